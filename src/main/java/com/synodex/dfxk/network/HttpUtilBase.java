/*
 * Builds one shared Retrofit implementation of HttpService over an OkHttp client. The private
 * constructor sets timeouts, installs the TLS socket factory made by getSslSocketFactory, adds
 * LoggerInterceptor and binds the service to a fixed base URL, so callers reach the endpoints
 * through getInstance().getHttpService(). The holder class creates the instance on the first
 * getInstance call and every later call returns that same one, so all callers share one client and
 * its interceptor.
 */
package com.synodex.dfxk.network;

import com.synodex.dfxk.common.MyApplication;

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

public class HttpUtilBase {
    private HttpService httpService;
    /**
     * Seconds allowed to connect and to write a request; the read limit is set separately to 30,
     * so waiting for a reply may take twice as long.
     */
    private static final int DEFAULT_TIMEOUT = 15;

    public HttpService getHttpService() {
        return httpService;
    }

    private HttpUtilBase() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        // A failure while installing the factory is only printed; the client is then built anyway
        // with OkHttp's default TLS trust rather than the bundled certificate.
        try {
            builder.sslSocketFactory(getSslSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Registered as an application interceptor, so it runs once per call, outside OkHttp's own
        // retries and redirects.
        builder.addInterceptor(new LoggerInterceptor());
        // Gson turns each response body into the NetWorkEntity wrapper and the RxJava2 adapter
        // lets HttpService methods return Observable. The base URL ends in a slash as Retrofit
        // requires, so a relative path such as u/user/login is appended after its last segment.
        httpService = new Retrofit.Builder()
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl("https://203.0.113.10:8040/api/base/")
                .build()
                .create(HttpService.class);
    }

    private SSLSocketFactory getSslFactory() {
        // 创建一个不验证证书链的证书信任管理器。
        final X509TrustManager trustManager = new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain,
                                           String authType) throws CertificateException {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain,
                                           String authType) {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return	new X509Certificate[]{};
            }
        };

        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null,
                    new TrustManager[] { trustManager },
                    new SecureRandom());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }

        // 创建 HostnameVerifier
        HostnameVerifier hostnameVerifier = new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                return true;
            }
        };
        sslContext.getSocketFactory();

        return sslContext.getSocketFactory()!=null?sslContext.getSocketFactory():null;
    }
    /**
     * Returns a socket factory that accepts a server only if its certificate chain leads to the
     * single certificate bundled in the app's assets, not to the platform's CA list. A missing or
     * unreadable asset, or any other failure in these steps, is printed and yields null.
     */
    private SSLSocketFactory getSslSocketFactory() {
        SSLSocketFactory ssLSocketFactory = null;
        SSLContext sslContext = null;
        try {
            InputStream caInput = MyApplication
                    .getInstance()
                    .getAssets()
                    // Load CAs from an InputStream
                    // (could be from a resource or ByteArrayInputStream or ...)
                    .open("synodex.com.cer");
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            Certificate ca;
            try {
                // The finally block closes the asset stream even when the certificate cannot be
                // parsed.
                ca = cf.generateCertificate(caInput);
            } finally {
                caInput.close();
            }
            // Create a KeyStore containing our trusted CAs
            KeyStore keystore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null creates an empty keystore, which must happen before
            // setCertificateEntry will accept an entry.
            keystore.load(null);
            keystore.setCertificateEntry("ca", ca);

            //获取TrustManagerFactory类
            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(tmfAlgorithm);
            trustManagerFactory.init(keystore);

            // Create an SSLContext that uses our TrustManager
            sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(sslContext!=null){
            ssLSocketFactory=sslContext.getSocketFactory();
        }
        return ssLSocketFactory;
    }
    /**
     * Lazy and thread-safe: the JVM initializes SingletonHolder, and so runs the constructor, only
     * on the first call here.
     */
    public static HttpUtilBase getInstance() {
        return HttpUtilBase.SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final HttpUtilBase INSTANCE = new HttpUtilBase();
    }
}
