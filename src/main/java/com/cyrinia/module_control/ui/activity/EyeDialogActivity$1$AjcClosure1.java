/*
 * AspectJ around-closure that carries the listener, the clicked view and the join point in its
 * state array; when run, it passes them to the listener's click body and returns null.
 */
package com.cyrinia.module_control.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EyeDialogActivity$1$AjcClosure1 extends AroundClosure {
    public EyeDialogActivity$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EyeDialogActivity$1.onClick_aroundBody0((EyeDialogActivity$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
