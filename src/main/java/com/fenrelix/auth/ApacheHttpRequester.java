/*
 * Sends an AuthParams object as a JSON POST body to a fixed check URL and turns the reply into a
 * result code string. The base class builds the JSON, reads the response body and parses it into
 * an AuthResponse, and this class runs those steps around one Apache HttpClient call. A string is
 * always returned unless the network call throws IOException, which passes up to the caller.
 */
package com.fenrelix.auth;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HTTP;

/**
 * 利用Apache HTTP框架实现HTTP请求
 *
 */
@SuppressWarnings("deprecation")
final class ApacheHttpRequester extends BaseRequester {

    /**
     * 验证URL: the licence server's address is the setting (system property) "auth.server.url", ending in "/"
     */
    private static final String URL_REQUEST = System.getProperty("auth.server.url", "http://auth.example:8080/") + "scm/keys/checkSign";

    /**
     * 私有化构造访问权限
     */
    private ApacheHttpRequester() {
    }

    /**
     * 创建实例对象
     */
    public final synchronized static ApacheHttpRequester getInstance() {
        // Each call builds a new requester, so no state carries over from one request to the next.
        return new ApacheHttpRequester();
    }

    /**
     * 执行网络请求
     * @param authParam    认证参数对象
     * @return  认证结果代码
     */
    public final String requestAuth(AuthParams authParam) throws IOException {
        // 转化成JSON字符串
        final String reqJson = buildRequestJson(authParam);

        // 日志输出
        Log.i("SSBox:ApacheHttpRequester",
                "***** Apache HTTP requester Authentication ***** reqJson = " + reqJson);

        // 判断JSON字符串是否正确
        if (TextUtils.isEmpty(reqJson)) {
            // 构建JSON字符串失败
            return "10003";
        } else {
            // The body is encoded as UTF-8 and sent chunked, so no Content-Length is worked out in
            // advance.
            final StringEntity config =
                    new StringEntity(reqJson, HTTP.UTF_8);
            config.setChunked(true);

            // 构建POST请求对象
            final HttpPost httpRequest = new HttpPost(URL_REQUEST);
            httpRequest.addHeader(HTTP.CONTENT_TYPE, "application/json");
            httpRequest.setEntity(config);

            HttpResponse httpResponse = null;
            // 发送请求并获取响应对象
            final HttpClient httpClient = new DefaultHttpClient();

            Log.i("SSBox:ApacheHttpRequester",
                    "***** Apache HTTP requester Authentication NET START *****");
            // An IOException from execute, such as a failed connection, is not caught here and
            // reaches the caller of requestAuth.
            httpResponse = httpClient.execute(httpRequest);
            Log.i("SSBox:ApacheHttpRequester",
                    "***** Apache HTTP requester Authentication NET END *****");

            if (null != httpResponse) {
                // 从响应对象中获取状态行
                final StatusLine sLine = httpResponse.getStatusLine();

                if (null != sLine) {
                    Log.i("SSBox:ApacheHttpRequester",
                            "***** Apache HTTP requester Authentication ***** status code = " + sLine.getStatusCode());
                    // Only status 200 reads the body. Any other status, such as 404 or 500, skips
                    // the entity and ends in "10001".
                    if (HttpStatus.SC_OK == sLine.getStatusCode()) {
                        // 获取响应内容
                        final String repContent = readStream(httpResponse.getEntity().getContent());

                        Log.i("SSBox:ApacheHttpRequester",
                                "***** Apache HTTP requester Authentication ***** repContent = " + repContent);

                        // readStream returns null for a missing stream and "" for an empty body,
                        // and both skip parsing.
                        if (!TextUtils.isEmpty(repContent)) {
                            // 还原对象
                            final AuthResponse response = parseResponse(repContent);
                            // parseResponse gives null for malformed JSON, a missing "code" or a
                            // non-integer code. A reply such as {"code":"0"} returns "0" exactly
                            // as the server sent it.
                            if (null != response) {
                                return response.getCode();
                            }
                        }
                    }
                }
            }
        }

        // Every non-200, empty or unparseable reply gives this same code. Only "10003" marks a
        // local JSON-building failure.
        return "10001";
    }

}
