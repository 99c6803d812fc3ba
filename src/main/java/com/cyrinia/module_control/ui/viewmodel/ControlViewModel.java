/*
 * Holds view state for the control screen; itemClickEvent is a one-shot String event that
 * observers receive once per posted value.
 */
package com.cyrinia.module_control.ui.viewmodel;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class ControlViewModel extends BaseViewModel {

    public SingleLiveEvent<String> itemClickEvent = new SingleLiveEvent<>();

    public ControlViewModel(Application application) {
        super(application);
    }

}
