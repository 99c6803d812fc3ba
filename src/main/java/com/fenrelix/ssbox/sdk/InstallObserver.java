package com.fenrelix.ssbox.sdk;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

/**
 * Receives the host's answer to an install, update or uninstall request and reports it to the
 * listener on the main thread.
 */
public class InstallObserver extends ContentObserver {
  private InstallListener mListener;

  public InstallObserver(Context context) {
    super(new Handler(context.getMainLooper()));
  }

  public void setInstallListener(InstallListener listener) {
    mListener = listener;
  }

  @Override
  public void onChange(boolean selfChange, Uri uri) {
    if (mListener == null || uri == null) return;
    String packageName = uri.getQueryParameter("package");
    int code = Integer.parseInt(uri.getQueryParameter("code"));
    if (PolicyUris.AppUris.UNINSTALL.getPath().equals(uri.getPath())) {
      mListener.onUnInstallCompleted(packageName, code);
    } else {
      mListener.onInstallCompleted(packageName, uri.getQueryParameter("path"), code);
    }
  }
}
