/*
 * Reads and writes the ads table and loads each ad together with its ad_names rows. The
 * constructor builds three statement adapters once: insert-or-replace, delete by id and update by
 * id. Each write method runs its adapter inside its own transaction. getData reads every row into
 * Ad objects. getLiveAds builds its SQL per call and binds it once, then hands a callable to the
 * invalidation tracker, which reruns it when ads or ad_names change; each run reads the ad rows,
 * collects their ids, loads the matching names in one or more batched queries and pairs them in
 * AdUI objects.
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

import com.zallario.fapi.predictor.vo.model.ad.Ad;
import com.zallario.fapi.predictor.vo.model.names.AdName;
import com.zallario.fapi.predictor.vo.model.ui.AdUI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdDao_Impl extends AdDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Ad> __insertionAdapterOfAd;

  private final EntityDeletionOrUpdateAdapter<Ad> __deletionAdapterOfAd;

  private final EntityDeletionOrUpdateAdapter<Ad> __updateAdapterOfAd;

  public AdDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the five columns in the order of the INSERT column list. id and priority always bind
    // as numbers, while lang, adPackage and imgUrl bind SQL NULL when the field is null. OR
    // REPLACE means a row whose id already exists is removed and written anew instead of failing.
    this.__insertionAdapterOfAd = new EntityInsertionAdapter<Ad>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ads` (`id`,`lang`,`priority`,`adPackage`,`imgUrl`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ad value) {
        stmt.bindLong(1, value.id);
        if (value.lang == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.lang);
        }
        stmt.bindLong(3, value.priority);
        if (value.adPackage == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.adPackage);
        }
        if (value.imgUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.imgUrl);
        }
      }
    };
    // Deletion matches on id alone, so the other fields of the passed Ad play no part; an Ad whose
    // id has no row deletes nothing.
    this.__deletionAdapterOfAd = new EntityDeletionOrUpdateAdapter<Ad>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ads` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ad value) {
        stmt.bindLong(1, value.id);
      }
    };
    // The first five placeholders set the new values and the sixth feeds the WHERE clause, so the
    // row is found by the Ad's current id; OR ABORT makes a constraint failure throw and undo the
    // statement.
    this.__updateAdapterOfAd = new EntityDeletionOrUpdateAdapter<Ad>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ads` SET `id` = ?,`lang` = ?,`priority` = ?,`adPackage` = ?,`imgUrl` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ad value) {
        stmt.bindLong(1, value.id);
        if (value.lang == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.lang);
        }
        stmt.bindLong(3, value.priority);
        if (value.adPackage == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.adPackage);
        }
        if (value.imgUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.imgUrl);
        }
        stmt.bindLong(6, value.id);
      }
    };
  }

  @Override
  public void insert(final Ad object) {
    // Each write opens its own transaction and marks it successful only after the adapter returns,
    // so an adapter that throws leaves endTransaction to roll the write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAd.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Ad> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAd.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Ad object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAd.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<Ad> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAd.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Ad object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAd.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<Ad> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAd.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<Ad> new_rows, final List<Ad> update_rows,
      final List<Ad> delete_rows) {
    // Runs delete, insert and update from the base class under one outer transaction. The
    // transactions opened by deleteAll, insertAll and updateAll nest inside it, so a failure in
    // any step rolls back all three.
    __db.beginTransaction();
    try {
      super.checkLists(new_rows, update_rows, delete_rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Ad> getData() {
    final String _sql = "SELECT * FROM ads";
    // The statement takes no arguments and is released in finally together with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfAdPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "adPackage");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
      // Sized from the row count so the list needs no growth; an empty table yields an empty list,
      // not null.
      final List<Ad> _result = new ArrayList<Ad>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Ad _item;
        _item = new Ad();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfLang)) {
          _item.lang = null;
        } else {
          _item.lang = _cursor.getString(_cursorIndexOfLang);
        }
        _item.priority = _cursor.getInt(_cursorIndexOfPriority);
        if (_cursor.isNull(_cursorIndexOfAdPackage)) {
          _item.adPackage = null;
        } else {
          _item.adPackage = _cursor.getString(_cursorIndexOfAdPackage);
        }
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _item.imgUrl = null;
        } else {
          _item.imgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<AdUI>> getLiveAds(final String currentLocale,
      final List<String> installedApps) {
    // The SQL is assembled per call because the IN list needs one placeholder per installed app;
    // with three apps the text reads NOT IN (?,?,?) followed by lang = ?, giving four arguments.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM (SELECT * FROM ads WHERE `adPackage` NOT IN (");
    final int _inputSize = installedApps.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND (lang = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR lang = 'zz') ORDER BY `lang` = 'zz', RANDOM()) GROUP BY priority");
    final String _sql = _stringBuilder.toString();
    // Installed apps take indices 1 through n and the locale takes the last index, n + 1; with an
    // empty list the locale lands on index 1.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Null entries in the list bind as SQL NULL rather than being skipped, so indices stay aligned
    // with the placeholders.
    for (String _item : installedApps) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    if (currentLocale == null) {
      _statement.bindNull(_argCount);
    } else {
      _statement.bindString(_argCount, currentLocale);
    }
    // The result depends on both tables, so the LiveData reruns the callable when either ads or
    // ad_names changes, and the true flag makes each run happen inside a transaction. Every rerun
    // reuses this one bound statement.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ad_names","ads"}, true, new Callable<List<AdUI>>() {
      @Override
      public List<AdUI> call() throws Exception {
        // The transaction keeps the ad rows and the ad_names lookup consistent with each other
        // within one run.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
            final int _cursorIndexOfAdPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "adPackage");
            final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
            // First pass: one empty name list per distinct non-null ad id, keyed by id, so the
            // names query binds each id once even when rows repeat an id.
            final LongSparseArray<ArrayList<AdName>> _collectionadNames = new LongSparseArray<ArrayList<AdName>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<AdName> _tmpAdNamesCollection = _collectionadNames.get(_tmpKey);
                if (_tmpAdNamesCollection == null) {
                  _tmpAdNamesCollection = new ArrayList<AdName>();
                  _collectionadNames.put(_tmpKey, _tmpAdNamesCollection);
                }
              }
            }
            // Rewinds to before the first row so the second pass can read every row again.
            _cursor.moveToPosition(-1);
            // Fills the lists in the map in place; the second pass then reads them back by id.
            __fetchRelationshipadNamesAscomZallarioFapiPredictorVoModelNamesAdName(_collectionadNames);
            final List<AdUI> _result = new ArrayList<AdUI>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final AdUI _item;
              final ArrayList<AdName> _tmpAdNames;
              final Ad _tmpAd;
              // An Ad is built only when at least one of the five columns holds a value; a row
              // with all five NULL gives an AdUI whose ad is null.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLang) && _cursor.isNull(_cursorIndexOfPriority) && _cursor.isNull(_cursorIndexOfAdPackage) && _cursor.isNull(_cursorIndexOfImgUrl)) {
                _tmpAd = null;
              } else {
                _tmpAd = new Ad();
                _tmpAd.id = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfLang)) {
                  _tmpAd.lang = null;
                } else {
                  _tmpAd.lang = _cursor.getString(_cursorIndexOfLang);
                }
                _tmpAd.priority = _cursor.getInt(_cursorIndexOfPriority);
                if (_cursor.isNull(_cursorIndexOfAdPackage)) {
                  _tmpAd.adPackage = null;
                } else {
                  _tmpAd.adPackage = _cursor.getString(_cursorIndexOfAdPackage);
                }
                if (_cursor.isNull(_cursorIndexOfImgUrl)) {
                  _tmpAd.imgUrl = null;
                } else {
                  _tmpAd.imgUrl = _cursor.getString(_cursorIndexOfImgUrl);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                _tmpAdNames = _collectionadNames.get(_tmpKey_1);
              } else {
                _tmpAdNames = null;
              }
              // Rows with a null id, or an id without a list, still get an empty name list, so
              // adNames is never null.
              ArrayList<AdName> tmpAdNames = _tmpAdNames != null ? _tmpAdNames : new ArrayList<>();

              _item = new AdUI();
              _item.ad = _tmpAd;
              _item.adNames = tmpAdNames;
              _result.add(_item);
            }
            // Marking success before returning commits the read transaction; if mapping throws,
            // the finally blocks close the cursor and end the transaction without it.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement stays bound across reruns, so it is released only when this callable is
      // finalized, not after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // All ad columns are ints and strings, so no type converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private void __fetchRelationshipadNamesAscomZallarioFapiPredictorVoModelNamesAdName(
      final LongSparseArray<ArrayList<AdName>> _map) {
    // An empty key set needs no query; the caller's lists simply stay empty.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound parameters, so large key sets are fetched in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Oversized key sets are copied into chunk maps of at most the bind limit, each sharing the
      // caller's list objects, so filling a chunk fills the caller's map. With a limit of N and 2N
      // + 5 keys, the loop sends two full chunks of N from inside the loop and the last 5 keys
      // after it.
      LongSparseArray<ArrayList<AdName>> _tmpInnerMap = new LongSparseArray<ArrayList<AdName>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // The chunk holds exactly the limit, not more, so this call takes the single-query path
          // below.
          __fetchRelationshipadNamesAscomZallarioFapiPredictorVoModelNamesAdName(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<AdName>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipadNamesAscomZallarioFapiPredictorVoModelNamesAdName(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `iso_code`,`name`,`adId` FROM `ad_names` WHERE `adId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result lacks an adId column no row can be matched to an ad, so the lists are left
      // as they are.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "adId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
      while(_cursor.moveToNext()) {
        // Rows whose adId is NULL or not among the requested keys are skipped; every other row
        // adds one AdName to its ad's list, so an ad with several names gets several entries.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<AdName> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final AdName _item_1;
            _item_1 = new AdName();
            if (_cursor.isNull(_cursorIndexOfIsoCode)) {
              _item_1.iso_code = null;
            } else {
              _item_1.iso_code = _cursor.getString(_cursorIndexOfIsoCode);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item_1.name = null;
            } else {
              _item_1.name = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.adId = _cursor.getInt(_cursorIndexOfAdId);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
