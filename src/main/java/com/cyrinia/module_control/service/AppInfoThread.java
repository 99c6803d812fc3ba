/*
 * Keeps a local table of installed apps in step with the device. On construction it subscribes to
 * RxBus install, uninstall and report events and starts initAppList on an IO thread. initAppList
 * reads a stored progress value under "app_list_report_stautus" and picks one of three paths: a
 * full rescan, a category lookup only, or a diff against the table. The rescan and the diff both
 * feed addInstallAppInfoToDb, which reads metadata, icon and signature digest from PackageManager
 * or the sandbox SDK and saves one PackageInfoDb per package. updatePackageCateInfo then sends
 * uncategorised packages to the strategy repository and writes the returned categories back, while
 * each record's isReport flag is cleared on every change and set again after categorisation or a
 * status-"2" event.
 */
package com.cyrinia.module_control.service;

import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.UserHandle;
import android.text.TextUtils;

import com.cyrinia.library_base.contract._AppNotification;
import com.cyrinia.library_base.data.strategydata.StrategyRepository;
import com.cyrinia.library_base.data.strategydata.http.HttpStrategyDataSourceImpl;
import com.cyrinia.library_base.data.strategydata.http.service.StrategyApiService;
import com.cyrinia.library_base.data.strategydata.local.LocalStrategyDataSourceImpl;
import com.cyrinia.library_base.data.usage.UsageRepository;
import com.cyrinia.library_base.data.usage.local.LocalUsageDataSourceImpl;
import com.cyrinia.library_base.room.db.AppCateDb;
import com.cyrinia.library_base.room.db.PackageInfoDb;
import com.cyrinia.library_base.utils.ImageScalingUtil;
import com.cyrinia.library_base.utils.MD5Utils;
import com.cyrinia.library_base.utils.ManufactuerUtils;
import com.cyrinia.library_base.utils.RetrofitClient;
import com.cyrinia.module_control.control.DeviceManager;
import com.cyrinia.module_control.util.PackageUtils;
import com.fenrelix.ssbox.sdk.SSBoxSdk;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MmkvUtils;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * 获取应用信息
 */
public class AppInfoThread {

    /**
     * Digest algorithm name passed to getSingInfo; it is the only type that method turns into a
     * fingerprint.
     */
    public static final String SHA1 = "SHA1";


    /**
     * Prefix of every record code built by getAppCode; read from MMKV at construction and read
     * again by addRemoveAppInfoToDb while it is still empty.
     */
    private String deviceCode;
    /**
     * Usage repository built from the local source only (the remote source is passed as null); it
     * holds the PackageInfoDb table.
     */
    private UsageRepository usageRepository = null;
    /**
     * Only assigned on API 26 and above; stays null on older releases.
     */
    private StorageStatsManager statsManager;
    private Context context = Utils.getContext();
    private UserHandle handler;
    /**
     * Used by updatePackageCateInfo to request categories; built from the Retrofit HTTP source and
     * the local strategy source.
     */
    private StrategyRepository strategyRepository = null;
    /**
     * Packages that are never stored: this app's own package plus the fixed names added in
     * initWhitePackage. It is checked in the full scan, in the diff and again in
     * addInstallAppInfoToDb.
     */
    List<String> whitePackage = null;

    /**
     * Holds the RxBus subscription created in the constructor.
     */
    private Disposable subscription;

    /**
     * The whitelist and both repositories are set up first because the event subscription and the
     * background initAppList call below use them as soon as they run.
     */
    public AppInfoThread() {
        initWhitePackage();
        initRepository();
        initStrategyRepository();
        deviceCode = MmkvUtils.getInstance().getString("device_code");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            statsManager = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            handler = UserHandle.getUserHandleForUid(-2);
        }
        //订阅安装卸载事件
        subscription = RxBus.getDefault().toObservable(_AppNotification.class)
                .subscribe(new Consumer<_AppNotification>() {
                    @Override
                    public void accept(_AppNotification messageEvent) throws Exception {
                        // appStatus "1" is an install: the record is added on an IO thread with
                        // isNewApp 1, so a fresh package is flagged as new and triggers a category
                        // request.
                        if (messageEvent != null && messageEvent.getAppStatus().equals("1")) {
                            String packageName = messageEvent.getPackageName();
                            String appType = messageEvent.getAppType();
                            KLog.d("安装应用：" + packageName);
                            Observable.just("next").subscribeOn(Schedulers.io())
                                    .observeOn(Schedulers.io())
                                    .subscribe(new Consumer<String>() {
                                        @Override
                                        public void accept(String s) throws Exception {
                                            addInstallAppInfoToDb(packageName, appType, 1);

                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            throwable.printStackTrace();
                                        }
                                    });
                        } else if (messageEvent != null && messageEvent.getAppStatus().equals("0")) {
                            // appStatus "0" is an uninstall; the stored row is kept and only its
                            // status and report flag are refreshed.
                            String packageName = messageEvent.getPackageName();
                            Observable.just("next").subscribeOn(Schedulers.io())
                                    .observeOn(Schedulers.io())
                                    .subscribe(new Consumer<String>() {
                                        @Override
                                        public void accept(String s) throws Exception {
                                            addRemoveAppInfoToDb(packageName, messageEvent.getAppType());
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            throwable.printStackTrace();
                                        }
                                    });
                            KLog.d("卸载应用：" + packageName);
                        } else if (messageEvent != null && messageEvent.getAppStatus().equals("2")) {
                            // appStatus "2" marks every record returned by
                            // getAllPackageInfoDbIsReport as reported, setting isReport to 1 and
                            // saving one row at a time.
                            Observable.just("next").subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new Consumer<String>() {
                                @Override
                                public void accept(String s) throws Exception {
                                    KLog.d("修改应用上报状态");
                                    List<PackageInfoDb> packageInfoDbList = usageRepository.getAllPackageInfoDbIsReport();
                                    for (PackageInfoDb packageInfoDb : packageInfoDbList) {
                                        packageInfoDb.setIsReport(1);
                                        KLog.d("修改应用上报状态："+packageInfoDb.getIsReport());
                                        usageRepository.updatePackageInfo(packageInfoDb);
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    throwable.printStackTrace();
                                }
                            });

                        }
                    }
                });
        // The initial sync runs off the calling thread. initAppList and addInstallAppInfoToDb are
        // both synchronized on this object, so install events that arrive during the sync wait
        // until it finishes.
        Observable.just("next").subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        initAppList();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });

    }

    /**
     * 获取应用相关信息
     */
    public synchronized void initAppList() {
        // Progress value: empty or "0" means no full scan has finished, "1" means the scan is
        // stored but categories are pending, and any other value (updatePackageCateInfo writes
        // "2") means only missing packages need finding. Example: on first run the value is empty,
        // so the table is rebuilt and set to "1". updatePackageCateInfo then moves it to "2" after
        // a successful reply. If that request fails the value stays "1", and the next call retries
        // only the category step.
        String reportStatus = MmkvUtils.getInstance().getString("app_list_report_stautus");
        //如果状态为空，或者为0 则全部遍历逐个添加到日志中
        if (TextUtils.isEmpty(reportStatus) || "0".equals(reportStatus)) {
            KLog.i("应用信息未全量增加到日志中！");
            // The table is cleared so the rescan rebuilds every record; rows added here get
            // isNewApp 0 because they were already installed before this sync.
            usageRepository.deleteAllPackageInfo();
            KLog.i("删除之前的列表，并遍历所有应用");
            PackageManager packageManager = context.getPackageManager();
            // 获取系统中安装的所有软件信息
            List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
            // 遍历每一个应用程序
            for (PackageInfo info : packageInfos) {
                // Non-system packages are stored as ordinary apps (type "1") unless whitelisted.
                if (info != null && info.applicationInfo != null && (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    String packageName = info.packageName;
                    if (whitePackage != null && whitePackage.contains(packageName)) {
                        KLog.d("自身应用，不添加应用列表：" + info.packageName);
                        continue;
                    }
                    KLog.d("应用名称：" + info.packageName);
                    addInstallAppInfoToDb(info.packageName, "1", 0);
                } else {
                    //系统应用中只添加快应用平台
                    String packageName = info.packageName;
                    // Among system packages only these four names are stored;
                    // addInstallAppInfoToDb repeats the same exemption so they pass its own system
                    // check.
                    if ("com.vivo.hybrid".equals(packageName) || "com.nearme.instant.platform".equals(packageName) || "com.miui.hybrid".equals(packageName) || "com.huawei.fastapp".equals(packageName)) {
                        KLog.d("应用名称：" + info.packageName);
                        addInstallAppInfoToDb(info.packageName, "1", 0);
                    }

                }
            }
            KLog.i("普通应用遍历完成");
            //获取沙箱已安装列表
            Map<String, String> stringMap = SSBoxSdk.getInstance().getInstalledPackages();
            Set<String> packageNames = stringMap.keySet();
            for (String packageName : packageNames) {
                addInstallAppInfoToDb(packageName, "2", 0);
                KLog.i("已安装沙箱应用：" + packageName);
            }
            KLog.i("所有应用遍历完成");
            // Written before the category request, so a crash or failed request after this point
            // resumes at the category step instead of rescanning.
            MmkvUtils.getInstance().putString("app_list_report_stautus", "1");
            updatePackageCateInfo();

        } else if ("1".equals(reportStatus)) {
            updatePackageCateInfo();
        } else {
            KLog.i("应用信息已全量增加到日志中,开始对比本地数据，是否有遗漏APP未上报");
            //走对比全量信息
            comparePackage();
        }
    }

    /**
     * Adds each non-system package that is installed but absent from the table as a new app, which
     * also triggers categorisation inside addInstallAppInfoToDb. System quick-app packages and
     * sandbox packages are not compared here, and rows for packages that are no longer installed
     * are left untouched.
     */
    private void comparePackage() {
        List<PackageInfoDb> pkgList = usageRepository.getAllPackageInfo();
        // A set of stored names lets each installed package be checked in constant time.
        Set<String> packageInfoSet = pkgList.stream().map(PackageInfoDb::getPackageName).collect(Collectors.toSet());
        PackageManager packageManager = context.getPackageManager();
        // 获取系统中安装的所有软件信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        // 遍历每一个应用程序
        for (PackageInfo info : packageInfos) {

            if (info == null || info.applicationInfo == null || (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                continue;
            }
            String packageName = info.packageName;
            if (whitePackage != null && whitePackage.contains(packageName)) {
                KLog.d("自身应用，不添加应用列表：" + packageName);
                continue;
            } else {
                if (!packageInfoSet.contains(packageName)) {
                    //如果没有，则添加，并标记为新应用
                    addInstallAppInfoToDb(packageName, "1", 1);
                    KLog.d("遍历出新应用：" + packageName);

                }

            }
        }

    }

    /**
     * 添加安装应用信息至数据库
     *
     * @param packageName
     */
    private synchronized void addInstallAppInfoToDb(String packageName, String appType, int isNewApp) {
        PackageManager packageManager = context.getPackageManager();
        // This first pass filters out packages that must not be stored. A NameNotFoundException,
        // as for a package that exists only in the sandbox, is caught and processing continues
        // below.
        try {
            // 获取到安装包的信息
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            if (packageInfo != null && packageInfo.applicationInfo != null && (packageInfo.applicationInfo.flags & ApplicationInfo
                    .FLAG_SYSTEM) != 0) {
                if ("com.vivo.hybrid".equals(packageName) || "com.nearme.instant.platform".equals(packageName) || "com.miui.hybrid".equals(packageName) || "com.huawei.fastapp".equals(packageName)) {
                    KLog.d("应用名称：" + packageInfo.packageName);
                } else {
                    KLog.d("不添加系统应用");
                    return;
                }
            }
            // On devices whose brand passes this check, these two packages are removed through
            // DeviceManager instead of being recorded.
            if (ManufactuerUtils.isXiaomi(Build.BRAND)) {
                if ("com.tencent.mm".equals(packageName)||"com.tencent.mobileqq".equals(packageName)) {
                    DeviceManager.getSingleton().deletePackage(packageName);
                    return;
                }
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (whitePackage != null && whitePackage.contains(packageName)) {
            KLog.d("自身应用，不添加应用列表：" + packageName);
            return;
        } else {
            //如果数据库中有此包名，则只更新安装状态后退出
            PackageInfoDb packageInfoDbTemp = usageRepository.queryPackageInfoByAppName(packageName);
            if (packageInfoDbTemp != null) {
                String currentStatus = String.valueOf(getAppStatus(packageName));
                if (!currentStatus.equals(packageInfoDbTemp.getStatus())) {
                    packageInfoDbTemp.setStatus(currentStatus);
                    packageInfoDbTemp.setIsReport(0);
                    usageRepository.updatePackageInfo(packageInfoDbTemp);
                }
                KLog.d("应用已上报，无需重复录入" + packageName);
                return;
            }
        }
        // Defaults kept when a lookup fails; a record left with an empty icon or label is dropped
        // further down.
        String versionName = "";
        String packageIcon = "";
        String md5Info = "";
        Long packageInstallDate = Long.valueOf(0);
        Long packageUpgradeDate = Long.valueOf(0);
        String packageLabel = "";
        String developerInfo = "";
        StringBuffer appPermission = new StringBuffer();
        int versionCode = 0;
        // Type "1" reads everything from PackageManager. Any other type is treated as a sandbox
        // app and gets only its label, version name and icon from the SDK, leaving dates, version
        // code, permissions and signature at their defaults.
        if ("1".equals(appType)) {
            //获取普通应用信息
            try {
                // 获取到安装包的信息
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                // 应用名称
                packageLabel = packageInfo.applicationInfo.loadLabel(packageManager).toString();
                //首次安装时间
                packageInstallDate = packageInfo.firstInstallTime;
                //最近更新时间
                packageUpgradeDate = packageInfo.lastUpdateTime;
                //包版本名称
                versionName = packageInfo.versionName;
                //包名
                packageName = packageInfo.packageName;
                //包版本code
                versionCode = packageInfo.versionCode;
                String signDeveloperInfo = PackageUtils.getSignDeveloperInfo(context, packageName);
                //开发者证书信息
                developerInfo = signDeveloperInfo;
                Drawable drawable = packageManager.getApplicationIcon(packageName);

                // getIconBitmap returns null for drawables it cannot convert, which leaves
                // packageIcon empty and stops the save below.
                Bitmap iconBitmap = getIconBitmap(drawable);
                if (iconBitmap != null) {
                    //图标
                    packageIcon = ImageScalingUtil.compressorBitmapToBase64(iconBitmap);
                }
                //权限
                String[] requestedPermissions = packageInfo.requestedPermissions;
                if (requestedPermissions != null) {
                    // Each permission is followed by a bar, so two permissions A and B give
                    // "A|B|".
                    for (String permission : requestedPermissions) {
                        appPermission.append(permission + "|");
                    }
                }
                KLog.d("包名:" + packageInfo.packageName);
                //开发者签名
                md5Info = getSingInfo(context, packageName, SHA1);
            } catch (Exception e) {
                // A failure keeps whatever fields were read before it; if the label or icon was
                // not reached, the record is not saved.
                KLog.d("应用信息获取异常：" + e.getMessage());
                e.printStackTrace();
            }

        } else {
            //获取沙箱应用名称
            Map<String, String> stringMap = SSBoxSdk.getInstance().getInstalledPackages();
            packageLabel = stringMap.get(packageName);
            versionName = SSBoxSdk.getInstance().getAppVersionName(packageName);
            packageIcon = ImageScalingUtil.compressorBitmapToBase64(SSBoxSdk.getInstance().loadIcon(packageName));

            KLog.d("沙箱应用：" + packageName);

        }

        // Status is computed after the type branch, so it reflects whether the package is
        // installed at this moment.
        String status = String.valueOf(getAppStatus(packageName));
        // Incomplete entries are skipped entirely rather than stored with blanks.
        if (TextUtils.isEmpty(packageIcon) || TextUtils.isEmpty(packageLabel)) {

            KLog.i("新增应用信息无图标和应用名称：" + packageName);
            return;
        }
        PackageInfoDb packageInfoDb = new PackageInfoDb();
        // The code is the MD5 of device code plus package name, so a package keeps the same code
        // for a given device across rescans.
        String appCode = getAppCode(packageName);
        packageInfoDb.setCode(appCode);
        packageInfoDb.setFristInstallTime(packageInstallDate);
        packageInfoDb.setPackageName(packageName);
        packageInfoDb.setIsReport(0);
        packageInfoDb.setDeveloperInfo(developerInfo);
        packageInfoDb.setPackageLabel(packageLabel);
        packageInfoDb.setLastUpgradeTime(packageUpgradeDate);
        packageInfoDb.setPackagePermission(appPermission.toString());
        packageInfoDb.setPackageMd5(md5Info);
        packageInfoDb.setVersionCode(versionCode);
        packageInfoDb.setVersionName(versionName);
        packageInfoDb.setStatus(status);

        packageInfoDb.setPackageIcon(packageIcon);
        packageInfoDb.setCreator(MmkvUtils.getInstance().getString("userId"));
        //新安装应用才标记，自家应用及微信、QQ不标记为新应用
        if (1 == isNewApp) {
            if ("com.cyrinia.shortqq".equals(packageName) || "com.cyrinia.shortwechat".equals(packageName) || "com.ixvatec.browser".equals(packageName) ||
                    "com.tencent.mm".equals(packageName) || "com.tencent.mobileqq".equals(packageName)) {
                packageInfoDb.setIsNewApp(0);
            } else {
                packageInfoDb.setIsNewApp(isNewApp);
            }

        }
        usageRepository.savePackageInfo(packageInfoDb);
        // A new app found after a full scan has finished moves progress back to "1" and requests
        // categories at once. Before that, the pending scan categorises it later, and during the
        // scan itself isNewApp is 0, so this branch is not reached.
        if (1 == isNewApp) {
            String reportStatus = MmkvUtils.getInstance().getString("app_list_report_stautus");
            if (!TextUtils.isEmpty(reportStatus) && !"0".equals(reportStatus)) {
                MmkvUtils.getInstance().putString("app_list_report_stautus", "1");
                updatePackageCateInfo();
            }

        }

    }

    /**
     * Converts an app icon to a Bitmap. Adaptive icons (API 26+) are drawn onto a new ARGB_8888
     * bitmap at the drawable's intrinsic size, and other drawables are cast to BitmapDrawable and
     * their bitmap returned. Any exception, such as a ClassCastException for another drawable
     * type, is swallowed and null is returned.
     */
    public static Bitmap getIconBitmap(Drawable icon) {
        Bitmap bitmap = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && icon instanceof AdaptiveIconDrawable) {
                Bitmap temp = Bitmap.createBitmap(icon.getIntrinsicWidth(), icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(temp);
                // Bounds must cover the canvas before draw; a drawable's default bounds are empty
                // and would paint nothing.
                icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                icon.draw(canvas);
                bitmap = temp;
            } else {
                BitmapDrawable bd = (BitmapDrawable) icon;
                bitmap = bd.getBitmap();
            }
        } catch (Exception e) {
        }
        return bitmap;
    }

    /**
     * 卸载应用
     *
     * @param packageName
     * @param appType
     */
    private void addRemoveAppInfoToDb(String packageName, String appType) {
        KLog.i("删除应用：" + packageName);
        // Uninstalls keep the row: status is recomputed (0 once PackageManager no longer finds the
        // package) and isReport is reset so the removal is reported. A package with no row is
        // ignored.
        if (TextUtils.isEmpty(deviceCode)) {
            deviceCode = MmkvUtils.getInstance().getString("device_code");
        }
        String status = String.valueOf(getAppStatus(packageName));
        PackageInfoDb packageInfoDb = usageRepository.queryPackageInfoByAppName(packageName);
        if (packageInfoDb != null) {
            KLog.i("删除应用：" + packageName + ",更新状态");
            packageInfoDb.setStatus(status);
            packageInfoDb.setIsReport(0);
            usageRepository.updatePackageInfo(packageInfoDb);

        }
    }

    /**
     * 生成应用的唯一code
     *
     * @param packageName
     * @return
     */
    private String getAppCode(String packageName) {
        String appCode = null;

        // The device code is concatenated directly in front of the package name before hashing
        // with MD5Utils.encode.
        appCode = MD5Utils.encode(deviceCode + packageName);

        return appCode;
    }

    /**
     * Builds a bit mask of where the package is installed: value 1 from normalExitsApp and value 2
     * from sandBoxExitsApp. Example: installed normally only gives 1, neither gives 0. Callers
     * store the mask as a decimal string.
     */
    private int getAppStatus(String packageName) {
        int mFlag = 0;
        if (normalExitsApp(packageName)) {
            mFlag = setFlagNormalStatus(mFlag, true);
        }

        if (sandBoxExitsApp(packageName)) {
            mFlag = setFlagSandboxStatus(mFlag, true);
        }

        return mFlag;
    }

    private static final int FLAG_NORMAL_STATUS = 1;
    private static final int FLAG_SANDBOX_STATUS = 1 << 1;

    /**
     * Sets or clears bit value 1 without touching the other bits.
     */
    private static int setFlagNormalStatus(int mFlag, boolean on) {
        return on ? mFlag | FLAG_NORMAL_STATUS : mFlag & ~FLAG_NORMAL_STATUS;
    }

    /**
     * Sets or clears bit value 2 without touching the other bits.
     */
    private static int setFlagSandboxStatus(int mFlag, boolean on) {
        return on ? mFlag | FLAG_SANDBOX_STATUS : mFlag & ~FLAG_SANDBOX_STATUS;
    }

    /**
     * true，为安装状态
     */
    private boolean sandBoxExitsApp(String packageName) {
        return false;
    }

    /**
     * true，为安装状态
     */
    private boolean normalExitsApp(String packageName) {
        // A package counts as installed when PackageManager resolves it with a positive
        // versionCode; a package that is not found gives false.
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            if (packageInfo.versionCode > 0) {
                return true;
            } else {
                return false;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 获取应用签名
     *
     * @param context     上下文
     * @param pkgName     包名
     * @param encrypyType 加密类型 SHA1
     * @return 应用签名
     */

    public String getSingInfo(Context context, String pkgName, String encrypyType) {
        // 通过包名获取签名
        for (Signature signature : getSignatures(context, pkgName)) {
            // Only the first signature is used: with type "SHA1" the loop returns on its first
            // pass, and any other type falls through to null.
            if ("SHA1".equals(encrypyType)) {
                return getSignatureString(signature, "SHA1");
            }
        }

        return null;

    }

    /**
     * Reads signatures with GET_SIGNATURES; returns null when the package is not found.
     */
    public static Signature[] getSignatures(Context context, String packageName) {
        Signature[] signatures = null;
        PackageManager packageManager = context.getPackageManager();
        // 通过包管理器获得指定包名包含签名的包信息
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            signatures = packageInfo.signatures;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return signatures;
    }

    public static String getSignatureString(Signature sig, String type) {
        byte[] hexBytes = sig.toByteArray();
        // Returned unchanged when the digest algorithm is unavailable.
        String fingerprint = "error!";
        try {
            MessageDigest digest = MessageDigest.getInstance(type);
            if (digest != null) {
                byte[] digestBytes = digest.digest(hexBytes);
                StringBuilder sb = new StringBuilder();
                for (byte digestByte : digestBytes) {
                    // OR-ing with 0x100 forces three hex digits, so substring(1, 3) yields a
                    // zero-padded pair. Example: byte 0x0A gives "10a" then "0a", and 0xFF gives
                    // "1ff" then "ff". SHA1's 20 bytes give a 40-character result.
                    sb.append(Integer.toHexString((digestByte & 0xFF) | 0x100).substring(1, 3));
                }
                fingerprint = sb.toString();
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return fingerprint;
    }

    private void initStrategyRepository() {
        // Combines the HTTP source, built from the shared Retrofit client, with the local strategy
        // source into the repository used for category requests.
        strategyRepository = StrategyRepository.getInstance(HttpStrategyDataSourceImpl
                        .getInstance(RetrofitClient.getInstance().create(StrategyApiService.class))
                , LocalStrategyDataSourceImpl.getInstance());
    }

    //初始化数据层
    private void initRepository() {
        // Only a local data source is supplied, so every table read and write in this class goes
        // through LocalUsageDataSourceImpl.
        usageRepository = UsageRepository.getInstance(null
                , LocalUsageDataSourceImpl.getInstance());
    }

    /**
     * Sends every uncategorised record, as a package-name-to-label map, to the strategy service.
     * It then writes back the category of each match and moves progress to "2". With nothing to
     * send, progress is set to "2" at once. On a request error progress is left as it was, so a
     * stored "1" makes the next initAppList retry this step.
     */
    private void updatePackageCateInfo() {
        List<PackageInfoDb> packageInfoDbList = usageRepository.getAllPackageInfoDbNoCateId();
        if (packageInfoDbList == null || packageInfoDbList.size() < 1) {
            KLog.d("数据库中无应用数据");
            MmkvUtils.getInstance().putString("app_list_report_stautus", "2");
            return;
        }
        Map<String, String> packageNameMap = new HashMap<>();
        for (PackageInfoDb packageInfoDb : packageInfoDbList) {
            // A repeated package name keeps the label of its last row.
            packageNameMap.put(packageInfoDb.getPackageName(), packageInfoDb.getPackageLabel());
        }
        if (packageNameMap.size() < 1) {
            KLog.d("packageName列表为空");
            MmkvUtils.getInstance().putString("app_list_report_stautus", "2");
            return;
        }
        strategyRepository.recongnizeApp(packageNameMap)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<List<AppCateDb>>() {
                    @Override
                    public void accept(List<AppCateDb> appCateDbList) throws Exception {
                        if (appCateDbList == null || appCateDbList.size() < 1) {
                            return;
                        }
                        for (AppCateDb appCateDb : appCateDbList) {
                            // Each returned package is matched to its stored uncategorised row;
                            // packages without one are skipped.
                            PackageInfoDb packageInfoDb = usageRepository.queryPackageInfoByAppNameNoCate(appCateDb.getPackageName());
                            if (packageInfoDb != null) {
                                // An empty category id falls back to "12". The row is stamped with
                                // the current user, device and parent ids from MMKV and marked
                                // reported.
                                packageInfoDb.setCateId(TextUtils.isEmpty(appCateDb.getCateId())?"12":appCateDb.getCateId());
                                packageInfoDb.setCateName(appCateDb.getCateName());
                                packageInfoDb.setCreator(MmkvUtils.getInstance().getString("userId"));
                                packageInfoDb.setDeviceId(MmkvUtils.getInstance().getString("device_code"));
                                packageInfoDb.setParentId(MmkvUtils.getInstance().getString("home_parent_userid"));
                                packageInfoDb.setIsReport(1);
                                usageRepository.updatePackageInfo(packageInfoDb);
                            }
                        }
                        // Written even when some returned packages had no matching row.
                        MmkvUtils.getInstance().putString("app_list_report_stautus", "2");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });

    }



    //白名单
    private void initWhitePackage() {
        // Built once; later calls keep the existing list.
        if (whitePackage == null) {
            whitePackage = new ArrayList<>();
            // This app's own package comes from the context at run time; the other entries are
            // fixed names.
            String packageName = Utils.getContext().getPackageName();
            whitePackage.add(packageName);
            whitePackage.add("com.evvevel.emmhelp");
            whitePackage.add("com.ixvatec.launcher");
            whitePackage.add("com.cyrinia.shortwechat");
            whitePackage.add("com.cyrinia.shortqq");

        }
    }


}
