/*
 * Binds CardOrderActivity's view fields to views found by id and routes clicks on the search and
 * back buttons to its onClick; unbind reverses all of it. Lookups use the required-view helpers,
 * so a missing or wrongly typed view fails at bind time with the field named.
 */
package com.synodex.dfxk.module_card.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.dfxk.R;
import com.synodex.dfxk.widget.CustomViewPager;

public class CardOrderActivity_ViewBinding implements Unbinder {
  private CardOrderActivity target;

  private View searchBtView;
  private View ivBackView;

  @UiThread
  public CardOrderActivity_ViewBinding(CardOrderActivity target) {
    // With no explicit root view given, lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardOrderActivity_ViewBinding(CardOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tabContent = Utils.findRequiredViewAsType(source, R.id.tab_content, "field 'tabContent'", TabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", CustomViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_bt, "field 'searchBt' and method 'onClick'");
    target.searchBt = Utils.castView(view, R.id.search_bt, "field 'searchBt'", ImageView.class);
    // Kept so that unbind can clear this view's listener later.
    searchBtView = view;
    // DebouncingOnClickListener ignores a click that follows too quickly on the previous one, then
    // forwards the click to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardOrderActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabContent = null;
    target.vpContent = null;
    target.tvTitle = null;
    target.searchBt = null;
    target.ivBack = null;

    // Clearing the listeners drops the views' references to the activity.
    searchBtView.setOnClickListener(null);
    searchBtView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
