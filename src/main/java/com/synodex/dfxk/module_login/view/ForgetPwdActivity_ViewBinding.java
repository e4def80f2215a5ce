/*
 * Binds ForgetPwdActivity's view fields to views found by id under a root view. It wires the back,
 * SMS-code and reset-password views so their clicks call target.onViewClicked. unbind clears every
 * bound field and listener, and may be called only once.
 */
package com.synodex.dfxk.module_login.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.dfxk.R;
import com.synodex.dfxk.widget.ClearEditText;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private ForgetPwdActivity target;

    /**
     * Kept only so that unbind can detach the click listeners from these three views.
     */
    private View ivBackView;
    private View tvSmsCodeView;
    private View tvResetPwdView;

    public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // or the required-view lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
        this.target = target;

        View view;
        // The description string appears in the exception thrown when the id is not found under
        // source.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener drops a click that arrives before it has re-enabled itself, so a
        // fast double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
        // Divider lines are bound as plain View without a cast because the target fields are
        // declared as View.
        target.vPhoneLine = Utils.findRequiredView(source, R.id.v_phone_line, "field 'vPhoneLine'");
        target.ivSmsCode = Utils.findRequiredViewAsType(source, R.id.iv_sms_code, "field 'ivSmsCode'", ImageView.class);
        target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_sms_code, "field 'tvSmsCode' and method 'onViewClicked'");
        target.tvSmsCode = Utils.castView(view, R.id.tv_sms_code, "field 'tvSmsCode'", TextView.class);
        tvSmsCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.vSmsCodeLine = Utils.findRequiredView(source, R.id.v_sms_code_line, "field 'vSmsCodeLine'");
        target.ivPwd = Utils.findRequiredViewAsType(source, R.id.iv_pwd, "field 'ivPwd'", ImageView.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", ClearEditText.class);
        target.vPwdLine = Utils.findRequiredView(source, R.id.v_pwd_line, "field 'vPwdLine'");
        target.ivPwdConfirm = Utils.findRequiredViewAsType(source, R.id.iv_pwd_confirm, "field 'ivPwdConfirm'", ImageView.class);
        target.etPwdConfirm = Utils.findRequiredViewAsType(source, R.id.et_pwd_confirm, "field 'etPwdConfirm'", ClearEditText.class);
        target.vPwdConfirmLine = Utils.findRequiredView(source, R.id.v_pwd_confirm_line, "field 'vPwdConfirmLine'");
        view = Utils.findRequiredView(source, R.id.tv_reset_pwd, "field 'tvResetPwd' and method 'onViewClicked'");
        target.tvResetPwd = Utils.castView(view, R.id.tv_reset_pwd, "field 'tvResetPwd'", TextView.class);
        tvResetPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ForgetPwdActivity target = this.target;
        // A repeated unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.ivPhone = null;
        target.etPhone = null;
        target.vPhoneLine = null;
        target.ivSmsCode = null;
        target.etSmsCode = null;
        target.tvSmsCode = null;
        target.vSmsCodeLine = null;
        target.ivPwd = null;
        target.etPwd = null;
        target.vPwdLine = null;
        target.ivPwdConfirm = null;
        target.etPwdConfirm = null;
        target.vPwdConfirmLine = null;
        target.tvResetPwd = null;

        // The anonymous listeners capture target, so removing them stops the views from holding
        // the activity after unbind.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvSmsCodeView.setOnClickListener(null);
        tvSmsCodeView = null;
        tvResetPwdView.setOnClickListener(null);
        tvResetPwdView = null;
    }
}
