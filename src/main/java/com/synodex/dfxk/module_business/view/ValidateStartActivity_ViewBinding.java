/*
 * Binds ValidateStartActivity's back button, title, card tail, remaining count, amount input and
 * commit text to its fields. Clicks on back and commit are sent to onViewClicked. unbind may run
 * once; it clears the fields and detaches both listeners.
 */
package com.synodex.dfxk.module_business.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.dfxk.R;

public class ValidateStartActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind and null afterwards, so a second unbind throws.
   */
  private ValidateStartActivity target;

  private View ivBackView;

  private View tvCommitView;

  public ValidateStartActivity_ViewBinding(ValidateStartActivity target) {
    // The decor view is the lookup root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ValidateStartActivity_ViewBinding(final ValidateStartActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the string names the field and method.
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
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    // Debouncing drops a second tap that comes before the first is handled, so one double tap on
    // commit submits the amount once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Removing the listeners drops their captured reference to target from the views.
   */
  @Override
  public void unbind() {
    ValidateStartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work so the guard above rejects any later call.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvBankTail = null;
    target.tvRemainCount = null;
    target.etAmount = null;
    target.tvCommit = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
