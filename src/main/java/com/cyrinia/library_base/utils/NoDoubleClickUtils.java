package com.cyrinia.library_base.utils;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

/**
 * Drops a click that follows the last accepted one within CLICK_GAP ms. The listeners in
 * module_control are already woven and call aspectOf().clickGap themselves; weave nothing again.
 */
@Aspect
public class NoDoubleClickUtils {
    private static final long CLICK_GAP = 1000;
    private static final NoDoubleClickUtils INSTANCE = new NoDoubleClickUtils();
    private static long lastClickTime;

    public static NoDoubleClickUtils aspectOf() {
        return INSTANCE;
    }

    @Around("execution(* android.view.View.OnClickListener.onClick(..))")
    public Object clickGap(ProceedingJoinPoint joinPoint) throws Throwable {
        long now = System.currentTimeMillis();
        if (now - lastClickTime > CLICK_GAP) {
            lastClickTime = now;
            return joinPoint.proceed();
        }
        return null;
    }
}
