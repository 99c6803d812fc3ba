package com.cyrinia.module_control.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.cyrinia.library_base.bean.MessageData;
import com.cyrinia.library_base.data.strategydata.StrategyRepository;
import com.cyrinia.library_base.data.strategydata.http.HttpStrategyDataSourceImpl;
import com.cyrinia.library_base.data.strategydata.http.service.StrategyApiService;
import com.cyrinia.library_base.data.strategydata.local.LocalStrategyDataSourceImpl;
import com.cyrinia.library_base.room.db.DelayMessageDb;
import com.cyrinia.library_base.utils.RetrofitClient;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.KLog;

/**
 * 延时申请结果：家长批准的延时（MessageData "applyDelay"，内容为 DelayMessageDb JSON）记入本机的申请记录
 * （按 messageId 更新申请结果、留言、处理时间和延时时长；本机没有该申请时新增一条），供申请结果列表显示。
 * 延时的执行由 AppStrategyService（delay_time/delay_type）和 TimeStrategyService 完成
 */
public class AppDelayService extends Service {
    private StrategyRepository strategyRepository;
    private Disposable subscribe;

    @Override
    public void onCreate() {
        super.onCreate();
        strategyRepository = StrategyRepository.getInstance(HttpStrategyDataSourceImpl
                        .getInstance(RetrofitClient.getInstance().create(StrategyApiService.class))
                , LocalStrategyDataSourceImpl.getInstance());
        subscribe = RxBus.getDefault().toObservable(MessageData.class)
                .filter(m -> "applyDelay".equals(m.getType()))
                .observeOn(Schedulers.io())
                .subscribe(m -> {
                    try {
                        saveGrant(new Gson().fromJson(m.getContent(), DelayMessageDb.class));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, Throwable::printStackTrace);
    }

    void saveGrant(DelayMessageDb grant) {
        DelayMessageDb request = grant.getMessageId() == null ? null : strategyRepository.getDelayMessageById(grant.getMessageId());
        long now = System.currentTimeMillis();
        if (request == null) {
            grant.setId(0);
            grant.setReceiverTime(now);
            strategyRepository.saveDelayMessage(grant);
        } else {
            request.setApplyResult(grant.getApplyResult());
            request.setLeavingMessage(grant.getLeavingMessage());
            request.setDelayTime(grant.getDelayTime());
            request.setReceiverTime(now);
            strategyRepository.updateDelayMessage(request);
        }
        KLog.d("延时申请结果已记录：" + grant.getMessageId());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        if (subscribe != null) {
            subscribe.dispose();
        }
        super.onDestroy();
    }
}
