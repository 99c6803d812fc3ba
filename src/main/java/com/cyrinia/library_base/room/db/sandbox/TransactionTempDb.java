package com.cyrinia.library_base.room.db.sandbox;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Entity;
import androidx.room.Insert;
import androidx.room.PrimaryKey;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Entity(tableName = "TransactionTempDb")
public class TransactionTempDb {
 /**
  * Key of the row. If it is left at 0, SQLite picks the next id, because the insert statement
  * turns 0 into NULL. Inserting does not write that id back into this object, so a freshly
  * inserted instance still holds 0 until it is read back through queryTransactionTempDb.
  */
 @PrimaryKey(autoGenerate = true)
 private int code;
 private String serder;//送钱的人
 private String receiver;//收钱的人
 private String status;//状态
 private String createTime;
 private String transferType;//交易类型
 private String appType;//应用的类型
 /**
  * Kept as text, so the column is TEXT and any SQL ordering compares strings: "10" sorts before
  * "9" because '1' is less than '9'.
  */
 private String amount;//金额
 private String logTime;
 private String dealMethod;
 private String userId;
 private String policyId;
 private String dealAccount;
 /**
  * Stored as an integer column and never bound as NULL. A new object starts at 0.
  */
 private int readTimes;
 private String friendNickName;
 private String friendType;
 private String friendRemark;

 /**
  * Arguments are positional and follow column order. The DAO implementation's query builds every
  * row through this constructor, so adding, removing or reordering a field must keep that call in
  * step.
  */
 public TransactionTempDb(int code, String serder, String receiver, String status, String createTime, String transferType, String appType, String amount, String logTime, String dealMethod, String userId, String policyId, String dealAccount, int readTimes, String friendNickName, String friendType, String friendRemark) {
this.code = code;
this.serder = serder;
this.receiver = receiver;
this.status = status;
this.createTime = createTime;
this.transferType = transferType;
this.appType = appType;
this.amount = amount;
this.logTime = logTime;
this.dealMethod = dealMethod;
this.userId = userId;
this.policyId = policyId;
this.dealAccount = dealAccount;
this.readTimes = readTimes;
this.friendNickName = friendNickName;
this.friendType = friendType;
this.friendRemark = friendRemark;
 }

 /**
  * Leaves every text field null, readTimes at 0 and code at 0. An instance filled through setters
  * and then inserted therefore gets a generated key.
  */
 public TransactionTempDb() {
  super();
 }

 /**
  * Text fields are wrapped in single quotes, so a null one prints as 'null' and cannot be told
  * apart from the literal string null.
  */
 @Override
 public String toString() {
  return "TransactionTempDb{" +
    "code=" + code +
    ", serder='" + serder + '\'' +
    ", receiver='" + receiver + '\'' +
    ", status='" + status + '\'' +
    ", createTime='" + createTime + '\'' +
    ", transferType='" + transferType + '\'' +
    ", appType='" + appType + '\'' +
    ", amount='" + amount + '\'' +
    ", logTime='" + logTime + '\'' +
    ", dealMethod='" + dealMethod + '\'' +
    ", userId='" + userId + '\'' +
    ", policyId='" + policyId + '\'' +
    ", dealAccount='" + dealAccount + '\'' +
    ", readTimes=" + readTimes +
    ", friendNickName='" + friendNickName + '\'' +
    ", friendType='" + friendType + '\'' +
    ", friendRemark='" + friendRemark + '\'' +
    '}';
 }

 public int getCode() {
  return code;
 }

 public void setCode(int code) {
  this.code = code;
 }

 public String getSerder() {
  return serder;
 }

 public void setSerder(String serder) {
  this.serder = serder;
 }

 public String getReceiver() {
  return receiver;
 }

 public void setReceiver(String receiver) {
  this.receiver = receiver;
 }

 public String getStatus() {
  return status;
 }

 public void setStatus(String status) {
  this.status = status;
 }

 public String getCreateTime() {
  return createTime;
 }

 public void setCreateTime(String createTime) {
  this.createTime = createTime;
 }

 public String getTransferType() {
  return transferType;
 }

 public void setTransferType(String transferType) {
  this.transferType = transferType;
 }

 public String getAppType() {
  return appType;
 }

 public void setAppType(String appType) {
  this.appType = appType;
 }

 public String getAmount() {
  return amount;
 }

 public void setAmount(String amount) {
  this.amount = amount;
 }

 public String getLogTime() {
  return logTime;
 }

 public void setLogTime(String logTime) {
  this.logTime = logTime;
 }

 public String getDealMethod() {
  return dealMethod;
 }

 public void setDealMethod(String dealMethod) {
  this.dealMethod = dealMethod;
 }

 public String getUserId() {
  return userId;
 }

 public void setUserId(String userId) {
  this.userId = userId;
 }

 public String getPolicyId() {
  return policyId;
 }

 public void setPolicyId(String policyId) {
  this.policyId = policyId;
 }

 public String getDealAccount() {
  return dealAccount;
 }

 public void setDealAccount(String dealAccount) {
  this.dealAccount = dealAccount;
 }

 public int getReadTimes() {
  return readTimes;
 }

 public void setReadTimes(int readTimes) {
  this.readTimes = readTimes;
 }

 public String getFriendNickName() {
  return friendNickName;
 }

 public void setFriendNickName(String friendNickName) {
  this.friendNickName = friendNickName;
 }

 public String getFriendType() {
  return friendType;
 }

 public void setFriendType(String friendType) {
  this.friendType = friendType;
 }

 public String getFriendRemark() {
  return friendRemark;
 }

 public void setFriendRemark(String friendRemark) {
  this.friendRemark = friendRemark;
 }

 /**
  * Implemented by TransactionTempDbTransactionTempDbDao_Impl, where each write runs in its own
  * transaction. Every method blocks, so calls belong off the main thread.
  */
 @Dao
 public interface TransactionTempDbDao {
  // 插入多条数据
  @Insert
  void insertTransactionTempDbList(List<TransactionTempDb> dbList);
  // 插入一条数据
  @Insert
  void insertTransactionTempDb(TransactionTempDb transactionTempDb);

  // 删除多条数据
  @Delete
  void deleteTransactionTempDbList(List<TransactionTempDb> messageDbList);
  /**
   * Rows are matched by code alone. An object whose code is 0, or whose code is not in the table,
   * changes nothing.
   */
  @Update
  void updateTransactionTempDbList(List<TransactionTempDb> messageDbList);
  @Update
  void updateTransactionTempDb( TransactionTempDb messageDbList);
  /**
   * Returns every row in no guaranteed order, since there is no ORDER BY. An empty table gives an
   * empty list.
   */
  @Query("SELECT * FROM TransactionTempDb")
  List<TransactionTempDb> queryTransactionTempDb();
 }
}
