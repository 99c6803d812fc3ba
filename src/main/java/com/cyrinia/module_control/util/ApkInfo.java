/*
 * Tells whether a file path points to a readable Android package archive by asking the
 * PackageManager to parse it and checking that a package name came back.
 */
package com.cyrinia.module_control.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

public class ApkInfo {

    /**
     * 是否是apk文件
     */
    public static Boolean isApkFile(Context context, String filePath) {
        String packageName = "";
        Log.d("FSBY", "是否是apk文件："+filePath);
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageArchiveInfo(filePath, PackageManager.GET_ACTIVITIES);
            if (info != null) {
                packageName = info.applicationInfo.packageName;
            }
        } catch (Exception e) {
            //可能不是正常的安装包
        }
        Log.d("FSBY", "是否是apk文件："+filePath+","+packageName);
        // Any parse exception, a null PackageInfo or a blank name leaves packageName empty, so the
        // result is false.
        return !TextUtils.isEmpty(packageName);
    }
}
