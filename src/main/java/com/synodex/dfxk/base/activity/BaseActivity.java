/*
 * Base for the app's screens: onCreate registers the activity with ActivityManager, locks it to
 * portrait, inflates the subclass layout, binds views and styles the status bar, then calls
 * initView and initData in that order. A touch-down outside a focused EditText hides the soft
 * keyboard, and onDestroy hands the activity back to ActivityManager.finishActivity.
 */
package com.synodex.dfxk.base.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.synodex.dfxk.manager.ActivityManager;
import com.synodex.dfxk.utils.StatusBarUtil;

public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;
    private InputMethodManager inputMethodManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the early finish below, so an instance closed there still passes
        // through onDestroy's finishActivity.
        ActivityManager.getInstance().addActivity(this);
        // An intent carrying FLAG_ACTIVITY_BROUGHT_TO_FRONT closes this new instance at once,
        // before any layout is set or any subclass hook runs.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        if (!AllowScreenOrientationHorizon()){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        mContext  = this;
        // The layout must be set before ButterKnife.bind, which looks up the annotated views
        // inside it.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // initView runs before initData, so data loading can rely on whatever initView prepared.
        initView();
        initData();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    /**
     * @return true允许横屏，反之
     */
    private boolean AllowScreenOrientationHorizon() {
        // Always false, so onCreate holds every subclass in portrait.
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, and the event still goes to super, so the tapped view
        // receives it as usual.
        if(ev.getAction() == MotionEvent.ACTION_DOWN){
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }
    
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] l = { 0, 0 };
            v.getLocationInWindow(l);
            int left = l[0],
                top = l[1],
                bottom = top + v.getHeight(),
                right = left + v.getWidth();
            // Bounds are strict: an EditText at window position left 100, top 200, sized 300 by
            // 50, spans x 100 to 400 and y 200 to 250; a tap at (150, 220) keeps the keyboard,
            // while one at (150, 300), or exactly at x = 100, hides it.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }
    
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().finishActivity(this);
    }
}
