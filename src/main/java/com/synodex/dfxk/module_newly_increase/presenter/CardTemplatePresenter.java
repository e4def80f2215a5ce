/*
 * Fetches the card template logo list for a given type and hands the parsed list to the view; a
 * server error shows a toast instead.
 */
package com.synodex.dfxk.module_newly_increase.presenter;

import com.synodex.dfxk.base.presenter.BasePresenter;
import com.synodex.dfxk.common.MyApplication;
import com.synodex.dfxk.module_newly_increase.contract.CardTemplateContract;
import com.synodex.dfxk.module_newly_increase.model.NewCardDataProvider;
import com.synodex.dfxk.module_newly_increase.model.bean.CardTemplate;
import com.synodex.dfxk.network.helper.HCNetHelper;
import com.synodex.dfxk.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CardTemplatePresenter extends BasePresenter<CardTemplateContract.View> implements CardTemplateContract.Presenter {
    @Override
    public void getGoodsLogoList(String type) {
        HCNetHelper helper = new HCNetHelper();
        // The request's own field goes in first, then the shared common and UUID/token fields, and
        // build() then produces the JSON string.
        String params = helper.setParams("type", type).setCommonParams().setUUIDAndToken().build().getJsonParams();
        // The request runs on an io thread and the callbacks run on the Android main thread, so
        // the view can be touched inside them.
        NewCardDataProvider.getGoodsLogoList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String data, String msg) {
                        Gson jsonParser = new Gson();
                        // The anonymous TypeToken subclass keeps the List<CardTemplate> generic
                        // type at runtime, which a plain List.class would lose, so Gson builds
                        // CardTemplate elements.
                        List<CardTemplate> logoList = jsonParser.fromJson(data, new TypeToken<List<CardTemplate>>() {
                        }.getType());
                        mView.setGoodsLogoList(logoList);
                    }

                    @Override
                    public void onServerError(String status, String msg) {
                        // No view callback follows a failure, so the screen keeps whatever list it
                        // already had.
                        ToastUtils.show(MyApplication.getInstance(), msg);
                    }
                });
    }
}
