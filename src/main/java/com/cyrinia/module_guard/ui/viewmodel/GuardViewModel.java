package com.cyrinia.module_guard.ui.viewmodel;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Holds no state of its own; only passes the application upward.
 */
public class GuardViewModel extends BaseViewModel {
    public GuardViewModel(Application application) {
        super(application);
    }
}
