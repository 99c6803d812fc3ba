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
public final class PayGroupAuditLogPayGroupAuditLogDao_Impl implements PayGroupAuditLog.PayGroupAuditLogDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PayGroupAuditLog> __insertionAdapterOfPayGroupAuditLog;

  private final EntityDeletionOrUpdateAdapter<PayGroupAuditLog> __deletionAdapterOfPayGroupAuditLog;

  private final EntityDeletionOrUpdateAdapter<PayGroupAuditLog> __updateAdapterOfPayGroupAuditLog;

  public PayGroupAuditLogPayGroupAuditLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPayGroupAuditLog = new EntityInsertionAdapter<PayGroupAuditLog>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `PayGroupAuditLog` (`id`,`userId`,`policyId`,`walletId`,`walletName`,`walletGroupContent`,`chatroomId`,`chatroomName`,`account`,`walletType`,`dealTime`,`state`,`operator`,`amount`,`appType`,`isReport`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PayGroupAuditLog value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.userId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.userId);
        }
        if (value.policyId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.policyId);
        }
        if (value.walletId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.walletId);
        }
        if (value.walletName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.walletName);
        }
        if (value.walletGroupContent == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.walletGroupContent);
        }
        if (value.chatroomId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.chatroomId);
        }
        if (value.chatroomName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.chatroomName);
        }
        if (value.account == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.account);
        }
        if (value.walletType == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.walletType);
        }
        if (value.dealTime == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.dealTime);
        }
        if (value.state == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.state);
        }
        if (value.operator == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.operator);
        }
        if (value.amount == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.amount);
        }
        if (value.appType == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.appType);
        }
        if (value.isReport == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.isReport);
        }
      }
    };
    this.__deletionAdapterOfPayGroupAuditLog = new EntityDeletionOrUpdateAdapter<PayGroupAuditLog>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PayGroupAuditLog` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PayGroupAuditLog value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    this.__updateAdapterOfPayGroupAuditLog = new EntityDeletionOrUpdateAdapter<PayGroupAuditLog>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `PayGroupAuditLog` SET `id` = ?,`userId` = ?,`policyId` = ?,`walletId` = ?,`walletName` = ?,`walletGroupContent` = ?,`chatroomId` = ?,`chatroomName` = ?,`account` = ?,`walletType` = ?,`dealTime` = ?,`state` = ?,`operator` = ?,`amount` = ?,`appType` = ?,`isReport` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PayGroupAuditLog value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.userId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.userId);
        }
        if (value.policyId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.policyId);
        }
        if (value.walletId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.walletId);
        }
        if (value.walletName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.walletName);
        }
        if (value.walletGroupContent == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.walletGroupContent);
        }
        if (value.chatroomId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.chatroomId);
        }
        if (value.chatroomName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.chatroomName);
        }
        if (value.account == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.account);
        }
        if (value.walletType == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.walletType);
        }
        if (value.dealTime == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.dealTime);
        }
        if (value.state == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.state);
        }
        if (value.operator == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.operator);
        }
        if (value.amount == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.amount);
        }
        if (value.appType == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.appType);
        }
        if (value.isReport == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.isReport);
        }
        if (value.id == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.id);
        }
      }
    };
  }

  @Override
  public void insertPayGroupAuditLog(final PayGroupAuditLog payGroupAuditLog) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPayGroupAuditLog.insert(payGroupAuditLog);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertPayGroupAuditLogList(final List<PayGroupAuditLog> payGroupAuditLogList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPayGroupAuditLog.insert(payGroupAuditLogList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PayGroupAuditLog> queryPayGroupAuditLog() {
    final String _sql = "SELECT * FROM PayGroupAuditLog where isReport = '0'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfPolicyId = CursorUtil.getColumnIndexOrThrow(_cursor, "policyId");
      final int _cursorIndexOfWalletId = CursorUtil.getColumnIndexOrThrow(_cursor, "walletId");
      final int _cursorIndexOfWalletName = CursorUtil.getColumnIndexOrThrow(_cursor, "walletName");
      final int _cursorIndexOfWalletGroupContent = CursorUtil.getColumnIndexOrThrow(_cursor, "walletGroupContent");
      final int _cursorIndexOfChatroomId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatroomId");
      final int _cursorIndexOfChatroomName = CursorUtil.getColumnIndexOrThrow(_cursor, "chatroomName");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfWalletType = CursorUtil.getColumnIndexOrThrow(_cursor, "walletType");
      final int _cursorIndexOfDealTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dealTime");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "operator");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "appType");
      final int _cursorIndexOfIsReport = CursorUtil.getColumnIndexOrThrow(_cursor, "isReport");
      final List<PayGroupAuditLog> _result = new ArrayList<PayGroupAuditLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PayGroupAuditLog _item;
        _item = new PayGroupAuditLog();
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.policyId = _cursor.getString(_cursorIndexOfPolicyId);
        _item.walletId = _cursor.getString(_cursorIndexOfWalletId);
        _item.walletName = _cursor.getString(_cursorIndexOfWalletName);
        _item.walletGroupContent = _cursor.getString(_cursorIndexOfWalletGroupContent);
        _item.chatroomId = _cursor.getString(_cursorIndexOfChatroomId);
        _item.chatroomName = _cursor.getString(_cursorIndexOfChatroomName);
        _item.account = _cursor.getString(_cursorIndexOfAccount);
        _item.walletType = _cursor.getString(_cursorIndexOfWalletType);
        _item.dealTime = _cursor.getString(_cursorIndexOfDealTime);
        _item.state = _cursor.getString(_cursorIndexOfState);
        _item.operator = _cursor.getString(_cursorIndexOfOperator);
        _item.amount = _cursor.getString(_cursorIndexOfAmount);
        _item.appType = _cursor.getString(_cursorIndexOfAppType);
        _item.isReport = _cursor.getString(_cursorIndexOfIsReport);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updatePayGroupAuditLogList(final List<PayGroupAuditLog> payGroupAuditLogList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPayGroupAuditLog.handleMultiple(payGroupAuditLogList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePayGroupAuditLogList(final List<PayGroupAuditLog> payGroupAuditLogList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPayGroupAuditLog.handleMultiple(payGroupAuditLogList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
