// Stand-in for Android-PickerView (com.bigkoo.pickerview; no registry here serves it): told the chosen options when the picker is confirmed with returnData().
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
