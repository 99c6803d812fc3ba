package com.cyrinia.module_user.ui.viewmodel;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Holds no state of its own; only passes the application upward.
 */
public class TimeManagerViewModel extends BaseViewModel {
    public TimeManagerViewModel(Application application) {
        super(application);
    }
}
