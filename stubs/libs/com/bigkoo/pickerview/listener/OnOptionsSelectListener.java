// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): only the members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    /** The positions picked in the first, second and third column (0 where a column is absent). */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
