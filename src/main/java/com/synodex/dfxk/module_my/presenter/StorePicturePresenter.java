/*
 * Adds, lists and deletes a shop's pictures through MyDataProvider's value-taking methods, so the
 * request bodies are built there rather than here. Because it extends BaseNoProgressPresenter, it
 * drives the loading indicator itself. It calls showPro before each request and dissPro first in
 * both callbacks, so every server reply, success or error, hides the indicator before anything
 * else happens.
 */
package com.synodex.dfxk.module_my.presenter;

import com.synodex.dfxk.R;
import com.synodex.dfxk.base.presenter.BaseNoProgressPresenter;
import com.synodex.dfxk.common.MyApplication;
import com.synodex.dfxk.module_my.contract.StorePictureContract;
import com.synodex.dfxk.module_my.model.MyDataProvider;
import com.synodex.dfxk.module_my.model.bean.StoreAddPicture;
import com.synodex.dfxk.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class StorePicturePresenter extends BaseNoProgressPresenter<StorePictureContract.View> implements StorePictureContract.Presenter {
    public void addImg(String shopId, String shopEffectPicture, String label) {
        // The indicator appears before the request starts. dissPro in onSuccess or onServerError
        // is what hides it again.
        mView.showPro(R.string.loading);
        MyDataProvider.addImg(shopId, shopEffectPicture, label).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String data, String message) {
                        mView.dissPro();
                        // The data string is parsed into a single StoreAddPicture describing the
                        // added image, with no empty check.
                        StoreAddPicture storeAddPicture = new Gson().fromJson(data,new TypeToken<StoreAddPicture>(){}.getType());
                        mView.addImgResult(storeAddPicture);
                    }

                    @Override
                    public void onServerError(String code, String message) {
                        mView.dissPro();
                        ToastUtils.show(MyApplication.getInstance(), message);
                    }

                });
    }

    public void fileList(String shopId) {
        mView.showPro(R.string.loading);
// Sends only shopId. The presenter shows the indicator first, just as addImg does.
MyDataProvider.filelist(shopId).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
        @Override
        protected void onSuccess(String data, String message) {
mView.dissPro();

    // The reply is parsed into an ArrayList of StoreAddPicture. Null data reaches imglist as null.
    ArrayList<StoreAddPicture>lists=new Gson().fromJson(data, new TypeToken<ArrayList<StoreAddPicture>>(){}.getType());
            mView.imglist(lists);


    }

    @Override
    public void onServerError(String code, String message) {
        // Server code "0001" makes the view receive imglist(null) before the toast, so the shown
        // list is cleared. Any other code leaves the current list in place and shows only the
        // message.
        mView.dissPro();     if (code.equals("0001")) {
            mView.imglist(null);
        }
        ToastUtils.show(MyApplication.getInstance(), message);
    }

                });

    }

    public void deletePic(ArrayList ids) {
        mView.showPro(R.string.loading);
        // The ids list is sent through MyDataProvider.deletePic, which puts it under "fileIds".
        MyDataProvider.deletePic(ids).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String data, String message) {
                        mView.dissPro();
                        // The data is ignored, and the view is asked to refresh, which it can do
                        // by calling fileList again.
                        mView.refresh();



                    }

                    @Override
                    public void onServerError(String code, String message) {
                        mView.dissPro();
                        // On failure the indicator is hidden and the message is shown, but the
                        // view does not refresh.
                        ToastUtils.show(MyApplication.getInstance(), message);
                    }

                });
    }
}
