/*
 * Implements the Strategy device-control interface for generic devices, using only public Android
 * APIs: DevicePolicyManager, WifiManager, TelephonyManager and intents. The constructor captures
 * the policy manager, the admin ComponentName of MyDeviceAdminReceiver and the WiFi manager, and
 * most methods then reuse them. Most toggles first check that this app is device owner or an
 * active admin, and quietly return when it is not. They then add or clear a UserManager
 * restriction, so enable=false adds the restriction and enable=true clears it. Many interface
 * methods are empty or return fixed false, null or 0 values here, and device identifiers are read
 * differently per SDK level.
 */
package com.cyrinia.module_control.control;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.UserManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.cyrinia.module_control.receiver.MyDeviceAdminReceiver;

import java.io.File;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.Utils;

public class OperationNormalPlat implements Strategy {
    private WifiManager wifiManager;
    private String brand = "";
    private Context context;

    /**
     * Obtained once in the constructor; the methods that test it for null treat null as "no
     * permission" and return early.
     */
    private DevicePolicyManager dpm;
    /**
     * Names the admin receiver; every policy call that passes it acts as that admin, so it must be
     * the component that was activated as admin or device owner.
     */
    private ComponentName componentName;

    /**
     * Depends on Utils.getContext() returning a context when this object is created; the brand and
     * managers are read once here and not refreshed.
     */
    public OperationNormalPlat() {
        context = Utils.getContext();
        dpm = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        componentName = new ComponentName(context,
                MyDeviceAdminReceiver.class);
        brand = Build.BRAND;
        wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    @Override
    public void enableVpn(boolean enable) throws Exception {

    }

    @Override
    public void enableAddUser(boolean enable) throws Exception {

    }

    @Override
    public void enableAccessibilityService(String packageName,String className, boolean enable) throws Exception {
    }

    @Override
    public void setAccessibilityServcie(boolean enable) throws Exception {
    }

    @Override
    public void enableCarmera(boolean enable) throws Exception {
        // Camera policy needs only an active admin, not device owner; without it the request is
        // logged and dropped.
        if (dpm == null || !dpm.isAdminActive(componentName)) {
            KLog.d("DeviceManager授权异常");
            return;
        }

        // Reads the current state so that setCameraDisabled is only called when a change is
        // needed. For example, with the camera enabled (status false) and enable=false, the first
        // branch disables it. A request that matches the current state does nothing.
        boolean caremaStatus = dpm.getCameraDisabled(componentName);
        KLog.d("摄像头状态："+caremaStatus);
        if (!caremaStatus && !enable) {
            dpm.setCameraDisabled(componentName, !enable);
            KLog.d("关闭摄像头");
        }

        if (caremaStatus && enable) {
            dpm.setCameraDisabled(componentName, !enable);
            KLog.d("打开摄像头");
        }
    }

    @Override
    public void enableBrowser(boolean enable) throws Exception {
        // Hides or unhides that one browser package; enable=true makes it visible again. The call
        // has no effect unless this app is device owner.
        setApplicationHidden("com.vivo.browser", enable);
    }

    @Override
    public void setAlwaysOnVpnPackage(String packageName, boolean lockdown) throws Exception {
        // The lockdown flag is passed on unchanged as the third setAlwaysOnVpnPackage argument.
        setVpnAlwaysOn(packageName, lockdown);
    }

    @Override
    public void setVpnAlwaysOn(String packageName, boolean enable) throws Exception {
        // setAlwaysOnVpnPackage exists from API 24, so on older versions this returns without
        // logging. When the last argument is true, the system blocks network traffic while the VPN
        // is not connected.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (dpm != null && dpm.isDeviceOwnerApp(context.getPackageName())) {
                dpm.setAlwaysOnVpnPackage(componentName, packageName, enable);
                KLog.d("vpn alwaysOn 设置成功：" + packageName + "," + enable);
            } else {
                KLog.d("DeviceOwner授权异常");
            }
        }
    }

    @Override
    public void enableOutgoingCall(boolean enable) throws Exception {
        // Only a device owner may add user restrictions; for any other app this method does
        // nothing and logs nothing.
        if (dpm.isDeviceOwnerApp(context.getPackageName())) {
            if (!enable) {
                dpm.addUserRestriction(componentName, UserManager.DISALLOW_OUTGOING_CALLS);
                Log.e("zbxtest","禁止打电话");
            } else {
                dpm.clearUserRestriction(componentName, UserManager.DISALLOW_OUTGOING_CALLS);
                Log.e("zbxtest","允许打电话");
            }
        }
    }

    @Override
    public void enableNFC(boolean enable) throws Exception {
        if (dpm.isDeviceOwnerApp(context.getPackageName())) {
            if (!enable) {
                // The restriction used is DISALLOW_OUTGOING_BEAM, which limits outgoing Beam
                // transfers rather than switching the NFC radio itself.
                dpm.addUserRestriction(componentName, UserManager.DISALLOW_OUTGOING_BEAM);
            } else {
                dpm.clearUserRestriction(componentName, UserManager.DISALLOW_OUTGOING_BEAM);
            }
        }
    }

    @Override
    public void wipeData() throws Exception {
        if (dpm == null || !dpm.isAdminActive(componentName)) {
            KLog.d("DeviceManager授权异常");
            return;
        }
        // DISALLOW_FACTORY_RESET is cleared first through setFactoryResetPolicy(true), which only
        // acts for a device owner. WIPE_EXTERNAL_STORAGE also erases external storage along with
        // user data.
        setFactoryResetPolicy(true);
        dpm.wipeData(DevicePolicyManager.WIPE_EXTERNAL_STORAGE);
    }

    /**
     * Here enable means visible. The current hidden state is read first, so a write happens only
     * when it would change. For example, enable=false on a visible package hides it, while a
     * second identical call does nothing.
     */
    private void setApplicationHidden(String packageName, boolean enable) {
        if (dpm.isDeviceOwnerApp(context.getPackageName())) {
            if (enable) {
                if (dpm.isApplicationHidden(componentName, packageName)) {
                    dpm.setApplicationHidden(componentName, packageName, false);
                }
            } else {
                if (!dpm.isApplicationHidden(componentName, packageName)) {
                    dpm.setApplicationHidden(componentName, packageName, true);
                }
            }
        }
    }

    @Override
    public void setDefaultLauncher(String packageName, String className, boolean enable) throws Exception {

    }

    @Override
    public void clearLock() throws Exception {

    }

    @Override
    public void endCall() throws Exception {
        // Only logs; no call is ended on this platform.
        KLog.d("结束通话，暂无实现");
    }

    @Override
    public void deleteAppPermissionWhiteList(List<String> packageName) throws Exception {

    }

    @Override
    public void addDisabllowedClearDataApps(List<String> pkgs) throws Exception {

    }

    @Override
    public void deleteDisabllowedClearDataApps(List<String> pkgs) throws Exception {

    }

    @Override
    public void addPersistentAppList(List<String> list) {

    }

    @Override
    public void deletePersistentAppList(List<String> packageName) {

    }

    @Override
    public void lockNow(String message) throws Exception {

    }

    @Override
    public void lockNow() throws Exception {
        // Requires an active admin; the screen locks immediately and no message is shown, unlike
        // the lockNow(String) overload, which does nothing here.
        if (dpm == null || !dpm.isAdminActive(componentName)) {
            KLog.d("DeviceManager授权异常");
            return;
        }

        dpm.lockNow();
    }

    @Override
    public void setAutoTimeRequired(boolean autoTime) throws Exception {
        if (dpm == null || !dpm.isAdminActive(componentName)) {
            KLog.d("DeviceManager授权异常");
            return;
        }
        // Logs the current policy and the inverse of the requested value before applying autoTime;
        // true forces automatic network time.
        Log.e("zbxtest","时间是否自动设置:"+dpm.getAutoTimeRequired());
        Log.e("zbxtest","控制时间:"+!autoTime);
        dpm.setAutoTimeRequired(componentName, autoTime);
    }

    @Override
    public void setDefaultInput(String packageInfo) throws Exception {
        // The default input method is written into Settings.Secure through setSecureSetting, which
        // is only allowed for a device owner. packageInfo is stored as given, without any check.
        if (dpm == null || !dpm.isDeviceOwnerApp(context.getPackageName())) {
            KLog.d("DeviceOwner授权异常");
            return;
        }

        dpm.setSecureSetting(componentName, Settings.Secure.DEFAULT_INPUT_METHOD, packageInfo);
        KLog.d("vpn default input 设置成功：" + packageInfo);

    }

    @Override
    public void setPermittedAccessbilityServices(List<String> services) throws Exception {
        if (dpm == null || !dpm.isAdminActive(componentName)) {
            KLog.d("DeviceManager授权异常");
            return;
        }

        // Passing null permits all accessibility services, while an empty list leaves only system
        // services allowed.
        dpm.setPermittedAccessibilityServices(componentName, services);
    }

    @Override
    public boolean isUninstallBlocked(String packageName) throws Exception {
        // Returns false both when the package is not blocked and when this app is not device
        // owner, so callers cannot tell the two cases apart.
        if (dpm == null || !dpm.isDeviceOwnerApp(Utils.getContext().getPackageName())) {
            KLog.d("DeviceManager授权异常");
            return false;
        }
        return dpm.isUninstallBlocked(componentName, packageName);
    }

    @Override
    public void addUninstallBlackList(List<String> pkgs) throws Exception {
        if (dpm == null || !dpm.isDeviceOwnerApp(Utils.getContext().getPackageName())) {
            KLog.d("DeviceManager授权异常");
            return;
        }

        // pkgs must be non-null, since the for-each loop throws a NullPointerException on null.
        // Each package is checked first and blocked only if it is not already blocked; every
        // isUninstallBlocked call repeats the owner check.
        for (String packageName : pkgs) {
            if (!isUninstallBlocked(packageName)) {
                dpm.setUninstallBlocked(componentName, packageName, true);
            }
        }
    }

    @Override
    public void setScreenCaptureDisabled(boolean enable) throws Exception {
        if (dpm == null || !dpm.isAdminActive(componentName)) {
            KLog.d("DeviceManager授权异常");
            return;
        }
        // The argument is inverted because here enable=true means screenshots are allowed.
        dpm.setScreenCaptureDisabled(componentName, !enable);
    }

    @Override
    public void setMyAdmin(boolean active) throws Exception {
        // setMyAdmin and setAdmin behave the same way: only active=false does anything, by
        // deactivating this admin. After that, every isAdminActive-guarded method in this class
        // returns early.
        if (dpm == null || !dpm.isAdminActive(componentName)) {
            return;
        }
        if (active) {

        } else {
            dpm.removeActiveAdmin(componentName);
        }
    }

    @Override
    public void setAdmin(boolean active) throws Exception {
        if (dpm == null || !dpm.isAdminActive(componentName)) {
            return;
        }
        if (active) {

        } else {
            dpm.removeActiveAdmin(componentName);
        }
    }

    /**
     * 硬恢复出厂设置
     */
    @Override
    public void setHardFactoryResetPolicy(boolean active) throws Exception {
        // active=true allows factory reset and false blocks it, which is the same mapping as
        // setFactoryResetPolicy.
        if (dpm.isDeviceOwnerApp(context.getPackageName())) {
            KLog.d("权限异常，deviceOwner正常");
            if (active) {
                dpm.clearUserRestriction(componentName, UserManager.DISALLOW_FACTORY_RESET);
            } else {
                dpm.addUserRestriction(componentName, UserManager.DISALLOW_FACTORY_RESET);
            }
        } else {
            KLog.d("权限异常，没有deviceOwner权限");
        }
    }

    @Override
    public void enableAdb(boolean enable) throws  Exception{
        Log.e("zbxtest","adb控制");
        // Disabling sets both USB file transfer and debugging restrictions. Because enableOTG uses
        // the same USB file transfer restriction, enableAdb(true) also lifts what enableOTG(false)
        // set, and the reverse is true as well.
        if (dpm.isDeviceOwnerApp(context.getPackageName())) {
            if (!enable) {
                dpm.addUserRestriction(
                        componentName,
                        UserManager.DISALLOW_USB_FILE_TRANSFER);
                dpm.addUserRestriction(
                        componentName,
                        UserManager.DISALLOW_DEBUGGING_FEATURES);

            } else {
                dpm.clearUserRestriction(componentName,
                        UserManager.DISALLOW_USB_FILE_TRANSFER);
                dpm.clearUserRestriction(componentName,
                        UserManager.DISALLOW_DEBUGGING_FEATURES);

            }
        }
    }

    @Override
    public void enableOTG(boolean enable) throws  Exception{
        // Shares DISALLOW_USB_FILE_TRANSFER with enableAdb, so the last of the two calls decides
        // that restriction.
        if (dpm.isDeviceOwnerApp(context.getPackageName())) {
            if (!enable) {
                dpm.addUserRestriction(
                        componentName,
                        UserManager.DISALLOW_USB_FILE_TRANSFER);
            } else {
                dpm.clearUserRestriction(componentName,
                        UserManager.DISALLOW_USB_FILE_TRANSFER);
            }
        }
    }

    @Override
    public void enableInstallUnknown(boolean enable) throws  Exception{
        // Blocks or allows installing apps from unknown sources for the current user.
        if (dpm.isDeviceOwnerApp(context.getPackageName())) {

            if (!enable) {
                dpm.addUserRestriction(componentName,
                        UserManager.DISALLOW_INSTALL_UNKNOWN_SOURCES);
            } else {
                dpm.clearUserRestriction(componentName,
                        UserManager.DISALLOW_INSTALL_UNKNOWN_SOURCES);
            }
        }
    }

    @Override
    public boolean isPlatSdk() throws Exception {
        // Always false, so callers can tell they are running this generic strategy rather than a
        // vendor SDK.
        KLog.i("isPlatSdk 默认为false");
        return false;
    }

    @Override
    public void enableEyeComfort(boolean on) throws  Exception{

    }


    @Override
    public void setCustomSettingMenu(List<String> menuslist) throws  Exception{

    }

    @Override
    public void enableBlueTooth(boolean enable) throws Exception {
        Log.e("zbxtest","控制蓝牙");
        // Disabling sets both the Bluetooth config restriction and the Bluetooth restriction
        // itself; enabling clears both, so the two never diverge through this method.
        if (dpm.isDeviceOwnerApp(context.getPackageName())) {
            if (!enable) {
                Log.e("zbxtest","禁止蓝牙");
                dpm.addUserRestriction(componentName,
                        UserManager.DISALLOW_CONFIG_BLUETOOTH);
                dpm.addUserRestriction(componentName,
                        UserManager.DISALLOW_BLUETOOTH);
            } else {
                Log.e("zbxtest","允许蓝牙");
                dpm.clearUserRestriction(componentName,
                        UserManager.DISALLOW_CONFIG_BLUETOOTH);
                dpm.clearUserRestriction(componentName,
                        UserManager.DISALLOW_BLUETOOTH);
            }
        }
    }

    @Override
    public void enableLocation(boolean enable) throws  Exception{
        // Uses DISALLOW_SHARE_LOCATION; only device owner calls have any effect.
        if (dpm.isDeviceOwnerApp(context.getPackageName())) {
            if (!enable) {
                dpm.addUserRestriction(componentName,
                        UserManager.DISALLOW_SHARE_LOCATION);
                Log.e("zbxtest","禁止定位");
            } else {
                dpm.clearUserRestriction(componentName,
                        UserManager.DISALLOW_SHARE_LOCATION);
            }
        }
    }

    @Override
    public void enableMobileNetWorks(boolean enable) throws  Exception{
        // Only the mobile network configuration restriction is toggled here; the SIM-specific data
        // methods below are empty.
        if (dpm.isDeviceOwnerApp(context.getPackageName())) {
            if (!enable) {
                dpm.addUserRestriction(componentName,
                        UserManager.DISALLOW_CONFIG_MOBILE_NETWORKS);
                Log.e("zbxtest","禁止移动网络");
            } else {
                dpm.clearUserRestriction(componentName,
                        UserManager.DISALLOW_CONFIG_MOBILE_NETWORKS);
            }
        }
    }


    @Override
    public void enableSms(boolean enable) throws  Exception{
        // Applies or clears DISALLOW_SMS for the current user; non-owners are ignored silently.
        if (dpm.isDeviceOwnerApp(context.getPackageName())) {
            if (!enable) {
                Log.e("zbxtest","禁止短信");
                dpm.addUserRestriction(componentName,
                        UserManager.DISALLOW_SMS);
            } else {
                Log.e("zbxtest","允许短信");
                dpm.clearUserRestriction(componentName,
                        UserManager.DISALLOW_SMS);
            }
        }
    }

    @Override
    public void enableWIFI(boolean enable) throws Exception {
        KLog.d("WIFI控制："+enable);
        // WiFi is switched through WifiManager, but the method still requires an active admin. It
        // only toggles when the current state differs, so repeated calls with the same value are
        // no-ops.
        if (dpm == null || !dpm.isAdminActive(componentName)) {
            return;
        }
        if (!enable){
            if (wifiManager.isWifiEnabled()) {
                wifiManager.setWifiEnabled(false);
                Log.e("zbxtest","禁止wifi");
                KLog.d("关闭WIFI");
            }
        }else{
            if (!wifiManager.isWifiEnabled()) {
                wifiManager.setWifiEnabled(true);
                Log.e("zbxtest","允许wifi");
                KLog.d("打开WIFI");
            }
        }

    }

    @Override
    public void enableHotSpots(boolean enable) throws Exception {
        // Tethering and hotspot configuration is governed by DISALLOW_CONFIG_TETHERING.
        if (dpm.isDeviceOwnerApp(context.getPackageName())) {
            if (!enable) {
                dpm.addUserRestriction(componentName,
                        UserManager.DISALLOW_CONFIG_TETHERING);
                Log.e("zbxtest","禁止热点");
            } else {
                dpm.clearUserRestriction(componentName,
                        UserManager.DISALLOW_CONFIG_TETHERING);
                Log.e("zbxtest","允许热点");
            }
        }
    }

    @Override
    public void killApplicationProcess(String packageName) throws Exception {

    }

    @Override
    public void setFactoryResetPolicy(boolean active) throws Exception {
        // active means reset is allowed, so true clears the restriction; wipeData calls this with
        // true before wiping.
        if (dpm.isDeviceOwnerApp(context.getPackageName())) {
            if (active) {
                dpm.clearUserRestriction(componentName, UserManager.DISALLOW_FACTORY_RESET);
                KLog.d("解除恢复出厂设置");
            } else {
                dpm.addUserRestriction(componentName, UserManager.DISALLOW_FACTORY_RESET);
                KLog.d("禁用恢复出厂设置");
            }
        } else {
            KLog.d("权限异常，没有deviceOwner权限");
        }
    }

    @Override
    public void setVpnProfile(String key, String name, int type, String server, String userName, String password, String l2tpsec, boolean mppe, String ipsecIdentifier, String ipsecSecret, String ipsecUserCert, String ipsecCaCert, String ipsecServerCert) throws Exception {

    }

    @Override
    public Map<String, String> getVpnProfile(String key) throws Exception {
        // Always null here, so callers must handle a null map.
        return null;
    }

    @Override
    public void deleteVpnProfile(String key) throws Exception {

    }

    @Override
    public List<String> getVpnList() throws Exception {
        // Always null rather than an empty list.
        return null;
    }

    @Override
    public void setDeviceOwner(boolean active) throws Exception {
        // Only active=false acts, by giving up device owner status. After that, every
        // isDeviceOwnerApp-guarded method becomes a no-op, and the change cannot be undone from
        // this class.
        if (dpm == null || !dpm.isDeviceOwnerApp(context.getPackageName())) {
            return;
        }

        if (active) {

        } else {
            dpm.clearDeviceOwnerApp(context.getPackageName());
        }
    }

    @Override
    public void deletePackage(String packageName) throws Exception {

        // Opens the system uninstall screen for the package, so the user must confirm.
        // FLAG_ACTIVITY_NEW_TASK is required because the start comes from the application context,
        // not an Activity.
        Intent i = new Intent(Intent.ACTION_DELETE);
        i.setData(Uri.parse("package:" + packageName));
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getContext().startActivity(i);
    }

    @Override
    public void deleteUninstallBlackList(List<String> pkgs) throws Exception {
        if (dpm == null || !dpm.isAdminActive(componentName)) {
            KLog.d("DeviceManager授权异常");
            return;
        }

        // The guard checks for an active admin, but isUninstallBlocked requires device owner. An
        // admin that is not owner therefore sees every package as unblocked, and nothing gets
        // cleared.
        for (String packageName : pkgs) {
            if (isUninstallBlocked(packageName)) {
                dpm.setUninstallBlocked(componentName, packageName, false);
            }
        }
    }

    @Override
    public String captureScreen() throws Exception {
        return null;
    }

    @Override
    public void install(String filePath, String installerPackage) throws Exception {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            startInstallN(filePath);
        } else {
            startInstall(filePath);
        }
    }

    @Override
    public void installByMannual(String filePath, String installerPackage) throws Exception {
        // Same as install: the system installer is opened, and the user finishes the installation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            startInstallN(filePath);
        } else {
            startInstall(filePath);
        }
    }

    /**
     * 通过隐式意图调用系统安装程序安装APK 7.0以上
     */
    private void startInstallN(String path) throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // 由于没有在Activity环境下启动Activity,设置下面的标签
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File file = new File(path);
        // The authority must match a FileProvider declared in the manifest whose paths cover this
        // file; otherwise getUriForFile throws IllegalArgumentException.
        Uri apkUri = FileProvider.getUriForFile(Utils.getContext(), Utils.getContext().getPackageName()
                + ".fileprovider", file);

        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        // 添加这一句表示对目标应用临时授权该Uri所代表的文件
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The read grant lets the installer open the content URI, which it could not read
        // otherwise.
        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        Utils.getContext().startActivity(intent);
    }

    /**
     * 通过隐式意图调用系统安装程序安装APK
     */
    private void startInstall(String path) throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse("file://" + path),
                "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getContext().startActivity(intent);
    }

    @Override
    public void setDefaultAPN(String apnId) throws Exception {
        // Only logs; no APN changes are made on generic devices.
        KLog.i("通用机型未实现：setDefaultAPN");
    }

    @Override
    public int addOverrideApn(String name, String server, String port, String protocol) throws Exception {
        // Logs the same message as setDefaultAPN and always returns 0.
        KLog.i("通用机型未实现：setDefaultAPN");
        return 0;
    }

    @Override
    public void setDisallowedRunningApp(List<String> packageName) throws Exception {

    }

    @Override
    public void setUsage() throws Exception {
    }

    @Override
    public void addAppPermissionWhiteList(List<String> packageName) throws Exception {

    }

    @Override
    public List<String> getDisallowedRunningApp() throws Exception {
        return null;
    }

    @Override
    public void addIgnoreFrequentRelaunchAppList(ArrayList<String> ignoreFrequentRelaunchAppList) {

    }

    @Override
    public boolean setTelephonySlotState(boolean enable) throws Exception {
        // Always reports failure; none of the SIM slot controls below are implemented.
        return false;
    }

    @Override
    public void enableSIM1CallIn(boolean enable) throws Exception {

    }

    @Override
    public void enableSIM1CallOut(boolean enable) throws Exception {

    }

    @Override
    public void enableSIM1Send(boolean enable) throws Exception {

    }

    @Override
    public void enableSIM1Receive(boolean enable) throws Exception {

    }

    @Override
    public void enableSIM1MobileData(boolean enable) throws Exception {

    }

    @Override
    public void enableSIM2CallIn(boolean enable) throws Exception {

    }

    @Override
    public void enableSIM2CallOut(boolean enable) throws Exception {

    }

    @Override
    public void enableSIM2Send(boolean enable) throws Exception {

    }

    @Override
    public void enableSIM2Receive(boolean enable) throws Exception {

    }

    @Override
    public void enableSIM2MobileData(boolean enable) throws Exception {

    }

    @Override
    public boolean setMicrophoneState(boolean enable) throws Exception {
        // Returns false when not device owner and true once the restriction is applied.
        // enable=false adds DISALLOW_UNMUTE_MICROPHONE, which keeps the microphone muted.
        if (dpm == null || !dpm.isDeviceOwnerApp(context.getPackageName())) {
            return false;
        }
        if (enable) {
            dpm.clearUserRestriction(componentName, UserManager.DISALLOW_UNMUTE_MICROPHONE);

        } else {
            dpm.addUserRestriction(componentName, UserManager.DISALLOW_UNMUTE_MICROPHONE);
        }
        return true;
    }

    @Override
    public boolean getMicrophoneState() throws Exception {
        // Always false, regardless of what setMicrophoneState applied.
        return false;
    }

    @Override
    public boolean setSDCardState(boolean enabel) throws Exception {
        // No SD card control here; both SD methods always report false.
        return false;
    }

    @Override
    public boolean getSDCardState() throws Exception {
        return false;
    }

    @Override
    public String getTopAppPackageName() throws Exception {
        // Always null; the top app is not detected on this platform.
        return null;
    }

    @Override
    public boolean isDeviceRoot() throws Exception {
        // Always false; no root check is performed.
        return false;
    }

    @Override
    public String getIMEI(int slotId) throws Exception {
        //sim卡槽
        if (slotId == 0) {
        	TelephonyManager telephonyManager = ((TelephonyManager) Utils.getContext().getSystemService(Context.TELEPHONY_SERVICE));
    		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
    		    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
    		        return getNetCardAddress();
                }else {
                    return telephonyManager.getMeid(slotId);
                }
    		}else {
    			String deviceId = telephonyManager.getDeviceId();
    			return deviceId;
    		}
		}else {
			
			TelephonyManager telephonyManager = ((TelephonyManager) Utils.getContext().getSystemService(Context.TELEPHONY_SERVICE));
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    return getNetCardAddress();
                }else {
                    return telephonyManager.getImei(slotId - 1);
                }
            }else{
           	 	return getIMEI(Utils.getContext(), slotId - 1);
            	
            }
		}
    }
    
    /**
     * 获取手机 wlan0 mac 地址
     */
    private String getNetCardAddress() {
        // Returned unchanged if no interface is named wlan0 or enumeration throws. If wlan0 exists
        // but has no hardware address, the result is an empty string instead.
        String wlanMacAddress = "020000000000";
        try {
            // getNetworkInterfaces returns null when no interfaces exist; Collections.list then
            // throws, and the catch falls through to the default.
            List<NetworkInterface> interfaceList = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : interfaceList) {
                if (networkInterface.getName().equalsIgnoreCase("wlan0")) {
                    byte[] mac = networkInterface.getHardwareAddress();
                    if (mac == null) return "";

                    StringBuilder buf = new StringBuilder();
                    // Each byte becomes two uppercase hex digits with no separators, so six bytes
                    // give twelve characters. A negative byte such as -1 is formatted as FF.
                    for (byte aMac : mac) buf.append(String.format("%02X", aMac));
                    return buf.toString();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return wlanMacAddress ;
    }


    /**
     * getImei(int) is looked up by reflection because it may not be public below API 26. Any
     * failure, such as a missing method or a denied permission, is swallowed and leaves the empty
     * string.
     */
    private String getIMEI(Context context, int slotId) {
        String imei = "";
        try {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            Method method = telephony.getClass().getMethod("getImei", int.class);
            imei = (String) method.invoke(telephony, slotId);
        } catch (Exception e) {
        }
        return imei;
    }

    @Override
    public String getIMSI(int slotId) throws Exception {
        // slotId is ignored, and the subscriber id of the default subscription is returned. A null
        // or empty value becomes the placeholder string "无".
        TelephonyManager telephonyManager = ((TelephonyManager) Utils.getContext().getSystemService(Context.TELEPHONY_SERVICE));
    	String subscriberId = telephonyManager.getSubscriberId();
        if(TextUtils.isEmpty(subscriberId)) {
        	return "无";
        }else {
        	return subscriberId;
        }
    }

    @Override
    public String getICCID(int slotId) throws Exception {
    	// slotId is ignored here too. The default SIM serial number is returned, or "无" when it is
    	// null or empty.
    	String simSerialNumber = ((TelephonyManager) Utils.getContext().getSystemService(Context.TELEPHONY_SERVICE)).getSimSerialNumber();
    	if(TextUtils.isEmpty(simSerialNumber)) {
    		return "无";
    	}
        return simSerialNumber;
    }

}
