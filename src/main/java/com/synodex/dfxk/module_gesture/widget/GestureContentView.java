/*
 * Wraps a GestureDrawline that fills the whole frame and passes the mode, expected password and
 * callback to it. Callers can attach this container to a parent and clear the drawn path without
 * reaching the line view directly.
 */
package com.synodex.dfxk.module_gesture.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 手势密码九宫格容器，持有连线层GestureDrawline
 */
public class GestureContentView extends FrameLayout {

    private final GestureDrawline gestureDrawline;

    /**
     * @param isVerify true校验password，false设置新手势密码
     */
    public GestureContentView(Context context, boolean isVerify, String password, GestureDrawline.GestureCallBack callBack) {
        super(context);
        // isVerify, password and callBack go to GestureDrawline unchanged, and that view does the
        // hit testing and the password comparison.
        gestureDrawline = new GestureDrawline(context, isVerify, password, callBack);
        addView(gestureDrawline, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * 把九宫格加入父布局
     */
    public void setParentView(ViewGroup parent) {
        parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * 延时delayTime毫秒后清除连线
     */
    public void clearDrawlineState(long delayTime) {
        gestureDrawline.clearDrawlineState(delayTime);
    }
}
