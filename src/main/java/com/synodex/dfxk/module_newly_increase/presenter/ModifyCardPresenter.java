/*
 * Drives the edit-card screen: it loads a card's detail, saves the edited card, and puts a card up
 * or down. Each call shows a loading indicator first and dismisses it in both callbacks, so every
 * request pairs one showPro with one dissPro. Server errors only dismiss the indicator, with no
 * toast or view callback, so the screen gets no failure signal.
 */
package com.synodex.dfxk.module_newly_increase.presenter;

import android.text.TextUtils;

import com.synodex.dfxk.R;
import com.synodex.dfxk.base.presenter.BaseNoProgressPresenter;
import com.synodex.dfxk.module_newly_increase.contract.ModifyCardContract;
import com.synodex.dfxk.module_newly_increase.model.NewCardDataProvider;
import com.synodex.dfxk.module_newly_increase.model.bean.MemberCardBaseInfo;
import com.synodex.dfxk.network.helper.HCNetHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class ModifyCardPresenter extends BaseNoProgressPresenter<ModifyCardContract.View> implements ModifyCardContract.Presenter{
    @Override
    public void saveNewCard(Map<String, Object> goods, Map<String, Object> goodsValidRules, Map<String, Object> shopIdList) {
        mView.showPro(R.string.loading);
        HCNetHelper helper = new HCNetHelper();
        // The three maps go under goods, goodsValidRules and goodsShop, matching the
        // MemberCardBaseInfo field names that getGoodsDeatil reads back. Note that shopIdList is
        // sent under goodsShop.
        String params = helper.setParams("goods",goods).setParams("goodsValidRules",goodsValidRules).setParams("goodsShop",shopIdList).setCommonParams().setUUIDAndToken().build().getJsonParams();
        NewCardDataProvider.saveNewCard(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String data, String msg) {
                        mView.dissPro();
                        mView.saveResult(data);
                    }

                    @Override
                    public void onServerError(String status, String msg) {
                        mView.dissPro();
                    }
                });
    }

    @Override
    public void getGoodsDeatil(String id) {
        mView.showPro(R.string.loading);
        HCNetHelper helper = new HCNetHelper();
        String params = helper.setParams("id", id).setCommonParams().setUUIDAndToken().build().getJsonParams();
        NewCardDataProvider.getGoodsDeatil(params).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String data, String msg) {
                        mView.dissPro();
                        // Starts as null so that an empty response still reaches showGoodsDeatil,
                        // which must therefore accept null.
                        MemberCardBaseInfo info = null;
                        if (!TextUtils.isEmpty(data)) {
                            Gson jsonParser = new Gson();
                            // This TypeToken names a plain class, so passing
                            // MemberCardBaseInfo.class would give Gson the same type.
                            info = jsonParser.fromJson(data, new TypeToken<MemberCardBaseInfo>() {
                            }.getType());
                        }
                        mView.showGoodsDeatil(info);
                    }

                    @Override
                    public void onServerError(String status, String msg) {
                        mView.dissPro();
                    }
                });
    }

    @Override
    public void putAway(String type, String id) {
        mView.showPro(R.string.loading);
        HCNetHelper helper = new HCNetHelper();
        String param  = helper.setParams("type",type).setParams("id",id).setCommonParams().setUUIDAndToken().build().getJsonParams();
        // Sends the same request as NewCardPresenter.putAway. The response data is ignored, so the
        // view only learns that the call succeeded.
        NewCardDataProvider.putAway(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String data, String msg) {
                        mView.dissPro();
                        mView.putAway();
                    }

                    @Override
                    public void onServerError(String status, String msg) {
                        mView.dissPro();
                    }
                });
    }
}
