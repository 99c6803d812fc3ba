/*
 * Holds four strings for the check request and turns them into one flat JSON object. A caller gets
 * an instance from getInstance, fills it through chained setters that each return the same object,
 * and then calls toJson.
 */
package com.fenrelix.auth;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 认证参数对象
 *
 */
class AuthParams {

    /**
     * 唯一标识设备统一码
     */
    private String imei;

    /**
     * 用户ID
     */
    private String userId;

    /**
     * 应用包名
     */
    private String pkgName;

    /**
     * 签名
     */
    private String sign;

    /**
     * 私有化构造访问权限
     */
    private AuthParams() {
    }

    /**
     * 生成一个新的AuthParams实例对象
     * @return  AuthParams实例对象
     */
    public final synchronized static AuthParams getInstance() {
        // A new, empty instance each time, with all four fields null until set.
        return new AuthParams();
    }

    /**
     * 设置用户ID
     * @param userId    用户ID
     * @return AuthParams实例对象
     */
    public AuthParams setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * 设置Android设备唯一标识
     * @param imei  唯一标识
     * @return AuthParams实例对象
     */
    public AuthParams setImei(String imei) {
        this.imei = imei;
        return this;
    }

    /**
     * 将将当前对象转化成为JSON字符串
     * @return  JSON字符串
     */
    public synchronized final String toJson() throws JSONException {
        // org.json drops a key whose value is null, so any field never set is left out of the
        // output rather than written as null.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("imei", imei);
        jsonObject.put("userId", userId);
        jsonObject.put("pkgName", pkgName);
        jsonObject.put("sign", sign);

        return jsonObject.toString();
    }

    /**
     * 设置应用包名
     */
    public AuthParams setPkgName(String packageName) {
        this.pkgName = packageName;
        return this;
    }

    /**
     * 设置签名
     * @param sign 应用的签名
     */
    public AuthParams setSign(String sign) {
        this.sign = sign;
        return this;
    }
}
