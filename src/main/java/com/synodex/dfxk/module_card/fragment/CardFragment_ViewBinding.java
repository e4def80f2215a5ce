/*
 * Binds CardFragment's view fields by id and routes clicks on the all-orders text to its onClick,
 * then undoes all of it in unbind. Each lookup is required, so a layout missing any of these ids
 * fails at bind time with an exception naming the field. unbind nulls the fields and the click
 * listener and can run only once.
 */
package com.synodex.dfxk.module_card.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.dfxk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CardFragment_ViewBinding implements Unbinder {
  private CardFragment target;

  /**
   * Keeps the all-orders view so unbind can remove the click listener set on it.
   */
  private View view2131296294;

  @UiThread
  public CardFragment_ViewBinding(final CardFragment target, View source) {
    this.target = target;

    View view;
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.all_orders_tv, "field 'allOrdersTv' and method 'onClick'");
    target.allOrdersTv = Utils.castView(view, R.id.all_orders_tv, "field 'allOrdersTv'", TextView.class);
    view2131296294 = view;
    // ButterKnife's debouncing listener ignores a tap that arrives before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivNoOrder = Utils.findRequiredViewAsType(source, R.id.iv_no_order, "field 'ivNoOrder'", ImageView.class);
    target.tvNoOrder = Utils.findRequiredViewAsType(source, R.id.tv_no_order, "field 'tvNoOrder'", TextView.class);
  }

  @Override
  public void unbind() {
    CardFragment target = this.target;
    // Because target is set to null just below, any second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.swipeRefreshLayout = null;
    target.allOrdersTv = null;
    target.ivNoOrder = null;
    target.tvNoOrder = null;

    view2131296294.setOnClickListener(null);
    view2131296294 = null;
  }
}
