/*
 * Stores one app category's id, name and total usage time in seconds. Its natural ordering is by
 * that time, so a list of these sorts from least used to most used.
 */
package com.cyrinia.library_base.bean.guard;

/**
 * 应用类型使用时长/s
 *
 */
public class CateUsageDate implements Comparable<CateUsageDate>{  //实现comparable接口，以进行排序
    int cateId; //分类id
    /**
     * This is the only field compareTo reads, so id and name play no part in sorting.
     */
    long usageTime; //分类对应的使用时长/s
    String cateName; //分类名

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
                ", usageTime=" + usageTime +
                ", cateName='" + cateName + '\'' +
                '}';
    }

    /**
     * Returns 1, -1 or 0 from plain comparisons instead of casting a long difference to int, which
     * could overflow. For example, 30 against 120 gives -1, so 30 sorts first. Equal times give 0.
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
