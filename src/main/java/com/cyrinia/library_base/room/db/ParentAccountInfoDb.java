package com.cyrinia.library_base.room.db;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 家长账号信息
 */
@Entity(tableName = "ParentAccountInfoDb")
public class ParentAccountInfoDb {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String name;
    public String profilePictrue;
    public String deviceId;
    public String userId;
    public String relationship;

    public String getName() {
        return name;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getUserId() {
        return userId;
    }

    public String getRelationship() {
        return relationship;
    }

    @Override
    public String toString() {
        return "ParentAccountInfoDb{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", profilePictrue='" + profilePictrue + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", userId='" + userId + '\'' +
                ", relationship='" + relationship + '\'' +
                '}';
    }
}
