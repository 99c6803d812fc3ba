package com.cyrinia.library_base.base;

public class Constant {
    //包名
    public static final String MDM_BROWSER_PACKAGE_NAME = "com.ixvatec.browser";
    public static final String WECHAT_PACKAGE_NAME = "com.tencent.mm";
    public static final String QQ_PACKAGE_NAME = "com.tencent.mobileqq";
    public static final String SHORT_WECHAT_PACKAGE_NAME = "com.cyrinia.shortwechat";
    public static final String SHORT_QQ_PACKAGE_NAME = "com.cyrinia.shortqq";
    public static final String VERSION_TYPE = "1";
    /**
     * These flags are mutable and shared. volatile makes a write from one thread visible to the
     * others.
     */
    public static volatile int NOTIFICATIONID = 10;
    public final static String APP_ID = "YOUR_APP_ID";
    public final static String APP_PASSWORD = "YOUR_APP_PASSWORD";
    public final static String MDM_HELP_PACKAGE_NAME = "com.evvevel.emmhelp";
    public static volatile String ISALIPUSH= "2";
    public final static String POSITION = "64";
    public static volatile  boolean isLocked = false;

    public final static int MDM_BROWSER_CONFIG_VERSION_CODE = 11;
    public final static int MDM_LAUNCHER_CONFIG_VERSION_CODE = 30;
    /**
     * Compared ignoring case with the package of the default home activity in
     * AppApplication.isDefaultLauncher.
     */
    public final static String MDM_LAUNCHER_PACKAGE_NAME = "com.ixvatec.launcher";
}
