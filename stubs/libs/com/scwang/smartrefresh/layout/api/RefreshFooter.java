// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/** Indicator shown at the bottom while more rows load, or when there are no more. */
public interface RefreshFooter {

    View getView();

    /** Called by the layout when loading starts/ends or the no-more-data state changes. */
    void onLoadingChanged(boolean loading, boolean noMoreData);
}
