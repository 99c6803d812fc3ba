/*
 * Hosts a WebView page loaded from the base URL plus "student/home" and answers its JavaScript
 * bridge calls. The "getData" handler reads a start and end timestamp and builds a usage summary
 * on an IO thread from the usage and strategy repositories: hourly totals, per-app and
 * per-category totals, income and expense, remaining allowed time, and the user's name and avatar.
 * It serialises the summary with Gson and returns the JSON to the page on the main thread.
 * "activityJump" turns bridge JSON into an ARouter navigation, and four RxBus message types make
 * the page refresh through a Handler. The repositories are created in initData, which must run
 * before getData or the icon fallback can use them.
 */
package com.cyrinia.module_guard.ui.fragment;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyrinia.library_base.bean.MessageData;
import com.cyrinia.library_base.bean.activity_jump.ActivityJumpBean;
import com.cyrinia.library_base.bean.guard.AppUsageData;
import com.cyrinia.library_base.bean.guard.CateUsageDate;
import com.cyrinia.library_base.bean.guard.MobileUsageByDay;
import com.cyrinia.library_base.bean.guard.MobileUsageData;
import com.cyrinia.library_base.bean.timemanager.ApplyTime;
import com.cyrinia.library_base.data.strategydata.StrategyRepository;
import com.cyrinia.library_base.data.strategydata.http.HttpStrategyDataSourceImpl;
import com.cyrinia.library_base.data.strategydata.http.service.StrategyApiService;
import com.cyrinia.library_base.data.strategydata.local.LocalStrategyDataSourceImpl;
import com.cyrinia.library_base.data.usage.UsageRepository;
import com.cyrinia.library_base.data.usage.local.LocalUsageDataSourceImpl;
import com.cyrinia.library_base.room.db.AppUsageStatsDb;
import com.cyrinia.library_base.room.db.PackageInfoDb;
import com.cyrinia.library_base.room.db.TimeStrategyDb;
import com.cyrinia.library_base.router.RouterFragmentPath;
import com.cyrinia.library_base.utils.DateUtil;
import com.cyrinia.library_base.utils.ImageScalingUtil;
import com.cyrinia.library_base.utils.RetrofitClient;
import com.cyrinia.library_base.utils.UrlUtils;
import com.cyrinia.module_guard.BR;
import com.cyrinia.module_guard.R;
import com.cyrinia.module_guard.databinding.FragmentGuardBinding;
import com.cyrinia.module_guard.ui.viewmodel.GuardViewModel;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.fenrelix.ssbox.sdk.SSBoxSdk;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MmkvUtils;
import me.goldze.mvvmhabit.utils.Utils;

import org.json.JSONObject;

/**
 * Registered with ARouter under the guard pager path, so other modules can obtain this fragment by
 * route instead of by class.
 */
@Route(path = RouterFragmentPath.Guard.PAGER_GUARD)
public class GuardFragment extends BaseFragment<FragmentGuardBinding, GuardViewModel> {

    /**
     * RxBus subscription created in initData; it is added to RxSubscriptions there and removed
     * again in onDestroy.
     */
    private Disposable subscribe;
    /**
     * Both repositories start null and are filled lazily in initData; getData and
     * getBitmap(String) dereference usageRepository, so they rely on initData having run first.
     */
    private UsageRepository usageRepository = null;
    private StrategyRepository strategyRepository = null;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, and
     * RxBus events reach the WebView through it. Every message, whatever its what value, triggers
     * the same page refresh.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            KLog.d("刷新");
            // Calls the page's "refresh" bridge handler with empty data; the page's reply is
            // ignored.
            binding.wvStudent.callHandler("refresh", "", new CallBackFunction() {
                @Override
                public void onCallBack(String data) {

                }
            });
        }
    };

    /**
     * Fragments are recreated and instantiated by route through a public no-argument constructor,
     * so this one must stay.
     */
    public GuardFragment() {
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_guard;
    }


    @Override
    public int initVariableId() {
        // Variable id under which the base class binds GuardViewModel into the layout.
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        // Colours the status bar and makes the layout fit system windows so the page does not draw
        // under the bar.
        ImmersionBar.with(this).statusBarColor(R.color.top).fitsSystemWindows(true).init();
        // DefaultHandler receives bridge messages that carry no registered handler name.
        binding.wvStudent.setDefaultHandler(new DefaultHandler());
        binding.wvStudent.setWebChromeClient(new WebChromeClient());
        binding.wvStudent.loadUrl(UrlUtils.getBaseUrl() + "student/home");
        //activity跳转
        binding.wvStudent.registerHandler("activityJump", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {

                // The bridge data is JSON for ActivityJumpBean; its route field selects the
                // destination, and the whole bean travels as the Serializable extra "bean".
                ActivityJumpBean bean = new Gson().fromJson(data, ActivityJumpBean.class);
                ARouter.getInstance().build(bean.route).withSerializable("bean", bean).navigation();

            }
        });
        if (usageRepository == null) {
            // Built with a null first source, so usage data comes only from the local data source.
            usageRepository = UsageRepository.getInstance(null, LocalUsageDataSourceImpl.getInstance());
        }
        if (strategyRepository == null) {
            // Strategy data combines a Retrofit-backed HTTP source with the local source.
            strategyRepository = StrategyRepository.getInstance(HttpStrategyDataSourceImpl.getInstance(RetrofitClient.getInstance().create(StrategyApiService.class)), LocalStrategyDataSourceImpl.getInstance());
        }

        binding.wvStudent.registerHandler("getData", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Each getData call builds a new Observable; the repository methods return lists
                // directly, so the work is moved to Schedulers.io and the reply comes back on the
                // main thread.
                Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        try {

                            //                        {"startTime": 28938948849, "endTime": 2859998888,}
                            JSONObject jsonObject = new JSONObject(data);
                            KLog.d(data);
                            // getLong throws when a key is missing or not numeric; the catch below
                            // then swallows it, so neither onNext nor onError fires and the page
                            // gets no callback.
                            long startTime = jsonObject.getLong("startTime");
                            long endTime = jsonObject.getLong("endTime");
                            KLog.d("start:" + DateUtil.getStringDateShort(startTime) + "   end:" + DateUtil.getStringDateShort(endTime));
                            MobileUsageByDay mobileUsageByDay = new MobileUsageByDay();
                            List<MobileUsageData> mobileUsageDataList = new ArrayList<>();
                            List<AppUsageData> appUsageDataList = new ArrayList<>();
                            List<CateUsageDate> cateUsageDateList = new ArrayList<>();
                            long sumTime = 0;
                            //获得24小时使用时长
                            for (int i = 0; i < 24; i++) {
                                MobileUsageData mobileUsageData = new MobileUsageData();

                                // Bucket i covers one hour from startTime; with startTime 0 and i
                                // = 2 the range is 7,200,000 to 10,799,999 ms. There are always 24
                                // buckets, whatever endTime is.
                                long todayStart = startTime + i * (1 * 60 * 60 * 1000);
                                long todayEnd = todayStart + 1 * 60 * 60 * 1000 - 1;
                                List<AppUsageStatsDb> appUsageStatsDbList = usageRepository.getLiveDataAppUsageStatsByTime(todayStart, todayEnd);
                                long oneHourDdly = 0;
                                for (AppUsageStatsDb appUsageStatsDb : appUsageStatsDbList) {

                                    //计算一小时之内应用使用的总时长
                                    oneHourDdly += appUsageStatsDb.getUsedTime();

                                }
                                //矫正数据
                                if (oneHourDdly > 3600000) {

                                    // Records overlapping in one hour can add up to more than an
                                    // hour, for example 2,400,000 + 1,800,000 = 4,200,000, which
                                    // is capped to 3,600,000. sumTime adds the capped values, so
                                    // it never exceeds 86,400,000.
                                    oneHourDdly = 3600000;
                                }
                                mobileUsageData.setUsageTime(oneHourDdly);
                                // The interval label is just the hour index as text, "0" to "23".
                                mobileUsageData.setTimeInterval(i + "");
                                mobileUsageDataList.add(mobileUsageData);
                                sumTime += oneHourDdly;

                            }

                            // Per-app totals use the whole startTime to endTime range and no
                            // hourly cap, so their sum can differ from sumTime.
                            List<String> list = usageRepository.getAllPackageName(startTime, endTime);

                            for (String s : list) {
                                AppUsageData appUsageData = new AppUsageData();

                                //获取包名
                                appUsageData.setPackageName(s);
                                List<AppUsageStatsDb> appUsageStatsDbList = usageRepository.getLiveDataAppUsageStatsByTimeAndPkg(startTime, endTime, s);

                                long useTime = 0;
                                for (AppUsageStatsDb appUsageStatsDb : appUsageStatsDbList) {
                                    useTime += appUsageStatsDb.getUsedTime();
                                    KLog.e(s + "---" + appUsageStatsDb.getUsedTime() + "---start" + DateUtil.getStringDateShort(appUsageStatsDb.getStartTime()) + "---end" + DateUtil.getStringDateShort(appUsageStatsDb.getEndTime()));
                                    //获取应用名称
                                    if (appUsageData.getPackageLabel()==null){
                                        // The label comes from the first record that has one;
                                        // later records keep it, since the null check then fails.
                                        appUsageData.setPackageLabel(appUsageStatsDb.getPackageLabel());
                                    }

                                }
                                //获取总时长
                                appUsageData.setUsageTime(useTime);

                                appUsageDataList.add(appUsageData);
                            }


                            // Category totals are summed over the whole range, the same way as the
                            // per-app totals.
                            List<Integer> cateIdList = usageRepository.getAllCateId(startTime, endTime);
                            for (int i : cateIdList) {

                                // Ids outside 1 to 11, such as 0 or negative values, produce no
                                // category entry at all.
                                if (i > 0 && i <= 11) {
                                    CateUsageDate cateUsageDate = new CateUsageDate();
                                    //只统计类型id为1-11的应用
                                    cateUsageDate.setCateId(i);
                                    // Every id that passes the range check matches exactly one
                                    // case, so each entry gets a fixed Chinese category name.
                                    switch (i) {
                                        case 1:
                                            cateUsageDate.setCateName("学习");
                                            break;
                                        case 2:
                                            cateUsageDate.setCateName("阅读");
                                            break;
                                        case 3:
                                            cateUsageDate.setCateName("视频");
                                            break;
                                        case 4:
                                            cateUsageDate.setCateName("音乐");
                                            break;
                                        case 5:
                                            cateUsageDate.setCateName("游戏");
                                            break;
                                        case 6:
                                            cateUsageDate.setCateName("购物");
                                            break;
                                        case 7:
                                            cateUsageDate.setCateName("社交");
                                            break;
                                        case 8:
                                            cateUsageDate.setCateName("新闻");
                                            break;
                                        case 9:
                                            cateUsageDate.setCateName("生活");
                                            break;
                                        case 10:
                                            cateUsageDate.setCateName("工具");
                                            break;
                                        case 11:
                                            cateUsageDate.setCateName("其他");
                                            break;
                                    }
                                    //根据类型id获取每个类型的应用使用时长
                                    List<AppUsageStatsDb> appUsageStatsDbList = usageRepository.getLiveDataAppUsageStatsByTimeAndCateId(startTime, endTime, i);
                                    // Sums all records of this category in the range; no hourly
                                    // cap applies here.
                                    long cateIdTime = 0;
                                    for (AppUsageStatsDb appUsageStatsDb : appUsageStatsDbList) {
                                        cateIdTime += appUsageStatsDb.getUsedTime();

                                    }
                                    cateUsageDate.setUsageTime(cateIdTime);
                                    cateUsageDateList.add(cateUsageDate);
                                }
                            }


                            //大数据精确计算
                            BigDecimal pay = new BigDecimal(strategyRepository.queryPayAuditLogDbByTime(startTime, endTime));
                            BigDecimal income = new BigDecimal(strategyRepository.queryIncomeAuditLogDbByTime(startTime, endTime));

                            //设置保留两位：
                            double payDoubleValue = pay.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            double incomeDoubleValue = income.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            mobileUsageByDay.setExpenditure(payDoubleValue);
                            mobileUsageByDay.setIncome(incomeDoubleValue);
                            KLog.d("income:" + incomeDoubleValue + "---pay:" + payDoubleValue);


                            mobileUsageByDay.setMobileUsageDataList(mobileUsageDataList);
                            // The reported date comes from startTime, not from endTime or the
                            // current day.
                            mobileUsageByDay.setDate(DateUtil.getStringDateShort(startTime));
                            mobileUsageByDay.setSumTime(sumTime);
                            //数据排序
                            Collections.sort(appUsageDataList);
                            Collections.sort(cateUsageDateList);
                            Collections.reverse(appUsageDataList);
                            Collections.reverse(cateUsageDateList);
                            for (AppUsageData appUsageData : appUsageDataList) {

                            }
                            //前三组数据保存图片
                            List<AppUsageData> addList = addIcon(appUsageDataList);

                            // Only the first three entries of the sorted list get an icon; the
                            // others keep whatever icon field they had.
                            mobileUsageByDay.setAppUsageDataList(addList);
                            mobileUsageByDay.setCateUsageDateList(cateUsageDateList);

                            //从数据库获取时间策略，判断可用时长
                            TimeStrategyDb timeNewlyStrategy = strategyRepository.getTimeNewlyStrategy();
                            // With no stored time strategy the remaining time is the fixed "无限制"
                            // text. With one, it is set only when the allowance exceeds sumTime
                            // and is left unset otherwise.
                            if (timeNewlyStrategy != null) {

                                // availableTime holds JSON with one allowance per weekday, in
                                // milliseconds as compared with sumTime.
                                ApplyTime applyTime = new Gson().fromJson(timeNewlyStrategy.availableTime, ApplyTime.class);

                                // The weekday comes from the current date, not from startTime, so
                                // a past day's summary is checked against today's allowance.
                                Calendar calendar = Calendar.getInstance();
                                Date date = new Date();
                                calendar.setTime(date);

                                //获取当前日期是当前周的第几天
                                long availableTime =0;
                                // Calendar numbers the days 1 for Sunday through 7 for Saturday,
                                // which this switch follows.
                                switch (calendar.get(Calendar.DAY_OF_WEEK)) {
                                    case 1:
                                        availableTime = applyTime.getSunday();
                                        break;
                                    case 2:
                                        availableTime = applyTime.getMonday();
                                        break;
                                    case 3:
                                        availableTime = applyTime.getTuesday();
                                        break;
                                    case 4:

                                        availableTime = applyTime.getWednesday();
                                        break;
                                    case 5:
                                        availableTime = applyTime.getThursday();
                                        break;
                                    case 6:

                                        availableTime = applyTime.getFriday();

                                        break;
                                    case 7:

                                        availableTime = applyTime.getSaturday();

                                        break;
                                }

                                if (availableTime>sumTime) {

                                    // For example, an allowance of 7,200,000 and a sumTime of
                                    // 5,400,000 give transfom(1,800,000), which is "0时30分0秒".
                                    mobileUsageByDay.setRemainingTime(transfom(availableTime-sumTime));
                                }

                            }else {
                                mobileUsageByDay.setRemainingTime("无限制");
                            }

                            //设置用户名和头像
                            mobileUsageByDay.setUserName(MmkvUtils.getInstance().getString("user_name"));
                            // The avatar is stored in MMKV as base64; a PNG data-URI header is
                            // added unless the value already starts with "data:image", so the page
                            // can use it directly as an image source.
                            String userHead = MmkvUtils.getInstance().getString("user_head");
                            if (!userHead.startsWith("data:image")) {

                                userHead = "data:image/png;base64,"+userHead;
                            }
                            mobileUsageByDay.setUserHead(userHead);
                            //回调


                            String json = new Gson().toJson(mobileUsageByDay);


                            // One JSON string is emitted and the stream then completes, so the
                            // bridge callback runs at most once per request.
                            emitter.onNext(json);

                            emitter.onComplete();
                        } catch (Exception e) {
                        }
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) {
                                // Runs on the main thread and hands the JSON back to the page's
                                // getData callback.
                                function.onCallBack(s);


                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Only errors that escape the try block inside subscribe reach
                                // this consumer; it just logs them.
                                KLog.e(throwable.fillInStackTrace());
                                throwable.printStackTrace();
                            }
                        });

            }
        });
        //收到刷新消息时刷新页面
        subscribe = RxBus.getDefault().toObservable(MessageData.class)
                .subscribe(new Consumer<MessageData>() {
                    @Override
                    public void accept(MessageData m) throws Exception {
                        // All four message types do the same thing. The consumer runs on whatever
                        // thread posted to RxBus, and the Handler moves the WebView call to its
                        // own looper.
                        if (m.getType().equals("guard_refresh")) {
                            handler.sendEmptyMessage(0);
                        } else if (m.getType().equals("usageStateRefresh")) {
                            handler.sendEmptyMessage(0);
                        } else if (m.getType().equals("updateUserInfo")) {
                            handler.sendEmptyMessage(0);

                        } else if (m.getType().equals("updateInfo")) {
                            handler.sendEmptyMessage(0);

                        }

                    }
                });
        // Registering with RxSubscriptions lets onDestroy remove exactly this subscription.
        RxSubscriptions.add(subscribe);

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the RxBus subscription when the fragment is destroyed, so refresh events stop
        // reaching this instance.
        RxSubscriptions.remove(subscribe);
    }

    /**
     * 此方法直接返回零点时的毫秒数
     */
    private static long getTimesmorning() {
        // Sets the current instant's hour, minute, second and millisecond to zero in the default
        // time zone, so 14:35:10.250 today becomes 00:00:00.000 today.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }


    /**
     * 毫秒转换时、分、秒串
     *
     * @param ms 毫秒数
     */
    public static String transfom(long ms) {
        // Splits the milliseconds into whole hours, minutes and seconds and drops the leftover
        // milliseconds. For example, 3,725,000 gives 1 hour, 125,000 ms left for 2 minutes, then
        // 5,000 ms for 5 seconds, which is "1时2分5秒".
        int ss = 1000;
        int mi = ss * 60;
        int hh = mi * 60;

        long hour = ms / hh;
        long minute = (ms - hour * hh) / mi;
        long second = (ms - hour * hh - minute * mi) / ss;

        return hour+"时"+minute+"分"+second+"秒";

    }


    /**
     * 分段输出过长的日志
     */
    public static void i(String tag, String msg) {
        // Each chunk is 2001 minus the tag length. With a one-letter tag and a 4,500-char message,
        // the chunks are 0 to 2000 and 2000 to 4000, then the rest from 4000. When the length is
        // an exact multiple of the chunk size, the last logged chunk is empty.
        int tagLength = 2001 - tag.length();
        int start = 0;
        int end = tagLength;
        for (int i = 0; i <= msg.length() / tagLength; i++) {
            if (i == msg.length() / tagLength) {
                Log.i(tag, msg.substring(start));
                break;
            }
            Log.i(tag, msg.substring(start, end));
            start = end;
            end = end + tagLength;
        }
    }

    /**
     * Try to get the icon Bitmap from the package name
     *
     * @param context     application context
     * @param packageName package name of the target app
     * @return the result Bitmap or NULL
     */
    public static synchronized Bitmap getBitmap(Context context, String packageName) {
        PackageManager pm = null;
        ApplicationInfo ai = null;
        try {
            // The package manager comes from Utils.getContext(), not from the context parameter.
            pm = Utils.getContext().getPackageManager();
            ai = pm.getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            ai = null;
        }

        //应用未安装，从SSBox读取图标
        if (ai == null) {
            // For a package that is not installed, the icon is requested from SSBoxSdk; the
            // result, possibly null, is returned as is.
            Bitmap bitmap = SSBoxSdk.getInstance().loadIcon(packageName);
            if (bitmap != null) {
                return bitmap;
            }
            return null;
        }


        Drawable d = pm.getApplicationIcon(ai);
        // Icons that are not BitmapDrawable, such as adaptive icons, are drawn onto a new ARGB_8888
        // bitmap at their intrinsic size. The else branch gets a BitmapDrawable and casts to it.
        if (!(d instanceof BitmapDrawable)) {
            Bitmap bitmap = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            d.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            d.draw(canvas);
            return bitmap;
        } else {
            return ((BitmapDrawable) d).getBitmap();
        }

    }

    /**
     * Gives each of the first three entries a PNG data-URI icon. The first choice is the installed
     * app or SSBoxSdk bitmap, encoded by ImageScalingUtil; otherwise it is the icon string stored
     * in the package-info table. If that lookup also returns null, string concatenation stores the
     * text "null" after the header.
     */
    public List<AppUsageData> addIcon(List<AppUsageData> appUsageDataList) {

        // Each size check guards one index, so lists shorter than three only touch the entries
        // they have; an empty list is returned unchanged.
        if (appUsageDataList.size() >= 1) {

            AppUsageData appUsageData = appUsageDataList.get(0);

            String packageName = appUsageData.getPackageName();
            Bitmap bitmap = getBitmap(getActivity(), packageName);
            if (bitmap != null) {
                String icon = "data:image/png;base64," + ImageScalingUtil.savePNGAndToBase64(bitmap);
                appUsageData.setAppIcon(icon);
            } else {
                appUsageData.setAppIcon("data:image/png;base64," + getBitmap(appUsageData.getPackageName()));
            }
            appUsageDataList.set(0, appUsageData);

        }
        if (appUsageDataList.size() >= 2) {
            AppUsageData appUsageData = appUsageDataList.get(1);
            String packageName = appUsageData.getPackageName();
            Bitmap bitmap = getBitmap(getActivity(), packageName);
            if (bitmap != null) {
                String icon = "data:image/png;base64," + ImageScalingUtil.savePNGAndToBase64(bitmap);
                appUsageData.setAppIcon(icon);
            } else {
                appUsageData.setAppIcon("data:image/png;base64," + getBitmap(appUsageData.getPackageName()));
            }
            appUsageDataList.set(1, appUsageData);
        }
        if (appUsageDataList.size() >= 3) {
            AppUsageData appUsageData = appUsageDataList.get(2);
            String packageName = appUsageData.getPackageName();
            Bitmap bitmap = getBitmap(getActivity(), packageName);
            if (bitmap != null) {
                String icon = "data:image/png;base64," + ImageScalingUtil.savePNGAndToBase64(bitmap);
                appUsageData.setAppIcon(icon);
            } else {
                appUsageData.setAppIcon("data:image/png;base64," + getBitmap(appUsageData.getPackageName()));
            }
            appUsageDataList.set(2, appUsageData);
        }
        return appUsageDataList;
    }

    public String getBitmap(String packageName) {

        KLog.e("应用已卸载，读取数据库数据");

        // Scans every stored package record and returns the icon of the first one whose package
        // name matches, or null when none matches. The stored value is used as the base64 body
        // after the data-URI header.
        List<PackageInfoDb> allPackageInfo = usageRepository.getAllPackageInfo();
        for (PackageInfoDb packageInfoDb : allPackageInfo) {

            if (packageInfoDb.packageName.equals(packageName)) {

                return packageInfoDb.packageIcon;
            }
        }
        //未找到此应用的历史数据
        return null;

    }

    /**
     * Writes nothing when external storage is not mounted. Otherwise it deletes any existing
     * data.txt first, so although the writer opens in append mode, the file ends up holding only
     * this content.
     */
    public static void write(String content) throws IOException {
        //创建文件路径
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File sdCardDir = Environment.getExternalStorageDirectory();
            File f = new File(sdCardDir, "data.txt");
            if (f.exists()) {
                f.delete();
            }
            //创建FileWriter对象，用来写入字符流
            FileWriter writer = new FileWriter(f, true);
            writer.write(content);
            writer.close();
        }
    }

}
