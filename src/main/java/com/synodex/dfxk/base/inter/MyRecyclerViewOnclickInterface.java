/*
 * Callback for taps and long presses on a list item, given its position.
 */
package com.synodex.dfxk.base.inter;

import android.view.View;

public interface MyRecyclerViewOnclickInterface {

    void onItemClick(View view, int position);

    void onItemLongClick(View view, int position);
}
