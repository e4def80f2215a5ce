/*
 * Drives the login screen: password login, checking whether a phone number is registered, and
 * querying a shop's auth status, each through LoginDataProvider with io-thread work and
 * main-thread callbacks. Each of these three calls showPro before subscribing and hidPro in both
 * onSuccess and onServerError, so the progress indicator closes on either path. Login data is
 * parsed with Gson into LoginResult, while the other two hand the View the raw data string.
 */
package com.synodex.dfxk.module_login.presenter;

import com.synodex.dfxk.base.presenter.BaseNoProgressPresenter;
import com.synodex.dfxk.common.MyApplication;
import com.synodex.dfxk.module_login.contract.LoginContract;
import com.synodex.dfxk.module_login.model.LoginDataProvider;
import com.synodex.dfxk.module_login.model.bean.LoginResult;
import com.synodex.dfxk.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.just.agentweb.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginPresenter extends BaseNoProgressPresenter<LoginContract.View> implements LoginContract.Presenter {
    @Override
    public void login(String phone, String pwd) {
        mView.showPro();
        LoginDataProvider.login(phone, pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {


                    @Override
                    protected void onSuccess(String data, String msg) {
                        mView.hidPro();
                        Gson gson = new Gson();
                        // The anonymous TypeToken subclass carries LoginResult as the target type.
                        // A null data string gives a null result passed to loginResult, and
                        // malformed JSON makes Gson throw after hidPro has already run.
                        LoginResult result = gson.fromJson(data, new TypeToken<LoginResult>() {
                        }.getType());
                        mView.loginResult(result);
                    }

                    @Override
                    public void onServerError(String errorCode, String errorMsg) {
                        mView.hidPro();
                        // Login errors are only logged here, not toasted, so on failure the View
                        // sees nothing but the progress indicator closing.
                        LogUtils.i("登陆接口错误",errorCode+"    "+errorMsg);
                    }
                });
    }

    @Override
    public void sendSmsCode(String checkType) {

    }

    @Override
    public void checkRegister(String phone) {
        mView.showPro();
        LoginDataProvider.checkRegister(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(){

                    @Override
                    protected void onSuccess(String data, String msg) {
                        mView.hidPro();
                        // The data string is passed to the View as it is, and reading it is left
                        // to the View.
                        mView.checkRegisterResult(data);
                    }

                    @Override
                    public void onServerError(String errorCode, String errorMsg) {
                        mView.hidPro();
                        ToastUtils.show(MyApplication.getInstance(), errorMsg);
                    }
                });
    }

    @Override
    public void requestShopAuthStatus(String uuid) {
        mView.showPro();
        LoginDataProvider.requestShopAuthStatus(uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(){
                    @Override
                    protected void onSuccess(String data, String msg) {
                        mView.hidPro();
                        // Here too the raw data string reaches the View unparsed.
                        mView.getShopAuthStatus(data);
                    }

                    @Override
                    public void onServerError(String errorCode, String errorMsg) {
                        mView.hidPro();
                        // As in checkRegister, this error is also shown to the user as a toast.
                        ToastUtils.show(MyApplication.getInstance(), errorMsg);
                    }
                });
    }
}
