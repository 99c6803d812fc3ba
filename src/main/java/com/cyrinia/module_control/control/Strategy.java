/*
 * Declares the device-control operations a concrete implementation must supply: feature toggles
 * (browser, camera, radios, per-SIM calls and messages), locking and wiping, app allow/block
 * lists, package install and removal, APN and VPN setup, and a few device queries. Every method
 * declares throws Exception, so an implementation can report any failure and each caller has to
 * catch or propagate it. StrategyContext holds one implementation and forwards its calls to it, so
 * the implementation chosen at construction decides what each call actually does.
 */
package com.cyrinia.module_control.control;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface Strategy {
    void enableBrowser(boolean enable) throws Exception;

    void enableCarmera(boolean enable) throws Exception;

    void wipeData() throws Exception;

    /**
     * One of two lockNow overloads; this one carries a password string, while the no-argument form
     * below takes none, and implementations must provide both.
     */
    void lockNow(String password) throws Exception;

    void lockNow() throws Exception;

    void clearLock() throws Exception;

    void setAutoTimeRequired(boolean enable) throws Exception;

    /**
     * Takes the whole set of package names in one call rather than one package at a time.
     */
    void setPermittedAccessbilityServices(List<String> packageNames) throws Exception;

    boolean isUninstallBlocked(String packageName) throws Exception;

    void setScreenCaptureDisabled(boolean disabled) throws Exception;

    void enableOTG(boolean on) throws Exception;

    void enableAdb(boolean on) throws Exception;

    void enableWIFI(boolean enable) throws Exception;

    void enableHotSpots(boolean enable) throws Exception;

    void enableOutgoingCall(boolean enable) throws Exception;

    void enableNFC(boolean enable) throws Exception;

    void enableBlueTooth(boolean enable) throws Exception;

    void enableLocation(boolean enable) throws Exception;

    void enableMobileNetWorks(boolean enable) throws Exception;

    void enableSIM1MobileData(boolean enable) throws Exception;

    void enableSIM2MobileData(boolean enable) throws Exception;

    void enableSIM1CallIn(boolean enable) throws Exception;

    void enableSIM1CallOut(boolean enable) throws Exception;

    void enableSIM1Receive(boolean enable) throws Exception;

    void enableSIM1Send(boolean enable) throws Exception;

    void enableSIM2CallOut(boolean enable) throws Exception;

    void enableSIM2CallIn(boolean enable) throws Exception;

    void enableSIM2Receive(boolean enable) throws Exception;

    void enableSIM2Send(boolean enable) throws Exception;

    /**
     * The three SIM identity queries take an int slot index and return a String; the interface
     * sets no range for the index, so valid values depend on the implementation.
     */
    String getIMEI(int slotIndex) throws Exception;

    String getICCID(int slotIndex) throws Exception;

    String getIMSI(int slotIndex) throws Exception;

    void enableSms(boolean enable) throws Exception;

    /**
     * These setters return a boolean instead of void, so the implementation can report a result
     * back through StrategyContext to the caller.
     */
    boolean setTelephonySlotState(boolean activate) throws Exception;

    boolean setMicrophoneState(boolean activate) throws Exception;

    boolean getMicrophoneState() throws Exception;

    boolean setSDCardState(boolean activate) throws Exception;

    boolean getSDCardState() throws Exception;

    void deletePackage(String packageName) throws Exception;

    /**
     * Both install variants take a file path plus a second String with the same signature, so a
     * caller picks the variant by method name, not by argument types.
     */
    void install(String filePath, String app) throws Exception;

    void installByMannual(String filePath, String app) throws Exception;

    void setDeviceOwner(boolean isSetDeviceOwner) throws Exception;

    /**
     * The add/delete list methods come in matching pairs that each take a List of package names,
     * one call per batch.
     */
    void addAppPermissionWhiteList(List<String> packageNames) throws Exception;

    void addUninstallBlackList(List<String> packageNames) throws Exception;

    void addPersistentAppList(List<String> packageNames) throws Exception;

    void addDisabllowedClearDataApps(List<String> packageNames) throws Exception;

    void deleteDisabllowedClearDataApps(List<String> packageNames) throws Exception;

    void deletePersistentAppList(List<String> packageNames) throws Exception;

    void deleteUninstallBlackList(List<String> packageNames) throws Exception;

    void deleteAppPermissionWhiteList(List<String> packageNames) throws Exception;

    void setDefaultInput(String packageName) throws Exception;

    void setVpnAlwaysOn(String packageName, boolean lockDown) throws Exception;

    /**
     * Returns an int, while setDefaultAPN below takes its identifier as a String, so a caller
     * chaining the two has to convert the value.
     */
    int addOverrideApn(String name, String apn, String mcc, String mnc) throws Exception;

    void setDefaultAPN(String apnId) throws Exception;

    void endCall() throws Exception;

    boolean isPlatSdk() throws Exception;

    void enableAddUser(boolean enable) throws Exception;

    void enableVpn(boolean enable) throws Exception;

    /**
     * Thirteen positional parameters, eleven of them Strings, including DNS servers, routes and
     * the MTU; the key is the same String that getVpnProfile and deleteVpnProfile take.
     */
    void setVpnProfile(String key, String vpnName, int type, String vpnServer, String username, String userPassword, String ipsecSecret, boolean isDNSSecEnabled02, String dNSServers, String dNSDomains, String vpnGatewayAddress, String forwardingRoutes, String mTU) throws Exception;

    List<String> getVpnList() throws Exception;

    Map<String, String> getVpnProfile(String key) throws Exception;

    void setAlwaysOnVpnPackage(String packageName, boolean lockdown) throws Exception;

    void deleteVpnProfile(String key) throws Exception;

    void setMyAdmin(boolean isSetAdmin) throws Exception;

    void setHardFactoryResetPolicy(boolean wipeFactoryReset) throws Exception;

    void setFactoryResetPolicy(boolean wipeFactoryReset) throws Exception;

    void setDefaultLauncher(String packageName, String launcherName, boolean setAsDefault) throws Exception;

    String captureScreen() throws Exception;

    void enableAccessibilityService(String packageName, String className, boolean bEnable) throws Exception;

    boolean isDeviceRoot() throws Exception;

    void setCustomSettingMenu(List<String> removeItem) throws Exception;

    void enableEyeComfort(boolean on) throws Exception;

    void enableInstallUnknown(boolean on) throws Exception;

    void setAccessibilityServcie(boolean on) throws Exception;

    void setUsage() throws Exception;

    /**
     * Declared with ArrayList rather than List, so a caller holding another List type must copy it
     * into an ArrayList first.
     */
    void addIgnoreFrequentRelaunchAppList(ArrayList<String> packageNames) throws Exception;

    void setAdmin(boolean on) throws Exception;

    String getTopAppPackageName() throws Exception;

    List<String> getDisallowedRunningApp() throws Exception;

    void setDisallowedRunningApp(List<String> packageNames) throws Exception;

    /**
     * Takes a single String, not a list.
     */
    void killApplicationProcess(String packageNames) throws Exception;

}
