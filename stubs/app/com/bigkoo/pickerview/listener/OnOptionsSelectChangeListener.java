// Stand-in for Android-PickerView (com.bigkoo.pickerview; no registry here serves it): told each time the selected option changes.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
