package com.fenrelix.ssbox.plugin;

import android.os.Environment;

import java.io.File;

/**
 * Where the sandbox plugin APK of a host package lives: files/plugin.apk in that package's data
 * directory.
 */
public final class PluginPathResolver {
  private static final PluginPathResolver sInstance = new PluginPathResolver();

  private PluginPathResolver() {}

  public static PluginPathResolver getInstance() {
    return sInstance;
  }

  public String getPluginPath(String hostPackageName) {
    return new File(Environment.getDataDirectory(), "data/" + hostPackageName + "/files/plugin.apk").getPath();
  }
}
