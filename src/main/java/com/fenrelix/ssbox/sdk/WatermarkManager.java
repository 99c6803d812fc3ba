package com.fenrelix.ssbox.sdk;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A package's watermark (text lines, color, alpha), kept in its row of
 * {@link PolicyUris.PolicyItemUris#WATERMARK} beside the "policy" flag.
 */
public final class WatermarkManager {
  private static final WatermarkManager sInstance = new WatermarkManager();

  private WatermarkManager() {}

  public static WatermarkManager getInstance() {
    return sInstance;
  }

  /** "text" (List of String), "color" (Integer), "alpha" (Float); empty when none is set. */
  public Map<String, Object> getConfig(Context context, String packageName) {
    Map<String, Object> config = new HashMap<>();
    Cursor cursor = context.getContentResolver().query(PolicyUris.PolicyItemUris.WATERMARK, null, null, new String[]{packageName}, null);
    if (cursor != null) {
      int text = cursor.getColumnIndex("text");
      if (text >= 0 && cursor.moveToFirst() && !cursor.isNull(text)) {
        config.put("text", Arrays.asList(TextUtils.split(cursor.getString(text), "\n")));
        config.put("color", cursor.getInt(cursor.getColumnIndex("color")));
        config.put("alpha", cursor.getFloat(cursor.getColumnIndex("alpha")));
      }
      cursor.close();
    }
    return config;
  }

  public boolean setConfig(Context context, String packageName, List<String> text, int color, float alpha) {
    ContentValues values = new ContentValues();
    values.put("package", packageName);
    values.put("text", TextUtils.join("\n", text));
    values.put("color", color);
    values.put("alpha", alpha);
    return context.getContentResolver().insert(PolicyUris.PolicyItemUris.WATERMARK, values) != null;
  }
}
