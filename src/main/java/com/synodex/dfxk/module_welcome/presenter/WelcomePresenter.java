/*
 * Fetches the current shop's auth status and forwards the server's data string to the attached
 * view. The request runs on the IO scheduler and its result is delivered on the main thread. A
 * success updates the view and a server error shows a toast.
 */
package com.synodex.dfxk.module_welcome.presenter;

import com.synodex.dfxk.base.presenter.BasePresenter;
import com.synodex.dfxk.common.AppAccount;
import com.synodex.dfxk.common.MyApplication;
import com.synodex.dfxk.module_welcome.contract.WelcomeContract;
import com.synodex.dfxk.module_welcome.model.WelcomeDataProvider;
import com.synodex.dfxk.network.helper.HCNetHelper;
import com.synodex.dfxk.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WelcomePresenter extends BasePresenter<WelcomeContract.View> implements WelcomeContract.Presenter {
    @Override
    public void requestShopAuthStatus() {
        // The JSON body carries the logged-in account's shop id, plus the common, UUID and token
        // parameters that the helper adds.
        WelcomeDataProvider.requestShopAuthStatus(new HCNetHelper()
                .setParams("shopId", AppAccount.getInstance().getShopId())
                .setCommonParams()
                .setUUIDAndToken()
                .build()
                .getJsonParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String data, String msg) {
                        // The view may no longer be attached when the response arrives, so a null
                        // check guards the callback.
                        if (mView != null) {
                            mView.getShopAuthStatus(data);
                        }
                    }

                    @Override
                    public void onServerError(String code, String msg) {
                        // Server errors reach the user only as a toast on the application context,
                        // and the view receives no callback.
                        ToastUtils.show(MyApplication.getInstance(), msg);
                    }
                });
    }
}
