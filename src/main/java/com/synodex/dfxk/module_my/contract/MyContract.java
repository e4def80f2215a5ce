/*
 * Contract behind MyFragment: the presenter takes a user type and answers the view with a single
 * StoreManagerInfo.
 */
package com.synodex.dfxk.module_my.contract;

import com.synodex.dfxk.base.contract.IContract;
import com.synodex.dfxk.module_my.model.bean.StoreManagerInfo;

public interface MyContract {
    interface Presenter extends IContract.Presenter<MyContract.View>{
        void shopManagementMsg(String userType);
    }

    interface View extends IContract.View{
        void showManagementMsg(StoreManagerInfo info);
    }
}
