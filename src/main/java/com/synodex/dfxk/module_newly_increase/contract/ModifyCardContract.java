/*
 * Pairs a card editing view with a presenter that loads a card by id and saves it from three maps:
 * goods fields, valid-period rules and shop data. The presenter also calls putAway with a type and
 * goods id. The view receives each result and the progress show and dismiss calls.
 */
package com.synodex.dfxk.module_newly_increase.contract;

import com.synodex.dfxk.base.contract.IContract;
import com.synodex.dfxk.module_newly_increase.model.bean.MemberCardBaseInfo;

import java.util.Map;

/**
 * Describe:修改卡
 */

public interface ModifyCardContract {

    interface View extends IContract.View {
        void saveResult(String result);

        void showPro(int resId);

        void showGoodsDeatil(MemberCardBaseInfo deatil);

        void putAway();

        void dissPro();
    }

    interface Presenter extends IContract.Presenter<View> {

        void saveNewCard(Map<String, Object> goods,Map<String, Object> goodsValidRules,Map<String, Object> goodsShop);

        void getGoodsDeatil(String id);

        void putAway(String type,String goodsId);
    }
}
