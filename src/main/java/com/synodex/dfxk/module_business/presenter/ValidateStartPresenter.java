/*
 * Presenter that submits the amount the user says was received for payment verification. It builds
 * JSON params through HCNetHelper with the shop id, the amount, common params and UUID and token.
 * It then calls BusinessDataProvider.commitValidate on the io scheduler and passes the server's
 * result description to the view on the main thread.
 */
package com.synodex.dfxk.module_business.presenter;

import com.synodex.dfxk.base.presenter.BasePresenter;
import com.synodex.dfxk.common.AppAccount;
import com.synodex.dfxk.module_business.contract.ValidateStartContract;
import com.synodex.dfxk.module_business.model.BusinessDataProvider;
import com.synodex.dfxk.network.helper.HCNetHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for entering the received payment amount.
 */
public class ValidateStartPresenter extends BasePresenter<ValidateStartContract.View> implements ValidateStartContract.Presenter {
    /**
     * 提交打款验证金额
     */
    @Override
    public void commitValidate(String amount) {
        // The amount goes out exactly as given, with no format check here.
        String jsonString = new HCNetHelper().setParams("shopId", AppAccount.getInstance().getShopId())
                .setParams("amount", amount)
                .setCommonParams().setUUIDAndToken().build().getJsonParams();
        // This is the same thread switch as RxSchedulers.io_main, written out inline.
        BusinessDataProvider.commitValidate(jsonString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String data, String resultDesc) {
                        // 金额正确：服务端只回 message
                        mView.commitValidateResult(resultDesc);
                    }
                });
    }
}
