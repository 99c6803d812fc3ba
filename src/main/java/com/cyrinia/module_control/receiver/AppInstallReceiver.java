package com.cyrinia.module_control.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.cyrinia.library_base.contract._AppNotification;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * 监听应用安装和卸载：安装发 _AppNotification("1", 包名, "1")，卸载发 _AppNotification("0", 包名, "1")
 * （appType "1" 为普通应用），由 AppInfoThread 和下载任务处理
 */
public class AppInstallReceiver extends BroadcastReceiver {

    public void register() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        Utils.getContext().registerReceiver(this, filter);
    }

    public void unRegister() {
        Utils.getContext().unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getData() == null) {
            return;
        }
        String packageName = intent.getData().getSchemeSpecificPart();
        if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
            KLog.d("安装应用：" + packageName);
            RxBus.getDefault().post(new _AppNotification("1", packageName, "1"));
        } else if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())) {
            KLog.d("卸载应用：" + packageName);
            RxBus.getDefault().post(new _AppNotification("0", packageName, "1"));
        }
    }
}
