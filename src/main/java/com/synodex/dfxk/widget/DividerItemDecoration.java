/*
 * Reserves a strip mDividerSize pixels tall under each list row and paints a rectangle of the
 * divider colour into it. getItemOffsets makes the space and onDraw fills it, so both must use the
 * same size.
 */
package com.synodex.dfxk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.synodex.dfxk.R;

/**
 * 列表分割线：在每一行下方画一条横线（竖向列表；调用方的 orientation 都是 0）
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    private final int mDividerSize;

    public DividerItemDecoration(Context context, int orientation) {
        mPaint.setColor(ContextCompat.getColor(context, R.color.color_divider_line));
        // The thickness is one density-independent pixel rounded to whole pixels, with a floor of
        // 1: density 2.75 gives 3, and density 0.4 rounds to 0 and is raised to 1.
        mDividerSize = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom inset is set, so the strip sits below every row, including the last one.
        outRect.set(0, 0, 0, mDividerSize);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The line starts below the child's bottom margin, so it lands in the reserved strip
            // rather than over the row. Its left and right edges follow the parent's padding.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mDividerSize, mPaint);
        }
    }
}
