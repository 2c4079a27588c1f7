/*
 * Implements IncrementDao over a RoomDatabase. Adapters built in the constructor bind an
 * Increment's str_key, value and saved_value to insert-or-replace, delete and update statements
 * keyed on str_key, and a shared compiled statement serves the value-only update of
 * updateIncrement. Each write runs in its own transaction, while checkLists and
 * checkListsWithGlobal wrap the inherited logic in one outer transaction. Reads map cursor rows to
 * Increment objects either once, as a list or a single row, or repeatedly through LiveData tied to
 * the increments table.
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

import com.zallario.fapi.predictor.vo.model.Increment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class IncrementDao_Impl extends IncrementDao {
  /**
   * Database behind every adapter, statement and transaction here.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Increment> __insertionAdapterOfIncrement;

  private final EntityDeletionOrUpdateAdapter<Increment> __deletionAdapterOfIncrement;

  private final EntityDeletionOrUpdateAdapter<Increment> __updateAdapterOfIncrement;

  /**
   * Compiled UPDATE reused across updateIncrement calls through acquire and release instead of
   * being rebuilt each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateIncrement;

  public IncrementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIncrement = new EntityInsertionAdapter<Increment>(__db) {
      @Override
      public String createQuery() {
        // On a uniqueness conflict the old row is replaced wholesale, saved_value included.
        return "INSERT OR REPLACE INTO `increments` (`str_key`,`value`,`saved_value`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Increment value) {
        if (value.name == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.name);
        }
        stmt.bindLong(2, value.value);
        stmt.bindLong(3, value.saved_value);
      }
    };
    this.__deletionAdapterOfIncrement = new EntityDeletionOrUpdateAdapter<Increment>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `increments` WHERE `str_key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Increment value) {
        if (value.name == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.name);
        }
      }
    };
    this.__updateAdapterOfIncrement = new EntityDeletionOrUpdateAdapter<Increment>(__db) {
      @Override
      public String createQuery() {
        // str_key is both the new value and the WHERE key, bound from the same field, so an update
        // never renames a row; a name with no row changes nothing.
        return "UPDATE OR ABORT `increments` SET `str_key` = ?,`value` = ?,`saved_value` = ? WHERE `str_key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Increment value) {
        if (value.name == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.name);
        }
        stmt.bindLong(2, value.value);
        stmt.bindLong(3, value.saved_value);
        // A null name binds NULL here, and str_key = NULL never matches, so such an update touches
        // no row.
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
      }
    };
    this.__preparedStmtOfUpdateIncrement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is value and 2 is str_key, in the order they appear; updateIncrement binds
        // them in that order.
        final String _query = "UPDATE increments SET value = ?  WHERE str_key = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Increment object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIncrement.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Increment> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIncrement.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Increment object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfIncrement.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<Increment> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfIncrement.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Increment object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfIncrement.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<Increment> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfIncrement.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkListsWithGlobal(final List<Increment> new_rows, final List<Increment> update_rows,
      final List<Increment> delete_rows, final Increment globalIncrement) {
    // Outer transaction for the whole sync: the inherited method's insertAll, updateIncrement,
    // deleteAll and update calls open nested transactions on the same database, so one failure
    // rolls back every list and the global increment together.
    __db.beginTransaction();
    try {
      super.checkListsWithGlobal(new_rows, update_rows, delete_rows, globalIncrement);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<Increment> new_rows, final List<Increment> update_rows,
      final List<Increment> delete_rows) {
    // Same wrapper for checkLists alone; when reached from checkListsWithGlobal it nests inside
    // that outer transaction.
    __db.beginTransaction();
    try {
      super.checkLists(new_rows, update_rows, delete_rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateIncrement(final String name, final int value) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; it is handed back in finally even if the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIncrement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, value);
    _argIndex = 2;
    // A null name binds NULL, which no str_key equals in SQL, so no row is updated.
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    // The transaction begins only after binding; the count of changed rows returned by
    // executeUpdateDelete is discarded.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIncrement.release(_stmt);
    }
  }

  @Override
  public List<Increment> getIncrements() {
    final String _sql = "SELECT * FROM increments";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "str_key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfSavedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_value");
      // Presized to the row count; an empty table yields an empty list.
      final List<Increment> _result = new ArrayList<Increment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Increment _item;
        _item = new Increment();
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        _item.value = _cursor.getInt(_cursorIndexOfValue);
        _item.saved_value = _cursor.getInt(_cursorIndexOfSavedValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Increment>> getLiveIncrements() {
    final String _sql = "SELECT * FROM increments";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The InvalidationTracker reruns the callable whenever the increments table is written while
    // the LiveData is active, so observers get the fresh list; false means the query is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"increments"}, false, new Callable<List<Increment>>() {
      @Override
      public List<Increment> call() throws Exception {
        // The same statement is reused on every rerun, so call closes only the cursor and leaves
        // the statement unreleased.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "str_key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfSavedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_value");
          final List<Increment> _result = new ArrayList<Increment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Increment _item;
            _item = new Increment();
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            _item.value = _cursor.getInt(_cursorIndexOfValue);
            _item.saved_value = _cursor.getInt(_cursorIndexOfSavedValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the statement to the pool only when the callable itself is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Increment getIncrement(final String str_key) {
    final String _sql = "SELECT * FROM increments WHERE `str_key` = ?";
    // One bind argument, for the str_key placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, matches no row and so makes this method return null.
    if (str_key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str_key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "str_key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfSavedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_value");
      final Increment _result;
      // Only the first matching row is read; any others are ignored.
      if(_cursor.moveToFirst()) {
        _result = new Increment();
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        _result.value = _cursor.getInt(_cursorIndexOfValue);
        _result.saved_value = _cursor.getInt(_cursorIndexOfSavedValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Increment needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
