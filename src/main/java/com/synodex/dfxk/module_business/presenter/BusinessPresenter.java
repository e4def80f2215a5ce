/*
 * Reads the shop's authentication status, loads the user's authentication record, submits for
 * audit and logs out. Every method builds its body with HCNetHelper and subscribes to a
 * BusinessDataProvider call on the io scheduler, observing on the main thread. On a server error
 * each one shows the server message as a toast and skips the view. Only requestShopAuthStatus
 * reads the shop id from AppAccount; the other three send just the common parameters and token.
 */
package com.synodex.dfxk.module_business.presenter;

import com.synodex.dfxk.base.presenter.BasePresenter;
import com.synodex.dfxk.common.AppAccount;
import com.synodex.dfxk.common.MyApplication;
import com.synodex.dfxk.module_business.contract.BusinessContract;
import com.synodex.dfxk.module_business.model.BusinessDataProvider;
import com.synodex.dfxk.module_business.model.bean.QueryUserInfo;
import com.synodex.dfxk.network.helper.HCNetHelper;
import com.synodex.dfxk.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BusinessPresenter extends BasePresenter<BusinessContract.View> implements BusinessContract.Presenter {
    /**
     * 查询商家认证状态
     */
    @Override
    public void requestShopAuthStatus() {
        // The shop id is read from AppAccount when the request is built, so it reflects whatever
        // was last stored there.
        String jsonString = new HCNetHelper().setParams("shopId", AppAccount.getInstance().getShopId())
                .setCommonParams().setUUIDAndToken().build().getJsonParams();
        BusinessDataProvider.requestShopAuthStatus(jsonString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String data, String resultDesc) {
                        // The status goes to the view as the raw data string.
                        mView.getShopAuthStatus(data);
                    }

                    // A server error gets no view callback, only a toast; getShopAuthStatus is
                    // called only on success.
                    @Override
                    public void onServerError(String code, String message) {
                        ToastUtils.show(MyApplication.getInstance(), message);
                    }
                });
    }

    /**
     * 查询用户认证信息
     */
    @Override
    public void queryUserInfo() {
        // No user id is sent here, unlike BindBankPresenter.queryUserInfo; only the common
        // parameters and token go out.
        String jsonString = new HCNetHelper().setCommonParams().setUUIDAndToken().build().getJsonParams();
        BusinessDataProvider.queryUserInfo(jsonString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String data, String resultDesc) {
                        // Parsed with no empty-data check; the anonymous TypeToken carries the
                        // QueryUserInfo type to Gson.
                        QueryUserInfo queryUserInfo = new Gson().fromJson(data, new TypeToken<QueryUserInfo>() {
                        }.getType());
                        mView.queryUserInfoResult(queryUserInfo);
                    }

                    @Override
                    public void onServerError(String code, String message) {
                        ToastUtils.show(MyApplication.getInstance(), message);
                    }
                });
    }

    /**
     * 提交审核
     */
    @Override
    public void auditSubmit() {
        // Audit submission sends only the common parameters and token, with no form fields.
        String jsonString = new HCNetHelper().setCommonParams().setUUIDAndToken().build().getJsonParams();
        BusinessDataProvider.auditSubmit(jsonString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String data, String resultDesc) {
                        // The view learns only that the submission succeeded; the response data is
                        // not read.
                        mView.auditSubmitResult();
                    }

                    @Override
                    public void onServerError(String code, String message) {
                        ToastUtils.show(MyApplication.getInstance(), message);
                    }
                });
    }
    /**
     * 退出登录
     */
    @Override
    public void logout() {

        // Same request as AuditPresenter.logout, but here logoutResult is the only success signal
        // and failure gives a toast.
        String jsonString = new HCNetHelper().setCommonParams().setUUIDAndToken().build().getJsonParams();
        BusinessDataProvider.logout(jsonString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String data, String resultDesc) {
                        mView.logoutResult();
                    }

                    @Override
                    public void onServerError(String code, String message) {
                        ToastUtils.show(MyApplication.getInstance(), message);
                    }
                });
    }
}
