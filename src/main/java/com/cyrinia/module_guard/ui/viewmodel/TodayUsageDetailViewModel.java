package com.cyrinia.module_guard.ui.viewmodel;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Holds no state of its own; only passes the application upward.
 */
public class TodayUsageDetailViewModel extends BaseViewModel {
    public TodayUsageDetailViewModel(Application application) {
        super(application);
    }
}
