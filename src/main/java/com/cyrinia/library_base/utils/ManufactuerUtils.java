package com.cyrinia.library_base.utils;

/**
 * Takes Build.MANUFACTURER or Build.BRAND, so sub-brand names count too.
 */
public class ManufactuerUtils {
    public static boolean isHuawei(String name) {
        return "huawei".equalsIgnoreCase(name) || "honor".equalsIgnoreCase(name);
    }

    public static boolean isXiaomi(String name) {
        return "xiaomi".equalsIgnoreCase(name) || "redmi".equalsIgnoreCase(name) || "poco".equalsIgnoreCase(name);
    }
}
