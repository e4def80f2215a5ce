/*
 * Settings contract: the presenter logs out or closes the account, and the view has separate
 * callbacks for logout, close result and close failure.
 */
package com.synodex.dfxk.module_my.contract;

import com.synodex.dfxk.base.contract.IContract;

public interface SettingContract {
    interface Presenter extends IContract.Presenter<SettingContract.View> {
        void logout();
        void closeAccount();
    }

    interface View extends IContract.View {
        void closeAccountResult(String status, String msg);
        void logoutResult();
        void closeFail(String msg);
    }
}
