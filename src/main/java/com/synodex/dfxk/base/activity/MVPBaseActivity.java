/*
 * Adds a presenter and a loading dialog to BaseActivity. initView, which BaseActivity.onCreate
 * calls before initData, creates the presenter once and attaches this view, and onDestroy detaches
 * it. The dialog is built on the first showProgress and reused afterwards, and it can be made
 * cancellable so that cancelling it disposes the running request.
 */
package com.synodex.dfxk.base.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import com.synodex.dfxk.base.contract.IContract;
import com.synodex.dfxk.widget.XTip;
import com.synodex.dfxk.widget.XTipDialog;

import io.reactivex.disposables.Disposable;

public abstract class MVPBaseActivity<P extends IContract.Presenter> extends BaseActivity implements IContract.View {

    protected P mPresenter;
    private InputMethodManager inputMethodManager;
    private XTipDialog mLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // mPresenter is only set here, so a subclass that overrides initView must call super or
        // the presenter stays null.
        if(mPresenter == null){
            mPresenter = createPresenter();
            mPresenter.attachView(this);
        }else{
            mPresenter.attachView(this);
        }
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    protected abstract P createPresenter();

    /**
     * Reached only when no view consumed the touch; it hides the keyboard for whichever view has
     * focus and then consumes the event.
     */
    @Override//点击空白处隐藏键盘
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached, which clears its subscriptions, before super hands the
        // activity to ActivityManager.
        if(mPresenter != null){
            mPresenter.detachView();
            mPresenter = null;
        }
        super.onDestroy();
    }

    @Override
    public void showProgress(int resId) {
        // The text comes from resId only when the dialog is first built; later calls re-show the
        // same dialog with its original text.
        if (mLoading == null) {
            mLoading = XTip.loading(this, getString(resId), true);
        } else if (!mLoading.isShowing()) {
            mLoading.show();
        }
    }

    @Override
    public void dismissProgress() {
        // mLoading is kept, so the next showProgress re-shows this dialog instead of building a
        // new one.
        XTip.dismiss(mLoading);
    }

    @Override
    public void enableCancelProgress(final Disposable disposable) {
        if(mLoading != null){
            mLoading.setCancelable(true);
            // Cancelling the dialog disposes the request tied to it, unless that request is
            // already disposed.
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
}
