package com.cyrinia.library_base.utils;

import me.goldze.mvvmhabit.utils.KLog;

public class LogUtils {
    public static void e(String msg) {
        KLog.e(msg);
    }
}
