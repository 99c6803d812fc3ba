package com.cyrinia.module_login.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class EducationViewModel extends BaseViewModel {
    public EducationViewModel(@NonNull Application application) {
        super(application);
    }
}
