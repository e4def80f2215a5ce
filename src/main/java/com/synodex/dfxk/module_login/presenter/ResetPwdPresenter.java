/*
 * Binds ResetPwdContract.View to BasePresenter without adding members, so only inherited behavior
 * applies.
 */
package com.synodex.dfxk.module_login.presenter;

import com.synodex.dfxk.base.presenter.BasePresenter;
import com.synodex.dfxk.module_login.contract.ResetPwdContract;

public class ResetPwdPresenter extends BasePresenter<ResetPwdContract.View> implements ResetPwdContract.Presenter{
}
