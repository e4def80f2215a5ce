/*
 * Payment-verification contract: launchValidate answers with launchValidateResult carrying a bank
 * name, and queryUserInfo answers with queryUserInfoResult.
 */
package com.synodex.dfxk.module_business.contract;

import com.synodex.dfxk.base.contract.IContract;
import com.synodex.dfxk.module_business.model.bean.QueryUserInfo;

public interface PayValidateContract {
    interface View extends IContract.View {
        void launchValidateResult(String bankName);
        void queryUserInfoResult(QueryUserInfo queryUserInfo);
    }

    interface Presenter extends IContract.Presenter<View> {
        void launchValidate();
        void queryUserInfo();
    }
}
