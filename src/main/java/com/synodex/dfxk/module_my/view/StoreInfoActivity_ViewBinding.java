/*
 * Connects a StoreInfoActivity to its layout by looking up each view by id under a root view and
 * storing it in the activity's fields. It also attaches click listeners to the back icon, the
 * store image and the service-type row. Lookups are required: a missing id or a view of the wrong
 * type throws, and the description string names the field. unbind reverses all of this by nulling
 * the fields, detaching the listeners and dropping the target, and it may run only once.
 */
package com.synodex.dfxk.module_my.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.dfxk.R;

public class StoreInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, held until unbind. Null means the bindings are cleared.
   */
  private StoreInfoActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View ivBackView;

  private View ivStoreBgView;

  private View serviceTypeLltView;

  @UiThread
  public StoreInfoActivity_ViewBinding(StoreInfoActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreInfoActivity_ViewBinding(final StoreInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent, so the activity never sees a null ivBack.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener suppresses rapid repeat taps, so a double tap calls onViewClicked,
    // and thus finish, once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_store_bg, "field 'ivStoreBg' and method 'onClick'");
    target.ivStoreBg = Utils.castView(view, R.id.iv_store_bg, "field 'ivStoreBg'", ImageView.class);
    ivStoreBgView = view;
    // Passes the clicked view through so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etStoreName = Utils.findRequiredViewAsType(source, R.id.et_store_name, "field 'etStoreName'", EditText.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    target.etServicePhone = Utils.findRequiredViewAsType(source, R.id.et_service_phone, "field 'etServicePhone'", EditText.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.tvChainStore = Utils.findRequiredViewAsType(source, R.id.tv_chain_store, "field 'tvChainStore'", TextView.class);
    target.llChainStore = Utils.findRequiredViewAsType(source, R.id.ll_chain_store, "field 'llChainStore'", LinearLayout.class);
    target.etStoreIntro = Utils.findRequiredViewAsType(source, R.id.et_store_intro, "field 'etStoreIntro'", EditText.class);
    target.unifiedCode = Utils.findRequiredViewAsType(source, R.id.unified_code, "field 'unifiedCode'", EditText.class);
    // The service-type row is routed to the same onClick as the store image, and the id tells them
    // apart.
    view = Utils.findRequiredView(source, R.id.service_type_llt, "field 'serviceTypeLlt' and method 'onClick'");
    target.serviceTypeLlt = Utils.castView(view, R.id.service_type_llt, "field 'serviceTypeLlt'", LinearLayout.class);
    serviceTypeLltView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.serviceTypeTv = Utils.findRequiredViewAsType(source, R.id.service_type_tv, "field 'serviceTypeTv'", TextView.class);
    target.tvPictureSize = Utils.findRequiredViewAsType(source, R.id.tv_picture_size, "field 'tvPictureSize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local so the field can be cleared before the work is done.
    StoreInfoActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind hits the guard above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivStoreBg = null;
    target.etStoreName = null;
    target.tvLocation = null;
    target.llLocation = null;
    target.etServicePhone = null;
    target.etCompanyName = null;
    target.tvChainStore = null;
    target.llChainStore = null;
    target.etStoreIntro = null;
    target.unifiedCode = null;
    target.serviceTypeLlt = null;
    target.serviceTypeTv = null;
    target.tvPictureSize = null;

    // Detaching the listeners drops their references to the activity, so the views no longer keep
    // it alive.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivStoreBgView.setOnClickListener(null);
    ivStoreBgView = null;
    serviceTypeLltView.setOnClickListener(null);
    serviceTypeLltView = null;
  }
}
