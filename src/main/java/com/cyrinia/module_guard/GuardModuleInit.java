/*
 * Start-up hook for the guard module. Both init phases only write a debug log line and return
 * false.
 */
package com.cyrinia.module_guard;

import android.app.Application;

import com.cyrinia.library_base.base.IModuleInit;

import me.goldze.mvvmhabit.utils.KLog;

public class GuardModuleInit implements IModuleInit {

    @Override
    public boolean onInitAhead(Application application) {
        KLog.d("守护模块初始化 -- onInitAhead");
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        KLog.d("守护模块初始化 -- onInitLow");
        return false;
    }
}
