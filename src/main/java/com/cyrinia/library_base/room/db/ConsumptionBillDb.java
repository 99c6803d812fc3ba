/*
 * Room entity for one recorded payment transaction, stored in table ConsumptionBillDb, plus the
 * DAO interface that Room implements for it. Room reads and writes the public fields directly and
 * reaches the single private field, creator, through its getter and setter. The DAO inserts with
 * replace-on-conflict, updates and deletes rows by the primary key id, clears the table, and reads
 * either every row or a dealTime range as plain lists.
 */
package com.cyrinia.library_base.room.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Entity;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.PrimaryKey;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Entity(tableName = "ConsumptionBillDb")
public class ConsumptionBillDb {

    /**
     * With autoGenerate, an id of 0 counts as unset on insert and the database assigns the next
     * id. insertBill returns void, so that assigned id is not reported back to the caller.
     */
    @PrimaryKey( autoGenerate = true)
    public long id;

    /**支付类型*/
    public int payAppType;
    /**交易对方账号*/
    public String dealAccount;
    /**交易金额*/
    public double amount;
    /**交易日期时间*/
    public long dealTime;
    /**交易类型*/
    public int dealType;
    /**交易方式*/
    public int dealMethod;
    /**交易对方姓名*/
    public String friendType;
    /**交易对方昵称*/
    public String friendNickName;
    /**交易对方备注*/
    public String friendRemark;
    /**是否举报*/
    public int isReport;
    /**钱包名称*/
    public String walletName;
    /**钱包Id*/
    public String walletId;
    /**群名称*/
    public String walletGroupContent;
    /**包名*/
    public String packageName;
    /**是否已上传*/
    public int isSend;
    /**packageLabel*/
    public String packageLabel;
    /**创建者*/
    private String creator;
    /**设备Id*/
    public String deviceId;
    /**父id*/
    public String parentId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getPayAppType() {
        return payAppType;
    }

    public void setPayAppType(int payAppType) {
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

    public int getDealType() {
        return dealType;
    }

    public void setDealType(int dealType) {
        this.dealType = dealType;
    }

    public int getDealMethod() {
        return dealMethod;
    }

    public void setDealMethod(int dealMethod) {
        this.dealMethod = dealMethod;
    }

    public String getFriendType() {
        return friendType;
    }

    public void setFriendType(String friendType) {
        this.friendType = friendType;
    }

    public String getFriendNickName() {
        return friendNickName;
    }

    public void setFriendNickName(String friendNickName) {
        this.friendNickName = friendNickName;
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    public void setFriendRemark(String friendRemark) {
        this.friendRemark = friendRemark;
    }

    public int getIsReport() {
        return isReport;
    }

    public void setIsReport(int isReport) {
        this.isReport = isReport;
    }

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

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageLabel() {
        return packageLabel;
    }

    public void setPackageLabel(String packageLabel) {
        this.packageLabel = packageLabel;
    }

    public int getIsSend() {
        return isSend;
    }

    public void setIsSend(int isSend) {
        this.isSend = isSend;
    }

    /**
     * creator is the only private field, so Room has to go through this getter and setCreator to
     * store and load it.
     */
    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    /**
     * Parameters follow the field declaration order. Passing 0 as id leaves the key for the
     * database to generate on insert.
     */
    public ConsumptionBillDb(long id, int payAppType, String dealAccount, double amount, long dealTime, int dealType, int dealMethod, String friendType, String friendNickName, String friendRemark, int isReport, String walletName, String walletId, String walletGroupContent, String packageName, int isSend, String packageLabel, String creator, String deviceId, String parentId) {
        this.id = id;
        this.payAppType = payAppType;
        this.dealAccount = dealAccount;
        this.amount = amount;
        this.dealTime = dealTime;
        this.dealType = dealType;
        this.dealMethod = dealMethod;
        this.friendType = friendType;
        this.friendNickName = friendNickName;
        this.friendRemark = friendRemark;
        this.isReport = isReport;
        this.walletName = walletName;
        this.walletId = walletId;
        this.walletGroupContent = walletGroupContent;
        this.packageName = packageName;
        this.isSend = isSend;
        this.packageLabel = packageLabel;
        this.creator = creator;
        this.deviceId = deviceId;
        this.parentId = parentId;
    }

    /**
     * Leaves every field at its default (0 or null) for callers that fill the object through the
     * setters.
     */
    public ConsumptionBillDb(){

    }

    @Override
    public String toString() {
        // Prints every field, including the private creator. String fields are wrapped in single
        // quotes, so a null shows as 'null'.
        return "ConsumptionBillDb{" +
                "id=" + id +
                ", payAppType=" + payAppType +
                ", dealAccount='" + dealAccount + '\'' +
                ", amount=" + amount +
                ", dealTime=" + dealTime +
                ", dealType=" + dealType +
                ", dealMethod=" + dealMethod +
                ", friendType='" + friendType + '\'' +
                ", friendNickName='" + friendNickName + '\'' +
                ", friendRemark='" + friendRemark + '\'' +
                ", isReport=" + isReport +
                ", walletName='" + walletName + '\'' +
                ", walletId='" + walletId + '\'' +
                ", walletGroupContent='" + walletGroupContent + '\'' +
                ", packageName='" + packageName + '\'' +
                ", isSend=" + isSend +
                ", packageLabel='" + packageLabel + '\'' +
                ", creator='" + creator + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", parentId='" + parentId + '\'' +
                '}';
    }

    @Dao
    public interface ConsumptionBillDao {
        /**
         * REPLACE means a row with the same id is deleted and this one is written in its place. An
         * id of 0 always inserts a new row.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        void insertBill(ConsumptionBillDb ConsumptionBillDb);

        /**
         * The whole list is written in one transaction, so a failure on any element rolls back the
         * entire batch.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        void insertBill(List<ConsumptionBillDb> ConsumptionBillDbs);

        /**
         * Rows are matched by id alone. The return value is the number of rows changed, so 0 means
         * no row had that id.
         */
        @Update(onConflict =  OnConflictStrategy.REPLACE)
        int updateBill(ConsumptionBillDb ConsumptionBillDb);

        /**
         * Only the id of the argument is used to find the row; its other field values are ignored.
         */
        @Delete
        void deleteBill(ConsumptionBillDb ConsumptionBillDb);

        /**
         * No WHERE clause, so every bill row is removed.
         */
        @Query("DELETE  FROM ConsumptionBillDb")
        void clearConsumptionBill();

        /**
         * Returns a plain List synchronously, not an observable. With no ORDER BY, the row order
         * is not fixed.
         */
        @Query("SELECT *FROM ConsumptionBillDb")
        List<ConsumptionBillDb> getLiveDataAllBill();

        /**
         * Both bounds are inclusive: a bill whose dealTime equals startTime or endTime is
         * included. If startTime is greater than endTime, the list is empty.
         */
        @Query("SELECT *FROM ConsumptionBillDb WHERE dealTime>=:startTime AND dealTime<=:endTime")
        List<ConsumptionBillDb> getLiveDataAllBill(long startTime, long endTime);
    }
}
