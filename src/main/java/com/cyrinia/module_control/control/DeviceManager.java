/*
 * Wraps device-control operations behind a process-wide instance whose constructor picks one
 * platform strategy from the device brand: a Huawei one, a Xiaomi one only when that platform
 * reports its SDK is present, or a generic one otherwise. Almost every public method forwards to
 * that single StrategyContext. Most catch and log any Exception, so callers get nothing back or a
 * fallback value; the later group lets exceptions reach the caller. setPermission and
 * clearPermission chain many strategy calls to grant or revoke admin rights, protected-app lists
 * and policies. Each call has its own try block, so a failing step does not stop the rest.
 */
package com.cyrinia.module_control.control;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.text.TextUtils;

import com.cyrinia.library_base.utils.ManufactuerUtils;
import com.cyrinia.module_control.DeviceControlManager;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MmkvUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class DeviceManager {

    /**
     * Chosen once in init() and never replaced afterwards; every forwarding method depends on it,
     * and the instance is rebuilt through getSingleton or reInit to pick a strategy again.
     */
    private  StrategyContext strategyContext;

    /**
     * Volatile so that a thread reading it outside the synchronized block sees a fully published
     * instance; getSingleton and reInit may null it out to force a rebuild.
     */
    private static volatile DeviceManager deviceManager;

    /**
     * Only read by setAppPermissionWhiteList, which checks it for null before asking whether this
     * app holds usage-stats access.
     */
    private AppOpsManager appOps;


    private DeviceManager() {
        init();
    }


    /**
     * True only when the current instance was built while DeviceControlManager.getDeviceControl()
     * was non-null; while false, getSingleton discards and rebuilds the instance on every call.
     */
    private static volatile boolean isInited = false;

    /**
     * Hands out the shared instance, but only caches it once device control is present. Example:
     * with no control, each call sets isInited false, nulls the field and builds a fresh
     * DeviceManager. Once control is non-null, one call builds an instance and sets isInited true,
     * and later calls return that same object until control goes null again.
     */
    public static DeviceManager getSingleton() {

        // Losing device control drops the cached flag, so the next block throws away an instance
        // built against the old state.
        if (DeviceControlManager.getDeviceControl() == null) {
            isInited = false;
        }

        if (!isInited) {
            deviceManager = null;
        }

        // Reading the volatile field once into a local keeps the null check and the return on the
        // same object even if another thread changes the field.
        DeviceManager instance = deviceManager;
        if (instance == null) {
            synchronized (DeviceManager.class) {
                instance = deviceManager;
                if (instance == null) {
                    // The flag is set before construction, and only when control exists, so an
                    // instance built without control is never treated as final.
                    if (null != DeviceControlManager.getDeviceControl()) {
                        isInited = true;
                    }
                    instance = new DeviceManager();
                    deviceManager = instance;
                }
            }
        }
        return instance;
    }


    /**
     * Forces a rebuild whenever device control exists. With control present, it clears isInited,
     * builds a new instance and sets the flag again. With control absent and isInited true, the
     * existing instance is kept. With control absent and isInited false, it is rebuilt anyway.
     */
    public static void reInit() {

        if (DeviceControlManager.getDeviceControl() != null) {
            isInited = false;
        }

        if (!isInited) {
            deviceManager = null;
        }

        if (deviceManager == null) {
            synchronized (DeviceManager.class) {
                if (deviceManager == null) {
                    if (null != DeviceControlManager.getDeviceControl()) {
                        isInited = true;
                    }
                    deviceManager = new DeviceManager();
                }
            }
        }
    }

    /**
     * Runs once per instance from the constructor. It caches AppOpsManager for the usage-stats
     * check and picks the strategy from Build.BRAND, logging brand and model.
     */
    private void init() {
        appOps = (AppOpsManager) Utils.getContext().getSystemService(Context.APP_OPS_SERVICE);

        String brand = Build.BRAND;
        String model = Build.MODEL;

        KLog.d("brand:" + brand + ",modle:" + model);

        if (ManufactuerUtils.isHuawei(brand)) {
            KLog.d("华为手机:" + model);
            strategyContext = new StrategyContext(new OperationHaweiPlat());
        } else if (ManufactuerUtils.isXiaomi(brand)) {
            // hasInit stays false unless the Xiaomi strategy both constructs without throwing and
            // reports isPlatSdk() true.
            boolean hasInit = false;
            try {
                strategyContext = new StrategyContext(new OperationXiaoMiPlat());
                if (strategyContext.isPlatSdk()) {
                    KLog.d("小米 平台:" + model);
                    hasInit = true;
                }
            } catch (Exception e) {
                KLog.d(e.getMessage());
                e.printStackTrace();
            }
            // Either failure on a Xiaomi device, an exception or no platform SDK, falls back to
            // the generic strategy, so strategyContext is never left null here.
            if (!hasInit) {
                strategyContext = null;
                strategyContext = new StrategyContext(new OperationNormalPlat());
                KLog.d("通用手机:" + model);
            }
        } else {
            KLog.d("通用手机:" + model);
            strategyContext = new StrategyContext(new OperationNormalPlat());
        }
    }

    /**
     * 允许使用相机
     *
     * @param enable
     */
    public void enableCarmera(boolean enable) {
        // Like most setters below, a failure in the strategy is logged and swallowed, so the
        // caller cannot tell whether the setting took effect.
        try {
            strategyContext.enableCarmera(enable);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
        }
    }

    /**
     * 初始化系统
     **/
    public void wipeData() throws Exception {
        // The throws clause is declared, but every Exception is caught and logged here, so callers
        // never receive one from this call.
        try {
            strategyContext.wipeData();
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
        }
    }

    /**
     * 锁屏
     **/
    public void lockNow() throws Exception {
        try {
            strategyContext.lockNow();
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
        }
    }

    /**
     * 清除屏幕锁
     **/
    public void clearLock() throws Exception {
        try {
            strategyContext.clearLock();
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
        }
    }

    /**
     * 设置自动获取时间
     */
    public void setAutoTimeRequired(boolean isRequired) {
        try {
            strategyContext.setAutoTimeRequired(isRequired);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
        }
    }

    /**
     * 设置无障碍白名单
     */
    public void setPermittedAccessbilityServices(List<String> packageNames) {
        try {
            strategyContext.setPermittedAccessbilityServices(packageNames);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
        }
    }

    /**
     * 截屏
     **/
    public void enableScreenCapture(boolean enable) {
        // The flag goes unchanged to the strategy's setScreenCaptureDisabled; how it is read
        // depends on that strategy.
        try {
            strategyContext.setScreenCaptureDisabled(enable);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
        }
    }

    public void enableAdb(boolean enable) {
        try {
            strategyContext.enableAdb(enable);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
        }
    }

    /**
     * 允许使用OTG
     *
     * @param enable
     */
    public void enableOTG(boolean enable) {
        try {
            strategyContext.enableOTG(enable);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
        }
    }

    /**
     * 允许安装未知来源应用
     *
     * @param enable
     */
    public void enableInstallUnknown(boolean enable) {
        try {
            strategyContext.enableInstallUnknown(enable);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
        }
    }

    /**
     * 允许使用WIFI
     *
     * @param enable
     */
    public void enableWIFI(boolean enable) {
        try {
            strategyContext.enableWIFI(enable);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
        }
    }

    /**
     * 允许打开WIFI热点
     *
     * @param enable
     */
    public void enableHotSpots(boolean enable) {
        try {
            strategyContext.enableHotSpots(enable);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
        }
    }

    /**
     * 允许拨出电话
     *
     * @param enable
     */
    public void enableOutgoingCall(boolean enable) {
        try {
            strategyContext.enableOutgoingCall(enable);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
        }
    }

    /**
     * 允许使用NFC功能
     *
     * @param enable
     */
    public void enableNFC(boolean enable) {
        try {
            strategyContext.enableNFC(enable);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
        }
    }

    /**
     * 允许使用蓝牙
     *
     * @param enable
     */
    public void enableBlueTooth(boolean enable) {
        try {
            strategyContext.enableBlueTooth(enable);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
        }
    }

    /**
     * 打开定位
     */
    public void enableLocation(boolean enable) {
        try {
            strategyContext.enableLocation(enable);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
        }
    }

    public void enableMobileNetWorks(boolean enable) {
        try {
            strategyContext.enableMobileNetWorks(enable);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
        }
    }

    /**
     * 允许sim卡1接收电话
     **
     */

    public void enableSIM1CallIn(boolean enable) {
        try {
            strategyContext.enableSIM1CallIn(enable);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
        }
    }

    /**
     * 允许sim卡1拨打电话
     **
     */

    public void enableSIM1CallOut(boolean enable) {
        try {
            strategyContext.enableSIM1CallOut(enable);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
        }
    }

    /**
     * 允许sim卡1收信息
     *
     * @param enable
     */
    public void enableSIM1Receive(boolean enable) {
        try {
            strategyContext.enableSIM1Receive(enable);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
        }
    }

    /**
     * 允许sim卡1发信息
     **
     */

    public void enableSIM1Send(boolean enable) {
        try {
            strategyContext.enableSIM1Send(enable);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
        }
    }

    /**
     * 允许sim卡2拨打电话
     **
     */

    public void enableSIM2CallOut(boolean enable) {
        try {
            strategyContext.enableSIM2CallOut(enable);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
        }
    }

    /**
     * 允许sim卡2接收电话
     **
     */

    public void enableSIM2CallIn(boolean enable) {
        try {
            strategyContext.enableSIM2CallIn(enable);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
        }
    }

    /**
     * 允许sim卡2收信息
     *
     * @param enable
     */
    public void enableSIM2Receive(boolean enable) {
        try {
            strategyContext.enableSIM2Receive(enable);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
        }
    }

    /**
     * 允许sim卡2发信息
     **
     */

    public void enableSIM2Send(boolean enable) {
        try {
            strategyContext.enableSIM2Send(enable);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
        }
    }


    /**
     * 允许sim卡1使用移动数据
     **
     */

    public void enableSIM1MobileData(boolean enable) {
        try {
            strategyContext.enableSIM1MobileData(enable);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
        }
    }

    /**
     * 允许sim卡2使用移动数据
     **
     */

    public void enableSIM2MobileData(boolean enable) {
        try {
            strategyContext.enableSIM2MobileData(enable);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
        }
    }

    /**
     * 允许使用短信
     **
     */
    public void enableSms(boolean enable) {
        try {
            strategyContext.enableSms(enable);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
        }
    }

    /**
     * 设置SIM卡槽状态
     *
     * @param enable
     */
    public boolean setTelephonySlotState(boolean enable) {
        // Returns the strategy's own result, or false when the strategy throws, so false covers
        // both a refused change and an error.
        try {
            return strategyContext.setTelephonySlotState(enable);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
            return false;
        }
    }


    public boolean setSDCardState(boolean enable) {
        try {
            return strategyContext.setSDCardState(enable);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
            return false;
        }
    }


    /**
     * 获取IMEI
     *
     * @param slot 卡槽
     */
    public String getIMEI(int slot) {
        // Starts with the placeholder so that a throwing strategy still leaves a value. Example:
        // an exception leaves "无", and a null or empty result also ends in "无". Only a non-empty
        // IMEI comes back as is.
        String imei = "无";
        try {

            imei = strategyContext.getIMEI(slot);

        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
        }
        if (!TextUtils.isEmpty(imei)) {
            return imei;
        }
        return "无";
    }

    /**
     * 获取ICCID
     *
     * @param slot
     */
    public String getICCID(int slot) {
        String value = "";
        try {
            value = strategyContext.getICCID(slot);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
        }

        // A null or empty ICCID, including the empty start value left by an exception, is reported
        // as "无", the same placeholder getIMEI uses.
        return TextUtils.isEmpty(value) ? "无" : value;
    }

    /**
     * 获取IMSI
     *
     * @param slot
     */
    public String getIMSI(int slot) {
        String imsi = "";
        try {
            imsi = strategyContext.getIMSI(slot);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
        }

        // Same fallback as getICCID: the empty start value survives an exception, and
        // TextUtils.isEmpty maps it or a null result to "无".
        return TextUtils.isEmpty(imsi) ? "无" : imsi;
    }


    /**
     * 设置麦克风状态
     *
     * @param enable
     */
    public boolean setMicrophoneState(boolean enable) {
        try {
            // false means either the strategy returned false or it threw.
            return strategyContext.setMicrophoneState(enable);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
            return false;
        }
    }

    /********************************* 与厂商提供了SDK交互的 *****************************************************************************/

    /**
     * @param pkg
     */
    public void deletePackage(String pkg) {
        try {
            strategyContext.deletePackage(pkg);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
        }
    }

    /**
     * @param filePath
     */
    public boolean install(String filePath, String pkg) {
        // Success means only that the strategy call returned without throwing; no further check is
        // made that the package was installed.
        boolean isSuccess = false;
        try {
            strategyContext.install(filePath, pkg);
            isSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
        }
        return isSuccess;
    }

    /**
     * @param filePath
     */
    public boolean installByMannual(String filePath, String pkg) {
        // Same rule as install: true once installByMannual returns normally, false if it throws.
        boolean isSuccess = false;
        try {
            strategyContext.installByMannual(filePath, pkg);
            isSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.getMessage());

        }

        return isSuccess;

    }


    ///////////////////////////////设置默认vpn/////////////////////////////
    public void setDefaultVpn(String vpnId) {
        try {
            strategyContext.setDefaultVpn(vpnId);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
        }
    }
    /**
     * 添加APN
     *
     * @param name 名字
     * @param apn  apn
     */
    public int addOverrideApn(String name, String apn, String mcc, String mnc) {
        // 0 is returned on any exception, so a caller cannot tell a failure from a strategy that
        // itself returned 0.
        int id = 0;
        try {
            id = strategyContext.addOverrideApn(name, apn, mcc, mnc);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
        }
        return id;
    }

    //挂断电话
    public void endCall() {
        try {
            strategyContext.endCall();
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
        }
    }


    /**********************************************************************************************************************/

    /**
     * 设置默认的Launcher
     *
     * @param pkgName
     * @param clsName
     * @param isDefault
     * @throws Exception
     */
    public void setDefaultLauncher(String pkgName, String clsName, boolean isDefault) throws Exception {
        // From here on the wrappers have no try block; any exception from the strategy reaches the
        // caller.
        strategyContext.setDefaultLauncher(pkgName, clsName, isDefault);
    }

    public String captureScreen() throws Exception {
        return strategyContext.captureScreen();
    }


    //设置无障碍服务

    /**
     * @param packageName
     * @param className
     * @param enabled
     */
    public void enableAccessibilityService(String packageName, String className, boolean enabled) throws Exception {
        strategyContext.enableAccessibilityService(packageName, className, enabled);
    }

    /**
     * 检测设备是否root
     */
    public boolean isDeviceRoot() throws Exception {
        return strategyContext.isDeviceRoot();
    }

    /**
     * 设置自定义设置菜单
     *
     * @param titles
     * @throws Exception
     */
    public void setCustomSettingMenu(List<String> titles) throws Exception {
        strategyContext.setCustomSettingMenu(titles);
    }


    /**
     * 护眼模式
     *
     * @param isChecked
     */
    public void enableEyeComfort(boolean isChecked) throws Exception {
        strategyContext.enableEyeComfort(isChecked);
    }

    /**
     * 添加应用到非频繁重启白名单
     *
     * @param pkgs
     */
    public void addIgnoreFrequentRelaunchAppList(ArrayList<String> pkgs) throws Exception {
        strategyContext.addIgnoreFrequentRelaunchAppList(pkgs);
    }

    /**
     * 获取栈顶应用
     */
    public String getTopAppPackageName() throws Exception {
        return strategyContext.getTopAppPackageName();
    }

    /**
     * 获取禁止运行的应用
     *
     * @return
     * @throws Exception
     */
    public List<String> getDisallowedRunningApp() throws Exception {
        return strategyContext.getDisallowedRunningApp();
    }

    /**
     * 禁止运行应用
     *
     * @param disallowedRunningApp
     * @throws Exception
     */
    public void setDisallowedRunningApp(List<String> disallowedRunningApp) throws Exception {
        strategyContext.setDisallowedRunningApp(disallowedRunningApp);
    }

    /**
     * 杀进程
     *
     * @param string
     * @throws Exception
     */
    public void killApplicationProcess(String string) throws Exception {
        strategyContext.killApplicationProcess(string);
    }

    /**
     * 激活设备管理员模式
     *
     * @param enable
     * @throws Exception
     */
    public void setAdmin(boolean enable) throws Exception {
        strategyContext.setAdmin(enable);
    }

    /**
     * 激活设备所有者模式
     *
     * @param enable
     * @throws Exception
     */
    public void setDeviceOwner(boolean enable) throws Exception {
        strategyContext.setDeviceOwner(enable);
    }


    /**
     * 设置应用不能被卸载
     *
     * @param apps
     * @throws Exception
     */
    public void addUninstallBlackList(List<String> apps) throws Exception {
        strategyContext.addUninstallBlackList(apps);
    }

    /**
     * 设置应用可被卸载
     *
     * @param apps
     * @throws Exception
     */
    public void deleteUninstallBlackList(List<String> apps) throws Exception {
        strategyContext.deleteUninstallBlackList(apps);
    }


    /**
     * Keys the whitelist on whether this app currently holds the usage-stats app op
     * (MODE_ALLOWED). With it, the packages are added to the strategy's permission whitelist.
     * Without it, they are removed, and on a Huawei brand device owner and the strategy's own
     * admin are also revoked. Any failure is logged, never thrown.
     */
    private void setAppPermissionWhiteList(List<String> packageNames) {
        try {
            if (null != appOps) {
                // checkOpNoThrow returns a mode rather than throwing, so a missing grant lands in
                // the else branch instead of the catch.
                boolean appPermissionOpen = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(),
                        Utils.getContext().getPackageName()) == AppOpsManager.MODE_ALLOWED;
                if (appPermissionOpen) {
                    strategyContext.addAppPermissionWhiteList(packageNames);
                    KLog.d("设置白名单权限");
                } else {
                    strategyContext.deleteAppPermissionWhiteList(packageNames);

                    // The brand test here reads Build.BRAND, as init() does, while setPermission
                    // reads Build.MANUFACTURER.
                    if (ManufactuerUtils.isHuawei(Build.BRAND)) {
                        strategyContext.setDeviceOwner(false);
                        strategyContext.setMyAdmin(false);
                    }

                    KLog.d("取消白名单权限");
                }
            } else {
                KLog.e("设置白名单权限异常，appOps为null");
            }
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
        }

    }

    /**
     * 设置权限
     */
    public void setPermission() {
        //判断激活状态
        boolean isActivated = "true".equals(MmkvUtils.getInstance().getString("activated"));
        // The "activated" value must be exactly the string "true"; anything else, including a
        // missing value, takes the revoke branch below.
        if (isActivated) {
            KLog.d("设置权限：1");
            try {
                // Admin and device owner are requested before the list and policy calls that
                // follow, each in its own try so later steps still run if a grant fails.
                strategyContext.setAdmin(true);
            } catch (Exception e) {
                e.printStackTrace();
                KLog.e(e.getMessage());
            }

            try {
                strategyContext.setDeviceOwner(true);
            } catch (Exception e) {
                e.printStackTrace();
                KLog.e(e.getMessage());
            }

            try {
                strategyContext.enableAddUser(false);
            } catch (Exception e) {
                e.printStackTrace();
                KLog.e(e.getMessage());
            }

            // The protected list always holds this app and the helper package; the launcher
            // package is added only when isApkInstall finds it. The same list then feeds the
            // persistent, whitelist, uninstall-block and clear-data-block calls.
            List<String> apps = new ArrayList<>();
            apps.add(Utils.getContext().getPackageName());
            apps.add("com.evvevel.emmhelp");

            if (isApkInstall("com.ixvatec.launcher")) {
                apps.add("com.ixvatec.launcher");
            }

            try {
                strategyContext.addPersistentAppList(apps);
            } catch (Exception e) {
                e.printStackTrace();
                KLog.e(e.getMessage());
            }

            try {
                // setAppPermissionWhiteList already catches everything, so this outer catch does
                // not fire for strategy failures; it may add or remove entries depending on the
                // usage-stats grant.
                setAppPermissionWhiteList(apps);
            } catch (Exception e) {
                e.printStackTrace();
                KLog.e(e.getMessage());
            }

            try {
                strategyContext.addUninstallBlackList(apps);
            } catch (Exception e) {
                e.printStackTrace();
                KLog.e(e.getMessage());
            }

            try {
                strategyContext.addDisabllowedClearDataApps(apps);
            } catch (Exception e) {
                e.printStackTrace();
                KLog.e(e.getMessage());
            }

            try {
                // Both the normal and the hard factory-reset policy are set to false here;
                // clearPermission sets them back to true.
                strategyContext.setFactoryResetPolicy(false);
            } catch (Exception e) {
                e.printStackTrace();
                KLog.e(e.getMessage());
            }

            try {
                strategyContext.setHardFactoryResetPolicy(false);
            } catch (Exception e) {
                e.printStackTrace();
                KLog.e(e.getMessage());
            }


            try {
                strategyContext.enableBrowser(false);
            } catch (Exception e) {
                e.printStackTrace();
                KLog.e(e.getMessage());
            }

            if (ManufactuerUtils.isHuawei(Build.MANUFACTURER)) {
                try {
                    // The "huawe_home_set" flag records that this code set the launcher. If the
                    // launcher is not default, it is set and the flag is stored as "1". If it is
                    // already default with flag "1", nothing is done. If it is default but the
                    // flag is not "1", it is set again so the flag matches.
                    if (!isDefaultLauncher(Utils.getContext())) {
                        KLog.d("设置桌面");
                        strategyContext.setDefaultLauncher("com.ixvatec.launcher", "com.cyrinia.module_launcher.Launcher", true);
                        MmkvUtils.getInstance().putString("huawe_home_set", "1");
                    } else {
                        if ("1".equals(MmkvUtils.getInstance().getString("huawe_home_set"))) {
                            KLog.d("无需重复设置桌面");
                        } else {
                            KLog.d("设置桌面");
                            strategyContext.setDefaultLauncher("com.ixvatec.launcher", "com.cyrinia.module_launcher.Launcher", true);
                            MmkvUtils.getInstance().putString("huawe_home_set", "1");
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    KLog.e(e.getMessage());
                }

            }

            if (ManufactuerUtils.isXiaomi(Build.MANUFACTURER)) {
                try {
                    // On Xiaomi the accessibility service is enabled using this app's package and
                    // the named activity class; clearPermission makes the same call with false.
                    strategyContext.enableAccessibilityService(Utils.getContext().getPackageName(),
                            "com.cyrinia.module_permission.ui.activity.PermissionActivity", true);
                } catch (Exception e) {
                    e.printStackTrace();
                    KLog.e(e.getMessage());
                }
            }

            KLog.d("设置权限：3");
        } else {
            KLog.d("该设备已经被淘汰，无需初始化权限！");
            // This list never includes the launcher package, unlike the activated branch and
            // clearPermission.
            List<String> apps = new ArrayList<>();
            apps.add(Utils.getContext().getPackageName());
            apps.add("com.evvevel.emmhelp");
            if (ManufactuerUtils.isHuawei(Build.MANUFACTURER)) {
                try {
                    // Clearing the launcher default resets the flag to "0", so a later activation
                    // sets the launcher again.
                    strategyContext.setDefaultLauncher("com.ixvatec.launcher", "com.cyrinia.module_launcher.Launcher", false);
                    MmkvUtils.getInstance().putString("huawe_home_set", "0");
                } catch (Exception e) {
                    e.printStackTrace();
                    KLog.e(e.getMessage());
                }

            }

            try {
                // Both removals share one try block, so if removing the uninstall block throws,
                // the permission-whitelist removal is skipped. That removal also never runs on
                // Xiaomi.
                strategyContext.deleteUninstallBlackList(apps);
                if (!ManufactuerUtils.isXiaomi(Build.MANUFACTURER)) {
                    strategyContext.deleteAppPermissionWhiteList(apps);
                }
            } catch (Exception e) {
                e.printStackTrace();
                KLog.e(e.getMessage());
            }

            try {
                // Device owner is dropped before admin, the same order clearPermission uses at its
                // end.
                strategyContext.setDeviceOwner(false);
            } catch (Exception e) {
                e.printStackTrace();
                KLog.e(e.getMessage());
            }

            try {
                strategyContext.setAdmin(false);
            } catch (Exception e) {
                e.printStackTrace();
                KLog.e(e.getMessage());
            }
        }
    }

    /**
     * 清除所有设备管理员权限
     */

    public void clearPermission() {
        // Undoes what the activated branch of setPermission grants, without reading the
        // "activated" flag. It builds the same three-package list, clears the launcher default on
        // Huawei and the accessibility service on Xiaomi, then removes the list from every
        // protected list. It re-allows factory reset, adding users and the browser, and revokes
        // device owner and admin last. Each step is isolated so one failure does not block the
        // rest.
        KLog.d("清除权限");
        List<String> apps = new ArrayList<>();
        apps.add(Utils.getContext().getPackageName());
        apps.add("com.evvevel.emmhelp");

        if (isApkInstall("com.ixvatec.launcher")) {
            apps.add("com.ixvatec.launcher");
        }

        if (ManufactuerUtils.isHuawei(Build.MANUFACTURER)) {
            try {
                strategyContext.setDefaultLauncher("com.ixvatec.launcher", "com.cyrinia.module_launcher.Launcher", false);
                MmkvUtils.getInstance().putString("huawe_home_set", "0");
            } catch (Exception e) {
                e.printStackTrace();
                KLog.e(e.getMessage());
            }

        }

        if (ManufactuerUtils.isXiaomi(Build.MANUFACTURER)) {
            try {
                strategyContext.enableAccessibilityService(Utils.getContext().getPackageName(),
                        "com.cyrinia.module_permission.ui.activity.PermissionActivity", false);
            } catch (Exception e) {
                e.printStackTrace();
                KLog.e(e.getMessage());
            }
        }

        try {
            // Unlike setPermission's revoke branch, the permission-whitelist removal here runs on
            // every brand and in its own try.
            strategyContext.deletePersistentAppList(apps);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
        }

        try {
            strategyContext.deleteAppPermissionWhiteList(apps);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
        }

        try {
            strategyContext.deleteUninstallBlackList(apps);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
        }

        try {
            strategyContext.deleteDisabllowedClearDataApps(apps);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
        }

        try {
            strategyContext.setFactoryResetPolicy(true);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
        }

        try {
            strategyContext.setHardFactoryResetPolicy(true);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
        }


        try {
            strategyContext.enableAddUser(true);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
        }

        try {
            strategyContext.enableBrowser(true);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
        }

        try {
            strategyContext.setDeviceOwner(false);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
        }

        try {
            strategyContext.setAdmin(false);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
        }
    }

    public boolean isDefaultLauncher(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);

        // MATCH_DEFAULT_ONLY returns the chosen home activity, or the system chooser when no
        // default is set, so with no default the package comparison fails and false is returned.
        ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // The package is compared case-insensitively against the launcher package that
        // setPermission installs as default.
        if (null != resolveInfo && "com.ixvatec.launcher".equalsIgnoreCase(resolveInfo.activityInfo.packageName)) {
            return true;
        }
        return false;
    }

    public boolean isApkInstall(String pkgName) {
        PackageManager packageManager = Utils.getContext().getPackageManager();
        PackageInfo packageInfo = null;
        try {
            // A missing package makes getPackageInfo throw NameNotFoundException, which is caught
            // so packageInfo stays null and the method returns false. The GET_GIDS flag only
            // affects what the returned info contains.
            packageInfo = packageManager.getPackageInfo(pkgName, PackageManager.GET_GIDS);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {//没有安装应用
            return false;
        } else {//已安装应用
            return true;
        }
    }


}
