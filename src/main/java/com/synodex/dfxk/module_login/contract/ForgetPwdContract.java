package com.synodex.dfxk.module_login.contract;

import com.synodex.dfxk.base.contract.IContract;

public interface ForgetPwdContract {
    /**
     * getImgCodeSuccess receives a url string rather than a message.
     */
    interface View extends IContract.View{
        void getImgCodeSuccess(String url);
        void sendMsgCodeSuccess();
        void resetPasswordResult(String result);
    }

    interface Presenter extends IContract.Presenter<View> {
        void getImgCode(String tag, String username);
        void sendMsgCode(String mobile, String validateCode, String keyNo, String type);
        /**
         * Resets by mobile number and validation code. It needs no old password.
         */
        void resetPassword(String mobile, String validateCode, String password);

    }
}
