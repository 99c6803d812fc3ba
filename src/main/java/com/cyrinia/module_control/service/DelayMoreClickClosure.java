/*
 * Runs the delay-result More button's click body when the click advice proceeds: run ignores its
 * argument and unpacks the listener, view and join point stored in state.
 */
package com.cyrinia.module_control.service;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DelayMoreClickClosure extends AroundClosure {
    public DelayMoreClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts rely on DelayMoreClickListener.onClick building state in the order listener,
        // view, join point.
        DelayMoreClickListener.onClickBody((DelayMoreClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
