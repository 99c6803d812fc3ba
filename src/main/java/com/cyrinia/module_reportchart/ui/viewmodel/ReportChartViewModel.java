package com.cyrinia.module_reportchart.ui.viewmodel;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Holds no state of its own; only passes the application upward.
 */
public class ReportChartViewModel extends BaseViewModel {
    public ReportChartViewModel(Application application) {
        super(application);
    }
}
