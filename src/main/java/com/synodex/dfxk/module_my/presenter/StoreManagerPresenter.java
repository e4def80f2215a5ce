/*
 * Requests store management data for a userType through MyDataProvider.shopManagementMsg and shows
 * the parsed StoreManagerInfo in its view. The request runs on an io thread with callbacks on the
 * main thread. The logic matches MyPresenter.shopManagementMsg line for line.
 */
package com.synodex.dfxk.module_my.presenter;

import com.synodex.dfxk.base.presenter.BasePresenter;
import com.synodex.dfxk.common.MyApplication;
import com.synodex.dfxk.module_my.contract.StoreManagerContract;
import com.synodex.dfxk.module_my.model.MyDataProvider;
import com.synodex.dfxk.module_my.model.bean.StoreManagerInfo;
import com.synodex.dfxk.network.helper.HCNetHelper;
import com.synodex.dfxk.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class StoreManagerPresenter extends BasePresenter<StoreManagerContract.View> implements StoreManagerContract.Presenter {

    @Override
    public void shopManagementMsg(String userType) {

        MyDataProvider.shopManagementMsg(new HCNetHelper()
                .setParams("userType", userType)
                .setCommonParams()
                .setUUIDAndToken()
                .build().getJsonParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String data, String message) {
                        // There is no empty check here, so showManagementMsg gets null when the
                        // data is null.
                        StoreManagerInfo storeManagerInfo = new Gson().fromJson(data, new TypeToken<StoreManagerInfo>(){}.getType());
                        mView.showManagementMsg(storeManagerInfo);
                    }
                    @Override
                    public void onServerError(String code, String message) {
                        // Server errors only produce a toast.
                        ToastUtils.show(MyApplication.getInstance(), message);
                    }
                });
    }
}
