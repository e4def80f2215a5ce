package com.synodex.dfxk.module_my.contract;

import android.view.View;

import com.synodex.dfxk.module_my.model.bean.StoreAddPicture;

public interface StorepictureInterface {
    /**
     * checked is the picture's checkbox state; a tap on the picture itself passes false.
     */
    void onItemClick(View view, int position, StoreAddPicture img, boolean checked);

    void onItemLongClick(View view, int position, StoreAddPicture img);
}
