package com.fenrelix.ssbox.sdk;

/**
 * Result of an install, update or uninstall request to the sandbox host. code &gt; 0 means success.
 */
public interface InstallListener {

  void onInstallCompleted(String packageName, String apkPath, int code);

  void onUnInstallCompleted(String packageName, int code);
}
