/*
 * Collects device, SIM, network, storage and app-package details from Android system services and
 * Build fields, mostly as display strings. Many getters exist twice: one takes a Context argument,
 * and the other uses the context stored by the constructor. The static getPhoneFristStart(Context)
 * caches the UsageStatsManager in a static field, and the no-argument instance version reuses it.
 * The static one must therefore run first, or the instance call falls back to the current time. On
 * API 29 and above, the IMEI and MEID getters return the wlan0 hardware address instead.
 */
package com.cyrinia.library_base.utils;

import android.Manifest;
import android.app.ActivityManager;
import android.app.admin.DevicePolicyManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.UserManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.Formatter;

import androidx.core.app.ActivityCompat;

import java.io.File;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;

import me.goldze.mvvmhabit.utils.KLog;

public class DeviceUtils {
    /**
     * Set only by the static getPhoneFristStart(Context). While it is null, the instance overload
     * hits a NullPointerException, and its catch turns that into the current time.
     */
    static UsageStatsManager mUsageStatsManager;
    /**
     * Shared by all instances and overwritten by each query, so it holds the result of the latest
     * call only.
     */
    static List<UsageStats> usageStatsList;
    /**
     * Read only by getIsDeviceOwner, which reports "0" while this is null.
     */
    private static DevicePolicyManager dpm;
    /**
     * Used by the overloads that take no Context parameter.
     */
    Context context;
    static String iccid1 = "";
    static String iccid2 = "";

    public DeviceUtils(Context con) {
        this.context = con;
    }


    /**
     * Returns the earliest first-use timestamp, in epoch milliseconds, across usage stats queried
     * with interval code 4 from time 0 to now. A null or empty result, or any exception, yields
     * the current time instead.
     */
    public static Long getPhoneFristStart(Context context) {
        try {
            // "usagestats" is the value of Context.USAGE_STATS_SERVICE.
            mUsageStatsManager = (UsageStatsManager) context.getSystemService("usagestats");
            usageStatsList = mUsageStatsManager.queryUsageStats(4, 0, System.currentTimeMillis());
            if (usageStatsList == null || usageStatsList.isEmpty()) {
                return System.currentTimeMillis();
            }
            UsageStats firstUsageStats = null;
            if (Build.VERSION.SDK_INT >= 24) {
                // min runs over the whole list, including entries whose first timestamp is 0.
                // get() cannot throw here because the list was checked non-empty above.
                Optional<UsageStats> firstUsageStatsOp = usageStatsList.stream().min(Comparator.comparing(UsageStats::getFirstTimeStamp));
                firstUsageStats = firstUsageStatsOp.get();
            } else {
                for (UsageStats usageStats : usageStatsList) {
                    // Unlike the stream branch, this loop skips zero timestamps. For first
                    // timestamps {0, 500}, the stream returns 0 but this loop returns 500.
                    if (usageStats.getFirstTimeStamp() == 0) continue;
                    if (firstUsageStats == null) {
                        firstUsageStats = usageStats;
                    } else {
                        if (firstUsageStats.getFirstTimeStamp() > usageStats.getFirstTimeStamp()) {
                            firstUsageStats = usageStats;
                        }
                    }
                }
            }
            // If every entry had a zero timestamp on the loop path, firstUsageStats is still null
            // here, and the resulting exception returns the current time.
            return firstUsageStats.getFirstTimeStamp();
        } catch (Exception e) {
            e.printStackTrace();
            return System.currentTimeMillis();
        }
    }

    //使用已初始化的UsageStatsManager
    public Long getPhoneFristStart() {
        try {
            // Reuses the manager cached by the static overload instead of looking it up from
            // context.
            usageStatsList = mUsageStatsManager.queryUsageStats(4, 0, System.currentTimeMillis());
            if (usageStatsList == null || usageStatsList.isEmpty()) {
                return System.currentTimeMillis();
            }
            UsageStats firstUsageStats = null;
            if (Build.VERSION.SDK_INT >= 24) {
                Optional<UsageStats> firstUsageStatsOp = usageStatsList.stream().min(Comparator.comparing(UsageStats::getFirstTimeStamp));
                firstUsageStats = firstUsageStatsOp.get();
            } else {
                for (UsageStats usageStats : usageStatsList) {
                    if (usageStats.getFirstTimeStamp() == 0) continue;
                    if (firstUsageStats == null) {
                        firstUsageStats = usageStats;
                    } else {
                        if (firstUsageStats.getFirstTimeStamp() > usageStats.getFirstTimeStamp()) {
                            firstUsageStats = usageStats;
                        }
                    }
                }
            }
            return firstUsageStats.getFirstTimeStamp();
        } catch (Exception e) {
            e.printStackTrace();
            return System.currentTimeMillis();
        }
    }

    /**
     * Picks the identifier by API level. On 29 and above it returns the wlan0 MAC hex from
     * getNetCardAddress. On 26 to 28 it asks TelephonyManager for the slot's IMEI. Below 26 it
     * calls getImei(int) by reflection through getIMEI.
     */
    public String getPhoneIMEI(int slotId, Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            if (Build.VERSION.SDK_INT >= 29) {

                return getNetCardAddress();
            } else {
                return tm.getImei(slotId);
            }
        } else {
            return getIMEI(context, slotId);
        }
    }

    /**
     * Follows the same API split as getPhoneIMEI. Below 26 it returns getDeviceId(), which ignores
     * slotId.
     */
    public String getPhoneMEID(int slotId, Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            if (Build.VERSION.SDK_INT >= 29) {

                return getNetCardAddress();
            } else {
                return tm.getMeid(slotId);
            }
        } else {
            return tm.getDeviceId();
        }
    }

    /**
     * Same as the overload above, but reads the constructor's context.
     */
    public String getPhoneMEID(int slotId) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            if (Build.VERSION.SDK_INT >= 29) {

                return getNetCardAddress();
            } else {
                return tm.getMeid(slotId);
            }
        } else {
            return tm.getDeviceId();
        }
    }

    /**
     * slotId is not used, and the default subscription's id is read. An empty string means
     * READ_PHONE_STATE is not granted, while "无" means the permission is granted but no subscriber
     * id came back, so callers can tell the two cases apart.
     */
    public String getPhoneIMSI(int slotId, Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // 需要同意过READ_PHONE_STATE权限
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        String subscriberId = manager.getSubscriberId();
        if (TextUtils.isEmpty(subscriberId)) {
            return "无";
        }
        return subscriberId;
    }

    /**
     * Same as the overload above, using the stored context.
     */
    public String getPhoneIMSI(int slotId) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // 需要同意过READ_PHONE_STATE权限
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        String subscriberId = manager.getSubscriberId();
        if (TextUtils.isEmpty(subscriberId)) {
            return "无";
        }
        return subscriberId;
    }

    /**
     * slotId is unused. The SIM serial is read twice, once for the emptiness check and once to
     * return it, and a null or empty value gives "无".
     */
    public String getPhoneICCID(int slotId, Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (TextUtils.isEmpty(telephonyManager.getSimSerialNumber())) {
            return "无";
        }
        return telephonyManager.getSimSerialNumber();
    }

    /**
     * 获取本机号码
     */
    public String getNativePhoneNumber(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A null or empty line number both map to "无", so callers never receive null.
        String phoneNum = manager.getLine1Number();
        if (TextUtils.isEmpty(phoneNum)) {
            return "无";
        }
        return phoneNum;
    }

    /**
     * 获取本机号码
     */
    public String getNativePhoneNumber() {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String phoneNum = manager.getLine1Number();
        if (TextUtils.isEmpty(phoneNum)) {
            return "无";
        }
        return phoneNum;
    }

    /**
     * 获取应用版本
     */
    public int getAppVersionCode(Context context) {
        // Starts at 0, so any lookup failure, logged through KLog, returns 0.
        int appVersionCode = 0;

        try {
            appVersionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            KLog.e(e.getMessage());
        }

        return appVersionCode;
    }

    //获取运行内存
    public String getDeviceRAM(Context context) {
        // Takes total physical memory from MemoryInfo.totalMem and turns it into a size string
        // with a unit via Formatter.formatFileSize.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(info);
        long totalMemory = info.totalMem;
        return android.text.format.Formatter.formatFileSize(context, totalMemory);
    }

    //设备所有者
    public String getIsDeviceOwner(Context context) {
        // Stays false while dpm is null, so the result is then "0" without asking the system.
        boolean isOwner = false;
        if (dpm != null) {
            isOwner = dpm.isDeviceOwnerApp(context.getPackageName());
        }
        if (isOwner) {
            return "1";
        }
        return "0";
    }

    public static boolean isTablet(Context context) {
        // Masks out the size bits of screenLayout and compares them with SCREENLAYOUT_SIZE_LARGE.
        // The size constants rise from small to extra-large, so both large and extra-large screens
        // count as tablets.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;

    }

    //获取电量
    public static int getBattery(Context context) {
        BatteryManager manager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        // Returns the battery level as a percentage from 0 to 100.
        return manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }

    //获取存储空间大小
    private String getRomSpace(Context context) {
        // Reports the free and total space of the data partition as "available/total", each part
        // formatted for display.
        File file = Environment.getDataDirectory();
        // The block size is stored in a long, so the int block counts below are multiplied in long
        // arithmetic. For example, 1,000,000 blocks of 4096 bytes gives 4,096,000,000, which is
        // beyond int range.
        StatFs statFs = new StatFs(file.getPath());
        // 获取block的SIZE
        long blockSize = statFs.getBlockSize();
        // 总内存大小
        long totalSize = statFs.getBlockCount() * blockSize;
        // 获取 可用的block 数量
        long availableSize = statFs.getAvailableBlocks() * blockSize;
        //格式化为可显示字符
        String strTotal = Formatter.formatFileSize(context, totalSize);
        String strAvailable = Formatter.formatFileSize(context, availableSize);
        // The available space comes first in the returned string, then the total.
        return strAvailable + "/" + strTotal;
    }

    /**
     * 获取设备名称
     */
    public String getDeviceName() {
        // Build.DEVICE is the device's build-time code name, not a name the user sets.
        return Build.DEVICE;
    }


    //获取wlan0的mac地址
    private String getNetCardAddress() {
        // Walks all network interfaces for one named wlan0, case-insensitively, and returns its
        // hardware address as upper-case hex with no separators. A null address returns an empty
        // string. No wlan0 interface, or any exception, returns the fixed "020000000000".
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) {
                    continue;
                }
                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }
                StringBuilder res = new StringBuilder();
                for (byte b : macBytes) {
                    // With a Byte argument, %02X prints negative values as unsigned. So byte -85
                    // prints "AB" and 5 prints "05", and six bytes give twelve characters.
                    res.append(String.format("%02X", b));
                }
                return res.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "020000000000";
    }

    /**
     * 获取IMEI
     *
     * @param context
     * @param slotId  要获取的IMEI卡槽位置
     *                0为第一个卡槽
     *                1为第二个卡槽
     * @return slotId 卡槽对应的IMEI
     */
    public String getIMEI(Context context, int slotId) {
        try {
            TelephonyManager mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getImei(int) is resolved by reflection at runtime, so this code does not need the
            // method at compile time. A missing method, a denied permission or any other failure
            // returns "".
            Method method = mTelephonyManager.getClass().getMethod("getImei", int.class);
            return (String) method.invoke(mTelephonyManager, slotId);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取版本号
     *
     * @return 当前应用的版本号
     */
    public String getVersionName(Context context) {
        PackageManager manager = context.getPackageManager();
        // Stays null if the package lookup fails, so callers can receive null.
        String name = null;
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            name = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return name;
    }

    /**
     * 获取应用版本
     */
    public int getAppVersionCode() {
        int appVersionCode = 0;

        try {
            // Same as getAppVersionCode(Context), using the stored context; a failure gives 0.
            appVersionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            KLog.e(e.getMessage());
        }

        return appVersionCode;
    }

    /**
     * 获取系统版本号
     *
     * @return 当前手机系统的版本号
     */
    public String getSystemVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * 获取手机型号
     *
     * @return 手机型号
     */
    public String getSystemModel() {
        return android.os.Build.MODEL;
    }

    /**
     * 获取手机品牌
     */
    public String getDeviceBrand() {
        return android.os.Build.BRAND;
    }

    /**
     * 获取手机主板名称
     */
    public String getDeviceBoand() {
        return android.os.Build.BOARD;
    }

    /**
     * 获取设备cpu指令集
     */
    public String getDeviceCPU() {
        // CPU_ABI gives only the primary ABI string.
        return android.os.Build.CPU_ABI;
    }

    /**
     * 获取运行内存
     */
    public String getDeviceRAM() {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(info);
        long totalMemory = info.totalMem;
        return android.text.format.Formatter.formatFileSize(context, totalMemory);
    }


    /**
     * 获取手机制造商
     */
    public String getDeviceManufacturer() {
        return android.os.Build.MANUFACTURER;
    }

    /**
     * 获取Android版本
     */
    public String getAndroidVersion() {
        // Returns SDK_INT as a string, for example "29".
        return String.valueOf(android.os.Build.VERSION.SDK_INT);
    }

    /**
     * 获取电量
     */
    public int getBattery() {
        // Battery percentage from 0 to 100, read through the stored context.
        BatteryManager manager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        return manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }

    /**
     * 是否有隐藏空间
     */
    public boolean isHide(Context context) {
        UserManager manager = (UserManager) context.getSystemService(Context.USER_SERVICE);
        int userCount = 0;
        // Probes user serial numbers 0 to 99 and counts those that map to a user, so more than one
        // means another user or profile exists. For example, serials 0 and 10 both present give a
        // count of 2 and a result of true. A user with serial 100 or above is not counted.
        for (int i = 0; i < 100; i++) {
            if (manager.getUserForSerialNumber(i) != null) {
                userCount++;
            }
        }
        return userCount > 1 ? true : false;
    }

    /*
  获取存储空间大小
   */
    public String getRomSpace() {
        // Same as the private getRomSpace(Context), using the stored context, and returns
        // "available/total".
        File file = Environment.getDataDirectory();
        StatFs statFs = new StatFs(file.getPath());
        // 获取block的SIZE
        long blockSize = statFs.getBlockSize();
        // 总内存大小
        long totalSize = statFs.getBlockCount() * blockSize;
        // 获取 可用的block 数量
        long availableSize = statFs.getAvailableBlocks() * blockSize;
        //格式化为可显示字符
        String strTotal = Formatter.formatFileSize(context, totalSize);
        String strAvailable = Formatter.formatFileSize(context, availableSize);
        return strAvailable + "/" + strTotal;
    }
}
