package com.cyrinia.library_base.room.db;

import android.database.Cursor;

import androidx.room.Dao;
import androidx.room.Entity;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.PrimaryKey;
import androidx.room.Query;

import java.util.List;

/**
 * 敏感词表
 */
@Entity(tableName = "SensitiveWordDb")
public class SensitiveWordDb {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String sensitiveId;
    public String name;
    public String type;
    public String type_name;
    public String level;
    public String is_replace;
    public String replace_word;
    public String resource;

    public String getName() {
        return name;
    }

    public String getIs_replace() {
        return is_replace;
    }

    public void setIs_replace(String is_replace) {
        this.is_replace = is_replace;
    }

    public String getReplace_word() {
        return replace_word;
    }

    public void setReplace_word(String replace_word) {
        this.replace_word = replace_word;
    }

    public String getResource() {
        return resource;
    }

    @Override
    public String toString() {
        return "SensitiveWordDb{" +
                "id=" + id +
                ", sensitiveId='" + sensitiveId + '\'' +
                ", name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", type_name='" + type_name + '\'' +
                ", level='" + level + '\'' +
                ", is_replace='" + is_replace + '\'' +
                ", replace_word='" + replace_word + '\'' +
                ", resource='" + resource + '\'' +
                '}';
    }

    @Dao
    public interface SensitiveWordDao {
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        void insertSensitiveList(List<SensitiveWordDb> sensitiveWordDbList);

        @Query("SELECT * FROM SensitiveWordDb")
        Cursor queryAllSensitiveWord();

        @Query("SELECT * FROM SensitiveWordDb WHERE name=:name")
        SensitiveWordDb querySensitiveWordByName(String name);

        @Query("SELECT * FROM SensitiveWordDb")
        List<SensitiveWordDb> queryAllSensitiveWordList();

        @Query("DELETE FROM SensitiveWordDb")
        void deleteAllSensitive();
    }
}
