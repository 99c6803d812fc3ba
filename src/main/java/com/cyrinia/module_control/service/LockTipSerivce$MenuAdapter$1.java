/*
 * Click listener for one shortcut cell in the lock overlay's grid. onClick wraps itself, the view
 * and a join point in an AjcClosure1 and gives it to NoDoubleClickUtils.clickGap, which decides
 * whether and when the body runs. The body ends the lock and starts the intent that sits at the
 * cell's position.
 */
package com.cyrinia.module_control.service;

import android.content.Intent;
import android.view.View;

import com.cyrinia.library_base.base.Constant;
import com.cyrinia.library_base.utils.NoDoubleClickUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LockTipSerivce$MenuAdapter$1 implements View.OnClickListener {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final LockTipSerivce.MenuAdapter adapter;
    /**
     * Grid index from 0 to 3, used to pick the entry in the service's intents array.
     */
    final int position;

    LockTipSerivce$MenuAdapter$1(LockTipSerivce.MenuAdapter menuAdapter, int position) {
        this.adapter = menuAdapter;
        this.position = position;
    }

    static final void onClick_aroundBody0(LockTipSerivce$MenuAdapter$1 listener, View v, JoinPoint proceedingJoinPoint) {
        // The shared flag is cleared here as well as in onDestroy. A start request handled before
        // onDestroy then builds a new lock instead of returning early.
        listener.adapter.service.stopSelf();
        Constant.isLocked = false;
        Intent intent = listener.adapter.service.intents[listener.position];
        // Needed because the activity is started from a service rather than from an activity
        // context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        listener.adapter.service.startActivity(intent);
    }


    /**
     * Runs once at class load and builds the static description of onClick that each click's join
     * point reuses.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("LockTipSerivce.java", LockTipSerivce$MenuAdapter$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cyrinia.module_control.service.LockTipSerivce$MenuAdapter$1", "android.view.View", "v", "", "void"), 337);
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
            instance.clickGap(new LockTipSerivce$MenuAdapter$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
