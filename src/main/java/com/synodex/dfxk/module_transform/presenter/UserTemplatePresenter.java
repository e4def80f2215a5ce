/*
 * Lists and deletes message templates for the current shop. Around each request it calls showPro
 * before sending, and hidPro in both the success and the server-error callbacks. Listing adds an
 * optional audit-status filter and parses the result into MsgTemplateList with Gson. Deleting
 * passes the requested templateId back to the view on success.
 */
package com.synodex.dfxk.module_transform.presenter;

import android.text.TextUtils;

import com.synodex.dfxk.base.presenter.BaseNoProgressPresenter;
import com.synodex.dfxk.common.AppAccount;
import com.synodex.dfxk.module_transform.contract.UserTemplateContract;
import com.synodex.dfxk.module_transform.model.TransformDataProvider;
import com.synodex.dfxk.module_transform.model.bean.MsgTemplateList;
import com.synodex.dfxk.network.helper.HCNetHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UserTemplatePresenter extends BaseNoProgressPresenter<UserTemplateContract.View> implements UserTemplateContract.Presenter {
    @Override
    public void templateList(String shopId, String templateType, String memberType, String pageNo, String pageSize, int auditStatus) {
        // The indicator is shown before the request is built, and each callback below hides it
        // again.
        mView.showPro();
        TransformDataProvider.templateList(new HCNetHelper().setParams("shopId", AppAccount.getInstance().getShopId())
                .setParams("templateType", templateType)
                .setParams("memberType", memberType)
                .setParams("pageNo", pageNo)
                .setParams("pageSize", pageSize)
                .setParams("auditStatus", auditStatus == 0 ? null : auditStatus)
                .setCommonParams().setUUIDAndToken().build().getJsonParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String result, String message) {
                        mView.hidPro();
                        // Stays null when the result is empty, so the view receives null instead
                        // of a parsed list.
                        MsgTemplateList data = null;
                        if (!TextUtils.isEmpty(result)) {
                            Gson gson = new Gson();
                            data = gson.fromJson(result, new TypeToken<MsgTemplateList>() {
                            }.getType());
                        }
                        mView.showTemplateList(data);
                    }

                    @Override
                    public void onServerError(String errorCode, String errorMsg) {
                        mView.hidPro();
                    }
                });
    }

    @Override
    public void templateDelete(String templateId) {
        mView.showPro();
        // Only templateId plus the common and UUID/token fields are sent. No shop id is added to
        // this request.
        TransformDataProvider.templateDelete(new HCNetHelper().setParams("templateId", templateId)
                .setCommonParams().setUUIDAndToken().build().getJsonParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String result, String message) {
                        mView.hidPro();
                        // templateId is the method argument captured by the observer, so the view
                        // learns which template the success refers to.
                        mView.templateDeleteResult(templateId);
                    }

                    @Override
                    public void onServerError(String errorCode, String errorMsg) {
                        mView.hidPro();
                    }
                });
    }
}
