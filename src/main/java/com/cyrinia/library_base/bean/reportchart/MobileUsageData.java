/*
 * Pairs a date string with usage seconds for the report charts. Ascending order follows usageTime
 * alone, so sorted days run from least to most used, whatever their dates.
 */
package com.cyrinia.library_base.bean.reportchart;

/**
 * 手机使用时长/s
 *
 */
public class MobileUsageData implements Comparable<MobileUsageData>{  //实现comparable接口，以进行排序

    /**
     * Public and never parsed, so its format is whatever the producer wrote.
     */
    public String date;
    public long usageTime;

    public MobileUsageData() {
    }

    public long getUsageTime() {
        return usageTime;
    }

    public void setUsageTime(long usageTime) {
        this.usageTime = usageTime;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public String toString() {
        return "MobileUsageData{" +
                "usageTime='" + usageTime + '\'' +
                ", date='" + date + '\'' +
                '}';
    }

    /**
     * Orders by usageTime with 1, -1 or 0. For example, 7200 against 3600 gives 1, so 7200 sorts
     * after.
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
