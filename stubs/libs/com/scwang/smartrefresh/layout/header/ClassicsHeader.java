// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): only the members this app calls.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/** 顶部刷新指示：转圈 + “正在刷新...”，只在刷新进行中可见 */
public class ClassicsHeader extends LinearLayout implements RefreshHeader {

    private final TextView mTitle;

    public ClassicsHeader(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.WHITE);
        int pad = dp(12);
        setPadding(pad, pad, pad, pad);
        int size = dp(20);
        addView(new ProgressBar(context), new LayoutParams(size, size));
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.DKGRAY);
        mTitle.setPadding(dp(8), 0, 0, 0);
        mTitle.setText("正在刷新...");
        addView(mTitle);
        setVisibility(GONE);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onRefreshing(boolean refreshing) {
        // This only shows or hides the header. The library's header also has pull, release and
        // finished texts, an arrow and a last-update time.
        setVisibility(refreshing ? VISIBLE : GONE);
    }
}
