/*
 * Label contract: labelSearch fetches a shop's labels into showLabel, and labelUpdate sends the
 * chosen label ids for that shop, while updateLabel carries no data back.
 */
package com.synodex.dfxk.module_my.contract;

import com.synodex.dfxk.base.contract.IContract;
import com.synodex.dfxk.module_my.model.bean.StoreLabel;

import java.util.List;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface StoreLabelContract {
    interface Presenter extends IContract.Presenter<StoreLabelContract.View>{
        void labelSearch(String shopId);
        void labelUpdate(String shopId,List<String> ids);
    }
    interface View  extends IContract.View{
        void showLabel(List<StoreLabel> data);
        void updateLabel();
    }
}
