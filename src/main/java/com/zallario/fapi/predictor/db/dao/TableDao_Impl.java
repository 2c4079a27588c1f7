/*
 * Maps `Table` objects to and from the `tables` SQLite table through Room. The constructor builds
 * one insert, one delete and one update adapter on the shared `RoomDatabase`, and each single or
 * list write runs them inside its own transaction. `getAllTables` returns LiveData whose callable
 * re-runs whenever `commands`, `tables_rows`, `groups` or `tables` change. Each run reads the
 * tables, collects their keys, then fills nested lists with batched `IN (...)` queries in a fixed
 * order: rows per table, then commands per row, and groups per table's `group_id`.
 */
package com.zallario.fapi.predictor.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallario.fapi.predictor.vo.model.Command;
import com.zallario.fapi.predictor.vo.model.Group;
import com.zallario.fapi.predictor.vo.model.Table;
import com.zallario.fapi.predictor.vo.model.TableRow;
import com.zallario.fapi.predictor.vo.model.ui.table.TableRowUI;
import com.zallario.fapi.predictor.vo.model.ui.table.TableUI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every public method reaches SQLite only through `__db` and the three adapters, which are created
 * once and reused for each call.
 */
public final class TableDao_Impl extends TableDao {
  /**
   * The shared database; every read and write here brackets its work with
   * `beginTransaction`/`endTransaction` on it.
   */
  private final RoomDatabase __db;

  /**
   * `INSERT OR REPLACE` means inserting a `Table` whose `id` already exists overwrites that row
   * instead of failing.
   */
  private final EntityInsertionAdapter<Table> __insertionAdapterOfTable;

  /**
   * Deletes match on `id` alone, so the `group_id` of the passed object has no effect on which row
   * is removed.
   */
  private final EntityDeletionOrUpdateAdapter<Table> __deletionAdapterOfTable;

  /**
   * `UPDATE OR ABORT` keyed on `id`: a constraint conflict aborts the statement, and a `Table`
   * whose id matches no row changes nothing.
   */
  private final EntityDeletionOrUpdateAdapter<Table> __updateAdapterOfTable;

  public TableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTable = new EntityInsertionAdapter<Table>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tables` (`id`,`group_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Table value) {
        // Bind indices are 1-based and follow the placeholder order in `createQuery`, so `id` goes
        // to the first `?` and `group_id` to the second.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.group_id);
      }
    };
    this.__deletionAdapterOfTable = new EntityDeletionOrUpdateAdapter<Table>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tables` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Table value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfTable = new EntityDeletionOrUpdateAdapter<Table>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `tables` SET `id` = ?,`group_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Table value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.group_id);
        // The third placeholder is the `WHERE id = ?`; binding `value.id` again means the row is
        // found by the same id it is set to, so an update never moves a row to a new id.
        stmt.bindLong(3, value.id);
      }
    };
  }

  @Override
  public void insert(final Table object) {
    // Room's check that this blocking call is not made while a suspending transaction is open on
    // the calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If `insert` throws, `setTransactionSuccessful` is skipped and the `finally` ends the
      // transaction without committing, which rolls the insert back.
      __insertionAdapterOfTable.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Table> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written inside one transaction, so a failure on any element rolls back
      // the elements already written.
      __insertionAdapterOfTable.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Table object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from `handle` is discarded; deleting a `Table` whose id is absent
      // silently does nothing.
      __deletionAdapterOfTable.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<Table> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every object in the list is deleted by id within the same transaction, all or none.
      __deletionAdapterOfTable.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Table object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row count returned by `handle` is ignored, so callers cannot tell whether any row
      // matched.
      __updateAdapterOfTable.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<Table> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All updates commit together or, on an exception, none of them do.
      __updateAdapterOfTable.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<Table> new_rows, final List<Table> update_rows,
      final List<Table> delete_rows) {
    // Wraps the superclass `checkLists` in one transaction so the new, updated and deleted lists
    // are applied atomically; this method omits the suspending-transaction assertion the other
    // writes make.
    __db.beginTransaction();
    try {
      super.checkLists(new_rows, update_rows, delete_rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Table> getData() {
    // Returns every stored table with no ordering; an empty table gives an empty list, never null.
    final String _sql = "SELECT * FROM tables";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The `false` argument and the `null` cancellation signal mean this read is neither copied
      // nor cancellable.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
        // Presized to the cursor's row count, since one `Table` is added per row.
        final List<Table> _result = new ArrayList<Table>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Table _item;
          _item = new Table();
          _item.id = _cursor.getInt(_cursorIndexOfId);
          _item.group_id = _cursor.getInt(_cursorIndexOfGroupId);
          _result.add(_item);
        }
        // Marked successful before returning; the inner `finally` still closes the cursor and
        // releases the pooled statement before the outer one ends the transaction.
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
  public LiveData<List<TableUI>> getAllTables() {
    // `group_id = 0` evaluates to 0 or 1, so tables with a nonzero group sort first and group 0
    // goes last; e.g. group ids 0, 2, 1 come back as 1, 2, 0.
    final String _sql = "SELECT * FROM tables ORDER BY group_id = 0, group_id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table names passed here decide which writes re-trigger the callable; `true` asks Room to
    // run the callable inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"commands","tables_rows","groups","tables"}, true, new Callable<List<TableUI>>() {
      @Override
      public List<TableUI> call() throws Exception {
        // The main query and the relation queries below share this transaction, so rows, commands
        // and groups come from one consistent state of the database.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
            // The first pass only registers keys: each distinct table id gets an empty row list
            // and each distinct `group_id` an empty group list, and repeated keys reuse the same
            // list.
            final LongSparseArray<ArrayList<TableRowUI>> _collectionTableRows = new LongSparseArray<ArrayList<TableRowUI>>();
            final LongSparseArray<ArrayList<Group>> _collectionGroups = new LongSparseArray<ArrayList<Group>>();
            while (_cursor.moveToNext()) {
              long _tmpKey;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<TableRowUI> _tmpTableRowsCollection = _collectionTableRows.get(_tmpKey);
                if (_tmpTableRowsCollection == null) {
                  _tmpTableRowsCollection = new ArrayList<TableRowUI>();
                  _collectionTableRows.put(_tmpKey, _tmpTableRowsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                _tmpKey = _cursor.getLong(_cursorIndexOfGroupId);
                ArrayList<Group> _tmpGroupsCollection = _collectionGroups.get(_tmpKey);
                if (_tmpGroupsCollection == null) {
                  _tmpGroupsCollection = new ArrayList<Group>();
                  _collectionGroups.put(_tmpKey, _tmpGroupsCollection);
                }
              }
            }
            // Rewinds to before the first row so the second pass can read the same cursor again
            // after the relation lists are filled.
            _cursor.moveToPosition(-1);
            // The order matters: the lists must be filled before the second pass hands them to
            // `TableUI` objects, and the row fetch itself loads each row's commands.
            __fetchRelationshiptablesRowsAscomZallarioFapiPredictorVoModelUiTableTableRowUI(_collectionTableRows);
            __fetchRelationshipgroupsAscomZallarioFapiPredictorVoModelGroup(_collectionGroups);
            final List<TableUI> _result = new ArrayList<TableUI>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TableUI _item;
              final Table _tmpTable;
              // A `Table` is built unless both columns are NULL, in which case `table` stays null.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfGroupId))) {
                _tmpTable = new Table();
                _tmpTable.id = _cursor.getInt(_cursorIndexOfId);
                _tmpTable.group_id = _cursor.getInt(_cursorIndexOfGroupId);
              }  else  {
                _tmpTable = null;
              }
              final ArrayList<TableRowUI> _tmpRowsCollection;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                _tmpRowsCollection = _collectionTableRows.get(_tmpKey_1);
              } else  {
                _tmpRowsCollection = null;
              }
              // A table with no stored rows gets an empty list, so `rows` is never null.
              final ArrayList<TableRowUI> _tmpRowsCollection_1 = _tmpRowsCollection == null ? (new ArrayList<TableRowUI>()) : _tmpRowsCollection;
              final ArrayList<Group> _tmpGroupCollection;
              if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfGroupId);
                _tmpGroupCollection = _collectionGroups.get(_tmpKey_2);
              } else  {
                _tmpGroupCollection = null;
              }
              // `group` is a list because the relation is loaded as one; a `group_id` with no
              // matching `groups` row yields an empty list rather than null.
              final ArrayList<Group> _tmpGroupCollection_1 = _tmpGroupCollection == null ? (new ArrayList<Group>()) : _tmpGroupCollection;
              _item = new TableUI();
              _item.table = _tmpTable;
              _item.rows = _tmpRowsCollection_1;
              _item.group = _tmpGroupCollection_1;
              _result.add(_item);
            }
            // The transaction commits and returns the assembled list; LiveData delivers it and
            // reruns this method on the next invalidation.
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
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed for these columns.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills the lists in `_map`, keyed by command id, with the `commands` rows whose `id` matches;
   * keys with no match keep their empty list.
   */
  private void __fetchRelationshipcommandsAscomZallarioFapiPredictorVoModelCommand(
      final LongSparseArray<ArrayList<Command>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // With a bind limit of N and 2N+1 keys, this sends chunks of N, N and 1 keys, each through a
    // recursive call that takes the query path below.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Split into chunks that fit the SQLite bind parameter limit
      LongSparseArray<ArrayList<Command>> _tmpInnerMap = new LongSparseArray<ArrayList<Command>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcommandsAscomZallarioFapiPredictorVoModelCommand(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Command>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk; when the key count is an exact multiple of N, `_tmpIndex`
      // is 0 here and nothing more is sent.
      if (_tmpIndex > 0) {
        __fetchRelationshipcommandsAscomZallarioFapiPredictorVoModelCommand(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`group_id`,`iso_code` FROM `commands` WHERE `id` IN (");
    final int _inputSize = _map.size();
    // Appends one `?` per key, comma-separated, so a map of 3 keys produces `IN (?,?,?)`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in `LongSparseArray` order, ascending by key, at positions 1 to n.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // If the cursor has no `id` column the method returns, leaving every list in `_map` empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_code");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows whose id was not requested are skipped, as are rows with a NULL key.
          final ArrayList<Command> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation == null) {
            continue;
          }
          final Command _item_1;
          _item_1 = new Command();
          _item_1.id = _cursor.getInt(_cursorIndexOfId_1);
          _item_1.group_id = _cursor.getInt(_cursorIndexOfGroupId_1);
          if (_cursor.isNull(_cursorIndexOfIsoCode)) {
            _item_1.iso_code = null;
          } else {
            _item_1.iso_code = _cursor.getString(_cursorIndexOfIsoCode);
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each list in `_map`, keyed by table id, with `TableRowUI` items built from `tables_rows`
   * rows whose `table_id` matches, and loads each row's commands in between.
   */
  private void __fetchRelationshiptablesRowsAscomZallarioFapiPredictorVoModelUiTableTableRowUI(
      final LongSparseArray<ArrayList<TableRowUI>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Split into chunks that fit the SQLite bind parameter limit
      LongSparseArray<ArrayList<TableRowUI>> _tmpInnerMap = new LongSparseArray<ArrayList<TableRowUI>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptablesRowsAscomZallarioFapiPredictorVoModelUiTableTableRowUI(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TableRowUI>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptablesRowsAscomZallarioFapiPredictorVoModelUiTableTableRowUI(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`command_id`,`table_id`,`position`,`matches_played`,`wins`,`draws`,`losts`,`goals_for`,`goals_against`,`points`,`color`,`metric` FROM `tables_rows` WHERE `table_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The same two-pass pattern as `getAllTables` is used on this cursor: a pass to gather command
    // ids, a rewind, then a pass to build items.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _cursorIndexOfTableId = CursorUtil.getColumnIndex(_cursor, "table_id");
      // Without a `table_id` column no row can be matched to a table, so all lists stay empty.
      if (_cursorIndexOfTableId == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCommandId = CursorUtil.getColumnIndexOrThrow(_cursor, "command_id");
      final int _cursorIndexOfTableId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "table_id");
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
      // Collects each distinct `command_id` from the rows, each with an empty list that the
      // command fetch below fills.
      final LongSparseArray<ArrayList<Command>> _collectionCommand = new LongSparseArray<ArrayList<Command>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_cursorIndexOfCommandId)) {
          _tmpKey = _cursor.getLong(_cursorIndexOfCommandId);
          ArrayList<Command> _tmpCommandCollection = _collectionCommand.get(_tmpKey);
          if (_tmpCommandCollection == null) {
            _tmpCommandCollection = new ArrayList<Command>();
            _collectionCommand.put(_tmpKey, _tmpCommandCollection);
          }
        }
      }
      // The command lists must be filled before the second pass, because each `TableRowUI` takes a
      // reference to its list as it is built.
      _cursor.moveToPosition(-1);
      __fetchRelationshipcommandsAscomZallarioFapiPredictorVoModelCommand(_collectionCommand);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfTableId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfTableId);
          final ArrayList<TableRowUI> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation == null) {
            continue;
          }
          final TableRowUI _item_1;
          final TableRow _tmpRow;
          // A `TableRow` is built unless all thirteen columns are NULL, in which case `row` is
          // null but the item is still added.
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCommandId) && _cursor.isNull(_cursorIndexOfTableId_1) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfMatchesPlayed) && _cursor.isNull(_cursorIndexOfWins) && _cursor.isNull(_cursorIndexOfDraws) && _cursor.isNull(_cursorIndexOfLosts) && _cursor.isNull(_cursorIndexOfGoalsFor) && _cursor.isNull(_cursorIndexOfGoalsAgainst) && _cursor.isNull(_cursorIndexOfPoints) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfMetric))) {
            _tmpRow = new TableRow();
            _tmpRow.id = _cursor.getInt(_cursorIndexOfId);
            _tmpRow.command_id = _cursor.getInt(_cursorIndexOfCommandId);
            _tmpRow.table_id = _cursor.getInt(_cursorIndexOfTableId_1);
            _tmpRow.position = _cursor.getInt(_cursorIndexOfPosition);
            _tmpRow.matches_played = _cursor.getInt(_cursorIndexOfMatchesPlayed);
            _tmpRow.wins = _cursor.getInt(_cursorIndexOfWins);
            _tmpRow.draws = _cursor.getInt(_cursorIndexOfDraws);
            _tmpRow.losts = _cursor.getInt(_cursorIndexOfLosts);
            _tmpRow.goals_for = _cursor.getInt(_cursorIndexOfGoalsFor);
            _tmpRow.goals_against = _cursor.getInt(_cursorIndexOfGoalsAgainst);
            _tmpRow.points = _cursor.getInt(_cursorIndexOfPoints);
            // `color` is the only column read as a string, so it alone keeps a NULL as null
            // instead of a number.
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpRow.color = null;
            } else {
              _tmpRow.color = _cursor.getString(_cursorIndexOfColor);
            }
            _tmpRow.metric = _cursor.getInt(_cursorIndexOfMetric);
          }  else  {
            _tmpRow = null;
          }
          final ArrayList<Command> _tmpCommandSelectListCollection;
          if (!_cursor.isNull(_cursorIndexOfCommandId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfCommandId);
            _tmpCommandSelectListCollection = _collectionCommand.get(_tmpKey_2);
          } else  {
            _tmpCommandSelectListCollection = null;
          }
          // A row with a NULL or unmatched `command_id` gets an empty list, never null.
          final ArrayList<Command> _tmpCommandSelectListCollection_1 = _tmpCommandSelectListCollection == null ? (new ArrayList<Command>()) : _tmpCommandSelectListCollection;
          _item_1 = new TableRowUI();
          _item_1.row = _tmpRow;
          _item_1.commandSelectList = _tmpCommandSelectListCollection_1;
          // Items are appended in cursor order; the query has no `ORDER BY`, so the order within a
          // table's list is whatever SQLite returns.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each list in `_map`, keyed by group id, with the `groups` rows whose `id` matches,
   * splitting oversized key sets into chunks as the other fetches do.
   */
  private void __fetchRelationshipgroupsAscomZallarioFapiPredictorVoModelGroup(
      final LongSparseArray<ArrayList<Group>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Split into chunks that fit the SQLite bind parameter limit
      LongSparseArray<ArrayList<Group>> _tmpInnerMap = new LongSparseArray<ArrayList<Group>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipgroupsAscomZallarioFapiPredictorVoModelGroup(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Group>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipgroupsAscomZallarioFapiPredictorVoModelGroup(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`name` FROM `groups` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // A cursor without an `id` column leaves every group list empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Returned ids that were not requested, or that are NULL, are skipped.
          final ArrayList<Group> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation == null) {
            continue;
          }
          final Group _item_1;
          _item_1 = new Group();
          _item_1.id = _cursor.getInt(_cursorIndexOfId_1);
          if (_cursor.isNull(_cursorIndexOfName)) {
            _item_1.name = null;
          } else {
            _item_1.name = _cursor.getString(_cursorIndexOfName);
          }
          // Each `groups` row with a matching id adds one `Group` to the list for that key.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
