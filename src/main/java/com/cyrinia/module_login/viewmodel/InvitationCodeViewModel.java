package com.cyrinia.module_login.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class InvitationCodeViewModel extends BaseViewModel {
    public InvitationCodeViewModel(@NonNull Application application) {
        super(application);
    }
}
