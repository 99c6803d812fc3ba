// Stand-in for ARouter (com.alibaba.android.arouter): the served arouter-api finds routes by scanning the APK dex and needs support-v4 classes no registry serves, so it cannot route here.
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;

/** A navigation request: the path, the extras and the intent flags. */
public final class Postcard {
    private final String path;
    private final Bundle extras = new Bundle();
    private int flags;

    public Postcard(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public Bundle getExtras() {
        return extras;
    }

    public int getFlags() {
        return flags;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Postcard withSerializable(String key, Serializable value) {
        extras.putSerializable(key, value);
        return this;
    }

    public Postcard addFlags(int flag) {
        flags |= flag;
        return this;
    }

    /** Starts the activity of the path (returns null) or returns a new instance of its fragment. */
    public Object navigation() {
        return ARouter.getInstance().navigation(null, this, -1);
    }

    /** As navigation(), an activity being started for a result to activity. */
    public Object navigation(Activity activity, int requestCode) {
        return ARouter.getInstance().navigation(activity, this, requestCode);
    }
}
