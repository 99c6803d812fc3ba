/*
 * Handles taps on the overlay's close button. onClick does not run the body directly: it wraps it
 * in a CloseClickClosure and passes it to NoDoubleClickUtils.clickGap as a proceeding join point.
 * The body only removes the overlay. One join-point static part is built in the static initializer
 * and shared by every instance.
 */
package com.cyrinia.module_control.service;

import android.view.View;

import com.cyrinia.library_base.utils.NoDoubleClickUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CloseClickListener implements View.OnClickListener {
    /**
     * The null initializer runs before the static block below because it appears first, so the
     * value assigned by initJoinPoints is the one kept.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final MessageDialogService service;

    private static void initJoinPoints() {
        Factory factory = new Factory("MessageDialogService.java", com.cyrinia.module_control.service.CloseClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cyrinia.module_control.service.MessageDialogService$4", "android.view.View", "v", "", "void"), 272);
    }

    CloseClickListener(final MessageDialogService service) {
        this.service = service;
    }

    /**
     * Reached only through CloseClickClosure.run; view and point are unused. If the overlay was
     * already removed, dettachLockScreenView returns false and nothing happens.
     */
    static final void onClickBody(CloseClickListener listener, View view, JoinPoint point) {
        listener.service.dettachLockScreenView();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, v);
            NoDoubleClickUtils utils = NoDoubleClickUtils.aspectOf();
            // The order here must match the casts in CloseClickClosure.run.
            Object[] args = new Object[]{this, v, point};
            utils.clickGap((new CloseClickClosure(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any throwable from clickGap or the body leaves onClick unchanged and unwrapped,
            // including checked ones.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so a checked throwable passes through; the
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }

    static {
        initJoinPoints();
    }
}
