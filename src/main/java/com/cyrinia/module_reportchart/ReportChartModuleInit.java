/*
 * Module initialization hook for the report chart module. Both startup callbacks only write a
 * debug log line and always return false.
 */
package com.cyrinia.module_reportchart;

import android.app.Application;

import com.cyrinia.library_base.base.IModuleInit;

import me.goldze.mvvmhabit.utils.KLog;

public class ReportChartModuleInit implements IModuleInit {

    @Override
    public boolean onInitAhead(Application application) {
        KLog.d("报表模块初始化 -- onInitAhead");
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        KLog.d("报表模块初始化 -- onInitLow");
        return false;
    }
}
