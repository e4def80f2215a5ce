package com.synodex.dfxk.module_account.contract;

import com.synodex.dfxk.base.contract.IContract;
import com.synodex.dfxk.module_card.model.bean.OrderList;

/**
 * Callbacks the presenter invokes on the account screen.
 */
public interface AccountContract {
    interface View extends IContract.View {

        void consumerOrderResult(OrderList orderList);
        void sendGoodResult();
        void takeGoodResult();
    }

    /**
     * Adds nothing beyond the base presenter contract.
     */
    interface Presenter extends IContract.Presenter<View> {

    }
}
