/*
 * Runs the account screen's three network calls through MyDataProvider. Each request runs on the
 * IO scheduler and delivers its result on the Android main thread. The order list comes back as a
 * JSON string, which is parsed into an OrderList and handed to the view. Confirming pickup and
 * shipping only tell the view that they succeeded. On a server error, each call shows the message
 * as a toast, and only the list call also sends the view a null result.
 */
package com.synodex.dfxk.module_account.presenter;

import com.synodex.dfxk.base.presenter.BasePresenter;
import com.synodex.dfxk.common.MyApplication;
import com.synodex.dfxk.module_account.contract.AccountContract;
import com.synodex.dfxk.module_card.model.bean.OrderList;
import com.synodex.dfxk.module_my.model.MyDataProvider;
import com.synodex.dfxk.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AccountPresenter extends BasePresenter<AccountContract.View> implements AccountContract.Presenter {

    @Override
    public void accountList(String pageNo, String pageSize, String shopId, String orderStatus, String searchVal, String queryType) {
        // All six arguments are passed through unchanged as strings, including the page number and
        // page size.
        MyDataProvider.getAccountList(pageNo, pageSize, shopId, orderStatus, searchVal, queryType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String t, String message) {
                        Gson gson=new Gson();
                        // Gson builds the OrderList straight from the response body; a body that
                        // does not match the class's fields leaves them at their defaults.
                        OrderList order=gson.fromJson(t,new TypeToken<OrderList>(){}.getType());
                        mView.consumerOrderResult(order);
                    }

                    @Override
                    public void onServerError(String code, String message) {
                        // The view gets null here, so its list callback runs on failure as well as
                        // on success and must handle a null list.
                        mView.consumerOrderResult(null);
                        ToastUtils.show(MyApplication.getInstance(), message);
                    }
                });
    }

    @Override
    public void insureTakeGood(String orderNo) {
        MyDataProvider.insureTakeGood(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String t, String message) {
                        mView.takeGoodResult();
                    }

                    @Override
                    public void onServerError(String code, String message) {
                        // On failure the view's takeGoodResult is not called; only the toast
                        // appears. sendGood behaves the same way.
                        ToastUtils.show(MyApplication.getInstance(), message);
                    }
                });
    }

    @Override
    public void sendGood(String orderNo, String expressCompany, String expressOrderNo) {
        MyDataProvider.sendGood(orderNo, expressCompany,expressOrderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String t, String message) {
                        mView.sendGoodResult();
                    }

                    @Override
                    public void onServerError(String code, String message) {
                        ToastUtils.show(MyApplication.getInstance(), message);
                    }
                });
    }
}
