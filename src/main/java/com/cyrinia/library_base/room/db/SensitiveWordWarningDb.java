package com.cyrinia.library_base.room.db;

import androidx.room.Dao;
import androidx.room.Entity;
import androidx.room.Insert;
import androidx.room.PrimaryKey;
import androidx.room.Query;

import java.util.List;

/**
 * 敏感词预警表
 */
@Entity(tableName = "SensitiveWordWarningDb")
public class SensitiveWordWarningDb {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String creator;
    public String deviceId;
    public String parentId;
    public long logTime;
    public String sensitiveId;
    public String name;
    public String type;
    public String type_name;
    public String level;
    public String is_replace;
    public String replace_word;
    public String resource;
    public String originalContent;

    public SensitiveWordWarningDb(long id, String creator, String deviceId, String parentId, long logTime, String sensitiveId, String name, String type, String type_name, String level, String is_replace, String replace_word, String resource, String originalContent) {
        this.id = id;
        this.creator = creator;
        this.deviceId = deviceId;
        this.parentId = parentId;
        this.logTime = logTime;
        this.sensitiveId = sensitiveId;
        this.name = name;
        this.type = type;
        this.type_name = type_name;
        this.level = level;
        this.is_replace = is_replace;
        this.replace_word = replace_word;
        this.resource = resource;
        this.originalContent = originalContent;
    }

    @Dao
    public interface SensitiveWordWarningDbDao {
        @Insert
        void insertSensitiveWordWarningDb(SensitiveWordWarningDb sensitiveWordWarningDb);

        @Query("DELETE FROM SensitiveWordWarningDb")
        void deleteAllSensitiveWordWarningDb();

        @Query("SELECT * FROM SensitiveWordWarningDb")
        List<SensitiveWordWarningDb> queryAllSensitiveWordWarningDb();
    }
}
