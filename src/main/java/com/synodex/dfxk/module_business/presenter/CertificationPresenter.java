/*
 * Saves a user's ID-card details and reads back that user's authentication record. Both calls
 * build a JSON body with HCNetHelper, run on the io scheduler and report to mView on the main
 * thread. On a server error they show the message as a toast and skip the view callback.
 */
package com.synodex.dfxk.module_business.presenter;

import android.text.TextUtils;

import com.synodex.dfxk.base.presenter.BasePresenter;
import com.synodex.dfxk.common.MyApplication;
import com.synodex.dfxk.module_business.contract.CertificationContract;
import com.synodex.dfxk.module_business.model.BusinessDataProvider;
import com.synodex.dfxk.module_business.model.bean.QueryUserInfo;
import com.synodex.dfxk.network.helper.HCNetHelper;
import com.synodex.dfxk.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CertificationPresenter extends BasePresenter<CertificationContract.View> implements CertificationContract.Presenter {
    /**
     * 保存证件信息
     *
     * @param idCard     证件号码
     * @param realName   证件姓名
     * @param positiveImg    身份证正面照片
     * @param oppositeImg    身份证反面照片
     */
    @Override
    public void saveIDCardInfo(String userId, String token, String idCard, String realName, String
            positiveImg
                                       , String oppositeImg) {
        // The caller's userId and token are set as ordinary parameters before setUUIDAndToken adds
        // the session credentials.
        String jsonString = new HCNetHelper().setParams("userId", userId)
                .setParams("token", token)
                .setParams("idCard", idCard)
                .setParams("realName", realName)
                .setParams("positiveImg", positiveImg)
                .setParams("oppositeImg", oppositeImg)
                .setCommonParams().setUUIDAndToken().build().getJsonParams();
        BusinessDataProvider.saveIDCardInfo(jsonString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String data, String resultDesc) {
                        // Only success is reported; the response data is not read.
                        mView.saveIdSuccess();
                    }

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
        String jsonString = new HCNetHelper().setCommonParams().setUUIDAndToken().build().getJsonParams();
        BusinessDataProvider.queryUserInfo(jsonString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String data, String resultDesc) {
                        // Null is the default, so empty data reaches the view as null instead of
                        // going to Gson; queryUserInfoResult must accept null.
                        QueryUserInfo queryUserInfo = null;
                        if (!TextUtils.isEmpty(data)) {
                            queryUserInfo = new Gson().fromJson(data, new TypeToken<QueryUserInfo>() {
                            }.getType());
                        }
                        mView.queryUserInfoResult(queryUserInfo);
                    }

                    @Override
                    public void onServerError(String code, String message) {
                        // queryUserInfoResult is not called on failure.
                        ToastUtils.show(MyApplication.getInstance(), message);
                    }
                });
    }
}
