/*
 * Declares an empty view and presenter pair on the shared contract base, adding no calls.
 */
package com.synodex.dfxk.module_transform.contract;

import com.synodex.dfxk.base.contract.IContract;

public interface ChooseDiscountContract {
    interface View extends IContract.View {
    }

    interface Presenter extends IContract.Presenter<View> {
    }
}
