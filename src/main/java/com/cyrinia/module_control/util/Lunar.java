package com.cyrinia.module_control.util;

import android.icu.util.ChineseCalendar;

import java.util.Calendar;

/**
 * 农历日期与干支纪年（由 ICU 的中国农历计算）
 */
public class Lunar {
    private static final String[] GAN = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    private static final String[] ZHI = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
    private static final String[] MONTH = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DAY_TEN = {"初", "十", "廿", "三"};
    private static final String[] DAY_ONE = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    private final ChineseCalendar chinese;

    public Lunar(Calendar cal) {
        chinese = new ChineseCalendar(cal.getTime());
    }

    /**
     * 农历年的干支，如 "甲辰"
     */
    public String cyclical() {
        int year = chinese.get(ChineseCalendar.YEAR) - 1; // 1..60 within the cycle
        return GAN[year % 10] + ZHI[year % 12];
    }

    /**
     * 公历 year 年 month 月（1-12）day 日的农历月日，如 "三月初五"、"闰四月廿一"
     */
    public static String getLunar(int year, int month, int day) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year, month - 1, day, 12, 0);
        ChineseCalendar chinese = new ChineseCalendar(cal.getTime());
        String leap = chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "";
        return leap + MONTH[chinese.get(ChineseCalendar.MONTH)] + "月" + dayName(chinese.get(ChineseCalendar.DAY_OF_MONTH));
    }

    private static String dayName(int day) {
        if (day == 10) {
            return "初十";
        } else if (day == 20) {
            return "二十";
        } else if (day == 30) {
            return "三十";
        }
        return DAY_TEN[day / 10] + DAY_ONE[day % 10];
    }
}
