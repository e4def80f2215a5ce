package com.synodex.dfxk.module_my.contract;

import android.view.View;

import com.synodex.dfxk.module_my.model.bean.StoreAddPicture;

public interface StorepictureInterface {
    /**
     * The shortclick flag is passed through unchanged; long presses use onItemLongClick instead.
     */
    void onItemClick(View view, int position, StoreAddPicture img, boolean shortclick);

    void onItemLongClick(View view, int position, StoreAddPicture img);
}
