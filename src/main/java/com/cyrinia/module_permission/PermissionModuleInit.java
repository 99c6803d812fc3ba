/*
 * Module init hooks for permissions: onInitAhead and onInitLow each only write a debug log line
 * and return false. The service field is never assigned in this class.
 */
package com.cyrinia.module_permission;

import android.app.Application;

import com.cyrinia.library_base.base.IModuleInit;
import com.cyrinia.module_permission.service.PermissionGuardService;

import me.goldze.mvvmhabit.utils.KLog;

public class PermissionModuleInit implements IModuleInit {
    PermissionGuardService service;
    @Override
    public boolean onInitAhead(Application application ) {
        KLog.d("权限模块初始化 -- onInitAhead");
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        KLog.d("权限模块初始化 -- onInitLow");
        return false;
    }
}
