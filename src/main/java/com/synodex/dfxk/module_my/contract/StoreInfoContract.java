package com.synodex.dfxk.module_my.contract;

import com.synodex.dfxk.base.contract.IContract;
import com.synodex.dfxk.module_business.model.bean.ShopDetailInfo;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface StoreInfoContract {
    /**
     * Declares no presenter methods; the view only receives shopDetail with a ShopDetailInfo from
     * module_business.
     */
    interface Presenter extends IContract.Presenter<StoreInfoContract.View>{

    }
    interface View  extends IContract.View{
        void shopDetail(ShopDetailInfo shopDetailInfo);
    }
}
