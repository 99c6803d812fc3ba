/*
 * Stores and reads SandBoxPackage rows through a Room database: saving, deleting, updating,
 * clearing and querying them. The constructor builds three statement adapters and one shared
 * DELETE statement, all bound to the same RoomDatabase. Each write method wraps its adapter call
 * in a transaction that is committed only if no exception escapes. The two read methods bind
 * arguments into a pooled RoomSQLiteQuery and map each cursor row to a SandBoxPackage through
 * column indexes looked up by name. They close the cursor and release the query in finally blocks,
 * and every method first asserts it is not inside a suspending transaction.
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
public final class SandBoxPackageSandBoxPackageDao_Impl implements SandBoxPackage.SandBoxPackageDao {
  // Database that every adapter and statement in this class is bound to; it also supplies the
  // transactions the write methods open.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SandBoxPackage> __insertionAdapterOfSandBoxPackage;

  private final EntityDeletionOrUpdateAdapter<SandBoxPackage> __deletionAdapterOfSandBoxPackage;

  private final EntityDeletionOrUpdateAdapter<SandBoxPackage> __updateAdapterOfSandBoxPackage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSandBoxPackage;

  public SandBoxPackageSandBoxPackageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSandBoxPackage = new EntityInsertionAdapter<SandBoxPackage>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid instead of
        // writing 0. Any other id is written as given, and OR REPLACE drops whichever row
        // conflicts; e.g. id 0 adds a new row, while id 7 overwrites row 7.
        return "INSERT OR REPLACE INTO `SandBoxPackage` (`id`,`packageName`,`packageLabel`,`enable`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SandBoxPackage value) {
        // Parameter positions follow the column list above: 1 id, 2 packageName, 3 packageLabel, 4
        // enable. A null string is bound as SQL NULL rather than skipped, so the position count
        // stays fixed.
        stmt.bindLong(1, value.id);
        if (value.packageName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.packageName);
        }
        if (value.packageLabel == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.packageLabel);
        }
        if (value.enable == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.enable);
        }
      }
    };
    this.__deletionAdapterOfSandBoxPackage = new EntityDeletionOrUpdateAdapter<SandBoxPackage>(__db) {
      @Override
      public String createQuery() {
        // Only the id locates the row, so the other fields of the object passed in play no part in
        // a delete.
        return "DELETE FROM `SandBoxPackage` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SandBoxPackage value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfSandBoxPackage = new EntityDeletionOrUpdateAdapter<SandBoxPackage>(__db) {
      @Override
      public String createQuery() {
        // The id is bound both as the new value and in WHERE, so an update rewrites a row in place
        // and never moves it to another id.
        return "UPDATE OR REPLACE `SandBoxPackage` SET `id` = ?,`packageName` = ?,`packageLabel` = ?,`enable` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SandBoxPackage value) {
        stmt.bindLong(1, value.id);
        if (value.packageName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.packageName);
        }
        if (value.packageLabel == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.packageLabel);
        }
        if (value.enable == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.enable);
        }
        // Fifth parameter feeds the WHERE clause; an id not present in the table matches nothing
        // and the update changes no row.
        stmt.bindLong(5, value.id);
      }
    };
    // This statement is compiled once and then lent out and taken back through acquire and release
    // on each call.
    this.__preparedStmtOfDeleteAllSandBoxPackage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SandBoxPackage";
        return _query;
      }
    };
  }

  @Override
  public void saveSandBoxPackage(final List<SandBoxPackage> sandBoxPackageList) {
    // The whole list is inserted in one transaction, so if any insert throws, none of the rows are
    // kept; an empty list commits with no change.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSandBoxPackage.insert(sandBoxPackageList);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction rolls back unless setTransactionSuccessful was reached, which is why that
      // call sits last inside try.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSandBoxPackage(final SandBoxPackage sandBoxPackage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which is dropped here; deleting a package that
      // is not stored is a silent no-op.
      __deletionAdapterOfSandBoxPackage.handle(sandBoxPackage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSandBoxPackage(final SandBoxPackage sandBoxPackage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSandBoxPackage.handle(sandBoxPackage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSandBoxPackageList(final List<SandBoxPackage> sandBoxPackageList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is updated by its own id, all inside one transaction, so a failure partway
      // leaves every row as it was.
      __updateAdapterOfSandBoxPackage.handleMultiple(sandBoxPackageList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllSandBoxPackage() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released only after it ends in
    // finally, so it goes back to the shared pool even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSandBoxPackage.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSandBoxPackage.release(_stmt);
    }
  }

  @Override
  public SandBoxPackage querySandBoxPackageByPackageName(final String packageName) {
    // If several rows share the name, only the first the cursor returns is mapped; with no match
    // the method returns null.
    final String _sql = "SELECT * FROM SandBoxPackage WHERE packageName=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL, and since packageName=NULL is never true in SQL, such a
    // call always returns null.
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly rather than copied, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name once, before any row is read; a missing column makes
      // getColumnIndexOrThrow throw instead of reading a wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfPackageLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "packageLabel");
      final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
      final SandBoxPackage _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpPackageName;
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        final String _tmpPackageLabel;
        _tmpPackageLabel = _cursor.getString(_cursorIndexOfPackageLabel);
        final String _tmpEnable;
        _tmpEnable = _cursor.getString(_cursorIndexOfEnable);
        _result = new SandBoxPackage(_tmpId,_tmpPackageName,_tmpPackageLabel,_tmpEnable);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SandBoxPackage> queryAllSandBoxPackageList() {
    final String _sql = "SELECT * FROM SandBoxPackage";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfPackageLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "packageLabel");
      final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
      // Capacity is preset to the row count; an empty table yields an empty list, never null.
      final List<SandBoxPackage> _result = new ArrayList<SandBoxPackage>(_cursor.getCount());
      // moveToNext starts before the first row, so each row is visited once; with no ORDER BY the
      // list follows whatever order SQLite returns.
      while(_cursor.moveToNext()) {
        final SandBoxPackage _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpPackageName;
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        final String _tmpPackageLabel;
        _tmpPackageLabel = _cursor.getString(_cursorIndexOfPackageLabel);
        final String _tmpEnable;
        _tmpEnable = _cursor.getString(_cursorIndexOfEnable);
        _item = new SandBoxPackage(_tmpId,_tmpPackageName,_tmpPackageLabel,_tmpEnable);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
