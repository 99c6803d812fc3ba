package com.cyrinia.library_base.room.db;

import androidx.room.Dao;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.PrimaryKey;
import androidx.room.Query;

/**
 * 沙箱应用策略
 */
@Entity(tableName = "SandBoxStrategy", indices = {@Index(value = {"strategyId"}, unique = true)})
public class SandBoxStrategy {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String strategyId;
    public String strategyContent;
    public String target;
    public long createTime;
    public long updataTime;
    public String creator;
    public String deviceId;

    public SandBoxStrategy(long id, String strategyId, String strategyContent, String target, long createTime, long updataTime, String creator, String deviceId) {
        this.id = id;
        this.strategyId = strategyId;
        this.strategyContent = strategyContent;
        this.target = target;
        this.createTime = createTime;
        this.updataTime = updataTime;
        this.creator = creator;
        this.deviceId = deviceId;
    }

    public String getStrategyContent() {
        return strategyContent;
    }

    @Override
    public String toString() {
        return "SandBoxStrategy{" +
                "id=" + id +
                ", strategyId='" + strategyId + '\'' +
                ", strategyContent='" + strategyContent + '\'' +
                ", target='" + target + '\'' +
                ", createTime=" + createTime +
                ", updataTime=" + updataTime +
                ", creator='" + creator + '\'' +
                ", deviceId='" + deviceId + '\'' +
                '}';
    }

    @Dao
    public interface SandBoxStrategyDao {
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        void saveSandBoxStrategy(SandBoxStrategy sandBoxStrategy);

        @Query("SELECT * FROM SandBoxStrategy WHERE strategyId=:strategyId")
        SandBoxStrategy querySandBoxStrategyByStrategyId(String strategyId);

        @Query("SELECT * FROM SandBoxStrategy Order By updataTime DESC LIMIT 1")
        SandBoxStrategy querySandBoxStrategy();
    }
}
