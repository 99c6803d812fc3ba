/*
 * Implements the UrlControlLogDb DAO on a Room database using the same pattern as the track DAO.
 * The constructor builds an insert adapter, a delete-by-id adapter, a full-row update adapter and
 * a shared clear-all statement, and each public method reuses them. Each write checks that it is
 * not inside a suspending transaction and runs inside its own transaction, which commits only if
 * the statement finishes without throwing. The read method returns rows whose isReport is 0,
 * rebuilt into UrlControlLogDb objects column by column.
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

@SuppressWarnings("unchecked")
public final class UrlControlLogDbUrlControlLogDao_Impl implements UrlControlLogDb.UrlControlLogDao {
  /**
   * Database that owns the connection and transactions; every adapter and statement below is bound
   * to it.
   */
  private final RoomDatabase __db;

  /**
   * Binds all 15 columns; used by insertUrlControlLogDbList for each element.
   */
  private final EntityInsertionAdapter<UrlControlLogDb> __insertionAdapterOfUrlControlLogDb;

  /**
   * Matches rows only by id, so the other fields of the passed object do not affect which row is
   * deleted.
   */
  private final EntityDeletionOrUpdateAdapter<UrlControlLogDb> __deletionAdapterOfUrlControlLogDb;

  /**
   * Rewrites every column of the row whose id matches.
   */
  private final EntityDeletionOrUpdateAdapter<UrlControlLogDb> __updateAdapterOfUrlControlLogDb;

  /**
   * Unconditional DELETE shared across calls; clearUrlControlLog acquires it and releases it in
   * finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearUrlControlLog;

  public UrlControlLogDbUrlControlLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUrlControlLogDb = new EntityInsertionAdapter<UrlControlLogDb>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a zero id as NULL so SQLite can assign a key when id is an integer
        // primary key. A nonzero id is inserted as given, and OR ABORT fails if that id already
        // exists.
        return "INSERT OR ABORT INTO `UrlControlLogDb` (`id`,`code`,`logType`,`domain`,`url`,`title`,`cateName`,`logTime`,`packageName`,`packageLabel`,`createTime`,`creator`,`isReport`,`deviceId`,`parentId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UrlControlLogDb value) {
        // The value at index 1 reaches nullif, so 0 means the database picks the id.
        stmt.bindLong(1, value.id);
        // Nullable Strings are bound as NULL, because bindString does not accept null.
        if (value.code == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.code);
        }
        // logType is an int and is bound as a long without a null check.
        stmt.bindLong(3, value.logType);
        if (value.domain == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.domain);
        }
        if (value.url == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.url);
        }
        if (value.title == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.title);
        }
        if (value.cateName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.cateName);
        }
        // logTime, packageName and packageLabel are read through getters while the other fields
        // are read directly; both binders must keep the same access.
        stmt.bindLong(8, value.getLogTime());
        if (value.getPackageName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPackageName());
        }
        if (value.getPackageLabel() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPackageLabel());
        }
        stmt.bindLong(11, value.createTime);
        if (value.creator == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.creator);
        }
        // isReport is bound as an int flag; the query method later filters on isReport = 0.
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
    this.__deletionAdapterOfUrlControlLogDb = new EntityDeletionOrUpdateAdapter<UrlControlLogDb>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `UrlControlLogDb` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UrlControlLogDb value) {
        // Only the id is bound; an id that matches no row deletes nothing.
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfUrlControlLogDb = new EntityDeletionOrUpdateAdapter<UrlControlLogDb>(__db) {
      @Override
      public String createQuery() {
        // id appears in both SET and WHERE, and both receive value.id, so the key never changes.
        return "UPDATE OR ABORT `UrlControlLogDb` SET `id` = ?,`code` = ?,`logType` = ?,`domain` = ?,`url` = ?,`title` = ?,`cateName` = ?,`logTime` = ?,`packageName` = ?,`packageLabel` = ?,`createTime` = ?,`creator` = ?,`isReport` = ?,`deviceId` = ?,`parentId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UrlControlLogDb value) {
        // Indexes 1 to 15 match the insert binder's order; index 16 fills the WHERE clause.
        stmt.bindLong(1, value.id);
        if (value.code == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.code);
        }
        stmt.bindLong(3, value.logType);
        if (value.domain == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.domain);
        }
        if (value.url == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.url);
        }
        if (value.title == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.title);
        }
        if (value.cateName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.cateName);
        }
        stmt.bindLong(8, value.getLogTime());
        if (value.getPackageName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPackageName());
        }
        if (value.getPackageLabel() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPackageLabel());
        }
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
        // Fills WHERE id = ? with the same id bound at index 1.
        stmt.bindLong(16, value.id);
      }
    };
    this.__preparedStmtOfClearUrlControlLog = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM UrlControlLogDb";
        return _query;
      }
    };
  }

  @Override
  public void insertUrlControlLogDbList(final UrlControlLogDb... urlControlLogDbs) {
    // Fails fast when called inside a suspending transaction, because this method blocks.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The varargs array is inserted element by element in one transaction, so one failing row
      // rolls back the rows inserted before it. Calling with no arguments inserts nothing.
      __insertionAdapterOfUrlControlLogDb.insert(urlControlLogDbs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleUrlControlLogDb(final List<UrlControlLogDb> urlControlLogDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each listed row by id in one transaction, all or none; an empty list changes
      // nothing.
      __deletionAdapterOfUrlControlLogDb.handleMultiple(urlControlLogDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUrlControlLogDbDb(final List<UrlControlLogDb> urlControlLogDbs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates each element's row in one transaction. If any statement throws, no update in the
      // batch is committed.
      __updateAdapterOfUrlControlLogDb.handleMultiple(urlControlLogDbs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearUrlControlLog() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens, and finally releases it even if the
    // delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearUrlControlLog.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row regardless of its report state.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearUrlControlLog.release(_stmt);
    }
  }

  @Override
  public List<UrlControlLogDb> queryAllUrlControlLogDbNotReport() {
    // Only unreported rows are returned, and with no ORDER BY their order is not fixed.
    final String _sql = "SELECT  * FROM UrlControlLogDb WHERE isReport = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is used without copying and cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by column name before the loop; a missing column throws instead of
      // reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfLogType = CursorUtil.getColumnIndexOrThrow(_cursor, "logType");
      final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCateName = CursorUtil.getColumnIndexOrThrow(_cursor, "cateName");
      final int _cursorIndexOfLogTime = CursorUtil.getColumnIndexOrThrow(_cursor, "logTime");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfPackageLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "packageLabel");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfIsReport = CursorUtil.getColumnIndexOrThrow(_cursor, "isReport");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      // Sized to the row count; no matching rows gives an empty list, never null.
      final List<UrlControlLogDb> _result = new ArrayList<UrlControlLogDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UrlControlLogDb _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpCode;
        // SQL NULL stays Java null for each String column; every nullable field below uses the
        // same check.
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final int _tmpLogType;
        // Primitive columns skip the null check, so a stored NULL in logType reads back as 0.
        _tmpLogType = _cursor.getInt(_cursorIndexOfLogType);
        final String _tmpDomain;
        if (_cursor.isNull(_cursorIndexOfDomain)) {
          _tmpDomain = null;
        } else {
          _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpCateName;
        if (_cursor.isNull(_cursorIndexOfCateName)) {
          _tmpCateName = null;
        } else {
          _tmpCateName = _cursor.getString(_cursorIndexOfCateName);
        }
        final long _tmpLogTime;
        // logTime is read as a primitive long, so a NULL reads back as 0.
        _tmpLogTime = _cursor.getLong(_cursorIndexOfLogTime);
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
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final String _tmpCreator;
        if (_cursor.isNull(_cursorIndexOfCreator)) {
          _tmpCreator = null;
        } else {
          _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        }
        final int _tmpIsReport;
        // isReport is always 0 here because of the WHERE clause.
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
        // Constructor argument order must match UrlControlLogDb's parameter order.
        _item = new UrlControlLogDb(_tmpId,_tmpCode,_tmpLogType,_tmpDomain,_tmpUrl,_tmpTitle,_tmpCateName,_tmpLogTime,_tmpPackageName,_tmpPackageLabel,_tmpCreateTime,_tmpCreator,_tmpIsReport,_tmpDeviceId,_tmpParentId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query is returned to Room's pool even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
