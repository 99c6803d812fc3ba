/*
 * Runs the parent-message More button's click body when the click advice proceeds: run ignores its
 * argument and unpacks the listener, view and join point stored in state.
 */
package com.cyrinia.module_control.service;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MoreActionClickClosure extends AroundClosure {
    public MoreActionClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts rely on MoreActionClickListener.onClick building state in the order listener,
        // view, join point.
        MoreActionClickListener.onClickBody((MoreActionClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
