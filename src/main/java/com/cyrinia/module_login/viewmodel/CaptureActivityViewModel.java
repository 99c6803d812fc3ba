package com.cyrinia.module_login.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class CaptureActivityViewModel extends BaseViewModel {
    /**
     * Status bar height in px: CaptureActivity takes it off the crop view's window position.
     */
    public MutableLiveData<Integer> statusHeight = new MutableLiveData<>();

    public CaptureActivityViewModel(@NonNull Application application) {
        super(application);
        int resId = application.getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusHeight.setValue(resId > 0 ? application.getResources().getDimensionPixelSize(resId) : 0);
    }
}
