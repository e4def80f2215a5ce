package com.synodex.dfxk.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * 亮色模式状态栏：浅色背景上显示深色图标
 */
public class StatusBarUtils {

    public static void setStatusBarLightMode(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
