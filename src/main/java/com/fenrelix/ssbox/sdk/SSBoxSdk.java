/*
 * Provides one process-wide facade that sends app-management and per-package policy requests on to
 * PolicyController, AppManager2, VpnManager, WatermarkManager, content providers at PolicyUris
 * addresses, and the GadaSdkts instance held in gSdk. An sdkInit method must run before the rest,
 * because it stores the Context and creates and initialises gSdk, and almost every other method
 * dereferences one of them. Most methods take mLock and call enforceAuthCheck. They then point a
 * controller at one PolicyUris entry and either read its state or apply a boolean for a single
 * package. Install, update and uninstall calls that take an InstallListener register one shared
 * InstallObserver on the matching URI, while cache-based calls go through gSdk and notify the
 * listener directly.
 */
package com.fenrelix.ssbox.sdk;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import com.zaltaro.tny.GadaSdkts;
import com.fenrelix.ssbox.plugin.PluginPathResolver;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * SSBoxSdk defines the interface that apps can get access to the policy.
 */
public final class SSBoxSdk {
  private static final String TAG = "SSBoxSdk";
  private static final long TIMEOUT = 30000L;

  /**
   * Created lazily by getInstance and then shared by every caller in the process, so context, gSdk
   * and the observer are shared too.
   */
  private static SSBoxSdk sInstance;
  
  /**
   * Read by enforceAuthCheck and isAuthSuccessful; while it is false, every method that runs the
   * auth check throws instead of working.
   */
  private boolean mPassAuth = true;
  /**
   * Appended to the IllegalStateException message thrown by enforceAuthCheck.
   */
  private String  mAuthRet;
    
  /**
   * Set by sdkInit or setContext; the package manager, content resolver, shared preferences and
   * toasts are all reached through it, so it must be set before those methods run.
   */
  private Context context;
  /**
   * Host package name captured during initialisation; setPkgName can replace it later.
   */
  private String packageName;
  /**
   * Assigned and initialised by getGsdk; the cache, plugin, start, uninstall and version lookups
   * all go through it.
   */
  private GadaSdkts gSdk;
  /**
   * One observer reused across install, update and uninstall; registerObserver unregisters it
   * before registering again, so only the latest URI and listener are active at a time.
   */
  private InstallObserver mObserver;

  // Lock guarding the SDK state.
  private final Object mLock = new Object();

  /** Singleton; use {@link #getInstance()}. */
  private SSBoxSdk() {}

  /**
   * Run first inside most locked methods, so no policy or package work happens while mPassAuth is
   * false.
   */
  private final void enforceAuthCheck() {
	  if(!mPassAuth) throw new java.lang.IllegalStateException("Authentication status error! code : " + mAuthRet);
  }
  
  /**
   * Looks the package up through gSdk rather than the system, then renders its icon with the host
   * PackageManager; gives null when the package is unknown or the name is empty.
   */
  private final Drawable getAppIconDrawable(String packageName) {
	  ApplicationInfo  info = getApplicationInfo(packageName);  
	  if(info != null) {
		  PackageManager pm = context.getPackageManager();  
		  Drawable iconDrawable = info.loadIcon(pm);
		  return iconDrawable;
	  }
	  return null;
  }

  /**
   * Returns null without calling gSdk for a null or empty name, and also when gSdk supplies no
   * PackageInfo.
   */
  private final ApplicationInfo getApplicationInfo(String packageName) {
	  PackageInfo pm = null;
	  if(!TextUtils.isEmpty(packageName)) pm = gSdk.getPackageInfo(packageName, 0);
	  return pm != null ? pm.applicationInfo : null;
  }
  
  /**
   * The policy readers share one shape: take mLock, check auth, point the PolicyController
   * singleton at one PolicyItemUris entry, and return the stored state for the given package.
   */
  private final boolean getBluetoothDisabled(String packageName) {
	  synchronized(mLock) {	
		  enforceAuthCheck();
		  PolicyUris.PolicyItemUris policyUris = null;
		  PolicyController controller = PolicyController.getInstance().withUri(policyUris.BLUETOOTH);
		  return controller.getState(context, packageName);
	  }
  }

  /**
   * Reads the GPS entry for the package using the same locked reader pattern.
   */
  private final boolean getGpsDisabled(String packageName) {
	  synchronized(mLock) {	
		  enforceAuthCheck();
		  PolicyUris.PolicyItemUris policyUris = null;
		  PolicyController controller = PolicyController.getInstance().withUri(policyUris.GPS);
		  return controller.getState(context, packageName);		
	  }
  }
  
  /**
   * Initialises the GadaSdkts singleton with the device's ANDROID_ID. If reading that setting
   * throws, the exception is printed and an empty id is passed, so initialisation still takes
   * place.
   */
  private void getGsdk() {  
	  gSdk = GadaSdkts.getInstance();
	  String viverUid = "";
	  try {
		  viverUid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
      }catch (Exception ex){
    	  ex.printStackTrace();
      }
	  gSdk.sdkInit(context, viverUid);
  }
  
  /**
   * Synchronised on the class so that concurrent first calls create only one instance; the new
   * instance holds no context until sdkInit or setContext runs.
   */
  public static final synchronized SSBoxSdk getInstance() {
    if (sInstance == null) {
      sInstance = new SSBoxSdk();
    }
    return sInstance;
  }

  /**
   * Reads the phone-call entry for the package; setPhoneCallPolicy writes the same entry.
   */
  private final boolean getPhoneCallDisabled(String packageName) {
	  synchronized(mLock) {
		  enforceAuthCheck();
		  PolicyUris.PolicyItemUris policyUris = null;
		  PolicyController controller = PolicyController.getInstance().withUri(policyUris.PHONE_CALL);
		  return controller.getState(context, packageName);	
	  }
  }

  /**
   * Static and needs no initialisation; the same Build.MODEL value begins the unsupported-device
   * toast in the launch and start methods.
   */
  public static String getSystemModel() {
	  return Build.MODEL;
  }
  
  /**
   * Reads the audio-recording entry for the package, paired with setRecordAudioPolicy.
   */
  private final boolean getRecordAudioDisabled(String packageName) {
	  synchronized(mLock) {
		  enforceAuthCheck();
		  PolicyUris.PolicyItemUris policyUris = null;
		  PolicyController controller = PolicyController.getInstance().withUri(policyUris.RECORD_AUDIO);
		  return controller.getState(context, packageName);	  	  
	  }
  }
  
  /**
   * Reads the SMS-read entry, paired with setSmsReadPolicy.
   */
  private final boolean getSmsReadDisabled(String packageName) {
	  synchronized(mLock) {
		  enforceAuthCheck();
		  PolicyUris.PolicyItemUris policyUris = null;
		  PolicyController controller = PolicyController.getInstance().withUri(policyUris.SMS_READ);
		  return controller.getState(context, packageName);	  	  
	  }
  }
  
  /**
   * Reads the SMS-send entry, paired with setSmsSendPolicy.
   */
  private final boolean getSmsSendDisabled(String packageName) {
	  synchronized(mLock) {
		  enforceAuthCheck();
		  PolicyUris.PolicyItemUris policyUris = null;
		  PolicyController controller = PolicyController.getInstance().withUri(policyUris.SMS_SEND);
		  return controller.getState(context, packageName);	  	  
	  }
  }

  /**
   * Goes to VpnManager instead of PolicyController and returns whatever string map it holds for
   * the package.
   */
  private final Map<String, String> getVpnConfig(String packageName) {
	  synchronized(mLock) {
		  enforceAuthCheck();
		  VpnManager manager = VpnManager.getInstance();

		  return manager.getConfig(context, packageName);	  	  
	  }
  }
  
  /**
   * Reads only the VPN on/off entry; the address settings come from getVpnConfig.
   */
  private final boolean getVpnEnabled(String packageName) {
	  synchronized(mLock) {
		  enforceAuthCheck();
		  PolicyUris.PolicyItemUris policyUris = null;
		  PolicyController controller = PolicyController.getInstance().withUri(policyUris.VPN);
		  return controller.getState(context, packageName);	  	  
	  }
  }
 
  /**
   * Reads the Wi-Fi access entry, paired with setWifiAccessPolicy.
   */
  private final boolean getWifiAccessDisabled(String packageName) {
	  synchronized(mLock) {
		  enforceAuthCheck();
		  PolicyUris.PolicyItemUris policyUris = null;
		  PolicyController controller = PolicyController.getInstance().withUri(policyUris.WIFI_ACCESS);
		  return controller.getState(context, packageName);	  
	  }
  }

  /**
   * Reads the Wi-Fi change entry, paired with setWifiChangePolicy.
   */
  private final boolean getWifiChangeDisabled(String packageName) {
	  synchronized(mLock) {
		  enforceAuthCheck();
		  PolicyUris.PolicyItemUris policyUris = null;
		  PolicyController controller = PolicyController.getInstance().withUri(policyUris.WIFI_CHANGE);
		  return controller.getState(context, packageName);	  
	  }
  }
  
  /**
   * Judges bitness from the native library directory path: any path that contains the substring 64
   * counts as 64-bit. For example, a directory ending in lib/arm64 gives true and one ending in
   * lib/arm gives false.
   */
  private static boolean is64Bit(Context context, String packageName)
  {
	  android.util.Log.d(SSBoxSdk.TAG, "is64Bit: " + packageName);
	  // A null context gives false instead of throwing.
	  if (null == context) {
		  android.util.Log.e(SSBoxSdk.TAG, "Null context, please check it.");
		  return false;
	  }
	  // Falls back to the given context when it has no application context.
	  Context appContext = null != context.getApplicationContext() ? context.getApplicationContext() : context;
	  PackageManager packageManager = appContext.getPackageManager();
	  ApplicationInfo appInfo = null;
	  try {
	      appInfo = packageManager.getApplicationInfo(packageName,
	              PackageManager.GET_META_DATA);
	      String libPath = appInfo.nativeLibraryDir;
	      if (libPath.contains("64")) return true;
	      else return false;
	  } catch (PackageManager.NameNotFoundException e) {
	      // On an unknown package the method retries with the base context's own package name, not
	      // packageName, so the second answer describes the host package.
	      android.util.Log.e(SSBoxSdk.TAG, "Get application info failed: name not found, try to get baseContext.");
		  // A context that is not a ContextWrapper stops here with false.
		  if (!(context instanceof ContextWrapper)) return false;
		  else {
			  context = ((ContextWrapper) context).getBaseContext();
			  // A null base context gives true, and so does a failed second lookup.
			  if (null == context) {
				  android.util.Log.w(SSBoxSdk.TAG, "Get baseContext failed: null. Return default: is64-bit.");
				  return true;
			  }
			  packageManager = context.getPackageManager();
			  try {
			      appInfo = packageManager.getApplicationInfo(context.getPackageName(),
			              PackageManager.GET_META_DATA);
			      String libPath = appInfo.nativeLibraryDir;
			      if (libPath.contains("64")) return true;
			      else return false;
			  } catch (PackageManager.NameNotFoundException ex) {
				  android.util.Log.e(SSBoxSdk.TAG, "Get baseContext application info failed: name not found");
				  return true;
			  }
		  }
	  }
  }

  /**
   * Formats today's date with colon separators, splits it and joins the parts into one eight-digit
   * number, then compares that number with a fixed cutoff and throws IllegalStateException once
   * the cutoff is passed.
   */
  private void isAppOutOfDate() {
    SimpleDateFormat format = new SimpleDateFormat("yyyy:MM:dd");
    String date = format.format(new Date());
    String arr[] = date.split(":");
    String date2 = "";
    for (String string : arr) {
      date2 += string;
    }
    if (Integer.parseInt(date2) > Integer.parseInt("20201231")) {
      throw new IllegalStateException("app is out of date ");
    }
  }

  /**
   * 设备判断是否可运行SDK当前版本
   */
  private boolean isCanRun() {
    return true;
  }

  /**
   * Substring test, not equality: returns true when any non-null entry occurs inside tag. For
   * example, entries {"ab"} with tag "xabz" give true; a null or empty array, or a null tag, gives
   * false.
   */
  private boolean isContains(String[] strs, String tag) {
    if (strs == null || strs.length == 0 || tag == null) {
      return false;
    }
    for (int i = 0; i < strs.length; i++) {
      if (strs[i] == null) {
        continue;
      }
      if (tag.contains(strs[i])) {
        return true;
      }
    }
    return false;
  }

  /**
   * Overload that hands the caller's Intent to AppManager2 and refuses the launch when the
   * app-launcher policy reads as disabled for the package.
   */
  private final boolean launchApp(String paramString, final Intent paramIntent) {
	  boolean launched = false;
	  synchronized (this.mLock) {
		  if (isCanRun()) {
			  // getAppLauncherDisabled takes mLock again, which Java's re-entrant monitors allow;
			  // it also runs the auth check, which this method does not otherwise do.
			  if (getAppLauncherDisabled(paramString)) {
				  return false;
			  }
			  PolicyUris.AppUris appUris = null;
			  // A false result from AppManager2 is logged as a policy refusal and returned as
			  // false.
			  launched = AppManager2.getInstance().withUri(appUris.LAUNCH).withPackageName(paramString)
					  .launch(this.context, paramIntent);
			  if (launched) {
				  return launched;
			  } 
			  android.util.Log.d(TAG, "start app failed. cause by policy forbid.");
			  return false;
		  } 

		  Context localContext = this.context;
		  if (localContext != null) {
			  Toast.makeText(localContext, Build.MODEL + "暂不支持，请报备给管理员!", Toast.LENGTH_LONG).show();	
		  }
	  }

	  return false;
  }

  /**
   * Listener form of cache installation. It skips the bitness checks of the public makeAppCache,
   * stores the plugin APK's version name in the sec-policy preferences, and calls the listener
   * only when gSdk created the cache, so a failed cache call leaves the listener uncalled.
   */
  private final void makeAppCache(String packageName, InstallListener listener)
  {
	synchronized(mLock) {
	  enforceAuthCheck();
	  boolean result = gSdk.makeAppCache(packageName);
	  if(result) {
		  // The plugin path is resolved from the host package name, not from the target package.
		  String channelName = PluginPathResolver.getInstance().getPluginPath(context.getPackageName());
	      int pluginRet = gSdk.installPkgPlugin(packageName, channelName);
		  SharedPreferences prefs = context.getSharedPreferences("sec-policy", 0);
		  // commit writes synchronously while mLock is still held.
		  prefs.edit().putString("packageplugin_version", AppManager2.getApkVersionName(context, channelName)).commit();
	      android.util.Log.d(TAG, "plugin packageName = " + packageName
	    		  + ", pluginPath = " + channelName + ", pluginRet = " + pluginRet);
	      try {
	    	  // An icon storage failure is only printed, so the listener still receives code 1.
	    	  Drawable iconDrawable = getAppIconDrawable(packageName);
	          addIcon(packageName, iconDrawable);
	      } catch (IOException e) {
	          e.printStackTrace();
	      }
	      // Code 1 is the completion value this class passes for cache-based installs and
	      // uninstalls.
	      listener.onInstallCompleted(packageName, null, 1);
	  }
	}
  }
  
  /**
   * Creates the observer on first use, and on later calls unregisters it before registering again.
   * Passing true for notifyForDescendants means changes under child URIs of uri reach the observer
   * as well.
   */
  private final void registerObserver(InstallListener listener, Uri uri) {
	if (this.mObserver == null) {
	  this.mObserver = new InstallObserver(this.context);
	} else {
	  this.context.getContentResolver().unregisterContentObserver(this.mObserver);
	}
	this.mObserver.setInstallListener(listener);
	ContentResolver localContentResolver = this.context.getContentResolver();
	localContentResolver.registerContentObserver(uri, true, this.mObserver);
  }
  
  /**
   * Account-aware initialiser that rejects a null context before taking the lock, then stores the
   * context, initialises gSdk, records the host package and hands username to SdkConfigurator.
   */
  private final void sdkInit(Context context, String username) {	
	if(context == null) throw new java.lang.IllegalArgumentException("SSBoxSdk init failed. context is NULL.");
	isCanRun();
	synchronized(mLock) {
	    this.context = context;
	    getGsdk();
	    this.packageName = this.context.getPackageName();
	    SdkConfigurator.getInstance().setAccount(username).init(this.context);
	}
  }
  
  /**
   * The policy setters share one shape: select a URI, attach the boolean through the static
   * withState, apply it for the package, and return what apply reports.
   */
  private final boolean setAppLauncherPolicy(boolean bool, String packageName) {
	  synchronized(mLock) {	
		  enforceAuthCheck();
		  PolicyUris.PolicyItemUris upi = null;

		  PolicyController pc = PolicyController.getInstance();
		  pc = pc.withUri(upi.APP_LAUNCHER);
		  // withState is static and takes the controller as an argument; its return value is the
		  // one that gets applied.
		  pc = PolicyController.withState(pc, bool);

		  return pc.apply(this.context, packageName);
	  }
  }

  /**
   * Applies the Bluetooth flag for the package; isDis is passed through unchanged.
   */
  private final boolean setBluetoothPolicy(boolean isDis, String packageName) {
	  synchronized(mLock) {	
		  enforceAuthCheck();
		  PolicyUris.PolicyItemUris urisPolicy = null;
		  PolicyController controller = PolicyController.getInstance();
		  controller = controller.withUri(urisPolicy.BLUETOOTH);
		  controller = PolicyController.withState(controller, isDis);
		  return controller.apply(this.context, packageName);	
	  }
  }

  /**
   * Applies the GPS flag for the package.
   */
  private final boolean setGpsPolicy(boolean bool, String packageName) {
	  synchronized(mLock) {	
		  enforceAuthCheck();
		  PolicyUris.PolicyItemUris unpcp = null;

		  PolicyController pc = PolicyController.getInstance();
		  pc = pc.withUri(unpcp.GPS);
		  pc = PolicyController.withState(pc, bool);
		  return pc.apply(this.context, packageName);
	  }
  }

  /**
   * Applies the audio-recording flag for the package.
   */
  private final boolean setRecordAudioPolicy(boolean bool, String packageName) {
	  synchronized(mLock) {	
		  enforceAuthCheck();
		  PolicyUris.PolicyItemUris upi = null;
		  PolicyController controller = PolicyController.getInstance();

		  controller = controller.withUri(upi.RECORD_AUDIO);
		  controller = PolicyController.withState(controller, bool);
		  return controller.apply(this.context, packageName);	
	  }
  }
  
  /**
   * Applies the SMS-read flag for the package.
   */
  private final boolean setSmsReadPolicy(boolean bool, String packageName) {
	  synchronized(mLock) {	
		  enforceAuthCheck();
		  PolicyUris.PolicyItemUris upi = null;
		  PolicyController controller = PolicyController.getInstance();

		  controller = controller.withUri(upi.SMS_READ);
		  controller = PolicyController.withState(controller, bool);
		  return controller.apply(this.context, packageName);	
	  }
  }
  
  /**
   * Applies the SMS-send flag for the package.
   */
  private final boolean setSmsSendPolicy(boolean bool, String packageName) {
	  synchronized(mLock) {	
		  enforceAuthCheck();
		  PolicyUris.PolicyItemUris upi = null;
		  PolicyController controller = PolicyController.getInstance();

		  controller = controller.withUri(upi.SMS_SEND);
		  controller = PolicyController.withState(controller, bool);
		  return controller.apply(this.context, packageName);	
	  }
  }

  /**
   * Passes the int named bool, the address, the port and the pre-shared key unchanged to
   * VpnManager; nothing is validated here.
   */
  private final boolean setVpnConfig(String packageName, int bool, String ip, String port, String psk) {
	  synchronized(mLock) {	
		  enforceAuthCheck();
		  VpnManager manager = VpnManager.getInstance();

		  return manager.setConfig(this.context, packageName, bool, ip, port, psk);
	  }
  }

  /**
   * Applies only the VPN on/off flag; the address settings go through setVpnConfig.
   */
  private final boolean setVpnPolicy(boolean bool, String packageName) {
	  synchronized(mLock) {	
		  enforceAuthCheck();
		  PolicyUris.PolicyItemUris upi = null;
		  PolicyController controller = PolicyController.getInstance();

		  controller = controller.withUri(upi.VPN);
		  controller = PolicyController.withState(controller, bool);
		  return controller.apply(this.context, packageName);	
	  }
  }

  /**
   * Applies the Wi-Fi access flag for the package.
   */
  private final boolean setWifiAccessPolicy(boolean bool, String packageName) {
	  synchronized(mLock) {	
		  enforceAuthCheck();
		  PolicyUris.PolicyItemUris unpcp = null;
		  PolicyController pc = PolicyController.getInstance();

		  pc = pc.withUri(unpcp.WIFI_ACCESS);
		  pc = PolicyController.withState(pc, bool);
		  return pc.apply(this.context, packageName);
	  }
  }
  
  /**
   * Applies the Wi-Fi change flag for the package.
   */
  private final boolean setWifiChangePolicy(boolean bool, String packageName) {
	  synchronized(mLock) {	
		  enforceAuthCheck();
		  PolicyUris.PolicyItemUris upi = null;
		  PolicyController localPolicyController = PolicyController.getInstance();

		  localPolicyController = localPolicyController.withUri(upi.WIFI_CHANGE);
		  localPolicyController = PolicyController.withState(localPolicyController, bool);
		  return localPolicyController.apply(this.context, packageName);	
	  }
  }

  /**
   * Public, and also called by the cache paths while they hold mLock, which re-entrant monitors
   * allow. Both cache callers catch the IOException from saving and print it.
   */
  public final boolean addIcon(String packageName, Drawable drawable) throws IOException {
	  synchronized (this.mLock) {
		  enforceAuthCheck();
		  return AppManager2.getInstance().saveIcon(this.context, packageName, drawable);
	  }
  }

  /**
   * Turns sync off by applying false through PolicyController, while setSyncPolicy turns it on by
   * inserting a row directly; the result of apply is discarded.
   */
  public final void cancelSyncPolicy(String packageName) {
	  synchronized(mLock) {	
		  enforceAuthCheck();
		  PolicyUris.PolicyItemUris urisPolicy = null;

		  PolicyController controller = PolicyController.getInstance();
		  controller = controller.withUri(urisPolicy.SYNC);
		  PolicyController.withState(controller, false).apply(this.context, packageName);
	  }
  }

  // XORs the input with the key, repeating the key when it is shorter than the input.
  public String decode(String input, final char[] keyCode) {
	  // Null input gives null. The first loop indexes the key directly because the key is at least
	  // as long as the input; the second wraps with i % keyLength, so a 2-char key over 5 chars
	  // uses key indexes 0,1,0,1,0. A non-empty input needs a non-empty key, or the modulo divides
	  // by zero.
	  if (input == null) return null;
    int keyLength = keyCode.length;
    char[] inputCharArray = input.toCharArray();
    int len = inputCharArray.length;
    char[] outputCharArray = new char[len];
    if (keyLength >= inputCharArray.length) {
      for (int i = 0; i < inputCharArray.length; i++) {
        int x = inputCharArray[i] ^ keyCode[i];
        outputCharArray[i] = (char) x;
      }
    } else {
      for (int i = 0; i < inputCharArray.length; i++) {
        int x = inputCharArray[i] ^ keyCode[i % keyLength];
        outputCharArray[i] = (char) x;
      }
    }
    if(len == 0) return "";
    return new String(outputCharArray);
  }

  /**
   * Byte form of the same repeating XOR, in which j always equals i. Each output byte keeps only
   * the low 8 bits of the byte XOR char, and the result is decoded with the platform default
   * charset. src must be non-null, and keyCode must be non-empty for any non-empty src.
   */
  public String decode(byte[] src, final char[] keyCode) {
    byte[] output = new byte[src.length];
    int keyLength = keyCode.length;
    for (int i = 0, j = 0; i < src.length; i++, j++) {
      int x = src[i] ^ keyCode[j % keyLength];
      output[i] = (byte) x;
    }
    return new String(output);
  }

  /**
   * Public reader that both launchApp methods also use to veto a launch.
   */
  public final boolean getAppLauncherDisabled(String packageName) {
	  synchronized (this.mLock) {
		  enforceAuthCheck();
		  PolicyUris.PolicyItemUris urisPolicy = null;
		  PolicyController controller = PolicyController.getInstance().withUri(urisPolicy.APP_LAUNCHER);
		  return controller.getState(this.context, packageName);
	  }
  }

  /**
   * Takes no lock and runs no auth check. gSdk must know the package, because the PackageInfo is
   * used without a null check; the same applies to getAppVersionName.
   */
  public int getAppVersionCode(String paramString) {
	  return gSdk.getPackageInfo(paramString, 0).versionCode;
  }

  public String getAppVersionName(String paramString) {
	    return gSdk.getPackageInfo(paramString, 0).versionName;
  }

  //返回缓存列表
  public final List getCachedAppList() {
	// Returned as a raw List straight from gSdk, without the lock or the auth check.
	return this.gSdk.getCachedAppList();
  }
  
  /**
   * Reads the camera entry for the package, paired with setCameraPolicy.
   */
  public final boolean getCameraDisabled(String packageName) {
	  synchronized(mLock) {	
		  enforceAuthCheck();
		  PolicyUris.PolicyItemUris localPolicyItemUris = null;
		  
		  PolicyController controller = PolicyController.getInstance();
		  controller = controller.withUri(localPolicyItemUris.CAMERA);
		  return controller.getState(this.context, packageName);	
	  }
  }
  
  /**
   * Reads the clipboard entry for the package, paired with setClipboardPolicy.
   */
  public final boolean getClipboardDisabled(String packageName) {
	  synchronized(mLock) {	
		  enforceAuthCheck();
	    PolicyUris.PolicyItemUris localPolicyItemUris = null;
	    PolicyController controller = PolicyController.getInstance();
	    
	    controller = controller.withUri(localPolicyItemUris.CLIPBOARD);
	    return controller.getState(this.context, packageName);	
	  }
  }
  
  /*** 获取当前顶部app的packagename */
  public String getFrontApk(Context context) {
    // Takes the top running task and pulls a package name out of its string form. It skips the
    // marker APAP plus one following character and takes the text up to the next hyphen, so text
    // containing APAP:com.example.app-1 gives com.example.app. Returns an empty string when the
    // marker is absent.
    ActivityManager activityManager = (ActivityManager) context
        .getSystemService(Context.ACTIVITY_SERVICE);
    List<ActivityManager.RunningTaskInfo> runningTasks = activityManager
        .getRunningTasks(1);
    if (runningTasks != null) {
      Log.d(TAG, "getFrontApk"+"======: " + runningTasks.get(0) + ";"
          + runningTasks.get(0).getClass());
      String topPkg = runningTasks.get(0).toString();
      Log.d(TAG, "getFrontApk: " + topPkg);
      if (topPkg.contains("APAP")) {
        int index = topPkg.indexOf("APAP") + 5;
        String pkg = topPkg.substring(index, topPkg.indexOf("-", index));
        Log.d(TAG, "getFrontApk: pkgName=" + pkg);
        return pkg;
      }
    }
    return "";
  }
  
  /**
   * The map comes from an AppManager2 query on the package-list URI in the packagelist format.
   */
  public final Map<String, String> getInstalledPackages() {
	  synchronized(mLock) {	
		  enforceAuthCheck();
		  PolicyUris.AppUris appUris = null;
		return AppManager2.getInstance().withUri(appUris.PACKAGE_LIST).withFormat("packagelist").query(context);	  	  
	  }
  }

	/**
	 * Re-runs the single-argument sdkInit of the GadaSdkts singleton on every call before the
	 * lookup, instead of relying on gSdk, and returns the PackageInfo as gSdk gives it.
	 */
	public final PackageInfo getPackageInfo(String paramString) {
		synchronized(this.mLock) {
			enforceAuthCheck();
			GadaSdkts localGadaSdkts = GadaSdkts.getInstance();
			localGadaSdkts.sdkInit(this.context);
			return localGadaSdkts.getPackageInfo(paramString, 0);
		}
	}
	/**
	 * Loads the label through the host PackageManager, and gives an empty string when the lookup
	 * returns null.
	 */
	public final String getPackageLabel(String paramString) {
		synchronized(this.mLock) {
			enforceAuthCheck();
			GadaSdkts localGadaSdkts = GadaSdkts.getInstance();
			localGadaSdkts.sdkInit(this.context);
			PackageInfo localPackageInfo = localGadaSdkts.getPackageInfo(paramString, 0);
			if (localPackageInfo != null)
				return localPackageInfo.applicationInfo.loadLabel(this.context.getPackageManager()).toString();
			return "";
		}
	}
  
  /**
   * Returns the host package captured at initialisation, unless setPkgName has replaced it.
   */
  public final String getPkgName() {
	  synchronized (this.mLock) {
		  return this.packageName;
	  }
  }
  
  /**
   * Parses the plugin APK archive at the path resolved from the host package, with no lock or auth
   * check. The archive must be parseable, because the returned info is used without a null check.
   */
  public String getPluginVersionName() {
	PackageManager pm = this.context.getPackageManager();
	if (pm != null) {
		String channelName = PluginPathResolver.getInstance().getPluginPath(this.context.getPackageName());
		PackageInfo pi = pm.getPackageArchiveInfo(channelName, PackageManager.GET_ACTIVITIES);
		return pi.versionName;
	} 
	return "";
  }
  
  /**
   * Walks this app's own tasks and takes a name from each base intent action: characters from
   * index 5 up to the first hyphen at or after index 5. For example, action APAP_com.example.app-2
   * gives com.example.app; actions that are null or lack the marker or hyphen are skipped.
   */
  public List<String> getRunningApk(Context context) {
    ActivityManager activityManager = (ActivityManager) context
        .getSystemService(Context.ACTIVITY_SERVICE);

    List<String> pkgNames = new ArrayList<>();
    Log.d(TAG, "getRunningApk: " + activityManager.getAppTasks().size());
    for (ActivityManager.AppTask appTask : activityManager.getAppTasks()) {
      String topPkg = appTask.getTaskInfo().baseIntent.getAction();
      Log.d(TAG, "getRunningApk: " + appTask.getTaskInfo());
      if (topPkg != null && topPkg.contains("APAP") && topPkg.indexOf("-", 5) >= 0) {
        String pkg = topPkg.substring(5, topPkg.indexOf("-", 5));
        Log.d(TAG, "getRunningApk: pkgName=" + pkg);
        pkgNames.add(pkg);
      }
    }

    Log.d(TAG, "getRunningApk: " + pkgNames);
    return pkgNames;
  }

  /**
   * Reads the screenshot entry for the package, paired with setScreenshotPolicy.
   */
  public final boolean getScreenshotDisabled(String packageName) {
	  synchronized(mLock)
	  {	
		  enforceAuthCheck();
		  PolicyUris.PolicyItemUris localPolicyItemUris = null;	  
		  PolicyController controller = PolicyController.getInstance().withUri(localPolicyItemUris.SCREENSHOT);
		  return controller.getState(this.context, packageName);	  
	      
	  }
  }

  /**
   * The config map from WatermarkManager has Object values, unlike the string map used for the VPN
   * config.
   */
  public final Map<String, Object> getWatermarkConfig(String packageName) {
	  synchronized(mLock)
	  {	
		  enforceAuthCheck();
		  WatermarkManager manager = WatermarkManager.getInstance();
		  return manager.getConfig(this.context, packageName);	  	  
	  }
  }
  
  /**
   * Reads only the watermark on/off entry; the layout settings come from getWatermarkConfig.
   */
  public final boolean getWatermarkEnabled(String packageName) {
	  synchronized(mLock)
	  {	
		  enforceAuthCheck();
		  PolicyUris.PolicyItemUris localPolicyItemUris = null;
		  PolicyController controller = PolicyController.getInstance().withUri(localPolicyItemUris.WATERMARK);
		  return controller.getState(this.context, packageName);	      
	  }
  }
  
  /**
   * Queries one fixed package's row at the WECHAT_UI URI. The package goes in as a selection
   * argument with a null selection, and the policy integer is returned as exactly six digits.
   */
  public final String getWeChatUIStatus() {
	android.util.Log.d(TAG, "getWeChatUIStatus start:"+PolicyUris.PolicyItemUris.WECHAT_UI);
	Cursor localCursor = null;
	int policyInt = 0;
	try {
		ContentResolver localContentResolver = this.context.getContentResolver();
		localCursor = localContentResolver.query(PolicyUris.PolicyItemUris.WECHAT_UI, null, null, new String[]{"com.tencent.mm"}, null);
		android.util.Log.d(TAG, "getWeChatUIStatus if.status: "+(((localCursor != null) && (localCursor.moveToFirst()))));
		if ((localCursor != null) && (localCursor.moveToFirst())) {
			int policyColumnIndex = localCursor.getColumnIndex("policy");
			policyInt = localCursor.getInt(policyColumnIndex);
			android.util.Log.d(TAG, "getWeChatUIStatus policy: "+policyInt);			
		}
	} catch (Exception e) {
		e.printStackTrace();
	} finally {
		if (localCursor != null) {
			localCursor.close();
		}	  
	}
	// policyInt stays 0 when there is no row or the query throws, which pads to 000000.
	String policyStr = policyInt + "";
	// Left-pads to six digits, so policy 1010 becomes 001010; a value of more than six digits is
	// replaced by 000000.
	if (policyStr.length() == 1)
		policyStr = "00000"+policyStr;
	else if (policyStr.length() == 2)
		policyStr = "0000"+policyStr;
	else if (policyStr.length() == 3)
		policyStr = "000"+policyStr;
	else if (policyStr.length() == 4)
		policyStr = "00"+policyStr;
	else if (policyStr.length() == 5)
		policyStr = "0"+policyStr;
	else if (policyStr.length() != 6)
		policyStr = "000000";
	android.util.Log.d(TAG, "getWeChatUIStatus result: "+policyStr);				
	return policyStr;
  }
  
  public String getlatestPkg() {
	  // Mode 4 is Context.MODE_MULTI_PROCESS, which makes the latestPkg preferences file reload
	  // from disk when accessed; the default is an empty string.
	  return context.getSharedPreferences("latestPkg", 4).getString("pkgName", "");
  }

  /**
   * Submits to the INSTALL URI without observing the result; the parameter named packageName is
   * used as the APK path.
   */
  public final void install(String packageName) {
	  synchronized(mLock) {	
		  enforceAuthCheck();
		  PolicyUris.AppUris appUris = null;
		  AppManager2.getInstance().withUri(appUris.INSTALL).withApkPath(packageName).submit(this.context);
	  }
  }
  
  public final void install(String packageName, InstallListener listener) {
	  synchronized(mLock) {	
		  enforceAuthCheck();
		  // The observer is registered before the submit so that a change notification raised by
		  // the submit can reach the listener. INSTALL is read through the type here and through a
		  // null local below, and both reach the same static field.
		  registerObserver(listener, PolicyUris.AppUris.INSTALL);
		  PolicyUris.AppUris appUris = null;
		  AppManager2.getInstance().withUri(appUris.INSTALL).withApkPath(packageName).submit(this.context);
	  }
  }
  
  /**
   * With isCache the gSdk cache route is taken, which calls the listener directly with code 1;
   * otherwise the observed AppManager2 install runs.
   */
  public final void installApp(String apkPath, boolean isCache, InstallListener listener)
  {
    if (isCache)
    {
      makeAppCache(apkPath , listener);
    } else
    {
      install(apkPath, listener);
    }
  }

  /**
   * Reads the same flag that enforceAuthCheck tests, under the lock.
   */
  public final boolean isAuthSuccessful() {
	  synchronized (this.mLock) {
	      return this.mPassAuth;
	  }
  }
  
  /**
   * 设备白名单判断
   */
  public boolean isRightDeviceBrand() {
    // Exact, case-sensitive match of Build.BRAND against one fixed brand string.
    if ("vivo".equals(Build.BRAND)) {
      return true;
    }
    return false;
  }

  /**
   * Same flow as the Intent overload, but passes a null Intent to AppManager2.
   */
  public final boolean launchApp(String paramString) {
	  boolean launched = false;
	  synchronized (this.mLock) {
		  if (isCanRun()) {
			  if (getAppLauncherDisabled(paramString)) {
				  return false;
			  }
			  PolicyUris.AppUris appUris = null;
			  launched = AppManager2.getInstance().withUri(appUris.LAUNCH).withPackageName(paramString)
					  .launch(this.context, (Intent) null);
			  if (launched) {
				  return launched;
			  } 
			  android.util.Log.d(TAG, "start app failed. cause by policy forbid.");
			  return false;
		  } 
		  Context localContext = this.context;
		  if (localContext != null) {
			  Toast.makeText(localContext, Build.MODEL + "暂不支持，请报备给管理员!", Toast.LENGTH_LONG).show();	
		  }
	  }
	  return false;
  }
  
  /**
   * Returns the bitmap AppManager2 holds under key, under the lock and after the auth check.
   */
  public final Bitmap loadIcon(String key) {
	  synchronized (this.mLock) {
		  enforceAuthCheck();
		  AppManager2 appManager = AppManager2.getInstance();
		  return appManager.loadIcon(context, key);
	  }
  }

  /**
   * Refuses with a toast when the host process and the target differ in bitness as judged by
   * is64Bit. For example, a 32-bit host and a target whose library path contains 64 give false.
   * Otherwise it caches through gSdk, installs the plugin and stores the icon.
   */
  public final boolean makeAppCache(String packageName)
  {	
	synchronized(mLock) {	
		enforceAuthCheck();
		boolean isMdm64Bit = android.os.Process.is64Bit();
		android.util.Log.d(TAG, "makeAppCache: isMdm64Bit="+isMdm64Bit);
		if (!isMdm64Bit && is64Bit(context, packageName))
		{
			Toast.makeText(context, "该软件是64位的，本应用暂不支持", Toast.LENGTH_LONG).show();
			return false;
		}
		if (isMdm64Bit && !is64Bit(context, packageName))
		{
			Toast.makeText(context, "该软件是32位的，本应用暂不支持", Toast.LENGTH_LONG).show();
			return false;
		}
	    // The plugin install and icon storage run whether or not the cache call succeeds; only the
	    // cache result is returned.
	    boolean result = gSdk.makeAppCache(packageName);
	    String channelName = PluginPathResolver.getInstance().getPluginPath(context.getPackageName());
	    int pluginRet = gSdk.installPkgPlugin(packageName, channelName);
	    android.util.Log.d(TAG, "makeAppCache: pluginRet="+pluginRet);
	    try {
	    	Drawable iconDrawable = getAppIconDrawable(packageName);
	        addIcon(packageName, iconDrawable);
	    } catch (IOException e) {
	        e.printStackTrace();
	    }
	    
	    return result;
	  }
  }

  /**
   * Initialises only when the calling context belongs to one fixed host package. Any other package
   * logs and returns, leaving context and gSdk as they were.
   */
  public final void sdkInit(Context context) {
	  synchronized(mLock) {
		isCanRun();
		String packageName = context.getPackageName();
		Log.d(TAG, "sdkInit packageName: " + packageName);
		if (!TextUtils.equals(packageName, "com.ixvatec.student")) {
			Log.d(TAG, "sdkInit return: " + "com.ixvatec.student");
			return;
		}
	    this.context = context;
	    getGsdk();
	    this.packageName = this.context.getPackageName();
	  }
  }

  /**
   * Applies the camera flag for the package given as paramString.
   */
  public final boolean setCameraPolicy(boolean paramBoolean, String paramString) {
	  synchronized(mLock) {	
		  enforceAuthCheck();
		  PolicyUris.PolicyItemUris unpcp = null;
		  PolicyController pc = PolicyController.getInstance().withUri(unpcp.CAMERA);

		  pc = PolicyController.withState(pc, paramBoolean);
		  return pc.apply(this.context, paramString);
	  }
  }
  
  /**
   * Applies the clipboard flag for the package.
   */
  public final boolean setClipboardPolicy(boolean isDis, String packageName) {
	  synchronized(mLock) {	
		  enforceAuthCheck();
		  PolicyUris.PolicyItemUris localPolicyItemUris = null;
		  PolicyController controller = PolicyController.getInstance();
	  
		  controller = controller.withUri(localPolicyItemUris.CLIPBOARD);
		  controller = PolicyController.withState(controller, isDis);
		  return controller.apply(this.context, packageName);	
	  }
  }
  
  /**
   * Replaces only the context; gSdk is not initialised again and packageName is not updated.
   */
  public final void setContext(Context ctx) {
	  synchronized(mLock) {		
		context = ctx;
	  }
  }
  
  /**
   * Has AppManager2 load the icon for the package into the given view, under the lock.
   */
  public final void setIconResource(String packageName, ImageView imageview) {
	  synchronized (this.mLock) {
		  enforceAuthCheck();
		  AppManager2.getInstance().loadIconInto(this.context, packageName, imageview);
	  }
  }
  
  /**
   * Applies the phone-call flag for the package.
   */
  public final boolean setPhoneCallPolicy(boolean isDis, String packageName) {
	  synchronized(mLock) {	
		  enforceAuthCheck();
		  PolicyUris.PolicyItemUris unpcp = null;
		  PolicyController pc = PolicyController.getInstance().withUri(unpcp.PHONE_CALL);

		  pc = PolicyController.withState(pc, isDis);
		  return pc.apply(this.context, packageName);
	  }
  }

  /**
   * Overrides the value that getPkgName returns, under the lock.
   */
  public final void setPkgName(String name) {
	  synchronized (this.mLock) {
		  this.packageName = name;
	  }
  }

  /**
   * Applies the screenshot flag for the package.
   */
  public final boolean setScreenshotPolicy(boolean bool, String packageName) {
	  synchronized(mLock) {	
		  enforceAuthCheck();
		  PolicyUris.PolicyItemUris localPolicyItemUris = null;

		  PolicyController controller = PolicyController.getInstance();
		  controller = controller.withUri(localPolicyItemUris.SCREENSHOT);
		  controller = PolicyController.withState(controller, bool);
		  return controller.apply(this.context, packageName);	    
	  }
  }
  
  /**
   * Turns sync on by inserting a row with policy 1 for the package directly at the SYNC URI, not
   * through PolicyController; the returned URI is discarded.
   */
  public final void setSyncPolicy(String packageName) {
	  synchronized(mLock) {	
	    enforceAuthCheck();
	    PolicyUris.PolicyItemUris localPolicyItemUris = null;
	    ContentValues localContentValues = new ContentValues();
	    localContentValues.put("policy", Integer.valueOf(1));
	    localContentValues.put("package", packageName);
	    this.context.getContentResolver().insert(localPolicyItemUris.SYNC, localContentValues);
	  }
  }
    
  /**
   * The period is stored in the resource column. It is logged before the lock is taken, and a zero
   * or negative period throws before the auth check.
   */
  public final void setSyncPolicy(String packageName, long periodTime) {
	android.util.Log.d(TAG, "setSyncPolicy: " + packageName + ";period=" + periodTime);
	synchronized(mLock) {	
	    if(periodTime <= 0) throw new IllegalArgumentException("Non-positive period.");
	    enforceAuthCheck();
	    PolicyUris.PolicyItemUris localPolicyItemUris = null;
	    ContentValues localContentValues = new ContentValues();
	    localContentValues.put("policy", Integer.valueOf(1));
	    localContentValues.put("package", packageName);
	    localContentValues.put("resource", Long.valueOf(periodTime));
	    this.context.getContentResolver().insert(localPolicyItemUris.SYNC, localContentValues);
	  }
  }
  
  /**
   * paramString is passed on as the package argument, which WatermarkManager.setConfig takes
   * second.
   */
  public final boolean setWatermarkConfig(List<String> paramList, int paramInt, float paramFloat, String paramString) {
	  synchronized(mLock) {	
		  enforceAuthCheck();
		  WatermarkManager watermarkManager = WatermarkManager.getInstance();
		  return watermarkManager.setConfig(context, paramString, paramList, paramInt, paramFloat);
	  }
  }

  /**
   * Applies the watermark on/off flag; the layout settings go through setWatermarkConfig.
   */
  public final boolean setWatermarkPolicy(boolean bool, String packageName)
  {
	  synchronized(mLock) {	
		  enforceAuthCheck();
		  PolicyUris.PolicyItemUris localPolicyItemUris = null;

		  PolicyController controller = PolicyController.getInstance();
		  controller = controller.withUri(localPolicyItemUris.WATERMARK);
		  controller = PolicyController.withState(controller, bool);
		  return controller.apply(this.context, packageName);	
	  }
  }
  
  /**
   * Joins the six ints as decimal text and parses the result, so {0,0,1,0,1,0} gives 001010 and is
   * stored as 1010, which getWeChatUIStatus pads back to six digits. Each value should be a single
   * digit, or the text grows past six digits and parseInt can throw. There is no lock or auth
   * check.
   */
  public final void setWeChatUIStatus(int[] values) {
	if (values != null && values.length == 6) {
		ContentValues localContentValues = new ContentValues();
		localContentValues.put("package", "com.tencent.mm");
		String result = "";
		for (int i = 0; i < values.length; i++) {
			result += values[i] + "";
		}
		android.util.Log.d(TAG, "setWeChatUIStatus var=="+result);
		Integer policy = Integer.parseInt(result);
		localContentValues.put("policy", policy);
		ContentResolver localContentResolver = this.context.getContentResolver();
		Uri uri = PolicyUris.PolicyItemUris.WECHAT_UI;
		Uri insertUri = localContentResolver.insert(uri, localContentValues);
		android.util.Log.d(TAG, "setWeChatUIStatus insert Uri=="+insertUri);
		return;
	}
	// A null array or any length other than six ends here.
	throw new IllegalArgumentException("Values length must be 6.");
  }

  /**
   * Starts the app through gSdk directly, without the app-launcher policy check that launchApp
   * makes and without an auth check.
   */
  public final boolean startApp(String paramString) {
		synchronized (this.mLock) {
			if (isCanRun())
				return this.gSdk.startApp(paramString);
			if (this.context != null)
				Toast.makeText(this.context, Build.MODEL + "暂不支持，请报备给管理员!", Toast.LENGTH_LONG).show();
			return false;
		}
  }
  
  
  /**
   * With isCache the app starts through gSdk.startActivity with the intent; otherwise the
   * policy-checked private launchApp runs, which takes mLock itself.
   */
  public final boolean startApp(String packageName, boolean isCache, Intent intent) {
	  if (isCache)
		  return gSdk.startActivity(packageName, intent);
	  return launchApp(packageName, intent);
  }

  /**
   * The shared observer is registered on UNINSTALL first; the uninstall result is discarded and
   * reaches the listener only through the observer.
   */
  public final void unInstall(String packageName, InstallListener listener) {
	  synchronized(mLock) {	
		  enforceAuthCheck();
		  registerObserver(listener, PolicyUris.AppUris.UNINSTALL);
		  PolicyUris.AppUris appUris = null;
		  AppManager2.getInstance().withUri(appUris.UNINSTALL).withPackageName(packageName).uninstall(context);
	  }
  }
  
  /**
   * Returns AppManager2's uninstall result directly, with no observer registered.
   */
  public final boolean unInstall(String packageName) {
	  synchronized(mLock) {	
		  enforceAuthCheck();
		  PolicyUris.AppUris appUris = null;
		  return AppManager2.getInstance().withUri(appUris.UNINSTALL).withPackageName(packageName).uninstall(context);
	  }
  }

  /**
   * isCache selects removal through gSdk by source path, reported to the listener with code 1.
   * Otherwise the UNINSTALL observer reports the result.
   */
  public final void unInstallApp(String apkPath, boolean isCache, InstallListener listener)
  {
    if (isCache) {
      uninstallApp(apkPath, listener);
      return;
    }
    unInstall(apkPath, listener);
  }

  /**
   * Resolves the package's source APK path through gSdk and asks gSdk to uninstall by that path.
   * The package must be known to gSdk, because its info is not null-checked.
   */
  public final void uninstallApp(String packageName) {
	synchronized (this.mLock) {
		  enforceAuthCheck();
		  String str = this.gSdk.getPackageInfo(packageName, 0).applicationInfo.sourceDir;
		  this.gSdk.uninstallApp(str);
    }
  }
  
  public final void uninstallApp(String paramString, InstallListener listener) {
	  synchronized (this.mLock) {
		  enforceAuthCheck();
		  String str = this.gSdk.getPackageInfo(paramString, 0).applicationInfo.sourceDir;
		  this.gSdk.uninstallApp(str);
		  // Code 1 goes to the listener as soon as gSdk.uninstallApp returns; no result is
		  // checked.
		  listener.onUnInstallCompleted(paramString, 1);
    }
  }

  /**
   * Calls AppManager2.update with the APK path, while the listener overload calls submit on the
   * UPDATE URI.
   */
  public final void update(String packageName) {
	  synchronized(mLock) {	
		  enforceAuthCheck();
		  PolicyUris.AppUris appUris = null;
		  AppManager2.getInstance().withUri(appUris.UPDATE).withApkPath(packageName).update(context);
	  }
  }
  
  public final void update(String packageName, InstallListener listener) {
	  synchronized(mLock) {	
		  enforceAuthCheck();
		  // Registers the observer before the submit, as the other listener overloads do.
		  registerObserver(listener, PolicyUris.AppUris.UPDATE);
		  PolicyUris.AppUris appUris = null;
		  AppManager2.getInstance().withUri(appUris.UPDATE).withApkPath(packageName).submit(context);
	  }
  }
  
  public final void updateApp(String paramString, boolean isCache, InstallListener listener) {
	  // For cached apps, paramString goes through the listener-based cache path again; otherwise
	  // the observed update runs.
	  if (isCache)
		  makeAppCache(paramString, listener);
	  else
		  update(paramString, listener);
  }
}
