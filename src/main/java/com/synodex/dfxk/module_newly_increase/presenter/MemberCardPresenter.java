/*
 * Loads paged member-card lists and sends up/down operations for a card, showing a progress
 * indicator around each call. Both results reach the view as raw response strings. Both failure
 * paths also call the view with null, so setMemberCardList and cardUpDownResult must accept null.
 */
package com.synodex.dfxk.module_newly_increase.presenter;

import com.synodex.dfxk.base.presenter.BaseNoProgressPresenter;
import com.synodex.dfxk.common.MyApplication;
import com.synodex.dfxk.module_newly_increase.contract.MemberCardContract;
import com.synodex.dfxk.module_newly_increase.model.NewCardDataProvider;
import com.synodex.dfxk.network.helper.HCNetHelper;
import com.synodex.dfxk.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MemberCardPresenter extends BaseNoProgressPresenter<MemberCardContract.View> implements MemberCardContract.Presenter{
    @Override
    public void memberCardList(String stateType, String shopId, String pageNo, String pageSize) {
        mView.showPro();
        HCNetHelper helper = new HCNetHelper();
        // Paging values are sent as the Strings given, with no defaults or range checks applied
        // here.
        String param = helper.setParams("stateType",stateType).setParams("shopId",shopId)
                .setParams("pageNo",pageNo).setParams("pageSize",pageSize)
                .setCommonParams().setUUIDAndToken().build().getJsonParams();
        NewCardDataProvider.memberCardList(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String data, String msg) {
                        // The raw data string goes to the view unparsed; no parsing happens in
                        // this presenter.
                        mView.setMemberCardList(data);
                        mView.hidPro();
                    }

                    @Override
                    public void onServerError(String status, String msg) {
                        // Null marks the failed load for the view, and the toast then shows the
                        // server message.
                        mView.setMemberCardList(null);
                        mView.hidPro();
                        ToastUtils.show(MyApplication.getInstance(),msg);
                    }
                });
    }

    /**
     * Reuses the putAway endpoint. Type and id go out unchanged, with no checking here.
     */
    public void memberCardOperate(String type, String id) {
        mView.showPro();
        HCNetHelper helper = new HCNetHelper();
        String param = helper.setParams("type",type).setParams("id",id)
                .setCommonParams().setUUIDAndToken().build().getJsonParams();
        NewCardDataProvider.putAway(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String data, String msg) {
                        mView.cardUpDownResult(data);
                        mView.hidPro();
                    }

                    @Override
                    public void onServerError(String status, String msg) {
                        // Here hidPro runs before the null result, the reverse of the order in the
                        // success path.
                        mView.hidPro();
                        mView.cardUpDownResult(null);
                        ToastUtils.show(MyApplication.getInstance(),msg);
                    }
                });
    }
}
