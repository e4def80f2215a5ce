/*
 * Binds JobChooseActivity's back arrow, title and list into its fields, and sends both the back
 * arrow and the confirm button to onViewClicked. unbind undoes all of it in one call.
 */
package com.synodex.dfxk.module_my.view;

import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.dfxk.R;

/**
 * Binds the views and click handlers of JobChooseActivity. Back and confirm route to onViewClicked.
 */
public class JobChooseActivity_ViewBinding implements Unbinder {
  private JobChooseActivity target;

  /**
   * These two views are held only so unbind can detach their listeners.
   */
  private View ivBackView;
  private View tvConfirmView;

  public JobChooseActivity_ViewBinding(JobChooseActivity target) {
    // Searches from the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public JobChooseActivity_ViewBinding(final JobChooseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    // Confirm is bound for its click alone: the activity gets no field for it, which is why its
    // view is kept here.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
    // Both listeners call the same onViewClicked, which tells the buttons apart by view id.
    // Calling unbind twice throws.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    JobChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rlv = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
