/*
 * Persists alarm-usage rows in the TimeAlarmDb table through Room's runtime classes, implementing
 * the DAO interface declared on TimeAlarmDb. The constructor builds one SQL adapter per write
 * operation. Each public write method wraps its adapter call in a transaction that commits only if
 * setTransactionSuccessful is reached, so an exception leaves nothing written. The single read
 * method runs a filtered SELECT and maps every cursor row, field by field, back into TimeAlarmDb
 * objects. It closes the cursor and returns the query object to its pool in all cases. The entity
 * field createTime is stored in and read from the column named startTime.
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

/**
 * All operations share the one RoomDatabase passed in, and the adapters and shared statement are
 * built once in the constructor so their SQL text and bind logic are reused on every call.
 */
public final class TimeAlarmDbTimeAlarmDbDao_Impl implements TimeAlarmDb.TimeAlarmDbDao {
  private final RoomDatabase __db;

  /**
   * Inserts one entity; its bind step fills 15 placeholders in the same column order as the INSERT
   * text, so adding or moving a column means changing both together.
   */
  private final EntityInsertionAdapter<TimeAlarmDb> __insertionAdapterOfTimeAlarmDb;

  private final EntityDeletionOrUpdateAdapter<TimeAlarmDb> __deletionAdapterOfTimeAlarmDb;

  private final EntityDeletionOrUpdateAdapter<TimeAlarmDb> __updateAdapterOfTimeAlarmDb;

  private final SharedSQLiteStatement __preparedStmtOfClearTimeAlarm;

  public TimeAlarmDbTimeAlarmDbDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTimeAlarmDb = new EntityInsertionAdapter<TimeAlarmDb>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL instead of 0 for the id, so an entity whose id is still 0 does
        // not insert the literal key 0, while id 7 goes in as 7. OR ABORT makes a constraint
        // conflict fail the statement with an exception.
        return "INSERT OR ABORT INTO `TimeAlarmDb` (`id`,`code`,`title`,`content`,`packageName`,`packageLabel`,`startTime`,`logTime`,`creator`,`cateName`,`cateId`,`usedTime`,`isReport`,`deviceId`,`parentId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TimeAlarmDb value) {
        // id, usedTime and isReport are primitives and are bound directly; each reference field is
        // checked for null first because a null String or Long cannot be passed to bindString or
        // bindLong.
        stmt.bindLong(1, value.id);
        if (value.code == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.code);
        }
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        if (value.content == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.content);
        }
        if (value.packageName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.packageName);
        }
        if (value.packageLabel == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.packageLabel);
        }
        // The createTime field fills placeholder 7, which the SQL names startTime.
        if (value.createTime == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.createTime);
        }
        if (value.logTime == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.logTime);
        }
        if (value.creator == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.creator);
        }
        if (value.cateName == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.cateName);
        }
        if (value.cateId == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.cateId);
        }
        stmt.bindLong(12, value.usedTime);
        stmt.bindLong(13, value.isReport);
        if (value.deviceId == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.deviceId);
        }
        if (value.parentId == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.parentId);
        }
      }
    };
    // Deletion matches only on id, so the other fields of the passed objects are ignored; an id
    // with no row deletes nothing without error.
    this.__deletionAdapterOfTimeAlarmDb = new EntityDeletionOrUpdateAdapter<TimeAlarmDb>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TimeAlarmDb` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TimeAlarmDb value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfTimeAlarmDb = new EntityDeletionOrUpdateAdapter<TimeAlarmDb>(__db) {
      @Override
      public String createQuery() {
        // The SET list rewrites every column including id, and the trailing WHERE id = ? selects
        // the row, so the bind step fills 16 placeholders. OR ABORT throws on a constraint
        // conflict.
        return "UPDATE OR ABORT `TimeAlarmDb` SET `id` = ?,`code` = ?,`title` = ?,`content` = ?,`packageName` = ?,`packageLabel` = ?,`startTime` = ?,`logTime` = ?,`creator` = ?,`cateName` = ?,`cateId` = ?,`usedTime` = ?,`isReport` = ?,`deviceId` = ?,`parentId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TimeAlarmDb value) {
        stmt.bindLong(1, value.id);
        if (value.code == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.code);
        }
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        if (value.content == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.content);
        }
        if (value.packageName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.packageName);
        }
        if (value.packageLabel == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.packageLabel);
        }
        if (value.createTime == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.createTime);
        }
        if (value.logTime == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.logTime);
        }
        if (value.creator == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.creator);
        }
        if (value.cateName == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.cateName);
        }
        if (value.cateId == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.cateId);
        }
        stmt.bindLong(12, value.usedTime);
        stmt.bindLong(13, value.isReport);
        if (value.deviceId == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.deviceId);
        }
        if (value.parentId == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.parentId);
        }
        // Placeholder 16 is the WHERE key; because it holds the same id as placeholder 1, an
        // update never moves a row to a new id.
        stmt.bindLong(16, value.id);
      }
    };
    // Shared statement lent out through acquire and release; a caller arriving while it is checked
    // out gets a separate statement rather than sharing one.
    this.__preparedStmtOfClearTimeAlarm = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM TimeAlarmDb";
        return _query;
      }
    };
  }

  @Override
  public void insertTimeAlarmDb(final TimeAlarmDb timeAlarmDb) {
    // Rejects a call made from within a suspending transaction on this thread before any work
    // starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
      // rolls the row back.
      __insertionAdapterOfTimeAlarmDb.insert(timeAlarmDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTimeAlarmDb(final List<TimeAlarmDb> timeAlarmDbs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per list element inside this one transaction, so
      // either every matched row goes or, on an exception, none do; an empty list commits an empty
      // transaction, and the removed-row count is not returned.
      __deletionAdapterOfTimeAlarmDb.handleMultiple(timeAlarmDbs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTimeAlarmDb(final List<TimeAlarmDb> timeAlarmDbs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element updates the row with its own id; elements whose id matches no row change
      // nothing, and one failing element rolls back the whole list.
      __updateAdapterOfTimeAlarmDb.handleMultiple(timeAlarmDbs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTimeAlarm() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only after endTransaction, so
    // it stays checked out for the whole delete even if it throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTimeAlarm.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; the affected-row count it returns is dropped.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearTimeAlarm.release(_stmt);
    }
  }

  @Override
  public List<TimeAlarmDb> queryAllTimeAlarmDbNotReport() {
    // Only rows whose isReport is exactly 0 are returned; any other value such as 1 is excluded,
    // and a NULL isReport also fails the comparison.
    final String _sql = "SELECT * FROM TimeAlarmDb WHERE isReport =0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not first copied into memory, and no cancellation signal is given.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once before the loop; a missing column throws instead of
      // reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfPackageLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "packageLabel");
      // The startTime column is read into the entity's createTime.
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfLogTime = CursorUtil.getColumnIndexOrThrow(_cursor, "logTime");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfCateName = CursorUtil.getColumnIndexOrThrow(_cursor, "cateName");
      final int _cursorIndexOfCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "cateId");
      final int _cursorIndexOfUsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "usedTime");
      final int _cursorIndexOfIsReport = CursorUtil.getColumnIndexOrThrow(_cursor, "isReport");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      // Sized from the row count; an empty result yields an empty list, never null.
      final List<TimeAlarmDb> _result = new ArrayList<TimeAlarmDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TimeAlarmDb _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpCode;
        // Nullable columns are tested with isNull before reading, so a stored NULL comes back as
        // null in the entity instead of a primitive default.
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final String _tmpPackageLabel;
        if (_cursor.isNull(_cursorIndexOfPackageLabel)) {
          _tmpPackageLabel = null;
        } else {
          _tmpPackageLabel = _cursor.getString(_cursorIndexOfPackageLabel);
        }
        final Long _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        final Long _tmpLogTime;
        if (_cursor.isNull(_cursorIndexOfLogTime)) {
          _tmpLogTime = null;
        } else {
          _tmpLogTime = _cursor.getLong(_cursorIndexOfLogTime);
        }
        final String _tmpCreator;
        if (_cursor.isNull(_cursorIndexOfCreator)) {
          _tmpCreator = null;
        } else {
          _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        }
        final String _tmpCateName;
        if (_cursor.isNull(_cursorIndexOfCateName)) {
          _tmpCateName = null;
        } else {
          _tmpCateName = _cursor.getString(_cursorIndexOfCateName);
        }
        final String _tmpCateId;
        if (_cursor.isNull(_cursorIndexOfCateId)) {
          _tmpCateId = null;
        } else {
          _tmpCateId = _cursor.getString(_cursorIndexOfCateId);
        }
        final long _tmpUsedTime;
        _tmpUsedTime = _cursor.getLong(_cursorIndexOfUsedTime);
        final int _tmpIsReport;
        _tmpIsReport = _cursor.getInt(_cursorIndexOfIsReport);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        // Arguments follow the entity constructor's parameter order; many are Strings, so a
        // reordered constructor would swap values without a compile error.
        _item = new TimeAlarmDb(_tmpId,_tmpCode,_tmpTitle,_tmpContent,_tmpPackageName,_tmpPackageLabel,_tmpCreateTime,_tmpLogTime,_tmpCreator,_tmpCateName,_tmpCateId,_tmpUsedTime,_tmpIsReport,_tmpDeviceId,_tmpParentId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on exception: the cursor is closed and the query object goes back to
      // Room's pool, so neither may be used after this method returns.
      _cursor.close();
      _statement.release();
    }
  }
}
