/*
 * Like the modify contract but without loading details: the presenter saves a new card from three
 * maps and calls putAway with a type and goods id, and reports back through the view.
 */
package com.synodex.dfxk.module_newly_increase.contract;

import com.synodex.dfxk.base.contract.IContract;

import java.util.Map;

/**
 * Describe:新增卡
 */

public interface NewCardContract {

    interface View extends IContract.View {
        void saveResult(String result);
        void showPro(int resId);

        void putAway();

        void dissPro();
    }

    interface Presenter extends IContract.Presenter<View> {

        void saveNewCard(Map<String, Object> goods,Map<String, Object> goodsValidRules,Map<String, Object> goodsShop);

        void putAway(String type,String goodsId);
    }
}
