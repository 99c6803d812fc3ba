/*
 * Wraps a single Strategy implementation supplied at construction and exposes methods that forward
 * their arguments, in the same order, to the matching Strategy method. Return values and
 * exceptions from the strategy reach the caller unchanged, because no wrapper catches, converts or
 * inspects anything. The held strategy is the only state, and no method replaces it, so every call
 * made through one instance reaches the same implementation. The class imposes no call order of
 * its own; any ordering between operations is up to the strategy.
 */
package com.cyrinia.module_control.control;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StrategyContext {

    /**
     * Set only by the constructor; no method replaces it, so the implementation is fixed for the
     * life of this object.
     */
    private Strategy strategy;

    /**
     * The argument is not checked: passing null still builds the object, and the
     * NullPointerException appears only on the first forwarded call.
     */
    public StrategyContext(Strategy strategy) {
        this.strategy = strategy;
    }

    public void enableBrowser(boolean enable) throws Exception {
        strategy.enableBrowser(enable);
    }

    public void enableCarmera(boolean enable) throws Exception {
        strategy.enableCarmera(enable);
    }

    /**
     * Declares throws Exception like every wrapper here, so a failure inside the strategy
     * propagates straight to the caller.
     */
    public void wipeData() throws Exception{
        strategy.wipeData();
    }
    public void lockNow() throws Exception{
        strategy.lockNow();
    }
    public void clearLock() throws Exception{
        strategy.clearLock();
    }
    /**
     * Boolean toggles such as this one pass the flag through unchanged; this class never inverts
     * or validates it.
     */
    public void setAutoTimeRequired(boolean enable) throws Exception{
        strategy.setAutoTimeRequired(enable);
    }

    public void setPermittedAccessbilityServices(List<String> packageNames) throws Exception{
        strategy.setPermittedAccessbilityServices(packageNames);
    }
    /**
     * The boolean comes from the strategy as is, so its meaning is whatever the implementation
     * returns.
     */
    public boolean isUninstallBlocked(String packageName) throws Exception{
        return strategy.isUninstallBlocked(packageName);
    }
    public void setScreenCaptureDisabled(boolean disabled) throws Exception{
        strategy.setScreenCaptureDisabled(disabled);
    }
    public void enableAdb(boolean enable) throws Exception {
        strategy.enableAdb(enable);
    }

    public void enableOTG(boolean enable)throws Exception{
        strategy.enableOTG(enable);
    }
    public void enableInstallUnknown(boolean enable)throws Exception{
        strategy.enableInstallUnknown(enable);
    }

    public void enableWIFI(boolean enable) throws Exception {
        strategy.enableWIFI(enable);
    }

    public void enableHotSpots(boolean enable) throws Exception {
        strategy.enableHotSpots(enable);
    }

    public void enableOutgoingCall(boolean enable) throws Exception {
        strategy.enableOutgoingCall(enable);
    }

    public void enableNFC(boolean enable) throws Exception {
        strategy.enableNFC(enable);
    }


    public void enableBlueTooth(boolean enable) throws Exception {
        strategy.enableBlueTooth(enable);
    }

    public void enableLocation(boolean enable) throws Exception {
        strategy.enableLocation(enable);
    }

    public void enableMobileNetWorks(boolean enable) throws Exception {
        strategy.enableMobileNetWorks(enable);
    }

    public void enableSIM1CallIn(boolean enable) throws Exception {
        strategy.enableSIM1CallIn(enable);
    }

    public void enableSIM1CallOut(boolean enable) throws Exception {
        strategy.enableSIM1CallOut(enable);
    }

    public void enableSIM1Receive(boolean enable) throws Exception {
        strategy.enableSIM1Receive(enable);
    }

    public void enableSIM1Send(boolean enable) throws Exception {
        strategy.enableSIM1Send(enable);
    }

    public void enableSIM2CallOut(boolean enable) throws Exception {
        strategy.enableSIM2CallOut(enable);
    }


    public void enableSIM2CallIn(boolean enable) throws Exception {
        strategy.enableSIM2CallIn(enable);
    }

    public void enableSIM2Receive(boolean enable) throws Exception {
        strategy.enableSIM2Receive(enable);
    }

    public void enableSIM2Send(boolean enable) throws Exception {
        strategy.enableSIM2Send(enable);
    }

    public void enableSIM1MobileData(boolean enable) throws Exception {
        strategy.enableSIM1MobileData(enable);
    }

    public void enableSIM2MobileData(boolean enable) throws Exception {
        strategy.enableSIM2MobileData(enable);
    }

    /**
     * The simNum argument becomes the strategy's slotIndex parameter with no adjustment, so a
     * caller must use the numbering the implementation expects.
     */
    public String getIMEI(int simNum) throws Exception {
        return strategy.getIMEI(simNum);
    }

    public String getICCID(int simNum) throws Exception {
        return strategy.getICCID(simNum);
    }

    public String getIMSI(int simNum) throws Exception {
        return strategy.getIMSI(simNum);
    }

    public void enableSms(boolean enable) throws Exception {
        strategy.enableSms(enable);
    }

    /**
     * The simStatus flag is passed unchanged to the strategy's activate parameter, and its boolean
     * result is returned as is.
     */
    public boolean setTelephonySlotState(boolean simStatus) throws Exception {
        return strategy.setTelephonySlotState(simStatus);
    }

    /**
     * Same pass-through as above: the flag named simStatus here arrives as activate in the
     * strategy.
     */
    public boolean setSDCardState(boolean simStatus) throws Exception {
        return strategy.setSDCardState(simStatus);
    }

    public boolean getSDCardState() throws Exception {
        return strategy.getSDCardState();
    }

    /**
     * The flag named mute here is passed unchanged as the strategy's activate parameter, so true
     * means whatever activate=true means in the implementation.
     */
    public boolean setMicrophoneState(boolean mute) throws Exception {
        return strategy.setMicrophoneState(mute);
    }

    public boolean getMicrophoneState() throws Exception {
        return strategy.getMicrophoneState();
    }

    public void deletePackage(String packageName) throws Exception {
        strategy.deletePackage(packageName);
    }

    /**
     * The second argument, apkAuth, is passed as the strategy's app parameter.
     */
    public void install(String filePath, String apkAuth) throws Exception {
        strategy.install(filePath, apkAuth);
    }

    public void installByMannual(String filePath, String apkAuth) throws Exception {
        strategy.installByMannual(filePath, apkAuth);
    }

    /**
     * The isCreate flag is forwarded as the strategy's isSetDeviceOwner parameter.
     */
    public void setDeviceOwner(boolean isCreate) throws Exception{
        strategy.setDeviceOwner(isCreate);
    }
    public void addAppPermissionWhiteList(List<String> packageNames) throws Exception{
        strategy.addAppPermissionWhiteList(packageNames);
    }
    public void addUninstallBlackList(List<String> packageNames) throws Exception{
        strategy.addUninstallBlackList(packageNames);
    }
    public void addPersistentAppList(List<String> packageNames) throws Exception{
        strategy.addPersistentAppList(packageNames);
    }

    public void addDisabllowedClearDataApps(List<String> packageNames) throws Exception{
        strategy.addDisabllowedClearDataApps(packageNames);
    }
    /**
     * Forwards to setAdmin, which the interface declares separately from setMyAdmin, wrapped
     * further below; the two are not aliases of each other.
     */
    public void setAdmin(boolean on) throws Exception{
        strategy.setAdmin(on);
    }
    /**
     * Forwards to setHardFactoryResetPolicy, which is separate from setFactoryResetPolicy just
     * below; each wrapper reaches only its own strategy method.
     */
    public void setHardFactoryResetPolicy(boolean enable) throws Exception{
        strategy.setHardFactoryResetPolicy(enable);
    }
    public void setFactoryResetPolicy(boolean enable) throws Exception{
        strategy.setFactoryResetPolicy(enable);
    }
    public void deleteDisabllowedClearDataApps(List<String> packageNames) throws Exception{
        strategy.deleteDisabllowedClearDataApps(packageNames);
    }
    public void deletePersistentAppList(List<String> packageNames) throws Exception{
        strategy.deletePersistentAppList(packageNames);
    }
    public void deleteUninstallBlackList(List<String> packageNames) throws Exception{
        strategy.deleteUninstallBlackList(packageNames);
    }
    public void deleteAppPermissionWhiteList(List<String> packageNames) throws Exception{
        strategy.deleteAppPermissionWhiteList(packageNames);
    }
    public void setDefaultInput(String packageInfo) throws Exception{
        strategy.setDefaultInput(packageInfo);
    }
    public void setVpnAlwaysOn(String packageName, boolean lockDown) throws Exception{
        strategy.setVpnAlwaysOn(packageName, lockDown);
    }
    /**
     * Returns the strategy's int result directly.
     */
    public int addOverrideApn(String name, String apn, String mcc, String mnc) throws Exception{
        return strategy.addOverrideApn(name,apn,mcc,mnc);
    }
    /**
     * Forwards its String argument to the strategy's setDefaultAPN, so the method name here
     * differs from the strategy method it calls.
     */
    public void setDefaultVpn(String apnId) throws Exception{
        strategy.setDefaultAPN(apnId);
    }

    public void endCall() throws Exception {
        strategy.endCall();
    }

    public boolean isPlatSdk() throws Exception {
        return strategy.isPlatSdk();
    }

    public void enableAddUser(boolean enable) throws Exception {
        strategy.enableAddUser(enable);
    }

    public void enableVpn(boolean enable) throws Exception {
        strategy.enableVpn(enable);
    }

    /**
     * Arguments are forwarded strictly by position; because eleven of them are Strings, swapping
     * two (for example dNSServers and dNSDomains) still compiles but sends wrong values, so keep
     * this order matching the interface.
     */
    public void setVpnProfile(String key, String vpnName, int type, String vpnServer, String username, String userPassword, String ipsecSecret, boolean isDNSSecEnabled, String dNSServers, String dNSDomains, String vpnGatewayAddress, String forwardingRoutes, String MTU) throws Exception {
        strategy.setVpnProfile(  key,   vpnName,   type,   vpnServer,   username,  userPassword,  ipsecSecret,   isDNSSecEnabled,   dNSServers,   dNSDomains,   vpnGatewayAddress,   forwardingRoutes,   MTU);
    }

    public List<String> getVpnList() throws Exception {
        return strategy.getVpnList();
    }

    /**
     * Returns the same Map reference the strategy produced, without copying, so any change a
     * caller makes is made to the strategy's object.
     */
    public Map<String, String> getVpnProfile(String key) throws Exception {
        return strategy.getVpnProfile(key);
    }

    public void setAlwaysOnVpnPackage(String packageName, boolean lockdown) throws Exception{
        strategy.setAlwaysOnVpnPackage(packageName,lockdown);
    }

    public void deleteVpnProfile(String key) throws Exception {
        strategy.deleteVpnProfile(key);
    }

    public void setMyAdmin(boolean isSetAdmin) throws Exception {
        strategy.setMyAdmin(isSetAdmin);
    }

    /**
     * All three arguments are forwarded in the same order as they arrive.
     */
    public void setDefaultLauncher(String packageName, String launcherName, boolean setAsDefault) throws Exception {
        strategy.setDefaultLauncher(packageName, launcherName, setAsDefault);
    }

    /**
     * Returns the strategy's String result unchanged; this class does not interpret it.
     */
    public String captureScreen() throws Exception {
      return   strategy.captureScreen();
    }
    public void enableAccessibilityService(String packageName, String className, boolean bEnable) throws Exception{
        strategy.enableAccessibilityService(packageName, className, bEnable);
    }
    public boolean isDeviceRoot() throws Exception{
        return strategy.isDeviceRoot();
    }

    public void setCustomSettingMenu(List<String> removeItem) throws Exception{
        strategy.setCustomSettingMenu(removeItem);
    }
    public void enableEyeComfort(boolean on) throws Exception{
        strategy.enableEyeComfort(on);
    }

    /**
     * Keeps the ArrayList parameter type from the interface, so callers holding another List type
     * need to copy it first.
     */
    public void addIgnoreFrequentRelaunchAppList(ArrayList<String> packageNames) throws Exception {
        strategy.addIgnoreFrequentRelaunchAppList(packageNames);
    }

    public String getTopAppPackageName() throws Exception {
       return   strategy.getTopAppPackageName();
    }
    /**
     * Returns the strategy's list reference directly, so callers get exactly what the
     * implementation returns, including null if it returns null.
     */
    public List<String> getDisallowedRunningApp() throws Exception{
       return   strategy.getDisallowedRunningApp();
    }
    public void setDisallowedRunningApp(List<String> packageNames) throws Exception{
        strategy.setDisallowedRunningApp(packageNames);
    }
    /**
     * Takes and forwards a single String.
     */
    public void killApplicationProcess(String packageNames) throws Exception{
        strategy.killApplicationProcess(packageNames);
    }

}
