/*
 * Rewrites form-encoded requests before they are sent and adds fixed client headers to every
 * request. For each form body, a fresh random password is saved in preferences under aesPwd. The
 * "data" field is AES-encrypted with that password, and the password itself is RSA-encrypted into
 * "secret". All fields are then rebuilt in key order with a "source" field added. Requests without
 * a form body keep their body and only gain the headers. The URL and the request's data are logged
 * before the call is sent.
 */
package com.synodex.dfxk.network.interceptor;

import android.text.TextUtils;

import com.synodex.dfxk.common.MyApplication;
import com.synodex.dfxk.utils.AESUtils;
import com.synodex.dfxk.utils.ALog;
import com.synodex.dfxk.utils.PreferenceHelper;
import com.synodex.dfxk.utils.RSAUtil;
import com.synodex.dfxk.utils.RandomPasswordUtils;

import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class RequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request oldRequest = chain.request();
        Request.Builder requestBuilder = oldRequest.newBuilder();

        // data =  AES加密生成的验证串
        // secret = RSA加密key
        RequestBody requestBody = oldRequest.body();
        // Remains empty unless the form contains a data field, so the log line below shows only
        // the URL for other requests.
        String dataParams = "";
        if (requestBody instanceof FormBody) {
            FormBody.Builder builder = new FormBody.Builder();
            String data = "";
            FormBody formbody = (FormBody) requestBody;

            // A TreeMap emits fields in alphabetical key order and collapses repeated names to the
            // last value. For example, b=2, a=1, a=3 becomes a=3, b=2, plus secret and source.
            TreeMap<String, String> formParams = new TreeMap<String, String>();
            // A new password is generated for every form request, and each new one replaces the
            // previously saved value.
            String pwd = RandomPasswordUtils.getPassword();

            PreferenceHelper.putString(MyApplication.getInstance(), "aesPwd", pwd);

            // 遍历表单参数
            for (int i = 0; i < formbody.size(); i++) {
                if ("data".equals(formbody.encodedName(i))) {
                    try {
                        // The value is decoded first so the plain text, not its URL-encoded form,
                        // is encrypted. On failure the field is sent as an empty string.
                        dataParams = URLDecoder.decode(formbody.encodedValue(i), "UTF-8");
                        // The password is passed as both of AESUtils' last two arguments.
                        data = AESUtils.aesEncrypt(dataParams, pwd, pwd);
                    } catch (Exception e) {
                        e.printStackTrace();
                        data = "";
                    }

                    formParams.put(formbody.encodedName(i), data);
                } else if ("secret".equals(formbody.encodedName(i))) {
                    try {
                        data = RSAUtil.encrypt(pwd);
                    } catch (Exception e) {
                        e.printStackTrace();
                        data = "";
                    }

                    formParams.put(formbody.encodedName(i), data);

                } else {
                    // value(i) is the decoded value; it is re-encoded once when the body is
                    // rebuilt.
                    formParams.put(formbody.encodedName(i), formbody.value(i));
                }
            }

            try {
                data = RSAUtil.encrypt(pwd);
            } catch (Exception e) {
                e.printStackTrace();
                data = "";
            }

            // Because this put runs after the loop, a secret field is sent even when the caller's
            // form had none.
            formParams.put("secret", data);
            formParams.put("source", "Android");

            for (Map.Entry<String, String> entry : formParams.entrySet()) {
                // Values are encoded here and added with addEncoded so OkHttp does not encode them
                // a second time. URLEncoder turns spaces into '+', which form encoding accepts.
                String result = URLEncoder.encode(entry.getValue(), Charset.forName("UTF-8").name());
                builder.addEncoded(entry.getKey(), result);
            }

            FormBody newBody = builder.build();
            // The original HTTP method is kept; only the body is replaced.
            requestBuilder.method(oldRequest.method(), newBody);
        }

        // header() replaces any existing value of the same name, so these fixed values override
        // caller-supplied ones.
        requestBuilder
                .header("Content-Type", "application/x-www-form-urlencoded")
                .header("Charset", "UTF-8")
                .header("platform", "app")
                .header("device", "android")
                .header("locale", "flb")
                .header("appName", "dlr")
                .header("platform", "app")
                .header("appMarket", "google play")
                .build();

        Request newRequest = requestBuilder.build();

        ALog.i("入参打印", newRequest.url() + "\n" + dataParams);

        Response response = chain.proceed(newRequest);
        // response.request() is the last request actually sent, so after a redirect this URL can
        // differ from newRequest.
        ALog.i("出参打印", response.request().url());

        return response;
    }

    /**
     * For form bodies, decodes each name and value and appends "key  =  value" lines after the
     * URL, skipping empty values.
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

        // Buffers the whole body and reads a clone, so the response body stays readable for its
        // caller.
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
}
