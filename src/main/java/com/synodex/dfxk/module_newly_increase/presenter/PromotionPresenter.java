/*
 * Saves a shop's promotion notice and prices, and loads the current promotion for a shop, through
 * MyDataProvider rather than NewCardDataProvider. Neither call shows progress. Server errors
 * become a toast of the server message, and the view is not called back.
 */
package com.synodex.dfxk.module_newly_increase.presenter;

import android.text.TextUtils;

import com.synodex.dfxk.base.presenter.BasePresenter;
import com.synodex.dfxk.common.MyApplication;
import com.synodex.dfxk.module_my.model.MyDataProvider;
import com.synodex.dfxk.module_newly_increase.contract.PromotionContract;
import com.synodex.dfxk.module_newly_increase.model.bean.PromotionInfo;
import com.synodex.dfxk.network.helper.HCNetHelper;
import com.synodex.dfxk.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PromotionPresenter extends BasePresenter<PromotionContract.View> implements PromotionContract.Presenter {
    @Override
    public void promotionsProvide(String shopId, String notice, String orgPriceMsg, String priceMsg, String priceUnit) {
        HCNetHelper helper = new HCNetHelper();
        // All five values go out as the Strings given; the price fields are not checked or
        // formatted here.
        String params = helper.setParams("shopId", shopId).setParams("notice", notice).setParams("orgPriceMsg", orgPriceMsg).setParams("priceMsg", priceMsg).setParams("priceUnit", priceUnit).setCommonParams().setUUIDAndToken().build().getJsonParams();
        MyDataProvider.promotionsProvide(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String data, String msg) {
                        // The response data is ignored, so the view only hears that the save
                        // succeeded.
                        mView.promotionsProvideResult();
                    }

                    @Override
                    public void onServerError(String status, String msg) {
                        // After a failure the view gets no call, so any state it changed before
                        // the request stays as it was.
                        ToastUtils.show(MyApplication.getInstance(), msg);
                    }
                });
    }

    @Override
    public void promotionsSearch(String shopId) {
        HCNetHelper helper = new HCNetHelper();
        String params = helper.setParams("shopId", shopId).setCommonParams().setUUIDAndToken().build().getJsonParams();
        MyDataProvider.promotionsSearch(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String data, String msg) {
                        // Stays null unless data has text, so searchResult also receives null for
                        // an empty response.
                        PromotionInfo promotionInfo = null;
                        if (!TextUtils.isEmpty(data)) {
                            Gson jsonParser = new Gson();
                            // This TypeToken names a plain class, so the result is the same as
                            // passing PromotionInfo.class.
                            promotionInfo = jsonParser.fromJson(data, new TypeToken<PromotionInfo>() {
                            }.getType());
                        }
                        mView.searchResult(promotionInfo);
                    }

                    @Override
                    public void onServerError(String status, String msg) {
                        ToastUtils.show(MyApplication.getInstance(), msg);
                    }
                });
    }
}
