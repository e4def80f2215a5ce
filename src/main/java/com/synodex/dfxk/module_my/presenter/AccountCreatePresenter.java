/*
 * Registers a sub-account. The seven form values are mapped onto request keys, sent through
 * MyDataProvider.registerSubAccount on an io thread, and the result is handled on the main thread.
 * On success the view gets createResult with the server message. On a server error only a toast
 * appears and the view is not called.
 */
package com.synodex.dfxk.module_my.presenter;

import com.synodex.dfxk.base.presenter.BasePresenter;
import com.synodex.dfxk.common.MyApplication;
import com.synodex.dfxk.module_my.contract.AccountCreateContract;
import com.synodex.dfxk.module_my.model.MyDataProvider;
import com.synodex.dfxk.network.helper.HCNetHelper;
import com.synodex.dfxk.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AccountCreatePresenter extends BasePresenter<AccountCreateContract.View> implements AccountCreateContract.Presenter {
    @Override
    public void registerSubAccount(String subUserName, String subName, String mobileno, String passWord, String roleId, String roleName, String userStatus) {
        // Parameter names differ from the wire keys: subUserName goes under "subUserId", subName
        // under "nickName", mobileno under "identifier" and passWord under "credential". The
        // common and token params are appended after these fields.
        MyDataProvider.registerSubAccount(new HCNetHelper()
                .setParams("subUserId", subUserName)
                .setParams("nickName", subName)
                .setParams("identifier", mobileno)
                .setParams("credential", passWord)
                .setParams("roleId", roleId)
                .setParams("roleName", roleName)
                .setParams("userStatus", userStatus)
                .setCommonParams()
                .setUUIDAndToken()
                .build().getJsonParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String data, String message) {
                        // The first argument is always an empty string, and the data returned by
                        // the server is dropped.
                        mView.createResult("",message);
                    }

                    @Override
                    public void onServerError(String code, String message) {
                        ToastUtils.show(MyApplication.getInstance(), message);
                    }
                });
    }
}
