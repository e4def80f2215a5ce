/*
 * Binds StoreManagerActivity's header, shop summary and owner details into its fields, and routes
 * the back arrow plus the label, shop and promotion rows to onViewClicked. Views without a
 * listener (title, shop image and name, user name and phone, bank text, quit) are fields only.
 * unbind nulls the eleven fields and detaches the four listeners, and can run only once.
 */
package com.synodex.dfxk.module_my.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.dfxk.R;

/**
 * Binds the views and click handlers of StoreManagerActivity. The back arrow and the three menu rows route to onViewClicked.
 */
public class StoreManagerActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. unbind nulls it and uses that null to detect a repeated call.
   */
  private StoreManagerActivity target;

  /**
   * Stored clickable views, needed only so unbind can clear their listeners.
   */
  private View ivBackView;
  private View llStoreLabelView;
  private View llStoreView;
  private View llPromotionInfoView;

  public StoreManagerActivity_ViewBinding(StoreManagerActivity target) {
    // Looks up every view under the window's decor view, so the layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public StoreManagerActivity_ViewBinding(final StoreManagerActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with its description if the id is absent, so a layout missing
    // any of these ids fails here at bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same pattern as the back arrow: find the view, cast it to the field's type, remember it,
    // then attach a debouncing listener that calls onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_store_label, "field 'llStoreLabel' and method 'onViewClicked'");
    target.llStoreLabel = Utils.castView(view, R.id.ll_store_label, "field 'llStoreLabel'", LinearLayout.class);
    llStoreLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivStore = Utils.findRequiredViewAsType(source, R.id.iv_store, "field 'ivStore'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_store, "field 'llStore' and method 'onViewClicked'");
    target.llStore = Utils.castView(view, R.id.ll_store, "field 'llStore'", LinearLayout.class);
    llStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.tvBankCode = Utils.findRequiredViewAsType(source, R.id.tv_bank_code, "field 'tvBankCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_promotion_info, "field 'llPromotionInfo' and method 'onViewClicked'");
    target.llPromotionInfo = Utils.castView(view, R.id.ll_promotion_info, "field 'llPromotionInfo'", LinearLayout.class);
    llPromotionInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvQuit is bound as a field only and gets no listener from this class.
    target.tvQuit = Utils.findRequiredViewAsType(source, R.id.tv_quit, "field 'tvQuit'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreManagerActivity target = this.target;
    // Throws on a second call because the target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.llStoreLabel = null;
    target.tvTitle = null;
    target.ivStore = null;
    target.tvStoreName = null;
    target.llStore = null;
    target.tvUserName = null;
    target.tvUserPhone = null;
    target.tvBankCode = null;
    target.llPromotionInfo = null;
    target.tvQuit = null;

    // Each anonymous listener holds the activity, so removing it drops that reference.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llStoreLabelView.setOnClickListener(null);
    llStoreLabelView = null;
    llStoreView.setOnClickListener(null);
    llStoreView = null;
    llPromotionInfoView.setOnClickListener(null);
    llPromotionInfoView = null;
  }
}
