package com.cyrinia.library_base.room.db.sandbox;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Entity;
import androidx.room.Insert;
import androidx.room.PrimaryKey;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

//群收款审计记录
@Entity
public class PayGroupAuditLog {
  @PrimaryKey @NonNull public String id;
  public String userId;
  public String policyId;
  public String walletId;
  public String walletName;
  public String walletGroupContent;
  public String chatroomId;
  public String chatroomName;
  public String account;
  public String walletType;
  public String dealTime;
  public String state;
  public String operator;
  public String amount;
  public String appType;
  @ColumnInfo(defaultValue = "0") public String isReport = "0";

  @Dao
  public interface PayGroupAuditLogDao {
    @Insert
    void insertPayGroupAuditLog(PayGroupAuditLog payGroupAuditLog);

    @Insert
    void insertPayGroupAuditLogList(List<PayGroupAuditLog> payGroupAuditLogList);

    @Query("SELECT * FROM PayGroupAuditLog where isReport = '0'")
    List<PayGroupAuditLog> queryPayGroupAuditLog();

    @Update
    void updatePayGroupAuditLogList(List<PayGroupAuditLog> payGroupAuditLogList);

    @Delete
    void deletePayGroupAuditLogList(List<PayGroupAuditLog> payGroupAuditLogList);
  }
}
