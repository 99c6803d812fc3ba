package com.cyrinia.library_base.utils;

import com.cyrinia.library_base.data.strategydata.StrategyRepository;
import com.cyrinia.library_base.data.strategydata.http.HttpStrategyDataSourceImpl;
import com.cyrinia.library_base.data.strategydata.http.service.StrategyApiService;
import com.cyrinia.library_base.data.strategydata.local.LocalStrategyDataSourceImpl;
import com.cyrinia.library_base.entity.HttpResultBean;
import com.google.gson.JsonObject;

import java.util.Arrays;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MmkvUtils;

/**
 * Pushes a notice to the parents, as ApplyForTimeActivity does for a delay request.
 */
public class PushNotificationUtil {
    /**
     * 推送消息给家长端：notificationId 为推送标识，content 为 object 的 JSON 文本
     */
    public static void pushNoticeMessage(JsonObject object, String notificationId) {
        JsonObject content = new JsonObject();
        content.addProperty("notificationId", notificationId);
        content.addProperty("createTime", System.currentTimeMillis());
        content.addProperty("content", object.toString());
        // The stored receiver ids are joined by "/".
        String[] aliases = MmkvUtils.getInstance().getString("parent_userid_push").split("/");
        StrategyRepository.getInstance(HttpStrategyDataSourceImpl.getInstance(RetrofitClient.getInstance()
                        .create(StrategyApiService.class)), LocalStrategyDataSourceImpl.getInstance())
                .pushNoticeMessage(MmkvUtils.getInstance().getString("device_code"), "1", "0", "",
                        content.toString(), "2", Arrays.asList(aliases))
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<HttpResultBean>() {
                    @Override
                    public void accept(HttpResultBean httpResultBean) throws Exception {
                        KLog.d("推送消息 " + notificationId + "：" + httpResultBean.getCode());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }
}
