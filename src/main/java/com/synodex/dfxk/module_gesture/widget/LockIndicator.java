/*
 * Draws a small 3x3 dot grid and lights each dot whose digit occurs in the path string, using
 * GestureDrawline's state colours. setPath stores the string, with null treated as empty, and
 * redraws.
 */
package com.synodex.dfxk.module_gesture.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.synodex.dfxk.constant.AppConstants;

/**
 * 手势密码缩略图：3x3小圆点，已绘制路径中的点高亮
 */
public class LockIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String path = "";

    public LockIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param path 点编号(1-9)组成的字符串
     */
    public void setPath(String path) {
        this.path = path == null ? "" : path;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = Math.min(getWidth(), getHeight()) / 3f;
        for (int i = 0; i < 9; i++) {
            // Order and repeats in path do not matter, and characters other than 1-9 are ignored.
            // For example, "159" lights the top-left, centre and bottom-right dots.
            boolean on = path.indexOf((char) ('1' + i)) >= 0;
            paint.setColor(GestureDrawline.color(on ? AppConstants.POINT_STATE_SELECTED : AppConstants.POINT_STATE_NORMAL));
            canvas.drawCircle((i % 3 + 0.5f) * cell, (i / 3 + 0.5f) * cell, cell / 4, paint);
        }
    }
}
