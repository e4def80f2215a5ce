/*
 * Pairs the member card list screen with its presenter: the presenter asks for one page by status,
 * shop and paging strings, and the view gets raw result strings.
 */
package com.synodex.dfxk.module_newly_increase.contract;

import com.synodex.dfxk.base.contract.IContract;

public interface MemberCardContract {

    interface View extends IContract.View {
        void setMemberCardList(String result);

        void cardUpDownResult(String result);

        void showPro();

        void hidPro();
    }

    interface Presenter extends IContract.Presenter<View> {

        void memberCardList(String status,String shopId,String page,String pageSize);


    }
}
