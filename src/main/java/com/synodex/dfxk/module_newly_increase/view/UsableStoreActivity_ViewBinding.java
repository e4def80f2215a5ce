/*
 * Binds the views of UsableStoreActivity by id and later releases them. The constructor finds each
 * required view under a root view, casts it to its field's type and assigns it to the activity.
 * The back arrow also gets a debounced click handler that calls onViewClicked. unbind nulls every
 * bound field and detaches that handler, and it may run only once per binding.
 */
package com.synodex.dfxk.module_newly_increase.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.dfxk.R;

public class UsableStoreActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, which is how a second unbind call is detected.
   */
  private UsableStoreActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back arrow.
   */
  private View ivBackView;

  @UiThread
  public UsableStoreActivity_ViewBinding(UsableStoreActivity target) {
    // Uses the window's decor view as the root, so the lookups search the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UsableStoreActivity_ViewBinding(final UsableStoreActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception that is thrown if the id is not found or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has already handled,
    // so a double tap on back calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.switchChainStore = Utils.findRequiredViewAsType(source, R.id.switch_chain_store, "field \'switchChainStore\'", Switch.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    // The field is a plain View, so no cast is needed here.
    target.viewDivideLine = Utils.findRequiredView(source, R.id.view_divide_line, "field 'viewDivideLine'");
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsableStoreActivity target = this.target;
    // A second unbind fails at once instead of running the clearing steps again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.switchChainStore = null;
    target.rlv = null;
    target.tvConfirm = null;
    target.viewDivideLine = null;
    target.tvTips = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
