/*
 * Connects BypassAccountActivity's back icon, title, list and create button to views under the
 * given root, and sends clicks on the back icon and create button to its onViewClicked. unbind
 * clears those fields and both listeners, and throws if called a second time.
 */
package com.synodex.dfxk.module_my.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.dfxk.R;

public class BypassAccountActivity_ViewBinding implements Unbinder {
  private BypassAccountActivity target;

  /**
   * Stored so unbind can detach the click listeners once the target's fields are cleared.
   */
  private View ivBackView;

  private View tvCreateView;

  public BypassAccountActivity_ViewBinding(BypassAccountActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public BypassAccountActivity_ViewBinding(final BypassAccountActivity target, View source) {
    this.target = target;

    View view;
    // A missing view id makes findRequiredView throw IllegalStateException during binding.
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
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onViewClicked'");
    target.tvCreate = Utils.castView(view, R.id.tv_create, "field 'tvCreate'", TextView.class);
    tvCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BypassAccountActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rlv = null;
    target.tvCreate = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCreateView.setOnClickListener(null);
    tvCreateView = null;
  }
}
