/*
 * Lists the fully qualified class names of each feature module's init class and collects them into
 * one public array. Holding the names as strings means this library compiles without referencing
 * the module classes at all, so a mistyped name only shows up when something tries to resolve it.
 */
package com.cyrinia.library_base.config;

public class ModuleLifecycleReflexs {
    /**
     * The base init lives in this library's own package, while every other entry points into a
     * separate module package.
     */
    private static final String BaseInit = "com.cyrinia.library_base.base.BaseModuleInit";
    private static final String ControlInit = "com.cyrinia.module_control.ControlModuleInit";
    private static final String MainInit = "com.cyrinia.module_main.MainModuleInit";
    private static final String ReportChartInit = "com.cyrinia.module_reportchart.ReportChartModuleInit";
    private static final String UserInit = "com.cyrinia.module_user.UserModuleInit";
    private static final String LoginInit = "com.cyrinia.module_login.LoginModuleInit";
    private static final String GuardInit = "com.cyrinia.module_guard.GuardModuleInit";
    private static final String LauncherInit = "com.cyrinia.module_launcher.LauncherModuleInit";
    private static final String PermissionInit = "com.cyrinia.module_permission.PermissionModuleInit";
    private static final String SettingInit = "com.cyrinia.module_setting.SettingModuleInit";
    private static final String UsageDetailInit = "com.cyrinia.module_usagedetail.UsageDetailModuleInit";
    private static final String NotificationInit = "com.cyrinia.module_notification.NotificationModuleInit";
    private static final String ContentProviderInit = "com.cyrinia.module_contentprovider.ContentProviderModuleInit";
    private static final String DownloadModuleInit = "com.cyrinia.module_download.DownloadModuleInit";
    /**
     * A consumer iterating this array sees the modules in this order, with the base module's init
     * first; adding a module means declaring its constant above and appending it here.
     */
    public static String[] initModuleNames = {BaseInit, ControlInit, MainInit, ReportChartInit, UserInit, LoginInit
            , GuardInit, LauncherInit, PermissionInit, SettingInit, UsageDetailInit, NotificationInit, ContentProviderInit, DownloadModuleInit};
}
