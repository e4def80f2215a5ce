/*
 * Loads one page of messages for the views that use it. getMsgList builds a JSON request body and
 * runs the call on the IO scheduler. The reply is parsed into a SystemInfo on the main thread and
 * handed to mView.showMsgList. Success, an empty reply and a server error each end in one
 * showMsgList call, which the views use to stop their refresh indicators.
 */
package com.synodex.dfxk.module_message.presenter;

import android.text.TextUtils;

import com.synodex.dfxk.base.presenter.BasePresenter;
import com.synodex.dfxk.common.AppAccount;
import com.synodex.dfxk.module_message.contract.MessageContract;
import com.synodex.dfxk.module_message.model.MessageDataProvider;
import com.synodex.dfxk.module_message.model.bean.SystemInfo;
import com.synodex.dfxk.network.helper.HCNetHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MessagePresenter extends BasePresenter<MessageContract.View> implements MessageContract.Presenter {
    @Override
    public void getMsgList(String shopId, String pageNo, String pageSize) {
        // The shop id sent is read from AppAccount, not from the shopId argument. pageNo and
        // pageSize go out as the strings given, for example "2" and "10".
        MessageDataProvider.getMsgList(new HCNetHelper()
                .setParams("shopId", AppAccount.getInstance().getShopId())
                .setParams("pageNo", pageNo)
                .setParams("pageSize", pageSize)
                .setCommonParams()
                .setUUIDAndToken().build().getJsonParams()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String response, String des) {
                        SystemInfo data = null;
                        // An empty or null response leaves data null, so the view gets the same
                        // null as on a server error.
                        if (!TextUtils.isEmpty(response)) {
                            data = new Gson().fromJson(response, new TypeToken<SystemInfo>() {
                            }.getType());
                        }
                        mView.showMsgList(data);
                    }

                    @Override
                    public void onServerError(String code, String text) {
                        // Null lets the view stop its refresh and load-more indicators.
                        mView.showMsgList(null);
                    }
                });
    }
}
