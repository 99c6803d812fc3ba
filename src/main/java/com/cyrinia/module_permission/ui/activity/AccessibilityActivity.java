package com.cyrinia.module_permission.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyrinia.module_permission.BR;
import com.cyrinia.module_permission.R;
import com.cyrinia.module_permission.databinding.ActivityAccessibilityBinding;
import com.cyrinia.module_permission.service.PermissionGuardService;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 无障碍引导: once the user has turned PermissionGuardService on, the permission guide takes over.
 */
@Route(path = "/permission/Accessibility")
public class AccessibilityActivity extends BaseActivity<ActivityAccessibilityBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_accessibility;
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
                startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (PermissionGuardService.isStart()) {
            startActivity(new Intent(this, PermissionActivity.class));
            finish();
        }
    }
}
