/*
 * Implements PayAlarmDb.PayAlarmDbDao on a RoomDatabase. The constructor builds three statement
 * adapters once, and they bind a PayAlarmDb's getters to positional SQL parameters for insert,
 * delete and update. Each write method wraps its adapter call in its own transaction, committing
 * only if the adapter returns normally. queryPayAlarmDb runs a fixed SELECT, resolves every column
 * index by name once, then walks the cursor and builds one PayAlarmDb per row through the full
 * constructor. Placeholder positions, bind calls and constructor arguments all follow one
 * 18-column order, so a column change must be made in all three places.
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
public final class PayAlarmDbPayAlarmDbDao_Impl implements PayAlarmDb.PayAlarmDbDao {
  // Shared by all adapters and methods; every transaction and query here runs against this
  // database.
  private final RoomDatabase __db;

  // Reused for both insert methods; its INSERT OR ABORT statement makes a duplicate id throw
  // rather than overwrite the stored row.
  private final EntityInsertionAdapter<PayAlarmDb> __insertionAdapterOfPayAlarmDb;

  // Deletes by primary key only, binding a single placeholder.
  private final EntityDeletionOrUpdateAdapter<PayAlarmDb> __deletionAdapterOfPayAlarmDb;

  // Its statement has 19 placeholders: 18 for the SET list and one more for the id in the WHERE
  // clause.
  private final EntityDeletionOrUpdateAdapter<PayAlarmDb> __updateAdapterOfPayAlarmDb;

  public PayAlarmDbPayAlarmDbDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPayAlarmDb = new EntityInsertionAdapter<PayAlarmDb>(__db) {
      @Override
      public String createQuery() {
        // There are 18 columns and 18 placeholders; bind fills placeholder 1 with id through
        // placeholder 18 with creator, in exactly this order.
        return "INSERT OR ABORT INTO `PayAlarmDb` (`id`,`userId`,`policyId`,`payAppType`,`dealAccount`,`amount`,`dealTime`,`dealType`,`dealMethod`,`createTime`,`isReport`,`friendType`,`friendNickname`,`friendRemark`,`interceptDes`,`packageName`,`packagelabel`,`creator`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PayAlarmDb value) {
        // Every field is a String, so each column takes the same two-way choice: bindNull for a
        // null value, bindString otherwise. A null isReport is stored as SQL NULL, which the
        // query's IS NULL branch later matches.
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
        if (value.getPolicyId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPolicyId());
        }
        if (value.getPayAppType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPayAppType());
        }
        if (value.getDealAccount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDealAccount());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAmount());
        }
        if (value.getDealTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDealTime());
        }
        if (value.getDealType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDealType());
        }
        if (value.getDealMethod() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDealMethod());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreateTime());
        }
        // Writing a null isReport stores SQL NULL rather than text, and queryPayAlarmDb still
        // returns such a row as unreported.
        if (value.getIsReport() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIsReport());
        }
        if (value.getFriendType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFriendType());
        }
        if (value.getFriendNickname() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFriendNickname());
        }
        if (value.getFriendRemark() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFriendRemark());
        }
        if (value.getInterceptDes() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getInterceptDes());
        }
        if (value.getPackageName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPackageName());
        }
        if (value.getPackagelabel() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPackagelabel());
        }
        if (value.getCreator() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCreator());
        }
      }
    };
    this.__deletionAdapterOfPayAlarmDb = new EntityDeletionOrUpdateAdapter<PayAlarmDb>(__db) {
      @Override
      public String createQuery() {
        // Only id identifies the row, so bind fills just placeholder 1.
        return "DELETE FROM `PayAlarmDb` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PayAlarmDb value) {
        // A null id binds NULL, and `id` = NULL is never true in SQL, so such an object deletes
        // nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfPayAlarmDb = new EntityDeletionOrUpdateAdapter<PayAlarmDb>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 18 set every column, including id itself, and placeholder 19 is the id
        // that locates the row. Both come from getId, so this update cannot move a row to a new
        // id.
        return "UPDATE OR ABORT `PayAlarmDb` SET `id` = ?,`userId` = ?,`policyId` = ?,`payAppType` = ?,`dealAccount` = ?,`amount` = ?,`dealTime` = ?,`dealType` = ?,`dealMethod` = ?,`createTime` = ?,`isReport` = ?,`friendType` = ?,`friendNickname` = ?,`friendRemark` = ?,`interceptDes` = ?,`packageName` = ?,`packagelabel` = ?,`creator` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PayAlarmDb value) {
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
        if (value.getPolicyId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPolicyId());
        }
        if (value.getPayAppType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPayAppType());
        }
        if (value.getDealAccount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDealAccount());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAmount());
        }
        if (value.getDealTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDealTime());
        }
        if (value.getDealType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDealType());
        }
        if (value.getDealMethod() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDealMethod());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreateTime());
        }
        if (value.getIsReport() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIsReport());
        }
        if (value.getFriendType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFriendType());
        }
        if (value.getFriendNickname() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFriendNickname());
        }
        if (value.getFriendRemark() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFriendRemark());
        }
        if (value.getInterceptDes() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getInterceptDes());
        }
        if (value.getPackageName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPackageName());
        }
        if (value.getPackagelabel() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPackagelabel());
        }
        if (value.getCreator() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCreator());
        }
        // The WHERE id is bound from the same getter as placeholder 1, so the row is found by the
        // object's current id.
        if (value.getId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getId());
        }
      }
    };
  }

  @Override
  public void insertPayAlarmDbList(final List<PayAlarmDb> payAlarmDbList) {
    // Room raises an error here instead of running a blocking write while a suspending transaction
    // holds the database.
    __db.assertNotSuspendingTransaction();
    // The whole list is inserted in one transaction. If, say, the second of three ids already
    // exists, the ABORT exception skips setTransactionSuccessful and the finally block's
    // endTransaction rolls back the first row as well.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPayAlarmDb.insert(payAlarmDbList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertPayAlarmDb(final PayAlarmDb payAlarmDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Even a single insert runs in a transaction, so a conflict leaves the table unchanged and
      // the exception reaches the caller.
      __insertionAdapterOfPayAlarmDb.insert(payAlarmDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePayAlarmDbList(final List<PayAlarmDb> payAlarmDbList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per object inside this transaction; an id with no
      // matching row is passed over without error.
      __deletionAdapterOfPayAlarmDb.handleMultiple(payAlarmDbList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePayAlarmDbList(final List<PayAlarmDb> payAlarmDbList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each object updates its own row. An ABORT conflict on any of them throws and rolls back
      // the rows already updated in this call.
      __updateAdapterOfPayAlarmDb.handleMultiple(payAlarmDbList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PayAlarmDb> queryPayAlarmDb() {
    // Selects rows whose isReport is '0', the text 'null' or SQL NULL; must stay identical to the
    // @Query on PayAlarmDbDao.
    final String _sql = "SELECT * FROM PayAlarmDb where isReport = '0' or isReport = 'null' or isReport IS NULL";
    // The SQL has no placeholders, so the statement is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor and the pooled statement are both freed in the finally block below, whether
    // mapping succeeds or throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is resolved once before the loop. getColumnIndexOrThrow throws if a
      // column is absent, so a table missing any of the 18 columns fails here rather than partway
      // through the rows.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfPolicyId = CursorUtil.getColumnIndexOrThrow(_cursor, "policyId");
      final int _cursorIndexOfPayAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "payAppType");
      final int _cursorIndexOfDealAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "dealAccount");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfDealTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dealTime");
      final int _cursorIndexOfDealType = CursorUtil.getColumnIndexOrThrow(_cursor, "dealType");
      final int _cursorIndexOfDealMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "dealMethod");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfIsReport = CursorUtil.getColumnIndexOrThrow(_cursor, "isReport");
      final int _cursorIndexOfFriendType = CursorUtil.getColumnIndexOrThrow(_cursor, "friendType");
      final int _cursorIndexOfFriendNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "friendNickname");
      final int _cursorIndexOfFriendRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "friendRemark");
      final int _cursorIndexOfInterceptDes = CursorUtil.getColumnIndexOrThrow(_cursor, "interceptDes");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfPackagelabel = CursorUtil.getColumnIndexOrThrow(_cursor, "packagelabel");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      // Sized to the row count; no matching rows give an empty list, never null.
      final List<PayAlarmDb> _result = new ArrayList<PayAlarmDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PayAlarmDb _item;
        final String _tmpId;
        // getString returns null for a NULL column, so a field stored as NULL comes back as null.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpPolicyId;
        _tmpPolicyId = _cursor.getString(_cursorIndexOfPolicyId);
        final String _tmpPayAppType;
        _tmpPayAppType = _cursor.getString(_cursorIndexOfPayAppType);
        final String _tmpDealAccount;
        _tmpDealAccount = _cursor.getString(_cursorIndexOfDealAccount);
        final String _tmpAmount;
        _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        final String _tmpDealTime;
        _tmpDealTime = _cursor.getString(_cursorIndexOfDealTime);
        final String _tmpDealType;
        _tmpDealType = _cursor.getString(_cursorIndexOfDealType);
        final String _tmpDealMethod;
        _tmpDealMethod = _cursor.getString(_cursorIndexOfDealMethod);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        final String _tmpIsReport;
        _tmpIsReport = _cursor.getString(_cursorIndexOfIsReport);
        final String _tmpFriendType;
        _tmpFriendType = _cursor.getString(_cursorIndexOfFriendType);
        final String _tmpFriendNickname;
        _tmpFriendNickname = _cursor.getString(_cursorIndexOfFriendNickname);
        final String _tmpFriendRemark;
        _tmpFriendRemark = _cursor.getString(_cursorIndexOfFriendRemark);
        final String _tmpInterceptDes;
        _tmpInterceptDes = _cursor.getString(_cursorIndexOfInterceptDes);
        final String _tmpPackageName;
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        final String _tmpPackagelabel;
        _tmpPackagelabel = _cursor.getString(_cursorIndexOfPackagelabel);
        final String _tmpCreator;
        _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        // Arguments must follow PayAlarmDb's constructor order exactly; because all are Strings, a
        // swapped pair would still compile and misplace values.
        _item = new PayAlarmDb(_tmpId,_tmpUserId,_tmpPolicyId,_tmpPayAppType,_tmpDealAccount,_tmpAmount,_tmpDealTime,_tmpDealType,_tmpDealMethod,_tmpCreateTime,_tmpIsReport,_tmpFriendType,_tmpFriendNickname,_tmpFriendRemark,_tmpInterceptDes,_tmpPackageName,_tmpPackagelabel,_tmpCreator);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released back to Room's pool, on both normal
      // return and exception.
      _cursor.close();
      _statement.release();
    }
  }
}
