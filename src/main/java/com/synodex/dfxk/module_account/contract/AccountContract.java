/*
 * MVP contract for the order list. The presenter fetches pages or acts on one order by its number,
 * and the view receives the page or the shipping and receipt outcomes.
 */
package com.synodex.dfxk.module_account.contract;

import com.synodex.dfxk.base.contract.IContract;
import com.synodex.dfxk.module_card.model.bean.OrderList;

public interface AccountContract {
    interface View extends IContract.View {

        void consumerOrderResult(OrderList orderList);
        void sendGoodResult();
        void takeGoodResult();
    }

    interface Presenter extends IContract.Presenter<View> {
        /**
         * All arguments are strings, including the page numbers. AccountFragment passes null for
         * orderStatus and searchVal and "1" for queryType.
         */
        void accountList(String pageNo, String pageSize, String shopId, String orderStatus, String searchVal, String queryType);

        void insureTakeGood(String orderNo);

        void sendGood(String orderNo, String expressCompany, String expressOrderNo);
    }
}
