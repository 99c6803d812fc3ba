package com.cyrinia.library_base.room.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Entity;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.PrimaryKey;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * 消息表
 */
@Entity(tableName = "MessageDb")
public class MessageDb {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String messageId;
    public String IDmessageContent;
    public long sendTime;
    public long createTime;
    public String sendUser;
    public String receiver;
    public int type;
    public int messageType;

    public MessageDb(long id, String messageId, String IDmessageContent, long sendTime, long createTime, String sendUser, String receiver, int type, int messageType) {
        this.id = id;
        this.messageId = messageId;
        this.IDmessageContent = IDmessageContent;
        this.sendTime = sendTime;
        this.createTime = createTime;
        this.sendUser = sendUser;
        this.receiver = receiver;
        this.type = type;
        this.messageType = messageType;
    }

    public long getSendTime() {
        return sendTime;
    }

    public int getMessageType() {
        return messageType;
    }

    @Dao
    public interface MessageDao {
        @Insert
        void insertMessage(MessageDb message);

        @Insert
        void insertMessage(List<MessageDb> messageList);

        @Delete
        void deleteMessage(MessageDb message);

        @Update(onConflict = OnConflictStrategy.REPLACE)
        int updateMessage(MessageDb message);

        @Query("DELETE  FROM MessageDb")
        void clearMessage();

        @Query("SELECT * FROM MessageDb order by sendTime desc")
        List<MessageDb> getLiveDataAllMessage();

        @Query("SELECT * FROM MessageDb where type=:type")
        List<MessageDb> getLiveDataAllMessageByType(int type);
    }
}
