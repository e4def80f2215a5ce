/*
 * Pairs a view that shows a list of CardTemplate logos with a presenter that fetches that list for
 * a goods type string.
 */
package com.synodex.dfxk.module_newly_increase.contract;

import com.synodex.dfxk.base.contract.IContract;
import com.synodex.dfxk.module_newly_increase.model.bean.CardTemplate;

import java.util.List;

/**
 * Describe:创建会员卡界面
 */

public interface CardTemplateContract {

    interface View extends IContract.View {
        void setGoodsLogoList(List<CardTemplate> list);
    }

    interface Presenter extends IContract.Presenter<View> {

        void getGoodsLogoList(String goodsType);

    }
}
