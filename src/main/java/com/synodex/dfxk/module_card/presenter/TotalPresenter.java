/*
 * Empty presenter typed to TotalContract.View; all of its behaviour comes from BasePresenter.
 */
package com.synodex.dfxk.module_card.presenter;

import com.synodex.dfxk.base.presenter.BasePresenter;
import com.synodex.dfxk.module_card.contract.TotalContract;

public class TotalPresenter extends BasePresenter<TotalContract.View> implements TotalContract.Presenter {


}
