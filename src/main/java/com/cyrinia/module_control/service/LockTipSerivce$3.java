/*
 * Click listener for the unlock text on the lock overlay. onClick wraps itself, the view and a
 * join point in an AjcClosure1 and passes it to NoDoubleClickUtils.clickGap, which decides whether
 * and when the body runs. The body shows the apply panel that LockTipSerivce$2 hides.
 */
package com.cyrinia.module_control.service;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyrinia.library_base.utils.NoDoubleClickUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LockTipSerivce$3 implements View.OnClickListener {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final LockTipSerivce binder;

    /**
     * This is the apply panel from the lock view, passed in by initView and shared with
     * LockTipSerivce$2.
     */
    final ConstraintLayout layout;

    LockTipSerivce$3(LockTipSerivce lockTipSerivce, ConstraintLayout constraintLayout) {
        this.binder = lockTipSerivce;
        this.layout = constraintLayout;
    }

    static final void onClick_aroundBody0(LockTipSerivce$3 listener, View v, JoinPoint proceedingJoinPoint) {
        // VISIBLE brings the panel back after the confirm button has set it to GONE.
        listener.layout.setVisibility(View.VISIBLE);
    }


    /**
     * Runs once at class load and builds the static description of onClick that each click's join
     * point reuses.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("LockTipSerivce.java", LockTipSerivce$3.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cyrinia.module_control.service.LockTipSerivce$3", "android.view.View", "v", "", "void"), 221);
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
            instance.clickGap(new LockTipSerivce$3$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws any Throwable unchecked. The RuntimeException return type lets onClick write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
