/*
 * Binds PayValidateActivity's back button, title, card tail, remaining count and launch views to
 * its fields. Clicks on the back button and the launch text are sent to onViewClicked. unbind,
 * allowed once, clears those fields and detaches both listeners.
 */
package com.synodex.dfxk.module_business.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.dfxk.R;

public class PayValidateActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  private PayValidateActivity target;

  private View ivBackView;

  private View tvLaunchView;

  public PayValidateActivity_ViewBinding(PayValidateActivity target) {
    // Uses the decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PayValidateActivity_ViewBinding(final PayValidateActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not in the layout; the string names the field and method for that
    // message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBankTail = Utils.findRequiredViewAsType(source, R.id.tv_bank_tail, "field 'tvBankTail'", TextView.class);
    target.tvRemainCount = Utils.findRequiredViewAsType(source, R.id.tv_remain_count, "field 'tvRemainCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_launch, "field 'tvLaunch' and method 'onViewClicked'");
    target.tvLaunch = Utils.castView(view, R.id.tv_launch, "field 'tvLaunch'", TextView.class);
    tvLaunchView = view;
    // The debounce flag is shared, so a quick double tap on launch reaches onViewClicked once and
    // starts one validation request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayValidateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that later calls hit the guard.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvBankTail = null;
    target.tvRemainCount = null;
    target.tvLaunch = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvLaunchView.setOnClickListener(null);
    tvLaunchView = null;
  }
}
