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
public final class ChatAuditDbChatAuditDbDao_Impl implements ChatAuditDb.ChatAuditDbDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChatAuditDb> __insertionAdapterOfChatAuditDb;

  private final EntityDeletionOrUpdateAdapter<ChatAuditDb> __deletionAdapterOfChatAuditDb;

  private final EntityDeletionOrUpdateAdapter<ChatAuditDb> __updateAdapterOfChatAuditDb;

  public ChatAuditDbChatAuditDbDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatAuditDb = new EntityInsertionAdapter<ChatAuditDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `ChatAuditDb` (`id`,`userId`,`policyId`,`account`,`chatAppType`,`chatType`,`targetAccountType`,`targetAccount`,`contentType`,`content`,`msg_time`,`isReport`,`friendType`,`friendNickname`,`friendRemark`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatAuditDb value) {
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
        if (value.chatAppType == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.chatAppType);
        }
        if (value.chatType == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.chatType);
        }
        if (value.targetAccountType == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.targetAccountType);
        }
        if (value.targetAccount == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.targetAccount);
        }
        if (value.contentType == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.contentType);
        }
        if (value.content == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.content);
        }
        if (value.msg_time == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.msg_time);
        }
        if (value.isReport == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.isReport);
        }
        if (value.friendType == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.friendType);
        }
        if (value.friendNickname == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.friendNickname);
        }
        if (value.friendRemark == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.friendRemark);
        }
      }
    };
    this.__deletionAdapterOfChatAuditDb = new EntityDeletionOrUpdateAdapter<ChatAuditDb>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ChatAuditDb` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatAuditDb value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    this.__updateAdapterOfChatAuditDb = new EntityDeletionOrUpdateAdapter<ChatAuditDb>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ChatAuditDb` SET `id` = ?,`userId` = ?,`policyId` = ?,`account` = ?,`chatAppType` = ?,`chatType` = ?,`targetAccountType` = ?,`targetAccount` = ?,`contentType` = ?,`content` = ?,`msg_time` = ?,`isReport` = ?,`friendType` = ?,`friendNickname` = ?,`friendRemark` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatAuditDb value) {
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
        if (value.chatAppType == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.chatAppType);
        }
        if (value.chatType == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.chatType);
        }
        if (value.targetAccountType == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.targetAccountType);
        }
        if (value.targetAccount == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.targetAccount);
        }
        if (value.contentType == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.contentType);
        }
        if (value.content == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.content);
        }
        if (value.msg_time == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.msg_time);
        }
        if (value.isReport == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.isReport);
        }
        if (value.friendType == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.friendType);
        }
        if (value.friendNickname == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.friendNickname);
        }
        if (value.friendRemark == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.friendRemark);
        }
        if (value.id == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.id);
        }
      }
    };
  }

  @Override
  public void insertChatAuditDb(final ChatAuditDb chatAuditDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatAuditDb.insert(chatAuditDb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertChatAuditDbList(final List<ChatAuditDb> chatAuditDbList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatAuditDb.insert(chatAuditDbList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ChatAuditDb> queryChatAuditDbListNotReport() {
    final String _sql = "SELECT * FROM ChatAuditDb where isReport = '0'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfPolicyId = CursorUtil.getColumnIndexOrThrow(_cursor, "policyId");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfChatAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatAppType");
      final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatType");
      final int _cursorIndexOfTargetAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetAccountType");
      final int _cursorIndexOfTargetAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "targetAccount");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_time");
      final int _cursorIndexOfIsReport = CursorUtil.getColumnIndexOrThrow(_cursor, "isReport");
      final int _cursorIndexOfFriendType = CursorUtil.getColumnIndexOrThrow(_cursor, "friendType");
      final int _cursorIndexOfFriendNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "friendNickname");
      final int _cursorIndexOfFriendRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "friendRemark");
      final List<ChatAuditDb> _result = new ArrayList<ChatAuditDb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatAuditDb _item;
        _item = new ChatAuditDb();
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.policyId = _cursor.getString(_cursorIndexOfPolicyId);
        _item.account = _cursor.getString(_cursorIndexOfAccount);
        _item.chatAppType = _cursor.getString(_cursorIndexOfChatAppType);
        _item.chatType = _cursor.getString(_cursorIndexOfChatType);
        _item.targetAccountType = _cursor.getString(_cursorIndexOfTargetAccountType);
        _item.targetAccount = _cursor.getString(_cursorIndexOfTargetAccount);
        _item.contentType = _cursor.getString(_cursorIndexOfContentType);
        _item.content = _cursor.getString(_cursorIndexOfContent);
        _item.msg_time = _cursor.getString(_cursorIndexOfMsgTime);
        _item.isReport = _cursor.getString(_cursorIndexOfIsReport);
        _item.friendType = _cursor.getString(_cursorIndexOfFriendType);
        _item.friendNickname = _cursor.getString(_cursorIndexOfFriendNickname);
        _item.friendRemark = _cursor.getString(_cursorIndexOfFriendRemark);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateChatAuditDbList(final List<ChatAuditDb> chatAuditDbList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChatAuditDb.handleMultiple(chatAuditDbList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteChatAuditDbList(final List<ChatAuditDb> chatAuditDbList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChatAuditDb.handleMultiple(chatAuditDbList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
