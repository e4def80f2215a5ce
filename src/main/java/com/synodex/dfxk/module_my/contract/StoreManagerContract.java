package com.synodex.dfxk.module_my.contract;

import com.synodex.dfxk.base.contract.IContract;
import com.synodex.dfxk.module_my.model.bean.StoreManagerInfo;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface StoreManagerContract {
    interface Presenter extends IContract.Presenter<StoreManagerContract.View>{
        /**
         * Same shape as MyContract: userType goes in, and StoreManagerInfo comes back through
         * showManagementMsg.
         */
        void shopManagementMsg(String userType);
    }
    interface View  extends IContract.View{
        void showManagementMsg(StoreManagerInfo info);
    }
}
