/*
 * Sends a new care-message template for the current shop to the server and tells the view when the
 * server accepts it.
 */
package com.synodex.dfxk.module_transform.presenter;

import com.synodex.dfxk.base.presenter.BasePresenter;
import com.synodex.dfxk.common.AppAccount;
import com.synodex.dfxk.module_transform.contract.AddCareTemplateContract;
import com.synodex.dfxk.module_transform.model.TransformDataProvider;
import com.synodex.dfxk.network.helper.HCNetHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AddCareTemplatePresenter extends BasePresenter<AddCareTemplateContract.View> implements AddCareTemplateContract.Presenter {
    @Override
    public void templateAdd(String memberType, String templateTitle, String templateContent) {
        // Parameters are collected into one JSON body. shopId comes from the logged-in account in
        // AppAccount, and setCommonParams and setUUIDAndToken add the shared fields before build
        // runs. The request runs on the io scheduler and its results are delivered on the main
        // thread, so the callbacks can touch mView directly.
        TransformDataProvider.templateAdd(new HCNetHelper().setParams("shopId", AppAccount.getInstance().getShopId())
                .setParams("memberType", memberType)
                .setParams("templateTitle", templateTitle)
                .setParams("templateContent", templateContent)
                .setCommonParams().setUUIDAndToken().build().getJsonParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String result, String message) {
                        // Only success is signalled here. The result and message strings are not
                        // passed to the view.
                        mView.templateAddResult();
                    }

                    @Override
                    public void onServerError(String errorCode, String errorMsg) {

                    }
                });
    }
}
