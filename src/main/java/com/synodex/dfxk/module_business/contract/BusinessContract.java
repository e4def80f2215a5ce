/*
 * Business home view and presenter: each of the four presenter requests (user info, shop auth
 * status, audit submit, logout) answers on a matching view callback, with shop status passed as a
 * string.
 */
package com.synodex.dfxk.module_business.contract;

import com.synodex.dfxk.base.contract.IContract;
import com.synodex.dfxk.module_business.model.bean.QueryUserInfo;

public interface BusinessContract {
    interface View extends IContract.View {
        void queryUserInfoResult(QueryUserInfo queryUserInfo);

        void logoutResult();

        void getShopAuthStatus(String shopStatus);

        void auditSubmitResult();
    }

    interface Presenter extends IContract.Presenter<View> {
        void queryUserInfo();
        void requestShopAuthStatus();
        void auditSubmit();

        void logout();
    }
}
