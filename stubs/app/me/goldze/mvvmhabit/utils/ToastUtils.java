// Stand-in for the MVVMHabit fork me.goldze.mvvmhabit (no registry serves it): ToastUtils.
package me.goldze.mvvmhabit.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    public static void showShort(CharSequence text) {
        Toast.makeText(Utils.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(CharSequence text) {
        Toast.makeText(Utils.getContext(), text, Toast.LENGTH_LONG).show();
    }

    /** For callers off the main thread: the toast is shown from the main thread. */
    public static void showLongSafe(final CharSequence text) {
        new Handler(Looper.getMainLooper()).post(() -> showLong(text));
    }
}
