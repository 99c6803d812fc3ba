/*
 * Finds an Application object by calling a static getInstance on a class loaded by name, caches
 * it, and forwards attachBaseContext and onCreate to it through reflection. Errors are printed and
 * swallowed, so if the class cannot be loaded both forwarding calls do nothing.
 */
package com.zaltaro.tny.util;

import android.app.Application;
import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ApplicationProxyHelper {

	private static Application application;

	private static ApplicationProxyHelper instance;
	
	/**
	 * Lazy singleton with no locking. The helper has no instance state.
	 */
	public static ApplicationProxyHelper getInstance() {
		if(instance == null){
			instance = new ApplicationProxyHelper();
		}
		
		return instance;
	}

	/**
	 * 调用代理 Application 的 attachBaseContext
	 */
	public final void attachProxyContext(Application app, Context baseContext){
		
		// Uses the cached proxy application. If none can be found, baseContext is never passed on.
		Application application = getApplication();
		
		if(application == null){
			return ;
		}

		try {
			invokeMethod(application, "attachBaseContext", new Class[]{Context.class}, new Object[]{baseContext});
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * 通过反射调用对象中方法
	 * @throws InvocationTargetException
	 */
	private static Object invokeMethod(Object obj, String methodName, Class[] argClasses, Object[] args) throws InvocationTargetException {
		if (obj == null) {
			return null;
		}
		Class<?> clsSrc = obj.getClass();

		try {
			// getDeclaredMethod searches only the object's own runtime class, not its
			// superclasses, so the method must be declared on that concrete class.
			Method method = clsSrc.getDeclaredMethod(methodName, argClasses);
			// Needed because attachBaseContext is protected on Application.
			method.setAccessible(true);
			return method.invoke(obj, args);

		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		// Null covers both a missing method and a void result.
		return null;
	}

	public static void callOnCreate(){
		Application app = getApplication();
		
		if(app != null){
			// onCreate is called directly each time this runs, with no guard against repeat calls.
			app.onCreate();
		}
	}
	
	private static Application getApplication(){
		
		// Only a successful lookup is cached. After a failure, every later call tries
		// Class.forName again.
		if(application == null){

			try {
				Class<?> appProxyClass = Class.forName("com.android.sdkpb.main.ApplicationProxy");
				Method getInstance = appProxyClass.getDeclaredMethod("getInstance");
				// A null target works because getInstance is called as a static method.
				application  = (Application) getInstance.invoke(null);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}
		
		return application;
	}
	
}
