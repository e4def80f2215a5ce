/*
 * Connects MyFragment to its layout. The constructor finds each view by id, stores it in the
 * fragment's package-visible fields, and wires fifteen clickable views to MyFragment.onViewClicked
 * through debounced listeners. It keeps its own reference to every clickable view, so unbind can
 * still detach the listeners after it has nulled the fragment's fields. unbind clears the fragment
 * fields first and the listeners second, and it can run only once for each instance.
 */
package com.synodex.dfxk.module_my.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.dfxk.R;

/**
 * Implements ButterKnife's Unbinder, so the fragment releases every view and listener through the
 * single handle that bind returns.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, where the null check makes a second call throw.
   */
  private MyFragment target;

  /**
   * Kept apart from the fragment's fields because unbind nulls those fields before it removes the
   * listeners, and it still needs these views to do that.
   */
  private View storeClickView;
  private View previewClickView;
  private View memberClickView;
  private View discountClickView;
  private View performanceClickView;
  private View messageClickView;
  private View bypassAccountClickView;
  private View loanClickView;
  private View cardRecordClickView;
  private View accountRecordClickView;
  private View manualClickView;
  private View versionClickView;
  private View permissionClickView;
  private View qrcodeClickView;
  private View shareClickView;

  /**
   * source must be the fragment's root view. Every id is required, so a layout lacking one throws
   * during construction, with the fragment's fields set only up to the missing view.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the fragment field, saved in its own
    // click field and given a listener.
    View view;
    // Display-only views are found and cast in one step and get no listener.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivStore = Utils.findRequiredViewAsType(source, R.id.iv_store, "field 'ivStore'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    // Found untyped first so that the same object can be both cast into the field and kept for its
    // listener; the description string goes into the error if the id is absent.
    view = Utils.findRequiredView(source, R.id.ll_store, "field 'llStore' and method 'onViewClicked'");
    // Throws if the view found under ll_store is not a LinearLayout.
    target.llStore = Utils.castView(view, R.id.ll_store, "field 'llStore'", LinearLayout.class);
    storeClickView = view;
    // DebouncingOnClickListener ignores a tap that arrives before the main thread has run the
    // re-enable task posted by the previous tap, so a double tap does not open two screens.
    // doClick passes the view on, which lets onViewClicked branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A TextView, unlike the LinearLayout rows, so the cast targets TextView.
    view = Utils.findRequiredView(source, R.id.tv_preview, "field 'tvPreview' and method 'onViewClicked'");
    target.tvPreview = Utils.castView(view, R.id.tv_preview, "field 'tvPreview'", TextView.class);
    previewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The member row; the fragment disables it for sub-accounts, which stops this listener from
    // firing.
    view = Utils.findRequiredView(source, R.id.ll_member, "field 'llMember' and method 'onViewClicked'");
    target.llMember = Utils.castView(view, R.id.ll_member, "field 'llMember'", LinearLayout.class);
    memberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same find, cast, keep and listen sequence as the store row.
    view = Utils.findRequiredView(source, R.id.ll_discount, "field 'llDiscount' and method 'onViewClicked'");
    target.llDiscount = Utils.castView(view, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
    discountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The performance row, another of the rows disabled for sub-accounts.
    view = Utils.findRequiredView(source, R.id.ll_performance, "field 'llPerformance' and method 'onViewClicked'");
    target.llPerformance = Utils.castView(view, R.id.ll_performance, "field 'llPerformance'", LinearLayout.class);
    performanceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The message row, also disabled for sub-accounts.
    view = Utils.findRequiredView(source, R.id.ll_message, "field 'llMessage' and method 'onViewClicked'");
    target.llMessage = Utils.castView(view, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    messageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The sub-account row, disabled for users of type MERCHANT_SUB.
    view = Utils.findRequiredView(source, R.id.ll_bypass_account, "field 'llBypassAccount' and method 'onViewClicked'");
    target.llBypassAccount = Utils.castView(view, R.id.ll_bypass_account, "field 'llBypassAccount'", LinearLayout.class);
    bypassAccountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The loan row, the last of the five rows the fragment disables for sub-accounts.
    view = Utils.findRequiredView(source, R.id.ll_loan, "field 'llLoan' and method 'onViewClicked'");
    target.llLoan = Utils.castView(view, R.id.ll_loan, "field 'llLoan'", LinearLayout.class);
    loanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The order-record row; the fragment forwards its tap to the host as type 1.
    view = Utils.findRequiredView(source, R.id.ll_card_record, "field 'llCardRecord' and method 'onViewClicked'");
    target.llCardRecord = Utils.castView(view, R.id.ll_card_record, "field 'llCardRecord'", LinearLayout.class);
    cardRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The account-record row; its tap is forwarded as type 2.
    view = Utils.findRequiredView(source, R.id.ll_account_record, "field 'llAccountRecord' and method 'onViewClicked'");
    target.llAccountRecord = Utils.castView(view, R.id.ll_account_record, "field 'llAccountRecord'", LinearLayout.class);
    accountRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The manual row, which opens a web page without a shop id.
    view = Utils.findRequiredView(source, R.id.ll_manual, "field 'llManual' and method 'onViewClicked'");
    target.llManual = Utils.castView(view, R.id.ll_manual, "field 'llManual'", LinearLayout.class);
    manualClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The version row, which the fragment routes to the settings screen.
    view = Utils.findRequiredView(source, R.id.ll_version, "field 'llVersion' and method 'onViewClicked'");
    target.llVersion = Utils.castView(view, R.id.ll_version, "field 'llVersion'", LinearLayout.class);
    versionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The permission row is clickable, while the tvPermission text below is display-only.
    view = Utils.findRequiredView(source, R.id.ll_permission, "field 'llPermission' and method 'onViewClicked'");
    target.llPermission = Utils.castView(view, R.id.ll_permission, "field 'llPermission'", LinearLayout.class);
    permissionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only text that the fragment makes visible for sub-accounts.
    target.tvPermission = Utils.findRequiredViewAsType(source, R.id.tv_permission, "field 'tvPermission'", TextView.class);
    // An ImageView; tapping it opens the payment page built from the shop id, logo and name.
    view = Utils.findRequiredView(source, R.id.iv_qrcode, "field 'ivQrcode' and method 'onViewClicked'");
    target.ivQrcode = Utils.castView(view, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    qrcodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last bound view; the share action uses the same payment link, but without the logo and
    // name parameters.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * State is cleared fragment-first, and then each saved click view is cleared.
   */
  @Override
  public void unbind() {
    MyFragment target = this.target;
    // A second call lands here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared right away, so the binding no longer holds the fragment and any repeat call hits the
    // check above.
    this.target = null;

    // Nulls all twenty fragment fields; the clickable views stay reachable only through the click
    // fields below.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivStore = null;
    target.tvStoreName = null;
    target.llStore = null;
    target.tvPreview = null;
    target.llMember = null;
    target.llDiscount = null;
    target.llPerformance = null;
    target.llMessage = null;
    target.llBypassAccount = null;
    target.llLoan = null;
    target.llCardRecord = null;
    target.llAccountRecord = null;
    target.llManual = null;
    target.llVersion = null;
    target.llPermission = null;
    target.tvPermission = null;
    target.ivQrcode = null;
    target.tvShare = null;

    // Each listener is removed before its reference is dropped, so the view stops calling into the
    // fragment; all fifteen pairs follow this order.
    storeClickView.setOnClickListener(null);
    storeClickView = null;
    previewClickView.setOnClickListener(null);
    previewClickView = null;
    memberClickView.setOnClickListener(null);
    memberClickView = null;
    discountClickView.setOnClickListener(null);
    discountClickView = null;
    performanceClickView.setOnClickListener(null);
    performanceClickView = null;
    messageClickView.setOnClickListener(null);
    messageClickView = null;
    bypassAccountClickView.setOnClickListener(null);
    bypassAccountClickView = null;
    loanClickView.setOnClickListener(null);
    loanClickView = null;
    cardRecordClickView.setOnClickListener(null);
    cardRecordClickView = null;
    accountRecordClickView.setOnClickListener(null);
    accountRecordClickView = null;
    manualClickView.setOnClickListener(null);
    manualClickView = null;
    versionClickView.setOnClickListener(null);
    versionClickView = null;
    permissionClickView.setOnClickListener(null);
    permissionClickView = null;
    qrcodeClickView.setOnClickListener(null);
    qrcodeClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
  }
}
