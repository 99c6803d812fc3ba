/*
 * Groups one day's usage: a date label, a total usage time and the stored per-app stat rows behind
 * that day. Instances order by usageTime ascending, so sorting a list of days puts the least-used
 * day first.
 */
package com.cyrinia.library_base.bean.week_usage;

import com.cyrinia.library_base.room.db.AppUsageStatsDb;

import java.util.List;

public class AppUsageByDay implements Comparable<AppUsageByDay> {

    public long getUsageTime() {
        return usageTime;
    }

    public void setUsageTime(long usageTime) {
        this.usageTime = usageTime;
    }

    public long usageTime;
    public String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    List<AppUsageStatsDb> appUsageStatsList;

    public List<AppUsageStatsDb> getAppUsageStatsList() {
        return appUsageStatsList;
    }

    public void setAppUsageStatsList(List<AppUsageStatsDb> appUsageStatsList) {
        this.appUsageStatsList = appUsageStatsList;
    }

    @Override
    public String toString() {
        return "AppUsageByDay{" +
                "usageTime='" + usageTime + '\'' +
                ", date='" + date + '\'' +
                ", appUsageStatsList=" + appUsageStatsList +
                '}';
    }

    @Override
    public int compareTo(AppUsageByDay appUsageByDay) {
        // Compares with explicit branches instead of subtracting, so large long values cannot
        // overflow an int result; for example 5000 against 3000 returns 1, 3000 against 5000
        // returns -1, and equal times return 0.
        if (this.usageTime > appUsageByDay.usageTime) {
            return 1;
        } else if (this.usageTime < appUsageByDay.usageTime) {
            return -1;
        }
        return 0;
    }
}
