package com.cyrinia.library_base.room.db.sandbox;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Entity;
import androidx.room.Insert;
import androidx.room.PrimaryKey;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

//聊天审计记录
@Entity
public class ChatAuditDb {
  @PrimaryKey @NonNull public String id;
  public String userId;
  public String policyId;
  public String account;
  public String chatAppType;
  @ColumnInfo(defaultValue = "0") public String chatType;
  @ColumnInfo(defaultValue = "0") public String targetAccountType;
  public String targetAccount;
  public String contentType;
  @ColumnInfo(defaultValue = "") public String content;
  @ColumnInfo(defaultValue = "") public String msg_time;
  @ColumnInfo(defaultValue = "0") public String isReport;
  @ColumnInfo(defaultValue = "0") public String friendType;
  public String friendNickname;
  public String friendRemark;

  @Dao
  public interface ChatAuditDbDao {
    @Insert
    void insertChatAuditDb(ChatAuditDb chatAuditDb);

    @Insert
    void insertChatAuditDbList(List<ChatAuditDb> chatAuditDbList);

    @Query("SELECT * FROM ChatAuditDb where isReport = '0'")
    List<ChatAuditDb> queryChatAuditDbListNotReport();

    @Update
    void updateChatAuditDbList(List<ChatAuditDb> chatAuditDbList);

    @Delete
    void deleteChatAuditDbList(List<ChatAuditDb> chatAuditDbList);
  }
}
