package com.cyrinia.module_login.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.cyrinia.library_base.bean.MessageData;
import com.cyrinia.library_base.contract._Notification;
import com.cyrinia.library_base.data.usage.UsageRepository;
import com.cyrinia.library_base.data.usage.local.LocalUsageDataSourceImpl;
import com.cyrinia.library_base.room.db.MessageDb;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.KLog;

/**
 * Turns a pushed custom message into the bus event the app waits for. The message is a JSON object:
 * {"notificationId": id} posts _Notification(id); {"type": t, "content": c} posts MessageData(t, c)
 * when t is a type the app listens for. A parent's message ("updateMessage") is stored as a MessageDb row first.
 */
public class PushMessageReceiver extends BroadcastReceiver {
    private static final List<String> TYPES = Arrays.asList("active", "applyDelay", "exit", "jumpHome",
            "closeHomeLayer", "updateDelayMessage");

    @Override
    public void onReceive(Context context, Intent intent) {
        String message = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE);
        KLog.d("<<<<<Jpush>>>>> 收到消息：" + message);
        try {
            JsonObject json = JsonParser.parseString(message).getAsJsonObject();
            if (json.has("notificationId")) {
                RxBus.getDefault().post(new _Notification(json.get("notificationId").getAsString()));
            } else {
                MessageData data = new Gson().fromJson(json, MessageData.class);
                if ("updateMessage".equals(data.getType())) {
                    // a parent's message is stored before the message screen reloads on the same event
                    Observable.just(data).observeOn(Schedulers.io())
                            .doOnNext(m -> UsageRepository.getInstance(null, LocalUsageDataSourceImpl.getInstance())
                                    .saveMessage(new MessageDb(0, null, m.getContent(), System.currentTimeMillis(), 0, null, null, 0, 0)))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(RxBus.getDefault()::post, Throwable::printStackTrace);
                } else if (TYPES.contains(data.getType())) {
                    RxBus.getDefault().post(data);
                }
            }
        } catch (RuntimeException e) {
            KLog.e("<<<<<Jpush>>>>> 无法解析的消息：" + message);
        }
    }
}
