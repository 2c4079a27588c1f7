/*
 * Runs the config queries and writes against a RoomDatabase. The constructor builds one insert,
 * one delete and one update statement adapter. Each write method runs its adapter inside its own
 * transaction, so a thrown error rolls the write back. Reads copy key_name and value from each
 * cursor row as strings, leaving a NULL column as null. The LiveData reads rerun when the config
 * table changes, while getData runs once on the calling thread.
 */
package com.zallario.fapi.predictor.db.dao.config;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallario.fapi.predictor.vo.model.config.AppBooleanConfig;
import com.zallario.fapi.predictor.vo.model.config.AppIntConfig;
import com.zallario.fapi.predictor.vo.model.config.AppStringConfig;
import com.zallario.fapi.predictor.vo.model.config.BaseConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppConfigDao_Impl extends AppConfigDao {
  // Database that every statement, transaction and invalidation tracker call in this class goes
  // through.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BaseConfig> __insertionAdapterOfBaseConfig;

  private final EntityDeletionOrUpdateAdapter<BaseConfig> __deletionAdapterOfBaseConfig;

  private final EntityDeletionOrUpdateAdapter<BaseConfig> __updateAdapterOfBaseConfig;

  // Builds the three write adapters once, so every write call reuses them.
  public AppConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBaseConfig = new EntityInsertionAdapter<BaseConfig>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, if the new row breaks a uniqueness or primary-key constraint, SQLite
        // deletes the conflicting row and inserts this one instead of failing.
        return "INSERT OR REPLACE INTO `config` (`key_name`,`value`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaseConfig value) {
        // Parameter 1 is key_name and parameter 2 is value, in the column order of the query; a
        // null field is bound as SQL NULL.
        if (value.key_name == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.key_name);
        }
        if (value.value == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.value);
        }
      }
    };
    this.__deletionAdapterOfBaseConfig = new EntityDeletionOrUpdateAdapter<BaseConfig>(__db) {
      @Override
      public String createQuery() {
        // With a null key_name the comparison `= NULL` is never true in SQL, so the delete removes
        // no row.
        return "DELETE FROM `config` WHERE `key_name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaseConfig value) {
        if (value.key_name == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.key_name);
        }
      }
    };
    this.__updateAdapterOfBaseConfig = new EntityDeletionOrUpdateAdapter<BaseConfig>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict undo only this statement and throw. The exception
        // then skips setTransactionSuccessful in the caller, so endTransaction rolls back the
        // whole transaction.
        return "UPDATE OR ABORT `config` SET `key_name` = ?,`value` = ? WHERE `key_name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaseConfig value) {
        // key_name is bound twice, as the new value (1) and in the WHERE clause (3). The row is
        // found by its own key and the key stays the same, so only value changes. Example:
        // {key_name "a", value "2"} sets value to "2" on the row where key_name = "a".
        if (value.key_name == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.key_name);
        }
        if (value.value == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.value);
        }
        if (value.key_name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.key_name);
        }
      }
    };
  }

  // Room's assertion runs before the transaction opens. If the insert throws,
  // setTransactionSuccessful is skipped and endTransaction in finally rolls the insert back.
  @Override
  public void insert(final BaseConfig object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBaseConfig.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All rows go in one transaction, so one failing row rolls back the whole list.
  @Override
  public void insertAll(final List<BaseConfig> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBaseConfig.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BaseConfig object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of affected rows is not used, so deleting a key that has no row is not an error.
      __deletionAdapterOfBaseConfig.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<BaseConfig> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each element's row within this single transaction.
      __deletionAdapterOfBaseConfig.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BaseConfig object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An object whose key has no row updates nothing and raises no error.
      __updateAdapterOfBaseConfig.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<BaseConfig> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBaseConfig.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass's checkLists inside one transaction, so the changes for all three lists
  // commit together or, on an exception, roll back together. Any of this class's write methods
  // called inside it begin nested transactions that join this outer one.
  @Override
  public void checkLists(final List<BaseConfig> new_rows, final List<BaseConfig> update_rows,
      final List<BaseConfig> delete_rows) {
    __db.beginTransaction();
    try {
      super.checkLists(new_rows, update_rows, delete_rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The statement is acquired once and kept for the LiveData's lifetime. call() reruns it whenever
  // the config table is invalidated while the LiveData is observed. finalize releases the
  // statement when the Callable is garbage collected.
  @Override
  public LiveData<List<BaseConfig>> getLiveAppConfig() {
    final String _sql = "SELECT * FROM config";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"config"}, false, new Callable<List<BaseConfig>>() {
      @Override
      public List<BaseConfig> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKeyName = CursorUtil.getColumnIndexOrThrow(_cursor, "key_name");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          // The list capacity is the cursor's row count; an empty table yields an empty list, not
          // null.
          final List<BaseConfig> _result = new ArrayList<BaseConfig>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BaseConfig _item;
            _item = new BaseConfig();
            if (_cursor.isNull(_cursorIndexOfKeyName)) {
              _item.key_name = null;
            } else {
              _item.key_name = _cursor.getString(_cursorIndexOfKeyName);
            }
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _item.value = null;
            } else {
              _item.value = _cursor.getString(_cursorIndexOfValue);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot blocking read on the calling thread. The statement is released in finally because
  // nothing uses it after this method returns.
  @Override
  public List<BaseConfig> getData() {
    final String _sql = "SELECT * FROM config";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKeyName = CursorUtil.getColumnIndexOrThrow(_cursor, "key_name");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<BaseConfig> _result = new ArrayList<BaseConfig>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BaseConfig _item;
        _item = new BaseConfig();
        if (_cursor.isNull(_cursorIndexOfKeyName)) {
          _item.key_name = null;
        } else {
          _item.key_name = _cursor.getString(_cursorIndexOfKeyName);
        }
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _item.value = null;
        } else {
          _item.value = _cursor.getString(_cursorIndexOfValue);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The key is bound once, when the LiveData is built, so every rerun looks up the same key. A
  // null key binds NULL, which `=` never matches, so the LiveData then holds null.
  @Override
  public LiveData<AppStringConfig> getStringConfig(final String key) {
    final String _sql = "SELECT * FROM config WHERE `key_name` = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"config"}, false, new Callable<AppStringConfig>() {
      @Override
      public AppStringConfig call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKeyName = CursorUtil.getColumnIndexOrThrow(_cursor, "key_name");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final AppStringConfig _result;
          // LIMIT 1 and moveToFirst take the first matching row. With no match, _result is null
          // and observers receive null rather than an empty object.
          if(_cursor.moveToFirst()) {
            _result = new AppStringConfig();
            if (_cursor.isNull(_cursorIndexOfKeyName)) {
              _result.key_name = null;
            } else {
              _result.key_name = _cursor.getString(_cursorIndexOfKeyName);
            }
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _result.value = null;
            } else {
              _result.value = _cursor.getString(_cursorIndexOfValue);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same lookup as getStringConfig, except that the raw string in the value column is copied into
  // an AppIntConfig; no number parsing happens here.
  @Override
  public LiveData<AppIntConfig> getIntConfig(final String key) {
    final String _sql = "SELECT * FROM config WHERE `key_name` = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"config"}, false, new Callable<AppIntConfig>() {
      @Override
      public AppIntConfig call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKeyName = CursorUtil.getColumnIndexOrThrow(_cursor, "key_name");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final AppIntConfig _result;
          if(_cursor.moveToFirst()) {
            _result = new AppIntConfig();
            if (_cursor.isNull(_cursorIndexOfKeyName)) {
              _result.key_name = null;
            } else {
              _result.key_name = _cursor.getString(_cursorIndexOfKeyName);
            }
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _result.value = null;
            } else {
              _result.value = _cursor.getString(_cursorIndexOfValue);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same lookup as getStringConfig, filling an AppBooleanConfig with the value column's raw
  // string.
  @Override
  public LiveData<AppBooleanConfig> getBoolConfig(final String key) {
    final String _sql = "SELECT * FROM config WHERE `key_name` = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"config"}, false, new Callable<AppBooleanConfig>() {
      @Override
      public AppBooleanConfig call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKeyName = CursorUtil.getColumnIndexOrThrow(_cursor, "key_name");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final AppBooleanConfig _result;
          if(_cursor.moveToFirst()) {
            _result = new AppBooleanConfig();
            if (_cursor.isNull(_cursorIndexOfKeyName)) {
              _result.key_name = null;
            } else {
              _result.key_name = _cursor.getString(_cursorIndexOfKeyName);
            }
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _result.value = null;
            } else {
              _result.value = _cursor.getString(_cursorIndexOfValue);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty because every column is read and bound as a plain string, so no type converter is
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
