package com.cyrinia.library_base.utils;

import android.text.TextUtils;

import com.cyrinia.library_base.global.MmkvKeyGlobal;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import me.goldze.mvvmhabit.utils.MmkvUtils;

/**
 * Dates in the device's time zone. Date texts are "yyyy-MM-dd", date-time texts
 * "yyyy-MM-dd HH:mm:ss".
 */
public class DateUtil {
    private static final String[] WEEKS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern).format(new Date(time));
    }

    private static Date parse(String pattern, String str) {
        return new SimpleDateFormat(pattern).parse(str, new ParsePosition(0));
    }

    private static int now(int field) {
        return Calendar.getInstance().get(field);
    }

    /**
     * 当天 00:00 的时间戳
     */
    public static long getClockTimestamp(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 今天 00:00 的时间戳
     */
    public static long getTimesmorning() {
        return getClockTimestamp(System.currentTimeMillis());
    }

    public static String getDate(long time) {
        return getStringDateShort(time);
    }

    public static String getStringDateShort(long time) {
        return format("yyyy-MM-dd", time);
    }

    public static String getStringDateShort() {
        return getStringDateShort(System.currentTimeMillis());
    }

    public static String getStringDate() {
        return format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis());
    }

    public static String longToDateString(long time) {
        return format("yyyy-MM-dd HH:mm:ss", time);
    }

    /**
     * "HH:mm"
     */
    public static String longToDateStringToday(long time) {
        return format("HH:mm", time);
    }

    public static int getYear() {
        return now(Calendar.YEAR);
    }

    /**
     * 1 … 12
     */
    public static int getMonth() {
        return now(Calendar.MONTH) + 1;
    }

    public static int getDay() {
        return now(Calendar.DAY_OF_MONTH);
    }

    public static int getHour() {
        return now(Calendar.HOUR_OF_DAY);
    }

    public static int getMin() {
        return now(Calendar.MINUTE);
    }

    /**
     * 今天是星期几：0 星期一 … 6 星期日
     */
    public static int getWeekOfDate() {
        return (now(Calendar.DAY_OF_WEEK) + 5) % 7;
    }

    /**
     * "星期一" … "星期日" for a text that starts with "yyyy-MM-dd".
     */
    public static String getWeek(String date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(strToDate(date));
        return WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * A holiday is a day whose "yyyy-MM-dd" is among the dates stored under MMKV holidayTime.
     */
    public static boolean isHoliday(long time) {
        String holidays = MmkvUtils.getInstance().getString(MmkvKeyGlobal.HOLIDAYTIME);
        return !TextUtils.isEmpty(holidays) && holidays.contains(getStringDateShort(time));
    }

    /**
     * 当月第一天 "yyyy-MM-01"
     */
    public static String getStartDayOfMonth(String date) {
        return date.substring(0, 8) + "01";
    }

    /**
     * 当月最后一天
     */
    public static String getEndDateOfMonth(String date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(strToDate(date));
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return getStringDateShort(calendar.getTimeInMillis());
    }

    public static String getstartTimeOfDay(String date) {
        return date + " 00:00:00";
    }

    public static String getendTimeOfDay(String date) {
        return date + " 23:59:59";
    }

    /**
     * "yyyy-MM-dd" → that day 00:00; null if the text does not parse.
     */
    public static Date strToDate(String str) {
        return parse("yyyy-MM-dd", str);
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" → Date; null if the text does not parse.
     */
    public static Date strToDateLong(String str) {
        return parse("yyyy-MM-dd HH:mm:ss", str);
    }
}
