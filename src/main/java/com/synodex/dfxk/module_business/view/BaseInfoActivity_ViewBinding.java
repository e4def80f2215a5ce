/*
 * ButterKnife binding for BaseInfoActivity. The constructor finds each of the fifteen view fields
 * in the root view. It gives the five clickable ones (back, the service-type row, the trade-area
 * row, company search and save) a debounced listener that calls onViewClicked. unbind sets every
 * field and listener to null, and it can run only once: a second call throws.
 */
package com.synodex.dfxk.module_business.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.dfxk.R;

public class BaseInfoActivity_ViewBinding implements Unbinder {
  private BaseInfoActivity target;

  /**
   * The clickable views are held here as well, so unbind can remove their listeners after the
   * activity's fields are set to null.
   */
  private View ivBackView;

  private View llServiceTypeView;

  private View llTradeAreaView;

  private View tvCompanySearchView;

  private View tvSaveView;

  public BaseInfoActivity_ViewBinding(BaseInfoActivity target) {
    // This form uses the window's decor view as the root, so it only works once the content view
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  public BaseInfoActivity_ViewBinding(final BaseInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, naming the field in the message, so a layout
    // that drops a view fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView throws if the view found is not an ImageView.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debounced listener ignores further clicks until the current one is handled, so a fast
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etStoreName = Utils.findRequiredViewAsType(source, R.id.et_store_name, "field 'etStoreName'", EditText.class);
    // The service-type row opens the dictionary picker through onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_service_type, "field 'llServiceType' and method 'onViewClicked'");
    target.llServiceType = Utils.castView(view, R.id.ll_service_type, "field 'llServiceType'", LinearLayout.class);
    llServiceTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
    target.etStoreAddress = Utils.findRequiredViewAsType(source, R.id.et_store_address, "field 'etStoreAddress'", EditText.class);
    // The trade-area row asks SetAddressPresenter for the list through onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_trade_area, "field 'llTradeArea' and method 'onViewClicked'");
    target.llTradeArea = Utils.castView(view, R.id.ll_trade_area, "field 'llTradeArea'", LinearLayout.class);
    llTradeAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTradeArea = Utils.findRequiredViewAsType(source, R.id.tv_trade_area, "field 'tvTradeArea'", TextView.class);
    target.etExtraAddress = Utils.findRequiredViewAsType(source, R.id.et_extra_address, "field 'etExtraAddress'", EditText.class);
    target.etServicePhone = Utils.findRequiredViewAsType(source, R.id.et_service_phone, "field 'etServicePhone'", EditText.class);
    target.etCompanyCode = Utils.findRequiredViewAsType(source, R.id.et_company_code, "field 'etCompanyCode'", EditText.class);
    // The company-search button runs the lookup by code through onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_company_search, "field 'tvCompanySearch' and method 'onViewClicked'");
    target.tvCompanySearch = Utils.castView(view, R.id.tv_company_search, "field 'tvCompanySearch'", TextView.class);
    tvCompanySearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.etStoreIntro = Utils.findRequiredViewAsType(source, R.id.et_store_intro, "field 'etStoreIntro'", EditText.class);
    // The save button runs the validation and submit in save through onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BaseInfoActivity target = this.target;
    // The guard makes a second unbind fail loudly instead of touching fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is set to null so the activity holds no views after unbinding.
    target.ivBack = null;
    target.tvTitle = null;
    target.etStoreName = null;
    target.llServiceType = null;
    target.tvServiceType = null;
    target.etStoreAddress = null;
    target.llTradeArea = null;
    target.tvTradeArea = null;
    target.etExtraAddress = null;
    target.etServicePhone = null;
    target.etCompanyCode = null;
    target.tvCompanySearch = null;
    target.tvCompanyName = null;
    target.etStoreIntro = null;
    target.tvSave = null;

    // Removing the listeners stops the views from keeping the target reachable through the
    // anonymous listener classes.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llServiceTypeView.setOnClickListener(null);
    llServiceTypeView = null;
    llTradeAreaView.setOnClickListener(null);
    llTradeAreaView = null;
    tvCompanySearchView.setOnClickListener(null);
    tvCompanySearchView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
