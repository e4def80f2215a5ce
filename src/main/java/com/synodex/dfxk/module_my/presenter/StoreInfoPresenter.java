/*
 * Loads one shop's details by id through BusinessDataProvider.requestShopDetail. The request runs
 * on an io thread, and the data string is parsed into ShopDetailInfo on the main thread and given
 * to the view. Server errors produce only a toast.
 */
package com.synodex.dfxk.module_my.presenter;

import com.synodex.dfxk.base.presenter.BasePresenter;
import com.synodex.dfxk.common.MyApplication;
import com.synodex.dfxk.module_business.model.BusinessDataProvider;
import com.synodex.dfxk.module_business.model.bean.ShopDetailInfo;
import com.synodex.dfxk.module_my.contract.StoreInfoContract;
import com.synodex.dfxk.network.helper.HCNetHelper;
import com.synodex.dfxk.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class StoreInfoPresenter extends BasePresenter<StoreInfoContract.View> implements StoreInfoContract.Presenter {

    public void requestShopDetail(String shopId) {

        BusinessDataProvider.requestShopDetail(new HCNetHelper()
                .setParams("shopId", shopId)
                .setCommonParams()
                .setUUIDAndToken()
                .build().getJsonParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String data, String message) {
                        // There is no empty check before parsing. Gson yields null for null data,
                        // so shopDetail may be called with null.
                        ShopDetailInfo shopDetailInfo = new Gson().fromJson(data, new TypeToken<ShopDetailInfo>() {
                        }.getType());
                        mView.shopDetail(shopDetailInfo);
                    }

                    @Override
                    public void onServerError(String code, String message) {
                        // The view is not notified of the failure.
                        ToastUtils.show(MyApplication.getInstance(), message);
                    }

                });
    }
}
