package com.cyrinia.library_base.room.db;

import androidx.room.ColumnInfo;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Entity;
import androidx.room.Insert;
import androidx.room.PrimaryKey;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * 敏感词日志表
 */
@Entity(tableName = "SensitiveWordLogDb")
public class SensitiveWordLogDb {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String code;
    public String sensitiveWord;
    public String originSentence;
    public String sententceReplaced;
    public String packageName;
    public String packageLabel;
    public String syncApp;
    public int isSend;
    public long auditTime;
    public long createTime;
    public String creator;
    @ColumnInfo(defaultValue = "0")
    public int isReport;
    public String deviceId;
    public String parentId;

    public SensitiveWordLogDb(long id, String code, String sensitiveWord, String originSentence, String sententceReplaced, String packageName, String packageLabel, String syncApp, int isSend, long auditTime, long createTime, String creator, int isReport, String deviceId, String parentId) {
        this.id = id;
        this.code = code;
        this.sensitiveWord = sensitiveWord;
        this.originSentence = originSentence;
        this.sententceReplaced = sententceReplaced;
        this.packageName = packageName;
        this.packageLabel = packageLabel;
        this.syncApp = syncApp;
        this.isSend = isSend;
        this.auditTime = auditTime;
        this.createTime = createTime;
        this.creator = creator;
        this.isReport = isReport;
        this.deviceId = deviceId;
        this.parentId = parentId;
    }

    @Dao
    public interface SensitiveWordLogDao {
        @Insert
        void insertSensitiveWordLogDb(SensitiveWordLogDb sensitiveWordLogDb);

        @Delete
        void deleteSensitiveWordLogDb(List<SensitiveWordLogDb> sensitiveWordLogDbList);

        @Update
        void updateSensitiveWordLogDb(List<SensitiveWordLogDb> sensitiveWordLogDbs);

        @Query("DELETE  FROM SensitiveWordLogDb")
        void clearSensitiveWordLog();

        @Query("SELECT * FROM SensitiveWordLogDb WHERE isReport = 0")
        List<SensitiveWordLogDb> getAllSensitiveWordLogDb();
    }
}
