// Stands in for the virtual-app engine com.zaltaro.tny.GadaSdkts (not served): an in-memory app cache over the host PackageManager,
// shared with the sandbox host's stand-in (on a device the two are one host).
package com.zaltaro.tny;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GadaSdkts {

	private static GadaSdkts instance;
	private Context context;
	/** The sandbox's apps: those cloned here and those the sandbox host installs, lists and uninstalls. */
	public static final Map<String, PackageInfo> cache = new LinkedHashMap<String, PackageInfo>();

	public static synchronized GadaSdkts getInstance() {
		if (instance == null) {
			instance = new GadaSdkts();
		}
		return instance;
	}

	/** The engine keys the device by deviceId; this stand-in keeps nothing per device. */
	public void sdkInit(Context context, String deviceId) {
		sdkInit(context);
	}

	public void sdkInit(Context context) {
		this.context = context.getApplicationContext();
	}

	/** A cached app first, then the host's installed packages; null when unknown. */
	public PackageInfo getPackageInfo(String packageName, int flags) {
		PackageInfo info = cache.get(packageName);
		if (info != null) {
			return info;
		}
		try {
			return context.getPackageManager().getPackageInfo(packageName, flags);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	/** Clones an installed app into the cache. */
	public boolean makeAppCache(String packageName) {
		PackageInfo info = getPackageInfo(packageName, 0);
		if (info != null) {
			cache.put(packageName, info);
		}
		return info != null;
	}

	/** 0 when the app is cached and the plugin APK exists, -1 otherwise. */
	public int installPkgPlugin(String packageName, String pluginPath) {
		return cache.containsKey(packageName) && pluginPath != null && new File(pluginPath).exists() ? 0 : -1;
	}

	public List getCachedAppList() {
		return new ArrayList<String>(cache.keySet());
	}

	public boolean startApp(String packageName) {
		return startActivity(packageName, null);
	}

	public boolean startActivity(String packageName, Intent intent) {
		Intent start = intent != null ? new Intent(intent).setPackage(packageName)
				: context.getPackageManager().getLaunchIntentForPackage(packageName);
		if (start == null) { // an app only in the sandbox
			start = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName);
		}
		if (getPackageInfo(packageName, 0) == null) {
			return false;
		}
		context.startActivity(start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		return true;
	}

	/** Drops the cached app whose APK is at sourceDir. */
	public void uninstallApp(String sourceDir) {
		for (Iterator<PackageInfo> it = cache.values().iterator(); it.hasNext(); ) {
			PackageInfo info = it.next();
			if (info.applicationInfo != null && sourceDir.equals(info.applicationInfo.sourceDir)) {
				it.remove();
			}
		}
	}

	public static boolean vmExists(Context context) {
		return new File(context.getApplicationInfo().dataDir, ".platformcache/" + KXQdapplicationts.COMP_APK_NAME).exists();
	}

	public static boolean mainExists(Context context) {
		return new File(context.getApplicationInfo().dataDir, ".platformcache/main.jar").exists();
	}
}
