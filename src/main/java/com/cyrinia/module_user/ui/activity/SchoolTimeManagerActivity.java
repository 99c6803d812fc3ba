/*
 * Shows the school time-management web page and answers its "getData" bridge call with a
 * day-by-day schedule built from the local database. When the page calls getData, the handler
 * reads the stored control rows on an IO thread and takes the first row's time_detail. It builds a
 * TimeManager with parseTimeDefault, or with parseTime, which for each day calls transTime for the
 * free intervals and getAvailableTime (through transfom) for the free total. The result is
 * serialized with Gson and passed back to the page on the main thread. initData must set
 * strategyRepository before the page can reach the handler.
 */
package com.cyrinia.module_user.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyrinia.library_base.bean.timemanager.AllowUsedTimeInterval;
import com.cyrinia.library_base.bean.timemanager.DayManager;
import com.cyrinia.library_base.bean.timemanager.TimeManager;
import com.cyrinia.library_base.data.strategydata.StrategyRepository;
import com.cyrinia.library_base.data.strategydata.local.LocalStrategyDataSourceImpl;
import com.cyrinia.library_base.room.db.SchoolControlInfoDb;
import com.cyrinia.library_base.router.RouterActivityPath;
import com.cyrinia.library_base.utils.DateUtil;
import com.cyrinia.library_base.utils.UrlUtils;
import com.cyrinia.module_user.BR;
import com.cyrinia.module_user.R;
import com.cyrinia.module_user.databinding.ActivitySchoolTimeManagerBinding;
import com.cyrinia.module_user.ui.viewmodel.SchoolTimeManagerViewModel;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 学校设置
 */

@Route(path = RouterActivityPath.User.SCHOOL_TIME_MANAGER)
public class SchoolTimeManagerActivity extends BaseActivity<ActivitySchoolTimeManagerBinding, SchoolTimeManagerViewModel> {

    /**
     * Assigned in initData and read later from the IO thread inside the getData handler.
     */
    StrategyRepository strategyRepository;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_school_time_manager;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Built with a null first argument and the local data source; the bridge handler below
        // relies on this being set first.
        strategyRepository = StrategyRepository.getInstance(null,LocalStrategyDataSourceImpl.getInstance());
        Typeface face1=Typeface.createFromAsset(getAssets(),"fonts/pingfangblack.ttf");
        binding.tvTitle.setTypeface(face1);
        // Handles bridge messages from the page that name no registered handler.
        binding.wvTimeManager.setDefaultHandler(new DefaultHandler());
        binding.wvTimeManager.setWebChromeClient(new WebChromeClient());
        binding.wvTimeManager.loadUrl(UrlUtils.getBaseUrl() + "student/timeManagement");
        binding.wvTimeManager.registerHandler("getData", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                //查询数据库的数据
                Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        // Runs on Schedulers.io(), so the database read stays off the main thread.
                        List<SchoolControlInfoDb> schoolControlInfoDbList = strategyRepository.getAllSchoolControlInfoDb();
                        // With no rows, nothing is emitted and the stream never completes, so the
                        // page's callback is never invoked.
                        if (schoolControlInfoDbList.size() < 1) {
                            return;
                        }
                        // Only the first row's schedule is used; any further rows are ignored.
                        String time_detail = schoolControlInfoDbList.get(0).getTime_detail();
                        // A null or empty schedule falls back to seven all-day entries instead of
                        // parsing.
                        if(TextUtils.isEmpty(time_detail)||"".equals(time_detail)){
                            TimeManager timeManager = parseTimeDefault();
                            String json = new Gson().toJson(timeManager);
                            KLog.e(json);
                            emitter.onNext(json);
                            emitter.onComplete();
                        }else{
                            TimeManager timeManager = parseTime(time_detail);
                            String json = new Gson().toJson(timeManager);
                            KLog.e(json);
                            emitter.onNext(json);
                            emitter.onComplete();
                        }

                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                // Runs on the main thread and returns the serialized TimeManager
                                // JSON to the page's JavaScript callback.
                                function.onCallBack(s);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Parse or database errors end here, so the page gets no response
                                // for that call.
                                KLog.e(throwable.getCause());
                                throwable.printStackTrace();
                            }
                        });

            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    /**
     * Writes content to data.txt at the external storage root, or does nothing if storage is not
     * mounted. IOException goes to the caller.
     */
    public  static void write(String content) throws IOException {
        //判断内存卡是否存在
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
            //获取文件
            File file = Environment.getExternalStorageDirectory();
            File file1 = new File(file, "data.txt");
            // Deleting first means the append-mode writer below starts on an empty file, so the
            // file holds only this content.
            if(file1.exists()){
                file1.delete();
            }
            FileWriter fileWriter = new FileWriter(file1, true);//true表示追加
            fileWriter.write(content);
            fileWriter.close();//关闭IO
        }

    }


    /**
     * Builds the fallback schedule: weekday values 2 to 7, then 1, each labelled "24小时", with no
     * interval list set. This is the same order parseTime uses.
     */
    public TimeManager parseTimeDefault() {
        TimeManager timeManager = new TimeManager();

        List<DayManager> dayManagerList = new ArrayList<>();
        DayManager dayManager1 = new DayManager();
        dayManager1.setTime("24小时");
        dayManager1.setWeekday(2);
        DayManager dayManager2 = new DayManager();
        dayManager2.setTime("24小时");
        dayManager2.setWeekday(3);
        DayManager dayManager3 = new DayManager();
        dayManager3.setTime("24小时");
        dayManager3.setWeekday(4);
        DayManager dayManager4 = new DayManager();
        dayManager4.setTime("24小时");
        dayManager4.setWeekday(5);
        DayManager dayManager5 = new DayManager();
        dayManager5.setTime("24小时");
        dayManager5.setWeekday(6);
        DayManager dayManager6 = new DayManager();
        dayManager6.setTime("24小时");
        dayManager6.setWeekday(7);
        DayManager dayManager7 = new DayManager();
        dayManager7.setTime("24小时");
        dayManager7.setWeekday(1);
        dayManagerList.add(dayManager1);
        dayManagerList.add(dayManager2);
        dayManagerList.add(dayManager3);
        dayManagerList.add(dayManager4);
        dayManagerList.add(dayManager5);
        dayManagerList.add(dayManager6);
        dayManagerList.add(dayManager7);

        timeManager.setDayManagerList(dayManagerList);
        return timeManager;
    }


    /**
     * Expects time_detail to be JSON whose "control_detail" field is itself JSON with keys "0" to
     * "6". Each key holds "/"-separated "HH:mm-HH:mm" blocked ranges. A missing control_detail
     * gives "", and new JSONObject("") throws JSONException, which reaches the stream's error
     * consumer.
     */
    public TimeManager parseTime(String time_detail) throws JSONException {
        TimeManager timeManager = new TimeManager();

        List<DayManager> dayManagerList = new ArrayList<>();
        JSONObject jsonObject = new JSONObject(time_detail);
        KLog.e(jsonObject);
        String control_detail = jsonObject.optString("control_detail");
        KLog.e(control_detail);
        JSONObject jsonObject_control = new JSONObject(control_detail);
        // A missing day key yields "". Splitting that gives [""], which transTime and
        // getAvailableTime skip, so the day counts as fully free.
        String mon = jsonObject_control.optString("0");
        String tue = jsonObject_control.optString("1");
        String wed = jsonObject_control.optString("2");
        String thr = jsonObject_control.optString("3");
        String fri = jsonObject_control.optString("4");
        String sat = jsonObject_control.optString("5");
        String sun = jsonObject_control.optString("6");

        String[] monString = mon.split("/");
        String[] tueString = tue.split("/");
        String[] wedString = wed.split("/");
        String[] thrString = thr.split("/");
        String[] friString = fri.split("/");
        String[] satString = sat.split("/");
        String[] sunString = sun.split("/");

        DayManager dayManagerMon = new DayManager();
        dayManagerMon.setAllowUsedTimeIntervalList(transTime(monString));
        dayManagerMon.setTime(getAvailableTime(monString));
        // Key "0" maps to weekday 2 and key "6" to weekday 1, matching parseTimeDefault so both
        // paths give the page the same layout.
        dayManagerMon.setWeekday(2);
        DayManager dayManagerTue = new DayManager();
        dayManagerTue.setAllowUsedTimeIntervalList(transTime(tueString));
        dayManagerTue.setTime(getAvailableTime(tueString));
        dayManagerTue.setWeekday(3);
        DayManager dayManagerWed = new DayManager();
        dayManagerWed.setAllowUsedTimeIntervalList(transTime(wedString));
        dayManagerWed.setTime(getAvailableTime(wedString));
        dayManagerWed.setWeekday(4);
        DayManager dayManagerThr = new DayManager();
        dayManagerThr.setAllowUsedTimeIntervalList(transTime(thrString));
        dayManagerThr.setTime(getAvailableTime(thrString));
        dayManagerThr.setWeekday(5);
        DayManager dayManagerFri = new DayManager();
        dayManagerFri.setAllowUsedTimeIntervalList(transTime(friString));
        dayManagerFri.setTime(getAvailableTime(friString));
        dayManagerFri.setWeekday(6);
        DayManager dayManagerSat = new DayManager();
        dayManagerSat.setAllowUsedTimeIntervalList(transTime(satString));
        dayManagerSat.setTime(getAvailableTime(satString));
        dayManagerSat.setWeekday(7);
        DayManager dayManagerSun = new DayManager();
        dayManagerSun.setAllowUsedTimeIntervalList(transTime(sunString));
        dayManagerSun.setTime(getAvailableTime(sunString));
        dayManagerSun.setWeekday(1);

        dayManagerList.add(dayManagerMon);
        dayManagerList.add(dayManagerTue);
        dayManagerList.add(dayManagerWed);
        dayManagerList.add(dayManagerThr);
        dayManagerList.add(dayManagerFri);
        dayManagerList.add(dayManagerSat);
        dayManagerList.add(dayManagerSun);

        timeManager.setDayManagerList(dayManagerList);
        return timeManager;
    }

    /**
     * Turns a day's blocked ranges into the free gaps between them. Example:
     * "08:00-12:00/14:00-18:00" gives the gaps 00:00-08:00, 12:00-14:00 and 18:00 to the end of
     * the day. Entries must be ascending and non-overlapping, because the loop neither sorts nor
     * merges them.
     */
    public List<AllowUsedTimeInterval> transTime(String[] times) {
        List<AllowUsedTimeInterval> timeIntervalList = new ArrayList<>();
        if (times != null) {

            List<Long[]> strings1 = new ArrayList<>();
            List<Long[]> strings2 = new ArrayList<>();
            // Used as the day's 00:00 base. Every range is expressed as an absolute millisecond
            // value from it so DateUtil can format it back.
            long timesmorning = DateUtil.getTimesmorning();
            for (String string : times) {
                if (!TextUtils.isEmpty(string)&&!"".equals(string)) {
                    // For "08:30-12:15": ls = 8*3,600,000 + base, i1 = 30*60,000 = 1,800,000, and
                    // le = 12*3,600,000 + base + 15*60,000. A malformed entry throws
                    // NumberFormatException or ArrayIndexOutOfBoundsException.
                    long ls = Integer.parseInt(string.split("-")[0].split(":")[0]) * 60 * 60 * 1000 + timesmorning;
                    int i1 = Integer.parseInt(string.split("-")[0].split(":")[1]) * 60 * 1000;

                    long le = Integer.parseInt(string.split("-")[1].split(":")[0]) * 60 * 60 * 1000 + timesmorning + Integer.parseInt(string.split("-")[1].split(":")[1]) * 60 * 1000;

                    Long[] longs = {ls + i1, le};
                    strings1.add(longs);
                }
            }
            // Last millisecond of the day, so the trailing gap ends just before the next 00:00.
            long endnumber = 24 * 60 * 60 * 1000 + timesmorning - 1;
            long startnumber = timesmorning;
            for (int i = 0; i < strings1.size(); i++) {
                Long[] longs = strings1.get(i);
                // A block starting exactly where the previous one ended, or at 00:00, adds no
                // zero-length gap. Either way, the next gap starts at this block's end.
                if (longs[0] == startnumber) {
                    startnumber = longs[1];
                } else {
                    Long[] longs1 = {startnumber, longs[0]};
                    startnumber = longs[1];
                    strings2.add(longs1);
                }
            }
            // Adds the trailing gap after the last blocked entry, none when it runs to 24:00. An
            // empty day yields the single gap 00:00-23:59.
            if (startnumber < endnumber) {
                Long[] longs1 = {startnumber, endnumber};
                strings2.add(longs1);
            }
            for (int i = 0; i < strings2.size(); i++) {
                Long[] longs1 = strings2.get(i);
                String s1 = DateUtil.longToDateStringToday(longs1[0]);
                String s2 = DateUtil.longToDateStringToday(longs1[1]);
                KLog.e("s1:" + s1 + "---s2:" + s2);
                AllowUsedTimeInterval timeInterval = new AllowUsedTimeInterval();
                // Reads the hour and minute back out of the formatted time. This relies on the
                // formatter's output beginning with hour, ":" and minute.
                timeInterval.setStartHour(Integer.parseInt(s1.split(":")[0]));
                timeInterval.setStartMin(s1.split(":")[1]);
                timeInterval.setEndMin(s2.split(":")[1]);
                timeInterval.setEndHour(Integer.parseInt(s2.split(":")[0]));
                timeIntervalList.add(timeInterval);
            }
        }

        KLog.e(timeIntervalList.toString());
        return timeIntervalList;
    }

    /**
     * Subtracts each blocked range's length from 24 hours. The base cancels out in le - (ls + i1),
     * so only the clock times matter. Example: two 4-hour blocks leave 57,600,000 ms, which
     * becomes "16小时". Overlapping ranges would be subtracted twice.
     */
    public String getAvailableTime(String[] times) {
        long timesmorning = DateUtil.getTimesmorning();
        long dayTime = 24 * 60 * 60 * 1000;
        for (String string : times) {
            if (!TextUtils.isEmpty(string)&&!"".equals(string)) {
                long ls = Integer.parseInt(string.split("-")[0].split(":")[0]) * 60 * 60 * 1000 + timesmorning;
                int i1 = Integer.parseInt(string.split("-")[0].split(":")[1]) * 60 * 1000;
                long le = Integer.parseInt(string.split("-")[1].split(":")[0]) * 60 * 60 * 1000 + timesmorning + Integer.parseInt(string.split("-")[1].split(":")[1]) * 60 * 1000;
                dayTime -= (le - (ls + i1));
            }
        }
        return transfom(dayTime);
    }

    /**
     * Formats milliseconds as hours, minutes and seconds, leaving out zero parts. 5,430,000 ms is
     * 5430 s: 1 hour with 1830 s left over, which is 30 minutes and 0 seconds, giving "1小时30分".
     * Zero time, such as a day blocked from 00:00 to 24:00, gives "".
     */
    public static String transfom(long averageTime) {
        averageTime = averageTime / 1000;
        long hour = averageTime / 3600;
        long min1 = averageTime % 3600;
        long min = min1 / 60;
        long second = min1 % 60;

        String text = "";
        if (hour != 0) {
            text = hour + "小时";
        }
        if (min != 0) {
            text += min + "分";
        }

        if (second != 0) {
            text += second + "秒";
        }
        return text;
    }
}
