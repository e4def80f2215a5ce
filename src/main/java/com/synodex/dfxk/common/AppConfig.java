/*
 * Holds static app-wide settings: client id, encryption key, product code, and compile-time
 * switches for debug mode and log output.
 */
package com.synodex.dfxk.common;

/**
 * app配置类，主要是一些静态的配置
 *
 */

public class AppConfig {
    public static String APP_ID="APP001";//客户端标识
    // DESC 加密Key
    public static String DES_KEY = "YOUR_DES_KEY";

    public static String PRODUCTION_CODE = "ISS001";

    //调试模式
    public static final boolean ISDEBUG = false;

    //日志输出开关，ALog
    public static final boolean IS_LOG_SHOW = false;

}
