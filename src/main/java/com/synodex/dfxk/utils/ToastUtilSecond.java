/*
 * Shows a long-duration toast through ToastUtils, which skips null contexts and empty messages.
 */
package com.synodex.dfxk.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 长时 Toast，规则同 ToastUtils
 */
public class ToastUtilSecond {

    public static void showLongToast(Context context, String msg) {
        ToastUtils.showToast(context, msg, Toast.LENGTH_LONG);
    }
}
