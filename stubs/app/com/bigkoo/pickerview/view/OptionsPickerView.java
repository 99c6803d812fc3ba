// Stand-in for Android-PickerView (com.bigkoo.pickerview; no registry here serves it): the options picker. The custom layout is laid over
// the activity's content; its first wheel (id options1) lists the options as a column of choices, one
// checked, and each change of the checked one is reported. Only the first level is used here.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;

import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder options;
    private final FrameLayout root;
    private final RadioGroup wheel;
    private OnDismissListener onDismissListener;
    private int selected;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.options = builder;
        Context context = builder.context;
        root = new FrameLayout(context);
        root.setBackgroundColor(Color.parseColor("#60000000"));
        root.setClickable(true);
        root.setOnClickListener(v -> {
            if (options.outSideCancelable) {
                dismiss();
            }
        });
        View content = LayoutInflater.from(context).inflate(builder.layoutRes, root, false);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = android.view.Gravity.BOTTOM;
        content.setClickable(true);
        root.addView(content, lp);
        wheel = content.findViewById(context.getResources().getIdentifier("options1", "id", context.getPackageName()));
        if (builder.customListener != null) {
            builder.customListener.customLayout(content);
        }
    }

    /** One choice per item, the first checked; isRestoreItem keeps the choice across calls if it still exists. */
    public void setPicker(List<T> items) {
        int keep = options.restoreItem && selected < items.size() ? selected : 0;
        wheel.setOnCheckedChangeListener(null);
        wheel.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            RadioButton item = new RadioButton(wheel.getContext());
            item.setId(View.generateViewId());
            item.setTag(i);
            item.setText(String.valueOf(items.get(i)));
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.contentTextSize);
            item.setTypeface(options.typeface);
            item.setLineSpacing(0, options.lineSpacingMultiplier);
            wheel.addView(item);
        }
        if (!items.isEmpty()) {
            wheel.check(wheel.getChildAt(keep).getId());
        }
        selected = keep;
        wheel.setOnCheckedChangeListener((group, id) -> {
            selected = (Integer) group.findViewById(id).getTag();
            if (options.changeListener != null) {
                options.changeListener.onOptionsSelectChanged(selected, 0, 0);
            }
        });
    }

    public void show() {
        if (root.getParent() == null) {
            ViewGroup decor = ((Activity) options.context).getWindow().getDecorView().findViewById(android.R.id.content);
            decor.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        if (root.getParent() != null) {
            ((ViewGroup) root.getParent()).removeView(root);
            if (onDismissListener != null) {
                onDismissListener.onDismiss(this);
            }
        }
    }

    public OptionsPickerView<T> setOnDismissListener(OnDismissListener listener) {
        this.onDismissListener = listener;
        return this;
    }
}
