/*
 * Becomes the process-wide default uncaught exception handler. On a crash it reads the path of the
 * running game APK from the "gameInfo" preferences and clears that entry. If the file exists, it
 * records an error code and a crash count per package and version and broadcasts an app-state
 * intent to its own package. It then kills the process. A static flag means only the first crash
 * goes through this path.
 */
package com.zaltaro.tny.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.io.File;

/**
 * 未捕获的异常处理
 */
public final class CrashReporter implements Thread.UncaughtExceptionHandler {
	/**
	 * Set on the first crash and never reset, so a later crash on any thread is only logged.
	 */
	private static boolean handlingCrash;
	private static CrashReporter instance = new CrashReporter();
	private Context context = null;
	private Thread.UncaughtExceptionHandler defaultHandler;
	
	
	private CrashReporter() {
		Log.d("CradaHandlerts", "CradaHandlerts");
	}
	
	public static CrashReporter getInstance() {
		return instance;
	}
	
	/**
	 * Must be called before a crash can be reported. The previous default handler is kept only so
	 * it can be null-checked later.
	 */
	public final void init(Context context) {
		// 注册处理逻辑
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
		
		// The application context is kept, so the handler holds no reference to a shorter-lived
		// context passed in.
		this.context = context.getApplicationContext();
	}

	@Override
	public final void uncaughtException(Thread thread, final Throwable throwable) {
		if (!handlingCrash) {
			handlingCrash = true;
			try {
				throwable.printStackTrace();
				// The path is read before the two keys below are removed.
				SharedPreferences sharedPreferences = context.getSharedPreferences("gameInfo",
						Build.VERSION.SDK_INT < 11 ? Context.MODE_PRIVATE : 4);
				String apkPath = sharedPreferences.getString("currentGamePath", null);
				
				// 清空启动信息
				context.getSharedPreferences("gameInfo", Build.VERSION.SDK_INT < 11 ? Context.MODE_PRIVATE : 4
						  ).edit().remove("currentGameId").commit(); 
				// Both launch keys are cleared even when the path later proves empty or the file
				// is missing.
				context.getSharedPreferences("gameInfo", Build.VERSION.SDK_INT < 11 ? Context.MODE_PRIVATE : 4
						  ).edit().remove("currentGamePath").commit();	
				
				if (apkPath != null && apkPath.length() > 0 && new File(apkPath).exists()) {
					// 标记为异常退出
					SharedPreferences pkgErrInfo = context.getSharedPreferences("platform_apps", Build.VERSION.SDK_INT < 11 ? Context.MODE_PRIVATE : 4);
					SharedPreferences.Editor editor = pkgErrInfo.edit();
					
					PackageInfo info = null;
					PackageManager pm = context.getPackageManager();
					try {
						// Reads package details straight from the APK file. Any error leaves info
						// null, and then no package key is built.
						info = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
					} catch (Exception e) {
						e.printStackTrace();
					}
					
					String packageName = null;
					if (info != null) {
						ApplicationInfo appInfo = info.applicationInfo;
						if (Build.VERSION.SDK_INT >= 8) {
							if (appInfo != null) {
								appInfo.sourceDir = apkPath;
								appInfo.publicSourceDir = apkPath;
							}
						}
						
						if (appInfo != null) {
							// The key joins package and version, for example
							// "com.example.game/1.2". It stays null if the archive could not be
							// parsed.
							packageName = appInfo.packageName + "/" + info.versionName;	
						}
					}
					
					Log.e("CradaHandlerts", "uncaughtException(): apkInfo = " + packageName);
					
					// Defaults to 1. It is 101 for a SecurityException, or for a RuntimeException
					// whose message contains "java.lang.SecurityException".
					int error = 1;
					if (throwable != null) {
						String errorInfo = throwable.getMessage();
	                    if (throwable instanceof SecurityException ||
	                            (throwable instanceof RuntimeException && errorInfo != null && errorInfo.contains("java.lang.SecurityException"))) {
	                        error = 101;
	                    }
					}
					/*
					 * 记录错误码并累加异常次数(已记录为0的不覆盖)
					 */
					if (packageName != null && pkgErrInfo.getInt(packageName, -1) != 0) {
						// A stored 0 is kept and the count is not raised. A missing key (-1) or
						// any other stored code is replaced, so a stored 1 becomes 101 after a
						// SecurityException.
						editor.putInt(packageName, error);
						editor.commit();
						
						SharedPreferences countEditor = context.getSharedPreferences("platform_apps_count", Build.VERSION.SDK_INT < 11? Context.MODE_PRIVATE : Context.MODE_MULTI_PROCESS);
                        // A missing count reads as 0, so the first recorded crash stores 1.
                        int count= countEditor.getInt(packageName, 0);
                        SharedPreferences.Editor countErrEditor = countEditor.edit();
                        countErrEditor.putInt(packageName, count+1);
                        countErrEditor.commit();
					}
					// The action is this package's name plus ".action.appstate". setPackage limits
					// delivery to receivers in the same package. The intent carries state 2 with
					// the error code.
					Intent intent = new Intent(context.getPackageName()+".action.appstate");
					intent.putExtra("apk", apkPath);
					intent.putExtra("state", 2);
					intent.putExtra("error", error);
					if (throwable != null && throwable.getMessage() != null) {
						intent.putExtra("msg", throwable.getMessage());	
					}
					intent.setPackage(context.getPackageName());
					context.sendBroadcast(intent);
				}
				
				// The saved handler is never invoked. Both branches kill the current process.
				if (defaultHandler != null) {
					android.os.Process.killProcess(android.os.Process.myPid());
				} 
				else {
					// 如果没有系统处理，这只好自己采取措施了。
					android.os.Process.killProcess(android.os.Process.myPid());
					System.exit(0);
				}
			} catch (Exception e) {
				// Errors while reporting are only logged. The original stack trace is still
				// printed after.
				Log.d("CradaHandlerts", "e="+e);
			}
			throwable.printStackTrace();
		} else {
			Log.d("CradaHandlerts", "uncaughtException already handled");
		}
	}
}
