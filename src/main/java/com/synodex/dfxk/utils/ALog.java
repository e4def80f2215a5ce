package com.synodex.dfxk.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日志工具：init 返回配置，总开关关闭时既不输出到控制台也不写文件。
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
        Log.println(level, tag, String.valueOf(msg));
        if (CONFIG.log2FileSwitch && !TextUtils.isEmpty(CONFIG.dir)) {
            writeToFile(tag, msg);
        }
    }

    /**
     * 追加写入 目录/前缀-yyyy-MM-dd.txt，失败时只打印异常。
     */
    private static synchronized void writeToFile(String tag, String msg) {
        Date now = new Date();
        File dir = new File(CONFIG.dir);
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(now);
        String time = new SimpleDateFormat("HH:mm:ss.SSS", Locale.CHINA).format(now);
        try {
            if (!dir.exists() && !dir.mkdirs()) {
                return;
            }
            FileWriter writer = new FileWriter(new File(dir, CONFIG.filePrefix + "-" + day + ".txt"), true);
            try {
                writer.write(time + " " + tag + ": " + msg + "\n");
            } finally {
                writer.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class Config {
        private boolean logSwitch = true;
        private boolean log2FileSwitch = false;
        private String filePrefix = "alog";
        private String dir;

        public Config setLogSwitch(boolean logSwitch) {
            this.logSwitch = logSwitch;
            return this;
        }

        public Config setLog2FileSwitch(boolean log2FileSwitch) {
            this.log2FileSwitch = log2FileSwitch;
            return this;
        }

        public Config setFilePrefix(String filePrefix) {
            this.filePrefix = filePrefix;
            return this;
        }

        public Config setDir(String dir) {
            this.dir = dir;
            return this;
        }
    }
}
