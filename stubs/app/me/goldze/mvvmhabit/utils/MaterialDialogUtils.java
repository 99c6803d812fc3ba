// Stand-in for the MVVMHabit fork me.goldze.mvvmhabit (no registry serves it): MaterialDialogUtils.
package me.goldze.mvvmhabit.utils;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

public class MaterialDialogUtils {
    /** A dialog builder showing the message with OK/Cancel buttons; the caller adds the callbacks and shows it. */
    public static MaterialDialog.Builder showBasicDialog(Context context, String content) {
        return new MaterialDialog.Builder(context)
                .title(content)
                .positiveText(android.R.string.ok)
                .negativeText(android.R.string.cancel);
    }
}
