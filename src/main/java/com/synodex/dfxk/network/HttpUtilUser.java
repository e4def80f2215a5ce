/*
 * Builds one lazily created Retrofit service whose OkHttp client trusts the server certificate
 * bundled in the app assets. The private constructor configures timeouts, the certificate-based
 * socket factory and a logging interceptor, then creates the HttpService proxy. Callers reach that
 * proxy only through getInstance().getHttpService(), so every call shares one client, one
 * connection pool and one base URL.
 */
package com.synodex.dfxk.network;

import com.synodex.dfxk.common.MyApplication;
import com.synodex.dfxk.common.ServerConfig;

import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpUtilUser {
    private static final int DEFAULT_TIMEOUT = 15;
    private HttpService httpService;

    public HttpService getHttpService() {
        return httpService;
    }

    private HttpUtilUser() {
        // Connect and write use the 15 second default, while reads get 30 seconds so slower server
        // responses are not cut off.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        try {
            // If setting the factory throws, for example because getSslSocketFactory returned null
            // after a failed certificate load, the exception is printed and the builder keeps its
            // default TLS configuration.
            builder.sslSocketFactory(getSslSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Registered with addInterceptor, so it runs once per call at the application level rather
        // than once per network hop.
        builder.addInterceptor(new LoggerInterceptor());

        // The base URL is read only once, when the singleton is constructed, so later changes in
        // ServerConfig do not reach this client.
        Retrofit retrofit = new Retrofit.Builder()
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(ServerConfig.getBaseUrl())
                .build();

        httpService = retrofit.create(HttpService.class);
    }

    // 获取https的SSLSocketFactory
    private SSLSocketFactory getSslFactory() {
        //创建一个不验证证书链的证书信任管理器。
        final X509TrustManager trustManager = new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {

            }

            @Override
            public void checkServerTrusted(X509Certificate[] x509Certificates, String s) {

            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        };

        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }


        //创建一个不验证实体的链接
        HostnameVerifier hostnameVerifier = new HostnameVerifier() {
            @Override
            public boolean verify(String s, SSLSession sslSession) {
                return true;
            }
        };
        sslContext.getSocketFactory();

        return sslContext.getSocketFactory() != null ? sslContext.getSocketFactory() : null;
    }

    /**
     * 为OKHTTP添加证书
     */
    private SSLSocketFactory getSslSocketFactory() {
        // Creates a socket factory that trusts only the certificate in the app assets: it loads
        // the X.509 file into an empty key store and builds trust managers from it. Any failure,
        // such as a missing asset or an unparsable certificate, is caught and yields null.
        SSLContext sslContext = null;
        try {
            //读取证书文件流
            InputStream inputStream = MyApplication.getInstance().getAssets().open("synodex.com.cer");
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            Certificate ca;
            try {
                ca = certificateFactory.generateCertificate(inputStream);
            } finally {
                // Closing in finally releases the asset stream even when certificate parsing
                // throws.
                inputStream.close();
            }
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // A key store must be loaded before entries can be added; loading from null creates an
            // empty one.
            keyStore.load(null);
            keyStore.setCertificateEntry("ca", ca);
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            sslContext = SSLContext.getInstance("TLS");
            // The key managers are null because the client presents no certificate of its own.
            sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return sslContext != null ? sslContext.getSocketFactory() : null;
    }

    /**
     * Holder idiom: the JVM creates INSTANCE during class initialization on the first call, which
     * is lazy and thread-safe without explicit locking.
     */
    public static HttpUtilUser getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final HttpUtilUser INSTANCE = new HttpUtilUser();
    }

}
