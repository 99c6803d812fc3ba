// Stand-in for the MVVMHabit fork me.goldze.mvvmhabit (no registry serves it): KLog.
package me.goldze.mvvmhabit.utils;

import android.util.Log;

/** Logs through android.util.Log, tagged with the calling class and line; silent until init(true). */
public final class KLog {
    private static boolean show;

    public static void init(boolean isShowLog) {
        show = isShowLog;
    }

    public static void d(Object msg) {
        log(Log.DEBUG, null, msg);
    }

    public static void d(String tag, Object... msgs) {
        StringBuilder sb = new StringBuilder();
        for (Object m : msgs) {
            sb.append(sb.length() == 0 ? "" : " ").append(text(m));
        }
        log(Log.DEBUG, tag, sb);
    }

    public static void i(Object msg) {
        log(Log.INFO, null, msg);
    }

    public static void e(Object msg) {
        log(Log.ERROR, null, msg);
    }

    private static void log(int priority, String tag, Object msg) {
        if (!show) {
            return;
        }
        if (tag == null) {
            StackTraceElement caller = new Throwable().getStackTrace()[2];
            String cls = caller.getClassName();
            tag = cls.substring(cls.lastIndexOf('.') + 1) + ":" + caller.getLineNumber();
        }
        Log.println(priority, tag, text(msg));
    }

    private static String text(Object msg) {
        return msg instanceof Throwable ? Log.getStackTraceString((Throwable) msg) : String.valueOf(msg);
    }
}
