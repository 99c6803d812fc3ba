/*
 * Describes one row of the SensitiveWordLogNewDb table as a Room entity with an auto-assigned long
 * key and ten nullable string fields, and declares the DAO contract that inserts, deletes and
 * lists those rows.
 */
package com.cyrinia.library_base.room.db;

import androidx.room.Dao;
import androidx.room.Entity;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.PrimaryKey;
import androidx.room.Query;

import java.util.List;

/**
 * 敏感词日志表
 *
 */

@Entity(tableName = "SensitiveWordLogNewDb")
public class SensitiveWordLogNewDb {

    /**
     * An id of 0 is turned into NULL on insert, so SQLite assigns the next free key; any other
     * value is stored as given and fails the insert if that key already exists.
     */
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
    public String originalContent;
    public String triggerType;

    /**
     * Parameter order matches the column order read back by queryAllSensitiveWordLogNewDb, which
     * builds each row object through this constructor.
     */
    public SensitiveWordLogNewDb(long id, String sensitiveId, String name, String type, String type_name, String level, String is_replace, String replace_word, String resource, String originalContent, String triggerType) {
        this.id = id;
        this.sensitiveId = sensitiveId;
        this.name = name;
        this.type = type;
        this.type_name = type_name;
        this.level = level;
        this.is_replace = is_replace;
        this.replace_word = replace_word;
        this.resource = resource;
        this.originalContent = originalContent;
        this.triggerType = triggerType;
    }
    /**
     * Leaves id at 0 and every string null, so an object filled through setters and then inserted
     * gets a fresh key.
     */
    public SensitiveWordLogNewDb() {
    }


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSensitiveId() {
        return sensitiveId;
    }

    public void setSensitiveId(String sensitiveId) {
        this.sensitiveId = sensitiveId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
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

    public void setResource(String resource) {
        this.resource = resource;
    }

    public String getOriginalContent() {
        return originalContent;
    }

    public void setOriginalContent(String originalContent) {
        this.originalContent = originalContent;
    }

    public String getTriggerType() {
        return triggerType;
    }

    public void setTriggerType(String triggerType) {
        this.triggerType = triggerType;
    }



    /**
     * Implemented by SensitiveWordLogNewDbSensitiveWordLogNewDbDao_Impl, where each write runs in
     * its own transaction.
     */
    @Dao
    public interface SensitiveWordLogNewDbDao {

        /**
         * The whole list is inserted in one transaction, so one conflicting id aborts the call and
         * rolls back the rows inserted before it.
         */
        @Insert(onConflict = OnConflictStrategy.ABORT)
        public void insertSensitiveWordLogNewDbList(List<SensitiveWordLogNewDb>sensitiveWordLogNewDbs);

        @Insert(onConflict = OnConflictStrategy.ABORT)
        public void insertSensitiveWordLogNewDb(SensitiveWordLogNewDb sensitiveWordLogNewDb);

        @Query("DELETE FROM SensitiveWordLogNewDb")
        public void deleteAllSensitiveWordLogNewDb();
        /**
         * id is a nullable Long; passing null makes the comparison id=NULL, which matches no row,
         * so nothing is deleted.
         */
        @Query("DELETE FROM SensitiveWordLogNewDb where id=:id")
        public void deleteSensitiveById(Long id);

        /**
         * No filter or ordering clause, so rows come back in whatever order SQLite returns them.
         */
        @Query("SELECT * FROM SensitiveWordLogNewDb")
        public List<SensitiveWordLogNewDb>queryAllSensitiveWordLogNewDb();

    }

}
