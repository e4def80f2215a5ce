/*
 * Loads one page of message templates for the current shop, filtered by template type and member
 * type, and hands the parsed list to the view. The JSON request is built from the arguments plus
 * the shared common and UUID/token fields. It is sent on the io scheduler and observed on the main
 * thread. The returned string is then turned into a MsgTemplateList with Gson before
 * showTemplateList is called.
 */
package com.synodex.dfxk.module_transform.presenter;

import android.text.TextUtils;

import com.synodex.dfxk.base.presenter.BasePresenter;
import com.synodex.dfxk.common.AppAccount;
import com.synodex.dfxk.module_transform.contract.MsgTemplateContract;
import com.synodex.dfxk.module_transform.model.TransformDataProvider;
import com.synodex.dfxk.module_transform.model.bean.MsgTemplateList;
import com.synodex.dfxk.network.helper.HCNetHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MsgTemplatePresenter extends BasePresenter<MsgTemplateContract.View> implements MsgTemplateContract.Presenter {
    @Override
    public void templateList(String shopId, String templateType, String memberType, String pageNo, String pageSize) {
        TransformDataProvider.templateList(new HCNetHelper().setParams("shopId", AppAccount.getInstance().getShopId())
                .setParams("templateType", templateType)
                .setParams("memberType", memberType)
                .setParams("pageNo", pageNo)
                .setParams("pageSize", pageSize)
                .setCommonParams().setUUIDAndToken().build().getJsonParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String result, String message) {
                        // Stays null when the result is null or empty, so in that case the view
                        // receives null rather than an empty list, and showTemplateList has to
                        // cope with null.
                        MsgTemplateList data = null;
                        if (!TextUtils.isEmpty(result)) {
                            Gson gson = new Gson();
                            // The anonymous TypeToken subclass carries the target type to Gson.
                            // Malformed JSON makes fromJson throw here, on the main thread, before
                            // the view is called.
                            data = gson.fromJson(result, new TypeToken<MsgTemplateList>() {
                            }.getType());
                        }
                        mView.showTemplateList(data);
                    }

                    @Override
                    public void onServerError(String errorCode, String errorMsg) {

                    }
                });
    }
}
