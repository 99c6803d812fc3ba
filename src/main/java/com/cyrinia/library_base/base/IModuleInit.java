package com.cyrinia.library_base.base;

import android.app.Application;

/**
 * 组件模块初始化接口，ModuleLifecycleConfig 通过反射创建各模块的实现类并依次调用
 */
public interface IModuleInit {
    //优先初始化
    boolean onInitAhead(Application application);

    //靠后初始化
    boolean onInitLow(Application application);
}
