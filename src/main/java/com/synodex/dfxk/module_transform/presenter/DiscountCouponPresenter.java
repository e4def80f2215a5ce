/*
 * Presenter type for the discount-coupon screen. It declares no members of its own, so all
 * behaviour comes from BasePresenter.
 */
package com.synodex.dfxk.module_transform.presenter;

import com.synodex.dfxk.base.presenter.BasePresenter;
import com.synodex.dfxk.module_transform.contract.DiscountCouponContract;

public class DiscountCouponPresenter extends BasePresenter<DiscountCouponContract.View> implements DiscountCouponContract.Presenter {
}
