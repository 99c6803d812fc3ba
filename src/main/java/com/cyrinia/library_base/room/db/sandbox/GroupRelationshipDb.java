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

//群关系
@Entity
public class GroupRelationshipDb {
  @PrimaryKey @NonNull public String id;
  public String userId;
  public String policyId;
  public String account;
  public String chatroomId;
  public String chatroomOwnerId;
  public String chatroomName;
  public String chatroomRemark;
  public String appType;
  public String chatroomMembersContext;

  @Dao
  public interface GroupRelationshipDbDao {
    @Insert
    void insertGroupRelationshipDb(GroupRelationshipDb groupRelationshipDb);

    @Insert
    void insertGroupRelationshipDbList(List<GroupRelationshipDb> groupRelationshipDbList);

    @Query("SELECT * FROM GroupRelationshipDb")
    List<GroupRelationshipDb> queryGroupRelationshipDbList();

    @Update
    void updateGroupRelationshipDbList(List<GroupRelationshipDb> groupRelationshipDbList);

    @Delete
    void deleteGroupRelationshipDbList(List<GroupRelationshipDb> groupRelationshipDbList);
  }
}
