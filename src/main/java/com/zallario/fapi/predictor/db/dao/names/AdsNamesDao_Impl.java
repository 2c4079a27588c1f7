/*
 * Implements AdsNamesDao on a RoomDatabase with three statement adapters built once in the
 * constructor: insert-or-replace, delete and update, the last two finding a row by adId and
 * iso_code. Each single or list write runs its adapter inside a transaction: begin, run, mark
 * successful, then end in finally. If an exception skips the success mark, the work is rolled
 * back. checkLists puts the inherited checkLists logic inside one such transaction, so its steps
 * commit or roll back together. getData reads every ad_names row into a new AdName.
 */
package com.zallario.fapi.predictor.db.dao.names;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallario.fapi.predictor.vo.model.names.AdName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdsNamesDao_Impl extends AdsNamesDao {
  // Database shared by every adapter and method; all transactions here begin and end on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AdName> __insertionAdapterOfAdName;

  private final EntityDeletionOrUpdateAdapter<AdName> __deletionAdapterOfAdName;

  private final EntityDeletionOrUpdateAdapter<AdName> __updateAdapterOfAdName;

  public AdsNamesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdName = new EntityInsertionAdapter<AdName>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that collides with an existing row on a unique or primary key
        // constraint replace that row instead of failing. Placeholders are bound in column order:
        // iso_code, name, adId.
        return "INSERT OR REPLACE INTO `ad_names` (`iso_code`,`name`,`adId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdName value) {
        // A null string goes through bindNull so the column stores SQL NULL; the same pattern
        // repeats for every String field below.
        if (value.iso_code == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.iso_code);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        // adId is a primitive, so it is always bound, widened to long by bindLong.
        stmt.bindLong(3, value.adId);
      }
    };
    this.__deletionAdapterOfAdName = new EntityDeletionOrUpdateAdapter<AdName>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order here is adId then iso_code, the reverse of the insert, and bind below
        // follows this order.
        return "DELETE FROM `ad_names` WHERE `adId` = ? AND `iso_code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdName value) {
        stmt.bindLong(1, value.adId);
        // With a null iso_code the test iso_code = NULL is never true in SQL, so no row is
        // deleted.
        if (value.iso_code == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.iso_code);
        }
      }
    };
    this.__updateAdapterOfAdName = new EntityDeletionOrUpdateAdapter<AdName>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops the statement on a constraint conflict. Placeholders 1 to 3 carry the new
        // values and 4 to 5 find the row. Because both come from the same object, the key columns
        // are set to the values they already hold and only name can change.
        return "UPDATE OR ABORT `ad_names` SET `iso_code` = ?,`name` = ?,`adId` = ? WHERE `adId` = ? AND `iso_code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdName value) {
        if (value.iso_code == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.iso_code);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        stmt.bindLong(3, value.adId);
        // adId is bound twice: once as the new value and once for the WHERE match.
        stmt.bindLong(4, value.adId);
        if (value.iso_code == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.iso_code);
        }
      }
    };
  }

  @Override
  public void insert(final AdName object) {
    // Room's check that this blocking call is not made from within a suspending transaction; it
    // throws if it is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdName.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      // Ending without setTransactionSuccessful, as happens when insert throws, rolls the insert
      // back.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<AdName> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every item in the list is inserted inside this one transaction, so one failing row also
      // undoes the rows before it.
      __insertionAdapterOfAdName.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AdName object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is dropped here, so an object that
      // matches no row passes silently.
      __deletionAdapterOfAdName.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<AdName> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple deletes each object in turn within this single transaction.
      __deletionAdapterOfAdName.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AdName object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An update that matches no row changes nothing and raises no error.
      __updateAdapterOfAdName.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<AdName> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAdName.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<AdName> new_rows, final List<AdName> update_rows,
      final List<AdName> delete_rows) {
    // There is no suspending-transaction check before this transaction, unlike the other writes.
    // The whole inherited checkLists runs inside it.
    __db.beginTransaction();
    try {
      super.checkLists(new_rows, update_rows, delete_rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AdName> getData() {
    final String _sql = "SELECT * FROM ad_names";
    // Borrowed from Room's statement pool with zero bind arguments; the release in finally gives
    // it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // instead of reading a wrong index.
      final int _cursorIndexOfIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
      // The list is sized to the row count so it does not grow while filling. An empty table gives
      // an empty list, never null.
      final List<AdName> _result = new ArrayList<AdName>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AdName _item;
        _item = new AdName();
        if (_cursor.isNull(_cursorIndexOfIsoCode)) {
          _item.iso_code = null;
        } else {
          _item.iso_code = _cursor.getString(_cursorIndexOfIsoCode);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        // adId is read with no null check, as it maps to a primitive int.
        _item.adId = _cursor.getInt(_cursorIndexOfAdId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally frees both even when mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // AdName needs no type converters, so this list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
