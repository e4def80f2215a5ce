/*
 * Fetches one page of members of a given type for the current shop and hands the parsed page, or
 * null, to the view. The request fields are built into a JSON string together with the common
 * fields and credentials. The call runs on the IO scheduler and its result is delivered on the
 * main thread. A success with an empty body and a server error both reach showMemberList as null.
 */
package com.synodex.dfxk.module_member.presenter;

import android.text.TextUtils;

import com.synodex.dfxk.base.presenter.BasePresenter;
import com.synodex.dfxk.common.AppAccount;
import com.synodex.dfxk.module_member.contract.DetailsMemberContract;
import com.synodex.dfxk.module_member.model.MemberDataProvider;
import com.synodex.dfxk.module_member.model.bean.DetailsMember;
import com.synodex.dfxk.network.helper.HCNetHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DetailsMemberPresenter extends BasePresenter<DetailsMemberContract.View>
        implements DetailsMemberContract.Presenter {
    @Override
    public void memberList(String shopId, String memberType, String pageIndex, String pageSize) {
        // pageIndex is sent under the key pageNo. Common fields and credentials are added after
        // the request fields, and build() then produces the JSON string the provider expects.
        MemberDataProvider.memberList(new HCNetHelper()
                .setParams("shopId", AppAccount.getInstance().getShopId())
                .setParams("memberType", memberType)
                .setParams("pageNo", pageIndex)
                .setParams("pageSize", pageSize)
                .setCommonParams().setUUIDAndToken().build().getJsonParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String data, String message) {
                        // An empty or null body yields null without calling Gson, so the view must
                        // handle null on success as well as on failure.
                        DetailsMember result = !TextUtils.isEmpty(data) ? new Gson().fromJson(data,
                                new TypeToken<DetailsMember>() {
                                }.getType()) : null;
                        mView.showMemberList(result);
                    }

                    @Override
                    public void onServerError(String errorCode, String msg) {
                        // Null lets the view stop its refresh and load-more indicators.
                        mView.showMemberList(null);
                    }
                });
    }
}
