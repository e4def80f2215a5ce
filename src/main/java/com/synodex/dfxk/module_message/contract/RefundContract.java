/*
 * Couples a View with its typed Presenter; neither declares extra methods.
 */
package com.synodex.dfxk.module_message.contract;

import com.synodex.dfxk.base.contract.IContract;

public interface RefundContract {

    interface Presenter extends IContract.Presenter<View>{}

    interface View extends IContract.View{}

}
