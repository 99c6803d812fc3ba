package com.fenrelix.ssbox.sdk;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.HashMap;
import java.util.Map;

/**
 * A package's VPN settings, kept in its row of {@link PolicyUris.PolicyItemUris#VPN} beside the
 * "policy" flag.
 */
public final class VpnManager {
  private static final String[] KEYS = {"ip", "port", "psk"};
  private static final VpnManager sInstance = new VpnManager();

  private VpnManager() {}

  public static VpnManager getInstance() {
    return sInstance;
  }

  /** ip, port and psk; empty when the host holds no settings for the package. */
  public Map<String, String> getConfig(Context context, String packageName) {
    Map<String, String> config = new HashMap<>();
    Cursor cursor = context.getContentResolver().query(PolicyUris.PolicyItemUris.VPN, null, null, new String[]{packageName}, null);
    if (cursor != null) {
      if (cursor.moveToFirst()) {
        for (String key : KEYS) {
          int index = cursor.getColumnIndex(key);
          if (index >= 0) config.put(key, cursor.getString(index));
        }
      }
      cursor.close();
    }
    return config;
  }

  public boolean setConfig(Context context, String packageName, int enabled, String ip, String port, String psk) {
    ContentValues values = new ContentValues();
    values.put("package", packageName);
    values.put("policy", enabled);
    values.put("ip", ip);
    values.put("port", port);
    values.put("psk", psk);
    return context.getContentResolver().insert(PolicyUris.PolicyItemUris.VPN, values) != null;
  }
}
