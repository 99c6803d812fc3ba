/*
 * Records usage seconds for one named time interval. Its ordering compares only usageTime, so
 * sorting puts the interval used least first and ties keep no defined order by interval.
 */
package com.cyrinia.library_base.bean.guard;

/**
 * 手机使用时长/s
 *
 */
public class MobileUsageData implements Comparable<MobileUsageData>{  //实现comparable接口，以进行排序
    /**
     * Public as well as exposed through accessors, so writes can bypass the setter.
     */
    public long usageTime;
    public String timeInterval; //时间段

    public MobileUsageData() {
    }

    public long getUsageTime() {
        return usageTime;
    }

    public void setUsageTime(long usageTime) {
        this.usageTime = usageTime;
    }

    public String getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }

    @Override
    public String toString() {
        return "MobileUsageByHour{" +
                "usageTime='" + usageTime + '\'' +
                ", timeInterval='" + timeInterval + '\'' +
                '}';
    }

    /**
     * Branches instead of subtracting, so large long values cannot overflow. For example, 3600
     * against 60 returns 1.
     */
    @Override
    public int compareTo(MobileUsageData o) { //升序排列
        if(this.usageTime > o.usageTime)
            return 1;
        else if(this.usageTime < o.usageTime)
            return -1;
        else
            return 0;
    }
}
