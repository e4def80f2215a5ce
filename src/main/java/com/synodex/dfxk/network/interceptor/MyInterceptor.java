/*
 * Rewrites every request and response on an OkHttp chain. Each request gets a replacement
 * User-Agent, fixed headers and device/version query parameters. Any body is RSA-encrypted and
 * resent as a text/plain POST. A successful response body is RSA-decrypted and swapped in before
 * it returns. The print helpers buffer and read the bodies without consuming them for later
 * readers.
 */
package com.synodex.dfxk.network.interceptor;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.synodex.dfxk.common.MyApplication;
import com.synodex.dfxk.utils.ApkUtils;
import com.synodex.dfxk.utils.RSAUtil;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class MyInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request oldRequest = chain.request();
        Request.Builder requestBuilder = oldRequest.newBuilder();
        // Removing first ensures that only one User-Agent value is sent.
        requestBuilder.removeHeader("User-Agent")
                .addHeader("User-Agent", getUserAgent())
                .addHeader("version", "1.0")
                .addHeader("clientSort", "android")
                .addHeader("Charset", "UTF-8");

        //在url后面追加公共参数
        HttpUrl httpUrl = oldRequest.url()
                .newBuilder()
                .addQueryParameter("appVersion", ApkUtils.getVersionName(MyApplication.getInstance()))
                .addQueryParameter("phoneName", Build.MANUFACTURER + "-" + Build.BRAND+"-"+Build.PRODUCT)
                .addQueryParameter("androidVersion", "android" + Build.VERSION.RELEASE)
                .build();
        // addQueryParameter appends, so a parameter the caller already set appears twice rather
        // than being replaced.
        requestBuilder.url(httpUrl);

        Request newRequest = requestBuilder.build();
        //加密（方式替换）
        RequestBody requestBody = newRequest.body();
        Charset charset = Charset.forName("UTF-8");
        if (requestBody != null) {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                // charset(default) returns the body's declared charset, or UTF-8 when the media
                // type declares none.
                charset = contentType.charset(charset);
            }

            String oldParamsJson = buffer.readString(charset);

            try {
                // If encryption throws, oldParamsJson still holds the plain body text, and that
                // text is what gets sent.
                oldParamsJson = RSAUtil.encrypt(oldParamsJson);
            } catch (Exception e) {
                e.printStackTrace();
            }

            RequestBody encryptedBody = RequestBody.create(MediaType.parse("text/plain; charset=utf-8"), oldParamsJson);
            // post() always sets the method to POST, so a request sent with a body under another
            // method leaves here as POST.
            newRequest = newRequest.newBuilder().post(encryptedBody).build();
        }

        printRequestLog(newRequest);
        Response response = chain.proceed(newRequest);


        // 对返回数据进行解密
        if (response.isSuccessful()) {
            ResponseBody body;
            if ((body = response.body()) != null) {
                try {
                    BufferedSource source = body.source();
                    // Requesting Long.MAX_VALUE bytes pulls the whole body into the source's
                    // buffer. Reading a clone then leaves that buffer intact for later readers.
                    source.request(Long.MAX_VALUE); // Buffer the entire body.
                    Buffer responseBuffer = source.buffer();
                    MediaType responseContentType = body.contentType();
                    if (responseContentType != null) {
                        // When the response declares no charset, charset keeps the value already
                        // resolved for the request body.
                        charset = responseContentType.charset(charset);
                    }

                    String httpResult = responseBuffer.clone().readString(charset);
                    // If decryption throws, the catch keeps the original response. Because only a
                    // clone was read, its body is still fully readable.
                    ResponseBody responseBody = ResponseBody.create(responseContentType, RSAUtil.decrypt(httpResult).trim());
                    response = response.newBuilder().body(responseBody).build();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Runs on the final response, whether or not it was decrypted.
        printResult(response);

        return response;
    }

    /**
     * For form bodies, URL-decodes each name and value and appends "key  =  value" lines after the
     * URL, skipping fields with empty values.
     */
    private void printRequestLog(Request request) throws IOException {
        FormBody.Builder params2 = new FormBody.Builder();
        String paramsJson = request.url() + "\n";
        RequestBody requestBody = request.body();
        if (requestBody instanceof FormBody) {
            FormBody params = (FormBody) requestBody;
            for (int i = 0; i < params.size(); i++) {
                String key = URLDecoder.decode(params.encodedName(i), "utf-8");
                String value = URLDecoder.decode(params.encodedValue(i), "utf-8");
                if (TextUtils.isEmpty(value)) {
                    continue;
                }
                params2.add(key, value);
                paramsJson += key + "  =  " + value + "\n";
            }
        }
    }

    private void printResult(Response response) throws IOException {
        if (response == null) {
            return;
        }
        //读取服务器返回的结果
        ResponseBody responseBody = response.body();

        BufferedSource source = responseBody.source();

        // Buffers the complete body. The clone read below keeps the returned response's body
        // readable by the caller.
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer();

        //获取content的字符集
        Charset charset = Charset.forName("UTF-8");
        MediaType contentType = responseBody.contentType();
        //解析response content
        if (contentType != null) {
            charset = contentType.charset(charset);
        }

        String resultStr = buffer.clone().readString(charset);
    }

    /**
     * Uses the WebView default user agent on API 17 and above, falling back to the http.agent
     * system property if that call throws or on older versions.
     */
    private static String getUserAgent() {
        String userAgent = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                userAgent = WebSettings.getDefaultUserAgent(MyApplication.getInstance());
            } catch (Exception e) {
                userAgent = System.getProperty("http.agent");
            }
        } else {
            userAgent = System.getProperty("http.agent");
        }

        StringBuffer sb = new StringBuffer();
        int length = userAgent.length();
        for (int i = 0; i < length; i++) {
            char c = userAgent.charAt(i);
            if (c > 31 && c < 127) {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }
}
