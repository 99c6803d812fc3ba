package com.zaltaro.tny;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.zaltaro.tny.util.ApplicationProxyHelper;
import com.zaltaro.tny.util.CrashReporter;
import com.zaltaro.tny.util.FileUtils;

/**
 * Application delegate of the hot-update runtime: the host Application hands it its lifecycle in
 * every process.
 */
public class KXQdapplicationLike {

	private static KXQdapplicationLike instance;
	private Application application;

	public static synchronized KXQdapplicationLike getInstance() {
		if (instance == null) {
			instance = new KXQdapplicationLike();
		}
		return instance;
	}

	/** True in the app's own process (named after the package), false in :lebian and the others. */
	public static boolean isAppProcess() {
		Application app = getInstance().application;
		return app != null && app.getPackageName().equals(FileUtils.getProcessName(app));
	}

	public void attachBaseContext(Application app, Context base) {
		application = app;
		GamdatilBuildts.getIntance().setContext(app);
		UpdateManager.getInstance().context = app;
		// The proxy Application comes from the downloaded main.jar.
		if (GadaSdkts.mainExists(base)) {
			ApplicationProxyHelper.getInstance().attachProxyContext(app, base);
		}
	}

	public void onCreate(Application app) {
		application = app;
		CrashReporter.getInstance().init(app);
		if (isAppProcess()) {
			FileUtils.stopLebianProcess(app);
		}
		if (GadaSdkts.mainExists(app)) {
			ApplicationProxyHelper.callOnCreate();
		}
	}

	public void onConfigurationChanged(Configuration newConfig) {
		// the runtime keeps no configuration-dependent state
	}

	public void onTerminate() {
		// nothing to release: the runtime holds no resources of its own
	}
}
