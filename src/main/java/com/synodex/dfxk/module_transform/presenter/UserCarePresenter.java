/*
 * Asks the server to send a care message, built from a chosen template, to members of one type in
 * the current shop. It then passes the server's result string to the view. Like the other
 * requests, it runs on the io scheduler and delivers results on the main thread.
 */
package com.synodex.dfxk.module_transform.presenter;

import com.synodex.dfxk.base.presenter.BasePresenter;
import com.synodex.dfxk.common.AppAccount;
import com.synodex.dfxk.module_transform.contract.UserCareContract;
import com.synodex.dfxk.module_transform.model.TransformDataProvider;
import com.synodex.dfxk.network.helper.HCNetHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UserCarePresenter extends BasePresenter<UserCareContract.View> implements UserCareContract.Presenter {

    @Override
    public void sendMemberCare(String shopId, String memberType, String templateId) {
        // The shop id is read from AppAccount, while memberType and templateId are sent as given.
        // The common and UUID/token fields are added before the JSON body is built.
        TransformDataProvider.sendMemberCare(new HCNetHelper().setParams("shopId", AppAccount.getInstance().getShopId())
                .setParams("memberType", memberType)
                .setParams("templateId", templateId)
                .setCommonParams().setUUIDAndToken().build().getJsonParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String result, String message) {
                        // The result string goes to the view as received, without parsing.
                        mView.sendCareResult(result);
                    }

                    @Override
                    public void onServerError(String errorCode, String errorMsg) {

                    }
                });
    }
}
