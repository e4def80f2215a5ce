/*
 * Contract for listing sub-accounts: the presenter is queried with a user type and answers by
 * passing the view a list of BypassAccount.
 */
package com.synodex.dfxk.module_my.contract;

import com.synodex.dfxk.base.contract.IContract;
import com.synodex.dfxk.module_my.model.bean.BypassAccount;

import java.util.List;

public interface BypassAccountContract {
    interface Presenter extends IContract.Presenter<BypassAccountContract.View> {
        void queryMerchantSubAccount(String userType);
    }

    interface View extends IContract.View {
        void showMerchantSubAccount(List<BypassAccount> subAccounts);
    }
}
