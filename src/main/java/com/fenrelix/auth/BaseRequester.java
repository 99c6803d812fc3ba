/*
 * Shared helpers for requesters: turning AuthParams into JSON, reading a response stream into one
 * string, and parsing the reply. Each helper catches its parse errors and returns null, so the
 * calling requester picks the result code.
 */
package com.fenrelix.auth;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;

abstract class BaseRequester {

    /**
     * 获取一个HTTP请求返回的流表示对象
     * @param inputStream   字节流
     * @return 响应的具体字符表示
     */
    protected final String readStream(InputStream inputStream) throws IOException {
        String message = null;

        // A null stream returns null without reading.
        if (null != inputStream) {
            BufferedReader iStream = null;

            try {
                iStream = new BufferedReader(new InputStreamReader(inputStream));

                String readLine = null;
                StringBuffer repMsg = new StringBuffer();
                // readLine strips line endings, so a body split over lines is joined without
                // newlines. For example, "{", then "\"code\":\"0\"}" becomes {"code":"0"}.
                // InputStreamReader uses the platform default charset.
                while (null != (readLine = iStream.readLine())) {
                    repMsg.append(readLine);
                }

                message = repMsg.toString();
            } finally {
                // Closing the reader also closes the wrapped stream. Both are closed even when
                // reading throws.
                if (null != iStream) {
                    // 释放缓冲流对象
                    iStream.close();
                }
                if (null != inputStream) {
                    // 释放输入字节流
                    inputStream.close();
                }
            }
        }

        return message;
    }

    /**
     * 将字符串中的JSON字符串解析成为AuthResponse对象
     * @param jsonStr   JSON字符串
     * @return  AuthResponse对象实例
     */
    protected final AuthResponse parseResponse(String jsonStr) {
        AuthResponse response = null;

        try {
            response = AuthResponse.parse(jsonStr);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return response;
    }

    /**
     * 将认证参数对象转化为JSON字符串
     * @param authParams    认证参数对象
     * @return  JSON字符串
     */
    protected final String buildRequestJson(AuthParams authParams) {
        String json = null;

        try {
            json = authParams.toJson();
        } catch (JSONException e) {
            // On failure json stays null, and requestAuth maps that to "10003".
            e.printStackTrace();
        }

        return json;
    }

}
