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
public final class RelationshipDbRelationshipDbDao_Impl implements RelationshipDb.RelationshipDbDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RelationshipDb> __insertionAdapterOfRelationshipDb;

  private final EntityDeletionOrUpdateAdapter<RelationshipDb> __deletionAdapterOfRelationshipDb;

  private final EntityDeletionOrUpdateAdapter<RelationshipDb> __updateAdapterOfRelationshipDb;

  public RelationshipDbRelationshipDbDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRelationshipDb = new EntityInsertionAdapter<RelationshipDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `RelationshipDb` (`id`,`userId`,`policyId`,`account`,`friendAccount`,`friendNickName`,`friendRemark`,`friendType`,`isReport`,`appType`,`groupmems`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelationshipDb value) {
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
        if (value.account == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.account);
        }
        if (value.friendAccount == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.friendAccount);
        }
        if (value.friendNickName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.friendNickName);
        }
        if (value.friendRemark == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.friendRemark);
        }
        if (value.friendType == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.friendType);
        }
        if (value.isReport == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.isReport);
        }
        if (value.appType == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.appType);
        }
        if (value.groupmems == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.groupmems);
        }
      }
    };
    this.__deletionAdapterOfRelationshipDb = new EntityDeletionOrUpdateAdapter<RelationshipDb>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `RelationshipDb` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelationshipDb value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    this.__updateAdapterOfRelationshipDb = new EntityDeletionOrUpdateAdapter<RelationshipDb>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `RelationshipDb` SET `id` = ?,`userId` = ?,`policyId` = ?,`account` = ?,`friendAccount` = ?,`friendNickName` = ?,`friendRemark` = ?,`friendType` = ?,`isReport` = ?,`appType` = ?,`groupmems` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelationshipDb value) {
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
        if (value.account == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.account);
        }
        if (value.friendAccount == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.friendAccount);
        }
        if (value.friendNickName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.friendNickName);
        }
        if (value.friendRemark == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.friendRemark);
        }
        if (value.friendType == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.friendType);
        }
        if (value.isReport == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.isReport);
        }
        if (value.appType == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.appType);
        }
        if (value.groupmems == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.groupmems);
        }
        if (value.id == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.id);
        }
      }
    };
  }

  @Override
  public void insertRelationshipDb(final RelationshipDb relationshipDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRelationshipDb.insert(relationshipDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertRelationshipDbList(final List<RelationshipDb> relationshipDbList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRelationshipDb.insert(relationshipDbList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RelationshipDb> queryRelationshipDb() {
    final String _sql = "SELECT * FROM RelationshipDb where isReport = '0'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfPolicyId = CursorUtil.getColumnIndexOrThrow(_cursor, "policyId");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfFriendAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "friendAccount");
      final int _cursorIndexOfFriendNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "friendNickName");
      final int _cursorIndexOfFriendRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "friendRemark");
      final int _cursorIndexOfFriendType = CursorUtil.getColumnIndexOrThrow(_cursor, "friendType");
      final int _cursorIndexOfIsReport = CursorUtil.getColumnIndexOrThrow(_cursor, "isReport");
      final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "appType");
      final int _cursorIndexOfGroupmems = CursorUtil.getColumnIndexOrThrow(_cursor, "groupmems");
      final List<RelationshipDb> _result = new ArrayList<RelationshipDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RelationshipDb _item;
        _item = new RelationshipDb();
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.policyId = _cursor.getString(_cursorIndexOfPolicyId);
        _item.account = _cursor.getString(_cursorIndexOfAccount);
        _item.friendAccount = _cursor.getString(_cursorIndexOfFriendAccount);
        _item.friendNickName = _cursor.getString(_cursorIndexOfFriendNickName);
        _item.friendRemark = _cursor.getString(_cursorIndexOfFriendRemark);
        _item.friendType = _cursor.getString(_cursorIndexOfFriendType);
        _item.isReport = _cursor.getString(_cursorIndexOfIsReport);
        _item.appType = _cursor.getString(_cursorIndexOfAppType);
        _item.groupmems = _cursor.getString(_cursorIndexOfGroupmems);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateRelationshipDbList(final List<RelationshipDb> relationshipDbList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRelationshipDb.handleMultiple(relationshipDbList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRelationshipDbList(final List<RelationshipDb> relationshipDbList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRelationshipDb.handleMultiple(relationshipDbList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
