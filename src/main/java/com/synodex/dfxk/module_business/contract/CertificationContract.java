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
         * Dates and the forever flag are Strings too. The six parameters share one type, so a
         * wrong order still compiles.
         */
        void saveIDCardInfo(String idCardType,
                            String idCardName, String idCardNo,
                            String idCardStart, String idCardEnd,
                            String idCardForever);
    }
}
