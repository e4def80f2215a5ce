/*
 * Null-safe shortcut that turns an activity's status bar icons dark; below API 23 nothing changes.
 */
package com.synodex.dfxk.utils;

import android.app.Activity;

/**
 * 亮色模式状态栏：浅色背景上显示深色图标
 */
public class StatusBarUtils {

    public static void setStatusBarLightMode(Activity activity) {
        if (activity != null) {
            StatusBarUtil.setStatusBarDarkTheme(activity, true);
        }
    }
}
