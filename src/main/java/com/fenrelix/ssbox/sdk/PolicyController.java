package com.fenrelix.ssbox.sdk;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Reads and writes one policy (a {@link PolicyUris.PolicyItemUris} URI) of a package on the host.
 */
public final class PolicyController {
  private Uri mUri;
  private boolean mState;

  private PolicyController() {}

  /** Each call starts a new request. */
  public static PolicyController getInstance() {
    return new PolicyController();
  }

  public PolicyController withUri(Uri uri) {
    mUri = uri;
    return this;
  }

  public static PolicyController withState(PolicyController controller, boolean state) {
    controller.mState = state;
    return controller;
  }

  /** True when the host holds a non-zero policy for the package. */
  public boolean getState(Context context, String packageName) {
    Cursor cursor = context.getContentResolver().query(mUri, null, null, new String[]{packageName}, null);
    if (cursor == null) return false;
    try {
      return cursor.moveToFirst() && cursor.getInt(cursor.getColumnIndex("policy")) != 0;
    } finally {
      cursor.close();
    }
  }

  public boolean apply(Context context, String packageName) {
    ContentValues values = new ContentValues();
    values.put("package", packageName);
    values.put("policy", mState ? 1 : 0);
    return context.getContentResolver().insert(mUri, values) != null;
  }
}
