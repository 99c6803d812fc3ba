/*
 * Carries out the TransactionTempDb DAO against a RoomDatabase using prepared SQLite statements.
 * The constructor builds three adapters that share the database handle: one inserts, one deletes
 * by code and one updates by code. Each adapter binds an entity's getters to numbered
 * placeholders. Every write method opens a transaction, hands its entity or list to one adapter,
 * marks success and always ends the transaction, so an exception midway rolls back the whole call.
 * The query method reads all rows through a cursor and rebuilds each entity with the all-fields
 * constructor.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class TransactionTempDbTransactionTempDbDao_Impl implements TransactionTempDb.TransactionTempDbDao {
  // Shared by the three adapters and all methods; the adapters prepare their statements against
  // this handle.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TransactionTempDb> __insertionAdapterOfTransactionTempDb;

  private final EntityDeletionOrUpdateAdapter<TransactionTempDb> __deletionAdapterOfTransactionTempDb;

  private final EntityDeletionOrUpdateAdapter<TransactionTempDb> __updateAdapterOfTransactionTempDb;

  public TransactionTempDbTransactionTempDbDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Column order in createQuery must match the placeholder numbers in bind. Placeholder 1 is
    // code, 2 to 13 are serder through dealAccount, 14 is readTimes and 15 to 17 are the friend
    // fields.
    this.__insertionAdapterOfTransactionTempDb = new EntityInsertionAdapter<TransactionTempDb>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a code of 0 into NULL so SQLite assigns the next rowid. Any other
        // code is inserted as given, and OR ABORT makes a clash with an existing code throw and
        // cancel the statement.
        return "INSERT OR ABORT INTO `TransactionTempDb` (`code`,`serder`,`receiver`,`status`,`createTime`,`transferType`,`appType`,`amount`,`logTime`,`dealMethod`,`userId`,`policyId`,`dealAccount`,`readTimes`,`friendNickName`,`friendType`,`friendRemark`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransactionTempDb value) {
        // code and readTimes are primitives, so they go through bindLong and are never NULL. Each
        // String field uses bindNull when it is null, because bindString rejects null.
        stmt.bindLong(1, value.getCode());
        if (value.getSerder() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSerder());
        }
        if (value.getReceiver() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReceiver());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatus());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreateTime());
        }
        if (value.getTransferType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTransferType());
        }
        if (value.getAppType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAppType());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAmount());
        }
        if (value.getLogTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLogTime());
        }
        if (value.getDealMethod() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDealMethod());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUserId());
        }
        if (value.getPolicyId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPolicyId());
        }
        if (value.getDealAccount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDealAccount());
        }
        stmt.bindLong(14, value.getReadTimes());
        if (value.getFriendNickName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFriendNickName());
        }
        if (value.getFriendType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFriendType());
        }
        if (value.getFriendRemark() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFriendRemark());
        }
      }
    };
    // Deletes by key only and ignores the object's other fields. An object with code 0, or with a
    // code not in the table, deletes nothing.
    this.__deletionAdapterOfTransactionTempDb = new EntityDeletionOrUpdateAdapter<TransactionTempDb>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TransactionTempDb` WHERE `code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransactionTempDb value) {
        stmt.bindLong(1, value.getCode());
      }
    };
    this.__updateAdapterOfTransactionTempDb = new EntityDeletionOrUpdateAdapter<TransactionTempDb>(__db) {
      @Override
      public String createQuery() {
        // code is both set and matched, with the same value bound at placeholders 1 and 18, so the
        // key never changes. Every other column is overwritten, nulls included, so a partly filled
        // object clears whatever columns it leaves null.
        return "UPDATE OR ABORT `TransactionTempDb` SET `code` = ?,`serder` = ?,`receiver` = ?,`status` = ?,`createTime` = ?,`transferType` = ?,`appType` = ?,`amount` = ?,`logTime` = ?,`dealMethod` = ?,`userId` = ?,`policyId` = ?,`dealAccount` = ?,`readTimes` = ?,`friendNickName` = ?,`friendType` = ?,`friendRemark` = ? WHERE `code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransactionTempDb value) {
        stmt.bindLong(1, value.getCode());
        if (value.getSerder() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSerder());
        }
        if (value.getReceiver() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReceiver());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatus());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreateTime());
        }
        if (value.getTransferType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTransferType());
        }
        if (value.getAppType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAppType());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAmount());
        }
        if (value.getLogTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLogTime());
        }
        if (value.getDealMethod() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDealMethod());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUserId());
        }
        if (value.getPolicyId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPolicyId());
        }
        if (value.getDealAccount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDealAccount());
        }
        stmt.bindLong(14, value.getReadTimes());
        if (value.getFriendNickName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFriendNickName());
        }
        if (value.getFriendType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFriendType());
        }
        if (value.getFriendRemark() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFriendRemark());
        }
        // Placeholder 18 feeds the WHERE clause. It must stay the object's own code, or the update
        // would land on another row.
        stmt.bindLong(18, value.getCode());
      }
    };
  }

  // One transaction covers the whole list. If any row fails, for example on a duplicate non-zero
  // code, setTransactionSuccessful is skipped and endTransaction rolls back the rows already
  // inserted in this call.
  @Override
  public void insertTransactionTempDbList(final List<TransactionTempDb> dbList) {
    // Room's guard against blocking calls made inside a coroutine-based transaction.
    // beginTransaction also rejects the main thread unless the database allows main-thread
    // queries.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTransactionTempDb.insert(dbList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A single insert is also wrapped in a transaction, so it behaves like the list version with one
  // element. The generated id is discarded.
  @Override
  public void insertTransactionTempDb(final TransactionTempDb transactionTempDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTransactionTempDb.insert(transactionTempDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the delete once per element and skips rows it does not find. The affected
  // count it returns is dropped, so callers cannot tell how many rows went.
  @Override
  public void deleteTransactionTempDbList(final List<TransactionTempDb> messageDbList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTransactionTempDb.handleMultiple(messageDbList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each element updates at most one row, matched by code. As with delete, the count of changed
  // rows is discarded.
  @Override
  public void updateTransactionTempDbList(final List<TransactionTempDb> messageDbList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTransactionTempDb.handleMultiple(messageDbList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handle updates the single row whose code matches the passed entity's code.
  @Override
  public void updateTransactionTempDb(final TransactionTempDb messageDbList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTransactionTempDb.handle(messageDbList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TransactionTempDb> queryTransactionTempDb() {
    // The SQL has no bind arguments, so acquire gets a count of 0. The pooled statement is handed
    // back in the finally block.
    final String _sql = "SELECT * FROM TransactionTempDb";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory, and null means no cancellation signal. The read
    // runs outside any explicit transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once, before the loop. A missing column throws here
      // instead of yielding misplaced values.
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfSerder = CursorUtil.getColumnIndexOrThrow(_cursor, "serder");
      final int _cursorIndexOfReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfTransferType = CursorUtil.getColumnIndexOrThrow(_cursor, "transferType");
      final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "appType");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfLogTime = CursorUtil.getColumnIndexOrThrow(_cursor, "logTime");
      final int _cursorIndexOfDealMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "dealMethod");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfPolicyId = CursorUtil.getColumnIndexOrThrow(_cursor, "policyId");
      final int _cursorIndexOfDealAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "dealAccount");
      final int _cursorIndexOfReadTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "readTimes");
      final int _cursorIndexOfFriendNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "friendNickName");
      final int _cursorIndexOfFriendType = CursorUtil.getColumnIndexOrThrow(_cursor, "friendType");
      final int _cursorIndexOfFriendRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "friendRemark");
      // Sized from the row count. An empty table returns this empty list, never null.
      final List<TransactionTempDb> _result = new ArrayList<TransactionTempDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransactionTempDb _item;
        final int _tmpCode;
        // code and readTimes are read with getInt without a null check, so a NULL in either column
        // would come back as 0.
        _tmpCode = _cursor.getInt(_cursorIndexOfCode);
        final String _tmpSerder;
        // Each text column is checked with isNull first, so a stored NULL is returned as null
        // rather than going through getString.
        if (_cursor.isNull(_cursorIndexOfSerder)) {
          _tmpSerder = null;
        } else {
          _tmpSerder = _cursor.getString(_cursorIndexOfSerder);
        }
        final String _tmpReceiver;
        if (_cursor.isNull(_cursorIndexOfReceiver)) {
          _tmpReceiver = null;
        } else {
          _tmpReceiver = _cursor.getString(_cursorIndexOfReceiver);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        final String _tmpTransferType;
        if (_cursor.isNull(_cursorIndexOfTransferType)) {
          _tmpTransferType = null;
        } else {
          _tmpTransferType = _cursor.getString(_cursorIndexOfTransferType);
        }
        final String _tmpAppType;
        if (_cursor.isNull(_cursorIndexOfAppType)) {
          _tmpAppType = null;
        } else {
          _tmpAppType = _cursor.getString(_cursorIndexOfAppType);
        }
        final String _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        }
        final String _tmpLogTime;
        if (_cursor.isNull(_cursorIndexOfLogTime)) {
          _tmpLogTime = null;
        } else {
          _tmpLogTime = _cursor.getString(_cursorIndexOfLogTime);
        }
        final String _tmpDealMethod;
        if (_cursor.isNull(_cursorIndexOfDealMethod)) {
          _tmpDealMethod = null;
        } else {
          _tmpDealMethod = _cursor.getString(_cursorIndexOfDealMethod);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpPolicyId;
        if (_cursor.isNull(_cursorIndexOfPolicyId)) {
          _tmpPolicyId = null;
        } else {
          _tmpPolicyId = _cursor.getString(_cursorIndexOfPolicyId);
        }
        final String _tmpDealAccount;
        if (_cursor.isNull(_cursorIndexOfDealAccount)) {
          _tmpDealAccount = null;
        } else {
          _tmpDealAccount = _cursor.getString(_cursorIndexOfDealAccount);
        }
        final int _tmpReadTimes;
        _tmpReadTimes = _cursor.getInt(_cursorIndexOfReadTimes);
        final String _tmpFriendNickName;
        if (_cursor.isNull(_cursorIndexOfFriendNickName)) {
          _tmpFriendNickName = null;
        } else {
          _tmpFriendNickName = _cursor.getString(_cursorIndexOfFriendNickName);
        }
        final String _tmpFriendType;
        if (_cursor.isNull(_cursorIndexOfFriendType)) {
          _tmpFriendType = null;
        } else {
          _tmpFriendType = _cursor.getString(_cursorIndexOfFriendType);
        }
        final String _tmpFriendRemark;
        if (_cursor.isNull(_cursorIndexOfFriendRemark)) {
          _tmpFriendRemark = null;
        } else {
          _tmpFriendRemark = _cursor.getString(_cursorIndexOfFriendRemark);
        }
        // Arguments follow the entity constructor's parameter order, so any change there must be
        // mirrored here.
        _item = new TransactionTempDb(_tmpCode,_tmpSerder,_tmpReceiver,_tmpStatus,_tmpCreateTime,_tmpTransferType,_tmpAppType,_tmpAmount,_tmpLogTime,_tmpDealMethod,_tmpUserId,_tmpPolicyId,_tmpDealAccount,_tmpReadTimes,_tmpFriendNickName,_tmpFriendType,_tmpFriendRemark);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement happen in finally, so they still run when a
      // column lookup or a read throws.
      _cursor.close();
      _statement.release();
    }
  }
}
