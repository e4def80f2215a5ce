/*
 * Declares an empty view and presenter pair on the shared contract base, with no calls of its own.
 */
package com.synodex.dfxk.module_transform.contract;

import com.synodex.dfxk.base.contract.IContract;

/**
 * 描述：优惠券
 */
public interface DiscountCouponContract {
    interface View extends IContract.View {
    }

    interface Presenter extends IContract.Presenter<View> {
    }
}
