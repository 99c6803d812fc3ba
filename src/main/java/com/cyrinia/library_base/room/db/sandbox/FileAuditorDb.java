package com.cyrinia.library_base.room.db.sandbox;

import androidx.room.ColumnInfo;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Entity;
import androidx.room.Insert;
import androidx.room.PrimaryKey;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

//文件审计记录
@Entity
public class FileAuditorDb {
  @PrimaryKey(autoGenerate = true) public long id;
  public String appType;
  public String fileTime;
  public String filePath;
  @ColumnInfo(defaultValue = "") public String fileName;
  public String uploadName;
  @ColumnInfo(defaultValue = "") public String uploadSize;
  public String fileType;

  @Dao
  public interface FileAuditorDbDao {
    @Insert
    void insertFileAuditorDb(FileAuditorDb fileAuditorDb);

    @Insert
    void insertFileAuditorDbList(List<FileAuditorDb> fileAuditorDbList);

    @Query("SELECT * FROM FileAuditorDb")
    List<FileAuditorDb> queryFileAuditorDbList();

    @Update
    void updateFileAuditorDbList(List<FileAuditorDb> fileAuditorDbList);

    @Delete
    void deleteFileAuditorDbList(List<FileAuditorDb> fileAuditorDbList);
  }
}
