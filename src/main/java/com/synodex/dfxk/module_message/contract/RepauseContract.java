/*
 * Declares a View and a Presenter bound to it, with no added methods.
 */
package com.synodex.dfxk.module_message.contract;

import com.synodex.dfxk.base.contract.IContract;

public interface RepauseContract {

    interface Presenter extends IContract.Presenter<View>{}

    interface View extends IContract.View{}

}
