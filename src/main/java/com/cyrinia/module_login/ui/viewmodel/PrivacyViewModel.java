package com.cyrinia.module_login.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class PrivacyViewModel extends BaseViewModel {
    public PrivacyViewModel(@NonNull Application application) {
        super(application);
    }
}
