package com.cyrinia.module_guard.ui.activity;

import android.os.Bundle;
import android.webkit.WebChromeClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyrinia.library_base.router.RouterActivityPath;
import com.cyrinia.library_base.utils.UrlUtils;
import com.cyrinia.module_guard.BR;
import com.cyrinia.module_guard.R;
import com.cyrinia.module_guard.databinding.ActivityTodayUsageDetailBinding;
import com.cyrinia.module_guard.ui.viewmodel.TodayUsageDetailViewModel;
import com.github.lzyzsd.jsbridge.DefaultHandler;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Today's usage in detail, opened by the home page's activityJump: the server's page in the web
 * view, as the guard tab shows its own.
 */
@Route(path = RouterActivityPath.Guard.TODAY_USAGE_DETAIL)
public class TodayUsageDetailActivity extends BaseActivity<ActivityTodayUsageDetailBinding, TodayUsageDetailViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_today_usage_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.wvMobileUsage.setDefaultHandler(new DefaultHandler());
        binding.wvMobileUsage.setWebChromeClient(new WebChromeClient());
        binding.wvMobileUsage.loadUrl(UrlUtils.getBaseUrl() + "student/todayUsageDetail");
    }
}
