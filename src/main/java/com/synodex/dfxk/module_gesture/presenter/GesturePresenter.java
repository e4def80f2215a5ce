/*
 * Gesture presenter that takes all of its behaviour from BasePresenter, typed to GestureContract's
 * view.
 */
package com.synodex.dfxk.module_gesture.presenter;

import com.synodex.dfxk.base.presenter.BasePresenter;
import com.synodex.dfxk.module_gesture.contract.GestureContract;

public class GesturePresenter extends BasePresenter<GestureContract.View> implements GestureContract.Presenter {

}
