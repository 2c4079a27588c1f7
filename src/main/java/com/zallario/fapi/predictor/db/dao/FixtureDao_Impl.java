/*
 * Stores and reads fixture rows in the fixtures table through Room and joins them with matching
 * commands rows for display. Writes go through entity adapters or shared prepared statements built
 * once in the constructor; each such method opens its own transaction and marks it successful only
 * after the statement returns, so an exception leaves nothing committed. Two methods instead wrap
 * the parent class's own logic in a single transaction. The three LiveData queries re-run whenever
 * commands or fixtures change: each scans its cursor twice, first gathering the local and visitor
 * command ids, then loading those commands in batches by id and attaching them to every row. Plain
 * list queries map each row straight into a Fixture.
 */
package com.zallario.fapi.predictor.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallario.fapi.predictor.vo.model.Command;
import com.zallario.fapi.predictor.vo.model.Fixture;
import com.zallario.fapi.predictor.vo.model.converters.DateTypeConverter;
import com.zallario.fapi.predictor.vo.model.ui.match.MatchRowUI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Extends FixtureDao and fills in each declared query with explicit Room calls; all collaborators
 * are final fields bound to one RoomDatabase in the constructor, so an instance serves that
 * database for its whole life.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FixtureDao_Impl extends FixtureDao {
  // Single database handle used for every transaction, cursor query and invalidation-tracker
  // subscription below; the adapters and shared statements are created against it as well.
  private final RoomDatabase __db;

  // Upsert adapter: INSERT OR REPLACE replaces the stored row when a new Fixture collides on a
  // unique key such as id, the column the delete and update adapters match on, instead of failing
  // the insert.
  private final EntityInsertionAdapter<Fixture> __insertionAdapterOfFixture;

  // Deletes by id only; every other field of the passed Fixture is ignored, so an object with just
  // its id set is enough to remove the row.
  private final EntityDeletionOrUpdateAdapter<Fixture> __deletionAdapterOfFixture;

  // Full-row update keyed on id; OR ABORT makes a constraint violation undo the current statement
  // and throw, while a Fixture whose id matches no row simply changes nothing.
  private final EntityDeletionOrUpdateAdapter<Fixture> __updateAdapterOfFixture;

  // Each shared statement below holds fixed SQL that acquire hands out; the caller must hand it
  // back with release, which every method here does in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfResetPredictedCommands;

  // Statement that overwrites scores and the lc_p and vc_p columns in every row at once.
  private final SharedSQLiteStatement __preparedStmtOfResetScores;

  // Statement that assigns one local_command value to all rows with a given lc_def_name.
  private final SharedSQLiteStatement __preparedStmtOfSetCalculatedLocalCommands;

  // Counterpart of the local statement for visitor_command, matched on vc_def_name.
  private final SharedSQLiteStatement __preparedStmtOfSetCalculatedVisitorCommands;

  // Statement that writes both scores and both lc_p and vc_p values for a single id.
  private final SharedSQLiteStatement __preparedStmtOfSetNewScoresForMatch;

  // Only builds the adapter and statement objects; no SQL runs and no table is touched until a DAO
  // method is called.
  public FixtureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFixture = new EntityInsertionAdapter<Fixture>(__db) {
      @Override
      public String createQuery() {
        // The twelve placeholders follow the column list in order, and bind below fills them by
        // position, so adding or reordering a column means changing both the string and every
        // index in bind.
        return "INSERT OR REPLACE INTO `fixtures` (`id`,`round`,`lc_def_name`,`vc_def_name`,`local_command`,`visitor_command`,`local_score`,`visitor_score`,`lc_p`,`vc_p`,`stadium`,`start_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Fixture value) {
        // The int fields are always bound as numbers, so id, round, the command columns, the
        // scores and lc_p and vc_p never receive NULL from this adapter.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.round);
        // bindString rejects a null argument, so each nullable text field is checked first and
        // bound with bindNull instead.
        if (value.lc_def_name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.lc_def_name);
        }
        if (value.vc_def_name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.vc_def_name);
        }
        stmt.bindLong(5, value.local_command);
        stmt.bindLong(6, value.visitor_command);
        stmt.bindLong(7, value.local_score);
        stmt.bindLong(8, value.visitor_score);
        stmt.bindLong(9, value.lc_p);
        stmt.bindLong(10, value.vc_p);
        if (value.stadium == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.stadium);
        }
        final Long _tmp;
        // start_date goes through DateTypeConverter to become a Long; when the converter yields
        // null the column is stored as SQL NULL rather than as a number.
        _tmp = DateTypeConverter.toLong(value.start_date);
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
      }
    };
    this.__deletionAdapterOfFixture = new EntityDeletionOrUpdateAdapter<Fixture>(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is filled from value.id by bind below.
        return "DELETE FROM `fixtures` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Fixture value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfFixture = new EntityDeletionOrUpdateAdapter<Fixture>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: index 1 sets it and index 13 picks the row, both from value.id, so
        // this adapter can never move a row to a different id.
        return "UPDATE OR ABORT `fixtures` SET `id` = ?,`round` = ?,`lc_def_name` = ?,`vc_def_name` = ?,`local_command` = ?,`visitor_command` = ?,`local_score` = ?,`visitor_score` = ?,`lc_p` = ?,`vc_p` = ?,`stadium` = ?,`start_date` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Fixture value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.round);
        if (value.lc_def_name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.lc_def_name);
        }
        if (value.vc_def_name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.vc_def_name);
        }
        stmt.bindLong(5, value.local_command);
        stmt.bindLong(6, value.visitor_command);
        stmt.bindLong(7, value.local_score);
        stmt.bindLong(8, value.visitor_score);
        stmt.bindLong(9, value.lc_p);
        stmt.bindLong(10, value.vc_p);
        if (value.stadium == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.stadium);
        }
        final Long _tmp;
        _tmp = DateTypeConverter.toLong(value.start_date);
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
        // Index 13 binds the WHERE id; the update touches nothing unless a row already has this
        // id.
        stmt.bindLong(13, value.id);
      }
    };
    this.__preparedStmtOfResetPredictedCommands = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets both command columns to 9999 in every row where lc_def_name or vc_def_name compares
        // unequal to the empty string; a NULL column never satisfies that comparison under SQL
        // three-valued logic, so a row with both names NULL keeps its commands.
        final String _query = "UPDATE fixtures SET local_command=9999, visitor_command=9999 WHERE lc_def_name <> '' OR vc_def_name <> ''";
        return _query;
      }
    };
    this.__preparedStmtOfResetScores = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row in the table, whatever its round, gets both scores set to -1
        // and both lc_p and vc_p set to 0.
        final String _query = "UPDATE fixtures SET local_score=-1, visitor_score=-1, lc_p=0, vc_p=0";
        return _query;
      }
    };
    this.__preparedStmtOfSetCalculatedLocalCommands = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the command value and placeholder 2 the name; all rows sharing that
        // lc_def_name get the same local_command, and a NULL name matches no row because an
        // equality with NULL is never true in SQL.
        final String _query = "UPDATE fixtures SET local_command = ? WHERE lc_def_name = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetCalculatedVisitorCommands = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape as the local statement, applied to visitor_command and matched on
        // vc_def_name.
        final String _query = "UPDATE fixtures SET visitor_command = ? WHERE vc_def_name = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetNewScoresForMatch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The four SET placeholders come first and the id last, which is the order
        // setNewScoresForMatch binds them in.
        final String _query = "UPDATE fixtures SET local_score=?, visitor_score=?, lc_p=?, vc_p=? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Fixture object) {
    // Throws if the calling thread is inside a suspending Room transaction, keeping this blocking
    // method out of that context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // setTransactionSuccessful is reached only if insert returns normally; endTransaction in
    // finally then commits, or rolls back when an exception skipped that call.
    try {
      __insertionAdapterOfFixture.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Fixture> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written under one transaction, so a failure partway through leaves none
      // of its rows written; an empty list commits nothing.
      __insertionAdapterOfFixture.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Fixture object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is dropped here; deleting a Fixture that
      // is not stored completes without error.
      __deletionAdapterOfFixture.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<Fixture> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so either all listed ids are deleted or, on an
      // exception, none are.
      __deletionAdapterOfFixture.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Fixture object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has the object's id, handle changes nothing and the method still commits; the
      // discarded return value is the only place that outcome would show.
      __updateAdapterOfFixture.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<Fixture> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All updates in the list commit together; a constraint failure on any one rolls back the
      // ones applied before it.
      __updateAdapterOfFixture.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setCalculatedCommands(final String def_name, final int command_id) {
    // Wraps the parent implementation in one transaction, so whatever it writes is committed
    // together or rolled back together if it throws.
    __db.beginTransaction();
    try {
      // Any transaction opened by DAO calls inside the parent method nests in this one on the same
      // connection; if a nested one ends without being marked successful, the outer transaction
      // rolls back as well.
      super.setCalculatedCommands(def_name, command_id);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<Fixture> new_rows, final List<Fixture> update_rows,
      final List<Fixture> delete_rows) {
    // The three lists are handed to the parent method inside one transaction, so whatever it
    // writes for them lands as a single unit or not at all.
    __db.beginTransaction();
    try {
      super.checkLists(new_rows, update_rows, delete_rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void resetPredictedCommands() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released after it ends, on the
    // success path and, through finally, when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetPredictedCommands.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of rows changed; it is not used, so a table with no
      // matching rows is not reported to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetPredictedCommands.release(_stmt);
    }
  }

  @Override
  public void resetScores() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, transaction, release order as resetPredictedCommands.
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetScores.acquire();
    __db.beginTransaction();
    try {
      // Runs the unconditional reset of scores, lc_p and vc_p across the whole table.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetScores.release(_stmt);
    }
  }

  @Override
  public void setCalculatedLocalCommands(final String def_name, final int local_command) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound right after acquire and before the transaction opens; index 1 is the
    // command value and index 2 the name, matching the placeholders.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetCalculatedLocalCommands.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, local_command);
    _argIndex = 2;
    // A null def_name is bound as NULL, and since lc_def_name = NULL is never true, such a call
    // updates no rows yet still commits.
    if (def_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, def_name);
    }
    __db.beginTransaction();
    try {
      // Updates every row with a matching lc_def_name in one statement; with three fixtures
      // sharing the name, all three get the new local_command.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetCalculatedLocalCommands.release(_stmt);
    }
  }

  @Override
  public void setCalculatedVisitorCommands(final String def_name, final int visitor_command) {
    __db.assertNotSuspendingTransaction();
    // Same binding order as the local variant: command value at 1, vc_def_name at 2.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetCalculatedVisitorCommands.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, visitor_command);
    _argIndex = 2;
    // As with the local variant, a null name matches no row.
    if (def_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, def_name);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetCalculatedVisitorCommands.release(_stmt);
    }
  }

  @Override
  public void setNewScoresForMatch(final int match_id, final int local_score,
      final int visitor_score, final int lc_p, final int vc_p) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetNewScoresForMatch.acquire();
    int _argIndex = 1;
    // Bound in SQL order, so match_id goes last at index 5; setNewScoresForMatch(12, 2, 1, 3, 0)
    // runs SET local_score=2, visitor_score=1, lc_p=3, vc_p=0 WHERE id=12.
    _stmt.bindLong(_argIndex, local_score);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, visitor_score);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, lc_p);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, vc_p);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, match_id);
    __db.beginTransaction();
    try {
      // A match_id with no stored row updates zero rows and the method returns normally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetNewScoresForMatch.release(_stmt);
    }
  }

  @Override
  public List<Fixture> getFixtures() {
    // Reads the whole table in storage order, with no ORDER BY and no transaction.
    final String _sql = "SELECT * FROM fixtures";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to make an in-memory copy of the cursor, so rows are read straight
    // from the query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once by column name; getColumnIndexOrThrow fails at once when a
      // column is absent, so the per-row reads below can use the positions directly.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRound = CursorUtil.getColumnIndexOrThrow(_cursor, "round");
      final int _cursorIndexOfLcDefName = CursorUtil.getColumnIndexOrThrow(_cursor, "lc_def_name");
      final int _cursorIndexOfVcDefName = CursorUtil.getColumnIndexOrThrow(_cursor, "vc_def_name");
      final int _cursorIndexOfLocalCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "local_command");
      final int _cursorIndexOfVisitorCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor_command");
      final int _cursorIndexOfLocalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "local_score");
      final int _cursorIndexOfVisitorScore = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor_score");
      final int _cursorIndexOfLcP = CursorUtil.getColumnIndexOrThrow(_cursor, "lc_p");
      final int _cursorIndexOfVcP = CursorUtil.getColumnIndexOrThrow(_cursor, "vc_p");
      final int _cursorIndexOfStadium = CursorUtil.getColumnIndexOrThrow(_cursor, "stadium");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      // Capacity is preset to the row count; an empty table gives an empty list, never null.
      final List<Fixture> _result = new ArrayList<Fixture>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Fixture _item;
        _item = new Fixture();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.round = _cursor.getInt(_cursorIndexOfRound);
        // Text columns are checked with isNull first so a stored NULL becomes a null field.
        if (_cursor.isNull(_cursorIndexOfLcDefName)) {
          _item.lc_def_name = null;
        } else {
          _item.lc_def_name = _cursor.getString(_cursorIndexOfLcDefName);
        }
        if (_cursor.isNull(_cursorIndexOfVcDefName)) {
          _item.vc_def_name = null;
        } else {
          _item.vc_def_name = _cursor.getString(_cursorIndexOfVcDefName);
        }
        _item.local_command = _cursor.getInt(_cursorIndexOfLocalCommand);
        _item.visitor_command = _cursor.getInt(_cursorIndexOfVisitorCommand);
        _item.local_score = _cursor.getInt(_cursorIndexOfLocalScore);
        _item.visitor_score = _cursor.getInt(_cursorIndexOfVisitorScore);
        _item.lc_p = _cursor.getInt(_cursorIndexOfLcP);
        _item.vc_p = _cursor.getInt(_cursorIndexOfVcP);
        if (_cursor.isNull(_cursorIndexOfStadium)) {
          _item.stadium = null;
        } else {
          _item.stadium = _cursor.getString(_cursorIndexOfStadium);
        }
        // start_date is read as a nullable Long so a NULL column reaches DateTypeConverter.toDate
        // as null rather than as the number 0.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStartDate);
        }
        _item.start_date = DateTypeConverter.toDate(_tmp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor closed and query released in finally, so both are freed whether mapping finishes or
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<MatchRowUI> getFixture(final int match_id) {
    // Binds match_id once; the same bound query is reused every time the LiveData re-runs.
    final String _sql = "SELECT * FROM fixtures WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, match_id);
    // Watching both commands and fixtures means a change to either table re-runs the query; the
    // true flag asks Room to run the callable inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"commands","fixtures"}, true, new Callable<MatchRowUI>() {
      @Override
      public MatchRowUI call() throws Exception {
        // The explicit transaction keeps the fixture row and the later commands lookups on one
        // consistent view of the database.
        __db.beginTransaction();
        try {
          // true allows DBUtil to copy the cursor into memory before it is read.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfRound = CursorUtil.getColumnIndexOrThrow(_cursor, "round");
            final int _cursorIndexOfLcDefName = CursorUtil.getColumnIndexOrThrow(_cursor, "lc_def_name");
            final int _cursorIndexOfVcDefName = CursorUtil.getColumnIndexOrThrow(_cursor, "vc_def_name");
            final int _cursorIndexOfLocalCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "local_command");
            final int _cursorIndexOfVisitorCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor_command");
            final int _cursorIndexOfLocalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "local_score");
            final int _cursorIndexOfVisitorScore = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor_score");
            final int _cursorIndexOfLcP = CursorUtil.getColumnIndexOrThrow(_cursor, "lc_p");
            final int _cursorIndexOfVcP = CursorUtil.getColumnIndexOrThrow(_cursor, "vc_p");
            final int _cursorIndexOfStadium = CursorUtil.getColumnIndexOrThrow(_cursor, "stadium");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            // Two maps from command id to a list of Command, one for the local side and one for
            // the visitor side; lists start empty and are filled by the relationship fetch.
            final LongSparseArray<ArrayList<Command>> _collectionLcCommand = new LongSparseArray<ArrayList<Command>>();
            final LongSparseArray<ArrayList<Command>> _collectionVcCommand = new LongSparseArray<ArrayList<Command>>();
            // First pass only gathers keys: each distinct non-NULL command id gets one list, and a
            // repeated id reuses it, so local_command values 4, 4 and 7 leave keys 4 and 7.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfLocalCommand)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfLocalCommand);
                ArrayList<Command> _tmpCommandsCollection = _collectionLcCommand.get(_tmpKey);
                if (_tmpCommandsCollection == null) {
                  _tmpCommandsCollection = new ArrayList<Command>();
                  _collectionLcCommand.put(_tmpKey, _tmpCommandsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfVisitorCommand)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfVisitorCommand);
                ArrayList<Command> _tmpCommandsCollection_1 = _collectionVcCommand.get(_tmpKey_1);
                if (_tmpCommandsCollection_1 == null) {
                  _tmpCommandsCollection_1 = new ArrayList<Command>();
                  _collectionVcCommand.put(_tmpKey_1, _tmpCommandsCollection_1);
                }
              }
            }
            // Rewinds to before the first row so the second pass reads from the top again.
            _cursor.moveToPosition(-1);
            // Loads the commands for all gathered ids with one IN query per map instead of one
            // query per fixture.
            __fetchRelationshipcommandsAscomZallarioFapiPredictorVoModelCommand(_collectionLcCommand);
            __fetchRelationshipcommandsAscomZallarioFapiPredictorVoModelCommand(_collectionVcCommand);
            final MatchRowUI _result;
            // Only the first row is mapped; when no fixture has this id the LiveData emits null
            // rather than an empty MatchRowUI.
            if (_cursor.moveToFirst()) {
              final Fixture _tmpMatch;
              // A Fixture is built unless every column is NULL, the test for an absent embedded
              // object; in that case match stays null while the command lists are still set.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfRound) && _cursor.isNull(_cursorIndexOfLcDefName) && _cursor.isNull(_cursorIndexOfVcDefName) && _cursor.isNull(_cursorIndexOfLocalCommand) && _cursor.isNull(_cursorIndexOfVisitorCommand) && _cursor.isNull(_cursorIndexOfLocalScore) && _cursor.isNull(_cursorIndexOfVisitorScore) && _cursor.isNull(_cursorIndexOfLcP) && _cursor.isNull(_cursorIndexOfVcP) && _cursor.isNull(_cursorIndexOfStadium) && _cursor.isNull(_cursorIndexOfStartDate))) {
                _tmpMatch = new Fixture();
                _tmpMatch.id = _cursor.getInt(_cursorIndexOfId);
                _tmpMatch.round = _cursor.getInt(_cursorIndexOfRound);
                if (_cursor.isNull(_cursorIndexOfLcDefName)) {
                  _tmpMatch.lc_def_name = null;
                } else {
                  _tmpMatch.lc_def_name = _cursor.getString(_cursorIndexOfLcDefName);
                }
                if (_cursor.isNull(_cursorIndexOfVcDefName)) {
                  _tmpMatch.vc_def_name = null;
                } else {
                  _tmpMatch.vc_def_name = _cursor.getString(_cursorIndexOfVcDefName);
                }
                _tmpMatch.local_command = _cursor.getInt(_cursorIndexOfLocalCommand);
                _tmpMatch.visitor_command = _cursor.getInt(_cursorIndexOfVisitorCommand);
                _tmpMatch.local_score = _cursor.getInt(_cursorIndexOfLocalScore);
                _tmpMatch.visitor_score = _cursor.getInt(_cursorIndexOfVisitorScore);
                _tmpMatch.lc_p = _cursor.getInt(_cursorIndexOfLcP);
                _tmpMatch.vc_p = _cursor.getInt(_cursorIndexOfVcP);
                if (_cursor.isNull(_cursorIndexOfStadium)) {
                  _tmpMatch.stadium = null;
                } else {
                  _tmpMatch.stadium = _cursor.getString(_cursorIndexOfStadium);
                }
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfStartDate);
                }
                _tmpMatch.start_date = DateTypeConverter.toDate(_tmp);
              } else {
                _tmpMatch = null;
              }
              ArrayList<Command> _tmpLcCommandsCollection;
              // An id gets back the list registered in the first pass, which stays empty when no
              // commands row had that id; only a NULL column reaches the fallback below.
              if (!_cursor.isNull(_cursorIndexOfLocalCommand)) {
                final long _tmpKey_2;
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfLocalCommand);
                _tmpLcCommandsCollection = _collectionLcCommand.get(_tmpKey_2);
              } else {
                _tmpLcCommandsCollection = null;
              }
              // Guarantees lc_command is never null: a missing key yields a fresh empty list.
              if (_tmpLcCommandsCollection == null) {
                _tmpLcCommandsCollection = new ArrayList<Command>();
              }
              ArrayList<Command> _tmpVcCommandsCollection;
              // The visitor side follows the same lookup and fallback, so vc_command is never null
              // either.
              if (!_cursor.isNull(_cursorIndexOfVisitorCommand)) {
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfVisitorCommand);
                _tmpVcCommandsCollection = _collectionVcCommand.get(_tmpKey_3);
              } else {
                _tmpVcCommandsCollection = null;
              }
              if (_tmpVcCommandsCollection == null) {
                _tmpVcCommandsCollection = new ArrayList<Command>();
              }
              // The result gathers the optional Fixture and both command lists into one
              // MatchRowUI.
              _result = new MatchRowUI();
              _result.match = _tmpMatch;
              _result.lc_command = _tmpLcCommandsCollection;
              _result.vc_command = _tmpVcCommandsCollection;
            } else {
              _result = null;
            }
            // Marked successful only after the result is fully built; since this callable only
            // reads, committing just ends the transaction cleanly.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The bound query lives as long as this callable and is released only when the callable is
      // garbage-collected, not when observers detach.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<MatchRowUI>> getMatches(final int round) {
    // ORDER BY start_date sorts by the stored Long; rows with a NULL start_date sort first, as
    // SQLite orders NULL below every other value.
    final String _sql = "SELECT * FROM fixtures WHERE round = ? ORDER BY start_date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, round);
    // Like getFixture, this re-runs when either commands or fixtures changes.
    return __db.getInvalidationTracker().createLiveData(new String[] {"commands","fixtures"}, true, new Callable<List<MatchRowUI>>() {
      @Override
      public List<MatchRowUI> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfRound = CursorUtil.getColumnIndexOrThrow(_cursor, "round");
            final int _cursorIndexOfLcDefName = CursorUtil.getColumnIndexOrThrow(_cursor, "lc_def_name");
            final int _cursorIndexOfVcDefName = CursorUtil.getColumnIndexOrThrow(_cursor, "vc_def_name");
            final int _cursorIndexOfLocalCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "local_command");
            final int _cursorIndexOfVisitorCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor_command");
            final int _cursorIndexOfLocalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "local_score");
            final int _cursorIndexOfVisitorScore = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor_score");
            final int _cursorIndexOfLcP = CursorUtil.getColumnIndexOrThrow(_cursor, "lc_p");
            final int _cursorIndexOfVcP = CursorUtil.getColumnIndexOrThrow(_cursor, "vc_p");
            final int _cursorIndexOfStadium = CursorUtil.getColumnIndexOrThrow(_cursor, "stadium");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final LongSparseArray<ArrayList<Command>> _collectionLcCommand = new LongSparseArray<ArrayList<Command>>();
            final LongSparseArray<ArrayList<Command>> _collectionVcCommand = new LongSparseArray<ArrayList<Command>>();
            // First pass gathers each distinct local and visitor command id over all rows of the
            // round, so the relationship fetch below covers every fixture at once.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfLocalCommand)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfLocalCommand);
                ArrayList<Command> _tmpCommandsCollection = _collectionLcCommand.get(_tmpKey);
                if (_tmpCommandsCollection == null) {
                  _tmpCommandsCollection = new ArrayList<Command>();
                  _collectionLcCommand.put(_tmpKey, _tmpCommandsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfVisitorCommand)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfVisitorCommand);
                ArrayList<Command> _tmpCommandsCollection_1 = _collectionVcCommand.get(_tmpKey_1);
                if (_tmpCommandsCollection_1 == null) {
                  _tmpCommandsCollection_1 = new ArrayList<Command>();
                  _collectionVcCommand.put(_tmpKey_1, _tmpCommandsCollection_1);
                }
              }
            }
            // Rewinds for the second pass after the key scan.
            _cursor.moveToPosition(-1);
            // One IN query per side loads every needed command; with 10 fixtures using 6 distinct
            // local ids, the local side costs one query with 6 placeholders.
            __fetchRelationshipcommandsAscomZallarioFapiPredictorVoModelCommand(_collectionLcCommand);
            __fetchRelationshipcommandsAscomZallarioFapiPredictorVoModelCommand(_collectionVcCommand);
            // Second pass builds one MatchRowUI per row in start_date order; a round with no
            // fixtures gives an empty list.
            final List<MatchRowUI> _result = new ArrayList<MatchRowUI>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final MatchRowUI _item;
              final Fixture _tmpMatch;
              // Same all-NULL test as getFixture; only such a row gets a null match.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfRound) && _cursor.isNull(_cursorIndexOfLcDefName) && _cursor.isNull(_cursorIndexOfVcDefName) && _cursor.isNull(_cursorIndexOfLocalCommand) && _cursor.isNull(_cursorIndexOfVisitorCommand) && _cursor.isNull(_cursorIndexOfLocalScore) && _cursor.isNull(_cursorIndexOfVisitorScore) && _cursor.isNull(_cursorIndexOfLcP) && _cursor.isNull(_cursorIndexOfVcP) && _cursor.isNull(_cursorIndexOfStadium) && _cursor.isNull(_cursorIndexOfStartDate))) {
                _tmpMatch = new Fixture();
                _tmpMatch.id = _cursor.getInt(_cursorIndexOfId);
                _tmpMatch.round = _cursor.getInt(_cursorIndexOfRound);
                if (_cursor.isNull(_cursorIndexOfLcDefName)) {
                  _tmpMatch.lc_def_name = null;
                } else {
                  _tmpMatch.lc_def_name = _cursor.getString(_cursorIndexOfLcDefName);
                }
                if (_cursor.isNull(_cursorIndexOfVcDefName)) {
                  _tmpMatch.vc_def_name = null;
                } else {
                  _tmpMatch.vc_def_name = _cursor.getString(_cursorIndexOfVcDefName);
                }
                _tmpMatch.local_command = _cursor.getInt(_cursorIndexOfLocalCommand);
                _tmpMatch.visitor_command = _cursor.getInt(_cursorIndexOfVisitorCommand);
                _tmpMatch.local_score = _cursor.getInt(_cursorIndexOfLocalScore);
                _tmpMatch.visitor_score = _cursor.getInt(_cursorIndexOfVisitorScore);
                _tmpMatch.lc_p = _cursor.getInt(_cursorIndexOfLcP);
                _tmpMatch.vc_p = _cursor.getInt(_cursorIndexOfVcP);
                if (_cursor.isNull(_cursorIndexOfStadium)) {
                  _tmpMatch.stadium = null;
                } else {
                  _tmpMatch.stadium = _cursor.getString(_cursorIndexOfStadium);
                }
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfStartDate);
                }
                _tmpMatch.start_date = DateTypeConverter.toDate(_tmp);
              } else {
                _tmpMatch = null;
              }
              ArrayList<Command> _tmpLcCommandsCollection;
              if (!_cursor.isNull(_cursorIndexOfLocalCommand)) {
                final long _tmpKey_2;
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfLocalCommand);
                // Fixtures sharing a command id receive the same list instance from the map, so
                // changing one row's lc_command changes the other's too.
                _tmpLcCommandsCollection = _collectionLcCommand.get(_tmpKey_2);
              } else {
                _tmpLcCommandsCollection = null;
              }
              if (_tmpLcCommandsCollection == null) {
                _tmpLcCommandsCollection = new ArrayList<Command>();
              }
              ArrayList<Command> _tmpVcCommandsCollection;
              if (!_cursor.isNull(_cursorIndexOfVisitorCommand)) {
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfVisitorCommand);
                _tmpVcCommandsCollection = _collectionVcCommand.get(_tmpKey_3);
              } else {
                _tmpVcCommandsCollection = null;
              }
              // Fallback keeps vc_command non-null when the visitor_command column is NULL.
              if (_tmpVcCommandsCollection == null) {
                _tmpVcCommandsCollection = new ArrayList<Command>();
              }
              _item = new MatchRowUI();
              _item.match = _tmpMatch;
              _item.lc_command = _tmpLcCommandsCollection;
              _item.vc_command = _tmpVcCommandsCollection;
              _result.add(_item);
            }
            // Committed only after every row is mapped; an exception before this line rolls back
            // through endTransaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the shared query when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Fixture> getFixturesToCalculate(final int calculationRound) {
    // Strict less-than: with calculationRound 5 it returns rows of round 4 and below but not round
    // 5; getFixturesToPredict uses >= on the same number, so each row with a non-NULL round falls
    // into exactly one of the two.
    final String _sql = "SELECT * FROM fixtures WHERE round < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, calculationRound);
    __db.assertNotSuspendingTransaction();
    // Unlike getFixtures this read opens a transaction, so all rows come from one consistent view.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfRound = CursorUtil.getColumnIndexOrThrow(_cursor, "round");
        final int _cursorIndexOfLcDefName = CursorUtil.getColumnIndexOrThrow(_cursor, "lc_def_name");
        final int _cursorIndexOfVcDefName = CursorUtil.getColumnIndexOrThrow(_cursor, "vc_def_name");
        final int _cursorIndexOfLocalCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "local_command");
        final int _cursorIndexOfVisitorCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor_command");
        final int _cursorIndexOfLocalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "local_score");
        final int _cursorIndexOfVisitorScore = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor_score");
        final int _cursorIndexOfLcP = CursorUtil.getColumnIndexOrThrow(_cursor, "lc_p");
        final int _cursorIndexOfVcP = CursorUtil.getColumnIndexOrThrow(_cursor, "vc_p");
        final int _cursorIndexOfStadium = CursorUtil.getColumnIndexOrThrow(_cursor, "stadium");
        final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
        final List<Fixture> _result = new ArrayList<Fixture>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Fixture _item;
          _item = new Fixture();
          _item.id = _cursor.getInt(_cursorIndexOfId);
          _item.round = _cursor.getInt(_cursorIndexOfRound);
          if (_cursor.isNull(_cursorIndexOfLcDefName)) {
            _item.lc_def_name = null;
          } else {
            _item.lc_def_name = _cursor.getString(_cursorIndexOfLcDefName);
          }
          if (_cursor.isNull(_cursorIndexOfVcDefName)) {
            _item.vc_def_name = null;
          } else {
            _item.vc_def_name = _cursor.getString(_cursorIndexOfVcDefName);
          }
          _item.local_command = _cursor.getInt(_cursorIndexOfLocalCommand);
          _item.visitor_command = _cursor.getInt(_cursorIndexOfVisitorCommand);
          _item.local_score = _cursor.getInt(_cursorIndexOfLocalScore);
          _item.visitor_score = _cursor.getInt(_cursorIndexOfVisitorScore);
          _item.lc_p = _cursor.getInt(_cursorIndexOfLcP);
          _item.vc_p = _cursor.getInt(_cursorIndexOfVcP);
          if (_cursor.isNull(_cursorIndexOfStadium)) {
            _item.stadium = null;
          } else {
            _item.stadium = _cursor.getString(_cursorIndexOfStadium);
          }
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfStartDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfStartDate);
          }
          _item.start_date = DateTypeConverter.toDate(_tmp);
          _result.add(_item);
        }
        // Commits only after the last row is mapped into the list.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The inner finally frees the cursor and query before the outer finally ends the
        // transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Fixture> getFixturesToPredict(final int calculationRound) {
    // Rounds at or after calculationRound, earliest first; the order of rows inside one round is
    // not fixed by the SQL.
    final String _sql = "SELECT * FROM fixtures WHERE round >= ? ORDER BY round";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, calculationRound);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the same column mapping as getFixturesToCalculate; only the WHERE and ORDER BY
      // differ.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfRound = CursorUtil.getColumnIndexOrThrow(_cursor, "round");
        final int _cursorIndexOfLcDefName = CursorUtil.getColumnIndexOrThrow(_cursor, "lc_def_name");
        final int _cursorIndexOfVcDefName = CursorUtil.getColumnIndexOrThrow(_cursor, "vc_def_name");
        final int _cursorIndexOfLocalCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "local_command");
        final int _cursorIndexOfVisitorCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor_command");
        final int _cursorIndexOfLocalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "local_score");
        final int _cursorIndexOfVisitorScore = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor_score");
        final int _cursorIndexOfLcP = CursorUtil.getColumnIndexOrThrow(_cursor, "lc_p");
        final int _cursorIndexOfVcP = CursorUtil.getColumnIndexOrThrow(_cursor, "vc_p");
        final int _cursorIndexOfStadium = CursorUtil.getColumnIndexOrThrow(_cursor, "stadium");
        final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
        final List<Fixture> _result = new ArrayList<Fixture>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Fixture _item;
          _item = new Fixture();
          _item.id = _cursor.getInt(_cursorIndexOfId);
          _item.round = _cursor.getInt(_cursorIndexOfRound);
          if (_cursor.isNull(_cursorIndexOfLcDefName)) {
            _item.lc_def_name = null;
          } else {
            _item.lc_def_name = _cursor.getString(_cursorIndexOfLcDefName);
          }
          if (_cursor.isNull(_cursorIndexOfVcDefName)) {
            _item.vc_def_name = null;
          } else {
            _item.vc_def_name = _cursor.getString(_cursorIndexOfVcDefName);
          }
          _item.local_command = _cursor.getInt(_cursorIndexOfLocalCommand);
          _item.visitor_command = _cursor.getInt(_cursorIndexOfVisitorCommand);
          _item.local_score = _cursor.getInt(_cursorIndexOfLocalScore);
          _item.visitor_score = _cursor.getInt(_cursorIndexOfVisitorScore);
          _item.lc_p = _cursor.getInt(_cursorIndexOfLcP);
          _item.vc_p = _cursor.getInt(_cursorIndexOfVcP);
          if (_cursor.isNull(_cursorIndexOfStadium)) {
            _item.stadium = null;
          } else {
            _item.stadium = _cursor.getString(_cursorIndexOfStadium);
          }
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfStartDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfStartDate);
          }
          _item.start_date = DateTypeConverter.toDate(_tmp);
          _result.add(_item);
        }
        // Commit follows the complete mapping; a throw before it rolls back the read transaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<MatchRowUI>> getAllMatches() {
    // No WHERE clause, so every fixture of every round is returned, ordered by start_date with
    // NULL dates first.
    final String _sql = "SELECT * FROM fixtures ORDER BY start_date";
    // Zero arguments, so nothing is bound and the same query serves each re-run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs on any change to commands or fixtures, like the round-filtered variant.
    return __db.getInvalidationTracker().createLiveData(new String[] {"commands","fixtures"}, true, new Callable<List<MatchRowUI>>() {
      @Override
      public List<MatchRowUI> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfRound = CursorUtil.getColumnIndexOrThrow(_cursor, "round");
            final int _cursorIndexOfLcDefName = CursorUtil.getColumnIndexOrThrow(_cursor, "lc_def_name");
            final int _cursorIndexOfVcDefName = CursorUtil.getColumnIndexOrThrow(_cursor, "vc_def_name");
            final int _cursorIndexOfLocalCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "local_command");
            final int _cursorIndexOfVisitorCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor_command");
            final int _cursorIndexOfLocalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "local_score");
            final int _cursorIndexOfVisitorScore = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor_score");
            final int _cursorIndexOfLcP = CursorUtil.getColumnIndexOrThrow(_cursor, "lc_p");
            final int _cursorIndexOfVcP = CursorUtil.getColumnIndexOrThrow(_cursor, "vc_p");
            final int _cursorIndexOfStadium = CursorUtil.getColumnIndexOrThrow(_cursor, "stadium");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final LongSparseArray<ArrayList<Command>> _collectionLcCommand = new LongSparseArray<ArrayList<Command>>();
            final LongSparseArray<ArrayList<Command>> _collectionVcCommand = new LongSparseArray<ArrayList<Command>>();
            // Key scan over the whole table; ids repeated across rounds still get a single list
            // each.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfLocalCommand)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfLocalCommand);
                ArrayList<Command> _tmpCommandsCollection = _collectionLcCommand.get(_tmpKey);
                if (_tmpCommandsCollection == null) {
                  _tmpCommandsCollection = new ArrayList<Command>();
                  _collectionLcCommand.put(_tmpKey, _tmpCommandsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfVisitorCommand)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfVisitorCommand);
                ArrayList<Command> _tmpCommandsCollection_1 = _collectionVcCommand.get(_tmpKey_1);
                if (_tmpCommandsCollection_1 == null) {
                  _tmpCommandsCollection_1 = new ArrayList<Command>();
                  _collectionVcCommand.put(_tmpKey_1, _tmpCommandsCollection_1);
                }
              }
            }
            _cursor.moveToPosition(-1);
            // With every fixture in play, the number of distinct ids can grow past the bind
            // parameter limit, which the fetch method handles by splitting the keys.
            __fetchRelationshipcommandsAscomZallarioFapiPredictorVoModelCommand(_collectionLcCommand);
            __fetchRelationshipcommandsAscomZallarioFapiPredictorVoModelCommand(_collectionVcCommand);
            // One MatchRowUI per fixture; an empty table gives an empty list.
            final List<MatchRowUI> _result = new ArrayList<MatchRowUI>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final MatchRowUI _item;
              final Fixture _tmpMatch;
              // Rows with at least one non-NULL column produce a Fixture.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfRound) && _cursor.isNull(_cursorIndexOfLcDefName) && _cursor.isNull(_cursorIndexOfVcDefName) && _cursor.isNull(_cursorIndexOfLocalCommand) && _cursor.isNull(_cursorIndexOfVisitorCommand) && _cursor.isNull(_cursorIndexOfLocalScore) && _cursor.isNull(_cursorIndexOfVisitorScore) && _cursor.isNull(_cursorIndexOfLcP) && _cursor.isNull(_cursorIndexOfVcP) && _cursor.isNull(_cursorIndexOfStadium) && _cursor.isNull(_cursorIndexOfStartDate))) {
                _tmpMatch = new Fixture();
                _tmpMatch.id = _cursor.getInt(_cursorIndexOfId);
                _tmpMatch.round = _cursor.getInt(_cursorIndexOfRound);
                if (_cursor.isNull(_cursorIndexOfLcDefName)) {
                  _tmpMatch.lc_def_name = null;
                } else {
                  _tmpMatch.lc_def_name = _cursor.getString(_cursorIndexOfLcDefName);
                }
                if (_cursor.isNull(_cursorIndexOfVcDefName)) {
                  _tmpMatch.vc_def_name = null;
                } else {
                  _tmpMatch.vc_def_name = _cursor.getString(_cursorIndexOfVcDefName);
                }
                _tmpMatch.local_command = _cursor.getInt(_cursorIndexOfLocalCommand);
                _tmpMatch.visitor_command = _cursor.getInt(_cursorIndexOfVisitorCommand);
                _tmpMatch.local_score = _cursor.getInt(_cursorIndexOfLocalScore);
                _tmpMatch.visitor_score = _cursor.getInt(_cursorIndexOfVisitorScore);
                _tmpMatch.lc_p = _cursor.getInt(_cursorIndexOfLcP);
                _tmpMatch.vc_p = _cursor.getInt(_cursorIndexOfVcP);
                if (_cursor.isNull(_cursorIndexOfStadium)) {
                  _tmpMatch.stadium = null;
                } else {
                  _tmpMatch.stadium = _cursor.getString(_cursorIndexOfStadium);
                }
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfStartDate);
                }
                _tmpMatch.start_date = DateTypeConverter.toDate(_tmp);
              } else {
                _tmpMatch = null;
              }
              ArrayList<Command> _tmpLcCommandsCollection;
              // Lookups hit the lists filled by the fetch above; NULL keys fall back to a fresh
              // empty list.
              if (!_cursor.isNull(_cursorIndexOfLocalCommand)) {
                final long _tmpKey_2;
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfLocalCommand);
                _tmpLcCommandsCollection = _collectionLcCommand.get(_tmpKey_2);
              } else {
                _tmpLcCommandsCollection = null;
              }
              if (_tmpLcCommandsCollection == null) {
                _tmpLcCommandsCollection = new ArrayList<Command>();
              }
              ArrayList<Command> _tmpVcCommandsCollection;
              if (!_cursor.isNull(_cursorIndexOfVisitorCommand)) {
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfVisitorCommand);
                _tmpVcCommandsCollection = _collectionVcCommand.get(_tmpKey_3);
              } else {
                _tmpVcCommandsCollection = null;
              }
              if (_tmpVcCommandsCollection == null) {
                _tmpVcCommandsCollection = new ArrayList<Command>();
              }
              _item = new MatchRowUI();
              _item.match = _tmpMatch;
              _item.lc_command = _tmpLcCommandsCollection;
              _item.vc_command = _tmpVcCommandsCollection;
              _result.add(_item);
            }
            // Commits after the full list is built.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Query freed when the callable is collected.
        _statement.release();
      }
    });
  }

  // Returns an empty list: DateTypeConverter is called through static methods here, so no
  // converter instance has to be supplied.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in _map, in place, with the commands rows whose id equals that list's key,
  // reading id, group_id and iso_code; it returns nothing, and callers read the results through
  // the lists they already hold.
  private void __fetchRelationshipcommandsAscomZallarioFapiPredictorVoModelCommand(
      final LongSparseArray<ArrayList<Command>> _map) {
    // An empty map returns at once, so no IN () query is ever built.
    if (_map.isEmpty()) {
      return;
    }
    // Keys are copied in order into chunk maps of at most MAX_BIND_PARAMETER_CNT entries, each
    // fetched by recursion; if the limit were 999, 2500 keys would run as chunks of 999, 999 and
    // 502.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in chunks so a single query never exceeds SQLite's bind parameter limit
      LongSparseArray<ArrayList<Command>> _tmpInnerMap = new LongSparseArray<ArrayList<Command>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunk values are the same list objects as in _map, so filling a chunk fills the caller's
        // lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is fetched at once and replaced by a new empty map, restarting the count.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcommandsAscomZallarioFapiPredictorVoModelCommand(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Command>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the final partial chunk; when the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and no extra query runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipcommandsAscomZallarioFapiPredictorVoModelCommand(_tmpInnerMap);
      }
      // Returns so the full map is not also queried in one oversized statement.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Builds SELECT ... WHERE id IN (?,?,...) with one placeholder per key; keys 4 and 7 end the
    // SQL in IN (?,?).
    _stringBuilder.append("SELECT `id`,`group_id`,`iso_code` FROM `commands` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The key count is the whole argument count since the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's order, starting at index 1, one per placeholder.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // No transaction of its own; when called from the LiveData callables above it runs inside
    // theirs.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without an id column no row can be matched to a key, so the method returns with the lists
      // untouched; the finally still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_code");
      while(_cursor.moveToNext()) {
        // A row with a NULL id is skipped, as is one whose id has no list in the map.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Each row is added to the list of its id; if several commands rows share an id, each
          // becomes its own Command in that list.
          final ArrayList<Command> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Command _item_1;
            _item_1 = new Command();
            _item_1.id = _cursor.getInt(_cursorIndexOfId);
            _item_1.group_id = _cursor.getInt(_cursorIndexOfGroupId);
            if (_cursor.isNull(_cursorIndexOfIsoCode)) {
              _item_1.iso_code = null;
            } else {
              _item_1.iso_code = _cursor.getString(_cursorIndexOfIsoCode);
            }
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closes the cursor on every path, including the early return above.
      _cursor.close();
    }
  }
}
