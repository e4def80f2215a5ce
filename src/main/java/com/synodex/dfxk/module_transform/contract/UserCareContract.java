/*
 * Pairs a presenter that sends a care message for a shop and member type, using a template id,
 * with a view that receives a result string.
 */
package com.synodex.dfxk.module_transform.contract;

import com.synodex.dfxk.base.contract.IContract;

/**
 * 描述：转化中心-用户关怀
 */
public interface UserCareContract {
    interface View extends IContract.View {

        void sendCareResult(String result);
    }

    interface Presenter extends IContract.Presenter<View> {

        void sendMemberCare(String shopId,String memberType,String templateId);
    }
}
