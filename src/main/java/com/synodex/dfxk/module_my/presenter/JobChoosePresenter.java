/*
 * Fetches the position list for a shop. The request goes through MyDataProvider.queryPositionList
 * on an io thread, and the parsed JobInfo list is delivered to the view on the main thread. Server
 * errors only raise a toast.
 */
package com.synodex.dfxk.module_my.presenter;

import android.text.TextUtils;

import com.synodex.dfxk.base.presenter.BasePresenter;
import com.synodex.dfxk.common.MyApplication;
import com.synodex.dfxk.module_my.contract.JobChooseContract;
import com.synodex.dfxk.module_my.model.MyDataProvider;
import com.synodex.dfxk.module_my.model.bean.JobInfo;
import com.synodex.dfxk.network.helper.HCNetHelper;
import com.synodex.dfxk.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class JobChoosePresenter extends BasePresenter<JobChooseContract.View> implements JobChooseContract.Presenter {
    @Override
    public void queryPositionList(String shopId) {

        MyDataProvider.queryPositionList(new HCNetHelper()
                .setParams("shopId", shopId)
                .setCommonParams()
                .setUUIDAndToken()
                .build().getJsonParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String data, String message) {
                        // Null is passed on when data is null or empty, so showPositionList has to
                        // handle a null list.
                        List<JobInfo> joblist = null;
                        if(!TextUtils.isEmpty(data)){
                            // TypeToken carries List<JobInfo> into Gson so that each element
                            // becomes a JobInfo.
                            joblist = new Gson().fromJson(data, new TypeToken<List<JobInfo>>(){}.getType());
                        }
                        mView.showPositionList(joblist);
                    }

                    @Override
                    public void onServerError(String code, String message) {
                        // The view gets no callback on failure.
                        ToastUtils.show(MyApplication.getInstance(), message);
                    }
                });

    }
}
