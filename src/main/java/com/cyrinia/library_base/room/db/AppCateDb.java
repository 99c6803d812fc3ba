package com.cyrinia.library_base.room.db;

import androidx.room.Dao;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Insert;
import androidx.room.PrimaryKey;
import androidx.room.Query;

import java.util.List;

@Entity()
public class AppCateDb {
    /**
     * An id of 0 is written as NULL on insert, so the database assigns the next id; rows built
     * with the two-argument constructor get a fresh id this way.
     */
    @PrimaryKey(autoGenerate=true)
    public long id;
    public String packageName;
    public String cateName;
    /**
     * Boxed so a row can have no time; such rows are never removed by deleAppCateByCreateTime,
     * because a comparison with NULL is not true.
     */
    public Long createTime;
    public String cateId;


    public AppCateDb(long id, String packageName, String cateName, Long createTime, String cateId) {
        this.id = id;
        this.packageName = packageName;
        this.cateName = cateName;
        this.createTime = createTime;
        this.cateId = cateId;
    }

    @Ignore
    public AppCateDb(){}

    @Ignore
    public AppCateDb(String packageName,String cateId){
        this.packageName=packageName;
        this.cateId=cateId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }


    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }


    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }
    /**
     * Describe:增删改查
     */
    @Dao
    public interface AppCateDao {
        @Insert
        void insertAppCate(List<AppCateDb>dbList);

        @Query("DELETE  FROM AppCateDb where packageName=:packageName")
        void deleAppCateByPackageName(String packageName);

        /**
         * Deletes rows strictly older than lastTime: with lastTime 1000, a row at 999 goes and a
         * row at 1000 stays.
         */
        @Query("DELETE  FROM AppCateDb where createTime<:lastTime")
        void deleAppCateByCreateTime(Long lastTime);

        @Query("DELETE  FROM AppCateDb")
        void clearAppCate();

        @Query("SELECT  * FROM AppCateDb ")
        List<AppCateDb> queryAllAppCate();

        /**
         * Yields null when nothing matches and only the first row when several do.
         */
        @Query("SELECT  * FROM AppCateDb where packageName=:packageName")
        AppCateDb queryAppCateByPackageName(String packageName);

    }

}
