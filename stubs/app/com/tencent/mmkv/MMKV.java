// Stand-in for com.tencent.mmkv.MMKV: the served AAR needs its Android native library, which the JVM cannot load.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

/**
 * The default store is the app's SharedPreferences file "mmkv.default": written through at once, kept across restarts.
 * Writes take turns, as MMKV's own do, so each commit writes on its caller's thread and none waits on the shared
 * QueuedWork thread.
 */
public class MMKV {
    private static Context context;
    private static MMKV defaultInstance;
    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Returns the directory the data is kept in. */
    public static String initialize(Context ctx) {
        synchronized (MMKV.class) {
            context = ctx.getApplicationContext();
            defaultInstance = null;
        }
        return new File(context.getDataDir(), "shared_prefs").getAbsolutePath();
    }

    public static synchronized MMKV defaultMMKV() {
        if (context == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (defaultInstance == null) {
            defaultInstance = new MMKV(context.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
        }
        return defaultInstance;
    }

    public synchronized boolean encode(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }

    public synchronized boolean encode(String key, int value) {
        return prefs.edit().putInt(key, value).commit();
    }

    public String decodeString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public int decodeInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }
}
