/*
 * Logs each request's method and URL, then its response code, URL and the milliseconds spent in
 * the rest of the chain.
 */
package com.synodex.dfxk.network;

import com.synodex.dfxk.utils.ALog;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络日志：打印请求地址、响应码和耗时
 */
public class LoggerInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.currentTimeMillis();
        ALog.i("请求", request.method() + " " + request.url());
        // If proceed throws, the exception propagates and no response line is logged; the response
        // body is never read here.
        Response response = chain.proceed(request);
        ALog.i("响应", response.code() + " " + request.url() + " (" + (System.currentTimeMillis() - start) + "ms)");
        return response;
    }
}
