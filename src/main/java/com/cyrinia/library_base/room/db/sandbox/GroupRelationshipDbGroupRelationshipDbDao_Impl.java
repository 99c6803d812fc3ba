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
public final class GroupRelationshipDbGroupRelationshipDbDao_Impl implements GroupRelationshipDb.GroupRelationshipDbDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GroupRelationshipDb> __insertionAdapterOfGroupRelationshipDb;

  private final EntityDeletionOrUpdateAdapter<GroupRelationshipDb> __deletionAdapterOfGroupRelationshipDb;

  private final EntityDeletionOrUpdateAdapter<GroupRelationshipDb> __updateAdapterOfGroupRelationshipDb;

  public GroupRelationshipDbGroupRelationshipDbDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupRelationshipDb = new EntityInsertionAdapter<GroupRelationshipDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `GroupRelationshipDb` (`id`,`userId`,`policyId`,`account`,`chatroomId`,`chatroomOwnerId`,`chatroomName`,`chatroomRemark`,`appType`,`chatroomMembersContext`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupRelationshipDb value) {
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
        if (value.chatroomId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.chatroomId);
        }
        if (value.chatroomOwnerId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.chatroomOwnerId);
        }
        if (value.chatroomName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.chatroomName);
        }
        if (value.chatroomRemark == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.chatroomRemark);
        }
        if (value.appType == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.appType);
        }
        if (value.chatroomMembersContext == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.chatroomMembersContext);
        }
      }
    };
    this.__deletionAdapterOfGroupRelationshipDb = new EntityDeletionOrUpdateAdapter<GroupRelationshipDb>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `GroupRelationshipDb` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupRelationshipDb value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    this.__updateAdapterOfGroupRelationshipDb = new EntityDeletionOrUpdateAdapter<GroupRelationshipDb>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `GroupRelationshipDb` SET `id` = ?,`userId` = ?,`policyId` = ?,`account` = ?,`chatroomId` = ?,`chatroomOwnerId` = ?,`chatroomName` = ?,`chatroomRemark` = ?,`appType` = ?,`chatroomMembersContext` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupRelationshipDb value) {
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
        if (value.chatroomId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.chatroomId);
        }
        if (value.chatroomOwnerId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.chatroomOwnerId);
        }
        if (value.chatroomName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.chatroomName);
        }
        if (value.chatroomRemark == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.chatroomRemark);
        }
        if (value.appType == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.appType);
        }
        if (value.chatroomMembersContext == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.chatroomMembersContext);
        }
        if (value.id == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.id);
        }
      }
    };
  }

  @Override
  public void insertGroupRelationshipDb(final GroupRelationshipDb groupRelationshipDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupRelationshipDb.insert(groupRelationshipDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertGroupRelationshipDbList(final List<GroupRelationshipDb> groupRelationshipDbList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupRelationshipDb.insert(groupRelationshipDbList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<GroupRelationshipDb> queryGroupRelationshipDbList() {
    final String _sql = "SELECT * FROM GroupRelationshipDb";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfPolicyId = CursorUtil.getColumnIndexOrThrow(_cursor, "policyId");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfChatroomId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatroomId");
      final int _cursorIndexOfChatroomOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatroomOwnerId");
      final int _cursorIndexOfChatroomName = CursorUtil.getColumnIndexOrThrow(_cursor, "chatroomName");
      final int _cursorIndexOfChatroomRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "chatroomRemark");
      final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "appType");
      final int _cursorIndexOfChatroomMembersContext = CursorUtil.getColumnIndexOrThrow(_cursor, "chatroomMembersContext");
      final List<GroupRelationshipDb> _result = new ArrayList<GroupRelationshipDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupRelationshipDb _item;
        _item = new GroupRelationshipDb();
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.policyId = _cursor.getString(_cursorIndexOfPolicyId);
        _item.account = _cursor.getString(_cursorIndexOfAccount);
        _item.chatroomId = _cursor.getString(_cursorIndexOfChatroomId);
        _item.chatroomOwnerId = _cursor.getString(_cursorIndexOfChatroomOwnerId);
        _item.chatroomName = _cursor.getString(_cursorIndexOfChatroomName);
        _item.chatroomRemark = _cursor.getString(_cursorIndexOfChatroomRemark);
        _item.appType = _cursor.getString(_cursorIndexOfAppType);
        _item.chatroomMembersContext = _cursor.getString(_cursorIndexOfChatroomMembersContext);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateGroupRelationshipDbList(final List<GroupRelationshipDb> groupRelationshipDbList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfGroupRelationshipDb.handleMultiple(groupRelationshipDbList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteGroupRelationshipDbList(final List<GroupRelationshipDb> groupRelationshipDbList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGroupRelationshipDb.handleMultiple(groupRelationshipDbList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
