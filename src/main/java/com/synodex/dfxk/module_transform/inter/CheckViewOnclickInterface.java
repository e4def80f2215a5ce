/*
 * Callback that reports a click on a view together with an item position.
 */
package com.synodex.dfxk.module_transform.inter;

import android.view.View;

public interface CheckViewOnclickInterface {
    void onCheckClick(View view, int pos);
}
