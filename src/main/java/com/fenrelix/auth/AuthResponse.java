/*
 * Parses the server's JSON reply and keeps only its "code" field, and only when that field reads
 * as an integer.
 */
package com.fenrelix.auth;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 认证返回对象
 *
 */
class AuthResponse {

    /**
     * 认证码
     */
    private String code;

    /**
     * 私有化对象访问权限
     */
    private AuthResponse() {
    }

    /**
     * 将JSON字符串值解析成为AuthResponse认证返回对象实例
     * @param jsonStr   JSON字符串表达式
     * @return  认证响应对象实例
     */
    public synchronized final static AuthResponse parse(String jsonStr) throws JSONException {
        AuthResponse response = null;
        // Malformed text makes this constructor throw JSONException, and a missing "code" makes
        // getString throw. Both pass to the caller.
        JSONObject jsonObject = new JSONObject(jsonStr);
        String respCode = jsonObject.getString("code");
        try {
            // 判断是否时数字格式字符串
            Integer.parseInt(respCode);
            // 创建对象实例
            response = new AuthResponse().setCode(respCode);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // Null when the code is not an integer string.
        return response;
    }

    /**
     * 获取认证码
     * @return  认证结果代码
     */
    public String getCode() {
        return code;
    }

    /**
     * 设置认证码
     * @param code  认证结果代码
     * @return  当前对象实例
     */
    public AuthResponse setCode(String code) {
        this.code = code;
        return this;
    }

}
