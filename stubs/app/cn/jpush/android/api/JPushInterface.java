// Stand-in for the JPush SDK (cn.jpush.android.api): a push service is not rebuilt here; this answers the app and delivers pushed messages handed to it.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Push delivery hook (for the start and the tests): {@link #deliverMessage} hands a pushed custom message
 * to the app as the SDK does, a broadcast Intent limited to the app's package:
 * action {@link #ACTION_MESSAGE_RECEIVED} "cn.jpush.android.intent.MESSAGE_RECEIVED",
 * extras {@link #EXTRA_MESSAGE} "cn.jpush.android.MESSAGE" (the message text) and
 * {@link #EXTRA_EXTRA} "cn.jpush.android.EXTRA" (the JSON extras, may be null); no category.
 * The app's receiver declares that action in its intent filter.
 */
public class JPushInterface {
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    private static final String TAG = "JPush";
    private static boolean debug;

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    public static void init(Context context) {
        if (debug) {
            Log.d(TAG, "init " + context.getPackageName());
        }
    }

    /** Binds the alias; the callback answers success (0) on the main thread. */
    public static void setAlias(Context context, final String alias, final TagAliasCallback callback) {
        if (debug) {
            Log.d(TAG, "setAlias " + alias);
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(0, alias, null));
    }

    /** Delivers a pushed custom message to the app's receiver (see the class comment). */
    public static void deliverMessage(Context context, String message, String extras) {
        context.sendBroadcast(new Intent(ACTION_MESSAGE_RECEIVED).setPackage(context.getPackageName())
                .putExtra(EXTRA_MESSAGE, message).putExtra(EXTRA_EXTRA, extras));
    }
}
