/*
 * Click listener for the rest dialog's delay button. Each click builds an AspectJ join point and
 * wraps the real click body in a closure, which it hands to NoDoubleClickUtils' clickGap instead
 * of running the body directly. The body cancels the activity's pending auto-lock and posts a
 * "delay" message on RxBus. Under strategy "2" it also records in MMKV that the delay was used,
 * then closes the dialog and its activity.
 */
package com.cyrinia.module_control.ui.activity;

import android.view.View;

import com.cyrinia.library_base.bean.MessageData;
import com.cyrinia.library_base.utils.NoDoubleClickUtils;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.MmkvUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class EyeDialogActivity$1 implements View.OnClickListener {
    static {
        // Fills ajc$tjp_0 once when the class loads, before any click can build a join point from
        // it.
        ajc$preClinit();
    }

    /**
     * Static description of the onClick execution join point, shared by all instances.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    final EyeDialogActivity activity;
    /**
     * The MMKV huyanenable value read when the dialog was built; it is a snapshot and is not read
     * again on click.
     */
    final int huyanenable;

    private static void ajc$preClinit() {
        Factory factory = new Factory("EyeDialogActivity.java", EyeDialogActivity$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", 
				"onClick", "com.cyrinia.module_control.ui.activity.EyeDialogActivity$1", "android.view.View", "view", "", "void"), 67);
    }

    EyeDialogActivity$1(final EyeDialogActivity activity, final int huyanenable) {
        this.activity = activity;
        this.huyanenable = huyanenable;
    }

    static final void onClick_aroundBody0(EyeDialogActivity$1 activity$1, final View view, final JoinPoint joinPoint) {
        // Removes the pending 10-second lock message, so the auto-lock does not fire after the
        // user chose to delay.
        activity$1.activity.delayHandler.removeCallbacksAndMessages((Object)null);
        final MessageData obj = new MessageData();
        // The "delay" message is posted on every click, even if the dialog is no longer showing.
        obj.setType("delay");
        RxBus.getDefault().post(obj);
        // The flag is set only under strategy "2" when it was 0. EyeDialogActivity then hides the
        // delay button on later dialogs, since it checks for "2" with a flag of 1.
        if (activity$1.activity.enable.equals("2") && activity$1.huyanenable == 0) {
            MmkvUtils.getInstance().putInt("huyanenable", 1);
        }
        // Dismissal and finish happen only while the dialog is showing; otherwise the activity
        // stays open after the click.
        if (activity$1.activity.dialog != null && activity$1.activity.dialog.isShowing()) {
            activity$1.activity.dialog.dismiss();
            activity$1.activity.finish();
        }
    }

    @Override
    public void onClick(final View view) {
        try {
            final JoinPoint makeJP = Factory.makeJP(EyeDialogActivity$1.ajc$tjp_0, this, this, view);
            NoDoubleClickUtils.aspectOf().clickGap(new EyeDialogActivity$1$AjcClosure1(new Object[] { this, view, makeJP }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows whatever the join point setup or clickGap threw, without wrapping it,
            // because onClick cannot declare checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
