/*
 * Keeps the clicked listener, its view and a join point in its state array; run hands them to
 * LockTipSerivce$MenuAdapter$1.onClick_aroundBody0 and returns null.
 */
package com.cyrinia.module_control.service;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LockTipSerivce$MenuAdapter$1$AjcClosure1 extends AroundClosure {
    public LockTipSerivce$MenuAdapter$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LockTipSerivce$MenuAdapter$1.onClick_aroundBody0((LockTipSerivce$MenuAdapter$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
