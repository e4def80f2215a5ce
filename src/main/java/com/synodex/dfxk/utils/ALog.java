/*
 * Sends log calls to android.util.Log through one static Config; d, i, e, eTag and a all pass
 * through log, which drops the message while logSwitch is off. init ignores its context and
 * returns that same Config for chained setup.
 */
package com.synodex.dfxk.utils;

import android.content.Context;
import android.util.Log;

/**
 * 日志工具：init 返回配置，总开关关闭时不输出到控制台。写文件的设置（只有 MyApplication 调用，且关着）不起作用。
 */
public class ALog {

    private static final String DEFAULT_TAG = "ALog";
    private static final Config CONFIG = new Config();

    public static Config init(Context context) {
        return CONFIG;
    }

    public static void d(String msg) {
        log(Log.DEBUG, DEFAULT_TAG, msg);
    }

    /**
     * String.valueOf lets any object be logged; a null becomes the text "null".
     */
    public static void i(String tag, Object msg) {
        log(Log.INFO, tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        log(Log.ERROR, DEFAULT_TAG, msg);
    }

    public static void eTag(String tag, String msg) {
        log(Log.ERROR, tag, msg);
    }

    public static void a(String tag, String msg) {
        log(Log.ASSERT, tag, msg);
    }

    private static void log(int level, String tag, String msg) {
        if (!CONFIG.logSwitch) {
            return;
        }
        // msg was already passed through String.valueOf, so a null from d, e, eTag or a prints as
        // "null", and the level constant picks the priority.
        Log.println(level, tag, String.valueOf(msg));
    }

    public static class Config {
        private boolean logSwitch = true;

        public Config setLogSwitch(boolean logSwitch) {
            this.logSwitch = logSwitch;
            return this;
        }

        public Config setLog2FileSwitch(boolean log2FileSwitch) {
            return this;
        }

        public Config setFilePrefix(String filePrefix) {
            return this;
        }

        public Config setDir(String dir) {
            return this;
        }
    }
}
