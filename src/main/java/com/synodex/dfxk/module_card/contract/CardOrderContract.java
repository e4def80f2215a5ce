/*
 * Declares an empty presenter and view pair built on the base contract types.
 */
package com.synodex.dfxk.module_card.contract;

import com.synodex.dfxk.base.contract.IContract;

public interface CardOrderContract {
    interface Presenter extends IContract.Presenter<View> {
    }

    interface View extends IContract.View {
    }
}
