/*
 * Implements the data access for the `rounds` table, where each row holds an id and an isCurrent
 * flag. The constructor prepares three entity adapters (insert, delete, update) and two shared
 * UPDATE statements once, and the methods below reuse them. Each write runs inside a transaction
 * that commits only if the work finishes without throwing. The read methods turn cursor rows into
 * Round objects; getRounds wraps that read in LiveData that runs the query again whenever `rounds`
 * changes.
 */
package com.zallario.fapi.predictor.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallario.fapi.predictor.vo.model.Round;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class RoundDao_Impl extends RoundDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<Round> insertionAdapterOfRound;

  private final EntityDeletionOrUpdateAdapter<Round> deletionAdapterOfRound;

  private final EntityDeletionOrUpdateAdapter<Round> updateAdapterOfRound;

  private final SharedSQLiteStatement resetCurrentRoundStatement;

  private final SharedSQLiteStatement setCurrentRoundStatement;

  public RoundDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // INSERT OR REPLACE means a Round whose id already exists overwrites that row instead of
    // failing on the key conflict.
    this.insertionAdapterOfRound = new EntityInsertionAdapter<Round>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `rounds` (`id`,`isCurrent`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Round value) {
        stmt.bindLong(1, value.id);
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0; the read methods turn it
        // back with != 0.
        _tmp = value.isCurrent ? 1 : 0;
        stmt.bindLong(2, _tmp);
      }
    };
    this.deletionAdapterOfRound = new EntityDeletionOrUpdateAdapter<Round>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `rounds` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Round value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.updateAdapterOfRound = new EntityDeletionOrUpdateAdapter<Round>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, to SET and to WHERE, so the key itself never changes; a Round
        // whose id has no row updates nothing, and OR ABORT undoes only this statement on a
        // constraint error.
        return "UPDATE OR ABORT `rounds` SET `id` = ?,`isCurrent` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Round value) {
        stmt.bindLong(1, value.id);
        final int _tmp;
        _tmp = value.isCurrent ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.id);
      }
    };
    this.resetCurrentRoundStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this clears the flag on every row.
        final String _query = "UPDATE rounds SET isCurrent = 0";
        return _query;
      }
    };
    this.setCurrentRoundStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the row with the bound id is flagged; if no row has that id, nothing changes.
        final String _query = "UPDATE rounds SET isCurrent = 1 WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Round object) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapterOfRound.insert(object);
      // This must come before endTransaction; if the insert throws, it is skipped and
      // endTransaction rolls the work back.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Round> objects) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // All rows go in under one transaction, so one failing row rolls back the whole list.
      insertionAdapterOfRound.insert(objects);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final Round object) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      deletionAdapterOfRound.handle(object);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<Round> objects) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      deletionAdapterOfRound.handleMultiple(objects);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final Round object) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      updateAdapterOfRound.handle(object);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<Round> objects) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      updateAdapterOfRound.handleMultiple(objects);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void setNewCurrentRound(final int newCurrentRound) {
    // Whatever writes the superclass method makes join this transaction, because nested
    // beginTransaction calls become part of the outer one, so they commit or roll back together.
    db.beginTransaction();
    try {
      super.setNewCurrentRound(newCurrentRound);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<Round> new_rows, final List<Round> update_rows,
      final List<Round> delete_rows) {
    db.beginTransaction();
    try {
      // The three lists are handled under the same single transaction, so a failure in any of them
      // undoes all.
      super.checkLists(new_rows, update_rows, delete_rows);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  void resetCurrentRound() {
    db.assertNotSuspendingTransaction();
    // The shared statement is taken here and must be handed back in the finally block, so later
    // calls can reuse it.
    final SupportSQLiteStatement _stmt = resetCurrentRoundStatement.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      resetCurrentRoundStatement.release(_stmt);
    }
  }

  @Override
  void setCurrentRound(final int currentRound) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = setCurrentRoundStatement.acquire();
    int _argIndex = 1;
    // The query has a single placeholder, so index 1 is the only one to bind.
    _stmt.bindLong(_argIndex, currentRound);
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      setCurrentRoundStatement.release(_stmt);
    }
  }

  @Override
  public List<Round> getData() {
    final String _sql = "SELECT * FROM rounds";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
      // The list is sized from the row count up front; an empty table gives an empty list, never
      // null.
      final List<Round> _result = new ArrayList<Round>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Round _item;
        _item = new Round();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCurrent);
        _item.isCurrent = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike getRounds, this query is used only once, so it is released as soon as the cursor is
      // closed.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Round>> getRounds() {
    // Rows come back sorted by id, whereas getData has no ORDER BY and returns them in whatever
    // order SQLite gives.
    final String _sql = "SELECT * FROM rounds ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Listing "rounds" makes the LiveData run the callable again whenever that table is
    // invalidated; false means the query is not wrapped in a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"rounds"}, false, new Callable<List<Round>>() {
      @Override
      public List<Round> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
          final List<Round> _result = new ArrayList<Round>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Round _item;
            _item = new Round();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCurrent);
            _item.isCurrent = _tmp != 0;
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run; the statement is kept because later runs reuse
          // it.
          _cursor.close();
        }
      }

      // The query is held for the lifetime of the LiveData and released when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Round needs no type converters, since both of its columns map straight to SQLite integers.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
