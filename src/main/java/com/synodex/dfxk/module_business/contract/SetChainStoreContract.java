/*
 * Chain-store view and presenter contract with no members beyond those inherited from IContract.
 */
package com.synodex.dfxk.module_business.contract;

import com.synodex.dfxk.base.contract.IContract;

/**
 * 商户连锁门店
 */

public interface SetChainStoreContract {
    interface View extends IContract.View {

    }

    interface Presenter extends IContract.Presenter<View> {

    }
}
