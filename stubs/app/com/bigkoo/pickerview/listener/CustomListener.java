// Stand-in for Android-PickerView (com.bigkoo.pickerview; no registry here serves it): the hook that wires the buttons of a custom picker layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
