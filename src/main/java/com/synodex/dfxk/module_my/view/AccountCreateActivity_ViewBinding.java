/*
 * Wires AccountCreateActivity's fields to views in its layout and routes clicks on the back icon,
 * the job row and the save button to its onViewClicked. The constructor looks up every view under
 * the given root and fails if one is missing. unbind reverses this by nulling the activity's
 * fields and detaching the three click listeners, and it may run only once.
 */
package com.synodex.dfxk.module_my.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.dfxk.R;

public class AccountCreateActivity_ViewBinding implements Unbinder {
  private AccountCreateActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * fields are nulled.
   */
  private View ivBackView;

  private View llJobView;

  private View tvSaveView;

  public AccountCreateActivity_ViewBinding(AccountCreateActivity target) {
    // With no explicit root, the window's decor view is searched, which covers the whole content
    // of the activity.
    this(target, target.getWindow().getDecorView());
  }

  public AccountCreateActivity_ViewBinding(final AccountCreateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent, naming the field and
    // method in its message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops clicks that arrive before an earlier click has been
    // processed, and this holds across all such listeners, not just this view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etLoginName = Utils.findRequiredViewAsType(source, R.id.et_login_name, "field 'etLoginName'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_job, "field 'llJob' and method 'onViewClicked'");
    target.llJob = Utils.castView(view, R.id.ll_job, "field 'llJob'", LinearLayout.class);
    llJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.switchUse = Utils.findRequiredViewAsType(source, R.id.switch_use, "field 'switchUse'", Switch.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLoginName = Utils.findRequiredViewAsType(source, R.id.ll_login_name, "field 'llLoginName'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AccountCreateActivity target = this.target;
    // A second unbind finds target null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etLoginName = null;
    target.etPwd = null;
    target.etNickname = null;
    target.tvJob = null;
    target.llJob = null;
    target.switchUse = null;
    target.tvSave = null;
    target.llLoginName = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llJobView.setOnClickListener(null);
    llJobView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
