/*
 * Sets the fragment's five view fields from the inflated layout by resource id and clears them
 * again on unbind. ButterKnife builds it from bind, and the instance returned is the unbinder the
 * fragment keeps.
 */
package com.synodex.dfxk.module_transform.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.dfxk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MsgDefaultFragment_ViewBinding implements Unbinder {
  private MsgDefaultFragment target;

  public MsgDefaultFragment_ViewBinding(MsgDefaultFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type raises an error whose
    // message uses the given field text.
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.ivNoOrder = Utils.findRequiredViewAsType(source, R.id.iv_no_order, "field 'ivNoOrder'", ImageView.class);
    target.tvNoOrder = Utils.findRequiredViewAsType(source, R.id.tv_no_order, "field 'tvNoOrder'", TextView.class);
  }

  @Override
  public void unbind() {
    MsgDefaultFragment target = this.target;
    // target doubles as the bound flag; clearing it first makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;
    target.swipeRefreshLayout = null;
    target.tvTips = null;
    target.ivNoOrder = null;
    target.tvNoOrder = null;
  }
}
