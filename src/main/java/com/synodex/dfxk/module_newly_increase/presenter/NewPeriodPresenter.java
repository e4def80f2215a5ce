/*
 * Binds the new-period view contract to BasePresenter and adds no methods or requests of its own.
 */
package com.synodex.dfxk.module_newly_increase.presenter;

import com.synodex.dfxk.base.presenter.BasePresenter;
import com.synodex.dfxk.module_newly_increase.contract.NewPeriodContract;

public class NewPeriodPresenter extends BasePresenter<NewPeriodContract.View> implements NewPeriodContract.Presenter {
}
