package com.cyrinia.module_permission.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyrinia.module_permission.BR;
import com.cyrinia.module_permission.R;
import com.cyrinia.module_permission.databinding.ActivityAutoSettingBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 自启动引导: explains why the app must start by itself; the button goes to the system's
 * auto-start screen through /permission/AutoJump.
 */
@Route(path = "/permission/Auto")
public class AutoSettingActivity extends BaseActivity<ActivityAutoSettingBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_auto_setting;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.btSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/permission/AutoJump").navigation();
                finish();
            }
        });
    }
}
