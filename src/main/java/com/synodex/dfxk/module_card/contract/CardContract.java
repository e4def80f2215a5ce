/*
 * Pairs the order-card presenter with a view that receives one page of orders through orderList.
 */
package com.synodex.dfxk.module_card.contract;

import com.synodex.dfxk.base.contract.IContract;
import com.synodex.dfxk.module_card.model.bean.OrderList;

public interface CardContract {
    interface Presenter extends IContract.Presenter<CardContract.View> {
    }

    interface View extends IContract.View {
        void orderList(OrderList orderList);
    }
}
