/*
 * Builds the path of the detailed log directory inside the app's private files directory.
 */
package com.synodex.dfxk.common;

import java.io.File;

/**
 * 存储路径配置
 */
public class StoragePathConfig {

    /**
     * 详细日志目录：应用私有目录下的 log/detail
     */
    public static String getDetailLogPath() {
        MyApplication app = MyApplication.getInstance();
        // Before the application instance exists this returns an empty string, so callers must
        // handle an empty path.
        if (app == null) {
            return "";
        }
        return app.getFilesDir().getAbsolutePath() + File.separator + "log" + File.separator + "detail";
    }
}
