// Stand-in for Android-PickerView (com.bigkoo.pickerview; no registry here serves it): told when a picker closes.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
