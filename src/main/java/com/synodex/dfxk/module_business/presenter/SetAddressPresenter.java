/*
 * Serves the address screen with two lookups: a dictionary list by type, and a list of trade areas
 * filtered by province, city and district codes and a keyword. Both build the body with
 * HCNetHelper and run the BusinessDataProvider call on the io scheduler. Results are handled on
 * the main thread. On a server error both show the message as a toast.
 */
package com.synodex.dfxk.module_business.presenter;

import android.text.TextUtils;

import com.synodex.dfxk.base.presenter.BasePresenter;
import com.synodex.dfxk.common.MyApplication;
import com.synodex.dfxk.module_business.contract.SetAddressContract;
import com.synodex.dfxk.module_business.model.BusinessDataProvider;
import com.synodex.dfxk.module_business.model.bean.BusinessCircle;
import com.synodex.dfxk.module_business.model.bean.DictList;
import com.synodex.dfxk.network.helper.HCNetHelper;
import com.synodex.dfxk.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SetAddressPresenter extends BasePresenter<SetAddressContract.View> implements SetAddressContract.Presenter {
    /**
     * 根据分类字段，获取字典值
     */
    @Override
    public void getDictList(String dictType) {
        // The dictionary type is the only field sent besides the common parameters and token.
        String jsonString = new HCNetHelper().setParams("dictType", dictType)
                .setCommonParams().setUUIDAndToken().build().getJsonParams();
        BusinessDataProvider.getDictList(jsonString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String data, String resultDesc) {
                        if (!TextUtils.isEmpty(data)) {
                            List<DictList> dictLists= new Gson().fromJson(data, new TypeToken<List<DictList>>() {}.getType());
                        }
                    }

                    // A server error produces no callback, only a toast.
                    @Override
                    public void onServerError(String code, String message) {
                        ToastUtils.show(MyApplication.getInstance(), message);
                    }
                });
    }

    /**
     * 获取商圈列表
     */
    @Override
    public void getBusinessList(String provinceCode, String cityCode, String districtCode,
                             String keyword) {
        // Each of the four filters goes under its own key exactly as the caller passed it.
        String jsonString = new HCNetHelper().setParams("provinceCode", provinceCode).setParams("cityCode", cityCode)
                .setParams("districtCode", districtCode).setParams("keyword", keyword)
                .setCommonParams().setUUIDAndToken().build().getJsonParams();
        BusinessDataProvider.getBusinessList(jsonString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String data, String resultDesc) {
                        // Null is the default, so empty data reaches the view as null instead of
                        // being parsed.
                        List<BusinessCircle> businessCircles = null;
                        if (!TextUtils.isEmpty(data)) {
                             // The TypeToken keeps the List element type, so Gson builds
                             // BusinessCircle objects rather than generic maps.
                             businessCircles= new Gson().fromJson(data, new TypeToken<List<BusinessCircle>>() {}.getType());
                        }
                        // The trade-area list is delivered through the view's getDictListResult
                        // callback.
                        mView.getDictListResult(businessCircles);
                    }

                    // A server error gets no view callback, only a toast, so getDictListResult is
                    // called only on success.
                    @Override
                    public void onServerError(String code, String message) {
                        ToastUtils.show(MyApplication.getInstance(), message);
                    }
                });
    }
}
