/*
 * Wires MemberCardFragment's views from a root view: the list, the add button and the refresh
 * layout are found by id and stored in the fragment's fields. The button's debounced click calls
 * onViewClicked and then onClick. unbind nulls those fields and detaches the listener, and a
 * second call throws IllegalStateException.
 */
package com.synodex.dfxk.module_newly_increase.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.dfxk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MemberCardFragment_ViewBinding implements Unbinder {
  private MemberCardFragment target;

  /**
   * Keeps the add button so unbind can remove its listener after the fragment's field is cleared.
   */
  private View view2131296469;

  public MemberCardFragment_ViewBinding(final MemberCardFragment target, View source) {
    this.target = target;

    View view;
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    // Each required lookup throws if its id is missing from the layout, so the layout must keep
    // all three ids.
    view = Utils.findRequiredView(source, R.id.iv_increase,
        "field 'ivIncrease', method 'onViewClicked', and method 'onClick'");
    target.ivIncrease = Utils.castView(view, R.id.iv_increase, "field 'ivIncrease'", ImageView.class);
    view2131296469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
        target.onClick(clicked);
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MemberCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;
    target.ivIncrease = null;
    target.swipeRefreshLayout = null;

    view2131296469.setOnClickListener(null);
    view2131296469 = null;
  }
}
