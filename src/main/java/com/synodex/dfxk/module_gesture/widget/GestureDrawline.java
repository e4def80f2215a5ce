/*
 * Turns a finger path across a 3x3 grid into a digit string, then either reports the string or
 * compares it with the expected password. onSizeChanged lays out a square grid, onTouchEvent marks
 * points and fires the callback on release, and onDraw paints from states and selected.
 * clearDrawlineState can show the path as wrong and lock the view. Touches are ignored until the
 * delayed reset clears the lock.
 */
package com.synodex.dfxk.module_gesture.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.synodex.dfxk.constant.AppConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * 手势密码连线层：画出3x3的点和手指经过的连线，抬起手指时把经过的点编号(1-9)拼成字符串回调
 */
public class GestureDrawline extends View {

    private final boolean isVerify;
    private final String password;
    private final GestureCallBack callBack;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    //每个点的状态 AppConstants.POINT_STATE_*
    private final int[] states = new int[9];
    /**
     * Point indices 0-8 in the order the finger reached them. Each index appears at most once,
     * because only points still in the normal state can be added.
     */
    private final List<Integer> selected = new ArrayList<>();
    /**
     * cell is one third of the shorter side; left and top centre the square grid in the view.
     */
    private float cell, left, top, fingerX, fingerY;
    private boolean locked, touching;

    public GestureDrawline(Context context, boolean isVerify, String password, GestureCallBack callBack) {
        super(context);
        this.isVerify = isVerify;
        this.password = password;
        this.callBack = callBack;
        paint.setStrokeWidth(8);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        int size = Math.min(w, h);
        // Example: a 900x1200 view gives cell 300, left 0 and top 150, so point 4 sits at (450,
        // 600).
        cell = size / 3f;
        left = (w - size) / 2f;
        top = (h - size) / 2f;
    }

    private float cx(int i) {
        return left + (i % 3 + 0.5f) * cell;
    }

    private float cy(int i) {
        return top + (i / 3 + 0.5f) * cell;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return true;
        }
        fingerX = event.getX();
        fingerY = event.getY();
        touching = event.getAction() != MotionEvent.ACTION_UP;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch discards the previous path. With no break, the code falls into the
                // MOVE case, so the point under the first touch can be picked.
                reset();
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < 9; i++) {
                    if (states[i] == AppConstants.POINT_STATE_NORMAL
                            && Math.hypot(fingerX - cx(i), fingerY - cy(i)) < cell / 3) {
                        states[i] = AppConstants.POINT_STATE_SELECTED;
                        selected.add(i);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // A release that touched no point sends no callback.
                if (selected.isEmpty()) {
                    break;
                }
                StringBuilder code = new StringBuilder();
                for (int i : selected) {
                    // Indices are shifted to 1-9, so touching top-left, centre and bottom-right in
                    // that order gives "159".
                    code.append(i + 1);
                }
                if (!isVerify) {
                    callBack.onGestureCodeInput(code.toString());
                } else if (code.toString().equals(password)) {
                    callBack.checkedSuccess();
                } else {
                    callBack.checkedFail();
                }
                break;
        }
        invalidate();
        return true;
    }

    /**
     * 清除连线；delayTime大于0时先把连线标为错误状态，延时后再清除
     */
    public void clearDrawlineState(long delayTime) {
        if (delayTime > 0) {
            for (int i : selected) {
                states[i] = AppConstants.POINT_STATE_WRONG;
            }
            locked = true;
            invalidate();
            // reset runs on the UI thread after delayTime and clears locked, so touches are
            // accepted again only from then on.
            postDelayed(this::reset, delayTime);
        } else {
            reset();
        }
    }

    private void reset() {
        selected.clear();
        for (int i = 0; i < 9; i++) {
            states[i] = AppConstants.POINT_STATE_NORMAL;
        }
        locked = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < 9; i++) {
            paint.setColor(color(states[i]));
            canvas.drawCircle(cx(i), cy(i), cell / 6, paint);
        }
        for (int n = 0; n < selected.size(); n++) {
            int i = selected.get(n);
            paint.setColor(color(states[i]));
            if (n + 1 < selected.size()) {
                canvas.drawLine(cx(i), cy(i), cx(selected.get(n + 1)), cy(selected.get(n + 1)), paint);
            } else if (touching) {
                canvas.drawLine(cx(i), cy(i), fingerX, fingerY, paint);
            }
        }
    }

    /**
     * Shared with LockIndicator: the selected and wrong states each get their own colour, and any
     * other state is light gray.
     */
    static int color(int state) {
        switch (state) {
            case AppConstants.POINT_STATE_SELECTED:
                return Color.rgb(0x1E, 0x88, 0xE5);
            case AppConstants.POINT_STATE_WRONG:
                return Color.rgb(0xC7, 0x0C, 0x1E);
            default:
                return Color.LTGRAY;
        }
    }

    public interface GestureCallBack {
        /**
         * 设置手势密码时，回调绘制的点编号字符串
         */
        void onGestureCodeInput(String inputCode);

        /**
         * 校验手势密码成功
         */
        void checkedSuccess();

        /**
         * 校验手势密码失败
         */
        void checkedFail();
    }
}
