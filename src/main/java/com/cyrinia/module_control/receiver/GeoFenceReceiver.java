package com.cyrinia.module_control.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.cyrinia.library_base.data.usage.UsageRepository;
import com.cyrinia.library_base.data.usage.local.LocalUsageDataSourceImpl;
import com.cyrinia.library_base.room.db.SafeAlarmDb;
import com.cyrinia.library_base.utils.MD5Utils;
import com.cyrinia.module_control.util.GeoFenceAlarmUtil;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MmkvUtils;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * 电子栅栏事件（APSService 按定位判断进出后发出）：离开栅栏时记一条安全预警（每次离开只记一次），
 * 回到栅栏内时清除该事件，下次离开再报警
 */
public class GeoFenceReceiver extends BroadcastReceiver {
    public static final String ACTION_GEOFENCE = "com.cyrinia.module_control.action.GEOFENCE";
    /** 事件：GeoFenceAlarmUtil.HOME_OUT / SCHOOL_OUT / OFTEN_OUT */
    public static final String EXTRA_EVENT = "event";
    /** 栅栏名称 */
    public static final String EXTRA_NAME = "name";
    /** true：在栅栏内 */
    public static final String EXTRA_INSIDE = "inside";
    /** 安全预警类型：电子栅栏 */
    public static final int SAFE_ALARM_GEOFENCE = 1;

    public void register() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Utils.getContext().registerReceiver(this, new IntentFilter(ACTION_GEOFENCE), Context.RECEIVER_NOT_EXPORTED);
        } else {
            Utils.getContext().registerReceiver(this, new IntentFilter(ACTION_GEOFENCE));
        }
    }

    public void unRegister() {
        Utils.getContext().unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String event = intent.getStringExtra(EXTRA_EVENT);
        String name = intent.getStringExtra(EXTRA_NAME);
        if (event == null) {
            return;
        }
        if (intent.getBooleanExtra(EXTRA_INSIDE, true)) {
            GeoFenceAlarmUtil.removeValue(event);
            return;
        }
        if (GeoFenceAlarmUtil.getValue(event) >= 0) {
            KLog.d("电子栅栏已报警：" + event);
            return;
        }
        GeoFenceAlarmUtil.setValue(event);
        long now = GeoFenceAlarmUtil.getValue(event);
        String deviceId = MmkvUtils.getInstance().getString("device_code");
        SafeAlarmDb safeAlarmDb = new SafeAlarmDb(0, MD5Utils.encode(deviceId + event + now), event,
                event + "：" + name, now, now, MmkvUtils.getInstance().getString("userId"), SAFE_ALARM_GEOFENCE, 0,
                deviceId, MmkvUtils.getInstance().getString("home_parent_userid"));
        KLog.i("电子栅栏报警：" + safeAlarmDb.content);
        Observable.just(safeAlarmDb).subscribeOn(Schedulers.io()).subscribe(
                alarm -> UsageRepository.getInstance(null, LocalUsageDataSourceImpl.getInstance()).insertSafeAlarmDb(alarm),
                Throwable::printStackTrace);
    }
}
