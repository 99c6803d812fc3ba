/*
 * Implements SafeAlarmDao against a RoomDatabase. The constructor prepares one adapter or shared
 * statement per write operation, and these are reused for the object's lifetime. Each write method
 * checks it is not inside a suspending transaction, opens a transaction, runs its adapter, marks
 * success and ends the transaction in finally, so a thrown error rolls back the whole call.
 * Inserts and updates map the eleven fields to positional parameters in column order, deletes
 * match by id alone, and the query maps cursor columns back through the full constructor.
 */
package com.cyrinia.library_base.room.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class SafeAlarmDbSafeAlarmDao_Impl implements SafeAlarmDb.SafeAlarmDao {
  /**
   * Shared by every adapter and method; all transactions and queries run through this one
   * database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SafeAlarmDb> __insertionAdapterOfSafeAlarmDb;

  private final EntityDeletionOrUpdateAdapter<SafeAlarmDb> __deletionAdapterOfSafeAlarmDb;

  private final EntityDeletionOrUpdateAdapter<SafeAlarmDb> __updateAdapterOfSafeAlarmDb;

  /**
   * Holds one reusable compiled statement, so every acquire must be paired with a release, as
   * clearSafeAlarm does.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearSafeAlarm;

  public SafeAlarmDbSafeAlarmDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSafeAlarmDb = new EntityInsertionAdapter<SafeAlarmDb>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an object built with the empty constructor
        // is inserted with a NULL id, while a nonzero id is stored as given. OR ABORT makes any
        // constraint conflict fail the statement and throw.
        return "INSERT OR ABORT INTO `SafeAlarmDb` (`id`,`code`,`title`,`content`,`createTime`,`logTime`,`creator`,`safeAlarmType`,`isReport`,`deviceId`,`parentId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SafeAlarmDb value) {
        // Parameter 1 is id, read from the public field because it has no getter. Positions 2 to
        // 11 follow the column list order exactly.
        stmt.bindLong(1, value.id);
        // bindString does not accept null, so each String is checked and null is bound with
        // bindNull instead. The primitive long and int fields need no check.
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent());
        }
        stmt.bindLong(5, value.getCreateTime());
        stmt.bindLong(6, value.getLogTime());
        if (value.getCreator() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreator());
        }
        stmt.bindLong(8, value.getSafeAlarmType());
        stmt.bindLong(9, value.getIsReport());
        if (value.getDeviceId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDeviceId());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getParentId());
        }
      }
    };
    this.__deletionAdapterOfSafeAlarmDb = new EntityDeletionOrUpdateAdapter<SafeAlarmDb>(__db) {
      @Override
      public String createQuery() {
        // Only the id locates the row and the other fields of the passed object are ignored, so a
        // stale copy with a matching id still deletes the current row.
        return "DELETE FROM `SafeAlarmDb` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SafeAlarmDb value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfSafeAlarmDb = new EntityDeletionOrUpdateAdapter<SafeAlarmDb>(__db) {
      @Override
      public String createQuery() {
        // Takes twelve parameters: 1 to 11 overwrite every column including id, and 12 selects the
        // row by id. For example, an object with id 7 binds 7 at both positions and rewrites row 7
        // in place. An id with no matching row changes nothing and raises no error.
        return "UPDATE OR ABORT `SafeAlarmDb` SET `id` = ?,`code` = ?,`title` = ?,`content` = ?,`createTime` = ?,`logTime` = ?,`creator` = ?,`safeAlarmType` = ?,`isReport` = ?,`deviceId` = ?,`parentId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SafeAlarmDb value) {
        stmt.bindLong(1, value.id);
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent());
        }
        stmt.bindLong(5, value.getCreateTime());
        stmt.bindLong(6, value.getLogTime());
        if (value.getCreator() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreator());
        }
        stmt.bindLong(8, value.getSafeAlarmType());
        stmt.bindLong(9, value.getIsReport());
        if (value.getDeviceId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDeviceId());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getParentId());
        }
        // Binding the same id in the WHERE slot keeps the row's id unchanged by the SET clause.
        stmt.bindLong(12, value.id);
      }
    };
    this.__preparedStmtOfClearSafeAlarm = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every row, reported and unreported alike.
        final String _query = "DELETE  FROM SafeAlarmDb";
        return _query;
      }
    };
  }

  @Override
  public void insertSafeAlarmDb(final SafeAlarmDb safeAlarmDb) {
    // Room rejects this blocking call when the thread is inside a coroutine transaction, and the
    // check runs before a transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSafeAlarmDb.insert(safeAlarmDb);
      // Reached only if the insert did not throw; otherwise endTransaction rolls the row back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSafeAlarmDb(final List<SafeAlarmDb> safeAlarmDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once per element inside this single transaction, so a failure on any
      // element undoes the earlier ones. An empty list simply commits with no change.
      __deletionAdapterOfSafeAlarmDb.handleMultiple(safeAlarmDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSafeAlarmDb(final List<SafeAlarmDb> safeAlarmDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Works like delete: each element is updated in turn, and a failure on any element rolls
      // back every update in the list.
      __updateAdapterOfSafeAlarmDb.handleMultiple(safeAlarmDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearSafeAlarm() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in finally after it
    // ends, so the shared compiled statement is returned even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSafeAlarm.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSafeAlarm.release(_stmt);
    }
  }

  @Override
  public List<SafeAlarmDb> getAllSafeAlarmDb() {
    // Selects only rows whose isReport is 0, not the whole table, whatever the method name
    // suggests.
    final String _sql = "SELECT * FROM SafeAlarmDb WHERE isReport = 0";
    // Takes zero bind arguments because the SQL has no placeholders; the pooled query object is
    // released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once before the loop. getColumnIndexOrThrow throws if a named
      // column is absent from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfLogTime = CursorUtil.getColumnIndexOrThrow(_cursor, "logTime");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfSafeAlarmType = CursorUtil.getColumnIndexOrThrow(_cursor, "safeAlarmType");
      final int _cursorIndexOfIsReport = CursorUtil.getColumnIndexOrThrow(_cursor, "isReport");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      // Sized from the row count to avoid regrowth. When no row matches, the method returns an
      // empty list, never null.
      final List<SafeAlarmDb> _result = new ArrayList<SafeAlarmDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SafeAlarmDb _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpLogTime;
        _tmpLogTime = _cursor.getLong(_cursorIndexOfLogTime);
        final String _tmpCreator;
        _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        final int _tmpSafeAlarmType;
        _tmpSafeAlarmType = _cursor.getInt(_cursorIndexOfSafeAlarmType);
        final int _tmpIsReport;
        _tmpIsReport = _cursor.getInt(_cursorIndexOfIsReport);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        // Arguments follow the constructor's parameter order, and a NULL text column comes back as
        // a null String field.
        _item = new SafeAlarmDb(_tmpId,_tmpCode,_tmpTitle,_tmpContent,_tmpCreateTime,_tmpLogTime,_tmpCreator,_tmpSafeAlarmType,_tmpIsReport,_tmpDeviceId,_tmpParentId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released in finally, so both are freed even if
      // reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
