/*
 * Starts activities with an optional Bundle under one shared extra key, optionally finishing the
 * caller, and opens the ShareSDK one-click share panel. The no-bundle variants pass null, which
 * skips the extra.
 */
package com.synodex.dfxk.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.synodex.dfxk.common.MyApplication;
import com.synodex.dfxk.constant.AppConstants;

import cn.sharesdk.onekeyshare.OnekeyShare;

/**
 * 页面跳转：参数 Bundle 统一放在 intent extra "bundle"（AppConstants.SKIP_ACTIVITY_BUNDLE_KEY）下，
 * 接收方用 getIntent().getBundleExtra("bundle") 读取
 */
public class SkipUtils {

    public static void startActivity(Activity activity, Class<?> cls, boolean isFinish) {
        startActivityParams(activity, cls, null, isFinish);
    }

    /**
     * activity 为空时（如 ActivityManager 栈已空）从 Application 以新任务启动
     */
    public static void startActivityParams(Activity activity, Class<?> cls, Bundle bundle, boolean isFinish) {
        // Falls back to the application context when no activity is given.
        Context context = activity != null ? activity : MyApplication.getInstance();
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtra(AppConstants.SKIP_ACTIVITY_BUNDLE_KEY, bundle);
        }
        if (activity == null) {
            // A non-activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // Without an activity there is nothing to finish, whatever isFinish says.
        if (isFinish && activity != null) {
            activity.finish();
        }
    }

    public static void startActivityResult(Activity activity, Class<?> cls, int requestCode, Bundle bundle) {
        // activity must not be null here, unlike in startActivityParams.
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtra(AppConstants.SKIP_ACTIVITY_BUNDLE_KEY, bundle);
        }
        // The result returns to activity.onActivityResult with this requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startActivityResultNoParam(Activity activity, Class<?> cls, int requestCode) {
        startActivityResult(activity, cls, requestCode, null);
    }

    /**
     * 一键分享链接（标题、文字、链接、图片）
     */
    public static void shareDialog(Activity activity, String title, String text, String url, String imageUrl) {
        OnekeyShare oks = new OnekeyShare();
        oks.setTitle(title);
        // The same url serves as the title link and the shared link; imageUrl is passed as the
        // image path.
        oks.setTitleUrl(url);
        oks.setText(text);
        oks.setImagePath(imageUrl);
        oks.setUrl(url);
        oks.show(activity);
    }
}
