/*
 * Binds OrderSearchActivity's views by finding them in a root view and storing them into the
 * activity's fields. Clicks on the search button and on the cancel text go to the activity's
 * onClick. The two clickable views are also kept here, so unbind can remove their listeners after
 * it nulls the activity's fields. unbind may run only once.
 */
package com.synodex.dfxk.module_card.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.dfxk.R;
import com.synodex.dfxk.widget.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderSearchActivity_ViewBinding implements Unbinder {
  private OrderSearchActivity target;

  private View orderSearchBtView;
  private View orderTvCancelView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be set
   * when this runs.
   */
  public OrderSearchActivity_ViewBinding(OrderSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderSearchActivity_ViewBinding(final OrderSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the quoted description names the field and
    // method in that error. The view is found once and then cast, because it both fills a field
    // and gets a listener.
    view = Utils.findRequiredView(source, R.id.order_search_bt, "field 'orderSearchBt' and method 'onClick'");
    target.orderSearchBt = Utils.castView(view, R.id.order_search_bt, "field 'orderSearchBt'", ImageView.class);
    orderSearchBtView = view;
    // ButterKnife's debouncing listener drops repeated taps that arrive in quick succession. It
    // forwards the clicked view to target.onClick, which can tell the two buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.orderEdit = Utils.findRequiredViewAsType(source, R.id.order_edit, "field 'orderEdit'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.order_tv_cancel, "field 'orderTvCancel' and method 'onClick'");
    target.orderTvCancel = Utils.castView(view, R.id.order_tv_cancel, "field 'orderTvCancel'", TextView.class);
    orderTvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.orderRecycle = Utils.findRequiredViewAsType(source, R.id.order_recycle, "field 'orderRecycle'", RecyclerView.class);
    target.flOrderEmpty = Utils.findRequiredViewAsType(source, R.id.fl_order_empty, "field 'flOrderEmpty'", FrameLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderSearchActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderSearchBt = null;
    target.orderEdit = null;
    target.orderTvCancel = null;
    target.orderRecycle = null;
    target.flOrderEmpty = null;
    target.swipeRefreshLayout = null;

    orderSearchBtView.setOnClickListener(null);
    orderSearchBtView = null;
    orderTvCancelView.setOnClickListener(null);
    orderTvCancelView = null;
  }
}
