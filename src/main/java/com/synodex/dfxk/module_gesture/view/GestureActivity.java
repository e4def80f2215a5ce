/*
 * Screen that sets a gesture password by having the user draw the same pattern twice. initData
 * builds a GestureContentView inside the bound container and hands it a GesturePwdCallBack. Each
 * finished drawing arrives in onGestureCodeInput, which uses mIsFirstInput and mFirstPassword to
 * tell the first drawing from the confirming one. The first valid pattern is shown on the
 * LockIndicator, and a matching second pattern ends in setPassword.
 */
package com.synodex.dfxk.module_gesture.view;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synodex.dfxk.R;
import com.synodex.dfxk.base.activity.MVPBaseActivity;
import com.synodex.dfxk.module_gesture.contract.GestureContract;
import com.synodex.dfxk.module_gesture.presenter.GesturePresenter;
import com.synodex.dfxk.module_gesture.widget.GestureContentView;
import com.synodex.dfxk.module_gesture.widget.GestureDrawline;
import com.synodex.dfxk.module_gesture.widget.LockIndicator;
import com.synodex.dfxk.utils.ToastUtils;

public class GestureActivity extends MVPBaseActivity<GesturePresenter> implements GestureContract.View {


    /**
     * These views are package-private so GestureActivity_ViewBinding can assign them directly, and
     * they stay null until binding has run.
     */
    TextView textTip;
    LinearLayout gestureTipLayout;
    FrameLayout gestureContainer;
    TextView textReset;
    LockIndicator lockIndicator;
    /**
     * Stays true until a first pattern of at least 4 points is accepted, so a too-short first
     * drawing makes the user retry the first step.
     */
    private boolean mIsFirstInput = true;
    /**
     * Pattern string from the accepted first drawing, compared with equals against the confirming
     * drawing.
     */
    private String mFirstPassword = null;

    private GestureContentView mGestureContentView;
    private boolean remoteLogin = false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_gesture;
    }

    @Override
    protected GesturePresenter createPresenter() {
        return new GesturePresenter();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected void initData() {
        initBaseView();
    }


    /**
     * Relies on gestureContainer and lockIndicator already being bound, and the empty code clears
     * the indicator's path.
     */
    private void initBaseView() {
        mGestureContentView = new GestureContentView(this, false, "", new GesturePwdCallBack());
        mGestureContentView.setParentView(gestureContainer);
        updateCodeList("");
    }

    private void setPassword(String password) {
        ToastUtils.show(this,"设置手势密码成功");
    }

    private class GesturePwdCallBack implements GestureDrawline.GestureCallBack {

        @Override
        public void onGestureCodeInput(String inputCode) {
            if (mIsFirstInput) {
                // A short first drawing returns early, before mIsFirstInput is cleared below.
                if (!isInputPassValidate(inputCode)) {
                    textTip.setText(Html.fromHtml("<font color='#c70c1e'>最少连接4个点, 请重新输入</font>"));
                    mGestureContentView.clearDrawlineState(0);
                    return;
                }

                mFirstPassword = inputCode;
                updateCodeList(inputCode);
                mGestureContentView.clearDrawlineState(0);
                textTip.setText("请再次绘制锁屏密码");
                textReset.setText("重新设置手势密码");
                lockIndicator.setVisibility(View.VISIBLE);
            } else {
                // A mismatch leaves mFirstPassword unchanged, so if the first drawing is "1235"
                // and the second is "1234", the tip shakes and the next drawing is again compared
                // with "1235".
                if (inputCode.equals(mFirstPassword)) {
                    mGestureContentView.clearDrawlineState(0);
                    // Any exception from setPassword is printed and swallowed, so mIsFirstInput is
                    // still cleared below.
                    try {
                        setPassword(inputCode);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Unlike the other branches, the mismatch path shakes the tip and passes 1000
                    // rather than 0 to clearDrawlineState.
                    textTip.setText(Html.fromHtml("<font color='#c70c1e'>与上一次绘制不一致，请重新绘制</font>"));
                    // 左右移动动画
                    Animation shakeAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
                    textTip.startAnimation(shakeAnim);
                    mGestureContentView.clearDrawlineState(1000);
                }
            }
            // Reached after an accepted first drawing and after every second drawing, whether it
            // matches or not.
            mIsFirstInput = false;
        }

        @Override
        public void checkedSuccess() {

        }

        @Override
        public void checkedFail() {
        }
    }


    /**
     * 更新已经选中的图案
     */
    private void updateCodeList(String inputCode) {
        lockIndicator.setPath(inputCode);
    }

    /**
     * Needs a non-null pattern string of at least 4 characters: "123" fails and "1234" passes, and
     * TextUtils.isEmpty also covers null.
     */
    private boolean isInputPassValidate(String inputPassword) {
        if (TextUtils.isEmpty(inputPassword) || inputPassword.length() < 4)
            return false;
        return true;
    }

    public void onViewClicked(View view) {
        view.getId();
    }

}
