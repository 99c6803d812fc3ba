package com.cyrinia.library_base.room.db.sandbox;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Entity;
import androidx.room.Insert;
import androidx.room.PrimaryKey;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

//好友关系
@Entity
public class RelationshipDb {
  @PrimaryKey @NonNull public String id;
  public String userId;
  public String policyId;
  public String account;
  public String friendAccount;
  public String friendNickName;
  public String friendRemark;
  public String friendType;
  public String isReport;
  public String appType;
  public String groupmems;

  @Dao
  public interface RelationshipDbDao {
    @Insert
    void insertRelationshipDb(RelationshipDb relationshipDb);

    @Insert
    void insertRelationshipDbList(List<RelationshipDb> relationshipDbList);

    @Query("SELECT * FROM RelationshipDb where isReport = '0'")
    List<RelationshipDb> queryRelationshipDb();

    @Update
    void updateRelationshipDbList(List<RelationshipDb> relationshipDbList);

    @Delete
    void deleteRelationshipDbList(List<RelationshipDb> relationshipDbList);
  }
}
