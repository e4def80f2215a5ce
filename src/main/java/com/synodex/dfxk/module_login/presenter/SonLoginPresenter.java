/*
 * Binds SonLoginContract.View to BasePresenter without adding members, so only inherited behavior
 * applies.
 */
package com.synodex.dfxk.module_login.presenter;

import com.synodex.dfxk.base.presenter.BasePresenter;
import com.synodex.dfxk.module_login.contract.SonLoginContract;

public class SonLoginPresenter extends BasePresenter<SonLoginContract.View> implements SonLoginContract.Presenter {
}
