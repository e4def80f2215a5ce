// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/** Indicator shown at the top while a refresh runs. */
public interface RefreshHeader {

    View getView();

    /** Called by the layout when a refresh starts (true) or ends (false). */
    void onRefreshing(boolean refreshing);
}
