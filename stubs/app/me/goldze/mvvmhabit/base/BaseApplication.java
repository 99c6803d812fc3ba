// Stand-in for the MVVMHabit fork me.goldze.mvvmhabit (no registry serves it): BaseApplication; the app calls only setApplication.
package me.goldze.mvvmhabit.base;

import android.app.Application;

import me.goldze.mvvmhabit.utils.Utils;

public class BaseApplication extends Application {
    /** Makes the application the context that Utils.getContext() hands out. */
    public static synchronized void setApplication(Application application) {
        Utils.init(application);
    }
}
