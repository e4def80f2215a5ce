/*
 * Builds server URLs from the dfxk.server system property, or a built-in default host, by
 * appending a fixed path suffix, and names the request headers for auth, base URL and user id.
 */
package com.synodex.dfxk.common;

/**
 * 定义服务端地址来源及常量
 *
 */
public class ServerConfig {

    public static String getBaseUrl() {
        return System.getProperty("dfxk.server", "https://gateway.shop.example/") + "clientb/";
    }

    /**
     * H5的访问地址
     */
    public static String getWebUrl() {
        return System.getProperty("dfxk.server", "https://gateway.shop.example/") + "h5/";
    }

    /**
     * 请求头 Authorization
     */
    public static final String HEADER_AUTHORIZATION = "Authorization";

    /**
     * 请求头 baseUrl
     */
    public static final String HEADER_BASE_URL = "baseUrl";

    /**
     * 请求头 param-userId
     */
    public static final String HEADER_USER_ID = "param-userId";
}
