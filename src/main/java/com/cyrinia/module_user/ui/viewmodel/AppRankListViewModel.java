/*
 * Holds no state or logic of its own; it only passes the Application to BaseViewModel.
 */
package com.cyrinia.module_user.ui.viewmodel;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class AppRankListViewModel extends BaseViewModel {
    public AppRankListViewModel(Application application) {
        super(application);
    }
}
