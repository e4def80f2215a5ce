/*
 * Handles the two account actions of the settings screen through BusinessDataProvider: logging out
 * and applying to close the account. Both send the request on an io thread and report on the main
 * thread. They differ on failure: logout only shows a toast, while closeAccount passes the message
 * to the view's closeFail.
 */
package com.synodex.dfxk.module_my.presenter;

import com.synodex.dfxk.base.presenter.BasePresenter;
import com.synodex.dfxk.common.AppAccount;
import com.synodex.dfxk.common.MyApplication;
import com.synodex.dfxk.module_business.model.BusinessDataProvider;
import com.synodex.dfxk.module_my.contract.SettingContract;
import com.synodex.dfxk.network.helper.HCNetHelper;
import com.synodex.dfxk.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 设置界面
 */
public class SettingPresenter extends BasePresenter<SettingContract.View> implements SettingContract.Presenter {

    @Override
    public void logout() {
        // The body carries no fields of its own, only the common params and the UUID and token.
        BusinessDataProvider.logout(new HCNetHelper()
                .setCommonParams()
                .setUUIDAndToken()
                .build().getJsonParams()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String data, String message) {
                        // The server's data and message are ignored, and the view is only told
                        // that logout succeeded.
                        mView.logoutResult();
                    }

                    @Override
                    public void onServerError(String code, String message) {
                        ToastUtils.show(MyApplication.getInstance(), message);
                    }
                });
    }

    /**
     * 申请注销
     */
    @Override
    public void closeAccount() {
        BusinessDataProvider.closeAccount(new HCNetHelper()
                .setParams("shopId", AppAccount.getInstance().getShopId())
                .setCommonParams()
                .setUUIDAndToken()
                .build().getJsonParams()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String data, String message) {
                        // Both the returned data and the server message are forwarded for the view
                        // to show.
                        mView.closeAccountResult(data,message);
                    }

                    // A server error goes to closeFail, which shows the message;
                    // closeAccountResult is only ever called on success.
                    @Override
                    public void onServerError(String code, String message) {
                        mView.closeFail(message);
                    }
                });
    }
}
