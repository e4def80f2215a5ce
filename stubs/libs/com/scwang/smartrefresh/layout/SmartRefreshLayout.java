// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.view.ScrollingView;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayDeque;

/**
 * 包住一个内容视图的刷新布局。
 * 下拉刷新：内容已在顶部时向下拖动（超过 48dp）松手，调用 OnRefreshListener。
 * 加载更多：内容里的 RecyclerView 被滚动到底（滚动位置增加且不能再向下滚），
 * 或内容已在底部时向上拖动（超过 48dp）松手，调用 OnLoadMoreListener。
 * finishRefresh/finishLoadMore 结束对应状态；setNoMoreData(true) 之后不再加载更多，直到下一次刷新开始。
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private View mContent;
    private View mTarget;
    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mNoMoreData;
    private float mDownY;
    private boolean mDownAtTop;
    private boolean mDownAtBottom;
    private int mLastOffset;

    private final Runnable mHideNoMoreHint = new Runnable() {
        @Override
        public void run() {
            if (mFooter != null && !mLoading) {
                mFooter.onLoadingChanged(false, false);
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findTarget();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        findTarget();
    }

    /** 内容是第一个不是头/尾的子视图；滚动目标是其中第一个可滚动的视图（RecyclerView、ListView、ScrollView...） */
    private void findTarget() {
        if (mTarget != null) {
            return;
        }
        for (int i = 0; i < getChildCount() && mContent == null; i++) {
            View child = getChildAt(i);
            if ((mHeader == null || child != mHeader.getView()) && (mFooter == null || child != mFooter.getView())) {
                mContent = child;
            }
        }
        if (mContent == null) {
            return;
        }
        ArrayDeque<View> queue = new ArrayDeque<>();
        queue.add(mContent);
        while (!queue.isEmpty() && mTarget == null) {
            View view = queue.poll();
            if (view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView) {
                mTarget = view;
            } else if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    queue.add(((ViewGroup) view).getChildAt(i));
                }
            }
        }
        if (mTarget == null) {
            mTarget = mContent;
        }
        if (mTarget instanceof RecyclerView) {
            ((RecyclerView) mTarget).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    int offset = recyclerView.computeVerticalScrollOffset();
                    if (offset > mLastOffset && !recyclerView.canScrollVertically(1)) {
                        startLoadMore();
                    }
                    mLastOffset = offset;
                }
            });
        }
    }

    /**
     * Unlike the library, which drags the content and header along with the finger, this stub
     * passes every touch on to its children. It only compares where the finger went down and where
     * it came up, and starts a refresh or a load once that distance passes 48dp.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        findTarget();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDownAtTop = mTarget == null || !mTarget.canScrollVertically(-1);
                mDownAtBottom = mTarget == null || !mTarget.canScrollVertically(1);
                break;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - mDownY;
                float threshold = 48 * getResources().getDisplayMetrics().density;
                if (mDownAtTop && dy > threshold) {
                    startRefresh();
                } else if (mDownAtBottom && -dy > threshold) {
                    startLoadMore();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void startRefresh() {
        if (mRefreshing || mLoading || mRefreshListener == null) {
            return;
        }
        mRefreshing = true;
        mNoMoreData = false;
        if (mHeader != null) {
            mHeader.onRefreshing(true);
        }
        mRefreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        if (mRefreshing || mLoading || mLoadMoreListener == null) {
            return;
        }
        if (mNoMoreData) {
            if (mFooter != null) {
                mFooter.onLoadingChanged(false, true);
                removeCallbacks(mHideNoMoreHint);
                postDelayed(mHideNoMoreHint, 1000);
            }
            return;
        }
        mLoading = true;
        if (mFooter != null) {
            mFooter.onLoadingChanged(true, false);
        }
        mLoadMoreListener.onLoadMore(this);
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mHeader != null) {
            removeView(mHeader.getView());
        }
        mHeader = header;
        // The header and footer lie over the content, at the top and bottom of this FrameLayout.
        // The library instead keeps them outside the content until they are pulled into view.
        addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        header.onRefreshing(mRefreshing);
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (mFooter != null) {
            removeView(mFooter.getView());
        }
        mFooter = footer;
        addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        footer.onLoadingChanged(mLoading, false);
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        mRefreshing = false;
        if (mHeader != null) {
            mHeader.onRefreshing(false);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        mLoading = false;
        if (mFooter != null) {
            mFooter.onLoadingChanged(false, false);
        }
        return this;
    }

    /**
     * This only stores the flag. The library also tells the footer to show its no-more-data text
     * at once and keep it. Here that text appears for only one second, and only when a load is
     * attempted.
     */
    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        return this;
    }
}
