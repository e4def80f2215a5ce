/*
 * Contract between screens and presenters: a view shows, hides and makes cancellable a progress
 * indicator; a presenter attaches, detaches and collects subscriptions.
 */
package com.synodex.dfxk.base.contract;

import io.reactivex.disposables.Disposable;

public interface IContract {

    interface View{

        void showProgress(int resId);

        void dismissProgress();

        void enableCancelProgress(Disposable disposable);
    }

    interface Presenter<V extends IContract.View>{

        void attachView(V view);

        void detachView();

        void addSubscribe(Disposable subscription);
    }
}
