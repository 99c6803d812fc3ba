package com.cyrinia.library_base.config;

import android.app.Application;

import com.cyrinia.library_base.base.IModuleInit;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * 作为组件生命周期初始化的配置类，通过反射机制动态调用每个组件初始化逻辑
 */
public class ModuleLifecycleConfig {

    private static class SingletonHolder {
        private static ModuleLifecycleConfig instance = new ModuleLifecycleConfig();
    }

    public static ModuleLifecycleConfig getInstance() {
        return SingletonHolder.instance;
    }

    private ModuleLifecycleConfig() {
    }

    //初始化组件-靠前
    public void initModuleAhead(Application application) {
        for (String moduleInitName : ModuleLifecycleReflexs.initModuleNames) {
            IModuleInit init = create(moduleInitName);
            if (init != null) {
                init.onInitAhead(application);
            }
        }
    }

    //初始化组件-靠后
    public void initModuleLow(Application application) {
        for (String moduleInitName : ModuleLifecycleReflexs.initModuleNames) {
            IModuleInit init = create(moduleInitName);
            if (init != null) {
                init.onInitLow(application);
            }
        }
    }

    //该组件不在本应用中时跳过
    private IModuleInit create(String moduleInitName) {
        try {
            return (IModuleInit) Class.forName(moduleInitName).newInstance();
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            KLog.e("模块初始化类不存在：" + moduleInitName);
            return null;
        }
    }
}
