/*
 * Reads and saves a shop's labels through MyDataProvider. labelSearch parses the data string into
 * a list of StoreLabel and passes it to showLabel. labelUpdate sends the chosen label codes and,
 * on success, calls updateLabel. Both requests run on an io thread with callbacks on the main
 * thread, and a server error in either only raises a toast.
 */
package com.synodex.dfxk.module_my.presenter;

import android.text.TextUtils;

import com.synodex.dfxk.base.presenter.BasePresenter;
import com.synodex.dfxk.common.MyApplication;
import com.synodex.dfxk.module_my.contract.StoreLabelContract;
import com.synodex.dfxk.module_my.model.MyDataProvider;
import com.synodex.dfxk.module_my.model.bean.StoreLabel;
import com.synodex.dfxk.network.helper.HCNetHelper;
import com.synodex.dfxk.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class StoreLabelPresenter extends BasePresenter<StoreLabelContract.View> implements StoreLabelContract.Presenter {
    @Override
    public void labelSearch(String shopId) {
        MyDataProvider.labelSearch(new HCNetHelper()
                .setParams("shopId", shopId)
                .setCommonParams()
                .setUUIDAndToken()
                .build().getJsonParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String data, String message) {
                        // Stays null when data is null or empty, so showLabel receives null
                        // instead of an empty list.
                        List<StoreLabel> labellist = null;
                        if(!TextUtils.isEmpty(data)){
                            // TypeToken keeps the element type so that Gson builds StoreLabel
                            // objects.
                            labellist = new Gson().fromJson(data, new TypeToken<List<StoreLabel>>(){}.getType());
                        }
                        mView.showLabel(labellist);
                    }

                    @Override
                    public void onServerError(String code, String message) {
                        ToastUtils.show(MyApplication.getInstance(), message);
                    }
                });
    }

    @Override
    public void labelUpdate(String shopId,List<String> labelCodes) {
        // labelCodes goes through setParams as a List, while MyDataProvider.deletePic sends its
        // list with setArrayParams. How the list is written into the JSON body is left to
        // HCNetHelper.
        MyDataProvider.labelUpdate(new HCNetHelper()
                .setParams("shopId", shopId)
                .setParams("labelCodes",labelCodes)
                .setCommonParams()
                .setUUIDAndToken()
                .build().getJsonParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String data, String message) {
                        // The reply data and message are dropped, and the view gets only a
                        // no-argument signal.
                        mView.updateLabel();
                    }

                    @Override
                    public void onServerError(String code, String message) {
                        // On failure the view is not told, so the screen keeps the selection the
                        // user made.
                        ToastUtils.show(MyApplication.getInstance(), message);
                    }
                });
    }
}
