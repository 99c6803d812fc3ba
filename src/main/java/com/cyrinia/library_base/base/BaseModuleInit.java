package com.cyrinia.library_base.base;

import android.app.Application;

import me.goldze.mvvmhabit.utils.KLog;

//按理说这个也是没有必要的，功能基本都是要子Application实现的
public class BaseModuleInit implements IModuleInit {
    /** 优先初始化模块
     */
    @Override
    public boolean onInitAhead(Application application) {
        // Only logs. Both hooks return false.
        KLog.d("基础层初始化 -- onInitAhead");
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        KLog.d("基础层初始化 -- onInitLow");
        return false;
    }

}
