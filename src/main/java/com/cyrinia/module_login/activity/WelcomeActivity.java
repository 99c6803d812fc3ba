/*
 * Runs the launch screen. It first asks the strategy repository whether a newer app version
 * exists, and if one does it offers a dialog to download and install it; otherwise it moves on to
 * the runtime permission checks. Every path that finishes or skips the update check calls
 * initPermission and sets isVersionCode, so onResume repeats the permission check after the user
 * comes back from another screen. Once all four permissions are granted, handleHelpAndLauncher
 * decides whether a bundled helper or launcher APK must be copied out of assets and installed; if
 * neither is needed, the handler opens the login route after two seconds. Download state (task id,
 * APK path and target version) is kept in MmkvUtils, so a finished download can be reused on a
 * later launch.
 */
package com.cyrinia.module_login.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyrinia.library_base.data.strategydata.StrategyRepository;
import com.cyrinia.library_base.data.strategydata.http.HttpStrategyDataSourceImpl;
import com.cyrinia.library_base.data.strategydata.http.service.StrategyApiService;
import com.cyrinia.library_base.data.strategydata.local.LocalStrategyDataSourceImpl;
import com.cyrinia.library_base.entity.GetUpdateBean;
import com.cyrinia.library_base.utils.ManufactuerUtils;
import com.cyrinia.library_base.utils.RetrofitClient;
import com.cyrinia.module_control.control.DeviceManager;
import com.cyrinia.module_download.utils.DownloadUtils;
import com.cyrinia.module_login.R;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MmkvUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * CheckResult is suppressed because initVersonCode does not keep the Disposable returned by
 * subscribe.
 */
@SuppressLint("CheckResult")
public class WelcomeActivity extends AppCompatActivity {
    /**
     * Request code passed to requestPermissions in initPermission.
     */
    private static final int PERMISSION_REQUEST = 1;

    /**
     * All four must be granted before handleHelpAndLauncher runs.
     */
    String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Scratch list that initPermission clears and refills with the permissions still denied on
     * each call.
     */
    List<String> mPermissionList = new ArrayList<>();
    /**
     * Holds only the latest AlertDialog from showCustomDialog, so that a new one can cancel the
     * previous one first.
     */
    private android.app.AlertDialog dialog;
    /**
     * Built lazily on the first update check made with a network connection.
     */
    StrategyRepository strategyRepository = null;
    /**
     * False until the update flow has finished or been skipped. While it is false, onResume does
     * not start permission requests, so they cannot cover the update dialog.
     */
    private boolean isVersionCode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        KLog.e("欢迎来到熊猫守护");
        System.out.println("欢迎来到熊猫守护");
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // On API 21 and above the translucent flags are cleared again and replaced by layout
        // flags, so content draws under transparent status and navigation bars.
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor and
        // setNavigationBarColor to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        KLog.d("welcome");
        // Starts the whole chain: update check, then permissions, then the helper and launcher
        // checks, then login.
        initVersonCode();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Calling the override below resets the scale back to the default.
        if (newConfig.fontScale != 1)//非默认值
            getResources();
    }

    /**
     * Whenever the system fontScale differs from 1, this replaces the resources' configuration
     * with defaults through updateConfiguration. Text in this activity therefore keeps its size
     * whatever the user's font setting. setToDefaults resets every field of the new Configuration,
     * not only fontScale.
     */
    @SuppressLint("Override")
    @Override
    public Resources getResources() {//重写getResources ( ) 方法，保持APP不受字体视觉变动影响
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        //非默认值
        if (config.fontScale != 1) {
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    private void initVersonCode() {
        // With no network the version check is skipped and the flow goes straight to permissions.
        if (!NetworkUtil.isNetworkAvailable(this)) {//网络未连接
            initPermission();
            isVersionCode = true;
            return;
        }
        if (strategyRepository == null) {
            // The repository combines an HTTP source built on the Retrofit StrategyApiService with
            // a local source.
            strategyRepository = StrategyRepository.getInstance(
                    HttpStrategyDataSourceImpl.getInstance(RetrofitClient.getInstance().create(StrategyApiService.class))
                    , LocalStrategyDataSourceImpl.getInstance());
        }
        KLog.i("<<更新>>-->开始校验版本");
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            // The request runs on the io scheduler, and the result is handled on the main thread
            // because the handlers show dialogs and toasts.
            strategyRepository.getUpdate(packageInfo.versionCode, packageInfo.packageName, packageInfo.versionName)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<GetUpdateBean>() {
                        @Override
                        public void accept(GetUpdateBean getUpdateBean) throws Exception {
                            KLog.i("更新response：" + getUpdateBean.toString());
                            // Only code 200 is read as success. Any other code shows the server's
                            // msg as a toast and continues to permissions.
                            if (200 == getUpdateBean.getCode()) {
                                // Example: installed versionCode 12 and server newVersionCode 13
                                // means an update is offered; 13 against 13 falls through to
                                // "already latest".
                                if (packageInfo.versionCode < getUpdateBean.getData().getNewVersionCode()) {//有最新版本，需要校验
                                    //判断是否有下载地址
                                    if (!TextUtils.isEmpty(getUpdateBean.getData().getApkUrl())) {
                                        // A stored APK is reused only if no download is running
                                        // (task id 0), a path was saved, and the saved version
                                        // equals the server's new version. For example, a saved 13
                                        // against a server 14 starts a fresh download.
                                        if ((MmkvUtils.getInstance().getInt("DOWNLOADTASKID") == 0)
                                                && (!TextUtils.isEmpty(MmkvUtils.getInstance().getString("NEWAPKPATH")))
                                                && (MmkvUtils.getInstance().getInt("NEWAPKVERSIONCODE") == getUpdateBean.getData().getNewVersionCode())) {
                                            // The saved file may have been removed since it was
                                            // downloaded, so its existence is checked before the
                                            // install dialog is offered.
                                            if (new File(MmkvUtils.getInstance().getString("NEWAPKPATH")).exists()) {//本地有安装包
                                                KLog.i("<<更新>>-->本地有可用安装包");
                                                starapk(getUpdateBean.getData().getUpdateType());
                                            } else {
                                                KLog.i("<<更新>>-->下载弹窗");
                                                startDownload(getUpdateBean);
                                            }
                                        } else {
                                            KLog.i("<<更新>>-->下载弹窗");
                                            startDownload(getUpdateBean);
                                        }
                                    } else {
                                        KLog.i("<<更新>>-->有新版本需要更新。但是下载地址返回为空");
                                        initPermission();
                                        isVersionCode = true;
                                    }
                                } else {
                                    KLog.i("<<更新>>-->已经是最新版本");
                                    initPermission();
                                    isVersionCode = true;
                                }
                            } else {
                                ToastUtils.showShort(getUpdateBean.getMsg());
                                initPermission();
                                isVersionCode = true;
                            }

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A failed request or parse does not block launch; the flow continues
                            // as if no update were available.
                            throwable.printStackTrace();
                            initPermission();
                            isVersionCode = true;
                        }
                    });
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a non-cancelable dialog that shows the current and new version names. Back and cancel
     * both close it and continue to permissions, while yes starts the download and switches the
     * buttons to their in-progress state.
     */
    private void startDownload(GetUpdateBean getUpdateBean) {
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            Dialog dialog = new Dialog(this);
            final View view = View.inflate(this, R.layout.dialog_checkupdate, null);
            dialog.setContentView(view);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.setCancelable(false);
            final ProgressBar mProgressbar = (ProgressBar) view.findViewById(R.id.mProgressbar);
            final TextView mTvMsg = (TextView) view.findViewById(R.id.mTv_msg);
            mTvMsg.setText("当前版本：" + packageInfo.versionName + "\n最新版本：" + getUpdateBean.getData().getNewVersionName());
            final Button mBtnBack = (Button) view.findViewById(R.id.mBtn_back);
            mBtnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    initPermission();
                    isVersionCode = true;
                }
            });
            final TextView mBtnCancel = (TextView) view.findViewById(R.id.mBtn_cancel);
            // Update type 3, which the code treats as mandatory, hides cancel so the update cannot
            // be skipped.
            if (3 == getUpdateBean.getData().getUpdateType()) {
                mBtnCancel.setVisibility(View.GONE);
            } else {
                mBtnCancel.setVisibility(View.VISIBLE);
            }
            mBtnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    initPermission();
                    isVersionCode = true;
                }
            });
            final Button mBtnYes = (Button) view.findViewById(R.id.mBtn_yes);
            mBtnYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Once the download starts, yes and cancel are hidden. Only non-mandatory
                    // updates show back, which lets the user continue to the app while the
                    // download runs.
                    if (3 == getUpdateBean.getData().getUpdateType()) {
                        mBtnCancel.setVisibility(View.GONE);
                        mBtnYes.setVisibility(View.GONE);
                        mBtnBack.setVisibility(View.GONE);
                    } else {
                        mBtnCancel.setVisibility(View.GONE);
                        mBtnYes.setVisibility(View.GONE);
                        mBtnBack.setVisibility(View.VISIBLE);
                    }
                    // The file goes into the app-specific external Downloads directory and is
                    // named from a fixed prefix plus the new version name.
                    DownloadUtils.getInstance().startDownload(getUpdateBean.getData().getApkUrl(), String.valueOf(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)), "熊猫守望孩子端" + getUpdateBean.getData().getNewVersionName() + ".apk", new FileDownloadListener() {
                        @Override
                        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                            // A non-zero DOWNLOADTASKID marks a download in progress. Together
                            // with the path and version, it lets initVersonCode decide on a later
                            // launch whether the saved APK can be reused.
                            MmkvUtils.getInstance().putInt("NEWAPKVERSIONCODE", getUpdateBean.getData().getNewVersionCode());
                            MmkvUtils.getInstance().putString("NEWAPKPATH", task.getPath());
                            MmkvUtils.getInstance().putInt("DOWNLOADTASKID", task.getId());
                        }

                        @Override
                        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                            KLog.i("<<FileDownload>>-->下载进度回调：总大小：" + totalBytes + "  当前进度：" + soFarBytes);
                            // The maximum is set on every callback from the totalBytes the
                            // download reports, so the bar's scale matches the file size.
                            mProgressbar.setMax(totalBytes);
                            mProgressbar.setProgress(soFarBytes);
                        }

                        @Override
                        protected void completed(BaseDownloadTask task) {
                            // Resetting the id to 0 marks the saved APK as complete, which is one
                            // of the three conditions of the reuse check in initVersonCode.
                            MmkvUtils.getInstance().putInt("DOWNLOADTASKID", 0);
                            dialog.dismiss();
                            // Mandatory updates go straight to the installer. Otherwise, if this
                            // activity is still on top, the install dialog is shown with type 1 so
                            // its cancel stays visible; if not, DialogActivity is opened in a new
                            // task.
                            if (getUpdateBean.getData().getUpdateType() == 3) {//强制更新
                                DownloadUtils.getInstance().startAPK(task.getPath());
                            } else {//非强制更新
                                if (isTopActivity("WelcomeActivity",WelcomeActivity.this)) {
                                    starapk(1);
                                }else {
                                    Intent intent = new Intent(getApplicationContext(), DialogActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            }
                        }

                        @Override
                        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                        }

                        @Override
                        protected void error(BaseDownloadTask task, Throwable e) {
                            // Clearing the id and showing yes again lets the user retry; cancel
                            // comes back only for non-mandatory updates.
                            MmkvUtils.getInstance().putInt("DOWNLOADTASKID", 0);
                            mBtnYes.setVisibility(View.VISIBLE);
                            if (3 != getUpdateBean.getData().getUpdateType()) {
                                mBtnCancel.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        protected void warn(BaseDownloadTask task) {

                        }
                    });
                }
            });
            // The dialog is shown for every update type.
            if (getUpdateBean.getData().getUpdateType() == 3) {
                dialog.show();
            } else {
                dialog.show();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * Offers to install the APK at the saved NEWAPKPATH in a non-cancelable dialog. Its cancel
     * view closes the dialog and continues to permissions, and type 3 hides it so installing is
     * the only choice.
     */
    private void starapk(Integer updateType) {
        Dialog dialog = new Dialog(this);
        final View view = View.inflate(this, R.layout.dialog_startapk, null);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(false);
        // Despite its name, this variable holds the cancel view.
        final TextView mTvMsg = (TextView) view.findViewById(R.id.mBtn_cancel);
        mTvMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                initPermission();
                isVersionCode = true;
            }
        });
        Button mBtnYs = (Button) view.findViewById(R.id.mBtn_ys);
        mBtnYs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open while the installer is launched with the saved path.
                DownloadUtils.getInstance().startAPK(MmkvUtils.getInstance().getString("NEWAPKPATH"));
            }
        });
        if (updateType.intValue() == 3) {
            mTvMsg.setVisibility(View.GONE);
        }
        dialog.show();
    }

    /**
     * Reads the top activity of the first task that getRunningTasks returns and checks whether its
     * class name contains cmdName as a substring. For example,
     * "com.cyrinia.module_login.activity.WelcomeActivity" contains "WelcomeActivity", so the
     * result is true.
     */
    private boolean isTopActivity(String cmdName, Context context) {
        ActivityManager manager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        ComponentName cn = manager.getRunningTasks(1).get(0).topActivity;
        String shortClassName = cn.getClassName();
        cn.getPackageName();

        if (shortClassName.contains(cmdName)) {
            return true;
        }
        return false;
    }


    /**
     * Created without a Looper argument, so it uses the looper of the thread that builds the
     * activity. On any message it opens the "/sign/Login" route, finishes, and drops queued
     * messages so login is not opened twice.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            ARouter.getInstance().build("/sign/Login").navigation();
            finish();
            handler.removeCallbacksAndMessages(null);
        }
    };

    /**
     * The emmhelp check comes before the launcher check. Login is scheduled, 2000 ms later, only
     * when neither install is needed; the install dialogs leave through finish instead.
     */
    private void handleHelpAndLauncher() {
        if (isInstallEmmhelp()) {
            handleEmmhelp();
        } else if (isInstallLauncher()) {
            handleLauncher();
        } else {
            handler.sendEmptyMessageDelayed(0, 2000);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        KLog.i("onResume");
        // Once the update flow is done, each resume checks the permissions again, for example
        // after returning from the settings page or the system permission dialog.
        if (isVersionCode) {
            initPermission();
        }
    }

    /**
     * The dialog cannot be cancelled, so copying and installing the helper followed by finish is
     * the only way out.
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

    private void handleLauncher() {
        showCustomDialog("请您点击确定，安装熊猫桌面", "去安装", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                installLauncher();
                finish();
            }
        });
    }

    /**
     * Any dialog still held in the field is cancelled before a new one is built, so at most one of
     * these is tracked at a time.
     */
    private void showCustomDialog(String msg, String btnMsg, DialogInterface.OnClickListener listener) {
        if (null != dialog) {
            dialog.cancel();
        }

        dialog = new android.app.AlertDialog.Builder(this)
                .setMessage(msg)
                .setTitle(getResources().getString(R.string.app_name))
                .setIcon(R.mipmap.app_icon)
                .setCancelable(false)
                .setPositiveButton(btnMsg, listener)
                .create();

        //设置不能取消
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Returns true only when isXiaomi holds for the manufacturer and the emmhelp package is either
     * missing or has a versionCode below 4000021. Example on such a device: 4000020 gives true and
     * 4000021 gives false. A missing package leaves flag at its initial true.
     */
    private boolean isInstallEmmhelp() {
        boolean flag = true;
        PackageManager manager = Utils.getContext().getPackageManager();
        String brand = Build.MANUFACTURER;
        try {
            PackageInfo packInfo = manager.getPackageInfo("com.evvevel.emmhelp", 0);
            int emmhelpVersionCode = packInfo.versionCode;
            KLog.d("emmhelp当前版本号：" + emmhelpVersionCode);
            int configVersionCode = 0;

            // On other brands the threshold stays 0, so the comparison gives false; the brand
            // check below forces false anyway.
            if (ManufactuerUtils.isXiaomi(brand)) {
                configVersionCode = 4000021;
            }

            KLog.d("emmhelp配置版本号：" + emmhelpVersionCode);
            if (emmhelpVersionCode < configVersionCode) {
                flag = true;
            } else {
                flag = false;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            KLog.d(e.getMessage());
        }

        // Overrides whatever the package lookup decided.
        if (!ManufactuerUtils.isXiaomi(brand)) {
            flag = false;
        }

        return flag;
    }

    /**
     * Below API 26, or when isXiaomi holds, the result is false. Otherwise it is true when the
     * launcher package is missing or its versionCode is below 30; for example, 29 gives true.
     */
    private boolean isInstallLauncher() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }

        boolean flag = true;
        PackageManager manager = Utils.getContext().getPackageManager();
        String brand = Build.MANUFACTURER;
        try {
            PackageInfo packInfo = manager.getPackageInfo("com.ixvatec.launcher", 0);
            int emmhelpVersionCode = packInfo.versionCode;
            KLog.d("launcher当前版本号：" + emmhelpVersionCode);
            int configVersionCode = 30;
            KLog.d("emmhelp配置版本号：" + configVersionCode);
            if (emmhelpVersionCode < configVersionCode) {
                flag = true;
            } else {
                flag = false;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            KLog.d(e.getMessage());
        }

        if (ManufactuerUtils.isXiaomi(brand)) {
            flag = false;
        }

        return flag;
    }

    /**
     * Copies assets/apk/launcher.apk into the MDM/apk folder under Utils.getRootForder and hands
     * the copy to DeviceManager.install. An empty path means the copy failed.
     */
    private void installLauncher() {

        String brand = Build.BRAND;

        KLog.d("开始安装Launcher！");
        String sourcePath = "apk/" + "launcher.apk";
        String destPath = Utils.getRootForder() + File.separator + "MDM/apk/";
        String launcherPath = copyAssetsFile(sourcePath, destPath, "launcher.apk");
        if (TextUtils.isEmpty(launcherPath)) {
            KLog.e("安装Launcher失败，路径为空");
            return;
        }

        DeviceManager.getSingleton().install(launcherPath, "com.evvevel.emmhelp");

    }

    /**
     * apkName is set only when isXiaomi holds. When this method is reached through handleEmmhelp,
     * isInstallEmmhelp has already required that for the same manufacturer string.
     */
    private void installEmmhelp() {

        String brand = Build.MANUFACTURER;

        KLog.d("开始安装！");
        if (!TextUtils.isEmpty(brand)) {
            String apkName = "";

            if (ManufactuerUtils.isXiaomi(brand)) {
                apkName = "emmhelp-mi-new.apk";
            }

            String sourcePath = "apk/" + apkName;
            String destPath = Utils.getRootForder() + File.separator + "MDM/apk/";
            String emmhelpPath = copyAssetsFile(sourcePath, destPath, apkName);
            if (TextUtils.isEmpty(emmhelpPath)) {
                KLog.e("安装EMMhelp失败，路径为空");
                return;
            }

            DeviceManager.getSingleton().install(emmhelpPath, "com.evvevel.emmhelp");

        } else {
            KLog.e("获取 Build.BRAND 为空");
        }

    }

    /**
     * Streams the asset in 1024-byte chunks into destPath/apkName, creating the directory when
     * needed. FileOutputStream truncates any existing file, so an older copy is overwritten. It
     * returns the absolute path on success and "" after an IOException, and callers test for that
     * with isEmpty.
     */
    private String copyAssetsFile(String sourcePath, String destPath, String apkName) {
        InputStream is = null;
        OutputStream os = null;

        try {
            is = Utils.getContext().getAssets().open(sourcePath);
            String localPath = "";

            //如果目录不存在，创建
            File file = new File(destPath);
            if (!file.exists() || !file.isDirectory()) {
                file.mkdirs();
            }

            // destPath already ends in a separator, so the path gets a doubled slash; java.io.File
            // normalizes it.
            localPath = destPath + File.separator + apkName;

            //新建目标文件
            File tarFile = new File(localPath);

            KLog.d("当前路径：" + tarFile.getAbsolutePath());
            if (!tarFile.exists()) {
                tarFile.createNewFile();
            }

            KLog.d("开始拷贝");
            //从源文件拷贝到目标文件
            int byteNum = 0;
            os = new FileOutputStream(tarFile);
            byte[] buffer = new byte[1024];
            // read returns -1 at the end of the stream, which ends the loop.
            while ((byteNum = is.read(buffer)) > 0) {
                os.write(buffer, 0, byteNum);
            }
            //关闭流
            is.close();
            os.close();
            KLog.d("拷贝完成");
            return tarFile.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            KLog.e(e.getMessage());
        } finally {
            // Closes whichever streams were opened, including after a failure part-way through the
            // copy.
            try {
                if (is != null) {
                    is.close();
                }

                if (os != null) {
                    os.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                KLog.e(e.getMessage());
            }
        }


        return "";
    }

    /**
     * 动态检测当前应该授权的权限
     */
    private void initPermission() {
        // Requests only the permissions that are still denied. When all are granted it proceeds to
        // handleHelpAndLauncher. The result callback below does not continue the flow itself; the
        // following onResume calls this method again, so a plain denial leads to another request.
        KLog.i("initPermission");
        mPermissionList.clear();//清空没有通过的权限

        //逐个判断你要的权限是否已经通过
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);//添加还未授予的权限
            }
        }
        //申请权限
        if (mPermissionList.isEmpty()) {//未授予的权限为null表示都授予了

            KLog.e("已授权");
            handleHelpAndLauncher();
        } else {//请求权限方法
            KLog.e("未授权");
            // This local array shadows the permissions field and holds only the denied subset.
            String[] permissions = mPermissionList.toArray(new String[mPermissionList.size()]);//将List转为数组
            ActivityCompat.requestPermissions(WelcomeActivity.this, permissions, PERMISSION_REQUEST);
        }
    }

    /**
     * A permission the system will no longer ask for is granted on the app's settings page; back
     * here, onResume checks again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Stops at the first permission that was denied with no rationale to show, so the settings
        // page opens only once per result.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED
                    && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                goIntentSetting();
                return;
            }
        }
    }

    /**
     * Opens this app's details page in system settings. If no activity can handle the intent, the
     * exception is caught and only logged.
     */
    private void goIntentSetting() {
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
     * 自定义下载监听回调类
     */
    public class MyDownloadListener extends FileDownloadListener {
        /**
         * Stores the path and task id when the task is queued, but not NEWAPKVERSIONCODE, which
         * the reuse check in initVersonCode also compares.
         */
        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            MmkvUtils.getInstance().putString("NEWAPKPATH", task.getPath());
            MmkvUtils.getInstance().putInt("DOWNLOADTASKID", task.getId());
        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            KLog.i("<<FileDownload>>-->下载进度回调：总大小：" + totalBytes + "  当前进度：" + soFarBytes);
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            // Clearing the id marks the download complete, then DialogActivity is opened in a new
            // task.
            MmkvUtils.getInstance().putInt("DOWNLOADTASKID", 0);
            Intent intent = new Intent(getApplicationContext(), DialogActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }

        /**
         * Pause, error and warn are left as no-ops, so after an error DOWNLOADTASKID keeps the
         * task's id.
         */
        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {

        }

        @Override
        protected void warn(BaseDownloadTask task) {

        }
    }

}
