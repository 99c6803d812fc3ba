package com.cyrinia.module_control.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.cyrinia.module_control.ui.activity.ScreenOffOnePixelActivity;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * 监听亮屏、灭屏：灭屏时打开一像素页面 ScreenOffOnePixelActivity
 */
public class ScreenReceiver extends BroadcastReceiver {

    public void register() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        Utils.getContext().registerReceiver(this, filter);
    }

    public void unRegister() {
        Utils.getContext().unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            KLog.i("灭屏，打开一像素activity");
            Intent pixel = new Intent(context, ScreenOffOnePixelActivity.class);
            pixel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(pixel);
        } else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            KLog.i("亮屏");
        }
    }
}
