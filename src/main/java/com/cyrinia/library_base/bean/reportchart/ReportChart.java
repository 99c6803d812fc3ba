/*
 * Gathers the data behind the report page: per-day phone usage, app and category usage lists,
 * income and expenditure entries, a week-over-week comparison string and a total time. The object
 * only stores values through setters. It derives nothing, so sumTime stays whatever the caller
 * sets.
 */
package com.cyrinia.library_base.bean.reportchart;

import java.util.List;

/**
 * 报表页面
 *
 */
public class ReportChart {
   /**
    * Elements are the reportchart MobileUsageData type, keyed by date rather than by time
    * interval.
    */
   List<MobileUsageData> mobileUsageDataList; //手机每天的使用情况
   List<AppUsageData> appUsageDataList; //应用使用时长情况
   /**
    * Uses the reportchart CateUsageDate, distinct from the guard class of the same name.
    */
   List<CateUsageDate> cateUsageDateList;
   /**
    * Stored by reference, like the other lists, so callers share the same list instance.
    */
   List<IncomeAndExpenditure> incomeAndExpenditureList;
   /**
    * Kept as preformatted text. No numeric comparison is computed here.
    */
   String compareToLastWeek; //比上周增加情况
   /**
    * A raw long. No unit or link to the lists is enforced in this class.
    */
   long sumTime;

    public ReportChart() {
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

    public List<IncomeAndExpenditure> getIncomeAndExpenditureList() {
        return incomeAndExpenditureList;
    }

    public void setIncomeAndExpenditureList(List<IncomeAndExpenditure> incomeAndExpenditureList) {
        this.incomeAndExpenditureList = incomeAndExpenditureList;
    }

    public long getSumTime() {
        return sumTime;
    }

    public void setSumTime(long sumTime) {
        this.sumTime = sumTime;
    }

    public String getCompareToLastWeek() {
        return compareToLastWeek;
    }

    public void setCompareToLastWeek(String compareToLastWeek) {
        this.compareToLastWeek = compareToLastWeek;
    }

    /**
     * compareToLastWeek is left out of this string.
     */
    @Override
    public String toString() {
        return "ReportChart{" +
                "mobileUsageDataList=" + mobileUsageDataList +
                ", appUsageDataList=" + appUsageDataList +
                ", cateUsageDateList=" + cateUsageDateList +
                ", incomeAndExpenditureList=" + incomeAndExpenditureList +
                ", sumTime=" + sumTime +
                '}';
    }
}
