/*
 * Binds ConsumerFragment's list, refresh layout and empty-state image and text fields to views in
 * the inflated layout, then clears them on unbind so the fragment can tell when its view is gone.
 */
package com.synodex.dfxk.module_account.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.dfxk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ConsumerFragment_ViewBinding implements Unbinder {
  private ConsumerFragment target;

  @UiThread
  public ConsumerFragment_ViewBinding(ConsumerFragment target, View source) {
    this.target = target;

    // If an id is missing or holds a view of another type, ButterKnife throws here rather than
    // leaving the field null.
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.ivNoOrder = Utils.findRequiredViewAsType(source, R.id.iv_no_order, "field 'ivNoOrder'", ImageView.class);
    target.tvNoOrder = Utils.findRequiredViewAsType(source, R.id.tv_no_order, "field 'tvNoOrder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsumerFragment target = this.target;
    // A second unbind throws, so each binding may be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment's null check on swipeRefreshLayout detect replies that
    // arrive after the view was destroyed.
    target.rlv = null;
    target.swipeRefreshLayout = null;
    target.ivNoOrder = null;
    target.tvNoOrder = null;
  }
}
