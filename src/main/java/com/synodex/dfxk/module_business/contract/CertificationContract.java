/*
 * Identity certification view and presenter: queryUserInfo answers with queryUserInfoResult, and
 * saveIDCardInfo sends user id, token, card number, real name and both card images, answering only
 * with the payload-free saveIdSuccess.
 */
package com.synodex.dfxk.module_business.contract;

import com.synodex.dfxk.base.contract.IContract;
import com.synodex.dfxk.module_business.model.bean.QueryUserInfo;

public interface CertificationContract {

    interface View extends IContract.View {
        void queryUserInfoResult(QueryUserInfo queryUserInfo);

        void saveIdSuccess();
    }

    interface Presenter extends IContract.Presenter<View> {
        void queryUserInfo();
        /**
         * The six parameters share one type, so a wrong order still compiles.
         */
        void saveIDCardInfo(String userId,
                            String token, String idCard,
                            String realName, String positiveImg,
                            String oppositeImg);
    }
}
