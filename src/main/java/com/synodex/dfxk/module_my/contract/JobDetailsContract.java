/*
 * Empty contract: its presenter and view add nothing to the base IContract types.
 */
package com.synodex.dfxk.module_my.contract;

import com.synodex.dfxk.base.contract.IContract;

public interface JobDetailsContract {
    interface Presenter extends IContract.Presenter<JobDetailsContract.View> {}

    interface View extends IContract.View {}
}
