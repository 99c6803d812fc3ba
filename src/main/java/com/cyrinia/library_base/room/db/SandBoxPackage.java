package com.cyrinia.library_base.room.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.PrimaryKey;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * 沙箱应用，enable："1"克隆，"0"卸载克隆
 */
@Entity(tableName = "SandBoxPackage", indices = {@Index(value = {"packageName"}, unique = true)})
public class SandBoxPackage {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String packageName;
    public String packageLabel;
    public String enable;

    public SandBoxPackage(long id, String packageName, String packageLabel, String enable) {
        this.id = id;
        this.packageName = packageName;
        this.packageLabel = packageLabel;
        this.enable = enable;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPackageLabel() {
        return packageLabel;
    }

    public String getEnable() {
        return enable;
    }

    @Dao
    public interface SandBoxPackageDao {
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        void saveSandBoxPackage(List<SandBoxPackage> sandBoxPackageList);

        @Delete
        void deleteSandBoxPackage(SandBoxPackage sandBoxPackage);

        @Update(onConflict = OnConflictStrategy.REPLACE)
        void updateSandBoxPackage(SandBoxPackage sandBoxPackage);

        @Update(onConflict = OnConflictStrategy.REPLACE)
        void updateSandBoxPackageList(List<SandBoxPackage> sandBoxPackageList);

        @Query("DELETE FROM SandBoxPackage")
        void deleteAllSandBoxPackage();

        @Query("SELECT * FROM SandBoxPackage WHERE packageName=:packageName")
        SandBoxPackage querySandBoxPackageByPackageName(String packageName);

        @Query("SELECT * FROM SandBoxPackage")
        List<SandBoxPackage> queryAllSandBoxPackageList();
    }
}
