/*
 * Loads the merchant's sub-accounts for a given userType. It sends the request on an io thread,
 * then on the main thread parses the data string into a list of BypassAccount and hands it to the
 * view. Server errors are shown as a toast only.
 */
package com.synodex.dfxk.module_my.presenter;

import android.text.TextUtils;

import com.synodex.dfxk.base.presenter.BasePresenter;
import com.synodex.dfxk.common.MyApplication;
import com.synodex.dfxk.module_my.contract.BypassAccountContract;
import com.synodex.dfxk.module_my.model.MyDataProvider;
import com.synodex.dfxk.module_my.model.bean.BypassAccount;
import com.synodex.dfxk.network.helper.HCNetHelper;
import com.synodex.dfxk.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BypassAccountPresenter extends BasePresenter<BypassAccountContract.View> implements BypassAccountContract.Presenter{
    @Override
    public void queryMerchantSubAccount(String userType) {

        MyDataProvider.queryMerchantSubAccount(new HCNetHelper()
                .setParams("userType", userType)
                .setCommonParams()
                .setUUIDAndToken()
                .build().getJsonParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String data, String message) {
                        // This stays null when the server returns null or empty data, so
                        // showMerchantSubAccount must accept null as well as a list.
                        List<BypassAccount> accountlist = null;
                        if(!TextUtils.isEmpty(data)){
                            // The anonymous TypeToken subclass keeps the generic element type, so
                            // Gson builds BypassAccount objects rather than plain maps.
                            accountlist = new Gson().fromJson(data, new TypeToken<List<BypassAccount>>(){}.getType());
                        }
                        mView.showMerchantSubAccount(accountlist);
                    }

                    @Override
                    public void onServerError(String code, String message) {
                        // The view is not told about the failure and keeps whatever list it
                        // already shows.
                        ToastUtils.show(MyApplication.getInstance(), message);
                    }
                });
    }
}
