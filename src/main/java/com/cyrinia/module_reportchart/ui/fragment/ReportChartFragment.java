/*
 * Hosts a JS-bridge WebView that shows the weekly report page and supplies that page with data.
 * When the page calls "getData" with a time range, an IO-thread pipeline reads the usage
 * repository and the strategy repository. It builds per-day usage, per-app usage, per-category
 * usage, daily income/expenditure and a week-over-week percentage into a ReportChart. That chart
 * is serialized to JSON, saved to data.txt and handed back to the page on the main thread.
 * "activityJump" calls from the page become ARouter navigations. RxBus messages go through the
 * Handler, which asks the page to "refresh", and the subscription is released in onDestroy.
 */
package com.cyrinia.module_reportchart.ui.fragment;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import com.cyrinia.library_base.bean.reportchart.AppUsageData;
import com.cyrinia.library_base.bean.reportchart.CateUsageDate;
import com.cyrinia.library_base.bean.reportchart.IncomeAndExpenditure;
import com.cyrinia.library_base.bean.reportchart.MobileUsageData;
import com.cyrinia.library_base.bean.reportchart.ReportChart;
import com.cyrinia.library_base.data.strategydata.StrategyRepository;
import com.cyrinia.library_base.data.strategydata.http.HttpStrategyDataSourceImpl;
import com.cyrinia.library_base.data.strategydata.http.service.StrategyApiService;
import com.cyrinia.library_base.data.strategydata.local.LocalStrategyDataSourceImpl;
import com.cyrinia.library_base.data.usage.UsageRepository;
import com.cyrinia.library_base.data.usage.local.LocalUsageDataSourceImpl;
import com.cyrinia.library_base.room.db.AppUsageStatsDb;
import com.cyrinia.library_base.room.db.PackageInfoDb;
import com.cyrinia.library_base.router.RouterFragmentPath;
import com.cyrinia.library_base.utils.DateUtil;
import com.cyrinia.library_base.utils.ImageScalingUtil;
import com.cyrinia.library_base.utils.RetrofitClient;
import com.cyrinia.library_base.utils.UrlUtils;
import com.cyrinia.module_reportchart.ui.viewmodel.ReportChartViewModel;
import com.cyrinia.reportchart.BR;
import com.cyrinia.reportchart.R;
import com.cyrinia.reportchart.databinding.FragmentReportChartBinding;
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
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.Utils;

import org.json.JSONObject;

@Route(path = RouterFragmentPath.ReportChart.PAGER_REPORTCHART)
public class ReportChartFragment extends BaseFragment<FragmentReportChartBinding, ReportChartViewModel> {
    /**
     * Created lazily in initData before the bridge handlers are registered. It is later read from
     * the IO thread inside getData and from getBitmap(String), so it must be non-null before the
     * page calls in.
     */
    private UsageRepository usageRepository=null;
    private StrategyRepository strategyRepository=null;
    /**
     * Keeps the RxBus subscription so onDestroy can remove the same Disposable from
     * RxSubscriptions.
     */
    private Disposable subscribe;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_report_chart;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Colours the status bar and pads the layout for system windows before the WebView is set
        // up.
        ImmersionBar.with(this)
                .statusBarColor(R.color.top2)
                .fitsSystemWindows(true)
                .init();

       // The null check keeps an existing repository when initData runs again. The remote source
       // is passed as null, so only the local usage source is supplied.
       if(usageRepository==null){
           usageRepository= UsageRepository.getInstance(null,LocalUsageDataSourceImpl.getInstance());
       }
        if (strategyRepository == null) {
            strategyRepository = StrategyRepository.getInstance(HttpStrategyDataSourceImpl.getInstance(RetrofitClient.getInstance().create(StrategyApiService.class)), LocalStrategyDataSourceImpl.getInstance());
        }

        // The page sends JSON carrying startTime and endTime as epoch milliseconds. The reply JSON
        // goes back through the same CallBackFunction.
        binding.wvReport.registerHandler("getData", new BridgeHandler() {
            @Override
            public void handler(final String data, final CallBackFunction function) {
                // Everything inside subscribe runs on an IO thread. Any exception here, such as a
                // missing JSON key or a failed file write, goes to the error consumer below, and
                // the page then gets no callback at all.
                Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        JSONObject jsonObject = new JSONObject(data);
                        KLog.d(data);
                        long start = jsonObject.getLong("startTime");
                        long end = jsonObject.getLong("endTime");
                        KLog.d("start:" + DateUtil.getStringDateShort(start) + "   end:" + DateUtil.getStringDateShort(end));


                        ReportChart reportChart = new ReportChart();
                        long sum = 0;

                        List<MobileUsageData> mobileUsageDataList = new ArrayList<>();
                        List<AppUsageData> appUsageDataList = new ArrayList<>();
                        List<CateUsageDate> cateUsageDateList = new ArrayList<>();
                        List<IncomeAndExpenditure> incomeAndExpenditureList=new ArrayList<>();
                        // Builds seven consecutive 24-hour windows counted from start; end plays
                        // no part in the daily figures.
                        for (int i = 0; i < 7; i++) {
                            IncomeAndExpenditure incomeAndExpenditure=new IncomeAndExpenditure();
                            MobileUsageData mobileUsageData = new MobileUsageData();
                            // Example: with i = 3 the window begins at start + 259,200,000 ms and
                            // ends 86,400,000 ms later.
                            long startDay = start + 24 * 60 * 60 * 1000 * i;
                            long endDay = startDay + 24 * 60 * 60 * 1000;
                            long time = 0l;
                            // Passing endDay - 1 stops the usage query one millisecond before the
                            // next window begins.
                            List<AppUsageStatsDb> appUsageStatsDbList = usageRepository.getLiveDataAppUsageStatsByTime(startDay, endDay - 1);
                            for (AppUsageStatsDb appUsageStatsDb : appUsageStatsDbList) {
                                time += appUsageStatsDb.getUsedTime();
                            }
                            // Caps a day's summed usage at 86,400,000 ms, so overlapping records
                            // cannot report more than a full day.
                            if (time > 24 * 60 * 60 * 1000) {
                                time = 24 * 60 * 60 * 1000;
                            }

                            mobileUsageData.setUsageTime(time);
                            // Days 0 to 5 are labelled "2" to "7" and day 6 is labelled "1". If
                            // start is a Monday, these labels equal Calendar.DAY_OF_WEEK values.
                            if (i != 6) {
                                mobileUsageData.setDate((i + 2) + "");
                            } else {
                                mobileUsageData.setDate("1");
                            }
                            mobileUsageDataList.add(mobileUsageData);
                            sum += time;

                            // The payment and income queries take endDay itself as the upper
                            // bound, unlike the usage query above.
                            double pay= strategyRepository.queryPayAuditLogDbByTime(startDay, endDay);
                            // Rounds half-up to two decimals, for example 3.456 becomes 3.46.
                            double pays=new BigDecimal(pay).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            double income=strategyRepository.queryIncomeAuditLogDbByTime(startDay,endDay);
                            double doubleIncome=new BigDecimal(income).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                            // The week field holds the plain index 0 to 6, not the date label used
                            // for usage.
                            incomeAndExpenditure.setWeek(i);
                            incomeAndExpenditure.setIncome(doubleIncome);
                            incomeAndExpenditure.setExpenditure(pays);
                            incomeAndExpenditureList.add(incomeAndExpenditure);
                            KLog.d("income:"+doubleIncome+"---pay:"+pays);

                        }
                        long sumLast = 0;
                        // Sums the seven days just before start to serve as the baseline for the
                        // comparison percentage.
                        List<AppUsageStatsDb> appLastWeekUsageStatsList = usageRepository.getLiveDataAppUsageStatsByTime(start - 7 * 24 * 60 * 60 * 1000, start - 1l);
                        KLog.d("上周使用次数" + appLastWeekUsageStatsList.size());
                        for (AppUsageStatsDb appUsageStatsDb : appLastWeekUsageStatsList) {
                            sumLast += appUsageStatsDb.getUsedTime();
                        }


                        // Per-app totals span the whole start to end range rather than the daily
                        // windows.
                        List<String> packageNameList = usageRepository.getAllPackageName(start, end);
                        for (String packageName : packageNameList) {
                            AppUsageData appUsageData = new AppUsageData();

                            appUsageData.setPackageName(packageName);
                            long time = 0l;
                            List<AppUsageStatsDb> appUsageStatsDbList = usageRepository.getLiveDataAppUsageStatsByTimeAndPkg(start, end, packageName);

                            for (AppUsageStatsDb appUsageStatsDb : appUsageStatsDbList) {
                                time += appUsageStatsDb.getUsedTime();
                                // The label comes from the first record that carries a non-null
                                // one.
                                if (appUsageData.getPackageLabel() == null) {
                                    appUsageData.setPackageLabel(appUsageStatsDb.getPackageLabel());
                                }
                            }
                            appUsageData.setUsageTime(time);
                            appUsageDataList.add(appUsageData);
                        }


                        List<Integer> integerList = usageRepository.getAllCateId(start, end);
                        for (int i : integerList) {
                            // Ids outside 1 to 11 are skipped, so every category that reaches the
                            // switch gets a name.
                            if(i<=0|| i> 11) continue;
                            CateUsageDate cateUsageDate = new CateUsageDate();
                            cateUsageDate.setCateId(i);
                            switch (i) {
                                //1,学习;2,阅读;3,视频;4,音乐;5,游戏;6,购物;7,社交;8,新闻;9,生活;10,工具;11,其他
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
                            long time = 0l;
                            List<AppUsageStatsDb> appUsageStatsDbList = usageRepository.getLiveDataAppUsageStatsByTimeAndCateId(start, end, i);
                            for (AppUsageStatsDb appUsageStatsDb : appUsageStatsDbList) {
                                time += appUsageStatsDb.getUsedTime();
                            }
                            cateUsageDate.setUsageTime(time);
                            cateUsageDateList.add(cateUsageDate);
                        }

                        reportChart.setMobileUsageDataList(mobileUsageDataList);
                        reportChart.setSumTime(sum);
                            // Sorting by each type's own compareTo and then reversing leaves both
                            // lists in descending order of that ordering.
                            Collections.sort(appUsageDataList);
                            Collections.sort(cateUsageDateList);
                            Collections.reverse(appUsageDataList);
                            Collections.reverse(cateUsageDateList);

                        // Icons are attached only after sorting, so they land on the first three
                        // entries of the final order.
                        appUsageDataList = addIcon(appUsageDataList);
                        reportChart.setAppUsageDataList(appUsageDataList);
                        reportChart.setCateUsageDateList(cateUsageDateList);
                        reportChart.setIncomeAndExpenditureList(incomeAndExpenditureList);
                        // Example: with sum = 32,400,000 ms and sumLast = 21,600,000 ms, the value
                        // is 10,800,000 * 100 / 21,600,000 = "50". Integer division truncates, and
                        // an empty previous week yields "0".
                        if (sumLast > 0) {
                            int lastSum = (int) ((sum - sumLast) * 100 / sumLast);
                            reportChart.setCompareToLastWeek(lastSum + "");
                            KLog.d(lastSum);
                        } else {
                            reportChart.setCompareToLastWeek("0");
                        }
                        // The JSON is written to data.txt before it is emitted, so an IOException
                        // from write stops the reply from being sent.
                        String s = new Gson().toJson(reportChart);
                        write(s);
                        emitter.onNext(s);
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String value) throws Exception {
                        function.onCallBack(value);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
            }
        });

        // DefaultHandler covers page messages that do not name a registered handler.
        binding.wvReport.setDefaultHandler(new DefaultHandler());
        binding.wvReport.setWebChromeClient(new WebChromeClient());

        binding.wvReport.loadUrl(UrlUtils.getBaseUrl()+"student/weekReport");


        binding.wvReport.registerHandler("activityJump", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                KLog.d("fsby:"+data);
                // The bean's route selects the ARouter destination, and the whole bean is passed
                // along as the serializable extra "bean".
                ActivityJumpBean activityJumpBean=new Gson().fromJson(data,ActivityJumpBean.class);
                KLog.d("fsby:     "+activityJumpBean.route);
                ARouter.getInstance().build(activityJumpBean.route).withSerializable("bean",activityJumpBean).navigation();

            }
        });

        //接收
        subscribe = RxBus.getDefault().toObservable(MessageData.class)
                .subscribe(new Consumer<MessageData>() {
                    @Override
                    public void accept(MessageData m) throws Exception {

                        if(m.getType().equals("reportChart_refresh")){
                            handler.sendEmptyMessage(0);
                        }else  if(m.getType().equals("usageStateRefresh")){
                            handler.sendEmptyMessage(0);
                        }
                        else if(m.getType().equals("updateInfo")){
                            handler.sendEmptyMessage(0);
                        }

                    }
                });
        //将订阅者加入管理站
        RxSubscriptions.add(subscribe);
    }

    /**
     * Returns local midnight of today in epoch milliseconds, with hour, minute, second and
     * millisecond all zeroed.
     */
    private static long getTimesmorning() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    /**
     * Example: 3,725,000 ms gives 3725 s, so h = 1, m = 125 / 60 = 2 and s = 125 - 120 = 5,
     * producing "1时2分5秒". Sub-second remainders are dropped.
     */
    public static String transfom(long time) {


        //换算
        long h = time/1000 / 3600;
        long m = (time/1000 - (h * 3600)) / 60;
        long s = (time/1000 - (h * 3600)) - m * 60;
        return (h) + "时" + (m) + "分" + (s) + "秒";
    }

    /**
     * Only hour, minute and second are zeroed, so the millisecond field keeps its current value.
     * Setting DAY_OF_WEEK then picks the Monday of the current calendar week, which depends on the
     * locale's first day of the week.
     */
    public static long getTimesWeekmorning() {
        Calendar cal = Calendar.getInstance();
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE), 0, 0, 0);
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        return cal.getTimeInMillis();
    }

    /**
     * Each chunk is 2001 minus the tag length. Example: with a one-character tag, a 4500-character
     * message logs as 2000, 2000 and 500.
     */
    public static void i(String tag, String msg) { //信息太长,分段打印
        int max_str_length = 2001 - tag.length();
        while (msg.length() > max_str_length) {
            Log.i(tag, msg.substring(0, max_str_length));
            msg = msg.substring(max_str_length);
        }
//剩余部分
        Log.i(tag, msg);
    }

    /**
     * Declared static synchronized, so all callers share the class lock. It looks up the package
     * through Utils.getContext() rather than the context argument.
     */
    public static synchronized Bitmap getBitmap(Context context, String packageName) {
//这里获取应用相关信息，如图标（Drawable）
        ApplicationInfo info = null;
        PackageManager pm = null;
        try {
            pm = Utils.getContext().getPackageManager();
            info = pm.getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            info = null;
        }

        // An uninstalled package falls back to SSBoxSdk.loadIcon, and the method returns null if
        // that also has nothing.
        if (info == null) {

            SSBoxSdk i = SSBoxSdk.getInstance();
            Bitmap bitmap = i.loadIcon(packageName);
            if (bitmap != null) {
                return bitmap;
            }
            return null;
        }
        // 获取到应用图标
        Drawable drawable = pm.getApplicationIcon(info);

        // A BitmapDrawable's bitmap is returned as is. Any other drawable is painted onto a new
        // ARGB_8888 bitmap at its intrinsic size.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888
        );
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }


    /**
     * Attaches icons only to the first three entries (fewer if the list is shorter) and returns
     * the same list instance.
     */
    public List<AppUsageData> addIcon(List<AppUsageData> list){
        if(list.size()>=1) {
            AppUsageData appUsageData = list.get(0);
            Bitmap bitmap = getBitmap(getActivity(), appUsageData.getPackageName());
            if (bitmap != null) {
                // The scaled PNG is Base64-encoded and wrapped as a data URI the page can use
                // directly.
                appUsageData.setAppIcon("data:image/png;base64," + ImageScalingUtil.savePNGAndToBase64(bitmap));
            } else {
                // When no bitmap is found, the icon string stored in PackageInfoDb is used
                // instead.
                appUsageData.setAppIcon("data:image/png;base64," + getBitmap(appUsageData.getPackageName()));
            }
            list.set(0, appUsageData);
        }
        if(list.size()>=2) {
            AppUsageData appUsageData = list.get(1);
            Bitmap bitmap = getBitmap(getActivity(), appUsageData.getPackageName());
            if (bitmap != null) {
                appUsageData.setAppIcon("data:image/png;base64," + ImageScalingUtil.savePNGAndToBase64(bitmap));
            } else {
                appUsageData.setAppIcon("data:image/png;base64," + getBitmap(appUsageData.getPackageName()));
            }
            list.set(1, appUsageData);
        }
        if(list.size()>=3) {
            AppUsageData appUsageData = list.get(2);
            Bitmap bitmap = getBitmap(getActivity(), appUsageData.getPackageName());
            if (bitmap != null) {
                appUsageData.setAppIcon("data:image/png;base64," + ImageScalingUtil.savePNGAndToBase64(bitmap));
            } else {
                appUsageData.setAppIcon("data:image/png;base64," + getBitmap(appUsageData.getPackageName()));
            }
            list.set(2, appUsageData);
        }


        return list;
    }

    /**
     * Created on the fragment's thread, so handleMessage runs on that thread's Looper. The message
     * content is ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            KLog.d("刷新");
            // Asks the page's "refresh" handler to reload itself; whatever the page sends back is
            // discarded.
            binding.wvReport.callHandler("refresh", "", new CallBackFunction() {
                @Override
                public void onCallBack(String data) {

                }
            });
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the RxBus subscription so MessageData events stop reaching this fragment's
        // handler after destruction.
        RxSubscriptions.remove(subscribe);
    }

    //写入应用私有目录
    public static void write(String cc) throws IOException {
        // Nothing is written when getFilesDir returns null.
        File filesDir = Utils.getContext().getFilesDir();// 获取应用私有目录
        if (filesDir != null) {
            File sdFile = new File(filesDir, "data.txt");

            // 判断文件是否存在，存在则删除，不存在则继续
            if (sdFile.exists()) {
                // The existing file is deleted before opening in append mode, so data.txt only
                // ever holds the latest report.
                sdFile.delete();
            }
            FileWriter myFile = new FileWriter(sdFile, true);
            myFile.write(cc);
            myFile.close();


        }
    }


    /**
     * Scans all stored PackageInfoDb rows linearly and returns the first matching packageIcon, or
     * null when no row matches.
     */
    public String getBitmap(String packageName){
       List<PackageInfoDb> packageInfoDbList= usageRepository.getAllPackageInfo();
       for (PackageInfoDb p:packageInfoDbList){
           if(p.packageName.equals(packageName)){
               return p.packageIcon;
           }
       }
       return  null;
    }



}
