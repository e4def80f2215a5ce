/*
 * Loads a user's authentication record and submits a bank-card binding. Each is one request built
 * with HCNetHelper and run on the io scheduler, with results delivered to mView on the main
 * thread. Both methods take the user id from the caller rather than from AppAccount. On a server
 * error both show the server message as a toast instead of calling the view.
 */
package com.synodex.dfxk.module_business.presenter;

import com.synodex.dfxk.base.presenter.BasePresenter;
import com.synodex.dfxk.common.MyApplication;
import com.synodex.dfxk.module_business.contract.BindBankContract;
import com.synodex.dfxk.module_business.model.BusinessDataProvider;
import com.synodex.dfxk.module_business.model.bean.QueryUserInfo;
import com.synodex.dfxk.network.helper.HCNetHelper;
import com.synodex.dfxk.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BindBankPresenter extends BasePresenter<BindBankContract.View> implements BindBankContract.Presenter {
    /**
     * 查询用户认证信息
     */
    public void queryUserInfo(String userId) {
        String jsonString = new HCNetHelper().setParams("userId", userId)
                .setCommonParams().setUUIDAndToken().build().getJsonParams();
        BusinessDataProvider.queryUserInfo(jsonString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String data, String resultDesc) {
                       // data goes to Gson with no empty check, unlike
                       // CertificationPresenter.queryUserInfo, so the view gets whatever Gson
                       // returns for empty input.
                       QueryUserInfo queryUserInfo = new Gson().fromJson(data, new TypeToken<QueryUserInfo>() {}.getType());
                        mView.queryUserInfo(queryUserInfo);
                    }

                    @Override
                    public void onServerError(String code, String message) {
                        ToastUtils.show(MyApplication.getInstance(), message);
                    }
                });
    }

    public void bindCard(String userId, String bankCode, String bankName, String bankCardNo, String mobile) {
        // Bank code, bank name, card number and mobile are sent as given; nothing is validated on
        // this side.
        String jsonString = new HCNetHelper().setParams("userId",userId)
                .setParams("bankCode",bankCode)
                .setParams("bankName",bankName)
                .setParams("bankCardNo",bankCardNo)
                .setParams("mobile",mobile)
                .setCommonParams().setUUIDAndToken().build().getJsonParams();
        BusinessDataProvider.bindCard(jsonString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String data, String resultDesc) {
                        // The response data is passed on unparsed.
                        mView.bindCard(data);
                    }

                    @Override
                    public void onServerError(String code, String message) {
                        // The toast is the only failure signal; the view's bindCard is not called.
                        ToastUtils.show(MyApplication.getInstance(), message);
                    }
                });
    }
}
