/*
 * Starts the shop's payment-based verification and reads the user's authentication record. Both
 * methods build the request with HCNetHelper, run it on the io scheduler, and report to mView on
 * the main thread. On a server error they show the message as a toast.
 */
package com.synodex.dfxk.module_business.presenter;

import com.synodex.dfxk.base.presenter.BasePresenter;
import com.synodex.dfxk.common.AppAccount;
import com.synodex.dfxk.common.MyApplication;
import com.synodex.dfxk.module_business.contract.PayValidateContract;
import com.synodex.dfxk.module_business.model.BusinessDataProvider;
import com.synodex.dfxk.module_business.model.bean.QueryUserInfo;
import com.synodex.dfxk.network.helper.HCNetHelper;
import com.synodex.dfxk.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PayValidatePresenter extends BasePresenter<PayValidateContract.View> implements PayValidateContract.Presenter {
    /**
     * 提交认证付款
     */
    @Override
    public void launchValidate() {
        // The shop id is read from AppAccount when the request is built, so it must be stored
        // before this call.
        String jsonString = new HCNetHelper().setParams("shopId", AppAccount.getInstance().getShopId())
                .setCommonParams().setUUIDAndToken().build().getJsonParams();
        BusinessDataProvider.launchValidate(jsonString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String data, String resultDesc) {
                        // The response data is passed to the view unparsed.
                        mView.launchValidateResult(data);
                    }

                    // A server error gets no view callback, only a toast, so launchValidateResult is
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
        // Only the common parameters and token are sent.
        String jsonString = new HCNetHelper().setCommonParams().setUUIDAndToken().build().getJsonParams();
        BusinessDataProvider.queryUserInfo(jsonString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String data, String resultDesc) {
                        // Parsed with no empty-data check, unlike
                        // CertificationPresenter.queryUserInfo, so the view gets whatever Gson
                        // returns for empty input.
                        QueryUserInfo queryUserInfo = new Gson().fromJson(data, new TypeToken<QueryUserInfo>() {}.getType());
                        mView.queryUserInfoResult(queryUserInfo);
                    }

                    @Override
                    public void onServerError(String code, String message) {
                        ToastUtils.show(MyApplication.getInstance(), message);
                    }
                });
    }
}
