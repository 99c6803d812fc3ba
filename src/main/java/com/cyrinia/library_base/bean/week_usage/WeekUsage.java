/*
 * Bundles a week's per-day usage entries with a grand total; sumTime is set on its own by callers,
 * so nothing here keeps it equal to the sum of the day entries' usageTime values.
 */
package com.cyrinia.library_base.bean.week_usage;

import java.util.List;

public class WeekUsage {
    List<AppUsageByDay> appUsageByDayList;
    long sumTime;

    public List<AppUsageByDay> getAppUsageByDayList() {
        return appUsageByDayList;
    }

    public void setAppUsageByDayList(List<AppUsageByDay> appUsageByDayList) {
        this.appUsageByDayList = appUsageByDayList;
    }

    public long getSumTime() {
        return sumTime;
    }

    public void setSumTime(long sumTime) {
        this.sumTime = sumTime;
    }

    @Override
    public String toString() {
        return "WeekUsage{" +
                "appUsageByDayList=" + appUsageByDayList +
                ", sumTime='" + sumTime + '\'' +
                '}';
    }
}
