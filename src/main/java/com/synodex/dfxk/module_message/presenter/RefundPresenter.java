/*
 * Presenter created by RefundActivity; it takes everything from BasePresenter and declares no
 * members of its own.
 */
package com.synodex.dfxk.module_message.presenter;

import com.synodex.dfxk.base.presenter.BasePresenter;
import com.synodex.dfxk.module_message.contract.RefundContract;

public class RefundPresenter extends BasePresenter<RefundContract.View> implements RefundContract.Presenter {
}
