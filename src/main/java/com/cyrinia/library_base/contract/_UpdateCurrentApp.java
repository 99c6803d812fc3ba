/*
 * Carries one string naming the current app, set at construction and replaceable through the
 * setter.
 */
package com.cyrinia.library_base.contract;

public class _UpdateCurrentApp {
    private String currentApp;
    public _UpdateCurrentApp(String currentApp) {
        this.currentApp = currentApp;
    }

    public String getCurrentApp() {
        return currentApp;
    }

    public void setCurrentApp(String currentApp) {
        this.currentApp = currentApp;
    }

}
