/*
 * Runs the forgotten-password flow of fetching an image code, requesting an SMS code and then
 * resetting the password, each through LoginDataProvider. Every request runs on the io scheduler
 * and is observed on the Android main thread, so the mView callbacks may touch the UI. Each
 * request reports success to one View callback, while server errors are only toasted with the
 * server's message and never reach the View. Each method stands alone, and nothing here checks
 * that the steps happen in order.
 */
package com.synodex.dfxk.module_login.presenter;

import android.util.Log;

import com.synodex.dfxk.base.presenter.BasePresenter;
import com.synodex.dfxk.common.MyApplication;
import com.synodex.dfxk.module_login.contract.ForgetPwdContract;
import com.synodex.dfxk.module_login.model.LoginDataProvider;
import com.synodex.dfxk.network.helper.HCNetHelper;
import com.synodex.dfxk.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ForgetPwdPresenter extends BasePresenter<ForgetPwdContract.View> implements ForgetPwdContract.Presenter {
    @Override
    public void getImgCode(String phone,String type){
        LoginDataProvider.getImgCode(phone,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(){

                    @Override
                    protected void onSuccess(String data, String msg) {
                        Log.i("获取图形验证码接口",data+"   "+msg);
                        // The data string goes to the View unparsed, and data and msg are also
                        // logged under a fixed tag.
                        mView.getImgCodeSuccess(data);
                    }

                    @Override
                    public void onServerError(String errorCode, String errorMsg) {
                        ToastUtils.show(MyApplication.getInstance(), errorMsg);
                    }
                });
    }

    @Override
    public void sendMsgCode(String phone,String checkType,String sendType,String imageCode){
        LoginDataProvider.sendSmsCode(phone,checkType,sendType,imageCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(){

                    @Override
                    protected void onSuccess(String data, String msg) {
                        Log.i("发送短信验证码",data+"   "+msg);
                        // Only the fact of success reaches the View, and the response data is
                        // logged and otherwise dropped.
                        mView.sendMsgCodeSuccess();
                    }

                    @Override
                    public void onServerError(String errorCode, String errorMsg) {
                        ToastUtils.show(MyApplication.getInstance(), errorMsg);
                    }
                });
    }

    @Override
    public void resetPassword(String phone,String smsCode,String pwd){
        // Unlike the other two calls, this body is built here instead of in LoginDataProvider, and
        // it adds setUUIDAndToken after the common params.
        String body = new HCNetHelper().setParams("phone", phone)
                .setParams("password", pwd)
                .setParams("smsCode",smsCode)
                .setCommonParams()
                .setUUIDAndToken()
                .build().getJsonParams();
        LoginDataProvider.resetPassword(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(){

                    @Override
                    protected void onSuccess(String data, String msg) {
                        // The View gets the server's msg rather than data, so the text shown on
                        // success comes from the server.
                        mView.resetPasswordResult(msg);
                    }

                    // A failed reset is only toasted.
                    @Override
                    public void onServerError(String errorCode, String errorMsg) {
                        ToastUtils.show(MyApplication.getInstance(), errorMsg);
                    }
                });
    }
}
