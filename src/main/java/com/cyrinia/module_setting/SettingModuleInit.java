package com.cyrinia.module_setting;

import android.app.Application;

import com.cyrinia.library_base.base.IModuleInit;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * Startup hooks for the setting module. Both only log a message and return false.
 */
public class SettingModuleInit implements IModuleInit {
    @Override
    public boolean onInitAhead(Application application) {
        KLog.d("设置模块初始化 -- onInitAhead");
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        KLog.d("设置模块初始化 -- onInitLow");
        return false;
    }
}
