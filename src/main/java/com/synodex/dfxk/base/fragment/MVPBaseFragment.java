/*
 * Fragment counterpart of MVPBaseActivity: initView creates the presenter once and attaches this
 * fragment, and onDestroyView detaches and drops it, so the presenter follows the fragment's view
 * rather than the fragment itself. The loading dialog is built on the host activity and released
 * when dismissed.
 */
package com.synodex.dfxk.base.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;

import com.synodex.dfxk.base.contract.IContract;
import com.synodex.dfxk.widget.XTip;
import com.synodex.dfxk.widget.XTipDialog;

import io.reactivex.disposables.Disposable;

public abstract class MVPBaseFragment<P extends IContract.Presenter> extends BaseFragment implements IContract.View {

    protected P mPresenter;
    private XTipDialog mLoading;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void initView() {
        if(mPresenter == null){
            mPresenter = createPresenter();
            mPresenter.attachView(this);
        }else{
            mPresenter.attachView(this);
        }
    }

    @Override
    public void onDestroyView() {
        if(mPresenter != null){
            mPresenter.detachView();
            mPresenter = null;
        }
        super.onDestroyView();
    }

    @Override
    public void showProgress(int resId) {
        FragmentActivity fa = getActivity();
        // With no host activity, no dialog is built or shown.
        if(fa != null){
            if (mLoading == null) {
                mLoading = XTip.loading(fa, getString(resId), false);
            } else if (!mLoading.isShowing()) {
                mLoading.show();
            }
        }
    }

    @Override
    public void dismissProgress() {
        // Nulling mLoading means the next showProgress builds a fresh dialog that picks up the new
        // resId text.
        if(mLoading != null){
            mLoading.dismiss();
            mLoading = null;
        }
    }

    @Override
    public void enableCancelProgress(final Disposable disposable) {
        if(mLoading != null){
            mLoading.setCancelable(true);
            // As in the activity, cancelling disposes the request unless it is already disposed.
            mLoading.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    if(disposable != null && !disposable.isDisposed()){
                        disposable.dispose();
                    }
                }
            });
        }
    }

    protected abstract P createPresenter();
}
