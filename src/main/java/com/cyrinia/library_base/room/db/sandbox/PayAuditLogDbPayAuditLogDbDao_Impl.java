/*
 * Stores and reads PayAuditLogDb rows through Room. The constructor builds three statement
 * adapters over one RoomDatabase: insert, delete by id, and update by id. Each write method wraps
 * its adapter call in a transaction. The read methods run SQL through DBUtil.query and either map
 * each cursor row back into a PayAuditLogDb or sum the amount column over a time window. Every
 * method first calls assertNotSuspendingTransaction, so each is a blocking call made outside a
 * suspending transaction.
 */
package com.cyrinia.library_base.room.db.sandbox;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the DAO interface nested in PayAuditLogDb. Besides the database handle, its only
 * state is the three adapters, which are built once in the constructor and reused by every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PayAuditLogDbPayAuditLogDbDao_Impl implements PayAuditLogDb.PayAuditLogDbDao {
  // The one database that all adapters and queries use, so a transaction begun on it here covers
  // the adapter writes that run inside it.
  private final RoomDatabase __db;

  // Uses INSERT OR ABORT, so a row that breaks a table constraint throws. Because the insert
  // methods run inside a transaction, that exception skips setTransactionSuccessful and the whole
  // batch rolls back.
  private final EntityInsertionAdapter<PayAuditLogDb> __insertionAdapterOfPayAuditLogDb;

  private final EntityDeletionOrUpdateAdapter<PayAuditLogDb> __deletionAdapterOfPayAuditLogDb;

  private final EntityDeletionOrUpdateAdapter<PayAuditLogDb> __updateAdapterOfPayAuditLogDb;

  public PayAuditLogDbPayAuditLogDbDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPayAuditLogDb = new EntityInsertionAdapter<PayAuditLogDb>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder indices 1 to 20 used in bind below. A column
        // added or reordered must change both places together, or values land in the wrong
        // columns.
        return "INSERT OR ABORT INTO `PayAuditLogDb` (`id`,`userId`,`payAppType`,`dealAccount`,`amount`,`dealTime`,`dealType`,`dealMethod`,`createTime`,`friendType`,`friendNickname`,`friendRemark`,`isReport`,`policyId`,`walletName`,`walletId`,`walletGroupContent`,`packageName`,`packagelabel`,`creator`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PayAuditLogDb value) {
        // Nullable string fields bind SQL NULL explicitly, because Android's bindString rejects a
        // null argument. Every String column below follows the same pattern.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getPayAppType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPayAppType());
        }
        if (value.getDealAccount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDealAccount());
        }
        // amount and dealTime are read as primitives, so they are bound with no null check: amount
        // as a double through bindDouble and dealTime as a long through bindLong.
        stmt.bindDouble(5, value.getAmount());
        stmt.bindLong(6, value.getDealTime());
        if (value.getDealType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDealType());
        }
        if (value.getDealMethod() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDealMethod());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreateTime());
        }
        if (value.getFriendType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFriendType());
        }
        if (value.getFriendNickname() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFriendNickname());
        }
        if (value.getFriendRemark() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFriendRemark());
        }
        if (value.getIsReport() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIsReport());
        }
        if (value.getPolicyId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPolicyId());
        }
        if (value.getWalletName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getWalletName());
        }
        if (value.getWalletId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getWalletId());
        }
        if (value.getWalletGroupContent() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getWalletGroupContent());
        }
        if (value.getPackageName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPackageName());
        }
        if (value.getPackagelabel() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPackagelabel());
        }
        if (value.getCreator() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCreator());
        }
      }
    };
    // Matches rows only by id. An entity whose id is null binds NULL, and since "id = NULL" is
    // never true in SQL, that entity deletes nothing.
    this.__deletionAdapterOfPayAuditLogDb = new EntityDeletionOrUpdateAdapter<PayAuditLogDb>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PayAuditLogDb` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PayAuditLogDb value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Placeholders 1 to 20 carry the new column values and placeholder 21 carries the WHERE id.
    // Both come from getId, so an update rewrites a row in place and never moves it to a different
    // id.
    this.__updateAdapterOfPayAuditLogDb = new EntityDeletionOrUpdateAdapter<PayAuditLogDb>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `PayAuditLogDb` SET `id` = ?,`userId` = ?,`payAppType` = ?,`dealAccount` = ?,`amount` = ?,`dealTime` = ?,`dealType` = ?,`dealMethod` = ?,`createTime` = ?,`friendType` = ?,`friendNickname` = ?,`friendRemark` = ?,`isReport` = ?,`policyId` = ?,`walletName` = ?,`walletId` = ?,`walletGroupContent` = ?,`packageName` = ?,`packagelabel` = ?,`creator` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PayAuditLogDb value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getPayAppType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPayAppType());
        }
        if (value.getDealAccount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDealAccount());
        }
        stmt.bindDouble(5, value.getAmount());
        stmt.bindLong(6, value.getDealTime());
        if (value.getDealType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDealType());
        }
        if (value.getDealMethod() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDealMethod());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreateTime());
        }
        if (value.getFriendType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFriendType());
        }
        if (value.getFriendNickname() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFriendNickname());
        }
        if (value.getFriendRemark() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFriendRemark());
        }
        if (value.getIsReport() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIsReport());
        }
        if (value.getPolicyId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPolicyId());
        }
        if (value.getWalletName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getWalletName());
        }
        if (value.getWalletId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getWalletId());
        }
        if (value.getWalletGroupContent() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getWalletGroupContent());
        }
        if (value.getPackageName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPackageName());
        }
        if (value.getPackagelabel() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPackagelabel());
        }
        if (value.getCreator() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCreator());
        }
        // The 21st placeholder feeds the WHERE clause. An entity with a null id matches no row, so
        // it updates nothing and raises no error.
        if (value.getId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getId());
        }
      }
    };
  }

  // Inserts the whole list in one transaction, so it is all or nothing. For example, if the third
  // of five rows aborts on a constraint, the first two are rolled back as well. An empty list
  // commits an empty transaction.
  @Override
  public void insertPayAuditLogDbList(final List<PayAuditLogDb> payAuditLogDbList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPayAuditLogDb.insert(payAuditLogDbList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs a single insert inside its own transaction. An aborted insert throws to the caller, and
  // nothing is written.
  @Override
  public void insertPayAuditLogDb(final PayAuditLogDb payAuditLogDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPayAuditLogDb.insert(payAuditLogDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the delete statement once per element, and the count of affected rows is
  // discarded. Elements whose id matches no stored row are skipped without error.
  @Override
  public void deletePayAuditLogDbList(final List<PayAuditLogDb> payAuditLogDbList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPayAuditLogDb.handleMultiple(payAuditLogDbList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the update once per element in one transaction. An element with no matching id changes
  // nothing, but an aborted update rolls back all the updates made before it in the list.
  @Override
  public void updatePayAuditLogDbList(final List<PayAuditLogDb> payAuditLogDbList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPayAuditLogDb.handleMultiple(payAuditLogDbList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every row whose isReport equals the string '0'. Rows with NULL or any other value in
  // isReport are left out.
  @Override
  public List<PayAuditLogDb> queryPayAuditLogDb() {
    final String _sql = "SELECT * FROM PayAuditLogDb where isReport = '0'";
    // Acquired with zero arguments because the SQL has no placeholders. The statement is released
    // in the finally block below so it returns to Room's pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once, before the loop, so the column order that
      // SELECT * returns does not matter. A missing column throws IllegalArgumentException before
      // any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfPayAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "payAppType");
      final int _cursorIndexOfDealAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "dealAccount");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfDealTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dealTime");
      final int _cursorIndexOfDealType = CursorUtil.getColumnIndexOrThrow(_cursor, "dealType");
      final int _cursorIndexOfDealMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "dealMethod");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfFriendType = CursorUtil.getColumnIndexOrThrow(_cursor, "friendType");
      final int _cursorIndexOfFriendNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "friendNickname");
      final int _cursorIndexOfFriendRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "friendRemark");
      final int _cursorIndexOfIsReport = CursorUtil.getColumnIndexOrThrow(_cursor, "isReport");
      final int _cursorIndexOfPolicyId = CursorUtil.getColumnIndexOrThrow(_cursor, "policyId");
      final int _cursorIndexOfWalletName = CursorUtil.getColumnIndexOrThrow(_cursor, "walletName");
      final int _cursorIndexOfWalletId = CursorUtil.getColumnIndexOrThrow(_cursor, "walletId");
      final int _cursorIndexOfWalletGroupContent = CursorUtil.getColumnIndexOrThrow(_cursor, "walletGroupContent");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfPackagelabel = CursorUtil.getColumnIndexOrThrow(_cursor, "packagelabel");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      // Sized to the cursor's row count to avoid regrowing the list. An empty table yields an
      // empty list, never null.
      final List<PayAuditLogDb> _result = new ArrayList<PayAuditLogDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PayAuditLogDb _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpPayAppType;
        _tmpPayAppType = _cursor.getString(_cursorIndexOfPayAppType);
        final String _tmpDealAccount;
        _tmpDealAccount = _cursor.getString(_cursorIndexOfDealAccount);
        final double _tmpAmount;
        // getDouble and getLong return 0 for a NULL column on Android cursors, so a stored NULL
        // amount or dealTime comes back as 0.
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        final long _tmpDealTime;
        _tmpDealTime = _cursor.getLong(_cursorIndexOfDealTime);
        final String _tmpDealType;
        _tmpDealType = _cursor.getString(_cursorIndexOfDealType);
        final String _tmpDealMethod;
        _tmpDealMethod = _cursor.getString(_cursorIndexOfDealMethod);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        final String _tmpFriendType;
        _tmpFriendType = _cursor.getString(_cursorIndexOfFriendType);
        final String _tmpFriendNickname;
        _tmpFriendNickname = _cursor.getString(_cursorIndexOfFriendNickname);
        final String _tmpFriendRemark;
        _tmpFriendRemark = _cursor.getString(_cursorIndexOfFriendRemark);
        final String _tmpIsReport;
        _tmpIsReport = _cursor.getString(_cursorIndexOfIsReport);
        final String _tmpPolicyId;
        _tmpPolicyId = _cursor.getString(_cursorIndexOfPolicyId);
        final String _tmpWalletName;
        _tmpWalletName = _cursor.getString(_cursorIndexOfWalletName);
        final String _tmpWalletId;
        _tmpWalletId = _cursor.getString(_cursorIndexOfWalletId);
        final String _tmpWalletGroupContent;
        _tmpWalletGroupContent = _cursor.getString(_cursorIndexOfWalletGroupContent);
        final String _tmpPackageName;
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        final String _tmpPackagelabel;
        _tmpPackagelabel = _cursor.getString(_cursorIndexOfPackagelabel);
        final String _tmpCreator;
        _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        // The argument order must match the PayAuditLogDb constructor's parameter order. Two
        // adjacent String fields swapped here would compile but store values in the wrong fields.
        _item = new PayAuditLogDb(_tmpId,_tmpUserId,_tmpPayAppType,_tmpDealAccount,_tmpAmount,_tmpDealTime,_tmpDealType,_tmpDealMethod,_tmpCreateTime,_tmpFriendType,_tmpFriendNickname,_tmpFriendRemark,_tmpIsReport,_tmpPolicyId,_tmpWalletName,_tmpWalletId,_tmpWalletGroupContent,_tmpPackageName,_tmpPackagelabel,_tmpCreator);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both cleanup steps sit in finally, so the cursor closes and the statement returns to the
      // pool even if a column lookup or constructor call throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Sums amount for rows with dealType '1' whose dealTime lies in the half-open window (startTime,
  // endTime]. For example, with startTime 100 and endTime 200, a row at 100 is excluded and a row
  // at 200 is included, so adjacent windows sharing a boundary count each row once.
  @Override
  public double queryPayAuditLogDbByTime(final long startTime, final long endTime) {
    final String _sql = "SELECT SUM(amount) FROM PayAuditLogDb where dealTime>? and dealTime<=? and dealType = '1'";
    // Two arguments are bound by position: startTime fills the first placeholder (dealTime >) and
    // endTime the second (dealTime <=). Passing them swapped gives an empty range and a sum of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final double _result;
      // SUM over zero matching rows still returns one row holding NULL. moveToFirst therefore
      // succeeds, and getDouble reads that NULL as 0. The else branch only covers a cursor with no
      // row at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Identical to queryPayAuditLogDbByTime except that it filters on dealType '2'. The window is
  // the same (startTime, endTime] bounds, and no matches give 0.
  @Override
  public double queryIncomeAuditLogDbByTime(final long startTime, final long endTime) {
    final String _sql = "SELECT SUM(amount) FROM PayAuditLogDb where dealTime>? and dealTime<=? and dealType = '2'";
    // Two placeholders are bound in SQL order, start then end, the same as in the method above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final double _result;
      // An empty match set yields a NULL sum, which reads as 0. The caller cannot tell "no rows"
      // apart from rows whose amounts add to zero.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
