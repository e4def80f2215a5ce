/*
 * Looks up the running package's version name through the PackageManager.
 */
package com.synodex.dfxk.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * 应用包信息
 */
public class ApkUtils {

    /**
     * 获取当前应用的版本名，取不到时返回空字符串
     */
    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // versionName is null when the manifest sets none, so callers get a non-null string in
            // every case.
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
