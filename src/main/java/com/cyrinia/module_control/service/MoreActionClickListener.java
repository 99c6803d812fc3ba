/*
 * Handles taps on More in a parent-message overlay. onClick wraps the body in a
 * MoreActionClickClosure and passes it to NoDoubleClickUtils.clickGap as a proceeding join point.
 * The body closes the overlay, then routes to /user/Message with action 1. The static part is
 * built once in the static initializer and shared by all instances.
 */
package com.cyrinia.module_control.service;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyrinia.library_base.utils.NoDoubleClickUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MoreActionClickListener implements View.OnClickListener {
    /**
     * Assigned by initJoinPoints from the static block; the null initializer runs first because it
     * appears earlier in the class.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final MessageDialogService service;

    private static void initJoinPoints() {
        Factory factory = new Factory("MessageDialogService.java", com.cyrinia.module_control.service.MoreActionClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cyrinia.module_control.service.MessageDialogService$2", "android.view.View", "v", "", "void"), 246);
    }

    MoreActionClickListener(final MessageDialogService service) {
        this.service = service;
    }

    /**
     * Reached only through MoreActionClickClosure.run. The overlay is removed before navigating so
     * it does not cover the message screen; removal is skipped if it is already gone.
     */
    static final void onClickBody(MoreActionClickListener listener, View view, JoinPoint point) {
        listener.service.dettachLockScreenView();
        // Action 1 is the parent-message case; DelayMoreClickListener sends 2 for delay results.
        ARouter.getInstance().build("/user/Message").withString("action", "1").navigation();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, v);
            NoDoubleClickUtils utils = NoDoubleClickUtils.aspectOf();
            // The order here must match the casts in MoreActionClickClosure.run.
            Object[] args = new Object[]{this, v, point};
            utils.clickGap((new MoreActionClickClosure(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Throwables from clickGap or the body are rethrown unchanged, checked ones included.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape without a throws clause.
        throw (T) thrown;
    }

    static {
        initJoinPoints();
    }
}
