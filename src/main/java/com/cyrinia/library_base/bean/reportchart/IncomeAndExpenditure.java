package com.cyrinia.library_base.bean.reportchart;

/**
 * 一周中某一天的收入与支出
 */
public class IncomeAndExpenditure {
    int week; //0-6，自报表起始日起的第几天
    double income; //收入
    double expenditure; //支出

    public void setWeek(int week) {
        this.week = week;
    }

    public void setIncome(double income) {
        this.income = income;
    }

    public void setExpenditure(double expenditure) {
        this.expenditure = expenditure;
    }
}
