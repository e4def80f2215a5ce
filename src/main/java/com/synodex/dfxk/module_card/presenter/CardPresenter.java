/*
 * Loads one page of orders for the card screen and hands the parsed result to the view.
 */
package com.synodex.dfxk.module_card.presenter;

import com.synodex.dfxk.base.presenter.BasePresenter;
import com.synodex.dfxk.common.MyApplication;
import com.synodex.dfxk.module_card.contract.CardContract;
import com.synodex.dfxk.module_card.model.bean.OrderList;
import com.synodex.dfxk.module_my.model.MyDataProvider;
import com.synodex.dfxk.network.bean.NetWorkEntity;
import com.synodex.dfxk.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CardPresenter extends BasePresenter<CardContract.View> implements CardContract.Presenter {


    public void getOrderList(String pageNo, String pageSize, String shopId, String orderStatus, String searchVal, String queryType) {
        Observable<NetWorkEntity<String>> observable = MyDataProvider.getOrderList(pageNo, pageSize, shopId, orderStatus, searchVal, queryType);
        // The request runs on an IO thread and its callbacks run on the main thread, so mView is
        // touched only on the UI thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {

                    @Override
                    protected void onSuccess(String data, String msg) {
                        // data arrives as a JSON string, and Gson builds an OrderList from it
                        // using the TypeToken's type.
                        OrderList list = new Gson().fromJson(data, new TypeToken<OrderList>() {
                        }.getType());
                        mView.orderList(list);
                    }

                    @Override
                    public void onServerError(String code, String msg) {
                        // On a server error the view receives null instead of a list, so its
                        // orderList must accept null; the server message is then shown as a toast.
                        mView.orderList(null);
                        ToastUtils.show(MyApplication.getInstance(), msg);
                    }
                });
    }
}
