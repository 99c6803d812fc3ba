/*
 * Click listener for the lock overlay's apply icon. onClick packs itself, the view and a join
 * point into an AjcClosure1 and passes it to NoDoubleClickUtils.clickGap, which decides whether
 * and when the body runs. The body stops the owning service and opens the /user/ApplyTime route.
 */
package com.cyrinia.module_control.service;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyrinia.library_base.utils.NoDoubleClickUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LockTipSerivce$1 implements View.OnClickListener {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final LockTipSerivce binder;

    LockTipSerivce$1(LockTipSerivce lockTipSerivce) {
        this.binder = lockTipSerivce;
    }

    /**
     * Reached only through the closure. Stopping the service leads to its onDestroy, which clears
     * Constant.isLocked and takes the overlay down.
     */
    static final void onClick_aroundBody0(LockTipSerivce$1 listener, View v, JoinPoint proceedingJoinPoint) {
        listener.binder.stopSelf();
        ARouter.getInstance().build("/user/ApplyTime").navigation();
    }


    /**
     * Runs once at class load and builds the static description of onClick that each click's join
     * point reuses.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("LockTipSerivce.java", LockTipSerivce$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cyrinia.module_control.service.LockTipSerivce$1", "android.view.View", "v", "", "void"), 205);
    }

    static {
        ajc$preClinit();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint linkClosureAndJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            NoDoubleClickUtils instance = NoDoubleClickUtils.aspectOf();
            Object[] args = new Object[]{this, v, linkClosureAndJoinPoint};
            instance.clickGap(new LockTipSerivce$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws any Throwable without a checked declaration. The RuntimeException return type only
     * exists so onClick can write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
