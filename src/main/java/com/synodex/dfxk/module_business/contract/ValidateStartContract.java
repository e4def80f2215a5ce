/*
 * Submits a verification amount as a string and receives the result message through
 * commitValidateResult.
 */
package com.synodex.dfxk.module_business.contract;

import com.synodex.dfxk.base.contract.IContract;

public interface ValidateStartContract {
    interface View extends IContract.View {
        void commitValidateResult(String msg);
    }

    interface Presenter extends IContract.Presenter<View> {
        void commitValidate(String amount);
    }
}
