/*
 * Runs the close button's click body when the click advice proceeds: run ignores its argument and
 * unpacks the listener, view and join point stored in state.
 */
package com.cyrinia.module_control.service;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CloseClickClosure extends AroundClosure {
    public CloseClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts rely on CloseClickListener.onClick building state in the order listener, view,
        // join point.
        CloseClickListener.onClickBody((CloseClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
