/*
 * Presenter created by FeedBackActivity; it takes everything from BasePresenter and declares no
 * members.
 */
package com.synodex.dfxk.module_message.presenter;

import com.synodex.dfxk.base.presenter.BasePresenter;
import com.synodex.dfxk.module_message.contract.FeedBackContract;

public class FeedBackPresenter extends BasePresenter<FeedBackContract.View> implements FeedBackContract.Presenter {
}
