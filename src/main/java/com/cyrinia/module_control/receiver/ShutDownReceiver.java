package com.cyrinia.module_control.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * 监听关机广播。关机时要做的事在代码中无从得知，这里只记录日志
 */
public class ShutDownReceiver extends BroadcastReceiver {

    public void register() {
        Utils.getContext().registerReceiver(this, new IntentFilter(Intent.ACTION_SHUTDOWN));
    }

    public void unRegister() {
        Utils.getContext().unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SHUTDOWN.equals(intent.getAction())) {
            KLog.i("手机关机");
        }
    }
}
