/*
 * Keeps device-control rules on this phone in step with a server and applies them locally.
 * onCreate builds the static repositories, listens on RxBus for a push trigger, and starts a timer
 * that calls getStrategy while isCycle is true. Each returned record is routed by strategyType to
 * a save method, but only when its crc differs from the one kept in MMKV. onStartCommand makes the
 * service foreground on API 26+ and refreshes school fence data and school system messages. Sixty
 * seconds after creation it checks two fixed sandbox packages for newer builds, then downloads and
 * installs or updates them through SSBoxSdk.
 */
package com.cyrinia.module_control.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;

import com.cyrinia.library_base.bean.MessageData;
import com.cyrinia.library_base.contract._AppNotification;
import com.cyrinia.library_base.contract._Notification;
import com.cyrinia.library_base.contract._SystemMessage;
import com.cyrinia.library_base.contract._SystemMessageRefresh;
import com.cyrinia.library_base.contract._UpdateStrategy;
import com.cyrinia.library_base.data.strategydata.StrategyRepository;
import com.cyrinia.library_base.data.strategydata.http.HttpStrategyDataSourceImpl;
import com.cyrinia.library_base.data.strategydata.http.service.StrategyApiService;
import com.cyrinia.library_base.data.strategydata.local.LocalStrategyDataSourceImpl;
import com.cyrinia.library_base.data.usage.UsageRepository;
import com.cyrinia.library_base.data.usage.local.LocalUsageDataSourceImpl;
import com.cyrinia.library_base.entity.GetUpdateBean;
import com.cyrinia.library_base.entity.HttpResultBean;
import com.cyrinia.library_base.room.db.AppManagerStrategyDb;
import com.cyrinia.library_base.room.db.AreaStrategyDb;
import com.cyrinia.library_base.room.db.BillStrategyDb;
import com.cyrinia.library_base.room.db.ConfigStrategyDb;
import com.cyrinia.library_base.room.db.OftenPlaceStrategyDb;
import com.cyrinia.library_base.room.db.OneKeyControlStrategyDb;
import com.cyrinia.library_base.room.db.PackageInfoDb;
import com.cyrinia.library_base.room.db.SandBoxPackage;
import com.cyrinia.library_base.room.db.SandBoxStrategy;
import com.cyrinia.library_base.room.db.SchoolControlInfoDb;
import com.cyrinia.library_base.room.db.SchoolGuardStrategyDb;
import com.cyrinia.library_base.room.db.SystemMessageDb;
import com.cyrinia.library_base.room.db.TimeStrategyDb;
import com.cyrinia.library_base.utils.DateUtil;
import com.cyrinia.library_base.utils.RetrofitClient;
import com.cyrinia.module_control.R;
import com.cyrinia.module_control.control.DeviceManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.fenrelix.ssbox.sdk.InstallListener;
import com.fenrelix.ssbox.sdk.SSBoxSdk;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MmkvUtils;
import me.goldze.mvvmhabit.utils.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class StrategyParserService extends Service {

    /**
     * Built once in onCreate through initRepository and used by getStrategy and every save method.
     * It is static, so every instance of this service in the process shares it.
     */
    private static StrategyRepository repository;
    /**
     * Assigned only in onStartCommand, from the same data sources as repository. updateSSBoxAPP,
     * getSchoolControlInfo and getSysMsgList read it, so they depend on a start command having
     * arrived first.
     */
    private static StrategyRepository strategyRepository;
    /**
     * Local-only usage store, read by saveAppManagerStrategy to find and update package rows.
     */
    private static UsageRepository usageRepository;
    /**
     * Gates the timer in loopStrategy: true lets each tick call getStrategy. A push sets it false
     * while a fetch and its retries run. Success, a non-200 reply, an error, or giving up on
     * retries set it back to true.
     */
    private static volatile boolean isCycle = true;
    /**
     * Counts retries after a push-triggered fetch comes back empty. Example: the push call and
     * four retries all return "[]". upNum then goes 1, 2, 3, 4, and the fifth empty reply sees 4
     * and gives up, so there are five calls in total.
     */
    private static volatile int upNum = 0;


    @Override
    public void onCreate() {
        // Repositories must exist before the RxBus subscriber or the first timer tick can reach
        // getStrategy, so the init calls come before initRxbus and loopStrategy.
        super.onCreate();
        initRepository();
        initUsageRepository();
        initRxbus();
        loopStrategy();
    }


    @Override
    public IBinder onBind(Intent intent) {
        // The service is only ever started. Any attempt to bind gets this exception.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        //定义常驻通知
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id "123" must match the setChannelId value below, or the notification
            // has no channel to post to.
            NotificationChannel mChannel = new NotificationChannel("123", "124", NotificationManager.IMPORTANCE_MIN);
            // 配置通知渠道属性
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.setShowBadge(true);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            //贴上渠道
            NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            nm.createNotificationChannel(mChannel);
            //保活通知
            Intent intentL = new Intent("com.cyrinia.module_main.ui.MainActivity");
            // An implicit intent built from an action string. Tapping the notification opens
            // whichever activity declares that action.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intentL, 0);
            Notification notification = new Notification.Builder(this)
                    .setChannelId("123")
                    .setTicker("Nature")
                    .setSmallIcon(R.mipmap.app_icon)
                    .setContentTitle(getResources().getString(R.string.app_name))
                    .setContentIntent(pendingIntent)
                    .setContentText(getResources().getString(R.string.app_name) + " 正在守护您的手机").build();
            // FLAG_NO_CLEAR stops a clear-all from dismissing the notification while the service
            // runs in the foreground.
            notification.flags |= Notification.FLAG_NO_CLEAR;
            // Below API 26 this block is skipped, so no foreground notification is posted and the
            // service runs as a plain started service.
            startForeground(2, notification);
        }
        // This is the only place strategyRepository is created. Later start commands reuse it.
        if (strategyRepository == null) {
            strategyRepository = StrategyRepository.getInstance(HttpStrategyDataSourceImpl.getInstance(RetrofitClient.getInstance().create(StrategyApiService.class)),
                    LocalStrategyDataSourceImpl.getInstance());
        }
        //同步学校围栏
        Date date = new Date();
        long l = date.getTime();
        String nowDate = DateUtil.getDate(l);
        String get_school_control_date = MmkvUtils.getInstance().getString("get_school_control_date");
        // The student id comes from the MMKV key "userId". The fence fetch runs on every start
        // command, and its result arrives at least 60 seconds later because of the delay inside
        // getSchoolControlInfo.
        String student_id = MmkvUtils.getInstance().getString("userId");
        getSchoolControlInfo(student_id);
        //同步学校系统消息
        getSysMsgList(MmkvUtils.getInstance().getString("school_domain"));
        // The default Service result is START_STICKY, so the system may recreate the service after
        // killing it.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 获取策略
     */
    private void getStrategy() {
        KLog.d("<<更新策略>>  开始更新策略");
        // The third argument is a millisecond timestamp 24 hours back, sent as a string. For
        // example, a now of 1700000000000 minus 86400000 gives "1699913600000". The reply is
        // delivered to the consumer on an io thread.
        repository.getStrategy(MmkvUtils.getInstance().getString("device_code"), MmkvUtils.getInstance().getString("parent_userid_push"), String.valueOf(System.currentTimeMillis() - 24 * 60 * 60 * 1000))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<HttpResultBean>() {
                    @Override
                    public void accept(HttpResultBean httpResultBean) throws Exception {
                        KLog.d("<<更新策略>>  返回信息" + httpResultBean.toString());
                        if (httpResultBean.getCode() == 200) {
                            // The data is re-serialized with Gson, and only a literal "[]" counts
                            // as "no strategies". Any other payload is parsed as a JSON array.
                            if (!"[]".equals(new Gson().toJson(httpResultBean.getData()))) {
                                KLog.d("<<更新策略>>  更新策略成功");
                                // A non-empty reply ends any retry sequence, so both flags are
                                // reset before parsing.
                                isCycle = true;
                                upNum = 0;
                                JSONArray jsonArray;
                                String dataString = new Gson().toJson(httpResultBean.getData());
                                jsonArray = new JSONArray(dataString);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject obj1 = jsonArray.getJSONObject(i);
                                    // Each element carries one strategy as a JSON string under
                                    // "logDetail". Records are parsed in array order, so a later
                                    // record of the same type can replace an earlier one.
                                    String content = obj1.getString("logDetail");
                                    parserStrategy(content);
                                }
                            } else {
                                // With isCycle true, the call came from the timer, so an empty
                                // reply just waits for the next tick.
                                if (isCycle) {
                                    KLog.d("<<更新策略>>  无策略消息");
                                }else {
                                    KLog.d("<<更新策略>>  无策略消息");
                                    // Retries happen only on the push path, where isCycle is
                                    // false. The check against 4 caps the sequence at five calls,
                                    // as traced on upNum.
                                    if (upNum == 4) {
                                        KLog.d("<<更新策略>>  更新策略失败，已重复5次，放弃更新");
                                        isCycle = true;
                                        upNum = 0;
                                    } else {
                                        upNum++;
                                        KLog.d("<<更新策略>>  更新策略失败，已重复" + upNum + "次，准备再次更新");
                                        isCycle = false;
                                        // Sleeps on the io thread that is delivering this reply,
                                        // then recurses. Each retry therefore holds that thread
                                        // for about a second before issuing the next request.
                                        Thread.sleep(1000);
                                        getStrategy();
                                    }
                                }
                                return;
                            }
                        } else {
                            // A non-200 reply is only logged and polling resumes. upNum is left as
                            // is, and the next push resets it.
                            KLog.d("<<更新策略>> 同步失败：" + httpResultBean.getMsg());
                            isCycle = true;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        isCycle = true;
                    }
                });
    }

    /**
     * 解析策略
     *
     * @param content
     */
    private void parserStrategy(String content) throws Exception {
        KLog.d("logDetail:" + content);
        // getString throws if "strategyType" or "strategyCrc" is missing. That exception
        // propagates to getStrategy's error consumer, and later records in the same reply are not
        // processed.
        JSONObject jsonObject = new JSONObject(content);
        String strategyType = jsonObject.getString("strategyType");
        String strategyCrc = jsonObject.getString("strategyCrc");
        // Types "1" to "9" each have their own save method and their own MMKV crc key. Any other
        // type is silently ignored.
        switch (strategyType) {
            case "1":
                /**
                 * 策略标识
                 */
                if (!strategyCrc.equalsIgnoreCase(MmkvUtils.getInstance().getString("timestrategy_crc")) && !TextUtils.isEmpty(strategyCrc)) {
                    saveTimeStrategy(jsonObject);
                    // The crc is recorded as soon as the save method returns. For types 1 to 8
                    // that method has only scheduled the database write on an io thread, so the
                    // write may not have run yet.
                    MmkvUtils.getInstance().putString("timestrategy_crc", strategyCrc);
                } else {
                    KLog.d("时间策略策略已更新，无需再次更新");
                }
                break;
            case "2":
                /**
                 * 策略标识
                 */

                if (!strategyCrc.equalsIgnoreCase(MmkvUtils.getInstance().getString("appstrategy_crc")) && !TextUtils.isEmpty(strategyCrc)) {
                    // Same crc gate as type 1, with the key "appstrategy_crc".
                    saveAppManagerStrategy(jsonObject);
                    MmkvUtils.getInstance().putString("appstrategy_crc", strategyCrc);
                } else {
                    KLog.d("应用策略已更新，无需再次更新");
                }
                break;
            case "3":
                /**
                 * 策略标识
                 */

                if (!strategyCrc.equalsIgnoreCase(MmkvUtils.getInstance().getString("billstrategy_crc")) && !TextUtils.isEmpty(strategyCrc)) {
                    // Same crc gate, with the key "billstrategy_crc".
                    saveBillStrategy(jsonObject);
                    MmkvUtils.getInstance().putString("billstrategy_crc", strategyCrc);
                } else {
                    KLog.d("财务审计策略已更新，无需再次更新");
                }
                break;
            case "4":
                /**
                 * 策略标识
                 */

                if (!strategyCrc.equalsIgnoreCase(MmkvUtils.getInstance().getString("configstrategy_crc")) && !TextUtils.isEmpty(strategyCrc)) {
                    // Same crc gate, with the key "configstrategy_crc".
                    saveConfigStrategy(jsonObject);
                    MmkvUtils.getInstance().putString("configstrategy_crc", strategyCrc);
                } else {
                    KLog.d("配置策略已更新，无需再次更新");
                }
                break;
            case "5":
                /**
                 * 策略标识
                 */

                if (!strategyCrc.equalsIgnoreCase(MmkvUtils.getInstance().getString("onekeystrategy_crc")) && !TextUtils.isEmpty(strategyCrc)) {
                    // Same crc gate, with the key "onekeystrategy_crc". saveOnekeyStrategy also
                    // broadcasts the rule before storing it.
                    saveOnekeyStrategy(jsonObject);
                    MmkvUtils.getInstance().putString("onekeystrategy_crc", strategyCrc);
                } else {
                    KLog.d("一键管控策略已更新，无需再次更新");
                }
                break;
            case "6":
                /**
                 * 策略标识
                 */

                if (!strategyCrc.equalsIgnoreCase(MmkvUtils.getInstance().getString("oftenstrategy_crc")) && !TextUtils.isEmpty(strategyCrc)) {
                    // Same crc gate, with the key "oftenstrategy_crc".
                    saveOftenPlaceStrategy(jsonObject);
                    MmkvUtils.getInstance().putString("oftenstrategy_crc", strategyCrc);
                } else {
                    KLog.d("常去地点策略已更新，无需再次更新");
                }
                break;
            case "7":
                /**
                 * 策略标识
                 */

                if (!strategyCrc.equalsIgnoreCase(MmkvUtils.getInstance().getString("schoolstrategy_crc")) && !TextUtils.isEmpty(strategyCrc)) {
                    // Same crc gate, with the key "schoolstrategy_crc".
                    saveSchoolStrategy(jsonObject);
                    MmkvUtils.getInstance().putString("schoolstrategy_crc", strategyCrc);
                } else {
                    KLog.d("学校守护策略已更新，无需再次更新");
                }
                break;
            case "8":
                /**
                 * 策略标识
                 */

                if (!strategyCrc.equalsIgnoreCase(MmkvUtils.getInstance().getString("areastrategy_crc")) && !TextUtils.isEmpty(strategyCrc)) {
                    // Same crc gate, with the key "areastrategy_crc".
                    saveAreaStrategy(jsonObject);
                    MmkvUtils.getInstance().putString("areastrategy_crc", strategyCrc);
                } else {
                    KLog.d("区域守护策略已更新，无需再次更新");
                }
                break;
            case "9":
                /**
                 * 策略标识
                 */

                if (!strategyCrc.equalsIgnoreCase(MmkvUtils.getInstance().getString("sandboxstrategy_crc")) && !TextUtils.isEmpty(strategyCrc)) {
                    // Unlike the other types, saveSandBoxStrategy writes synchronously, so the
                    // database already holds the rule when this crc is stored.
                    saveSandBoxStrategy(jsonObject);
                    MmkvUtils.getInstance().putString("sandboxstrategy_crc", strategyCrc);
                } else {
                    KLog.d("沙箱应用策略已更新，无需再次更新");
                }
                break;

        }
    }


    /**
     * 保存时间策略策略
     */
    private void saveTimeStrategy(JSONObject jsonObject) throws Exception {
        // "strategyInfo" is a JSON string nested inside the record. Gson parses it a second time
        // into the entity.
        String strategyInfo = jsonObject.getString("strategyInfo");
        Gson gson = new Gson();
        TimeStrategyDb timeStrategyDb = gson.fromJson(strategyInfo, TimeStrategyDb.class);
        // The single "next" item only exists to move the database write onto an io thread. The
        // caller returns before the write happens.
        Observable.just("next")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        KLog.d("更新时间策略");
                        KLog.d("更新时间策略" + timeStrategyDb.toString());
                        // The null check only logs. The save call below still runs, and any
                        // resulting exception goes to the error consumer.
                        if (repository == null) {
                            KLog.d("更新时间策略成功NULL");
                        }
                        repository.saveTimeStrategy(timeStrategyDb);
                        KLog.d("更新时间策略成功");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 保存应用策略
     */
    private void saveAppManagerStrategy(JSONObject jsonObject) throws Exception {
        String strategyInfo = jsonObject.getString("strategyInfo");
        Gson gson = new Gson();
        AppManagerStrategyDb appManagerStrategyDb = gson.fromJson(strategyInfo, AppManagerStrategyDb.class);
        KLog.d(appManagerStrategyDb.toString());
        Observable.just("next")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        /**
                         * 重要!!!!!!!
                         * 数据库要更新：查询数据库ApproverUnauthorized对应的app。 更新app的属性：isNewApp 0
                         */
                        String ApproverUnauthorizedString = appManagerStrategyDb.getApproverUnauthorized();
                        // The field holds comma-separated app names. Empty entries are skipped, so
                        // "a,,b" yields lookups for "a" and "b" only.
                        String[] ApproverUnauthorizedArray = ApproverUnauthorizedString.split(",");
                        for (int i = 0; i < ApproverUnauthorizedArray.length; i++) {
                            if (!TextUtils.isEmpty(ApproverUnauthorizedArray[i])) {
                                PackageInfoDb packageInfoDb = usageRepository.queryPackageInfoByAppName(ApproverUnauthorizedArray[i]);
                                // Only rows flagged with isNewApp 1 are switched to 0. Rows that
                                // are missing or already 0 are just logged.
                                if (packageInfoDb != null && 1 == packageInfoDb.getIsNewApp()) {
                                    packageInfoDb.setIsNewApp(0);
                                    usageRepository.updatePackageInfo(packageInfoDb);
                                    KLog.d("更新待批准应用：" + packageInfoDb.getPackageName());
                                } else {
                                    KLog.d("非待批准应用：" + ApproverUnauthorizedArray[i]);
                                }
                            }
                        }
                        // Package flags are updated before the strategy row is written. A failure
                        // while updating flags therefore skips the strategy save.
                        repository.saveAppManagerStrategy(appManagerStrategyDb);
                        KLog.d("更新应用策略成功");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }


    /**
     * 保存消费策略
     */
    private void saveBillStrategy(JSONObject jsonObject) throws Exception {
        String strategyInfo = jsonObject.getString("strategyInfo");
        Gson gson = new Gson();
        BillStrategyDb billStrategyDb = gson.fromJson(strategyInfo, BillStrategyDb.class);
        KLog.d(billStrategyDb.toString());
        Observable.just("next")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Runs on an io thread after saveBillStrategy has already returned to
                        // parserStrategy.
                        repository.saveBillStrategyDb(billStrategyDb);

                        KLog.d("更新消费策略成功");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 保存配置策略
     */
    private void saveConfigStrategy(JSONObject jsonObject) throws Exception {
        String strategyInfo = jsonObject.getString("strategyInfo");
        Gson gson = new Gson();
        ConfigStrategyDb configStrategyDb = gson.fromJson(strategyInfo, ConfigStrategyDb.class);
        KLog.d(configStrategyDb.toString());
        Observable.just("next")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Runs on an io thread after saveConfigStrategy has already returned to
                        // parserStrategy.
                        repository.saveConfigStrategyDb(configStrategyDb);

                        KLog.d("更新配置策略成功");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 保存一键管控策略
     */
    private void saveOnekeyStrategy(JSONObject jsonObject) throws Exception {
        String strategyInfo = jsonObject.getString("strategyInfo");
        Gson gson = new Gson();
        OneKeyControlStrategyDb oneKeyControlStrategyDb = gson.fromJson(strategyInfo, OneKeyControlStrategyDb.class);
        // The rule is broadcast on RxBus as a "onekeyStrategy" MessageData before the database
        // write. Subscribers receive it on the calling thread even if the later write fails.
        MessageData messageData = new MessageData();
        messageData.setType("onekeyStrategy");
        // The content is the entity serialized again by Gson, not the original "strategyInfo"
        // string.
        messageData.setContent(new Gson().toJson(oneKeyControlStrategyDb));
        RxBus.getDefault().post(messageData);
        KLog.d(oneKeyControlStrategyDb.toString());
        Observable.just("next")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {

                        repository.savetOneKeyControlStrategyDb(oneKeyControlStrategyDb);

                        KLog.d("更新一键管控策略成功");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });

    }


    /**
     * 保存常去地点策略
     */
    private void saveOftenPlaceStrategy(JSONObject jsonObject) throws Exception {
        String strategyInfo = jsonObject.getString("strategyInfo");
        Gson gson = new Gson();
        OftenPlaceStrategyDb oftenPlaceStrategyDb = gson.fromJson(strategyInfo, OftenPlaceStrategyDb.class);
        KLog.d(oftenPlaceStrategyDb.toString());
        Observable.just("next")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // The write finishes before the update event is posted, so listeners
                        // reacting to type "6" read the stored rule.
                        repository.saveOftenPlaceStrategyDb(oftenPlaceStrategyDb);
                        KLog.d("更新常去地点守护策略成功");
                        RxBus.getDefault().post(new _UpdateStrategy("6", "常去地点守护"));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }


    /**
     * 保存学校安全守护策略
     */
    private void saveSchoolStrategy(JSONObject jsonObject) throws Exception {
        String strategyInfo = jsonObject.getString("strategyInfo");
        Gson gson = new Gson();
        SchoolGuardStrategyDb schoolGuardStrategyDb = gson.fromJson(strategyInfo, SchoolGuardStrategyDb.class);
        KLog.d(schoolGuardStrategyDb.toString());
        Observable.just("next")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // The write finishes before the type "7" event is posted, so listeners see
                        // the saved rule.
                        repository.saveSchoolGuardStrategyDb(schoolGuardStrategyDb);
                        KLog.d("更新学校守护策略成功");
                        RxBus.getDefault().post(new _UpdateStrategy("7", "学校安全守护"));

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });

    }


    /**
     * 保存区域安全守护策略
     */
    private void saveAreaStrategy(JSONObject jsonObject) throws Exception {
        String strategyInfo = jsonObject.getString("strategyInfo");
        Gson gson = new Gson();
        AreaStrategyDb areaStrategyDb = gson.fromJson(strategyInfo, AreaStrategyDb.class);
        KLog.d(areaStrategyDb.toString());
        Observable.just("next")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // The write finishes before the type "8" event is posted.
                        repository.saveAreaStrategyDb(areaStrategyDb);
                        KLog.d("更新区域安全策略成功");
                        RxBus.getDefault().post(new _UpdateStrategy("8", "区域安全守护"));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }


    /**
     * 保存沙箱应用策略
     */
    private void saveSandBoxStrategy(JSONObject jsonObject) throws Exception {
        String strategyInfo = jsonObject.getString("strategyInfo");
        Gson gson = new Gson();
        SandBoxStrategy sandBoxStrategy = gson.fromJson(strategyInfo, SandBoxStrategy.class);
        KLog.d(sandBoxStrategy.toString());
        Observable.just("next")
                .subscribeOn(Schedulers.trampoline())
                .observeOn(Schedulers.trampoline())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // "strategyContent" holds a JSON list of SandBoxPackage. When it is empty,
                        // the package list is left untouched and only the strategy row is saved.
                        if (!TextUtils.isEmpty(sandBoxStrategy.getStrategyContent())) {
                            String sandBoxPackagesStr = sandBoxStrategy.getStrategyContent();
                            Type listType = new TypeToken<List<SandBoxPackage>>() {

                            }.getType();
                            List<SandBoxPackage> sandBoxPackageList = gson.fromJson(sandBoxPackagesStr, listType);
                            // Packages are stored before the strategy row, so listeners of the
                            // type "9" event find both.
                            repository.saveSandBoxPackage(sandBoxPackageList);
                        }
                        repository.saveSandBoxStrategyDb(sandBoxStrategy);
                        RxBus.getDefault().post(new _UpdateStrategy("9", "沙箱应用策略"));
                        KLog.d("更新沙箱应用策略成功");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    private void initRxbus() {
        // No scheduler is set, so the consumer runs on whichever thread posted the notification.
        // getStrategy then moves its own work to io.
        RxBus.getDefault().toObservable(_Notification.class)
                .subscribe(new Consumer<_Notification>() {
                    @Override
                    public void accept(_Notification _notification) throws Exception {
                        // Only notifications with id "1003" start a fetch. All other ids pass
                        // through unhandled here.
                        if (_notification.getNotificationId().equalsIgnoreCase("1003")) {
                            KLog.d("RxBus 收到消息：" + _notification.toString());
                            KLog.d("<<更新策略>>RxBus 收到消息：" + _notification.toString());
                            // Setting isCycle false stops timer-driven fetches and turns on
                            // empty-reply retries for this fetch. Resetting upNum gives the
                            // sequence its full five calls.
                            isCycle = false;
                            upNum = 0;
                            getStrategy();
                        }
                    }
                });
    }


    private void loopStrategy() {
        //循环获取策略执行
        Observable.interval(15, 60, TimeUnit.SECONDS)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Ticks are skipped while there is no network. They are not queued; the
                        // next check is a minute later.
                        if (!NetworkUtil.isNetworkAvailable(Utils.getContext())) {
                            return;
                        }
                        // While a push-triggered fetch or its retries are in progress, isCycle is
                        // false and the tick does nothing.
                        if (isCycle) {
                            getStrategy();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
        // Runs once, 60 seconds after onCreate. delay emits on its own timer thread, and
        // trampoline keeps the sandbox check on that thread.
        Observable.just("next")
                .delay(60, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.trampoline())
                .observeOn(Schedulers.trampoline())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        initSSboxVersionCode();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    private void initSSboxVersionCode() {
        // The two fixed packages are checked one after the other. Each check first runs its server
        // query synchronously.
        KLog.i("<<沙箱更新>>开始检测沙箱应用版本号");
        initSSboxWechat();
        initSSboxQQ();
    }

    private void initSSboxWechat() {
        try {
            // SSBoxSdk reports the package's version inside the sandbox. Any exception is treated
            // as "not installed" and falls back to version 0.
            int versionCode = SSBoxSdk.getInstance().getAppVersionCode("com.tencent.mm");
            KLog.i("<<沙箱更新>>微信版本号：" + versionCode);
            updateSSBoxAPP("com.tencent.mm", versionCode, true);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.i("<<沙箱更新>>未安装应用--<<沙箱微信>>,以版本号为零开始校验");
            // With version 0, any positive version from the server counts as newer, so a missing
            // package gets downloaded and installed.
            updateSSBoxAPP("com.tencent.mm", 0, true);
        }

    }

    private void initSSboxQQ() {
        try {
            // Same check for the second fixed package, with the same fallback to 0 on any
            // exception.
            int versionCode = SSBoxSdk.getInstance().getAppVersionCode("com.tencent.mobileqq");
            KLog.i("<<沙箱更新>>QQ版本号：" + versionCode);
            updateSSBoxAPP("com.tencent.mobileqq", versionCode, true);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.i("<<沙箱更新>>未安装应用---《《沙箱QQ》》,以版本号为零开始校验");
            updateSSBoxAPP("com.tencent.mobileqq", 0, true);
        }
    }

    private void updateSSBoxAPP(String packageName, int versionCode, boolean isSSBOXAPP) {
        try {
            // The third argument is always an empty string here. trampoline keeps the query and
            // its consumer on the current thread.
            strategyRepository.getUpdate(versionCode, packageName, "")
                    .subscribeOn(Schedulers.trampoline())
                    .observeOn(Schedulers.trampoline())
                    .subscribe(new Consumer<GetUpdateBean>() {
                        @Override
                        public void accept(GetUpdateBean bean) throws Exception {
                            if (200 == bean.getCode()) {
                                // An update is needed only when the server's version is strictly
                                // greater. For example, 800 installed against 801 on the server
                                // downloads; 801 against 801 does not.
                                if (versionCode < bean.getData().getNewVersionCode()) {
                                    if (!TextUtils.isEmpty(bean.getData().getApkUrl())) {
                                        KLog.i("<<沙箱更新>>:需要更新，开始下载---下载地址：" + bean.getData().getApkUrl());
                                        FileDownloader.getImpl().create(bean.getData().getApkUrl())
                                                .setPath(Utils.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + packageName + versionCode + ".apk")
                                                .setCallbackProgressTimes(100000)
                                                .setCallbackProgressMinInterval(1000)
                                                .setListener(new FileDownloadListener() {
                                                    @Override
                                                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                                                        KLog.i("<<沙箱更新>>-->  进入下载队列");
                                                    }

                                                    @Override
                                                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                                                        KLog.i("<<沙箱更新>>-->下载进度回调：总大小：" + totalBytes + "  当前进度：" + soFarBytes);
                                                    }

                                                    @Override
                                                    protected void completed(BaseDownloadTask task) {
                                                        KLog.i("<<沙箱更新>>-->下载完成");
                                                        KLog.i("<<沙箱更新>>,开始安装应用，path：" + task.getPath());
                                                        // Every shown caller passes true, so the SSBoxSdk
                                                        // branch is the one taken.
                                                        if (isSSBOXAPP) {
                                                            // A non-empty label means the package already exists
                                                            // in the sandbox, so it is updated in place.
                                                            // Otherwise the download is installed fresh.
                                                            if (!TextUtils.isEmpty(SSBoxSdk.getInstance().getPackageLabel(packageName))) {
                                                                SSBoxSdk.getInstance().update(task.getPath(), new InstallListener() {
                                                                    @Override
                                                                    public void onInstallCompleted(String path, String pkgName, int errorCode) {
                                                                        KLog.i("<<沙箱更新>>-->更新完成  path：" + task.getPath());
                                                                    }

                                                                    @Override
                                                                    public void onUnInstallCompleted(String path, int errorCode) {

                                                                    }
                                                                });
                                                            } else {
                                                                SSBoxSdk.getInstance().install(task.getPath(), new InstallListener() {
                                                                    @Override
                                                                    public void onInstallCompleted(String path, String pkgName, int errorCode) {
                                                                        KLog.i("<<沙箱更新>>-->安装完成  path：" + task.getPath());
                                                                        // Only a fresh install posts an _AppNotification
                                                                        // carrying the installed path. In-place updates post
                                                                        // nothing.
                                                                        RxBus.getDefault().post(new _AppNotification("1", path, "2"));
                                                                    }

                                                                    @Override
                                                                    public void onUnInstallCompleted(String path, int errorCode) {

                                                                    }
                                                                });
                                                            }
                                                        } else {
                                                            DeviceManager.getSingleton().install(task.getPath(), packageName);
                                                        }
                                                    }

                                                    @Override
                                                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                                                    }

                                                    @Override
                                                    protected void error(BaseDownloadTask task, Throwable e) {
                                                        KLog.i("<<沙箱更新>>-->  下载失败" + e.getMessage());
                                                        // A failed download schedules a full recheck 10
                                                        // seconds later. That recheck queries the server
                                                        // again before downloading, with no cap on the
                                                        // number of attempts.
                                                        Observable.just("next")
                                                                .delay(10, TimeUnit.SECONDS)
                                                                .subscribeOn(Schedulers.trampoline())
                                                                .subscribeOn(Schedulers.trampoline())
                                                                .subscribe(new Consumer<String>() {
                                                                    @Override
                                                                    public void accept(String s) throws Exception {
                                                                        updateSSBoxAPP(packageName, versionCode, isSSBOXAPP);
                                                                    }
                                                                }, new Consumer<Throwable>() {
                                                                    @Override
                                                                    public void accept(Throwable throwable) throws Exception {
                                                                        throwable.printStackTrace();
                                                                    }
                                                                });
                                                    }

                                                    @Override
                                                    protected void warn(BaseDownloadTask task) {

                                                    }
                                                })
                                                .start();
                                    } else {
                                        KLog.i("<<沙箱更新>>:需要更新，但是后台返回apkurl为空");
                                    }
                                } else {
                                    KLog.i("<<沙箱更新>>:暂无更新");
                                }
                            } else {
                                // A non-200 reply is only logged. No retry is scheduled for
                                // server-side failures.
                                KLog.i("<<沙箱更新>>" + bean.getMsg());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    });
        } catch (Exception e) {
            // Catches exceptions thrown while building the request chain, including the case where
            // strategyRepository is still null. It only prints them.
            e.printStackTrace();
        }

    }

    /**
     * 初始化本地数据库资源
     */
    private static void initRepository() {
        // The HTTP source is created from the shared Retrofit client. The local source is checked
        // only for logging, and a null one is still passed to the repository.
        HttpStrategyDataSourceImpl httpDataSource = HttpStrategyDataSourceImpl.getInstance(RetrofitClient.getInstance().create(StrategyApiService.class));
        LocalStrategyDataSourceImpl localDataSource = LocalStrategyDataSourceImpl.getInstance();
        if (localDataSource == null) {
            KLog.d("localDataSource为空");
        } else {
            KLog.d("localDataSource不为空");
        }
        repository = StrategyRepository.getInstance(httpDataSource, localDataSource);
    }

    private static void initUsageRepository() {
        // No remote source is given. This service only uses the repository's local package queries
        // and updates.
        usageRepository = UsageRepository.getInstance(null, LocalUsageDataSourceImpl.getInstance());
    }

    public void getSchoolControlInfo(String studentId) {
        // The delay holds the result for 60 seconds before it reaches the io consumer.
        strategyRepository.getSchoolControlInfo(studentId)
                .delay(60, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<SchoolControlInfoDb>() {
                    @Override
                    public void accept(SchoolControlInfoDb schoolControlInfoDb) throws Exception {
                        // The table is cleared before the insert, so it holds only the latest
                        // fence record.
                        strategyRepository.clearSchoolControlInfoDb();
                        strategyRepository.insertSchoolControlInfoDb(schoolControlInfoDb);
                        //启动APS
                        Intent intentAps = new Intent(Utils.getContext(), APSService.class);
                        // APSService is started only after the new fence data is stored, so it
                        // reads the updated record.
                        startService(intentAps);
                        Date date = new Date();
                        long l = date.getTime();
                        String s = DateUtil.getDate(l);
                        // Records today's date under "get_school_control_date".
                        MmkvUtils.getInstance().putString("get_school_control_date", s);
                        // Type "10" tells listeners that the school fence data has changed.
                        RxBus.getDefault().post(new _UpdateStrategy("10", "更新学校围栏策略"));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 学校的系统消息：未取过也未存过的入库，弹窗并刷新消息列表；未绑定学校不获取
     */
    private void getSysMsgList(String schoolId) {
        if (TextUtils.isEmpty(schoolId)) {
            return;
        }
        strategyRepository.getSysMsgList(schoolId)
                .subscribeOn(Schedulers.io())
                .filter(m -> !m.getSystemMessageId().equals(MmkvUtils.getInstance().getString("sysmessage_id")))
                .doOnNext(m -> MmkvUtils.getInstance().putString("sysmessage_id", m.getSystemMessageId()))
                .filter(m -> strategyRepository.querySystemMessageByMessageId(m.getSystemMessageId()) == null)
                .doOnNext(strategyRepository::insertSystemMessage)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SystemMessageDb>() {
                    @Override
                    public void accept(SystemMessageDb systemMessageDb) throws Exception {
                        // The message event and a list refresh event are posted on the main
                        // thread, once for each newly stored message.
                        RxBus.getDefault().post(new _SystemMessage(systemMessageDb));
                        RxBus.getDefault().post(new _SystemMessageRefresh());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
