/*
 * Wires RefundActivity's layout views into the activity's fields and hooks the back arrow to its
 * click handler; unbind later reverses every assignment. The constructor must run after the layout
 * is set, because each lookup fails when a view id is absent. Only the back arrow gets a listener,
 * so the other views here are bound as fields alone.
 */
package com.synodex.dfxk.module_message.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.dfxk.R;

/**
 * Binds the views of RefundActivity. The back arrow routes to onViewClicked.
 */
public class RefundActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. Unbind sets it to null, and that null also marks that the bindings were
   * already cleared.
   */
  private RefundActivity target;

  /**
   * Kept only so unbind can remove the back arrow's listener.
   */
  private View ivBackView;

  public RefundActivity_ViewBinding(RefundActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RefundActivity_ViewBinding(final RefundActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is missing, instead of returning
    // null.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivWxHead = Utils.findRequiredViewAsType(source, R.id.iv_wx_head, "field 'ivWxHead'", ImageView.class);
    target.tvWxNickname = Utils.findRequiredViewAsType(source, R.id.tv_wx_nickname, "field 'tvWxNickname'", TextView.class);
    target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
    target.tvAlreadyAmount = Utils.findRequiredViewAsType(source, R.id.tv_already_amount, "field 'tvAlreadyAmount'", TextView.class);
    target.tvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'tvRefundAmount'", TextView.class);
    target.tvRefuse = Utils.findRequiredViewAsType(source, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    target.ivModify = Utils.findRequiredViewAsType(source, R.id.iv_modify, "field 'ivModify'", ImageView.class);
    target.tvApplyAmount = Utils.findRequiredViewAsType(source, R.id.tv_apply_amount, "field 'tvApplyAmount'", TextView.class);
    target.tvApplyDate = Utils.findRequiredViewAsType(source, R.id.tv_apply_date, "field 'tvApplyDate'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    RefundActivity target = this.target;
    // A second unbind is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivWxHead = null;
    target.tvWxNickname = null;
    target.tvPayAmount = null;
    target.tvAlreadyAmount = null;
    target.tvRefundAmount = null;
    target.tvRefuse = null;
    target.ivModify = null;
    target.tvApplyAmount = null;
    target.tvApplyDate = null;
    target.tvConfirm = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
