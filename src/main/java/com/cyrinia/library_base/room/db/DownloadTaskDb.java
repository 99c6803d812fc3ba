package com.cyrinia.library_base.room.db;

import androidx.room.Dao;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.PrimaryKey;
import androidx.room.Query;

import java.util.List;

/**
 * 下载任务表：endTime为0表示下载未完成，installType为1表示已安装
 */
@Entity(tableName = "DownloadTaskDb", indices = {@Index(value = {"appType", "packageName"}, unique = true)})
public class DownloadTaskDb {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public long startTime;
    public long endTime;
    public int taskType;
    public String appType;
    public int installType;
    public int versionCode;
    public String url;
    public String downloadPath;
    public String taskID;
    public String position;
    public String packageName;

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setInstallType(int installType) {
        this.installType = installType;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDownloadPath() {
        return downloadPath;
    }

    public void setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
    }

    public String getTaskID() {
        return taskID;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    @Dao
    public interface DownloadTaskDbDao {
        // 同一appType和包名只保留最新的任务
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        void insertDownloadTask(DownloadTaskDb downloadTaskDb);

        @Query("SELECT * FROM DownloadTaskDb WHERE taskID=:taskID")
        DownloadTaskDb queryByTaskID(String taskID);

        @Query("SELECT * FROM DownloadTaskDb WHERE endTime=0")
        List<DownloadTaskDb> queryNotFinished();

        @Query("UPDATE DownloadTaskDb SET taskID=:taskID WHERE url=:url")
        void updateTaskID(String url, String taskID);

        @Query("UPDATE DownloadTaskDb SET installType=1 WHERE taskID=:taskID")
        void updatetype(String taskID);

        @Query("UPDATE DownloadTaskDb SET endTime=:endTime WHERE url=:url")
        void updateEndTime(String url, Long endTime);

        @Query("SELECT * FROM DownloadTaskDb WHERE packageName=:packageName AND versionCode=:versionCode AND appType=:appType")
        DownloadTaskDb queryAppInstall(String packageName, int versionCode, String appType);

        @Query("SELECT * FROM DownloadTaskDb WHERE packageName=:packageName AND appType=:appType")
        DownloadTaskDb queryTaskByPackageNameAndAppType(String packageName, String appType);
    }
}
