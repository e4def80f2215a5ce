/*
 * Presenter type for the coupon-choosing screen. It declares no members of its own, so all
 * behaviour comes from BasePresenter.
 */
package com.synodex.dfxk.module_transform.presenter;

import com.synodex.dfxk.base.presenter.BasePresenter;
import com.synodex.dfxk.module_transform.contract.ChooseDiscountContract;

public class ChooseDiscountPresenter extends BasePresenter<ChooseDiscountContract.View> implements ChooseDiscountContract.Presenter {
}
