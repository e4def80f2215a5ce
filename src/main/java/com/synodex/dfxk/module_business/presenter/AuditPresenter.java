/*
 * Reads the shop's authentication status, logs out, and changes the shop's is_validate_pay flag.
 * Each method builds a JSON body with HCNetHelper and runs a BusinessDataProvider call on the io
 * scheduler. Results come back on the Android main thread to the view in mView. The status and
 * modify calls take the shop id from the AppAccount singleton when the request is built, so it
 * must be stored before they run.
 */
package com.synodex.dfxk.module_business.presenter;

import com.synodex.dfxk.base.presenter.BasePresenter;
import com.synodex.dfxk.common.AppAccount;
import com.synodex.dfxk.common.MyApplication;
import com.synodex.dfxk.module_business.contract.AuditContract;
import com.synodex.dfxk.module_business.model.BusinessDataProvider;
import com.synodex.dfxk.network.helper.HCNetHelper;
import com.synodex.dfxk.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AuditPresenter extends BasePresenter<AuditContract.View> implements AuditContract.Presenter {

    /**
     * 查询商家认证状态
     */
    @Override
    public void requestShopAuthStatus() {
        // setCommonParams and setUUIDAndToken add the shared fields and session credentials after
        // the shop id.
        String jsonString = new HCNetHelper().setParams("shopId", AppAccount.getInstance().getShopId())
                .setCommonParams().setUUIDAndToken().build().getJsonParams();
        // Subscribing starts the request. subscribeOn moves the network work off the caller's
        // thread, and observeOn brings the callbacks back to the main thread so the view can be
        // touched.
        BusinessDataProvider.requestShopAuthStatus(jsonString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String data, String resultDesc) {
                        // The status is handed over as the raw data string, not parsed here.
                        mView.getShopAuthStatus(data);
                    }

                    // A failed status query is dropped with no toast and no view callback.
                    @Override
                    public void onServerError(String code, String message) {
                    }
                });
    }
    /**
     * 退出登录
     */
    @Override
    public void logout() {
        // Logout sends only the common parameters and token, with no shop id.
        String jsonString = new HCNetHelper().setCommonParams().setUUIDAndToken().build().getJsonParams();
        BusinessDataProvider.logout(jsonString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String data, String resultDesc) {
                        mView.logoutResult();
                    }

                    @Override
                    public void onServerError(String code, String message) {
                        // The server message is shown as a toast through the application context,
                        // because the view has no failure callback.
                        ToastUtils.show(MyApplication.getInstance(), message);
                    }
                });
    }

    /**
     * 修改商家状态
     */
    @Override
    public void modifyShopStatus(String isValidatePay) {
        // isValidatePay is sent unchanged under the key is_validate_pay, next to the current shop
        // id.
        String jsonString = new HCNetHelper().setParams("shopId",AppAccount.getInstance().getShopId())
                .setParams("is_validate_pay", isValidatePay)
                .setCommonParams().setUUIDAndToken().build().getJsonParams();
        BusinessDataProvider.modifyShopStatus(jsonString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String data, String resultDesc) {
                        // Only success is reported; the response data is not read.
                        mView.modifyShopStatusResult();
                    }

                    // Failures are silent, so modifyShopStatusResult runs only on success.
                    @Override
                    public void onServerError(String code, String message) {
                    }
                });
    }
}
