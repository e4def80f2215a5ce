/*
 * Registration contract. Its view receives image code, SMS code, registration, login and shop
 * status results, while its presenter declares nothing beyond the base contract.
 */
package com.synodex.dfxk.module_login.contract;

import com.synodex.dfxk.base.contract.IContract;
import com.synodex.dfxk.module_login.model.bean.LoginResult;
import com.synodex.dfxk.module_login.model.bean.RegistResult;

public interface RegisterContract {
    interface View extends IContract.View{
        void getImgCodeSuccess(String imageBase64);
        void sendMsgCodeSuccess();
        void sendMsgCodeFail();
        void registSuccess(RegistResult result);
        void loginResult(LoginResult result);
        void getShopAuthStatus(String data);


    }

    interface Presenter extends IContract.Presenter<View> {

    }
}
