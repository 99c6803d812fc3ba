package com.cyrinia.library_base.bean.app_usage_detail;

import com.cyrinia.library_base.room.db.AppUsageStatsDb;

import java.util.List;

/**
 * Setters keep the given lists by reference, and getters return those same lists. Changes the
 * caller makes later show through.
 */
public class AppUsageDetail {
    List<AppUsageByHour> appUsageByHourList;
    List<AppUsageStatsDb> appUsageStatsList;
    String date;
    /**
     * Set on its own. Nothing here keeps it equal to the total of appUsageByHourList.
     */
    long sumTime;
    String packageName;
    String packageLabel;

    public List<AppUsageByHour> getAppUsageByHourList() {
        return appUsageByHourList;
    }

    public void setAppUsageByHourList(List<AppUsageByHour> appUsageByHourList) {
        this.appUsageByHourList = appUsageByHourList;
    }

    public List<AppUsageStatsDb> getAppUsageStatsList() {
        return appUsageStatsList;
    }

    public void setAppUsageStatsList(List<AppUsageStatsDb> appUsageStatsList) {
        this.appUsageStatsList = appUsageStatsList;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getSumTime() {
        return sumTime;
    }

    public void setSumTime(long sumTime) {
        this.sumTime = sumTime;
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

    @Override
    public String toString() {
        // Prints both full lists through their elements' toString, so the output grows with the
        // list sizes.
        return "AppUsageDetail{" +
                "appUsageByHourList=" + appUsageByHourList +
                ", appUsageStatsList=" + appUsageStatsList +
                ", date='" + date + '\'' +
                ", sumTime='" + sumTime + '\'' +
                ", packageName='" + packageName + '\'' +
                ", packageLabel='" + packageLabel + '\'' +
                '}';
    }
}
