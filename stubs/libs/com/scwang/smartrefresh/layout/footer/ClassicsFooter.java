// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): only the members this app calls.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

/** 底部加载指示：加载中显示转圈 + “正在加载...”，没有更多时短暂显示“没有更多数据了” */
public class ClassicsFooter extends LinearLayout implements RefreshFooter {

    private final ProgressBar mProgress;
    private final TextView mTitle;

    public ClassicsFooter(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.WHITE);
        int pad = dp(12);
        setPadding(pad, pad, pad, pad);
        mProgress = new ProgressBar(context);
        addView(mProgress, new LayoutParams(dp(20), dp(20)));
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.DKGRAY);
        mTitle.setPadding(dp(8), 0, 0, 0);
        addView(mTitle);
        setVisibility(GONE);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** 加载图标的边长（dp） */
    public ClassicsFooter setDrawableSize(float size) {
        LayoutParams params = (LayoutParams) mProgress.getLayoutParams();
        params.width = params.height = dp(size);
        mProgress.setLayoutParams(params);
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onLoadingChanged(boolean loading, boolean noMoreData) {
        mProgress.setVisibility(loading ? VISIBLE : GONE);
        mTitle.setText(loading ? "正在加载..." : "没有更多数据了");
        // Unlike the library's footer, which stays laid out and shows pull and release texts, this
        // one is hidden except while loading or showing the no-more text.
        setVisibility(loading || noMoreData ? VISIBLE : GONE);
    }
}
