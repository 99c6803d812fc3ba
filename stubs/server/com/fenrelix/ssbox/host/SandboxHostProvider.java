// Stands in for the sandbox host app's content provider (authority PolicyUris.AUTHORITY) that SSBoxSdk talks to.
package com.fenrelix.ssbox.host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.fenrelix.ssbox.sdk.PolicyUris.AppUris;
import com.zaltaro.tny.GadaSdkts;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * One table per URI path, one row per package. Installed apps are the rows of PACKAGE_LIST
 * (package, label, path): the apps the sandbox engine's stand-in holds (GadaSdkts.cache, on a device
 * the two are one host), those installed here taken from the APK by the PackageManager. INSTALL,
 * UPDATE and UNINSTALL are answered by notifying that URI with package, path and code (1 done,
 * -1 failed). A host starts with no app.
 */
public class SandboxHostProvider extends ContentProvider {
  private final Map<String, Map<String, ContentValues>> tables = new HashMap<>();

  @Override
  public boolean onCreate() {
    GadaSdkts.cache.clear();
    return true;
  }

  private Map<String, ContentValues> table(Uri uri) {
    Map<String, ContentValues> table = tables.get(uri.getPath());
    if (table == null) tables.put(uri.getPath(), table = new LinkedHashMap<>());
    return table;
  }

  private Map<String, ContentValues> packages() {
    Map<String, ContentValues> rows = new LinkedHashMap<>();
    for (PackageInfo info : GadaSdkts.cache.values()) {
      ContentValues row = new ContentValues();
      row.put("package", info.packageName);
      row.put("label", info.applicationInfo.loadLabel(getContext().getPackageManager()).toString());
      row.put("path", info.applicationInfo.sourceDir);
      rows.put(info.packageName, row);
    }
    return rows;
  }

  /** selectionArgs[0], when given, is the package. */
  @Override
  public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    Map<String, ContentValues> table = uri.getPath().equals(AppUris.PACKAGE_LIST.getPath()) ? packages() : table(uri);
    Collection<ContentValues> rows = table.values();
    if (selectionArgs != null) {
      ContentValues row = table.get(selectionArgs[0]);
      rows = row != null ? Collections.singletonList(row) : Collections.<ContentValues>emptyList();
    }
    Set<String> columns = new LinkedHashSet<>(Arrays.asList("package", "policy"));
    for (ContentValues row : rows) columns.addAll(row.keySet());
    MatrixCursor cursor = new MatrixCursor(columns.toArray(new String[0]));
    for (ContentValues row : rows) {
      MatrixCursor.RowBuilder builder = cursor.newRow();
      for (String column : columns) builder.add(row.get(column));
    }
    return cursor;
  }

  @Override
  public synchronized Uri insert(Uri uri, ContentValues values) {
    if (uri.equals(AppUris.INSTALL) || uri.equals(AppUris.UPDATE)) {
      return install(uri, values.getAsString("path"));
    }
    String packageName = values.getAsString("package");
    ContentValues row = table(uri).get(packageName);
    if (row == null) table(uri).put(packageName, row = new ContentValues());
    row.putAll(values);
    return Uri.withAppendedPath(uri, packageName);
  }

  private Uri install(Uri uri, String path) {
    PackageManager pm = getContext().getPackageManager();
    PackageInfo info = pm.getPackageArchiveInfo(path, 0);
    String packageName = info != null ? info.packageName : null;
    if (info != null) {
      info.applicationInfo.sourceDir = path;
      GadaSdkts.cache.put(packageName, info);
    }
    answer(uri, packageName, path, info != null ? 1 : -1);
    return info != null ? Uri.withAppendedPath(uri, packageName) : null;
  }

  @Override
  public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    return insert(uri, values) != null ? 1 : 0;
  }

  /** Uninstalls selectionArgs[0]. */
  @Override
  public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
    boolean removed = GadaSdkts.cache.remove(selectionArgs[0]) != null;
    answer(uri, selectionArgs[0], null, removed ? 1 : -1);
    return removed ? 1 : 0;
  }

  private void answer(Uri uri, String packageName, String path, int code) {
    Uri.Builder answer = uri.buildUpon().appendQueryParameter("code", String.valueOf(code));
    if (packageName != null) answer.appendQueryParameter("package", packageName);
    if (path != null) answer.appendQueryParameter("path", path);
    getContext().getContentResolver().notifyChange(answer.build(), null);
  }

  @Override
  public String getType(Uri uri) {
    return null;
  }
}
