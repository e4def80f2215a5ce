/*
 * Presenter typed to RepauseContract.View through BasePresenter; it declares no members of its
 * own.
 */
package com.synodex.dfxk.module_message.presenter;

import com.synodex.dfxk.base.presenter.BasePresenter;
import com.synodex.dfxk.module_message.contract.RepauseContract;

public class RepausePresenter extends BasePresenter<RepauseContract.View> implements RepauseContract.Presenter {
}
