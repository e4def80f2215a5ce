/*
 * Login contract. The presenter handles password login, SMS code sending, a shop authorisation
 * lookup by shop id and a registration check for an account. The view receives a LoginResult or
 * string results, plus showPro and hidPro calls.
 */
package com.synodex.dfxk.module_login.contract;

import com.synodex.dfxk.base.contract.IContract;
import com.synodex.dfxk.module_login.model.bean.LoginResult;

public interface LoginContract {

    interface View extends IContract.View{
        void loginResult(LoginResult loginResult);
        void smsCodeResult(String resultMsg);
        void getShopAuthStatus(String data);
        void checkRegisterResult(String registerResult);
        void showPro();
        void hidPro();

    }

    interface Presenter extends IContract.Presenter<View> {
        void login(String userName, String password);
        void sendSmsCode(String userName);
        void requestShopAuthStatus(String shopId);
        void checkRegister(String account);
    }
}
