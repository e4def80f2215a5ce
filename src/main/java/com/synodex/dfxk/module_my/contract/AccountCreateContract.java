/*
 * Pairs a presenter that registers a sub-account from seven string fields with a view that gets
 * the outcome.
 */
package com.synodex.dfxk.module_my.contract;

import com.synodex.dfxk.base.contract.IContract;

public interface AccountCreateContract {
    interface Presenter extends IContract.Presenter<AccountCreateContract.View> {
        void registerSubAccount(String subUserName, String subName, String mobileno, String passWord, String roleId, String roleName, String userStatus);
    }

    interface View extends IContract.View {
        /**
         * The outcome arrives as two strings, a status and a message.
         */
        void createResult(String status, String msg);
    }
}
