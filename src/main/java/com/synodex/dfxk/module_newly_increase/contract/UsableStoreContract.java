/*
 * Declares a view and presenter with no members beyond those of IContract.
 */
package com.synodex.dfxk.module_newly_increase.contract;

import com.synodex.dfxk.base.contract.IContract;

/**
 * Describe:可用门店
 */

public interface UsableStoreContract {

    interface View extends IContract.View {

    }

    interface Presenter extends IContract.Presenter<View> {

    }
}
