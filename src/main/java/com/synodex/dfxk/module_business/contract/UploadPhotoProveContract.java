/*
 * Photo-proof upload contract: queryUserInfo answers through queryUserInfoResult, and uploadPhoto
 * sends the business license and shop-master values, answering through uploadResult with no data.
 */
package com.synodex.dfxk.module_business.contract;

import com.synodex.dfxk.base.contract.IContract;
import com.synodex.dfxk.module_business.model.bean.QueryUserInfo;

public interface UploadPhotoProveContract {

    interface View extends IContract.View {
        void queryUserInfoResult(QueryUserInfo queryUserInfo);
        void uploadResult();
    }

    interface Presenter extends IContract.Presenter<View> {
        void queryUserInfo();
        void uploadPhoto(String businessLicense, String shopMaster);
    }
}
