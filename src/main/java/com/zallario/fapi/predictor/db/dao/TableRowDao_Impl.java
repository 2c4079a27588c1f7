/*
 * Stores TableRow objects in the SQLite table tables_rows through Room and reads them back. The
 * constructor builds three statement adapters, for insert, delete by id and update by id, each
 * holding its SQL and the code that binds its parameters. Each write method wraps one adapter call
 * in its own transaction. checkLists runs the superclass logic inside a single outer transaction.
 * Both queries map every cursor row field by field into a new TableRow, then close the cursor and
 * release the statement in finally.
 */
package com.zallario.fapi.predictor.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallario.fapi.predictor.vo.model.TableRow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TableRowDao_Impl extends TableRowDao {
  /**
   * The one database whose connection and transactions every method here uses; all three adapters
   * are created against it.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE means that when a row conflicts on a unique or primary-key constraint, the
   * old row is deleted and the new one written, so insert also overwrites.
   */
  private final EntityInsertionAdapter<TableRow> __insertionAdapterOfTableRow;

  private final EntityDeletionOrUpdateAdapter<TableRow> __deletionAdapterOfTableRow;

  private final EntityDeletionOrUpdateAdapter<TableRow> __updateAdapterOfTableRow;

  public TableRowDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTableRow = new EntityInsertionAdapter<TableRow>(__db) {
      @Override
      public String createQuery() {
        // The column order in this list must match the bind indices 1 to 13 in bind below.
        return "INSERT OR REPLACE INTO `tables_rows` (`id`,`command_id`,`table_id`,`position`,`matches_played`,`wins`,`draws`,`losts`,`goals_for`,`goals_against`,`points`,`color`,`metric`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TableRow value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.command_id);
        stmt.bindLong(3, value.table_id);
        stmt.bindLong(4, value.position);
        stmt.bindLong(5, value.matches_played);
        stmt.bindLong(6, value.wins);
        stmt.bindLong(7, value.draws);
        stmt.bindLong(8, value.losts);
        stmt.bindLong(9, value.goals_for);
        stmt.bindLong(10, value.goals_against);
        stmt.bindLong(11, value.points);
        // color is the only column bound as possibly null; a null field is written as SQL NULL
        // rather than being passed to bindString.
        if (value.color == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.color);
        }
        stmt.bindLong(13, value.metric);
      }
    };
    this.__deletionAdapterOfTableRow = new EntityDeletionOrUpdateAdapter<TableRow>(__db) {
      @Override
      public String createQuery() {
        // Only id is matched, so every other field of the passed object is ignored when deleting.
        return "DELETE FROM `tables_rows` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TableRow value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfTableRow = new EntityDeletionOrUpdateAdapter<TableRow>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an error instead of
        // replacing rows. Parameter 14 is the WHERE id.
        return "UPDATE OR ABORT `tables_rows` SET `id` = ?,`command_id` = ?,`table_id` = ?,`position` = ?,`matches_played` = ?,`wins` = ?,`draws` = ?,`losts` = ?,`goals_for` = ?,`goals_against` = ?,`points` = ?,`color` = ?,`metric` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TableRow value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.command_id);
        stmt.bindLong(3, value.table_id);
        stmt.bindLong(4, value.position);
        stmt.bindLong(5, value.matches_played);
        stmt.bindLong(6, value.wins);
        stmt.bindLong(7, value.draws);
        stmt.bindLong(8, value.losts);
        stmt.bindLong(9, value.goals_for);
        stmt.bindLong(10, value.goals_against);
        stmt.bindLong(11, value.points);
        if (value.color == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.color);
        }
        stmt.bindLong(13, value.metric);
        // Parameters 1 and 14 both take value.id, so an update rewrites the row that already has
        // this id and cannot move it to another id. For example, an object with id 7 produces SET
        // id = 7 … WHERE id = 7. If no row has that id, nothing changes.
        stmt.bindLong(14, value.id);
      }
    };
  }

  @Override
  public void insert(final TableRow object) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If this throws, setTransactionSuccessful is skipped and endTransaction rolls the write
      // back.
      __insertionAdapterOfTableRow.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<TableRow> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes into one transaction, so a failure on any element rolls back every
      // insert in the call.
      __insertionAdapterOfTableRow.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TableRow object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting a row whose id is not in the table affects zero rows and raises no error.
      __deletionAdapterOfTableRow.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<TableRow> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple applies the delete statement to each element in turn, all inside this
      // transaction.
      __deletionAdapterOfTableRow.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TableRow object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTableRow.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<TableRow> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element is updated by its own id inside this one transaction, so a constraint error
      // on one rolls back the rest.
      __updateAdapterOfTableRow.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<TableRow> new_rows, final List<TableRow> update_rows,
      final List<TableRow> delete_rows) {
    // The outer transaction makes all work done by the superclass commit or roll back as one unit.
    __db.beginTransaction();
    try {
      super.checkLists(new_rows, update_rows, delete_rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TableRow> getAllTableRows() {
    final String _sql = "SELECT * FROM tables_rows";
    // Takes a pooled statement with zero bind arguments; it is handed back by release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not first copied into memory, and null means no cancellation
    // signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name, so the column order of SELECT * does not
      // matter; a missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCommandId = CursorUtil.getColumnIndexOrThrow(_cursor, "command_id");
      final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "table_id");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfMatchesPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "matches_played");
      final int _cursorIndexOfWins = CursorUtil.getColumnIndexOrThrow(_cursor, "wins");
      final int _cursorIndexOfDraws = CursorUtil.getColumnIndexOrThrow(_cursor, "draws");
      final int _cursorIndexOfLosts = CursorUtil.getColumnIndexOrThrow(_cursor, "losts");
      final int _cursorIndexOfGoalsFor = CursorUtil.getColumnIndexOrThrow(_cursor, "goals_for");
      final int _cursorIndexOfGoalsAgainst = CursorUtil.getColumnIndexOrThrow(_cursor, "goals_against");
      final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfMetric = CursorUtil.getColumnIndexOrThrow(_cursor, "metric");
      // getCount presizes the list to the number of rows returned.
      final List<TableRow> _result = new ArrayList<TableRow>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TableRow _item;
        _item = new TableRow();
        // Every numeric column is read with getInt into an int field.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.command_id = _cursor.getInt(_cursorIndexOfCommandId);
        _item.table_id = _cursor.getInt(_cursorIndexOfTableId);
        _item.position = _cursor.getInt(_cursorIndexOfPosition);
        _item.matches_played = _cursor.getInt(_cursorIndexOfMatchesPlayed);
        _item.wins = _cursor.getInt(_cursorIndexOfWins);
        _item.draws = _cursor.getInt(_cursorIndexOfDraws);
        _item.losts = _cursor.getInt(_cursorIndexOfLosts);
        _item.goals_for = _cursor.getInt(_cursorIndexOfGoalsFor);
        _item.goals_against = _cursor.getInt(_cursorIndexOfGoalsAgainst);
        _item.points = _cursor.getInt(_cursorIndexOfPoints);
        // isNull keeps a stored NULL as a null color instead of reading it through getString.
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _item.color = null;
        } else {
          _item.color = _cursor.getString(_cursorIndexOfColor);
        }
        _item.metric = _cursor.getInt(_cursorIndexOfMetric);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally also runs when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TableRow> getTablesPlaces(final int place_id, final List<Integer> fromTables) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SQL is built at call time because the IN list needs one placeholder per element of
    // fromTables.
    _stringBuilder.append("SELECT * FROM tables_rows WHERE `position` = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND `table_id` IN (");
    final int _inputSize = fromTables.size();
    // One comma-separated ? is appended per element. For fromTables [3, 5, 8] the SQL becomes "…
    // `position` = ? AND `table_id` IN (?,?,?)" with _argCount 4. An empty list yields "IN ()",
    // which SQLite accepts and which matches no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, place_id);
    // place_id takes index 1, so the list elements fill indices 2 through 1 + size in iteration
    // order.
    _argIndex = 2;
    for (Integer _item : fromTables) {
      // A null element is bound as NULL. NULL never equals a table_id in an IN test, so it adds no
      // matches.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCommandId = CursorUtil.getColumnIndexOrThrow(_cursor, "command_id");
      final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "table_id");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfMatchesPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "matches_played");
      final int _cursorIndexOfWins = CursorUtil.getColumnIndexOrThrow(_cursor, "wins");
      final int _cursorIndexOfDraws = CursorUtil.getColumnIndexOrThrow(_cursor, "draws");
      final int _cursorIndexOfLosts = CursorUtil.getColumnIndexOrThrow(_cursor, "losts");
      final int _cursorIndexOfGoalsFor = CursorUtil.getColumnIndexOrThrow(_cursor, "goals_for");
      final int _cursorIndexOfGoalsAgainst = CursorUtil.getColumnIndexOrThrow(_cursor, "goals_against");
      final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfMetric = CursorUtil.getColumnIndexOrThrow(_cursor, "metric");
      final List<TableRow> _result = new ArrayList<TableRow>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Rows are mapped the same way as in getAllTableRows.
        final TableRow _item_1;
        _item_1 = new TableRow();
        _item_1.id = _cursor.getInt(_cursorIndexOfId);
        _item_1.command_id = _cursor.getInt(_cursorIndexOfCommandId);
        _item_1.table_id = _cursor.getInt(_cursorIndexOfTableId);
        _item_1.position = _cursor.getInt(_cursorIndexOfPosition);
        _item_1.matches_played = _cursor.getInt(_cursorIndexOfMatchesPlayed);
        _item_1.wins = _cursor.getInt(_cursorIndexOfWins);
        _item_1.draws = _cursor.getInt(_cursorIndexOfDraws);
        _item_1.losts = _cursor.getInt(_cursorIndexOfLosts);
        _item_1.goals_for = _cursor.getInt(_cursorIndexOfGoalsFor);
        _item_1.goals_against = _cursor.getInt(_cursorIndexOfGoalsAgainst);
        _item_1.points = _cursor.getInt(_cursorIndexOfPoints);
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _item_1.color = null;
        } else {
          _item_1.color = _cursor.getString(_cursorIndexOfColor);
        }
        _item_1.metric = _cursor.getInt(_cursorIndexOfMetric);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * An empty list is returned: every mapped field is an int or a String, so no type converters are
   * required.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
