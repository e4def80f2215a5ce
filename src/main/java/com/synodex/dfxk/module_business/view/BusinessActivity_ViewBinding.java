/*
 * Connects the views of BusinessActivity's layout to its fields, and sends clicks on six of them
 * to its single onViewClicked method: the back control, the four step rows for base info, real
 * name, bank card and payment validation, and the commit text. The constructor looks up each id
 * under a root view, casts the view to the field's type and stores it on the target. Views that
 * take clicks are also kept in this binder so that unbind can detach their listeners. unbind may
 * be called at most once, and afterwards the target's view fields are null.
 */
package com.synodex.dfxk.module_business.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.dfxk.R;

public class BusinessActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private BusinessActivity target;

  /**
   * Kept only so unbind can remove the click listener; the target's own field is cleared
   * separately.
   */
  private View ivBackView;

  private View llBaseInfoView;

  private View llRealNameView;

  private View llBindBankView;

  private View llPayValidateView;

  private View tvCommitView;

  /**
   * Uses the activity's decor view as the search root, so the activity's content view must be set
   * before this runs or every lookup fails.
   */
  public BusinessActivity_ViewBinding(BusinessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessActivity_ViewBinding(final BusinessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source; the description string names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", TextView.class);
    ivBackView = view;
    // A shared debounce flag drops further clicks until the main thread has handled the current
    // one, so a quick double tap on any bound view calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call and are not kept in this
    // binder.
    target.ivBaseInfoDone = Utils.findRequiredViewAsType(source, R.id.iv_base_info_done, "field 'ivBaseInfoDone'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_base_info, "field 'llBaseInfo' and method 'onViewClicked'");
    target.llBaseInfo = Utils.castView(view, R.id.ll_base_info, "field 'llBaseInfo'", LinearLayout.class);
    llBaseInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBaseInfoDo = Utils.findRequiredViewAsType(source, R.id.tv_base_info_do, "field 'tvBaseInfoDo'", TextView.class);
    target.ivRealNameDone = Utils.findRequiredViewAsType(source, R.id.iv_real_name_done, "field 'ivRealNameDone'", ImageView.class);
    target.tvRealNameDo = Utils.findRequiredViewAsType(source, R.id.tv_real_name_do, "field 'tvRealNameDo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_real_name, "field 'llRealName' and method 'onViewClicked'");
    target.llRealName = Utils.castView(view, R.id.ll_real_name, "field 'llRealName'", LinearLayout.class);
    llRealNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBindBankDone = Utils.findRequiredViewAsType(source, R.id.iv_bind_bank_done, "field 'ivBindBankDone'", ImageView.class);
    target.tvBindBankDo = Utils.findRequiredViewAsType(source, R.id.tv_bind_bank_do, "field 'tvBindBankDo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bind_bank, "field 'llBindBank' and method 'onViewClicked'");
    target.llBindBank = Utils.castView(view, R.id.ll_bind_bank, "field 'llBindBank'", LinearLayout.class);
    llBindBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPayValidateDone = Utils.findRequiredViewAsType(source, R.id.iv_pay_validate_done, "field 'ivPayValidateDone'", ImageView.class);
    target.tvPayValidateDo = Utils.findRequiredViewAsType(source, R.id.tv_pay_validate_do, "field 'tvPayValidateDo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pay_validate, "field 'llPayValidate' and method 'onViewClicked'");
    target.llPayValidate = Utils.castView(view, R.id.ll_pay_validate, "field 'llPayValidate'", LinearLayout.class);
    llPayValidateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fourText = Utils.findRequiredViewAsType(source, R.id.fourText, "field 'fourText'", TextView.class);
  }

  /**
   * Clears the target's fields and detaches the listeners so the views no longer reference the
   * activity; a second call throws IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    BusinessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work so the guard above fails on any later call, while the
    // work below uses the local copy.
    this.target = null;

    target.ivBack = null;
    target.ivBaseInfoDone = null;
    target.llBaseInfo = null;
    target.tvTitle = null;
    target.tvBaseInfoDo = null;
    target.ivRealNameDone = null;
    target.tvRealNameDo = null;
    target.llRealName = null;
    target.ivBindBankDone = null;
    target.tvBindBankDo = null;
    target.llBindBank = null;
    target.ivPayValidateDone = null;
    target.tvPayValidateDo = null;
    target.llPayValidate = null;
    target.tvCommit = null;
    target.fourText = null;

    // Removing each listener drops the anonymous listener object, which captures target, from its
    // view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llBaseInfoView.setOnClickListener(null);
    llBaseInfoView = null;
    llRealNameView.setOnClickListener(null);
    llRealNameView = null;
    llBindBankView.setOnClickListener(null);
    llBindBankView = null;
    llPayValidateView.setOnClickListener(null);
    llPayValidateView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
