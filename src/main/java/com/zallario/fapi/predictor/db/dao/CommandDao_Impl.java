/*
 * Reads and writes the commands table. The constructor builds statement adapters for
 * insert-or-replace, delete by id and update by id over the id, group_id and iso_code columns.
 * Each write method runs its adapter inside its own transaction, and checkLists wraps the
 * inherited delete-insert-update sequence in one outer transaction. getData maps every row to a
 * Command, and getGroupName joins commands to groups to fetch one group name, returning null when
 * nothing matches.
 */
package com.zallario.fapi.predictor.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallario.fapi.predictor.vo.model.Command;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommandDao_Impl extends CommandDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Command> __insertionAdapterOfCommand;

  private final EntityDeletionOrUpdateAdapter<Command> __deletionAdapterOfCommand;

  private final EntityDeletionOrUpdateAdapter<Command> __updateAdapterOfCommand;

  public CommandDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // id and group_id always bind as numbers, and iso_code binds SQL NULL when null; OR REPLACE
    // overwrites a row that already has the same id instead of failing.
    this.__insertionAdapterOfCommand = new EntityInsertionAdapter<Command>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `commands` (`id`,`group_id`,`iso_code`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Command value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.group_id);
        if (value.iso_code == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.iso_code);
        }
      }
    };
    // Deletion matches on id only, so a Command whose id has no row deletes nothing.
    this.__deletionAdapterOfCommand = new EntityDeletionOrUpdateAdapter<Command>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `commands` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Command value) {
        stmt.bindLong(1, value.id);
      }
    };
    // Placeholders one to three carry the new values and the fourth carries the id for the WHERE
    // clause; OR ABORT makes a constraint failure throw and undo the statement.
    this.__updateAdapterOfCommand = new EntityDeletionOrUpdateAdapter<Command>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `commands` SET `id` = ?,`group_id` = ?,`iso_code` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Command value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.group_id);
        if (value.iso_code == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.iso_code);
        }
        stmt.bindLong(4, value.id);
      }
    };
  }

  @Override
  public void insert(final Command object) {
    // The transaction is marked successful only after the adapter returns, so an exception leaves
    // endTransaction to roll the write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommand.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Command> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommand.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Command object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCommand.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<Command> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCommand.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Command object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCommand.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<Command> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCommand.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<Command> new_rows, final List<Command> update_rows,
      final List<Command> delete_rows) {
    // deleteAll, insertAll and updateAll each open a transaction that nests inside this one, so a
    // failure in any of the three rolls back the whole sequence.
    __db.beginTransaction();
    try {
      super.checkLists(new_rows, update_rows, delete_rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Command> getData() {
    final String _sql = "SELECT * FROM commands";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_code");
      // Sized from the row count; an empty table yields an empty list, not null.
      final List<Command> _result = new ArrayList<Command>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Command _item;
        _item = new Command();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.group_id = _cursor.getInt(_cursorIndexOfGroupId);
        if (_cursor.isNull(_cursorIndexOfIsoCode)) {
          _item.iso_code = null;
        } else {
          _item.iso_code = _cursor.getString(_cursorIndexOfIsoCode);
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
  public String getGroupName(final int command_id) {
    // The command id is the only argument. For a command whose group_id is 2, the join returns the
    // name from the groups row with id 2; LIMIT 1 keeps the result to a single row.
    final String _sql = "SELECT groups.name FROM commands, groups WHERE commands.id = ? AND commands.group_id = groups.id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, command_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // null comes back both when no row matches, such as an unknown command id or a group_id with
      // no groups row, and when the matching name is NULL.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Command columns are ints and strings, so no type converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
