/*
 * Defines the Room entity for payment audit-log rows and nests its DAO. Unlike PayAlarmDb, it adds
 * three wallet fields and stores amount as a double and dealTime as a long, so SQL can sum and
 * range-filter them. Inserts replace any row with the same id instead of aborting. One query
 * returns rows whose isReport is '0' or '-1'. Two aggregate queries total the amounts of one deal
 * type between two times, inclusive at both ends.
 */
package com.cyrinia.library_base.room.db.sandbox;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Entity;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.PrimaryKey;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * There are no ColumnInfo annotations, so each column is named after its field.
 */
@Entity
public class PayAuditLogDb {
  /**
   * - `id`                 -> PrimaryKey
   * - `userId`             -> 用户id
   * - `payAppType `        -> 监测应用的类型
   * - `dealAccount `       -> 交易账号
   * - `amount`             -> 交易金额
   * - `dealTime`           -> 交易时间
   * - `dealType `          -> 交易类型(收入、支出)
   * - `dealMethod `        -> 交易方式(扫码、转账)
   * - `createTime`         -> 创建时间
   * - `isReport `          -> 是否已经上传服务
   * - `friendType `        -> 是否是好友
   * - `friendNickname`     -> 好友微信名称
   * - `friendRemark `      -> 好友微信备注名称
   * - `policyId`           -> 防护策略id
   * - `walletName`         -> 钱包水印名称
   * - `walletId`           -> 钱包水印id
   * - `walletGroupContent` -> 钱包水印id对应的组内详情
   * - `packageName`        -> 应用包名
   * - `packagelabel`       -> 应用名
   * - `creator`            -> 创建者
   */

  @PrimaryKey @NonNull private String id;
  private String userId;
  private String payAppType;
  private String dealAccount;
  /**
   * A numeric column, so SUM(amount) in the aggregate queries adds real numbers rather than text.
   */
  private double amount;
  /**
   * Compared numerically against startTime and endTime with inclusive bounds, so callers must pass
   * the same time unit the rows were stored with.
   */
  private long dealTime;
  /**
   * The aggregate queries match this text exactly: '支出' counts toward the expense total and '收入'
   * toward income; any other value is counted in neither.
   */
  private String dealType;
  private String dealMethod;
  private String createTime;
  private String friendType;
  private String friendNickname;
  private String friendRemark;
  /**
   * Only '0' and '-1' bring a row back from queryPayAuditLogDb; a null isReport fails both
   * comparisons and is left out, unlike PayAlarmDb, whose query includes NULL.
   */
  private String isReport;
  private String policyId;

  /**
   * These wallet fields exist only in this table; PayAlarmDb has no matching columns.
   */
  private String walletName;
  private String walletId;
  private String walletGroupContent;

  private String packageName;
  private String packagelabel;
  private String creator;

  /**
   * Parameter order differs from PayAlarmDb's: here payAppType is third and policyId fourteenth,
   * so code copying between the two types must map fields by name, not by position.
   */
  public PayAuditLogDb(String id, String userId, String payAppType, String dealAccount, double amount,
                       long dealTime, String dealType, String dealMethod, String createTime,
                       String friendType, String friendNickname, String friendRemark, String isReport,
                       String policyId, String walletName, String walletId, String walletGroupContent,
                       String packageName, String packagelabel, String creator) {
    this.id = id;
    this.userId = userId;
    this.payAppType = payAppType;
    this.dealAccount = dealAccount;
    this.amount = amount;
    this.dealTime = dealTime;
    this.dealType = dealType;
    this.dealMethod = dealMethod;
    this.createTime = createTime;
    this.friendType = friendType;
    this.friendNickname = friendNickname;
    this.friendRemark = friendRemark;
    this.isReport = isReport;
    this.policyId = policyId;
    this.walletName = walletName;
    this.walletId = walletId;
    this.walletGroupContent = walletGroupContent;
    this.packageName = packageName;
    this.packagelabel = packagelabel;
    this.creator = creator;
  }

  /**
   * Lets callers build a log entry through setters before inserting it.
   */
  public PayAuditLogDb() {}

  public String getWalletName() {
    return walletName;
  }

  public void setWalletName(String walletName) {
    this.walletName = walletName;
  }

  public String getWalletId() {
    return walletId;
  }

  public void setWalletId(String walletId) {
    this.walletId = walletId;
  }

  public String getWalletGroupContent() {
    return walletGroupContent;
  }

  public void setWalletGroupContent(String walletGroupContent) {
    this.walletGroupContent = walletGroupContent;
  }

  public String getFriendType() {
    return friendType;
  }

  public void setFriendType(String friendType) {
    this.friendType = friendType;
  }

  public String getFriendNickname() {
    return friendNickname;
  }

  public void setFriendNickname(String friendNickname) {
    this.friendNickname = friendNickname;
  }

  public String getFriendRemark() {
    return friendRemark;
  }

  public void setFriendRemark(String friendRemark) {
    this.friendRemark = friendRemark;
  }

  public String getPolicyId() {
    return policyId;
  }

  public void setPolicyId(String policyId) {
    this.policyId = policyId;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public String getPayAppType() {
    return payAppType;
  }

  public void setPayAppType(String payAppType) {
    this.payAppType = payAppType;
  }

  public String getDealAccount() {
    return dealAccount;
  }

  public void setDealAccount(String dealAccount) {
    this.dealAccount = dealAccount;
  }

  public double getAmount() {
    return amount;
  }

  public void setAmount(double amount) {
    this.amount = amount;
  }

  public long getDealTime() {
    return dealTime;
  }

  public void setDealTime(long dealTime) {
    this.dealTime = dealTime;
  }

  public String getDealType() {
    return dealType;
  }

  public void setDealType(String dealType) {
    this.dealType = dealType;
  }

  public String getDealMethod() {
    return dealMethod;
  }

  public void setDealMethod(String dealMethod) {
    this.dealMethod = dealMethod;
  }

  public String getCreateTime() {
    return createTime;
  }

  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  public String getIsReport() {
    return isReport;
  }

  public void setIsReport(String isReport) {
    this.isReport = isReport;
  }

  public String getPackageName() {
    return packageName;
  }

  public void setPackageName(String packageName) {
    this.packageName = packageName;
  }

  public String getPackagelabel() {
    return packagelabel;
  }

  public void setPackagelabel(String packagelabel) {
    this.packagelabel = packagelabel;
  }

  public String getCreator() {
    return creator;
  }

  public void setCreator(String creator) {
    this.creator = creator;
  }

  /**
   * Prints all 20 fields, including account and nickname values, so anything that logs this string
   * records them in full.
   */
  @Override
  public String toString() {
    return "PayAuditLogDb{" +
            "id='" + id + '\'' +
            ", userId='" + userId + '\'' +
            ", payAppType='" + payAppType + '\'' +
            ", dealAccount='" + dealAccount + '\'' +
            ", amount=" + amount +
            ", dealTime=" + dealTime +
            ", dealType='" + dealType + '\'' +
            ", dealMethod='" + dealMethod + '\'' +
            ", createTime='" + createTime + '\'' +
            ", friendType='" + friendType + '\'' +
            ", friendNickname='" + friendNickname + '\'' +
            ", friendRemark='" + friendRemark + '\'' +
            ", isReport='" + isReport + '\'' +
            ", policyId='" + policyId + '\'' +
            ", walletName='" + walletName + '\'' +
            ", walletId='" + walletId + '\'' +
            ", walletGroupContent='" + walletGroupContent + '\'' +
            ", packageName='" + packageName + '\'' +
            ", packagelabel='" + packagelabel + '\'' +
            ", creator='" + creator + '\'' +
            '}';
  }

  /**
   * Inserts use REPLACE, so re-inserting an existing id overwrites that row, while updates still
   * use ABORT. Each aggregate query returns a primitive double, and a range with no matching rows
   * makes SUM yield NULL, which comes back as 0.0. For example, rows of 12.5 and 7.5 marked '支出'
   * within the range total 20.0.
   */
  @Dao
  public interface PayAuditLogDbDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPayAuditLogDbList(List<PayAuditLogDb> payAuditLogDbList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPayAuditLogDb(PayAuditLogDb payAuditLogDb);

    /**
     * Rows are matched by primary key id only; other field values of the passed objects are
     * ignored.
     */
    @Delete
    void deletePayAuditLogDbList(List<PayAuditLogDb> payAuditLogDbList);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void updatePayAuditLogDbList(List<PayAuditLogDb> payAuditLogDbList);

    // 查询上报失败的记录：
    // -1: 失败经过多次上传是未上报的
    // 0: 默认记录第一次添加后就是未上报的
    // 其它情况：已经上传过了，上传成功
    @Query("SELECT * FROM PayAuditLogDb where isReport = '0' or isReport = '-1'")
    List<PayAuditLogDb> queryPayAuditLogDb();

    // 查询特定时间段内的支出总额
    @Query("select SUM(amount) from PayAuditLogDb where dealTime >= :startTime and dealTime <= :endTime and dealType == '支出'")
    double queryPayAuditLogDbByTime(long startTime, long endTime);

    // 查询特定时间段内的收入总额
    @Query("select SUM(amount) from PayAuditLogDb where dealTime >= :startTime and dealTime <= :endTime and dealType == '收入'")
    double queryIncomeAuditLogDbByTime(long startTime, long endTime);

  }
}
