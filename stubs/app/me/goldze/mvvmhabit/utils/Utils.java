// Stand-in for the MVVMHabit fork me.goldze.mvvmhabit (no registry serves it): Utils.
package me.goldze.mvvmhabit.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.util.DisplayMetrics;

import java.io.File;

public final class Utils {
    private static Context context;

    /** Called by BaseApplication.setApplication. */
    public static void init(Context application) {
        context = application;
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("BaseApplication.setApplication() has not been called");
        }
        return context;
    }

    /** The storage root: external storage when mounted, else the app's files dir. */
    public static String getRootForder() {
        File root = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? Environment.getExternalStorageDirectory() : getContext().getFilesDir();
        return root.getAbsolutePath();
    }

    /** The screen diagonal in inches. */
    public static double getScreenPhysicalSize(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        return Math.hypot(dm.widthPixels / dm.xdpi, dm.heightPixels / dm.ydpi);
    }
}
