package com.cyrinia.library_base.room.db;

import androidx.room.Dao;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.PrimaryKey;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * 区域安全守护策略
 */
@Entity(tableName = "AreaStrategyDb", indices = {@Index(value = {"strategyId"}, unique = true)})
public class AreaStrategyDb {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public int areaType;
    public String areaPlace;
    public String target;
    public long createTime;
    public long updateTime;
    public String creator;
    public String strategyId;

    public AreaStrategyDb(long id, int areaType, String areaPlace, String target, long createTime, long updateTime, String creator, String strategyId) {
        this.id = id;
        this.areaType = areaType;
        this.areaPlace = areaPlace;
        this.target = target;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.creator = creator;
        this.strategyId = strategyId;
    }

    @Override
    public String toString() {
        return "AreaStrategyDb{" +
                "id=" + id +
                ", areaType=" + areaType +
                ", areaPlace='" + areaPlace + '\'' +
                ", target='" + target + '\'' +
                ", createTime=" + createTime +
                ", updateTime=" + updateTime +
                ", creator='" + creator + '\'' +
                ", strategyId='" + strategyId + '\'' +
                '}';
    }

    @Dao
    public interface AreaStrategyDbDao {
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        void insertAreaStrategyDb(AreaStrategyDb areaStrategyDb);

        @Update(onConflict = OnConflictStrategy.REPLACE)
        void updateAreaStrategyDb(AreaStrategyDb areaStrategyDb);

        @Query("DELETE  FROM AreaStrategyDb")
        void clearAreaStrategy();

        @Query("SELECT *FROM AreaStrategyDb WHERE target=:target  ")
        List<AreaStrategyDb> queryAreaStrategyDb(String target);

        @Query("SELECT *FROM AreaStrategyDb WHERE strategyId=:strategyId")
        AreaStrategyDb queryAreaStrategyByStrategyId(String strategyId);
    }
}
