/*
 * Presenter typed to ReturnContract.View through BasePresenter; it declares no members of its own.
 */
package com.synodex.dfxk.module_message.presenter;

import com.synodex.dfxk.base.presenter.BasePresenter;
import com.synodex.dfxk.module_message.contract.ReturnContract;

public class ReturnPresenter extends BasePresenter<ReturnContract.View> implements ReturnContract.Presenter {
}
