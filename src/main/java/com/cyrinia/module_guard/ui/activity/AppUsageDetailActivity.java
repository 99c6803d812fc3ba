package com.cyrinia.module_guard.ui.activity;

import android.os.Bundle;
import android.webkit.WebChromeClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyrinia.library_base.bean.app_usage_detail.AppUsageByHour;
import com.cyrinia.library_base.bean.app_usage_detail.AppUsageDetail;
import com.cyrinia.library_base.data.usage.UsageRepository;
import com.cyrinia.library_base.data.usage.local.LocalUsageDataSourceImpl;
import com.cyrinia.library_base.room.db.AppUsageStatsDb;
import com.cyrinia.library_base.router.RouterActivityPath;
import com.cyrinia.library_base.utils.DateUtil;
import com.cyrinia.library_base.utils.UrlUtils;
import com.cyrinia.module_guard.R;
import com.cyrinia.module_guard.databinding.ActivityAppUseDetailBinding;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.KLog;

/**
 * One app's usage in detail, opened by the home page's activityJump. The page asks getData with
 * {startTime, endTime, packageName} and gets the AppUsageDetail JSON: the app's 24 hourly buckets
 * from startTime (each capped at one hour, as on the guard tab), its usage rows in the range and
 * their total; the app's label becomes the title.
 */
@Route(path = RouterActivityPath.Guard.APP_USAGE_DETAIL)
public class AppUsageDetailActivity extends BaseActivity<ActivityAppUseDetailBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_app_use_detail;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        UsageRepository usageRepository = UsageRepository.getInstance(null, LocalUsageDataSourceImpl.getInstance());
        binding.ivBack.setOnClickListener(v -> finish());
        binding.wvAppUsage.setDefaultHandler(new DefaultHandler());
        binding.wvAppUsage.setWebChromeClient(new WebChromeClient());
        binding.wvAppUsage.loadUrl(UrlUtils.getBaseUrl() + "student/appUsageDetail");
        binding.wvAppUsage.registerHandler("getData", (data, function) -> Observable.fromCallable(() -> {
            JSONObject jsonObject = new JSONObject(data);
            long startTime = jsonObject.getLong("startTime");
            long endTime = jsonObject.getLong("endTime");
            String packageName = jsonObject.getString("packageName");
            AppUsageDetail detail = new AppUsageDetail();
            List<AppUsageByHour> byHour = new ArrayList<>();
            for (int i = 0; i < 24; i++) {
                long hourStart = startTime + i * 3600000L;
                long used = 0;
                for (AppUsageStatsDb row : usageRepository.getLiveDataAppUsageStatsByTimeAndPkg(hourStart, hourStart + 3600000L - 1, packageName)) {
                    used += row.getUsedTime();
                }
                AppUsageByHour hour = new AppUsageByHour();
                hour.setTimeInterval(i + "");
                hour.setUsageTime(Math.min(used, 3600000L));
                byHour.add(hour);
            }
            List<AppUsageStatsDb> rows = usageRepository.getLiveDataAppUsageStatsByTimeAndPkg(startTime, endTime, packageName);
            long sumTime = 0;
            for (AppUsageStatsDb row : rows) {
                sumTime += row.getUsedTime();
                if (detail.getPackageLabel() == null) {
                    detail.setPackageLabel(row.getPackageLabel());
                }
            }
            detail.setPackageName(packageName);
            detail.setDate(DateUtil.getStringDateShort(startTime));
            detail.setAppUsageByHourList(byHour);
            detail.setAppUsageStatsList(rows);
            detail.setSumTime(sumTime);
            return detail;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(detail -> {
            binding.tvAppName.setText(detail.getPackageLabel());
            function.onCallBack(new Gson().toJson(detail));
        }, throwable -> KLog.e(throwable)));
    }
}
