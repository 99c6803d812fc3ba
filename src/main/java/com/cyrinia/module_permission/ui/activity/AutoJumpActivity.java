package com.cyrinia.module_permission.ui.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyrinia.library_base.utils.ManufactuerUtils;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * Opens the maker's auto-start manager (the app's details page where there is none) and, when the
 * user comes back from it, goes on to the accessibility guide.
 */
@Route(path = "/permission/AutoJump")
public class AutoJumpActivity extends Activity {
    private static final int REQUEST_AUTO_START = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent();
        String manufacturer = Build.MANUFACTURER;
        if (ManufactuerUtils.isXiaomi(manufacturer)) {
            intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
        } else if (ManufactuerUtils.isHuawei(manufacturer)) {
            intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"));
        } else if ("vivo".equalsIgnoreCase(manufacturer)) {
            intent.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
        } else if ("OPPO".equalsIgnoreCase(manufacturer)) {
            intent.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity"));
        }
        if (intent.getComponent() == null || getPackageManager().resolveActivity(intent, 0) == null) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()));
        }
        KLog.d("自启动设置:" + intent);
        startActivityForResult(intent, REQUEST_AUTO_START);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_AUTO_START) {
            ARouter.getInstance().build("/permission/Accessibility").navigation();
            finish();
        }
    }
}
