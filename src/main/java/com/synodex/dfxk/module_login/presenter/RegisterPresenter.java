/*
 * Drives the registration screen: image code, SMS code, registration, login and a shop auth status
 * query, each through LoginDataProvider with io-thread work and main-thread callbacks. Unlike
 * LoginPresenter, it shows no progress indicator, and every server error appears as a long toast
 * via ToastUtilSecond. Registration and login data are parsed with Gson into RegistResult and
 * LoginResult, while the image code and auth status go to the View as raw strings. Each method
 * stands alone and keeps no state between calls.
 */
package com.synodex.dfxk.module_login.presenter;

import android.util.Log;

import com.synodex.dfxk.base.presenter.BasePresenter;
import com.synodex.dfxk.common.MyApplication;
import com.synodex.dfxk.module_login.contract.RegisterContract;
import com.synodex.dfxk.module_login.model.LoginDataProvider;
import com.synodex.dfxk.module_login.model.bean.LoginResult;
import com.synodex.dfxk.module_login.model.bean.RegistResult;
import com.synodex.dfxk.utils.ToastUtilSecond;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.just.agentweb.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RegisterPresenter extends BasePresenter<RegisterContract.View> implements RegisterContract.Presenter {
    public void getImgCode(String phone,String type){
        LoginDataProvider.getImgCode(phone,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(){

                    @Override
                    protected void onSuccess(String data, String msg) {
                        Log.i("获取图形验证码接口",data+"   "+msg);
                        // The handling matches ForgetPwdPresenter.getImgCode, except that errors
                        // use a long toast.
                        mView.getImgCodeSuccess(data);
                    }

                    @Override
                    public void onServerError(String errorCode, String errorMsg) {
                        ToastUtilSecond.showLongToast(MyApplication.getInstance(), errorMsg);
                    }
                });
    }

    public void sendMsgCode(String phone,String checkType,String sendType,String imageCode){
        LoginDataProvider.sendSmsCode(phone,checkType,sendType,imageCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(){

                    @Override
                    protected void onSuccess(String data, String msg) {
                        Log.i("发送短信验证码",data+"   "+msg);
                        // Success only signals the View, and data and msg are logged and then
                        // dropped.
                        mView.sendMsgCodeSuccess();
                    }

                    @Override
                    public void onServerError(String errorCode, String errorMsg) {
                        ToastUtilSecond.showLongToast(MyApplication.getInstance(), errorMsg);
                        // This is the only error handler in this class that tells the View, and it
                        // does so after the toast, so the screen can react to a failed send.
                        mView.sendMsgCodeFail();
                    }
                });
    }

    public void regist(String phone,String smsCode,String pwd){
        // LoginDataProvider.regist builds the body from phone, smsCode and password plus the
        // common params, and smsCode is passed through unchecked.
        LoginDataProvider.regist(phone,smsCode,pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(){

                    @Override
                    protected void onSuccess(String data, String msg) {
                        Log.i("注册接口",data+"   "+msg);
                        Gson gson = new Gson();
                        // Gson builds a RegistResult from the JSON in data. A null data string
                        // yields null for registSuccess, and JSON that does not match makes Gson
                        // throw inside onSuccess.
                        RegistResult result = gson.fromJson(data, new TypeToken<RegistResult>() {
                        }.getType());
                        mView.registSuccess(result);
                    }

                    @Override
                    public void onServerError(String errorCode, String errorMsg) {
                        ToastUtilSecond.showLongToast(MyApplication.getInstance(), errorMsg);
                    }
                });
    }

    /**
     * This sends the same login request as LoginPresenter.login, but without showPro or hidPro
     * around it.
     */
    public void login(String phone, String pwd) {
        LoginDataProvider.login(phone, pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {


                    @Override
                    protected void onSuccess(String data, String msg) {

                        Gson gson = new Gson();
                        LoginResult result = gson.fromJson(data, new TypeToken<LoginResult>() {
                        }.getType());
                        mView.loginResult(result);
                    }

                    @Override
                    public void onServerError(String errorCode, String errorMsg) {
                        // Unlike LoginPresenter, a login error here is both logged and toasted, so
                        // the user sees the server's message.
                        LogUtils.i("登陆接口错误",errorCode+"    "+errorMsg);
                        ToastUtilSecond.showLongToast(MyApplication.getInstance(), errorMsg);
                    }
                });
    }

    public void requestShopAuthStatus(String uuid) {
        LoginDataProvider.requestShopAuthStatus(uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(){
                    @Override
                    protected void onSuccess(String data, String msg) {
                        // The raw data string goes straight to the View, with no parsing or
                        // logging.
                        mView.getShopAuthStatus(data);
                    }

                    @Override
                    public void onServerError(String errorCode, String errorMsg) {
                        ToastUtilSecond.showLongToast(MyApplication.getInstance(), errorMsg);
                    }
                });
    }
}
