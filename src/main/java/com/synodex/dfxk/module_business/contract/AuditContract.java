package com.synodex.dfxk.module_business.contract;

import com.synodex.dfxk.base.contract.IContract;

/**
 * 重新提交商户开户申请
 */

public interface AuditContract {

    interface View extends IContract.View {
        void getShopAuthStatus(String shopStatus);

        void logoutResult();
        void modifyShopStatusResult();
    }

    interface Presenter extends IContract.Presenter<View> {
        void requestShopAuthStatus();

        void logout();
        /**
         * Takes the is_validate_pay value to send, and modifyShopStatusResult returns no data.
         */
        void modifyShopStatus(String isValidatePay);
    }
}
