/*
 * Connects LoginActivity's view fields to the views in its layout and wires up click handling. The
 * constructor finds each required view by id under the given root, casts it to the field's type
 * and writes it into the activity. tv_login, register and forget_pwd get debounced listeners that
 * forward to onViewClicked. Those three views are also kept here so unbind can remove their
 * listeners. unbind clears everything and may run only once.
 */
package com.synodex.dfxk.module_login.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.dfxk.R;
import com.synodex.dfxk.widget.ClearEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, and this null is also the marker that bindings have already been cleared.
   */
  private LoginActivity target;

  /**
   * The three clickable views are stored only so unbind can detach their listeners.
   */
  private View view2131296893;

  private View view2131296699;

  private View view2131296412;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The default root is the window's decor view, so the activity's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing. The description text names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view2131296893 = view;
    // The debouncing listener drops clicks that come in quick succession, so a fast double tap on
    // login sends at most one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    // Kept as a plain View because only its background colour is changed, so no cast is needed.
    target.vPhoneLine = Utils.findRequiredView(source, R.id.v_phone_line, "field 'vPhoneLine'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    target.llProtocol = Utils.findRequiredViewAsType(source, R.id.ll_protocol, "field 'llProtocol'", LinearLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.ivSonPwd = Utils.findRequiredViewAsType(source, R.id.iv_son_pwd, "field 'ivSonPwd'", ImageView.class);
    target.etSonPwd = Utils.findRequiredViewAsType(source, R.id.et_son_pwd, "field 'etSonPwd'", ClearEditText.class);
    target.vSonPwdLine = Utils.findRequiredView(source, R.id.v_son_pwd_line, "field 'vSonPwdLine'");
    view = Utils.findRequiredView(source, R.id.register, "field 'register' and method 'onViewClicked'");
    target.register = Utils.castView(view, R.id.register, "field 'register'", TextView.class);
    view2131296699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.gesture = Utils.findRequiredViewAsType(source, R.id.gesture, "field 'gesture'", TextView.class);
    view = Utils.findRequiredView(source, R.id.forget_pwd, "field 'forgetPwd' and method 'onViewClicked'");
    target.forgetPwd = Utils.castView(view, R.id.forget_pwd, "field 'forgetPwd'", TextView.class);
    view2131296412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of quietly nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLogin = null;
    target.etPhone = null;
    target.ivPhone = null;
    target.vPhoneLine = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvProtocol = null;
    target.llProtocol = null;
    target.ivLogo = null;
    target.ivSonPwd = null;
    target.etSonPwd = null;
    target.vSonPwdLine = null;
    target.register = null;
    target.gesture = null;
    target.forgetPwd = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    view2131296893.setOnClickListener(null);
    view2131296893 = null;
    view2131296699.setOnClickListener(null);
    view2131296699 = null;
    view2131296412.setOnClickListener(null);
    view2131296412 = null;
  }
}
