/*
 * Holds one person's phone usage for a single day. It carries per-interval phone usage, per-app
 * and per-category usage lists, money spent and earned, and total and remaining time. No method
 * computes or checks any field, so sumTime matches the lists only if the caller sets it to match.
 * Setters store the lists by reference, and getters return that same reference, so edits through
 * either one change this object.
 */
package com.cyrinia.library_base.bean.guard;

import java.util.List;

/**
 * 手机一天的使用情况
 */
public class MobileUsageByDay {
    String userName; //人员名
    String userHead; //头像
    /**
     * Elements are the guard MobileUsageData type, which sorts by usageTime, not by timeInterval.
     * Sorting this list therefore reorders intervals by how long each was used.
     */
    List<MobileUsageData> mobileUsageDataList; //手机每小时段使用情况
    List<AppUsageData> appUsageDataList; //应用每天使用情况
    /**
     * Uses the guard package's CateUsageDate, not the reportchart class of the same name, so the
     * two cannot be swapped without conversion.
     */
    List<CateUsageDate> cateUsageDateList; //应用类型每天使用情况
    /**
     * Kept as free text, with no format enforced here.
     */
    String date; //日期
    double expenditure; //支出
    double income; //收入
    long sumTime;  //总使用时长/s
    /**
     * A String, unlike the long sumTime in seconds. Nothing here converts between the two.
     */
    String remainingTime; //剩余时间

    public MobileUsageByDay() {
    }

    public List<MobileUsageData> getMobileUsageDataList() {
        return mobileUsageDataList;
    }

    public void setMobileUsageDataList(List<MobileUsageData> mobileUsageDataList) {
        this.mobileUsageDataList = mobileUsageDataList;
    }

    public List<AppUsageData> getAppUsageDataList() {
        return appUsageDataList;
    }

    public void setAppUsageDataList(List<AppUsageData> appUsageDataList) {
        this.appUsageDataList = appUsageDataList;
    }

    public List<CateUsageDate> getCateUsageDateList() {
        return cateUsageDateList;
    }

    public void setCateUsageDateList(List<CateUsageDate> cateUsageDateList) {
        this.cateUsageDateList = cateUsageDateList;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public double getExpenditure() {
        return expenditure;
    }

    public void setExpenditure(double expenditure) {
        this.expenditure = expenditure;
    }

    public double getIncome() {
        return income;
    }

    public void setIncome(double income) {
        this.income = income;
    }

    public long getSumTime() {
        return sumTime;
    }

    public void setSumTime(long sumTime) {
        this.sumTime = sumTime;
    }

    public String getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(String remainingTime) {
        this.remainingTime = remainingTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    /**
     * userHead is not part of this string, though every other field is.
     */
    @Override
    public String toString() {
        return "MobileUsageByDay{" +
                "mobileUsageDataList=" + mobileUsageDataList +
                ", appUsageDataList=" + appUsageDataList +
                ", cateUsageDateList=" + cateUsageDateList +
                ", date='" + date + '\'' +
                ", expenditure=" + expenditure +
                ", income=" + income +
                ", sumTime=" + sumTime +
                ", remainingTime='" + remainingTime + '\'' +
                ", userName='" + userName + '\'' +
                '}';
    }
}
