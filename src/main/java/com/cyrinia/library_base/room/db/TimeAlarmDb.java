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
 * 时间告警日志表
 */
@Entity(tableName = "TimeAlarmDb")
public class TimeAlarmDb {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String code;
    public String title;
    public String content;
    public String packageName;
    public String packageLabel;
    @ColumnInfo(name = "startTime")
    public Long createTime;
    public Long logTime;
    public String creator;
    public String cateName;
    public String cateId;
    public long usedTime;
    @ColumnInfo(defaultValue = "0")
    public int isReport;
    public String deviceId;
    public String parentId;

    public TimeAlarmDb(long id, String code, String title, String content, String packageName, String packageLabel, Long createTime, Long logTime, String creator, String cateName, String cateId, long usedTime, int isReport, String deviceId, String parentId) {
        this.id = id;
        this.code = code;
        this.title = title;
        this.content = content;
        this.packageName = packageName;
        this.packageLabel = packageLabel;
        this.createTime = createTime;
        this.logTime = logTime;
        this.creator = creator;
        this.cateName = cateName;
        this.cateId = cateId;
        this.usedTime = usedTime;
        this.isReport = isReport;
        this.deviceId = deviceId;
        this.parentId = parentId;
    }

    public TimeAlarmDb() {
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPackageLabel(String packageLabel) {
        this.packageLabel = packageLabel;
    }

    public void setLogTime(Long logTime) {
        this.logTime = logTime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public void setUsedTime(long usedTime) {
        this.usedTime = usedTime;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    @Dao
    public interface TimeAlarmDbDao {
        @Insert
        void insertTimeAlarmDb(TimeAlarmDb timeAlarmDb);

        @Delete
        void deleteTimeAlarmDb(List<TimeAlarmDb> timeAlarmDbs);

        @Update
        void updateTimeAlarmDb(List<TimeAlarmDb> timeAlarmDbs);

        @Query("DELETE  FROM TimeAlarmDb")
        void clearTimeAlarm();

        @Query("SELECT * FROM TimeAlarmDb WHERE isReport =0")
        List<TimeAlarmDb> queryAllTimeAlarmDbNotReport();
    }
}
