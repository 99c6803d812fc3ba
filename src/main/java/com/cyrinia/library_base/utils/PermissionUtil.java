package com.cyrinia.library_base.utils;

import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * Reads the system accessibility and usage-access settings for this app and its launcher.
 */
public class PermissionUtil {
    /**
     * 本应用的无障碍服务（module_permission）
     */
    private static final String GUARD_SERVICE = "com.cyrinia.module_permission.service.PermissionGuardService";
    /**
     * 熊猫守望桌面
     */
    private static final String LAUNCHER_PACKAGE = "com.ixvatec.launcher";

    /**
     * 本应用无障碍服务是否开启
     */
    public static boolean isAccessibilitySettingsOn(Context context) {
        return isAccessibilityOn(context, context.getPackageName(), GUARD_SERVICE);
    }

    /**
     * 桌面应用的无障碍服务是否开启
     */
    public static boolean isAccessibilityLauncherSettingsOn(Context context) {
        return isAccessibilityOn(context, LAUNCHER_PACKAGE, null);
    }

    /**
     * 是否有查看应用使用情况的权限
     */
    public static boolean isUsageStatsOn(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * Entries of ENABLED_ACCESSIBILITY_SERVICES are "package/class" (or "package/.Class"),
     * separated by ':'. A null className accepts any service of that package.
     */
    private static boolean isAccessibilityOn(Context context, String packageName, String className) {
        if (Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 0) != 1) {
            return false;
        }
        String settingValue = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (settingValue == null) {
            return false;
        }
        TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
        splitter.setString(settingValue);
        while (splitter.hasNext()) {
            ComponentName service = ComponentName.unflattenFromString(splitter.next());
            if (service != null && service.getPackageName().equals(packageName)
                    && (className == null || service.getClassName().equals(className))) {
                return true;
            }
        }
        return false;
    }
}
