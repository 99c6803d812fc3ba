/*
 * Parses decimal or radix-based strings to int or long without throwing: any NumberFormatException
 * is printed and the result falls back to 0.
 */
package com.cyrinia.module_control.util;

/**
 * 解析 字符串转成数字
 */
public class ParseNumString {
    /**
     * 自定义解析int，默认解析失败为0
     */
    public static int parseInt(String num) {
        int result = 0;
        try {
            result = Integer.parseInt(num);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Null, empty, non-numeric or out-of-range input all return 0, the same value as a parsed
        // "0".
        return result;
    }

    public static long parseLong(String time) {
        long result = 0;
        try {
            result = Long.parseLong(time);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return result;
    }

    public static long parseLong(String time, int radix) {
        long result = 0;
        try {
            result = Long.parseLong(time, radix);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }
}
