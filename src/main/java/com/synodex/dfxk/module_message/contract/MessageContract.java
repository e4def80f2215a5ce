/*
 * Links a Presenter that asks for one page of a shop's messages, given page number and size, with
 * a View that receives the result as SystemInfo.
 */
package com.synodex.dfxk.module_message.contract;

import com.synodex.dfxk.base.contract.IContract;
import com.synodex.dfxk.module_message.model.bean.SystemInfo;

public interface MessageContract {

    interface Presenter extends IContract.Presenter<View> {

        void getMsgList(String shopId, String pageNo, String pageSize);
    }

    interface View extends IContract.View {
        void showMsgList(SystemInfo data);

    }

}
