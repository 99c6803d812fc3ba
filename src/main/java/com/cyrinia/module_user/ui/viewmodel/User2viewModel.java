package com.cyrinia.module_user.ui.viewmodel;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Holds no state of its own; only passes the application upward.
 */
public class User2viewModel extends BaseViewModel {
    public User2viewModel(Application application) {
        super(application);
    }
}
