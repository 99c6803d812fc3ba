package com.cyrinia.children;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyrinia.library_base.base.Constant;
import com.cyrinia.library_base.config.ModuleLifecycleConfig;
import com.zaltaro.tny.KXQdapplicationLike;
import com.tencent.mmkv.MMKV;
import com.fenrelix.ssbox.sdk.SSBoxSdk;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * 初始化Application
 */

public class AppApplication extends Application {

    private static final String ACTION1 = "android.intent.action.BOOT_COMPLETED";

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("application","onCreate start");
        // This runs before the process check, so it happens in every process of the app.
        KXQdapplicationLike.getInstance().onCreate( this );
        Log.d("application","onCreate start");

        String packageAndProcessName = getProcessName(this,android.os.Process.myPid());
        // Processes that are not the app process stop here and skip all setup below.
        if(!KXQdapplicationLike.isAppProcess()){
            return;
        }
        Log.d("application","AppApplication初始化本应用包名："+getPackageName());
        // getProcessName may return null. equalsIgnoreCase then gives false, and the main-process
        // setup is skipped.
        if (getPackageName().equalsIgnoreCase(packageAndProcessName)) {
            KLog.init(true);
            BaseApplication.setApplication(this);
            //引入阿里路由
            ARouter.init(this);

            String mmkvRoot = MMKV.initialize(getApplicationContext());
            SSBoxSdk.getInstance().sdkInit(this);
            System.out.println("mmkv root: " + mmkvRoot);
            //保持Launcher是活动的
            startHome();
            //初始化其它模块的Application；
            ModuleLifecycleConfig.getInstance().initModuleAhead( this );
            // Every module's Ahead hook runs first, then the Low hooks.
            ModuleLifecycleConfig.getInstance().initModuleLow( this );



            // Debug logging is switched on before init, so init itself is logged.
            JPushInterface.setDebugMode(true);   // 设置开启日志,发布时请关闭日志
            JPushInterface.init(this);            // 初始化 JPush
            SSBoxSdk.getInstance().sdkInit(this);
      }

    }

    /**
     * The launcher package is started only when the manufacturer is non-empty, matches one of the
     * two names, and that launcher is not already the default home.
     */
    private void startHome() {
        String brand =  Build.MANUFACTURER;
        if(!TextUtils.isEmpty(brand) && !isDefaultLauncher(Utils.getContext())){
            if(brand.equalsIgnoreCase("oppo") || brand.equalsIgnoreCase("vivo")){
                Log.d("application","启动熊猫桌面");
                try {
                    // This returns null if the package is not installed, and then nothing starts.
                    // Any exception is printed and ignored.
                    Intent intent = this.getPackageManager().getLaunchIntentForPackage("com.ixvatec.launcher");
                    if(intent != null){
                        // NEW_TASK is required to start an activity from the Application context.
                        // CLEAR_TASK drops any task the launcher already has.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        this.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else {
                Log.d("application","非OPPO、VIVO机型,不启动HomeLayService");
            }

        }else{
            Log.d("application","手机型号为空或设置了熊猫桌面为默认桌面，不启动HomeLayService");
        }
    }

    public  boolean isDefaultLauncher(Context context) {
        // Returns true only if the default home activity belongs to MDM_LAUNCHER_PACKAGE_NAME,
        // compared ignoring case.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent,PackageManager.MATCH_DEFAULT_ONLY);
        if(resolveInfo != null){
            //resolveInfo.activityInfo.packageName 为默认桌面的包名
            return Constant.MDM_LAUNCHER_PACKAGE_NAME.equalsIgnoreCase(resolveInfo.activityInfo.packageName);
        }
        return  false;
    };

    //获取当前的进程名
    public static String getProcessName(Context cxt, int pid) {
        // Returns null when the system gives no list or no entry has this pid.
        ActivityManager am = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        if (runningApps == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (procInfo.pid == pid) {
                return procInfo.processName;
            }
        }
        return null;
    }

    /** APP是否过了有效期,只有在过了有效期才会返回true;
     */
    private boolean isAppOutOfDate() {
        // Joining yyyy:MM:dd without colons gives an eight-digit yyyyMMdd number. Integer order
        // then follows calendar order, and the value fits in an int.
        SimpleDateFormat format = new SimpleDateFormat("yyyy:MM:dd");
        Date date = new Date();
        String currentDate = format.format(date);
        String[] strings = currentDate.split(":");
        int length = strings.length;

        String sum = "";
        for (int i = 0; i < length; i++) {
            sum = sum + strings[i];
        }
        //认为有效期到2020.12.31
        String appExperience = "20201231";
        if(Integer.parseInt(sum) > Integer.parseInt(appExperience)){
            return  true;
        }
        return false;
    }

   //根据进程的id,获取进程名
    private String getProcessNameByPid(int pid) {
        String processName = null;
        BufferedReader reader = null;
        try {
            // Returns null if the file cannot be opened or read. The reader is closed in every
            // case.
            reader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/" + pid + "/cmdline")));
            processName = reader.readLine();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
        return processName;
    }
    @Override
    protected void attachBaseContext(Context base) {
        // The base context is set before the wrapper receives it.
        super.attachBaseContext(base);

        Log.d("application","fs attachBaseContext start");
        KXQdapplicationLike.getInstance().attachBaseContext( this,base );
        Log.d("application","fs attachBaseContext end");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged( newConfig );
        KXQdapplicationLike.getInstance().onConfigurationChanged( newConfig );
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        KXQdapplicationLike.getInstance().onTerminate( );
    }

}
