/*
 * Stores and reads ConsumptionBillDb rows in the `ConsumptionBillDb` table through the
 * RoomDatabase passed to the constructor. The constructor builds four reusable statements once:
 * insert, delete by id, update by id, and delete all. Each write method runs one of them inside
 * its own begin / mark-successful / end transaction, so an exception rolls back everything that
 * call wrote. The two read methods run a SELECT at once on the calling thread, map each cursor row
 * into a new ConsumptionBillDb by column name, and return a fully built list. Column order in the
 * insert and update SQL must match the parameter indexes used in their bind methods.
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

public final class ConsumptionBillDbConsumptionBillDao_Impl implements ConsumptionBillDb.ConsumptionBillDao {
  /**
   * The one database handle that every adapter, shared statement and transaction in this class is
   * tied to.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by both insertBill overloads; it compiles the INSERT
   * below and fills it through bind for each bill.
   */
  private final EntityInsertionAdapter<ConsumptionBillDb> __insertionAdapterOfConsumptionBillDb;

  /**
   * Removes rows matched only by the bill's id, so every other field of the passed bill is
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter<ConsumptionBillDb> __deletionAdapterOfConsumptionBillDb;

  /**
   * Rewrites every column of the row whose id equals the bill's id.
   */
  private final EntityDeletionOrUpdateAdapter<ConsumptionBillDb> __updateAdapterOfConsumptionBillDb;

  /**
   * Reusable statement that empties the whole table; acquired and released around each
   * clearConsumptionBill call.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearConsumptionBill;

  public ConsumptionBillDbConsumptionBillDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConsumptionBillDb = new EntityInsertionAdapter<ConsumptionBillDb>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` turns an id of 0 into NULL, so a new bill whose id is still 0 never
        // stores 0 as its id. Example: id 0 is written as NULL, id 42 is written as 42. OR ABORT
        // makes a constraint conflict, such as an existing id, throw instead of overwriting the
        // row.
        return "INSERT OR ABORT INTO `ConsumptionBillDb` (`id`,`payAppType`,`dealAccount`,`amount`,`dealTime`,`dealType`,`dealMethod`,`friendType`,`friendNickName`,`friendRemark`,`isReport`,`walletName`,`walletId`,`walletGroupContent`,`packageName`,`isSend`,`packageLabel`,`creator`,`deviceId`,`parentId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConsumptionBillDb value) {
        // Placeholders 1 to 20 follow the column list above in order; moving a column in the SQL
        // without moving its bind call here would write values into the wrong columns.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.payAppType);
        // Each String field goes through this null check because a null reference must be sent
        // with bindNull; primitive fields such as amount and dealTime are always bound as values.
        if (value.dealAccount == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.dealAccount);
        }
        stmt.bindDouble(4, value.amount);
        stmt.bindLong(5, value.dealTime);
        stmt.bindLong(6, value.dealType);
        stmt.bindLong(7, value.dealMethod);
        if (value.friendType == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.friendType);
        }
        if (value.friendNickName == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.friendNickName);
        }
        if (value.friendRemark == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.friendRemark);
        }
        stmt.bindLong(11, value.isReport);
        if (value.walletName == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.walletName);
        }
        if (value.walletId == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.walletId);
        }
        if (value.walletGroupContent == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.walletGroupContent);
        }
        if (value.packageName == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.packageName);
        }
        stmt.bindLong(16, value.isSend);
        if (value.packageLabel == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.packageLabel);
        }
        // creator is the one value read through a getter; every other value is read straight from
        // a public field.
        if (value.getCreator() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCreator());
        }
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
      }
    };
    this.__deletionAdapterOfConsumptionBillDb = new EntityDeletionOrUpdateAdapter<ConsumptionBillDb>(__db) {
      @Override
      public String createQuery() {
        // Deletes at most the rows carrying that id; a bill whose id matches no row deletes
        // nothing and raises no error.
        return "DELETE FROM `ConsumptionBillDb` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConsumptionBillDb value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfConsumptionBillDb = new EntityDeletionOrUpdateAdapter<ConsumptionBillDb>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values clash with a constraint held by another row,
        // that other row is removed so the update can go through. The WHERE clause uses the bill's
        // id, so an update can only reach a row that already has that id.
        return "UPDATE OR REPLACE `ConsumptionBillDb` SET `id` = ?,`payAppType` = ?,`dealAccount` = ?,`amount` = ?,`dealTime` = ?,`dealType` = ?,`dealMethod` = ?,`friendType` = ?,`friendNickName` = ?,`friendRemark` = ?,`isReport` = ?,`walletName` = ?,`walletId` = ?,`walletGroupContent` = ?,`packageName` = ?,`isSend` = ?,`packageLabel` = ?,`creator` = ?,`deviceId` = ?,`parentId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConsumptionBillDb value) {
        // Binding starts with the same 20 values as the insert, in the same order, for the SET
        // clause.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.payAppType);
        if (value.dealAccount == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.dealAccount);
        }
        stmt.bindDouble(4, value.amount);
        stmt.bindLong(5, value.dealTime);
        stmt.bindLong(6, value.dealType);
        stmt.bindLong(7, value.dealMethod);
        if (value.friendType == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.friendType);
        }
        if (value.friendNickName == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.friendNickName);
        }
        if (value.friendRemark == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.friendRemark);
        }
        stmt.bindLong(11, value.isReport);
        if (value.walletName == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.walletName);
        }
        if (value.walletId == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.walletId);
        }
        if (value.walletGroupContent == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.walletGroupContent);
        }
        if (value.packageName == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.packageName);
        }
        stmt.bindLong(16, value.isSend);
        if (value.packageLabel == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.packageLabel);
        }
        if (value.getCreator() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCreator());
        }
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
        // Placeholder 21 is the WHERE id; the id is also bound as placeholder 1, so the row keeps
        // its id.
        stmt.bindLong(21, value.id);
      }
    };
    this.__preparedStmtOfClearConsumptionBill = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every bill row is removed.
        final String _query = "DELETE  FROM ConsumptionBillDb";
        return _query;
      }
    };
  }

  @Override
  public void insertBill(final ConsumptionBillDb bill) {
    // Stops the call when it is made inside a suspending (coroutine) transaction, where this
    // blocking transaction must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
      // rolls the insert back before the exception leaves this method.
      __insertionAdapterOfConsumptionBillDb.insert(bill);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertBill(final List<ConsumptionBillDb> ConsumptionBillList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All bills in the list are written in one transaction: if the third of five inserts hits a
      // conflict, the first two are rolled back as well. An empty list commits with nothing
      // written.
      __insertionAdapterOfConsumptionBillDb.insert(ConsumptionBillList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBill(final ConsumptionBillDb consumptionBill) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows were removed, but this method drops that count, so a caller
      // cannot tell whether the bill existed.
      __deletionAdapterOfConsumptionBillDb.handle(consumptionBill);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateBill(final ConsumptionBillDb consumptionBill) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The count is 1 when a row with the bill's id exists and 0 when none does, in which case
      // nothing is written and no error is raised.
      _total += __updateAdapterOfConsumptionBillDb.handle(consumptionBill);
      __db.setTransactionSuccessful();
      // The value is returned from inside try; finally still runs afterwards and commits, because
      // the transaction was marked successful first.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearConsumptionBill() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the shared pool before the transaction opens and handed back in
    // finally after it closes, so a later call can reuse the compiled DELETE.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearConsumptionBill.acquire();
    __db.beginTransaction();
    try {
      // Whether the table had zero rows or many, this method returns nothing about how many were
      // removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearConsumptionBill.release(_stmt);
    }
  }

  @Override
  public List<ConsumptionBillDb> getLiveDataAllBill() {
    // In spite of its name this method returns no observable value: it queries at once and returns
    // a plain list that later table changes do not update.
    final String _sql = "SELECT * FROM ConsumptionBillDb";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on the calling thread; the `false` means no cancellation signal is
    // passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the loop reads by index;
      // a missing column makes getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPayAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "payAppType");
      final int _cursorIndexOfDealAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "dealAccount");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfDealTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dealTime");
      final int _cursorIndexOfDealType = CursorUtil.getColumnIndexOrThrow(_cursor, "dealType");
      final int _cursorIndexOfDealMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "dealMethod");
      final int _cursorIndexOfFriendType = CursorUtil.getColumnIndexOrThrow(_cursor, "friendType");
      final int _cursorIndexOfFriendNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "friendNickName");
      final int _cursorIndexOfFriendRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "friendRemark");
      final int _cursorIndexOfIsReport = CursorUtil.getColumnIndexOrThrow(_cursor, "isReport");
      final int _cursorIndexOfWalletName = CursorUtil.getColumnIndexOrThrow(_cursor, "walletName");
      final int _cursorIndexOfWalletId = CursorUtil.getColumnIndexOrThrow(_cursor, "walletId");
      final int _cursorIndexOfWalletGroupContent = CursorUtil.getColumnIndexOrThrow(_cursor, "walletGroupContent");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "isSend");
      final int _cursorIndexOfPackageLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "packageLabel");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      // The list is sized to the row count up front; an empty table yields an empty list, never
      // null.
      final List<ConsumptionBillDb> _result = new ArrayList<ConsumptionBillDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConsumptionBillDb _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpPayAppType;
        _tmpPayAppType = _cursor.getInt(_cursorIndexOfPayAppType);
        final String _tmpDealAccount;
        _tmpDealAccount = _cursor.getString(_cursorIndexOfDealAccount);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        final long _tmpDealTime;
        _tmpDealTime = _cursor.getLong(_cursorIndexOfDealTime);
        final int _tmpDealType;
        _tmpDealType = _cursor.getInt(_cursorIndexOfDealType);
        final int _tmpDealMethod;
        _tmpDealMethod = _cursor.getInt(_cursorIndexOfDealMethod);
        final String _tmpFriendType;
        _tmpFriendType = _cursor.getString(_cursorIndexOfFriendType);
        final String _tmpFriendNickName;
        _tmpFriendNickName = _cursor.getString(_cursorIndexOfFriendNickName);
        final String _tmpFriendRemark;
        _tmpFriendRemark = _cursor.getString(_cursorIndexOfFriendRemark);
        final int _tmpIsReport;
        _tmpIsReport = _cursor.getInt(_cursorIndexOfIsReport);
        final String _tmpWalletName;
        _tmpWalletName = _cursor.getString(_cursorIndexOfWalletName);
        final String _tmpWalletId;
        _tmpWalletId = _cursor.getString(_cursorIndexOfWalletId);
        final String _tmpWalletGroupContent;
        _tmpWalletGroupContent = _cursor.getString(_cursorIndexOfWalletGroupContent);
        final String _tmpPackageName;
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        final int _tmpIsSend;
        _tmpIsSend = _cursor.getInt(_cursorIndexOfIsSend);
        final String _tmpPackageLabel;
        _tmpPackageLabel = _cursor.getString(_cursorIndexOfPackageLabel);
        final String _tmpCreator;
        _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        // Arguments follow the table's column order; swapping two values of the same type here,
        // such as walletName and walletId, would compile but fill the wrong fields.
        _item = new ConsumptionBillDb(_tmpId,_tmpPayAppType,_tmpDealAccount,_tmpAmount,_tmpDealTime,_tmpDealType,_tmpDealMethod,_tmpFriendType,_tmpFriendNickName,_tmpFriendRemark,_tmpIsReport,_tmpWalletName,_tmpWalletId,_tmpWalletGroupContent,_tmpPackageName,_tmpIsSend,_tmpPackageLabel,_tmpCreator,_tmpDeviceId,_tmpParentId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement back to the query pool happen even when
      // building a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ConsumptionBillDb> getLiveDataAllBill(final long start, final long end) {
    // BETWEEN includes both ends: with start 1000 and end 2000, rows with dealTime 1000 and 2000
    // are both returned. When start is greater than end, no row matches and the list comes back
    // empty.
    final String _sql = "SELECT * FROM ConsumptionBillDb where dealTime between ? and ?";
    // Declares two placeholders; start is bound to the first and end to the second, and swapping
    // them gives the empty case described above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPayAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "payAppType");
      final int _cursorIndexOfDealAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "dealAccount");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfDealTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dealTime");
      final int _cursorIndexOfDealType = CursorUtil.getColumnIndexOrThrow(_cursor, "dealType");
      final int _cursorIndexOfDealMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "dealMethod");
      final int _cursorIndexOfFriendType = CursorUtil.getColumnIndexOrThrow(_cursor, "friendType");
      final int _cursorIndexOfFriendNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "friendNickName");
      final int _cursorIndexOfFriendRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "friendRemark");
      final int _cursorIndexOfIsReport = CursorUtil.getColumnIndexOrThrow(_cursor, "isReport");
      final int _cursorIndexOfWalletName = CursorUtil.getColumnIndexOrThrow(_cursor, "walletName");
      final int _cursorIndexOfWalletId = CursorUtil.getColumnIndexOrThrow(_cursor, "walletId");
      final int _cursorIndexOfWalletGroupContent = CursorUtil.getColumnIndexOrThrow(_cursor, "walletGroupContent");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "isSend");
      final int _cursorIndexOfPackageLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "packageLabel");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      // Row mapping below repeats the unfiltered query field for field, so a new column must be
      // added to both methods.
      final List<ConsumptionBillDb> _result = new ArrayList<ConsumptionBillDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConsumptionBillDb _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpPayAppType;
        _tmpPayAppType = _cursor.getInt(_cursorIndexOfPayAppType);
        final String _tmpDealAccount;
        _tmpDealAccount = _cursor.getString(_cursorIndexOfDealAccount);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        final long _tmpDealTime;
        _tmpDealTime = _cursor.getLong(_cursorIndexOfDealTime);
        final int _tmpDealType;
        _tmpDealType = _cursor.getInt(_cursorIndexOfDealType);
        final int _tmpDealMethod;
        _tmpDealMethod = _cursor.getInt(_cursorIndexOfDealMethod);
        final String _tmpFriendType;
        _tmpFriendType = _cursor.getString(_cursorIndexOfFriendType);
        final String _tmpFriendNickName;
        _tmpFriendNickName = _cursor.getString(_cursorIndexOfFriendNickName);
        final String _tmpFriendRemark;
        _tmpFriendRemark = _cursor.getString(_cursorIndexOfFriendRemark);
        final int _tmpIsReport;
        _tmpIsReport = _cursor.getInt(_cursorIndexOfIsReport);
        final String _tmpWalletName;
        _tmpWalletName = _cursor.getString(_cursorIndexOfWalletName);
        final String _tmpWalletId;
        _tmpWalletId = _cursor.getString(_cursorIndexOfWalletId);
        final String _tmpWalletGroupContent;
        _tmpWalletGroupContent = _cursor.getString(_cursorIndexOfWalletGroupContent);
        final String _tmpPackageName;
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        final int _tmpIsSend;
        _tmpIsSend = _cursor.getInt(_cursorIndexOfIsSend);
        final String _tmpPackageLabel;
        _tmpPackageLabel = _cursor.getString(_cursorIndexOfPackageLabel);
        final String _tmpCreator;
        _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        _item = new ConsumptionBillDb(_tmpId,_tmpPayAppType,_tmpDealAccount,_tmpAmount,_tmpDealTime,_tmpDealType,_tmpDealMethod,_tmpFriendType,_tmpFriendNickName,_tmpFriendRemark,_tmpIsReport,_tmpWalletName,_tmpWalletId,_tmpWalletGroupContent,_tmpPackageName,_tmpIsSend,_tmpPackageLabel,_tmpCreator,_tmpDeviceId,_tmpParentId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
