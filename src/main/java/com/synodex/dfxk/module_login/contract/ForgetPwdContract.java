/*
 * Forgot-password contract. The presenter requests an image code, an SMS code and a password reset
 * for a mobile number, and the view receives the outcome of each request. SMS sending also carries
 * check and send types along with the image code the user entered.
 */
package com.synodex.dfxk.module_login.contract;

import com.synodex.dfxk.base.contract.IContract;

public interface ForgetPwdContract {
    /**
     * getImgCodeSuccess receives the image code picture as Base64 text rather than a message.
     */
    interface View extends IContract.View{
        void getImgCodeSuccess(String imageBase64);
        void sendMsgCodeSuccess();
        void resetPasswordResult(String result);
    }

    interface Presenter extends IContract.Presenter<View> {
        void getImgCode(String phone, String type);
        void sendMsgCode(String phone, String checkType, String sendType, String imageCode);
        void resetPassword(String mobile, String validateCode, String password);

    }
}
