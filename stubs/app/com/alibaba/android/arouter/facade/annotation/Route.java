// Stand-in for ARouter (com.alibaba.android.arouter): the served arouter-api finds routes by scanning the APK dex and needs support-v4 classes no registry serves, so it cannot route here.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks an activity or fragment as the target of a path; kept at run time, where ARouter.init finds it. */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Route {
    String path();
}
