/*
 * Pairs an empty reset-password view and presenter on the shared base contract.
 */
package com.synodex.dfxk.module_login.contract;

import com.synodex.dfxk.base.contract.IContract;

public interface ResetPwdContract {
    interface Presenter extends IContract.Presenter<View> {}

    interface View extends IContract.View {}
}
