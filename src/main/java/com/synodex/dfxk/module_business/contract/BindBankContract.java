/*
 * Declares the bank-binding view callbacks for user info and a bind-card message; the presenter
 * adds nothing beyond IContract.Presenter.
 */
package com.synodex.dfxk.module_business.contract;

import com.synodex.dfxk.base.contract.IContract;
import com.synodex.dfxk.module_business.model.bean.QueryUserInfo;

public interface BindBankContract {
    interface View extends IContract.View {
        void queryUserInfo(QueryUserInfo queryUserInfo);
        void bindCard(String msg);
    }

    interface Presenter extends IContract.Presenter<View> {

    }
}
