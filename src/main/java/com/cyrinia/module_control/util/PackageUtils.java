package com.cyrinia.module_control.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.fenrelix.ssbox.sdk.SSBoxSdk;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * 应用包相关工具
 */
public class PackageUtils {

    /**
     * 应用名称，未安装时为 ""
     */
    public static String getAppliationLabel(String packageName) {
        PackageManager packageManager = Utils.getContext().getPackageManager();
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            return packageManager.getApplicationLabel(applicationInfo).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 是否可按64位运行：安装包带原生库时，需含 arm64-v8a 或 x86_64 库；不带原生库的应用不分位数，按64位处理
     */
    public static boolean is64Bit(Context context, String packageName) {
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(packageName, 0);
            boolean hasNativeLib = false;
            try (ZipFile apk = new ZipFile(applicationInfo.sourceDir)) {
                Enumeration<? extends ZipEntry> entries = apk.entries();
                while (entries.hasMoreElements()) {
                    String name = entries.nextElement().getName();
                    if (name.startsWith("lib/arm64-v8a/") || name.startsWith("lib/x86_64/")) {
                        return true;
                    }
                    if (name.startsWith("lib/")) {
                        hasNativeLib = true;
                    }
                }
            }
            return !hasNativeLib;
        } catch (Exception e) {
            KLog.e("无法读取安装包：" + packageName + " " + e.getMessage());
            return false;
        }
    }

    /**
     * 沙箱中当前在前台运行的应用包名，没有时为 ""
     */
    public static String getCurrSandBoxRunningAPk() {
        try {
            String pkg = SSBoxSdk.getInstance().getFrontApk(Utils.getContext());
            return pkg == null ? "" : pkg;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 开发者信息：签名证书的主体（如 "CN=..., O=..."），取不到时为 ""
     */
    public static String getSignDeveloperInfo(Context context, String packageName) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            X509Certificate certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(signatures[0].toByteArray()));
            return certificate.getSubjectX500Principal().getName();
        } catch (Exception e) {
            return "";
        }
    }
}
