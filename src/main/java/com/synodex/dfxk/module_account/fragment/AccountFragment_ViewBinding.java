/*
 * Binds AccountFragment's view fields to the views in its layout and wires up two click handlers,
 * then releases both. The constructor looks up each id in the given root view and fails if a
 * required view is missing or has the wrong type. unbind nulls every field and detaches the
 * listeners. AccountFragment creates this binding through ButterKnife.bind in onCreateView and
 * releases it in onDestroyView.
 */
package com.synodex.dfxk.module_account.fragment;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.dfxk.R;
import com.synodex.dfxk.widget.CustomViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AccountFragment_ViewBinding implements Unbinder {
  private AccountFragment target;

  /**
   * Kept so that unbind can remove the listener set in the constructor.
   */
  private View consumeRecordView;

  private View outSearchView;

  public AccountFragment_ViewBinding(final AccountFragment target, View source) {
    this.target = target;

    View view;
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The consume-record text is bound as a field and also forwards taps to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_consume_record, "field 'tvConsumeRecord' and method 'onViewClicked'");
    target.tvConsumeRecord = Utils.castView(view, R.id.tv_consume_record, "field 'tvConsumeRecord'", TextView.class);
    consumeRecordView = view;
    // DebouncingOnClickListener ignores further taps until the current one has been dispatched, so
    // a quick double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.ivNoOrder = Utils.findRequiredViewAsType(source, R.id.iv_no_order, "field 'ivNoOrder'", ImageView.class);
    target.tvNoOrder = Utils.findRequiredViewAsType(source, R.id.tv_no_order, "field 'tvNoOrder'", TextView.class);
    target.tabContentStatus = Utils.findRequiredViewAsType(source, R.id.tab_content_status, "field 'tabContentStatus'", TabLayout.class);
    target.vpContentStatus = Utils.findRequiredViewAsType(source, R.id.vp_content_status, "field 'vpContentStatus'", CustomViewPager.class);
    view = Utils.findRequiredView(source, R.id.out_search_bt, "field 'outSearchBt' and method 'onClick'");
    target.outSearchBt = Utils.castView(view, R.id.out_search_bt, "field 'outSearchBt'", ImageView.class);
    outSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on, so onClick can switch on its id.
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AccountFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running on already cleared
    // state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed views.
    target.rlv = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvConsumeRecord = null;
    target.swipeRefreshLayout = null;
    target.ivNoOrder = null;
    target.tvNoOrder = null;
    target.tabContentStatus = null;
    target.vpContentStatus = null;
    target.outSearchBt = null;

    // Detaching the listeners removes the views' references back to the fragment held by the
    // anonymous handlers.
    consumeRecordView.setOnClickListener(null);
    consumeRecordView = null;
    outSearchView.setOnClickListener(null);
    outSearchView = null;
  }
}
