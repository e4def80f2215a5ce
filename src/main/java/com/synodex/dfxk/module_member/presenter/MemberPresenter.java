/*
 * Loads two things for the member screen: the shop's member summary as a MemberManager, and store
 * management info for a user type as a StoreManagerInfo. Both build a JSON parameter string with
 * common fields and credentials. Both run on the IO scheduler and deliver their results on the
 * main thread. The failures are handled differently: the summary request calls the view's
 * errorHandle, while the management request only shows a toast.
 */
package com.synodex.dfxk.module_member.presenter;

import android.text.TextUtils;

import com.synodex.dfxk.base.presenter.BasePresenter;
import com.synodex.dfxk.common.AppAccount;
import com.synodex.dfxk.common.MyApplication;
import com.synodex.dfxk.module_member.contract.MemberContract;
import com.synodex.dfxk.module_member.model.MemberDataProvider;
import com.synodex.dfxk.module_member.model.bean.MemberManager;
import com.synodex.dfxk.module_my.model.MyDataProvider;
import com.synodex.dfxk.module_my.model.bean.StoreManagerInfo;
import com.synodex.dfxk.network.helper.HCNetHelper;
import com.synodex.dfxk.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MemberPresenter extends BasePresenter<MemberContract.View>
        implements MemberContract.Presenter {
    @Override
    public void memberManage() {
        // The shop id is taken from AppAccount, and it is the only request-specific field.
        MemberDataProvider.memberManage(new HCNetHelper()
                .setParams("shopId", AppAccount.getInstance().getShopId())
                .setCommonParams().setUUIDAndToken().build().getJsonParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String data, String message) {
                        // An empty body gives showMemberManage a null without parsing, so the view
                        // must accept null here.
                        MemberManager result = !TextUtils.isEmpty(data) ? new Gson().fromJson(data,
                                new TypeToken<MemberManager>() {
                                }.getType()) : null;
                        mView.showMemberManage(result);
                    }

                    @Override
                    public void onServerError(String errorCode, String msg) {
                        // Errors are left entirely to the view; no message is shown from this
                        // presenter.
                        mView.errorHandle();
                    }
                });
    }

    @Override
    public void shopManagementMsg(String userType) {
        // Unlike memberManage, this request sends no shopId, only userType plus the common and
        // credential fields.
        MyDataProvider.shopManagementMsg(new HCNetHelper()
                .setParams("userType", userType)
                .setCommonParams()
                .setUUIDAndToken()
                .build().getJsonParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String data, String message) {

                        // This parse skips the empty-body check used in memberManage and passes
                        // Gson's result straight to the view.
                        StoreManagerInfo entity = new Gson().fromJson(data, new TypeToken<StoreManagerInfo>() {
                        }.getType());
                        mView.showManagementMsg(entity);
                    }

                    @Override
                    public void onServerError(String errorCode, String msg) {
                        // The view gets no callback on failure; the only feedback is a toast with
                        // the server message, shown on the application context.
                        ToastUtils.show(MyApplication.getInstance(), msg);
                    }
                });
    }
}
