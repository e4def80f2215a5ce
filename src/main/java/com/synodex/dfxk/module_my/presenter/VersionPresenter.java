/*
 * Asks the server for app version data for the current shop and hands the parsed result to the
 * view. getAppVersion builds a JSON request body, runs the call on an IO thread and delivers the
 * reply on the main thread. There the JSON string is turned into a VersionInfo and passed to
 * mView.versionResult.
 */
package com.synodex.dfxk.module_my.presenter;

import com.synodex.dfxk.base.presenter.BasePresenter;
import com.synodex.dfxk.common.AppAccount;
import com.synodex.dfxk.module_my.contract.VersionContract;
import com.synodex.dfxk.module_my.model.MyDataProvider;
import com.synodex.dfxk.module_my.model.bean.VersionInfo;
import com.synodex.dfxk.network.helper.HCNetHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VersionPresenter extends BasePresenter<VersionContract.View> implements VersionContract.Presenter {

    @Override
    public void getAppVersion() {
        // The body holds shopId plus whatever setCommonParams and setUUIDAndToken add, and
        // getJsonParams serializes it all into one JSON string.
        String json = new HCNetHelper().setParams("shopId", AppAccount.getInstance().getShopId())
                .setCommonParams()
                .setUUIDAndToken().build().getJsonParams();
        MyDataProvider.getAppVersion(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {

                    @Override
                    protected void onSuccess(String result, String msg) {
                        VersionInfo versionInfo = null;
                        // A null result skips parsing, so the view receives null and has to cope
                        // with it.
                        if (result != null) {
                            Gson gson = new Gson();
                            Type type = new TypeToken<VersionInfo>() {
                            }.getType();
                            versionInfo = gson.fromJson(result, type);
                        }
                        mView.versionResult(versionInfo);
                    }

                    @Override
                    public void onServerError(String code, String msg) {

                    }
                });
    }
}
