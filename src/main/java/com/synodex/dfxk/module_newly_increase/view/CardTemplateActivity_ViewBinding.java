/*
 * Looks up the card template screen's back button, title, list and confirm button in the given
 * view tree and stores them in the activity's fields. Back and confirm each get their own
 * debouncing listener, and both pass the clicked view to onViewClicked(View), so the activity
 * tells the two apart by that view. unbind reverses this: it nulls the four fields and detaches
 * both listeners, and it may run only once per binding.
 */
package com.synodex.dfxk.module_newly_increase.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.dfxk.R;

public class CardTemplateActivity_ViewBinding implements Unbinder {
  private CardTemplateActivity target;

  private View ivBackView;

  private View tvConfirmView;

  @UiThread
  public CardTemplateActivity_ViewBinding(CardTemplateActivity target) {
    // Uses the window's decor view as the search root, so this constructor finds the views only
    // after the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardTemplateActivity_ViewBinding(final CardTemplateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the tree, and castView then throws if the
    // view is not an ImageView, so a layout mismatch fails here rather than on first use.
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
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardTemplateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means a second unbind hits the null check above and
    // throws.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rlv = null;
    target.tvConfirm = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous classes that captured target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
