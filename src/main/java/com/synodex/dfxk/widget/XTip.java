/*
 * Static helpers that build, configure and show an XTipDialog, then close it later. The caller
 * keeps the returned dialog and passes it back to dismiss, which accepts null.
 */
package com.synodex.dfxk.widget;

import android.content.Context;

/**
 * 加载提示框的创建与关闭
 */
public class XTip {

    /**
     * 创建并显示加载框；cancelable 决定返回键能否取消
     */
    public static XTipDialog loading(Context context, String message, boolean cancelable) {
        XTipDialog dialog = new XTipDialog(context, message);
        dialog.setCancelable(cancelable);
        dialog.show();
        return dialog;
    }

    /**
     * 关闭加载框，未创建（null）或未显示时不做任何事
     */
    public static void dismiss(XTipDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
