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
 * url管控告警日志表
 */
@Entity(tableName = "UrlControlLogDb")
public class UrlControlLogDb {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String code;
    public int logType;
    public String domain;
    public String url;
    public String title;
    public String cateName;
    public long logTime;
    public String packageName;
    public String packageLabel;
    public long createTime;
    public String creator;
    @ColumnInfo(defaultValue = "0")
    public int isReport;
    public String deviceId;
    public String parentId;

    public UrlControlLogDb(long id, String code, int logType, String domain, String url, String title, String cateName, long logTime, String packageName, String packageLabel, long createTime, String creator, int isReport, String deviceId, String parentId) {
        this.id = id;
        this.code = code;
        this.logType = logType;
        this.domain = domain;
        this.url = url;
        this.title = title;
        this.cateName = cateName;
        this.logTime = logTime;
        this.packageName = packageName;
        this.packageLabel = packageLabel;
        this.createTime = createTime;
        this.creator = creator;
        this.isReport = isReport;
        this.deviceId = deviceId;
        this.parentId = parentId;
    }

    public long getLogTime() {
        return logTime;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPackageLabel() {
        return packageLabel;
    }

    @Dao
    public interface UrlControlLogDao {
        @Insert
        void insertUrlControlLogDbList(UrlControlLogDb... urlControlLogDbs);

        @Delete
        void deleUrlControlLogDb(List<UrlControlLogDb> urlControlLogDb);

        @Update
        void updateUrlControlLogDbDb(List<UrlControlLogDb> urlControlLogDbs);

        @Query("DELETE  FROM UrlControlLogDb")
        void clearUrlControlLog();

        @Query("SELECT  * FROM UrlControlLogDb WHERE isReport = 0")
        List<UrlControlLogDb> queryAllUrlControlLogDbNotReport();
    }
}
