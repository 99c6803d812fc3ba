/*
 * Holds one app category's id, name and usage seconds for the report page. It sorts ascending by
 * usage time only, so the id and name never affect order.
 */
package com.cyrinia.library_base.bean.reportchart;

/**
 * 应用类型使用时长/s
 *
 */
public class CateUsageDate implements Comparable<CateUsageDate>{  //实现comparable接口，以进行排序
    int cateId; //分类id
    /**
     * Set only through setCateName. The no-arg constructor leaves it null.
     */
    String cateName;
    long usageTime; //分类对应的使用时长/s

    public CateUsageDate() {
    }

    public int getCateId() {
        return cateId;
    }

    public void setCateId(int cateId) {
        this.cateId = cateId;
    }

    public long getUsageTime() {
        return usageTime;
    }

    public void setUsageTime(long usageTime) {
        this.usageTime = usageTime;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    @Override
    public String toString() {
        return "CateUsageDate{" +
                "cateId=" + cateId +
                ", cateName='" + cateName + '\'' +
                ", usageTime=" + usageTime +
                '}';
    }

    /**
     * Direct comparisons avoid overflow from a long difference. For example, 500 against 500
     * returns 0 and 10 against 500 returns -1.
     */
    @Override
    public int compareTo(CateUsageDate o) { //升序排列
        if(this.usageTime > o.usageTime)
            return 1;
        else if(this.usageTime < o.usageTime)
            return -1;
        else
            return 0;
    }
}
