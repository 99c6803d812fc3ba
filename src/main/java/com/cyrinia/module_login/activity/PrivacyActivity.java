package com.cyrinia.module_login.activity;

import android.os.Bundle;
import android.view.View;

import com.cyrinia.module_login.BR;
import com.cyrinia.module_login.R;
import com.cyrinia.module_login.databinding.ActivityPrivacyPolicyBinding;
import com.cyrinia.module_login.ui.viewmodel.PrivacyViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 隐私政策: the text is in the layout; the back arrow closes the screen.
 */
public class PrivacyActivity extends BaseActivity<ActivityPrivacyPolicyBinding, PrivacyViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_privacy_policy;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.ivPrivacyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
