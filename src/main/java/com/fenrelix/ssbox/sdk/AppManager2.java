package com.fenrelix.ssbox.sdk;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * App requests to the sandbox host (a {@link PolicyUris.AppUris} URI), and the local icon store of
 * sandbox apps (PNG files in the app's "icons" dir, one per package).
 */
public final class AppManager2 {
  private Uri mUri;
  private String mPackageName;
  private String mApkPath;
  private String mFormat;

  private AppManager2() {}

  /** Each call starts a new request. */
  public static AppManager2 getInstance() {
    return new AppManager2();
  }

  public AppManager2 withUri(Uri uri) {
    mUri = uri;
    return this;
  }

  public AppManager2 withPackageName(String packageName) {
    mPackageName = packageName;
    return this;
  }

  public AppManager2 withApkPath(String apkPath) {
    mApkPath = apkPath;
    return this;
  }

  public AppManager2 withFormat(String format) {
    mFormat = format;
    return this;
  }

  /** Asks the host to start the package, with the intent when one is given. */
  public boolean launch(Context context, Intent intent) {
    ContentValues values = new ContentValues();
    values.put("package", mPackageName);
    if (intent != null) values.put("intent", intent.toUri(0));
    return context.getContentResolver().insert(mUri, values) != null;
  }

  /** package → label of the host's rows; empty when the host answers nothing. */
  public Map<String, String> query(Context context) {
    Map<String, String> packages = new HashMap<>();
    Uri uri = mUri.buildUpon().appendQueryParameter("format", mFormat).build();
    Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
    if (cursor != null) {
      while (cursor.moveToNext()) {
        packages.put(cursor.getString(cursor.getColumnIndex("package")), cursor.getString(cursor.getColumnIndex("label")));
      }
      cursor.close();
    }
    return packages;
  }

  /** Hands the APK to the host; the host answers by notifying the URI. */
  public void submit(Context context) {
    context.getContentResolver().insert(mUri, apkValues());
  }

  public void update(Context context) {
    context.getContentResolver().update(mUri, apkValues(), null, null);
  }

  public boolean uninstall(Context context) {
    return context.getContentResolver().delete(mUri, null, new String[]{mPackageName}) > 0;
  }

  private ContentValues apkValues() {
    ContentValues values = new ContentValues();
    values.put("path", mApkPath);
    return values;
  }

  public boolean saveIcon(Context context, String key, Drawable drawable) throws IOException {
    if (drawable == null) return false;
    Bitmap bitmap;
    if (drawable instanceof BitmapDrawable) {
      bitmap = ((BitmapDrawable) drawable).getBitmap();
    } else {
      bitmap = Bitmap.createBitmap(Math.max(drawable.getIntrinsicWidth(), 1),
          Math.max(drawable.getIntrinsicHeight(), 1), Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
      drawable.draw(canvas);
    }
    OutputStream out = new FileOutputStream(iconFile(context, key));
    try {
      return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    } finally {
      out.close();
    }
  }

  /** null when no icon was saved for the key. */
  public Bitmap loadIcon(Context context, String key) {
    return BitmapFactory.decodeFile(iconFile(context, key).getPath());
  }

  public void loadIconInto(Context context, String key, ImageView imageView) {
    imageView.setImageBitmap(loadIcon(context, key));
  }

  /** versionName of the APK file, null when it is missing or unreadable. */
  public static String getApkVersionName(Context context, String apkPath) {
    PackageInfo info = context.getPackageManager().getPackageArchiveInfo(apkPath, 0);
    return info != null ? info.versionName : null;
  }

  private static File iconFile(Context context, String key) {
    return new File(context.getDir("icons", Context.MODE_PRIVATE), key + ".png");
  }
}
