/*
 * Pairs a promotion view with its presenter. The presenter searches by shop id and sends a notice,
 * two price messages and a price unit. The view receives a PromotionInfo or a bare completion
 * call.
 */
package com.synodex.dfxk.module_newly_increase.contract;

import com.synodex.dfxk.base.contract.IContract;
import com.synodex.dfxk.module_newly_increase.model.bean.PromotionInfo;

public interface PromotionContract {

    interface View extends IContract.View {
        void searchResult(PromotionInfo info);

        void promotionsProvideResult();
    }

    interface Presenter extends IContract.Presenter<View> {

        void promotionsSearch(String shopId);

        void promotionsProvide(String shopId, String notice, String orgPriceMsg,
                               String priceMsg, String priceUnit);
    }
}
