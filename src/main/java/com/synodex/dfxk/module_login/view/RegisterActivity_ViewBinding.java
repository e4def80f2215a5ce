/*
 * Finds RegisterActivity's seven views in a root view and stores them into its fields. The back
 * icon, the SMS code button and the register button each get a debounced click listener that calls
 * onViewClicked, where the view id picks the action. The three clickable views are also kept here,
 * so unbind can remove their listeners after it clears the activity's fields.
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

public class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;

    private View ivBackView;
    private View tvSmsCodeView;
    private View tvRegistView;

    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // Uses the decor view as the lookup root, so the layout must already be set on the window.
        this(target, target.getWindow().getDecorView());
    }

    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming this field and method, if the id is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The listener forwards the clicked view, so onViewClicked can branch on its id; repeated
        // taps in quick succession are dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Views without listeners are found and type-checked in a single call.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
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
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_regist, "field 'tvRegist' and method 'onViewClicked'");
        target.tvRegist = Utils.castView(view, R.id.tv_regist, "field 'tvRegist'", TextView.class);
        tvRegistView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // target is cleared before the fields, so a second unbind throws at once instead of
        // repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.etPhone = null;
        target.etSmsCode = null;
        target.tvSmsCode = null;
        target.etPwd = null;
        target.tvRegist = null;

        // Listeners are removed through the saved views, because the activity's fields were nulled
        // above.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvSmsCodeView.setOnClickListener(null);
        tvSmsCodeView = null;
        tvRegistView.setOnClickListener(null);
        tvRegistView = null;
    }
}
