/*
 * Binds TotalFragment's list, refresh layout and empty-state views by id, with no click handling,
 * and clears them in unbind. Each lookup is required, so a layout lacking one of these ids fails
 * when binding with an exception naming the field. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.synodex.dfxk.module_card.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.dfxk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TotalFragment_ViewBinding implements Unbinder {
  private TotalFragment target;

  @UiThread
  public TotalFragment_ViewBinding(TotalFragment target, View source) {
    this.target = target;

    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.ivNoOrder = Utils.findRequiredViewAsType(source, R.id.iv_no_order, "field 'ivNoOrder'", ImageView.class);
    target.tvNoOrder = Utils.findRequiredViewAsType(source, R.id.tv_no_order, "field 'tvNoOrder'", TextView.class);
  }

  @Override
  public void unbind() {
    TotalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the refresh layout lets TotalFragment's orderList skip its spinner calls once the
    // view is gone.
    target.rlv = null;
    target.swipeRefreshLayout = null;
    target.ivNoOrder = null;
    target.tvNoOrder = null;
  }
}
