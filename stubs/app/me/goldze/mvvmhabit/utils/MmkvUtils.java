// Stand-in for the MVVMHabit fork me.goldze.mvvmhabit (no registry serves it): MmkvUtils, over MMKV's default store.
package me.goldze.mvvmhabit.utils;

import com.tencent.mmkv.MMKV;

/** A missing key reads as "" (getString) or 0 (getInt). */
public class MmkvUtils {
    private static final MmkvUtils INSTANCE = new MmkvUtils();

    public static MmkvUtils getInstance() {
        return INSTANCE;
    }

    public String getString(String key) {
        return MMKV.defaultMMKV().decodeString(key, "");
    }

    public void putString(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public int getInt(String key) {
        return MMKV.defaultMMKV().decodeInt(key, 0);
    }

    public void putInt(String key, int value) {
        MMKV.defaultMMKV().encode(key, value);
    }
}
