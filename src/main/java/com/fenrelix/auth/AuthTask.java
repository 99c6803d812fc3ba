/*
 * Public entry point for the check. The caller sets a context, an auth code and a package name
 * through chained setters, then calls submitAsync or awaitResult. The work runs on a static pool
 * shared by all instances. There SignCallable reads the app's signing certificates and the device
 * id, hashes the signature, and hands everything to ApacheHttpRequester. The callable reads this
 * task's fields when it runs, not when it is submitted, so a setter called after submitting can
 * change a pending request.
 */
package com.fenrelix.auth;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * 认证主入口类
 *
 */
public final class AuthTask {

    /**
     * 异步任务执行线程池
     */
    private static final ExecutorService executor = Executors.newFixedThreadPool(2);

    /**
     * 认证码
     */
    private String authCode;

    /**
     * 认证包名
     */
    private String packageName;

    /**
     * Android上下文对象
     */
    private Context context;

    /**
     * 私有化构造访问权限
     */
    private AuthTask() {
    }

    /**
     * 实例化一个认证任务对象
     */
    public synchronized static final AuthTask getInstance() {
        // A new task each time. Instances share only the static executor.
        return new AuthTask();
    }

    /**
     * 设置上下文对象
     * @param context    Android上下文对象
     * @return 认证任务实例
     */
    public final AuthTask setContext(Context context) {
        this.context = context;
        return this;
    }

    /**
     * 设置认证码
     * @param authCode    认证码
     * @return    认证任务实例
     */
    public final AuthTask setAuthCode(String authCode) {
        this.authCode = authCode;
        return this;
    }

    /**
     * 直接返回认证结果信息
     * @param timeout 超时时间
     * @param timeUnit    时间单位
     * @return    认证结果代码
     */
    public final String awaitResult(final long timeout, final TimeUnit timeUnit) throws Exception {
        // Each call submits a new request, so calling this twice sends two requests.
        Future<String> resultFuture = submitAsync();
        try {
            // Blocks for at most the given time. On timeout the submitted task is not cancelled
            // here and may still finish in the background.
            return resultFuture.get(timeout, timeUnit);
        } catch (InterruptedException e) {
            throw new Exception(e);
        } catch (ExecutionException e) {
            // Anything call throws, such as IllegalStateException or NameNotFoundException,
            // arrives inside an ExecutionException and is wrapped once more, so the real cause
            // sits two levels down.
            throw new Exception(e);
        } catch (TimeoutException e) {
            throw new Exception(e);
        }
    }

    /**
     * 异步交相结果并立刻返回
     * @return    结果集对象
     */
    public final Future<String> submitAsync() {
        // Only authCode and context are checked before submitting. packageName is checked inside
        // call.
        if (TextUtils.isEmpty(authCode)) {
            throw new IllegalArgumentException("Authentic code is empty.");
        } else if (context == null) {
            throw new IllegalArgumentException("android context is NULL.");
        } else {
            // The pool has two threads, so a third pending submission waits in the queue.
            return executor.submit(new SignCallable());
        }
    }

    /**
     * 认证任务
     *
     */
    private class SignCallable implements Callable<String> {

        /**
         * 获取当前应用的签名字符串
         * @param packageName    应用包名
         * @return   应用签名字符串
         */
        private String getSignature(String packageName)
                throws PackageManager.NameNotFoundException {

            // GET_SIGNATURES fills the signing certificates. NameNotFoundException is thrown if no
            // package with this name is installed.
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(
                    packageName, PackageManager.GET_SIGNATURES);
            Signature[] signs = pInfo.signatures;

            StringBuffer buffer = new StringBuffer();
            for (Signature s : signs) {
                // Every certificate's character form is joined in array order with no separator.
                buffer.append(s.toCharsString());
            }

            return buffer.toString();
        }

        private String getImei() {
            TelephonyManager telephonyManager =
                    (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            // A null or empty id is rejected in call.
            return telephonyManager.getDeviceId();
        }

        @Override
        public final String call() throws PackageManager.NameNotFoundException, IOException {
            // 获取签名字符串
            final String sign = getSignature(packageName);
            // 获取IMEI
            final String imei = getImei();

            // Empty results from the lookups above become IllegalStateException, which the caller
            // sees wrapped through the Future.
            if (TextUtils.isEmpty(packageName)) {
                throw new IllegalStateException("Can not obtain package name of application.");
            } else if (TextUtils.isEmpty(sign)) {
                throw new IllegalStateException("Can not obtain signature of application.");
            } else if (TextUtils.isEmpty(imei)) {
                throw new IllegalStateException("Can not obtain IMEI of device");
            }

            // 获取参数对象实例
            final AuthParams authParams = AuthParams.getInstance()
                    .setUserId(authCode).setImei(imei).setPkgName(packageName)
                    .setSign(String.valueOf(sign.hashCode()));

            // 发送认证请求并获取认证结果信息
            return ApacheHttpRequester.getInstance().requestAuth(authParams);
        }

    }

    /**
     * 设置应用包名
     * @param packageName 应用包名
     * @return    认证任务实例
     */
    public final AuthTask setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

}
