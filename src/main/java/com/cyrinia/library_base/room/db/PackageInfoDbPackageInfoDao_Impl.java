/*
 * Stores and reads PackageInfoDb objects in the PackageInfoDb table through a Room database, one
 * object per row across twenty columns. The constructor only defines the SQL and the binding for
 * five statements; the write methods each run one of them inside a database transaction. The read
 * methods build a pooled query, walk the resulting cursor and copy every column into a new
 * PackageInfoDb through its twenty-argument constructor. Every method blocks and runs on the
 * caller's thread. Besides packageName, the reads filter only on the integer isReport column,
 * selecting the values 0, 1, or 1 and 2.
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
 * Unchecked and deprecation warnings are silenced for the whole class, so a deprecated call added
 * anywhere below will not be flagged when compiling.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PackageInfoDbPackageInfoDao_Impl implements PackageInfoDb.PackageInfoDao {
  // The database that every adapter and shared statement is built against. The transactions opened
  // in the write methods must be on this same instance for the adapters' statements to run inside
  // them.
  private final RoomDatabase __db;

  // Room's insertion adapter keeps one compiled INSERT and reuses it across calls and across the
  // elements of a list. Both insertPackageInfo overloads share it.
  private final EntityInsertionAdapter<PackageInfoDb> __insertionAdapterOfPackageInfoDb;

  // Deletes by primary key only. It is used by deletePackageInfo.
  private final EntityDeletionOrUpdateAdapter<PackageInfoDb> __deletionAdapterOfPackageInfoDb;

  // Rewrites every column of the row whose id matches the object's id. It is used by
  // updatePackageInfo.
  private final EntityDeletionOrUpdateAdapter<PackageInfoDb> __updateAdapterOfPackageInfoDb;

  // Reusable unconditional DELETE that empties the table. It is used by deleteAllPackageInfo.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPackageInfo;

  // A second, separate unconditional DELETE with the same effect. It is used by clearPackageInfo
  // and keeps its own cached statement.
  private final SharedSQLiteStatement __preparedStmtOfClearPackageInfo;

  // Nothing is compiled or executed here. Each anonymous subclass only supplies its SQL, and Room
  // prepares the statement lazily the first time it is acquired, so building this object does not
  // touch the database file.
  public PackageInfoDbPackageInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPackageInfoDb = new EntityInsertionAdapter<PackageInfoDb>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder order that bind must follow, positions 1 to 20.
        // nullif(?, 0) turns an id of 0 into NULL, so for an integer primary key SQLite assigns
        // the next rowid itself, while any other id is inserted as given. OR ABORT makes a
        // constraint conflict, such as an id that already exists under a unique key, throw instead
        // of overwriting the row.
        return "INSERT OR ABORT INTO `PackageInfoDb` (`id`,`code`,`developerInfo`,`packageName`,`packageLabel`,`packageMd5`,`packageIcon`,`packagePermission`,`versionName`,`versionCode`,`fristInstallTime`,`lastUpgradeTime`,`isReport`,`cateId`,`cateName`,`status`,`creator`,`isNewApp`,`deviceId`,`parentId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PackageInfoDb value) {
        // The id is bound as a plain long. For example, a new object with id 0 becomes NULL
        // through nullif, and one with id 15 is written as 15.
        stmt.bindLong(1, value.id);
        // Each reference field is bound as SQL NULL when it is null, because Android's bindString
        // rejects a null value. The same null-or-string pattern repeats for every String column
        // below.
        if (value.code == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.code);
        }
        if (value.developerInfo == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.developerInfo);
        }
        if (value.packageName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.packageName);
        }
        if (value.packageLabel == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.packageLabel);
        }
        if (value.packageMd5 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.packageMd5);
        }
        if (value.packageIcon == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.packageIcon);
        }
        if (value.packagePermission == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.packagePermission);
        }
        if (value.versionName == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.versionName);
        }
        // versionCode and the two time fields are primitives, so they are bound directly with no
        // null branch. An unset field is stored as 0, and the int versionCode is widened to long.
        stmt.bindLong(10, value.versionCode);
        stmt.bindLong(11, value.fristInstallTime);
        stmt.bindLong(12, value.lastUpgradeTime);
        // isReport is the column every filtered read below tests. Any int can be written, but only
        // rows holding 0, 1 or 2 can be returned by those filtered queries.
        stmt.bindLong(13, value.isReport);
        if (value.cateId == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.cateId);
        }
        if (value.cateName == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.cateName);
        }
        if (value.status == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.status);
        }
        if (value.creator == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.creator);
        }
        // isNewApp is another primitive int, stored as an integer with no null branch.
        stmt.bindLong(18, value.isNewApp);
        if (value.deviceId == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.deviceId);
        }
        // parentId fills the last of the twenty placeholders. Adding a column means changing this
        // SQL, these indexes, the update statement and its WHERE index, and every cursor reader,
        // all in the same order.
        if (value.parentId == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.parentId);
        }
      }
    };
    // Deletion adapter: handle binds one entity, runs the DELETE and reports how many rows were
    // removed.
    this.__deletionAdapterOfPackageInfoDb = new EntityDeletionOrUpdateAdapter<PackageInfoDb>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PackageInfoDb` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PackageInfoDb value) {
        // Only the id is bound, so the other fields of the passed object are ignored. A stale copy
        // still deletes the current row with that id, and an id with no matching row, including 0,
        // deletes nothing.
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfPackageInfoDb = new EntityDeletionOrUpdateAdapter<PackageInfoDb>(__db) {
      @Override
      public String createQuery() {
        // SET repeats every column, the id included. OR REPLACE means that if the new values
        // collide with another row on a unique constraint, SQLite removes that other row rather
        // than failing. When no row has the given id, nothing changes and no error is raised.
        return "UPDATE OR REPLACE `PackageInfoDb` SET `id` = ?,`code` = ?,`developerInfo` = ?,`packageName` = ?,`packageLabel` = ?,`packageMd5` = ?,`packageIcon` = ?,`packagePermission` = ?,`versionName` = ?,`versionCode` = ?,`fristInstallTime` = ?,`lastUpgradeTime` = ?,`isReport` = ?,`cateId` = ?,`cateName` = ?,`status` = ?,`creator` = ?,`isNewApp` = ?,`deviceId` = ?,`parentId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PackageInfoDb value) {
        // Positions 1 to 20 are bound exactly as for the insert, except that there is no nullif
        // here, so an id of 0 is written as the value 0.
        stmt.bindLong(1, value.id);
        if (value.code == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.code);
        }
        if (value.developerInfo == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.developerInfo);
        }
        if (value.packageName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.packageName);
        }
        if (value.packageLabel == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.packageLabel);
        }
        if (value.packageMd5 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.packageMd5);
        }
        if (value.packageIcon == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.packageIcon);
        }
        if (value.packagePermission == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.packagePermission);
        }
        if (value.versionName == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.versionName);
        }
        stmt.bindLong(10, value.versionCode);
        stmt.bindLong(11, value.fristInstallTime);
        stmt.bindLong(12, value.lastUpgradeTime);
        stmt.bindLong(13, value.isReport);
        if (value.cateId == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.cateId);
        }
        if (value.cateName == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.cateName);
        }
        if (value.status == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.status);
        }
        if (value.creator == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.creator);
        }
        stmt.bindLong(18, value.isNewApp);
        if (value.deviceId == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.deviceId);
        }
        if (value.parentId == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.parentId);
        }
        // Position 21 is the WHERE id, bound from the same field as position 1, so the key itself
        // never changes. For example, an object with id 7 runs SET id = 7, … WHERE id = 7.
        stmt.bindLong(21, value.id);
      }
    };
    // This is a shared statement with no arguments that removes every row. SQLite table names are
    // case-insensitive, so the lower-case name refers to the same PackageInfoDb table.
    this.__preparedStmtOfDeleteAllPackageInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM packageinfodb";
        return _query;
      }
    };
    // Same effect as the statement above, empty the table, but held as its own shared statement
    // object.
    this.__preparedStmtOfClearPackageInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE  FROM PackageInfoDb";
        return _query;
      }
    };
  }

  // Inserts one entity inside its own transaction. A conflict throws out of the insert,
  // setTransactionSuccessful is skipped, and the finally block rolls the transaction back before
  // the exception reaches the caller.
  @Override
  public void insertPackageInfo(final PackageInfoDb packageInfo) {
    // Room throws here if the call is made from inside one of its suspending coroutine
    // transactions. This blocking method must not run inside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPackageInfoDb.insert(packageInfo);
      // The transaction is only marked successful after the insert returns. endTransaction in
      // finally then commits, or rolls back when this line was never reached.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction, so the batch is all-or-nothing. If the third of
  // five elements conflicts, the first two are rolled back as well. An empty list commits nothing,
  // and a null element fails in bind when its id is read.
  @Override
  public void insertPackageInfo(final List<PackageInfoDb> PackageInfoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter loops over the list and binds and executes its cached statement once per
      // element.
      __insertionAdapterOfPackageInfoDb.insert(PackageInfoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose id equals packageInfo.id, inside a transaction.
  @Override
  public void deletePackageInfo(final PackageInfoDb packageInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, 0 or 1 for a key match, but that count is
      // dropped, so the caller cannot tell whether anything was removed.
      __deletionAdapterOfPackageInfoDb.handle(packageInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites all columns of the row with the entity's id, inside a transaction. When no row
  // matches, the call completes without error and without changes.
  @Override
  public void updatePackageInfo(final PackageInfoDb packageInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded here too.
      __updateAdapterOfPackageInfoDb.handle(packageInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table. The shared statement is acquired before the transaction starts and released
  // only after endTransaction in finally, so it goes back to the statement cache even when the
  // delete throws.
  @Override
  public void deleteAllPackageInfo() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached compiled statement when no other caller holds it. Otherwise it
    // compiles a fresh one, which is why it must always be released.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPackageInfo.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed; it is ignored here. On an already
      // empty table it removes nothing and still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPackageInfo.release(_stmt);
    }
  }

  // Identical in behaviour to deleteAllPackageInfo, using the other shared DELETE statement.
  // Either method leaves the table empty.
  @Override
  public void clearPackageInfo() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearPackageInfo.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearPackageInfo.release(_stmt);
    }
  }

  // Reads every row without opening a transaction. The result is always a list, never null, and is
  // empty when the table has no rows. With no ORDER BY clause, the row order is whatever SQLite
  // returns.
  @Override
  public List<PackageInfoDb> getAllPackageInfo() {
    final String _sql = "SELECT * FROM PackageInfoDb";
    // Takes a query object from Room's pool, sized for zero bound arguments. It is handed back
    // through release in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks DBUtil not to copy the cursor into memory, and null supplies no
    // cancellation signal. The rows are therefore read straight from this cursor, which must stay
    // open until the loop finishes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, instead of once per row.
      // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks any named
      // column, so every one of these twenty columns must exist in the table.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfDeveloperInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "developerInfo");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfPackageLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "packageLabel");
      final int _cursorIndexOfPackageMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "packageMd5");
      final int _cursorIndexOfPackageIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "packageIcon");
      final int _cursorIndexOfPackagePermission = CursorUtil.getColumnIndexOrThrow(_cursor, "packagePermission");
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "versionName");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
      final int _cursorIndexOfFristInstallTime = CursorUtil.getColumnIndexOrThrow(_cursor, "fristInstallTime");
      final int _cursorIndexOfLastUpgradeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpgradeTime");
      final int _cursorIndexOfIsReport = CursorUtil.getColumnIndexOrThrow(_cursor, "isReport");
      final int _cursorIndexOfCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "cateId");
      final int _cursorIndexOfCateName = CursorUtil.getColumnIndexOrThrow(_cursor, "cateName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfIsNewApp = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewApp");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      // The list is presized to the cursor's row count, so adding rows in the loop does not grow
      // it.
      final List<PackageInfoDb> _result = new ArrayList<PackageInfoDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PackageInfoDb _item;
        final long _tmpId;
        // Android's getLong returns 0 for a NULL column, so a row with a NULL id, or a NULL in any
        // numeric column, comes back as 0.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpCode;
        // getString returns null for a NULL column, so a null written by bind round-trips as null.
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpDeveloperInfo;
        _tmpDeveloperInfo = _cursor.getString(_cursorIndexOfDeveloperInfo);
        final String _tmpPackageName;
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        final String _tmpPackageLabel;
        _tmpPackageLabel = _cursor.getString(_cursorIndexOfPackageLabel);
        final String _tmpPackageMd5;
        _tmpPackageMd5 = _cursor.getString(_cursorIndexOfPackageMd5);
        final String _tmpPackageIcon;
        _tmpPackageIcon = _cursor.getString(_cursorIndexOfPackageIcon);
        final String _tmpPackagePermission;
        _tmpPackagePermission = _cursor.getString(_cursorIndexOfPackagePermission);
        final String _tmpVersionName;
        _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName);
        final int _tmpVersionCode;
        // versionCode is read with getInt, matching the int field it was bound from.
        _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode);
        final long _tmpFristInstallTime;
        _tmpFristInstallTime = _cursor.getLong(_cursorIndexOfFristInstallTime);
        final long _tmpLastUpgradeTime;
        _tmpLastUpgradeTime = _cursor.getLong(_cursorIndexOfLastUpgradeTime);
        final int _tmpIsReport;
        _tmpIsReport = _cursor.getInt(_cursorIndexOfIsReport);
        final String _tmpCateId;
        _tmpCateId = _cursor.getString(_cursorIndexOfCateId);
        final String _tmpCateName;
        _tmpCateName = _cursor.getString(_cursorIndexOfCateName);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpCreator;
        _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        final int _tmpIsNewApp;
        _tmpIsNewApp = _cursor.getInt(_cursorIndexOfIsNewApp);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        // The constructor arguments follow the column order above. Reordering the PackageInfoDb
        // constructor's parameters would silently put values in the wrong fields, since several
        // are all Strings or all ints.
        _item = new PackageInfoDb(_tmpId,_tmpCode,_tmpDeveloperInfo,_tmpPackageName,_tmpPackageLabel,_tmpPackageMd5,_tmpPackageIcon,_tmpPackagePermission,_tmpVersionName,_tmpVersionCode,_tmpFristInstallTime,_tmpLastUpgradeTime,_tmpIsReport,_tmpCateId,_tmpCateName,_tmpStatus,_tmpCreator,_tmpIsNewApp,_tmpDeviceId,_tmpParentId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both run even if a column
      // lookup or a read throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns only rows whose isReport is exactly 0. cateId plays no part in the query. The result
  // is empty, never null, when no row matches.
  @Override
  public List<PackageInfoDb> getAllPackageInfoNoCateId() {
    // A row with NULL in isReport does not match, because NULL = 0 is not true in SQL.
    final String _sql = "SELECT * FROM PackageInfoDb where isReport = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query has no bound arguments. The filter value 0 is written into the SQL text itself.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column lookups are the same twenty as in getAllPackageInfo, with the same throw if a
      // column is missing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfDeveloperInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "developerInfo");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfPackageLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "packageLabel");
      final int _cursorIndexOfPackageMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "packageMd5");
      final int _cursorIndexOfPackageIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "packageIcon");
      final int _cursorIndexOfPackagePermission = CursorUtil.getColumnIndexOrThrow(_cursor, "packagePermission");
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "versionName");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
      final int _cursorIndexOfFristInstallTime = CursorUtil.getColumnIndexOrThrow(_cursor, "fristInstallTime");
      final int _cursorIndexOfLastUpgradeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpgradeTime");
      final int _cursorIndexOfIsReport = CursorUtil.getColumnIndexOrThrow(_cursor, "isReport");
      final int _cursorIndexOfCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "cateId");
      final int _cursorIndexOfCateName = CursorUtil.getColumnIndexOrThrow(_cursor, "cateName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfIsNewApp = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewApp");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      // Sized to the number of rows that passed the isReport = 0 filter, not to the whole table.
      final List<PackageInfoDb> _result = new ArrayList<PackageInfoDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PackageInfoDb _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpDeveloperInfo;
        _tmpDeveloperInfo = _cursor.getString(_cursorIndexOfDeveloperInfo);
        final String _tmpPackageName;
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        final String _tmpPackageLabel;
        _tmpPackageLabel = _cursor.getString(_cursorIndexOfPackageLabel);
        final String _tmpPackageMd5;
        _tmpPackageMd5 = _cursor.getString(_cursorIndexOfPackageMd5);
        final String _tmpPackageIcon;
        _tmpPackageIcon = _cursor.getString(_cursorIndexOfPackageIcon);
        final String _tmpPackagePermission;
        _tmpPackagePermission = _cursor.getString(_cursorIndexOfPackagePermission);
        final String _tmpVersionName;
        _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName);
        final int _tmpVersionCode;
        _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode);
        final long _tmpFristInstallTime;
        _tmpFristInstallTime = _cursor.getLong(_cursorIndexOfFristInstallTime);
        final long _tmpLastUpgradeTime;
        _tmpLastUpgradeTime = _cursor.getLong(_cursorIndexOfLastUpgradeTime);
        final int _tmpIsReport;
        // isReport is read back even though every row here holds 0, so each returned object
        // carries the stored value.
        _tmpIsReport = _cursor.getInt(_cursorIndexOfIsReport);
        final String _tmpCateId;
        _tmpCateId = _cursor.getString(_cursorIndexOfCateId);
        final String _tmpCateName;
        _tmpCateName = _cursor.getString(_cursorIndexOfCateName);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpCreator;
        _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        final int _tmpIsNewApp;
        _tmpIsNewApp = _cursor.getInt(_cursorIndexOfIsNewApp);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        // The objects are built exactly as in getAllPackageInfo. Only the WHERE clause differs
        // between these two methods.
        _item = new PackageInfoDb(_tmpId,_tmpCode,_tmpDeveloperInfo,_tmpPackageName,_tmpPackageLabel,_tmpPackageMd5,_tmpPackageIcon,_tmpPackagePermission,_tmpVersionName,_tmpVersionCode,_tmpFristInstallTime,_tmpLastUpgradeTime,_tmpIsReport,_tmpCateId,_tmpCateName,_tmpStatus,_tmpCreator,_tmpIsNewApp,_tmpDeviceId,_tmpParentId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released before the result reaches the caller.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up a single row by exact packageName match. It returns null when nothing matches.
  @Override
  public PackageInfoDb queryPackageInfoByAppName(final String packageName) {
    final String _sql = "SELECT * FROM PackageInfoDb WHERE packageName = ?";
    // The pool slot is sized for one argument, the packageName placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as SQL NULL, and packageName = NULL is never true, so a null argument
    // always yields a null result rather than rows whose packageName is NULL.
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The twenty lookups match the list readers. They run even when the query finds no row, so a
      // missing column throws rather than returning null.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfDeveloperInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "developerInfo");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfPackageLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "packageLabel");
      final int _cursorIndexOfPackageMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "packageMd5");
      final int _cursorIndexOfPackageIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "packageIcon");
      final int _cursorIndexOfPackagePermission = CursorUtil.getColumnIndexOrThrow(_cursor, "packagePermission");
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "versionName");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
      final int _cursorIndexOfFristInstallTime = CursorUtil.getColumnIndexOrThrow(_cursor, "fristInstallTime");
      final int _cursorIndexOfLastUpgradeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpgradeTime");
      final int _cursorIndexOfIsReport = CursorUtil.getColumnIndexOrThrow(_cursor, "isReport");
      final int _cursorIndexOfCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "cateId");
      final int _cursorIndexOfCateName = CursorUtil.getColumnIndexOrThrow(_cursor, "cateName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfIsNewApp = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewApp");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final PackageInfoDb _result;
      // Only the first row is read. If several rows share the same packageName, the extra rows are
      // ignored, and without an ORDER BY which one comes first is up to SQLite.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpDeveloperInfo;
        _tmpDeveloperInfo = _cursor.getString(_cursorIndexOfDeveloperInfo);
        final String _tmpPackageName;
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        final String _tmpPackageLabel;
        _tmpPackageLabel = _cursor.getString(_cursorIndexOfPackageLabel);
        final String _tmpPackageMd5;
        _tmpPackageMd5 = _cursor.getString(_cursorIndexOfPackageMd5);
        final String _tmpPackageIcon;
        _tmpPackageIcon = _cursor.getString(_cursorIndexOfPackageIcon);
        final String _tmpPackagePermission;
        _tmpPackagePermission = _cursor.getString(_cursorIndexOfPackagePermission);
        final String _tmpVersionName;
        _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName);
        final int _tmpVersionCode;
        _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode);
        final long _tmpFristInstallTime;
        _tmpFristInstallTime = _cursor.getLong(_cursorIndexOfFristInstallTime);
        final long _tmpLastUpgradeTime;
        _tmpLastUpgradeTime = _cursor.getLong(_cursorIndexOfLastUpgradeTime);
        final int _tmpIsReport;
        _tmpIsReport = _cursor.getInt(_cursorIndexOfIsReport);
        final String _tmpCateId;
        _tmpCateId = _cursor.getString(_cursorIndexOfCateId);
        final String _tmpCateName;
        _tmpCateName = _cursor.getString(_cursorIndexOfCateName);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpCreator;
        _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        final int _tmpIsNewApp;
        _tmpIsNewApp = _cursor.getInt(_cursorIndexOfIsNewApp);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        // The single object is built with the same constructor order as the list readers.
        _result = new PackageInfoDb(_tmpId,_tmpCode,_tmpDeveloperInfo,_tmpPackageName,_tmpPackageLabel,_tmpPackageMd5,_tmpPackageIcon,_tmpPackagePermission,_tmpVersionName,_tmpVersionCode,_tmpFristInstallTime,_tmpLastUpgradeTime,_tmpIsReport,_tmpCateId,_tmpCateName,_tmpStatus,_tmpCreator,_tmpIsNewApp,_tmpDeviceId,_tmpParentId);
      } else {
        // An empty result maps to null, so callers must null-check before using the returned
        // object.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are cleaned up on both the found and the null path.
      _cursor.close();
      _statement.release();
    }
  }

  // Works like queryPackageInfoByAppName, but a row whose isReport is not 0 is treated as absent.
  // For example, a package stored with isReport 2 returns null here yet is found by the unfiltered
  // lookup.
  @Override
  public PackageInfoDb queryPackageInfoByAppNameNoCate(final String packageName) {
    // Both conditions must hold. The trailing space in the SQL text has no effect on the query.
    final String _sql = "SELECT * FROM PackageInfoDb WHERE packageName = ? and isReport = 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (packageName == null) {
      // As in the unfiltered lookup, a null name binds NULL and can never match.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfDeveloperInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "developerInfo");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfPackageLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "packageLabel");
      final int _cursorIndexOfPackageMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "packageMd5");
      final int _cursorIndexOfPackageIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "packageIcon");
      final int _cursorIndexOfPackagePermission = CursorUtil.getColumnIndexOrThrow(_cursor, "packagePermission");
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "versionName");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
      final int _cursorIndexOfFristInstallTime = CursorUtil.getColumnIndexOrThrow(_cursor, "fristInstallTime");
      final int _cursorIndexOfLastUpgradeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpgradeTime");
      // isReport is looked up and read back even though the WHERE clause already pins it to 0.
      final int _cursorIndexOfIsReport = CursorUtil.getColumnIndexOrThrow(_cursor, "isReport");
      final int _cursorIndexOfCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "cateId");
      final int _cursorIndexOfCateName = CursorUtil.getColumnIndexOrThrow(_cursor, "cateName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfIsNewApp = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewApp");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final PackageInfoDb _result;
      // Only the first qualifying row is used. Any further rows with the same name and isReport 0
      // are dropped.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpDeveloperInfo;
        _tmpDeveloperInfo = _cursor.getString(_cursorIndexOfDeveloperInfo);
        final String _tmpPackageName;
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        final String _tmpPackageLabel;
        _tmpPackageLabel = _cursor.getString(_cursorIndexOfPackageLabel);
        final String _tmpPackageMd5;
        _tmpPackageMd5 = _cursor.getString(_cursorIndexOfPackageMd5);
        final String _tmpPackageIcon;
        _tmpPackageIcon = _cursor.getString(_cursorIndexOfPackageIcon);
        final String _tmpPackagePermission;
        _tmpPackagePermission = _cursor.getString(_cursorIndexOfPackagePermission);
        final String _tmpVersionName;
        _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName);
        final int _tmpVersionCode;
        _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode);
        final long _tmpFristInstallTime;
        _tmpFristInstallTime = _cursor.getLong(_cursorIndexOfFristInstallTime);
        final long _tmpLastUpgradeTime;
        _tmpLastUpgradeTime = _cursor.getLong(_cursorIndexOfLastUpgradeTime);
        final int _tmpIsReport;
        _tmpIsReport = _cursor.getInt(_cursorIndexOfIsReport);
        final String _tmpCateId;
        _tmpCateId = _cursor.getString(_cursorIndexOfCateId);
        final String _tmpCateName;
        _tmpCateName = _cursor.getString(_cursorIndexOfCateName);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpCreator;
        _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        final int _tmpIsNewApp;
        _tmpIsNewApp = _cursor.getInt(_cursorIndexOfIsNewApp);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        _result = new PackageInfoDb(_tmpId,_tmpCode,_tmpDeveloperInfo,_tmpPackageName,_tmpPackageLabel,_tmpPackageMd5,_tmpPackageIcon,_tmpPackagePermission,_tmpVersionName,_tmpVersionCode,_tmpFristInstallTime,_tmpLastUpgradeTime,_tmpIsReport,_tmpCateId,_tmpCateName,_tmpStatus,_tmpCreator,_tmpIsNewApp,_tmpDeviceId,_tmpParentId);
      } else {
        // No matching row, either because the name is absent or because its isReport is not 0,
        // gives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns only rows whose isReport equals 1. In SQLite, == is the same equality test as =.
  @Override
  public List<PackageInfoDb> getAllPackageInfoDbNotReport() {
    // Rows holding 0, 2, NULL or any other value are left out. This query selects a strict subset
    // of what getAllPackageInfoDbIsReport returns.
    final String _sql = "SELECT * FROM PackageInfoDb where isReport == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column lookups are the same as in the other list queries.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfDeveloperInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "developerInfo");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfPackageLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "packageLabel");
      final int _cursorIndexOfPackageMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "packageMd5");
      final int _cursorIndexOfPackageIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "packageIcon");
      final int _cursorIndexOfPackagePermission = CursorUtil.getColumnIndexOrThrow(_cursor, "packagePermission");
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "versionName");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
      final int _cursorIndexOfFristInstallTime = CursorUtil.getColumnIndexOrThrow(_cursor, "fristInstallTime");
      final int _cursorIndexOfLastUpgradeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpgradeTime");
      final int _cursorIndexOfIsReport = CursorUtil.getColumnIndexOrThrow(_cursor, "isReport");
      final int _cursorIndexOfCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "cateId");
      final int _cursorIndexOfCateName = CursorUtil.getColumnIndexOrThrow(_cursor, "cateName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfIsNewApp = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewApp");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      // Sized to the number of rows with isReport 1. The result is empty, never null, when there
      // are none.
      final List<PackageInfoDb> _result = new ArrayList<PackageInfoDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PackageInfoDb _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpDeveloperInfo;
        _tmpDeveloperInfo = _cursor.getString(_cursorIndexOfDeveloperInfo);
        final String _tmpPackageName;
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        final String _tmpPackageLabel;
        _tmpPackageLabel = _cursor.getString(_cursorIndexOfPackageLabel);
        final String _tmpPackageMd5;
        _tmpPackageMd5 = _cursor.getString(_cursorIndexOfPackageMd5);
        final String _tmpPackageIcon;
        _tmpPackageIcon = _cursor.getString(_cursorIndexOfPackageIcon);
        final String _tmpPackagePermission;
        _tmpPackagePermission = _cursor.getString(_cursorIndexOfPackagePermission);
        final String _tmpVersionName;
        _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName);
        final int _tmpVersionCode;
        _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode);
        final long _tmpFristInstallTime;
        _tmpFristInstallTime = _cursor.getLong(_cursorIndexOfFristInstallTime);
        final long _tmpLastUpgradeTime;
        _tmpLastUpgradeTime = _cursor.getLong(_cursorIndexOfLastUpgradeTime);
        final int _tmpIsReport;
        // isReport is copied into each object and will be 1 for every row returned here.
        _tmpIsReport = _cursor.getInt(_cursorIndexOfIsReport);
        final String _tmpCateId;
        _tmpCateId = _cursor.getString(_cursorIndexOfCateId);
        final String _tmpCateName;
        _tmpCateName = _cursor.getString(_cursorIndexOfCateName);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpCreator;
        _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        final int _tmpIsNewApp;
        _tmpIsNewApp = _cursor.getInt(_cursorIndexOfIsNewApp);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        // The row-to-object mapping is shared with the other readers, so a schema change must be
        // applied to all four list loops and both single-row readers.
        _item = new PackageInfoDb(_tmpId,_tmpCode,_tmpDeveloperInfo,_tmpPackageName,_tmpPackageLabel,_tmpPackageMd5,_tmpPackageIcon,_tmpPackagePermission,_tmpVersionName,_tmpVersionCode,_tmpFristInstallTime,_tmpLastUpgradeTime,_tmpIsReport,_tmpCateId,_tmpCateName,_tmpStatus,_tmpCreator,_tmpIsNewApp,_tmpDeviceId,_tmpParentId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs whether the loop finishes or throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows whose isReport is 1 or 2. Together with getAllPackageInfoNoCateId, which takes 0,
  // these two queries cover the values 0, 1 and 2, but any other value or NULL is returned only by
  // getAllPackageInfo.
  @Override
  public List<PackageInfoDb> getAllPackageInfoDbIsReport() {
    // For example, with four rows holding 0, 1, 2 and 3, this returns the two rows holding 1 and
    // 2.
    final String _sql = "SELECT * FROM PackageInfoDb where isReport == 2 or isReport == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same twenty column lookups run before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfDeveloperInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "developerInfo");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfPackageLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "packageLabel");
      final int _cursorIndexOfPackageMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "packageMd5");
      final int _cursorIndexOfPackageIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "packageIcon");
      final int _cursorIndexOfPackagePermission = CursorUtil.getColumnIndexOrThrow(_cursor, "packagePermission");
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "versionName");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
      final int _cursorIndexOfFristInstallTime = CursorUtil.getColumnIndexOrThrow(_cursor, "fristInstallTime");
      final int _cursorIndexOfLastUpgradeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpgradeTime");
      final int _cursorIndexOfIsReport = CursorUtil.getColumnIndexOrThrow(_cursor, "isReport");
      final int _cursorIndexOfCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "cateId");
      final int _cursorIndexOfCateName = CursorUtil.getColumnIndexOrThrow(_cursor, "cateName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfIsNewApp = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewApp");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      // The list is presized to the combined count of rows with isReport 1 and 2.
      final List<PackageInfoDb> _result = new ArrayList<PackageInfoDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PackageInfoDb _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpDeveloperInfo;
        _tmpDeveloperInfo = _cursor.getString(_cursorIndexOfDeveloperInfo);
        final String _tmpPackageName;
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        final String _tmpPackageLabel;
        _tmpPackageLabel = _cursor.getString(_cursorIndexOfPackageLabel);
        final String _tmpPackageMd5;
        _tmpPackageMd5 = _cursor.getString(_cursorIndexOfPackageMd5);
        final String _tmpPackageIcon;
        _tmpPackageIcon = _cursor.getString(_cursorIndexOfPackageIcon);
        final String _tmpPackagePermission;
        _tmpPackagePermission = _cursor.getString(_cursorIndexOfPackagePermission);
        final String _tmpVersionName;
        _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName);
        final int _tmpVersionCode;
        _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode);
        final long _tmpFristInstallTime;
        _tmpFristInstallTime = _cursor.getLong(_cursorIndexOfFristInstallTime);
        final long _tmpLastUpgradeTime;
        _tmpLastUpgradeTime = _cursor.getLong(_cursorIndexOfLastUpgradeTime);
        final int _tmpIsReport;
        // Each object keeps its own isReport, so callers can still tell the 1 rows from the 2 rows
        // in the combined list.
        _tmpIsReport = _cursor.getInt(_cursorIndexOfIsReport);
        final String _tmpCateId;
        _tmpCateId = _cursor.getString(_cursorIndexOfCateId);
        final String _tmpCateName;
        _tmpCateName = _cursor.getString(_cursorIndexOfCateName);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpCreator;
        _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        final int _tmpIsNewApp;
        _tmpIsNewApp = _cursor.getInt(_cursorIndexOfIsNewApp);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        // Built with the same twenty-argument constructor order as every other reader in this
        // class.
        _item = new PackageInfoDb(_tmpId,_tmpCode,_tmpDeveloperInfo,_tmpPackageName,_tmpPackageLabel,_tmpPackageMd5,_tmpPackageIcon,_tmpPackagePermission,_tmpVersionName,_tmpVersionCode,_tmpFristInstallTime,_tmpLastUpgradeTime,_tmpIsReport,_tmpCateId,_tmpCateName,_tmpStatus,_tmpCreator,_tmpIsNewApp,_tmpDeviceId,_tmpParentId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query returned even when a read inside the loop
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
