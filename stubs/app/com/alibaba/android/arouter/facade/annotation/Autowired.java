// Stand-in for ARouter (com.alibaba.android.arouter): the served arouter-api finds routes by scanning the APK dex and needs support-v4 classes no registry serves, so it cannot route here.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** A field ARouter.inject fills from the extra named name() (the field's name when empty). */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Autowired {
    String name() default "";

    boolean required() default false;
}
