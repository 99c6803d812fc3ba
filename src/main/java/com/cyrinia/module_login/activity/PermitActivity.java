package com.cyrinia.module_login.activity;

import android.os.Bundle;
import android.view.View;

import com.cyrinia.module_login.BR;
import com.cyrinia.module_login.R;
import com.cyrinia.module_login.databinding.ActivityUserAgreementBinding;
import com.cyrinia.module_login.ui.viewmodel.AgreementViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 用户协议: the text is in the layout; the back arrow closes the screen.
 */
public class PermitActivity extends BaseActivity<ActivityUserAgreementBinding, AgreementViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_agreement;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.ivAgreementBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
