/*
 * Stores, changes and reads sensitive-word log rows in the SensitiveWordLogDb table through the
 * Room database passed to the constructor. The constructor builds four reusable statements once:
 * an insert and an update that bind all fifteen entity fields in the same column order, a delete
 * keyed only on id, and a whole-table delete. Each write method runs its statement in its own
 * transaction, which commits only when the statement finishes without throwing. The single query
 * returns only rows whose isReport column is 0, and every method first runs Room's check against
 * being called inside a suspending transaction.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class SensitiveWordLogDbSensitiveWordLogDao_Impl implements SensitiveWordLogDb.SensitiveWordLogDao {
  // Shared by every adapter and method; all transactions and queries run on this database.
  private final RoomDatabase __db;

  // Insert statement; the position of each bound value must match the column list in its query.
  private final EntityInsertionAdapter<SensitiveWordLogDb> __insertionAdapterOfSensitiveWordLogDb;

  private final EntityDeletionOrUpdateAdapter<SensitiveWordLogDb> __deletionAdapterOfSensitiveWordLogDb;

  // Update statement that rewrites every column of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<SensitiveWordLogDb> __updateAdapterOfSensitiveWordLogDb;

  // Reusable statement that empties the table; it is acquired and released around each call of
  // clearSensitiveWordLog.
  private final SharedSQLiteStatement __preparedStmtOfClearSensitiveWordLog;

  public SensitiveWordLogDbSensitiveWordLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSensitiveWordLogDb = new EntityInsertionAdapter<SensitiveWordLogDb>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a fresh row id: an entity with
        // id 0 gets the next free id, while one with id 7 is stored as 7. OR ABORT makes an
        // already existing id fail the insert with a constraint exception instead of replacing the
        // row.
        return "INSERT OR ABORT INTO `SensitiveWordLogDb` (`id`,`code`,`sensitiveWord`,`originSentence`,`sententceReplaced`,`packageName`,`packageLabel`,`syncApp`,`isSend`,`auditTime`,`createTime`,`creator`,`isReport`,`deviceId`,`parentId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SensitiveWordLogDb value) {
        // Parameters are numbered from 1 in the same order as the column list; each nullable
        // string is bound as SQL NULL when the field is null, while the numeric fields are bound
        // directly.
        stmt.bindLong(1, value.id);
        if (value.code == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.code);
        }
        if (value.sensitiveWord == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.sensitiveWord);
        }
        if (value.originSentence == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.originSentence);
        }
        if (value.sententceReplaced == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.sententceReplaced);
        }
        if (value.packageName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.packageName);
        }
        if (value.packageLabel == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.packageLabel);
        }
        if (value.syncApp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.syncApp);
        }
        // isSend and isReport are stored as integers; getAllSensitiveWordLogDb selects rows by
        // isReport = 0.
        stmt.bindLong(9, value.isSend);
        stmt.bindLong(10, value.auditTime);
        stmt.bindLong(11, value.createTime);
        if (value.creator == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.creator);
        }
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
    this.__deletionAdapterOfSensitiveWordLogDb = new EntityDeletionOrUpdateAdapter<SensitiveWordLogDb>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key identifies the row, so the other fields of the passed entity do not
        // affect which row is removed.
        return "DELETE FROM `SensitiveWordLogDb` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SensitiveWordLogDb value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfSensitiveWordLogDb = new EntityDeletionOrUpdateAdapter<SensitiveWordLogDb>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw rather than be skipped, which ends the
        // enclosing transaction without committing.
        return "UPDATE OR ABORT `SensitiveWordLogDb` SET `id` = ?,`code` = ?,`sensitiveWord` = ?,`originSentence` = ?,`sententceReplaced` = ?,`packageName` = ?,`packageLabel` = ?,`syncApp` = ?,`isSend` = ?,`auditTime` = ?,`createTime` = ?,`creator` = ?,`isReport` = ?,`deviceId` = ?,`parentId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SensitiveWordLogDb value) {
        // Parameters 1 to 15 mirror the insert binding; parameter 16 feeds the WHERE clause.
        stmt.bindLong(1, value.id);
        if (value.code == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.code);
        }
        if (value.sensitiveWord == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.sensitiveWord);
        }
        if (value.originSentence == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.originSentence);
        }
        if (value.sententceReplaced == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.sententceReplaced);
        }
        if (value.packageName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.packageName);
        }
        if (value.packageLabel == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.packageLabel);
        }
        if (value.syncApp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.syncApp);
        }
        stmt.bindLong(9, value.isSend);
        stmt.bindLong(10, value.auditTime);
        stmt.bindLong(11, value.createTime);
        if (value.creator == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.creator);
        }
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
        // The same id goes into both SET id and WHERE id, so the key never changes; an entity
        // whose id matches no row updates nothing.
        stmt.bindLong(16, value.id);
      }
    };
    this.__preparedStmtOfClearSensitiveWordLog = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed regardless of isReport.
        final String _query = "DELETE  FROM SensitiveWordLogDb";
        return _query;
      }
    };
  }

  @Override
  public void insertSensitiveWordLogDb(final SensitiveWordLogDb sensitiveWordLogDb) {
    // Room's guard that throws if this blocking call runs inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls the transaction back.
      __insertionAdapterOfSensitiveWordLogDb.insert(sensitiveWordLogDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSensitiveWordLogDb(final List<SensitiveWordLogDb> sensitiveWordLogDbList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per list element inside this one transaction, so
      // either all listed rows are removed or, on an exception, none are; an empty list commits an
      // empty transaction.
      __deletionAdapterOfSensitiveWordLogDb.handleMultiple(sensitiveWordLogDbList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSensitiveWordLogDb(final List<SensitiveWordLogDb> sensitiveWordLogDbs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is updated by its own id; the row count that handleMultiple returns is
      // discarded.
      __updateAdapterOfSensitiveWordLogDb.handleMultiple(sensitiveWordLogDbs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearSensitiveWordLog() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released only after endTransaction, so the shared
    // statement is returned even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSensitiveWordLog.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSensitiveWordLog.release(_stmt);
    }
  }

  @Override
  public List<SensitiveWordLogDb> getAllSensitiveWordLogDb() {
    final String _sql = "SELECT * FROM SensitiveWordLogDb WHERE isReport = 0";
    // The query has no parameters, hence an argument count of 0; the statement goes back to Room's
    // pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor into memory, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop; a missing column throws
      // before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfSensitiveWord = CursorUtil.getColumnIndexOrThrow(_cursor, "sensitiveWord");
      final int _cursorIndexOfOriginSentence = CursorUtil.getColumnIndexOrThrow(_cursor, "originSentence");
      final int _cursorIndexOfSententceReplaced = CursorUtil.getColumnIndexOrThrow(_cursor, "sententceReplaced");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfPackageLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "packageLabel");
      final int _cursorIndexOfSyncApp = CursorUtil.getColumnIndexOrThrow(_cursor, "syncApp");
      final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "isSend");
      final int _cursorIndexOfAuditTime = CursorUtil.getColumnIndexOrThrow(_cursor, "auditTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfIsReport = CursorUtil.getColumnIndexOrThrow(_cursor, "isReport");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      // Sized to the row count up front; zero matching rows yields an empty list, never null.
      final List<SensitiveWordLogDb> _result = new ArrayList<SensitiveWordLogDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SensitiveWordLogDb _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpCode;
        // getString yields null for SQL NULL, so the entity's nullable string fields can come back
        // null.
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpSensitiveWord;
        _tmpSensitiveWord = _cursor.getString(_cursorIndexOfSensitiveWord);
        final String _tmpOriginSentence;
        _tmpOriginSentence = _cursor.getString(_cursorIndexOfOriginSentence);
        final String _tmpSententceReplaced;
        _tmpSententceReplaced = _cursor.getString(_cursorIndexOfSententceReplaced);
        final String _tmpPackageName;
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        final String _tmpPackageLabel;
        _tmpPackageLabel = _cursor.getString(_cursorIndexOfPackageLabel);
        final String _tmpSyncApp;
        _tmpSyncApp = _cursor.getString(_cursorIndexOfSyncApp);
        final int _tmpIsSend;
        _tmpIsSend = _cursor.getInt(_cursorIndexOfIsSend);
        final long _tmpAuditTime;
        _tmpAuditTime = _cursor.getLong(_cursorIndexOfAuditTime);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final String _tmpCreator;
        _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        final int _tmpIsReport;
        _tmpIsReport = _cursor.getInt(_cursorIndexOfIsReport);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        // Arguments must follow the order of the SensitiveWordLogDb constructor's parameters;
        // swapping two string columns here would silently swap them in every returned object.
        _item = new SensitiveWordLogDb(_tmpId,_tmpCode,_tmpSensitiveWord,_tmpOriginSentence,_tmpSententceReplaced,_tmpPackageName,_tmpPackageLabel,_tmpSyncApp,_tmpIsSend,_tmpAuditTime,_tmpCreateTime,_tmpCreator,_tmpIsReport,_tmpDeviceId,_tmpParentId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
