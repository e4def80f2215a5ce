/*
 * Callback that reports the adapter position of a row whose check control was tapped.
 */
package com.synodex.dfxk.module_business.view.inter;

public interface CheckListener {
    public void onCheck(int position);
}
