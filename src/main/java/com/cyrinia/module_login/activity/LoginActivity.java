/*
 * Drives the child-device sign-in screen. It gives the device a persistent code and registers it
 * with the Ali cloud push SDK and JPush, then shows a QR code whose JSON payload identifies the
 * device. An RxBus active message starts an activation chain on RxJava io threads: getToken, then
 * initDeviceInfo, then getUserInfo, then getParentInfo. Each step saves the next step's number
 * under the MMKV key home_activated, and all steps share the retry counter repeatCount. On a later
 * launch initPermission reads activated, home_activated and permission_is_set to resume that chain
 * or route onward. It also prompts to install a bundled helper APK on devices that pass a
 * manufacturer check, and handles a scanned school invite code.
 */
package com.cyrinia.module_login.activity;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.admin.DevicePolicyManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StatFs;
import android.os.UserHandle;
import android.os.UserManager;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.bumptech.glide.Glide;
import com.cyrinia.library_base.bean.MessageData;
import com.cyrinia.library_base.bean.device.DeviceInfo;
import com.cyrinia.library_base.data.strategydata.StrategyRepository;
import com.cyrinia.library_base.data.strategydata.http.HttpStrategyDataSourceImpl;
import com.cyrinia.library_base.data.strategydata.http.service.StrategyApiService;
import com.cyrinia.library_base.data.strategydata.local.LocalStrategyDataSourceImpl;
import com.cyrinia.library_base.data.usage.UsageRepository;
import com.cyrinia.library_base.data.usage.local.LocalUsageDataSourceImpl;
import com.cyrinia.library_base.entity.ChildAccountInfoBean;
import com.cyrinia.library_base.entity.HttpResultBean;
import com.cyrinia.library_base.entity.TokenBean;
import com.cyrinia.library_base.room.db.ParentAccountInfoDb;
import com.cyrinia.library_base.room.db.SchoolDb;
import com.cyrinia.library_base.utils.DeviceUtils;
import com.cyrinia.library_base.utils.ImageScalingUtil;
import com.cyrinia.library_base.utils.ManufactuerUtils;
import com.cyrinia.library_base.utils.RetrofitClient;
import com.cyrinia.module_control.control.DeviceManager;
import com.cyrinia.module_login.BR;
import com.cyrinia.module_login.R;
import com.cyrinia.module_login.databinding.ActivityLoginBinding;
import com.cyrinia.module_login.ui.viewmodel.LoginViewModel;
import com.cyrinia.module_login.util.NotificationUtil;
import com.cyrinia.module_login.util.QrCodeUtil;
import com.google.gson.JsonObject;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.hjq.permissions.XXPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;
import me.goldze.mvvmhabit.utils.MmkvUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * Login and activation screen reached through the ARouter path /sign/Login. Its fields are shared
 * between the UI thread and RxJava io-thread callbacks: every activation step reads
 * strategyRepository and deviceId and counts failures in repeatCount.
 */
@Route(path = "/sign/Login")
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {

    /**
     * Device code read from MMKV key device_code. When it is missing, init() creates it as a UUID
     * with the hyphens removed, so it is 32 hex characters. It goes into the QR payload and into
     * the uploaded DeviceInfo.
     */
    String deviceId;
    /**
     * JPush alias, set by initJpush to the same device_code value as deviceId, and read later by
     * the timer task that retries alias binding.
     */
    String alias;
    /**
     * Holds the QR code bitmap. It is assigned from binding.ivCode in init() before initAliPush
     * runs, so it exists by the time initJpush draws into it.
     */
    ImageView iv;
    /**
     * RxBus subscription for MessageData events created in init(); it is registered with
     * RxSubscriptions and removed again in onDestroy.
     */
    private Disposable subscribe;

    /**
     * Loading animation view, shown by showLoadingDialog and hidden by removeLoadingDialog.
     */
    ImageView ivLoading;

    List<UsageStats> usageStatsList;
    /**
     * Obtained in init(). getPhoneFristStart depends on it and falls back to the current time if
     * it is null or the query fails.
     */
    UsageStatsManager mUsageStatsManager;

    private static final int PERMISSION_REQUEST = 1;
    /**
     * Runtime permissions checked on each initPermission pass. Only those not yet granted are
     * requested, in this order, and that order is what links grantResults back to mPermissionList
     * in onRequestPermissionsResult.
     */
    String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    /**
     * Snapshot rebuilt from scratch on every initDeviceInfo call. setIccid writes into it, so
     * setIccid must run after initDeviceInfo has created the object.
     */
    DeviceInfo deviceInfo;
    /**
     * At most one helper-install dialog is kept here, so a repeated prompt replaces the old one
     * instead of stacking on top of it.
     */
    private AlertDialog dialog;

    /**
     * Ungranted permissions from the latest initPermission pass, kept in request order and cleared
     * at the start of each pass.
     */
    List<String> mPermissionList = new ArrayList<>();

    /**
     * Filled by ARouter.inject in initData. The value relation hides the school-scan entry and
     * skips the permission and routing pass; null, empty or any other value runs that pass.
     */
    @Autowired(name = "action",required = false)
    String action;

    /**
     * Set in init(); getIsDeviceOwner reports 0 while it is still null.
     */
    private DevicePolicyManager dpm = null;

    /**
     * ICCIDs of SIM slots 0 and 1. They stay empty strings unless setIccid finds an active
     * subscription in that slot, and initDeviceInfo uploads whatever they hold.
     */
    String iccid1 = "";
    String iccid2 = "";

    /**
     * Built once in init() from the HTTP and local strategy sources. Every activation step and
     * selectSchool call through it, so init() must run before any of them.
     */
    private StrategyRepository strategyRepository = null;
    private UsageRepository usageRepository = null;
    /**
     * Retry counter shared by every activation step. Each failure below 5 increments it and
     * repeats a step, and a success resets it to 0. Example: five failed token calls raise it from
     * 1 to 5, and the sixth failure hides the loader and shows the toast instead of retrying.
     */
    int repeatCount = 0;


    Intent autoStartServiceIntent = null;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Runs before the layout is set, so a device that needs the helper gets the install prompt
        // as soon as the screen opens.
        if (isInstallEmmhelp()) {
            handleEmmhelp();
        }
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // Order matters here. ARouter.inject must run before action is read, and init() must run
        // before initPermission, because the routing may start network steps that need
        // strategyRepository and deviceId.
        super.initData();

        // Stores the descriptive device fields in MMKV first, so they exist even when routing
        // finishes this activity straight away.
        saveDeviceInfo();
        KLog.d("权限设置:" + MmkvUtils.getInstance().getString("permission_is_set") + "----"
                + "激活状态:" + MmkvUtils.getInstance().getString("activated")+"---"
                +"school:"+MmkvUtils.getInstance().getString("school_activated"));
        ARouter.getInstance().inject(this);
        // Below Lollipop only these translucent flags take effect. On newer versions the block
        // below clears them and uses transparent bar colours instead.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // These layout flags let the content draw behind the status and navigation bars, which
            // are then painted transparent.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        // init() sets up the QR code, push registration and the activation listener; tf() only
        // restyles labels.
        init();
        tf();

        // A relation entry skips the routing pass entirely, so an already activated device is not
        // forwarded to the main screen from here.
        if(TextUtils.isEmpty(action)||action.equals("")){
            initPermission();
        }else{
            if(action.equals("relation")){
                ((ActivityLoginBinding)binding).tvSchool.setVisibility(View.GONE);
            }else{
                initPermission();
            }
        }

    }

    /**
     * Repeats the helper check on every resume. Returning from the installer without a new enough
     * package brings the non-cancellable prompt back, and showCustomDialog cancels the previous
     * instance first.
     */
    @Override
    protected void onResume() {
        super.onResume();
        DeviceManager.getSingleton().setPermission();
        if (isInstallEmmhelp()) {
            handleEmmhelp();
        }
    }

    /**
     * The prompt can only be dismissed through its button. Pressing it starts the helper install
     * and closes this activity, so login continues only when the user opens the app again.
     */
    private void handleEmmhelp() {
        showCustomDialog("请您点击确定，安装熊猫插件", "去安装", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                installEmmhelp();
                finish();
            }
        });
    }

    /**
     * Any earlier dialog is cancelled first. With setCancelable(false), neither the back key nor
     * an outside tap closes it, which leaves the positive button as the only way out.
     */
    private void showCustomDialog(String message, String buttonMessage, DialogInterface.OnClickListener onClickListener) {
        if (dialog != null) {
            dialog.cancel();
        }
        dialog = new AlertDialog.Builder(this)
                .setMessage(message)
                .setTitle("熊猫守望孩子")
                .setCancelable(false)
                .setIcon(R.mipmap.app_icon)
                .setPositiveButton(buttonMessage, onClickListener)
                .create();

        dialog.setCanceledOnTouchOutside(false);

        dialog.show();
    }


    /**
     * Returns true when the helper must be installed or upgraded. That happens only if
     * ManufactuerUtils.isXiaomi(brand) passes and the package is missing or its versionCode is
     * below 4000021. Example: a matching brand with installed versionCode 4000020 gives 4000020 >=
     * 4000021 false, so the result is true; with 4000021 or higher the result is false.
     */
    private boolean isInstallEmmhelp() {
        boolean isInstall = true;

        PackageManager packageManager = Utils.getContext().getPackageManager();
        String brand = Build.MANUFACTURER;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo("com.evvevel.emmhelp", 0);
            int currentVersion = packageInfo.versionCode;
            KLog.d("emmhelp当前版本号：" + currentVersion);

            int configVersion = 0;
            if (ManufactuerUtils.isXiaomi(brand)) {
                configVersion = 4000021;
            }
            KLog.d("emmhelp配置版本号：" + configVersion);

            if (currentVersion >= configVersion) {
                isInstall = false;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            KLog.d(e.getMessage());
        }

        // Any other brand returns false whatever was found above. For those brands configVersion
        // stays 0, so any installed version would pass the version test anyway.
        if (!ManufactuerUtils.isXiaomi(brand)) {
            isInstall = false;
        }

        return isInstall;
    }


    /**
     * Copies the bundled APK out of assets and hands it to DeviceManager for installation. It is
     * only reached after isInstallEmmhelp returned true, which requires the same brand test, so
     * fileName is set before it is used.
     */
    private void installEmmhelp() {
        //根据厂商选择要安装的熊猫插件安装包
        String brand = Build.MANUFACTURER;
        KLog.d("开始安装！");
        if (!TextUtils.isEmpty(brand)) {
            String fileName = "";
            if (ManufactuerUtils.isXiaomi(brand)) {
                fileName = "emmhelp-mi-new.apk";
            }

            // Source path inside assets and destination directory: the APK is written to MDM/apk
            // under Utils.getRootForder().
            String assetsPath = "apk/" + fileName;
            String unzipOutPath = Utils.getRootForder() + File.separator + "MDM/apk/";

            String apkPath = copyAssetsFile(assetsPath, unzipOutPath, fileName);

            // copyAssetsFile returns an empty string after any IOException. Nothing is installed
            // in that case, and the dialog's finish() still runs after this method returns.
            if (TextUtils.isEmpty(apkPath)) {
                KLog.e("安装EMMhelp失败，路径为空");
                return;
            }


            // Installation is delegated to DeviceManager with the copied absolute path and the
            // package name.
            DeviceManager.getSingleton().install(apkPath, "com.evvevel.emmhelp");

        } else {
            KLog.e("获取 Build.BRAND 为空");
        }
    }

    /**
     * @param fileNamePath assets目录下路径
     * @param path         目标文件路径(不包含文件名)
     * @param fileName     文件名
     * @return 目标文件的绝对路径，拷贝失败时返回空字符串
     */
    private String copyAssetsFile(String fileNamePath, String path, String fileName) {

        // The streams are declared outside the try block so the finally block can close them after
        // a failed open or write. On success they are also closed inside the try block before the
        // path is returned.
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;

        try {
            inputStream = Utils.getContext().getAssets().open(fileNamePath);
            // 将assets中的内容写到 指定文件
            File file = new File(path);
            // A failed mkdirs is not checked here. It surfaces as an IOException when the output
            // file is opened, and the method then returns an empty string.
            if (!file.exists() || !file.isDirectory()) {
                file.mkdirs();
            }
            File targetFile = new File(path + File.separator + fileName);

            KLog.d("当前路径：" + targetFile.getAbsolutePath());

            // When the file already exists, createNewFile just returns false and the copy goes
            // ahead.
            if (!targetFile.exists()) {
                targetFile.createNewFile();
            }
            KLog.d("开始拷贝");

            // FileOutputStream without the append flag truncates an existing file, so a stale copy
            // from an earlier run is overwritten rather than extended.
            fileOutputStream = new FileOutputStream(targetFile);

            // 将assets 文件写入目标文件
            byte[] buffer = new byte[1024];
            int length = -1;
            // read returns -1 at the end of the stream, which stops the loop. Each chunk of up to
            // 1024 bytes is written with its real length, so the last partial chunk adds no extra
            // bytes.
            while ((length = inputStream.read(buffer)) > 0) {

                fileOutputStream.write(buffer, 0, length);
            }

            inputStream.close();
            fileOutputStream.close();
            KLog.d("拷贝完成");

            // Absolute path of the copied file, used directly as the install source.
            return targetFile.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                KLog.e(e.getMessage());
            }
        }

        // Reached only after an IOException; installEmmhelp treats the empty string as failure.
        return "";
    }


    /**
     * Registers with the Ali cloud push only once. A cached alipushid skips registration and goes
     * straight to JPush binding. Otherwise the SDK is initialised and registered, and the JPush
     * step runs from the success callback after the push device id is cached. The failure callback
     * only logs the error code and message, so initJpush is reached only through onSuccess or the
     * cached branch.
     */
    private void initAliPush() {

        final String alipushid = MmkvUtils.getInstance().getString("alipushid");
        KLog.d("login二维码  alipushid" + alipushid);
        if (!TextUtils.isEmpty(alipushid)) {
            initJpush();
        } else {
            PushServiceFactory.init(this);
            final CloudPushService pushService = PushServiceFactory.getCloudPushService();
            pushService.register(this, new CommonCallback() {
                @Override
                public void onSuccess(String s) {
                    Log.i("<<AliPush>>  ->", "初始化云通道成功" + "    Deviceid->" + pushService.getDeviceId());
                    // Cached so later launches take the fast branch, and so initJpush can add the
                    // value to the QR payload as aliPushId.
                    MmkvUtils.getInstance().putString("alipushid", pushService.getDeviceId());
                    initJpush();
                }

                @Override
                public void onFailed(String s, String s1) {
                    Log.i("<<AliPush>>  ->", "初始化云通道失败" + " -- errorcode:" + s + " -- errorMessage:" + s1);
                }
            });
        }
    }

    /**
     * Binds the device code as the JPush alias and then draws the QR code. Until MMKV holds
     * jpush_binding, a Timer calls setAlias every 2 seconds after a 2-second delay and stops only
     * on result code 0. After that the flag is stored, and later launches draw the code at once.
     */
    private void initJpush() {
        final String jPushCode = MmkvUtils.getInstance().getString("device_code");   //用设备号作为别名
        // init() stores device_code before initAliPush runs, so this alias equals deviceId.
        alias=jPushCode;
        String jpush = MmkvUtils.getInstance().getString("jpush_binding");
        KLog.d("alias:" + alias);
        if (TextUtils.isEmpty(jpush) || "".equals(jpush)) {
            // The Timer runs on its own thread. Each tick issues a fresh setAlias call until one
            // reports success and cancels the timer from inside the callback.
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    JPushInterface.setAlias(Utils.getContext(), alias, new TagAliasCallback() {
                        @Override
                        public void gotResult(final int i, String s, Set<String> set) {
                            // Result code 0 means the alias was set. Any other code is logged, and
                            // the next tick two seconds later tries again.
                            if (i == 0) {
                                timer.cancel();
                                KLog.d("<<<<<Jpush>>>>> 绑定别名成功  alias：" + alias);
                                MmkvUtils.getInstance().putString("jpush_binding", "true");
                                // Payload example: deviceCode and alias carry the same
                                // 32-character code, and aliPushId appears only when it is cached.
                                // These are followed by model, deviceFactory, brand and a
                                // deviceName such as the brand followed by 手机.
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("deviceCode", deviceId);
                                jsonObject.addProperty("alias", alias);
                                String alipushid = MmkvUtils.getInstance().getString("alipushid");
                                if (!TextUtils.isEmpty(alipushid)) {
                                    jsonObject.addProperty("aliPushId", alipushid);
                                }
                                jsonObject.addProperty("model", android.os.Build.MODEL);
                                jsonObject.addProperty("deviceFactory", android.os.Build.MANUFACTURER);
                                jsonObject.addProperty("brand", android.os.Build.BRAND);
                                jsonObject.addProperty("deviceName", getDeviceName());
                                // QrCodeUtil turns the JSON text into the bitmap shown in iv.
                                Bitmap bitmap = QrCodeUtil.createQRImage(LoginActivity.this, jsonObject.toString());
                                iv.setImageBitmap(bitmap);
                                KLog.d(jsonObject.toString());
                            } else {
                                KLog.i("<<<<<Jpush>>>>>:别名绑定失败，2秒后重试；状态码" + i + " 别名：" + alias);
                            }
                        }
                    });
                }
            }, 2000, 2000);
        } else {
            // Alias already bound: the same payload is built immediately, without a timer.
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("deviceCode", deviceId);
            jsonObject.addProperty("alias", alias);
            String alipushid = MmkvUtils.getInstance().getString("alipushid");
            if (!TextUtils.isEmpty(alipushid)) {
                jsonObject.addProperty("aliPushId", alipushid);
            }
            jsonObject.addProperty("model", android.os.Build.MODEL);
            jsonObject.addProperty("deviceFactory", android.os.Build.MANUFACTURER);
            jsonObject.addProperty("brand", android.os.Build.BRAND);
            jsonObject.addProperty("deviceName", getDeviceName());
            Bitmap bitmap = QrCodeUtil.createQRImage(this, jsonObject.toString());
            iv.setImageBitmap(bitmap);
            KLog.d(jsonObject.toString());
        }
    }

    private void initnotification() {
        KLog.d("initNotification");
        if (!NotificationUtil.isNotifyEnabled(this)) {
            MaterialDialog.Builder builder = MaterialDialogUtils.showBasicDialog(LoginActivity.this, "开启通知权限！");
            builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    Intent intent = new Intent();
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts("package", "com.cyrinia.emm.children", null));
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra("app_package", "com.cyrinia.emm.children");
                        intent.putExtra("app_uid", LoginActivity.getUid(LoginActivity.this));
                    } else if (Build.VERSION.SDK_INT == 19) {
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.setData(Uri.parse("package:" + "com.cyrinia.emm.children"));
                    } else {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (Build.VERSION.SDK_INT >= 9) {
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.setData(Uri.fromParts("package", "com.cyrinia.emm.children", null));
                        } else if (Build.VERSION.SDK_INT <= 8) {
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");
                            intent.putExtra("com.android.settings.ApplicationPkgName", "com.cyrinia.emm.children");
                        }
                    }
                    startActivity(intent);
                }
            });
            builder.show();
        }
    }

    /**
     * Looks up the uid of the package com.cyrinia.emm_manager and returns it as text, or null when
     * that package is not installed.
     */
    public static String getUid(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo("com.cyrinia.emm_manager", PackageManager.GET_ACTIVITIES);
            Log.d("UID", "getUid:" + ai.uid);
            return String.valueOf(ai.uid);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }


    public void tf() {
        // Loads the bundled PingFang font from assets once and applies it to the agreement,
        // privacy, binding, agree, and, explain and scan labels.
        Typeface typeface=Typeface.createFromAsset(getAssets() ,"fonts/PingFangRegular.ttf");
        ((ActivityLoginBinding)binding).tvUserAgreement.setTypeface(typeface);
        ((ActivityLoginBinding)binding).tvPrivacyPolicy.setTypeface(typeface);
        ((ActivityLoginBinding)binding).tvPrivacyPolicy.setTypeface(typeface);
        ((ActivityLoginBinding)binding).tvBinding.setTypeface(typeface);
        ((ActivityLoginBinding)binding).tvAgree.setTypeface(typeface);
        ((ActivityLoginBinding)binding).tvAnd.setTypeface(typeface);
        ((ActivityLoginBinding)binding).tvExplain.setTypeface(typeface);
        ((ActivityLoginBinding)binding).tvScan.setTypeface(typeface);
    }

    /**
     * Collects every listed permission that is still ungranted. If any remain, it asks for them
     * and the flow continues in onRequestPermissionsResult. With all granted, it routes on MMKV
     * state. When activated is true, it goes to the main screen if permission_is_set is true and
     * to the overlay screen otherwise, finishing this activity in both cases. Any other non-empty
     * activated resumes the chain at the step stored in home_activated.
     */
    private void initPermission() {
        mPermissionList.clear();
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);
            }
        }
        if (mPermissionList.isEmpty()) {
            String isSet = MmkvUtils.getInstance().getString("permission_is_set");
            String activated = MmkvUtils.getInstance().getString("activated");
            String homeActivated = MmkvUtils.getInstance().getString("home_activated");
                // No activation state yet: stay on this screen with the QR code so the device can
                // be bound.
                if (TextUtils.isEmpty(activated) || "".equals(activated)) {
                } else {
                    if (activated.equals("true")) {         //信息初始化完成
                        if (TextUtils.isEmpty(isSet) || "".equals(isSet)) {
                            requestOverlayPermission();
                            this.finish();
                        } else {
                            if (isSet.equals("true")) {     //权限已经设置
                                KLog.d("login -->  Main");
                                ARouter.getInstance().build("/main/Main").navigation();
                                this.finish();
                            } else {
                                requestOverlayPermission();
                                this.finish();
                            }
                        }
                    } else {
                        if (TextUtils.isEmpty(homeActivated) || "".equals(homeActivated)) {
                        } else {
                            // home_activated names the next step to run: 1 token, 2 device upload,
                            // 3 child info, 4 parent info. Example: a run killed right after the
                            // device upload stored 3, so this launch calls getUserInfo and skips
                            // the first two steps.
                            if (homeActivated.equals("1")) {
                                getToken();
                            } else if (homeActivated.equals("2")) {
                                initDeviceInfo();
                            } else if (homeActivated.equals("3")) {
                                getUserInfo();
                            } else if (homeActivated.equals("4")) {
                                // Step 4 uses the userId that getToken stored earlier.
                                String userId = MmkvUtils.getInstance().getString("userId");
                                getParentInfo(userId);
                            }
                        }
                    }
                }
        } else {
            //申请权限
            ActivityCompat.requestPermissions(this, mPermissionList.toArray(new String[mPermissionList.size()]), PERMISSION_REQUEST);
        }

    }


    /**
     * Builds one message naming the denied permission groups. grantResults[i] matches
     * mPermissionList.get(i) because the request was made from that list in order, and -1 is
     * PERMISSION_DENIED. The first denied group is appended plain and later ones get a 、 prefix.
     * Example: CAMERA and READ_PHONE_STATE denied gives 本应用需开通摄像头、电话等权限. A permission without a
     * case, such as WRITE_EXTERNAL_STORAGE, adds no text but still counts, so the next denied
     * group gets the prefix.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("本应用需开通");
        int i = 0;
        int deniedCount = 0;
        boolean hasPermissionDismiss = false;
        for (; i < grantResults.length; i++) {
            if (grantResults[i] == -1) {
                hasPermissionDismiss = true;
                if (deniedCount == 0) {
                    switch (mPermissionList.get(i)) {
                        case Manifest.permission.READ_CALENDAR:
                            stringBuffer.append("日历");
                            break;
                        case Manifest.permission.ACCESS_FINE_LOCATION:
                            stringBuffer.append("定位");
                            break;
                        case Manifest.permission.READ_PHONE_STATE:
                            stringBuffer.append("电话");
                            break;
                        case Manifest.permission.SEND_SMS:
                            stringBuffer.append("短信");
                            break;
                        case Manifest.permission.READ_EXTERNAL_STORAGE:
                            stringBuffer.append("存储");
                            break;
                        case Manifest.permission.BODY_SENSORS:
                            stringBuffer.append("传感器");
                            break;
                        case Manifest.permission.RECORD_AUDIO:
                            stringBuffer.append("录音");
                            break;
                        case Manifest.permission.CAMERA:
                            stringBuffer.append("摄像头");
                            break;
                        case Manifest.permission.READ_CONTACTS:
                            stringBuffer.append("联系人");
                            break;
                        default:
                            break;
                    }
                } else {
                    switch (mPermissionList.get(i)) {
                        case Manifest.permission.READ_CALENDAR:
                            stringBuffer.append("、日历");
                            break;
                        case Manifest.permission.ACCESS_FINE_LOCATION:
                            stringBuffer.append("、定位");
                            break;
                        case Manifest.permission.READ_PHONE_STATE:
                            stringBuffer.append("、电话");
                            break;
                        case Manifest.permission.SEND_SMS:
                            stringBuffer.append("、短信");
                            break;
                        case Manifest.permission.READ_EXTERNAL_STORAGE:
                            stringBuffer.append("、存储");
                            break;
                        case Manifest.permission.BODY_SENSORS:
                            stringBuffer.append("、传感器");
                            break;
                        case Manifest.permission.RECORD_AUDIO:
                            stringBuffer.append("、录音");
                            break;
                        case Manifest.permission.CAMERA:
                            stringBuffer.append("、摄像头");
                            break;
                        case Manifest.permission.READ_CONTACTS:
                            stringBuffer.append("、联系人");
                            break;
                        default:
                            break;
                    }
                }
                deniedCount++;
            }
        }
        stringBuffer.append("等权限，请在设置权限界面开通权限后重新进入本应用或退出应用。");
        // Any denial shows a dialog that cannot be dismissed otherwise. Both buttons finish this
        // activity, so the user must reopen the app after granting.
        if (hasPermissionDismiss) {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
            builder.setMessage(stringBuffer.toString());

            //配置取消按钮
            builder.setPositiveButton("取消",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            finish();//关闭activity
                        }
                    });
            //配置设置按钮
            builder.setNegativeButton("设置",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            //如果是华为手机
                            String brand = Build.BRAND;
                            // Brands for which ManufactuerUtils.isHuawei passes open this app's
                            // system details page through goIntentSetting; all others use the
                            // XXPermissions settings page.
                            if (ManufactuerUtils.isHuawei(brand)) {
                                goIntentSetting();
                            } else {
                                XXPermissions.gotoPermissionSettings(LoginActivity.this);
                            }
                            finish();//关闭activity
                        }
                    });

            builder.setCancelable(false);
            //显示提示框
            builder.show();
        } else {
            String isSet = MmkvUtils.getInstance().getString("permission_is_set");
            String activated = MmkvUtils.getInstance().getString("activated");
            String homeActivated = MmkvUtils.getInstance().getString("home_activated");
            // With every permission granted, routing follows initPermission.
            if (TextUtils.isEmpty(activated) || "".equals(activated)) {
                return;
            }
            if (activated.equals("true")) {
                if (TextUtils.isEmpty(isSet) || "".equals(isSet)) {
                    requestOverlayPermission();
                    this.finish();
                } else {
                    if (isSet.equals("true")) {
                        KLog.d("login -->  Main");
                        ARouter.getInstance().build("/main/Main").navigation();
                        this.finish();
                    } else {
                        requestOverlayPermission();
                        this.finish();
                    }
                }
            } else if (homeActivated.equals("1")) {
                //get  token
                getToken();
            } else if (homeActivated.equals("2")) {
                //上传设备信息
                initDeviceInfo();
            } else if (homeActivated.equals("3")) {
                //get userInfo
                getUserInfo();
            } else if (homeActivated.equals("4")) {
                String userId = MmkvUtils.getInstance().getString("userId");
                getParentInfo(userId);
            }
        }
    }


    /**
     * Estimates when the device was first used as the earliest firstTimeStamp among usage stats
     * from epoch 0 to now. An empty or null list, as without usage access, gives the current time,
     * and so does any exception. On Android N and later the stream minimum also counts zero
     * stamps. Earlier versions skip zero stamps; if every stamp is zero, usageStat stays null, the
     * return throws, and the catch yields the current time.
     */
    public Long getPhoneFristStart() {
        try {
            usageStatsList = mUsageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, 0, System.currentTimeMillis());
            if (usageStatsList != null && !usageStatsList.isEmpty()) {
                UsageStats usageStat = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    usageStat = usageStatsList.stream().min(Comparator.comparing(UsageStats::getFirstTimeStamp)).get();
                } else {
                    for (UsageStats usageStats : usageStatsList) {
                        if (usageStats.getFirstTimeStamp() != 0) { //获取设备上所有应用最早使用时间
                            if (usageStat == null || usageStat.getFirstTimeStamp() > usageStats.getFirstTimeStamp()) {
                                usageStat = usageStats;
                            }
                        }
                    }
                }
                return usageStat.getFirstTimeStamp();
            } else {
                return System.currentTimeMillis();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return System.currentTimeMillis();
        }
    }

    /**
     * Picks the identifier by API level. Android 10 and later get the wlan0 MAC from
     * getNetCardAddress, API 26 to 28 call getImei(slot), and older versions use the reflective
     * getIMEI.
     */
    public String getPhoneIMEI(int slot) {

        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                return getNetCardAddress();
            }
            return telephonyManager.getImei(slot);
        } else {
            return getIMEI(this, slot);
        }
    }


    /**
     * Same split as getPhoneIMEI: the wlan0 MAC on Android 10 and later, getMeid(slot) on API 26
     * to 28, and getDeviceId below 26, where slot is not used.
     */
    public String getPhoneMEID(int slot) {
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        String meid;

        if (android.os.Build.VERSION.SDK_INT >= 26) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                return getNetCardAddress();
            }
            meid = telephonyManager.getMeid(slot);
        } else {
            meid = telephonyManager.getDeviceId();
        }

        return meid;
    }

    /**
     * Returns an empty string without READ_PHONE_STATE and 无 when the subscriber id is empty. The
     * slot argument is not used, so every slot gets the same value.
     */
    public String getPhoneIMSI(int slot) {
        TelephonyManager telephonyManager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        String imei = telephonyManager.getSubscriberId();
        if (TextUtils.isEmpty(imei)) {
            imei = "无";
        }
        return imei;
    }

    /**
     * Returns the SIM serial number, or 无 when it is null or empty; the slot argument is not used.
     */
    public String getPhoneICCID(int slot) {
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        String iccid;
        if (TextUtils.isEmpty(telephonyManager.getSimSerialNumber())) {
            iccid = "无";
        } else {
            iccid = telephonyManager.getSimSerialNumber();
        }
        return iccid;
    }

    public String getNativePhoneNumber() {
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        String NativePhoneNumber = tm.getLine1Number();
        if (TextUtils.isEmpty(NativePhoneNumber)) {
            NativePhoneNumber = "无";
        }
        return NativePhoneNumber;
    }


    /**
     * 安卓10以上 获取默认MAC
     *
     * @return wlan0 的 MAC 地址
     */
    private String getNetCardAddress() {
        // Formats the wlan0 hardware address as 12 uppercase hex digits with no separators. %02X
        // pads each byte to two digits and prints a negative byte as its unsigned value, so 0x0A
        // and 0xFF give 0AFF. A wlan0 without an address gives an empty string. No wlan0 at all,
        // or any exception, gives the fixed 020000000000.
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;
                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }
                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    res1.append(String.format("%02X", b));
                }
                return res1.toString();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return "020000000000";
    }

    private String getIMEI(Context context, int slotId) {
        // Calls TelephonyManager.getImei(int) through reflection so the call compiles below API
        // 26. Any failure, including a missing method or a permission error wrapped by invoke,
        // returns an empty string.
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            Method imeiMethod = telephonyManager.getClass().getMethod("getImei", int.class);
            String imei = (String) imeiMethod.invoke(telephonyManager, slotId);
            return imei;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Version name of this package, or null if the lookup fails.
     */
    public static String getVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        String versionName = null;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * versionCode of this package, or 0 if the lookup throws.
     */
    public int getAppVersionCode() {
        int versionCode = 0;
        try {
            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (Exception e) {
            KLog.e(e.getMessage());
        }

        return versionCode;
    }

    public String getSystemVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    //系统型号
    public String getSystemModel() {
        return android.os.Build.MODEL;
    }

    //品牌
    public String getDeviceBrand() {
        return android.os.Build.BRAND;
    }

    //主板
    public String getDeviceBoand() {
        return android.os.Build.BOARD;
    }

    //cpu型号 (多核cpu情况？？)
    public String getDeviceCPU() {
        return android.os.Build.CPU_ABI;
    }

    /**
     * Total RAM reported by ActivityManager, formatted by Formatter as a size string for the
     * current locale.
     */
    public String getDeviceRAM() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        return Formatter.formatFileSize(this, info.totalMem);
    }

    //制造商
    public String getDeviceManufacturer() {
        return android.os.Build.MANUFACTURER;
    }

    /**
     * API level as text, for example 29 on Android 10.
     */
    public String getAndroidVersion() {
        return String.valueOf(android.os.Build.VERSION.SDK_INT);
    }

    /**
     * Returns 1 when this package is the device owner, else 0; it is also 0 before init() has set
     * dpm.
     */
    public String getIsDeviceOwner() {
        if (dpm != null) {
            if (dpm.isDeviceOwnerApp(getPackageName())) {
                return "1";
            }
        }
        return "0";

    }

    /**
     * Battery level as an integer percentage from BATTERY_PROPERTY_CAPACITY.
     */
    public int getBattery() {

        BatteryManager batteryManager = (BatteryManager) getSystemService(Context.BATTERY_SERVICE);

        return batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }

    /**
     * Counts users whose serial numbers fall in 0 to 99. Example: with only the owner, count is 1
     * and the result is false. An extra user or profile with serial 10 makes it 2 and the result
     * true. Serial numbers of 100 or more are not counted.
     */
    public static boolean isHide(Context context) {
        int count = 0;
        UserManager mUserManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
        for (int i = 0; i < 100; i++) {
            UserHandle serialNumberForUser = mUserManager.getUserForSerialNumber(i);
            if (serialNumberForUser != null) {
                count++;
            }
        }
        //count>1  表示存在私密空间
        return count > 1;
    }

    /**
     * Free and total size of the data partition, joined as free/total formatted strings. blockSize
     * is held in a long, so each product is computed in 64 bits and large partitions do not
     * overflow int.
     */
    private String getRomSpace() {
        //数据分区剩余空间/总空间
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();
        long availableBlocks = stat.getAvailableBlocks();
        String totalRom = Formatter.formatFileSize(getApplicationContext(),
                totalBlocks * blockSize);
        String availableRom = Formatter.formatFileSize(getApplicationContext(),
                availableBlocks * blockSize);
        return availableRom + "/" + totalRom;
    }


    /**
     * Reads the ICCIDs of slots 0 and 1 and copies them into deviceInfo. Without READ_PHONE_STATE
     * it returns before touching anything. An empty slot keeps the previous field value, which
     * starts as an empty string.
     */
    public void setIccid() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        SubscriptionInfo simInfo1 = SubscriptionManager.from(this).getActiveSubscriptionInfoForSimSlotIndex(0);
        if (simInfo1 != null) {
            iccid1 = simInfo1.getIccId();
        }
        SubscriptionInfo simInfo2 = SubscriptionManager.from(this).getActiveSubscriptionInfoForSimSlotIndex(1);
        if (simInfo2 != null) {
            iccid2 = simInfo2.getIccId();
        }
        deviceInfo.setIccid1(iccid1);
        deviceInfo.setIccid2(iccid2);
    }


    /**
     * 打开本应用的详情设置界面
     */
    private void goIntentSetting() {
        // Opens this app's system details page. A failure to start it is only printed, and the
        // caller finishes the activity regardless.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Rebuilds the device snapshot and uploads it with strategyRepository.login on an io thread.
     * Code 200 stores home_activated 3, starts getUserInfo and resets repeatCount. Another code
     * reruns this method and an error restarts from getToken, both only while repeatCount is below
     * 5. At 5, the loader is hidden and a toast is shown on the UI thread. Retries and later steps
     * start from the io callback, so they run off the main thread too.
     */
    public void initDeviceInfo() {
        deviceInfo = new DeviceInfo();
        // Needs mUsageStatsManager from init(); without it the current time is uploaded.
        deviceInfo.setActiveTime(getPhoneFristStart());
        String andriodId = Settings.System.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        deviceInfo.setAndroidId(andriodId);
        deviceInfo.setAndroidVersionNum(getAndroidVersion());
        deviceInfo.setBattery(getBattery());
        deviceInfo.setBrand(getDeviceBrand());
        deviceInfo.setClientVersionName(getVersionName(this));
        deviceInfo.setClientVersionCode(getAppVersionCode());
        deviceInfo.setCpuType(getDeviceCPU());
        deviceInfo.setDeviceCode(deviceId);
        deviceInfo.setDeviceFactory(Build.MANUFACTURER);
        deviceInfo.setDeviceName(getDeviceName());
        // These hold whatever setIccid stored, or empty strings if it has not run.
        deviceInfo.setIccid1(iccid1);
        deviceInfo.setIccid2(iccid2);
        // IMEIs here always come from the reflective getIMEI, whatever the API level, so the
        // Android 10 MAC fallback in getPhoneIMEI does not apply to them.
        deviceInfo.setImei1(getIMEI(this, 0));
        deviceInfo.setImei2(getIMEI(this, 1));
        deviceInfo.setImsi1(getPhoneIMSI(0));
        deviceInfo.setImsi1(getPhoneIMSI(1));
        // getPhoneMEID supplies the wlan0 MAC here on Android 10 and later.
        deviceInfo.setMeid(getPhoneMEID(0));
        deviceInfo.setModel(Build.MODEL);
        // Stores 1 when isHide finds more than one user, else 0.
        if (isHide(this)) {
            deviceInfo.setPrivateSpaceStatus(1);
        } else {
            deviceInfo.setPrivateSpaceStatus(0);
        }
        deviceInfo.setRom(getRomSpace());

        try {
            // Both subscribing and observing on io keep the callbacks off the UI thread, which is
            // why the UI changes below go through runOnUiThread.
            strategyRepository.login(deviceInfo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io()).subscribe(new Consumer<HttpResultBean>() {
                @Override
                public void accept(HttpResultBean httpResultBean) throws Exception {
                    KLog.e(httpResultBean.toString());
                    if (httpResultBean.getCode() == 200) {
                        MmkvUtils.getInstance().putString("home_activated", "3");
                        getUserInfo();
                        repeatCount = 0;
                    } else {
                        if(repeatCount < 5){
                            repeatCount++;
                            initDeviceInfo();
                        }else{
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    removeLoadingDialog();
                                    ToastUtils.showLong("上传设备信息已重复5次，无法获取");
                                }
                            });
                        }
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    KLog.e(throwable.fillInStackTrace());
                    throwable.printStackTrace();
                    // An error restarts the chain at getToken instead of repeating the upload; a
                    // successful token call leads back here.
                    if (repeatCount < 5) {
                        repeatCount++;
                        getToken();
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                removeLoadingDialog();
                                ToastUtils.showLong("上传设备信息已重复5次，无法获取");
                            }
                        });
                    }
                }
            });
        } catch (Exception e) {
            // Catches exceptions thrown while building the request or subscribing, and retries
            // under the same limit of 5.
            e.printStackTrace();
            KLog.e(e.toString());
            if (repeatCount < 5) {
                repeatCount++;
                initDeviceInfo();
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        removeLoadingDialog();
                        ToastUtils.showLong("上传设备信息已重复5次，无法获取");
                    }
                });
            }
        }
    }


    /**
     * Returns the brand followed by 平板 on tablets, or by 手机 otherwise, as decided by
     * DeviceUtils.isTablet.
     */
    private String getDeviceName() {
        String deviceName = Build.BRAND;

        if (DeviceUtils.isTablet(Utils.getContext())) {
            deviceName += "平板";
        } else {
            deviceName += "手机";
        }

        return deviceName;
    }

    /**
     * Routes to the overlay permission screen; every caller finishes this activity right after.
     */
    private void requestOverlayPermission() {
        ARouter.getInstance().build("/permission/Overlay").navigation();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        //移除事件防止内存泄漏
        RxSubscriptions.remove(subscribe);
    }

    /**
     * Sets up everything the rest of the class reads: default avatar, system services,
     * repositories, listeners and the device code. The device code must be stored before
     * initAliPush, because initJpush reads it back from MMKV as the alias.
     */
    public void init() {
        String head = MmkvUtils.getInstance().getString("user_head");
        // A first launch without an avatar stores the default boy image as base64 under user_head;
        // getUserInfo may replace it later.
        if (TextUtils.isEmpty(head) || "".equals(head)) {

            Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.head_boy);
            String base64Str = ImageScalingUtil.savePNGAndToBase64(bitmap);
            MmkvUtils.getInstance().putString("user_head", base64Str);
        }
        mUsageStatsManager = (UsageStatsManager) getSystemService(Context.USAGE_STATS_SERVICE);
        dpm = (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);
        if (strategyRepository == null) {
            strategyRepository = StrategyRepository.getInstance(HttpStrategyDataSourceImpl.getInstance(RetrofitClient.getInstance().create(StrategyApiService.class)),
                    LocalStrategyDataSourceImpl.getInstance());
        }
        if (usageRepository == null) {
            // The usage repository is created with no remote source, only the local one.
            usageRepository = UsageRepository.getInstance(null, LocalUsageDataSourceImpl.getInstance());
        }
        iv = binding.ivCode;
        // The school entry opens the scanner screen and closes this one.
        binding.tvSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到扫一扫界面
                Intent intent = new Intent(LoginActivity.this, CaptureActivity.class);
                startActivity(intent);
                finish();
            }
        });
        deviceId = MmkvUtils.getInstance().getString("device_code");
        if (TextUtils.isEmpty(deviceId) || "".equals(deviceId)) {
            // UUID text is 36 characters with 4 hyphens. Removing them leaves 32 hex characters,
            // which are stored so every later launch reuses the same code.
            deviceId = UUID.randomUUID().toString();
            deviceId = String.valueOf(deviceId.replaceAll("-", ""));
            MmkvUtils.getInstance().putString("device_code", deviceId);
        }

        initAliPush();

        // An active message starts activation. Sending through httpHandler moves the work onto the
        // main thread that created the handler, whichever thread posted the message.
        subscribe = RxBus.getDefault().toObservable(MessageData.class).subscribe(new Consumer<MessageData>() {
            @Override
            public void accept(MessageData m) throws Exception {
                // Only the active type reacts; other MessageData types, such as the updateInfo
                // event this class posts, are ignored here.
                if (m.getType().equals("active")) {
                    //显示加载框并开始激活流程
                    httpHandler.sendEmptyMessage(0);
                }
            }
        });
        RxSubscriptions.add(subscribe);
        ivLoading = findViewById(R.id.iv_loading);


        // The agreement and privacy labels open their text screens without finishing this one.
        binding.tvUserAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               Intent intent=new Intent(LoginActivity.this, PermitActivity.class);
               startActivity(intent);
            }
        });

        binding.tvPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(LoginActivity.this, PrivacyActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Created during field initialisation on the main thread, so the no-argument Handler uses the
     * main looper. Any message, whatever its what value, shows the loader and starts the chain at
     * getToken.
     */
    Handler httpHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            showLoadingDialog();
            getToken();
        }
    };

    /**
     * First activation step. On code 200 it stores the token with a bearer prefix (access token
     * abc becomes bearer abc), along with the userId and home_activated 2. It then starts
     * initDeviceInfo and resets repeatCount. Other codes, errors and a synchronous exception all
     * retry getToken while repeatCount is below 5.
     */
    public void getToken() {
        try {

            strategyRepository.getToken()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io()).subscribe(new Consumer<TokenBean>() {
                @Override
                public void accept(TokenBean tokenBean) throws Exception {
                    //保存用户id  保存token
                    KLog.d("返回状态码:" + tokenBean.getCode());
                    if (200 == tokenBean.getCode()) {
                        KLog.d("获取Token成功    id为" + tokenBean.getData().getUserId());
                        MmkvUtils.getInstance().putString("token", "bearer " + tokenBean.getData().getAccess_token());
                        MmkvUtils.getInstance().putString("userId", tokenBean.getData().getUserId());
                        MmkvUtils.getInstance().putString("home_activated", "2");
                        initDeviceInfo();
                        repeatCount = 0;
                    } else {
                        if (repeatCount < 5) {
                            repeatCount++;
                            getToken();
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    removeLoadingDialog();
                                    ToastUtils.showLong("上传设备信息已重复5次，无法获取");
                                }
                            });
                        }
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    throwable.printStackTrace();
                    KLog.e(throwable.getMessage());
                    if (repeatCount < 5) {
                        repeatCount++;
                        getToken();
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                removeLoadingDialog();
                                ToastUtils.showLong("上传设备信息已重复5次，无法获取");
                            }
                        });
                    }
                }
            });
        } catch (Exception e) {
            // Catches exceptions thrown while building or subscribing, for example when
            // strategyRepository has not been created yet.
            e.printStackTrace();
            KLog.e(e.toString());
            if (repeatCount < 5) {
                repeatCount++;
                getToken();
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        removeLoadingDialog();
                        ToastUtils.showLong("上传设备信息已重复5次，无法获取");
                    }
                });
            }
        }
    }

    /**
     * Third step: fetches the child's profile and stores name, gender, birthday and phone. It then
     * normalises the avatar and continues with getParentInfo using the child's userId.
     * home_activated becomes 4 before the parent step runs. An exception thrown inside this
     * consumer, for instance an IOException from write, is delivered to the error consumer and
     * counts as a retry.
     */
    public void getUserInfo() {
        strategyRepository.findUserInfo().subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).subscribe(new Consumer<ChildAccountInfoBean>() {
            @Override
            public void accept(ChildAccountInfoBean childAccountInfoBean) throws Exception {
                KLog.d("返回信息：" + childAccountInfoBean.toString());
                if (childAccountInfoBean != null) {
                    MmkvUtils.getInstance().putString("home_activated", "4");
                    KLog.e("孩子姓名:" + childAccountInfoBean.getName() + "   生日:" + childAccountInfoBean.getBirthday());
                    MmkvUtils.getInstance().putString("user_name", childAccountInfoBean.getName());
                    MmkvUtils.getInstance().putString("user_sex", childAccountInfoBean.getGender());
                    MmkvUtils.getInstance().putString("user_birthday", childAccountInfoBean.getBirthday());
                    MmkvUtils.getInstance().putString("user_phone", childAccountInfoBean.getPhone());
                    String icon = childAccountInfoBean.getPictureProfile();
                    // A data URI such as data:image/png;base64,AAAA is cut at the comma to AAAA.
                    // Plain base64 with no comma is kept as it is, and an empty value stays empty.
                    if (!TextUtils.isEmpty(icon) && !icon.equals("")) {
                        String[] head = icon.split(",");
                        if (head.length > 1) {
                            icon = head[1];
                        }
                    }
                    MmkvUtils.getInstance().putString("user_head", icon);
                    // Writes the avatar back as a full data URI to data.txt on external storage.
                    write("data:image/png;base64," + icon);

                    // Gender 2 with no picture falls back to the girl image. For any other gender,
                    // an empty picture replaces the default avatar stored in init().
                    if (childAccountInfoBean.getGender().equals("2")) {
                        if (TextUtils.isEmpty(icon)) {
                            Bitmap bitmap = BitmapFactory.decodeResource(LoginActivity.this.getResources(), R.mipmap.head_girl);
                            String base64Str = ImageScalingUtil.savePNGAndToBase64(bitmap);
                            MmkvUtils.getInstance().putString("user_head", base64Str);
                        }
                    }

                    // Passes the child's userId from the profile rather than the MMKV copy that
                    // step 4 uses when resuming.
                    getParentInfo(childAccountInfoBean.getUserId());
                } else {
                    if (repeatCount < 5) {
                        repeatCount++;
                        getUserInfo();
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                removeLoadingDialog();
                                ToastUtils.showLong("获取用户信息已重复5次，无法获取");
                            }
                        });
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                if (repeatCount < 5) {
                    repeatCount++;
                    getUserInfo();
                } else {
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            removeLoadingDialog();
                            ToastUtils.showLong("获取用户信息已重复5次，无法获取");
                        }
                    });
                }
            }
        });

    }

    /**
     * Last step: loads every parent linked to childId. It rebuilds parent_userid as a slash-joined
     * list, so ids 11, 22 and 11 give 11/22. home_parent_userid keeps the last entry whose
     * relationship is not 师生. Each such entry then overwrites the single-parent fields, marks
     * activated and home_activated true, and posts an updateInfo event. Finally it routes like
     * initPermission and finishes.
     */
    public void getParentInfo(final String childId) {
        try {
            strategyRepository.findAllParentInfo(childId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io()).subscribe(new Consumer<List<ParentAccountInfoDb>>() {
                @Override
                public void accept(List<ParentAccountInfoDb> parentAccountInfoDbs) throws Exception {
                    // An empty list throws at get(0); that goes to the error consumer and counts
                    // as a retry.
                    KLog.d("请求返回内容" + parentAccountInfoDbs.get(0).toString());
                    ParentAccountInfoDb parentAccountInfoDb = parentAccountInfoDbs.get(0);
                    if (parentAccountInfoDbs != null && parentAccountInfoDbs.size() > 0) {
                        // Cleared so ids from an earlier activation do not carry over into the
                        // rebuilt list.
                        MmkvUtils.getInstance().putString("parent_userid", "");
                    }
                    for (ParentAccountInfoDb infoDb : parentAccountInfoDbs) {
                        String userId_Parents = MmkvUtils.getInstance().getString("parent_userid");   //保存家长的userId
                        if (!"师生".equals(infoDb.getRelationship())){
                            MmkvUtils.getInstance().putString("home_parent_userid",infoDb.getUserId());
                        }
                        if (TextUtils.isEmpty(userId_Parents)) {
                            MmkvUtils.getInstance().putString("parent_userid", infoDb.getUserId());
                        } else {
                            // A userId already found in the joined string is not appended again.
                            if (!userId_Parents.contains(infoDb.getUserId())) {
                                MmkvUtils.getInstance().putString("parent_userid", (userId_Parents + "/" + infoDb.getUserId()));
                            }
                        }
                    }
                    if (parentAccountInfoDbs != null) {
                        for (ParentAccountInfoDb infoDb : parentAccountInfoDbs) {
                            String relationship = infoDb.relationship;
                            KLog.e("relationship:" + relationship);
                            // Entries with the 师生 relationship are skipped, so with several other
                            // parents the last one's fields win.
                            if (!TextUtils.isEmpty(relationship) && !"".equals(relationship) && relationship.equals("师生")) {
                                continue;
                            }
                            MmkvUtils.getInstance().putString("parent_deviceid", infoDb.getDeviceId());
                            MmkvUtils.getInstance().putString("parent_name", infoDb.getName());   //存家长姓名
                            MmkvUtils.getInstance().putString("relationship", infoDb.getRelationship());   //存家长关系
                            MmkvUtils.getInstance().putString("parent_userid_push", infoDb.getUserId());
                            KLog.d("家长与自己的关系" + infoDb.getRelationship());

                            // Setting activated to true here is what makes later launches skip
                            // activation in initPermission. When every entry is 师生 it is not set,
                            // yet the routing below still runs.
                            MmkvUtils.getInstance().putString("activated", "true");
                            MmkvUtils.getInstance().putString("home_activated", "true");
                            MessageData d = new MessageData();
                            d.setType("updateInfo");
                            RxBus.getDefault().post(d);
                            KLog.d("孩子端DeviceId：" + MmkvUtils.getInstance().getString("device_code"));
                            KLog.d("孩子端UserId：" + MmkvUtils.getInstance().getString("userId"));
                            KLog.d("家长端DeviceId：" + MmkvUtils.getInstance().getString("parent_deviceid"));
                            KLog.d("家长端UserId：" + MmkvUtils.getInstance().getString("parent_userid"));
                        }
                        String isSet = MmkvUtils.getInstance().getString("permission_is_set");
                        if (TextUtils.isEmpty(isSet) || "".equals(isSet)) {
                            requestOverlayPermission();
                            LoginActivity.this.finish();
                        } else {
                            if (isSet.equals("true")) {
                                KLog.d("login -->  Main");
                                ARouter.getInstance().build("/main/Main").navigation();
                                LoginActivity.this.finish();
                            } else {
                                requestOverlayPermission();
                                LoginActivity.this.finish();
                            }
                        }

                    } else {
                        if (repeatCount < 5) {
                            repeatCount++;
                            getParentInfo(childId);
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    removeLoadingDialog();
                                    ToastUtils.showLong("获取家长信息已重复5次，无法获取");
                                }
                            });
                        }
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    throwable.printStackTrace();
                    if (repeatCount < 5) {
                        repeatCount++;
                        getParentInfo(childId);
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                removeLoadingDialog();
                                ToastUtils.showLong("获取家长信息已重复5次，无法获取");
                            }
                        });
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (repeatCount < 5) {
                repeatCount++;
                getParentInfo(childId);
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        removeLoadingDialog();
                        ToastUtils.showLong("获取家长信息已重复5次，无法获取");
                    }
                });
            }
        }
    }

    /**
     * Posts to the UI thread so it can be called from any thread; Glide loads the loading2
     * resource into ivLoading.
     */
    public void showLoadingDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Glide.with(LoginActivity.this)
                        .load(R.mipmap.loading2)
                        .into(ivLoading);
                ivLoading.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Touches the view directly, so it must run on the UI thread; every call site in this class
     * wraps it in runOnUiThread.
     */
    public void removeLoadingDialog() {
        ivLoading.setVisibility(View.GONE);
    }

    /**
     * Does nothing unless external storage is mounted. An existing data.txt at the storage root is
     * deleted first, so the append flag starts from an empty file and the file ends up holding
     * only this string.
     */
    public static void write(String imgBase64) throws IOException {

        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {//判断是否安装sd卡

            File file = Environment.getExternalStorageDirectory();//获取跟目录

            File fileName = new File(file, "data.txt");//文件路径

            if (fileName.exists()) {//判断文件是否存在

                fileName.delete();//删除源文件

            }
            FileWriter fw = new FileWriter(fileName, true);//创建文件流
            fw.write(imgBase64);//写入文件
            fw.close();//关闭文件流
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
       super.onActivityResult(requestCode,resultCode,data);


        // Handles ZXing scan results. A cancelled scan shows a toast. Otherwise the text is split
        // on inviteCode=, and only exactly two parts lead to selectSchool. Example: text ending in
        // ?inviteCode=AB12 gives AB12, while text without the marker, or with it twice, is
        // ignored.
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if(scanResult != null){
            if(scanResult.getContents() == null){
                Toast.makeText(this,"取消扫描",Toast.LENGTH_LONG).show();
            }else{
                String [] str=scanResult.getContents().split("inviteCode=");
                if(str.length==2) {
                    selectSchool(str[1]);
                }
            }
        }else{
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * Looks up the school for the invite code and delays the reply by 10 seconds. It then stores
     * the school record and its user_domain and opens /sign/Education. Errors are only printed, so
     * a bad code leaves the user on this screen.
     */
    public void selectSchool(String code){
        strategyRepository.selectSchoolByBindingCode(code).delay(10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).subscribe(new Consumer<SchoolDb>() {
            @Override
            public void accept(SchoolDb schoolDb) throws Exception {
                strategyRepository.insertSchoolDb(schoolDb);
                MmkvUtils.getInstance().putString("school_domain", schoolDb.getUser_domain());
                ARouter.getInstance().build("/sign/Education").navigation();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
    }
    /**
     * Stores manufacturer, model, OS release, app version name and formatted total RAM in MMKV
     * under fixed keys, each time initData runs.
     */
    public void saveDeviceInfo() {
        String deviceManufacturer = getDeviceManufacturer();
        String deviceModel = getSystemModel();
        String systemVersion = getSystemVersion();
        String appVersion = getVersionName(this);
        String deviceRam = getDeviceRAM();

        MmkvUtils.getInstance().putString("device_manufacturer", deviceManufacturer);
        MmkvUtils.getInstance().putString("device_model", deviceModel);
        MmkvUtils.getInstance().putString("system_version", systemVersion);
        MmkvUtils.getInstance().putString("app_version", appVersion);
        MmkvUtils.getInstance().putString("ram", deviceRam);

    }

}
