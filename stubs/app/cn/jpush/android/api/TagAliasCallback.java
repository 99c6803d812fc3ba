// Stand-in for the JPush SDK (cn.jpush.android.api): a push service is not rebuilt here; this answers the app and delivers pushed messages handed to it.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    /** responseCode 0 means success. */
    void gotResult(int responseCode, String alias, Set<String> tags);
}
