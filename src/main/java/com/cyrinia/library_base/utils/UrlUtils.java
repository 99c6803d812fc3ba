package com.cyrinia.library_base.utils;

public class UrlUtils {

    /**
     * The server address is a setting: the system property "app.server.url", ending in "/".
     */
    public static String getBaseUrl() {
        return System.getProperty("app.server.url", "http://server.invalid/");
    }
}
