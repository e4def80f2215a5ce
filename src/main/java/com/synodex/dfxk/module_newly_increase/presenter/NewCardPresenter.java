/*
 * Saves a newly created card and puts a card up or down, wrapping each request in showPro and
 * dissPro. Both methods send the same parameters as the matching ones in ModifyCardPresenter. On a
 * server error only the indicator is dismissed, and the view gets no callback.
 */
package com.synodex.dfxk.module_newly_increase.presenter;

import com.synodex.dfxk.R;
import com.synodex.dfxk.base.presenter.BaseNoProgressPresenter;
import com.synodex.dfxk.module_newly_increase.contract.NewCardContract;
import com.synodex.dfxk.module_newly_increase.model.NewCardDataProvider;
import com.synodex.dfxk.network.helper.HCNetHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class NewCardPresenter extends BaseNoProgressPresenter<NewCardContract.View> implements NewCardContract.Presenter {
    @Override
    public void saveNewCard(Map<String, Object> goods, Map<String, Object> goodsValidRules, Map<String, Object> shopIdList) {
        mView.showPro(R.string.loading);
        HCNetHelper helper = new HCNetHelper();
        // The goods, goodsValidRules and goodsShop keys are the ones the detail bean uses. Note
        // that shopIdList is sent under goodsShop, not under its own name.
        String params = helper.setParams("goods",goods).setParams("goodsValidRules",goodsValidRules).setParams("goodsShop",shopIdList).setCommonParams().setUUIDAndToken().build().getJsonParams();
        NewCardDataProvider.saveNewCard(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String data, String msg) {
                        mView.dissPro();
                        // saveResult receives the response data string unparsed.
                        mView.saveResult(data);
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
        NewCardDataProvider.putAway(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String data, String msg) {
                        mView.dissPro();
                        // putAway() takes no argument, so the type and id that were sent are not
                        // echoed back to the view.
                        mView.putAway();
                    }

                    @Override
                    public void onServerError(String status, String msg) {
                        mView.dissPro();
                    }
                });
    }
}
