/*
 * Picture contract: the presenter declares no methods of its own, and the view accepts a picture
 * list, single added pictures, a progress value, and calls to hide progress and refresh.
 */
package com.synodex.dfxk.module_my.contract;

import com.synodex.dfxk.base.contract.IContract;
import com.synodex.dfxk.module_my.model.bean.StoreAddPicture;

import java.util.ArrayList;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface StorePictureContract {
    interface Presenter extends IContract.Presenter<StorePictureContract.View>{

    }
    interface View  extends IContract.View{
        void imglist(ArrayList<StoreAddPicture> data);
        void addImgResult(StoreAddPicture img);
        void showPro(int value);
        void dissPro();
        void refresh();
    }
}
