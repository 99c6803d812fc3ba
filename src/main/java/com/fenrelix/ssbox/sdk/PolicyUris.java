package com.fenrelix.ssbox.sdk;

import android.net.Uri;

/**
 * URIs of the sandbox host's content provider.
 * <p>
 * The authority is {@link #AUTHORITY}, this SDK's package name plus ".policy"; the sandbox host
 * registers its provider under it. Policy rows carry the columns "package", "policy" (int) and
 * "resource"; a query passes the package as the first selection argument.
 */
public final class PolicyUris {

  public static final String AUTHORITY = "com.fenrelix.ssbox.policy";

  private static final Uri BASE = Uri.parse("content://" + AUTHORITY);

  private PolicyUris() {}

  public static final class PolicyItemUris {
    private static final Uri POLICY = Uri.withAppendedPath(BASE, "policy");

    public static final Uri APP_LAUNCHER = Uri.withAppendedPath(POLICY, "app_launcher");
    public static final Uri BLUETOOTH = Uri.withAppendedPath(POLICY, "bluetooth");
    public static final Uri CAMERA = Uri.withAppendedPath(POLICY, "camera");
    public static final Uri CLIPBOARD = Uri.withAppendedPath(POLICY, "clipboard");
    public static final Uri GPS = Uri.withAppendedPath(POLICY, "gps");
    public static final Uri PHONE_CALL = Uri.withAppendedPath(POLICY, "phone_call");
    public static final Uri RECORD_AUDIO = Uri.withAppendedPath(POLICY, "record_audio");
    public static final Uri SCREENSHOT = Uri.withAppendedPath(POLICY, "screenshot");
    public static final Uri SMS_READ = Uri.withAppendedPath(POLICY, "sms_read");
    public static final Uri SMS_SEND = Uri.withAppendedPath(POLICY, "sms_send");
    public static final Uri SYNC = Uri.withAppendedPath(POLICY, "sync");
    public static final Uri VPN = Uri.withAppendedPath(POLICY, "vpn");
    public static final Uri WATERMARK = Uri.withAppendedPath(POLICY, "watermark");
    public static final Uri WECHAT_UI = Uri.withAppendedPath(POLICY, "wechat_ui");
    public static final Uri WIFI_ACCESS = Uri.withAppendedPath(POLICY, "wifi_access");
    public static final Uri WIFI_CHANGE = Uri.withAppendedPath(POLICY, "wifi_change");
  }

  /**
   * App requests. The host answers INSTALL, UPDATE and UNINSTALL by notifying that URI with the
   * query parameters "package", "path" and "code".
   */
  public static final class AppUris {
    private static final Uri APP = Uri.withAppendedPath(BASE, "app");

    public static final Uri INSTALL = Uri.withAppendedPath(APP, "install");
    public static final Uri LAUNCH = Uri.withAppendedPath(APP, "launch");
    public static final Uri PACKAGE_LIST = Uri.withAppendedPath(APP, "package_list");
    public static final Uri UNINSTALL = Uri.withAppendedPath(APP, "uninstall");
    public static final Uri UPDATE = Uri.withAppendedPath(APP, "update");
  }
}
