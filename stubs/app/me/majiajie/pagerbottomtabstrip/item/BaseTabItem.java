// Stand-in for pager-bottom-tab-strip (me.majiajie.pagerbottomtabstrip; no registry serves it): the base of a bottom tab item.
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.widget.FrameLayout;

/** A view in the bottom tab bar that shows whether it is the selected tab. */
public abstract class BaseTabItem extends FrameLayout {
    public BaseTabItem(Context context) {
        super(context);
    }

    /** Shows the item as the selected tab or not. */
    public abstract void setChecked(boolean checked);
}
