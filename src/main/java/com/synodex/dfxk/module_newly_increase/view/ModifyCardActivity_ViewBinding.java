/*
 * Binds a ModifyCardActivity's widgets to its fields and sends taps on fourteen of them to one
 * handler, following Butter Knife's Unbinder contract. The constructor looks up each widget by
 * resource id under a source view and casts it to the field's type. For each clickable widget it
 * also keeps a private reference and attaches a debouncing listener that calls the activity's
 * onViewClicked. unbind undoes all of this: it nulls every bound activity field, detaches each
 * stored listener and drops the references. It may be called only once per binding.
 */
package com.synodex.dfxk.module_newly_increase.view;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.dfxk.R;

public class ModifyCardActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which sets it to null; a null value therefore marks
   * this binding as already cleared.
   */
  private ModifyCardActivity target;

  /**
   * These private View fields hold the fourteen clickable views. unbind nulls the activity's own
   * fields before detaching listeners, so it needs its own copies to reach the views.
   */
  private View ivBackView;

  private View llCameraView;

  private View llCardTypeView;

  private View llPeriodView;

  private View llTransferView;

  private View llReturnView;

  private View tvSaveView;

  private View llDiscountTypeView;

  private View llUsableStoreView;

  private View flCardView;

  private View ivCardView;

  private View tvPutAwayView;

  private View ivTipsView;

  private View llServiceTypeView;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole activity layout.
   * The content view must already be set, or the required lookups below throw.
   */
  public ModifyCardActivity_ViewBinding(ModifyCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final because every anonymous click listener captures it. The source is the root
   * under which all ids are resolved.
   */
  public ModifyCardActivity_ViewBinding(final ModifyCardActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the IllegalStateException that findRequiredView
    // throws when the id is missing from the source layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView. The lookup and cast are split here
    // because the uncast view is also needed to attach the listener.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it. A rapid
    // double tap therefore reaches onViewClicked only once, and in Butter Knife the flag is
    // shared, so it can also drop a near-simultaneous tap on another bound view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view routes to this same onViewClicked, so the activity must tell the
        // sources apart by v.getId().
        target.onViewClicked(v);
      }
    });
    // Widgets without click handling use findRequiredViewAsType, which does the lookup and the
    // cast in one call and keeps no extra reference.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_camera, "field 'llCamera' and method 'onViewClicked'");
    target.llCamera = Utils.castView(view, R.id.ll_camera, "field 'llCamera'", LinearLayout.class);
    llCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Editable fields such as the card name, consume count and prices are only bound here. Reading
    // and validating their text is left to the activity.
    target.etCardName = Utils.findRequiredViewAsType(source, R.id.et_card_name, "field 'etCardName'", EditText.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_card_type, "field 'llCardType' and method 'onViewClicked'");
    target.llCardType = Utils.castView(view, R.id.ll_card_type, "field 'llCardType'", LinearLayout.class);
    llCardTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etConsumeNum = Utils.findRequiredViewAsType(source, R.id.et_consume_num, "field 'etConsumeNum'", EditText.class);
    target.etCardPrice = Utils.findRequiredViewAsType(source, R.id.et_card_price, "field 'etCardPrice'", EditText.class);
    target.etOriginalPrice = Utils.findRequiredViewAsType(source, R.id.et_original_price, "field 'etOriginalPrice'", EditText.class);
    target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'tvPeriod'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_period, "field 'llPeriod' and method 'onViewClicked'");
    target.llPeriod = Utils.castView(view, R.id.ll_period, "field 'llPeriod'", LinearLayout.class);
    llPeriodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTransfer = Utils.findRequiredViewAsType(source, R.id.tv_transfer, "field 'tvTransfer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_transfer, "field 'llTransfer' and method 'onViewClicked'");
    target.llTransfer = Utils.castView(view, R.id.ll_transfer, "field 'llTransfer'", LinearLayout.class);
    llTransferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onViewClicked'");
    target.llReturn = Utils.castView(view, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    llReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etCardIntro = Utils.findRequiredViewAsType(source, R.id.et_card_intro, "field 'etCardIntro'", EditText.class);
    // The save view is wired like the other clickable rows, so a save tap arrives in the same
    // shared handler as a navigation tap.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etStoredValue = Utils.findRequiredViewAsType(source, R.id.et_stored_value, "field 'etStoredValue'", EditText.class);
    target.llStoredValue = Utils.findRequiredViewAsType(source, R.id.ll_stored_value, "field 'llStoredValue'", LinearLayout.class);
    target.tvDiscountType = Utils.findRequiredViewAsType(source, R.id.tv_discount_type, "field 'tvDiscountType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_discount_type, "field 'llDiscountType' and method 'onViewClicked'");
    target.llDiscountType = Utils.castView(view, R.id.ll_discount_type, "field 'llDiscountType'", LinearLayout.class);
    llDiscountTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etGiveAmount = Utils.findRequiredViewAsType(source, R.id.et_give_amount, "field 'etGiveAmount'", EditText.class);
    target.llGiveAmount = Utils.findRequiredViewAsType(source, R.id.ll_give_amount, "field 'llGiveAmount'", LinearLayout.class);
    target.tvUsableStore = Utils.findRequiredViewAsType(source, R.id.tv_usable_store, "field 'tvUsableStore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_usable_store, "field 'llUsableStore' and method 'onViewClicked'");
    target.llUsableStore = Utils.castView(view, R.id.ll_usable_store, "field 'llUsableStore'", LinearLayout.class);
    llUsableStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCoBrandedCardName = Utils.findRequiredViewAsType(source, R.id.tv_co_branded_card_name, "field 'tvCoBrandedCardName'", TextView.class);
    target.tvCoBrandedCardNum = Utils.findRequiredViewAsType(source, R.id.tv_co_branded_card_num, "field 'tvCoBrandedCardNum'", TextView.class);
    target.tvUsableSurplusAmount = Utils.findRequiredViewAsType(source, R.id.tv_usable_surplus_amount, "field 'tvUsableSurplusAmount'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    // The card frame and the card image bound below both have listeners. A tap reaches
    // onViewClicked with whichever of the two views was clicked.
    view = Utils.findRequiredView(source, R.id.fl_card, "field 'flCard' and method 'onViewClicked'");
    target.flCard = Utils.castView(view, R.id.fl_card, "field 'flCard'", FrameLayout.class);
    flCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llStoreValueShow = Utils.findRequiredViewAsType(source, R.id.ll_store_value_show, "field 'llStoreValueShow'", LinearLayout.class);
    target.llConsumeNum = Utils.findRequiredViewAsType(source, R.id.ll_consume_num, "field 'llConsumeNum'", LinearLayout.class);
    // viewConsumeSum is bound as a plain View, so no cast check applies to it.
    target.viewConsumeSum = Utils.findRequiredView(source, R.id.view_consume_sum, "field 'viewConsumeSum'");
    target.etDiscount = Utils.findRequiredViewAsType(source, R.id.et_discount, "field 'etDiscount'", EditText.class);
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_card, "field 'ivCard' and method 'onViewClicked'");
    target.ivCard = Utils.castView(view, R.id.iv_card, "field 'ivCard'", ImageView.class);
    ivCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_put_away, "field 'tvPutAway' and method 'onViewClicked'");
    target.tvPutAway = Utils.castView(view, R.id.tv_put_away, "field 'tvPutAway'", TextView.class);
    tvPutAwayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llAction is looked up only for visibility or layout control; no listener is attached to it.
    target.llAction = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'llAction'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_tips, "field 'ivTips' and method 'onViewClicked'");
    target.ivTips = Utils.castView(view, R.id.iv_tips, "field 'ivTips'", ImageView.class);
    ivTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
    // llServiceType is the last clickable binding; its reference in llServiceTypeView is what
    // unbind uses to detach the listener.
    view = Utils.findRequiredView(source, R.id.ll_service_type, "field 'llServiceType' and method 'onViewClicked'");
    target.llServiceType = Utils.castView(view, R.id.ll_service_type, "field 'llServiceType'", LinearLayout.class);
    llServiceTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local before clearing the field, so the nulling below still reaches
    // the activity after this.target becomes null.
    ModifyCardActivity target = this.target;
    // Guards against a second unbind. After the first call the target is null, so calling again
    // throws instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from holding views past its lifecycle. Any activity
    // code that touches these fields after unbind will see null.
    target.ivBack = null;
    target.tvTitle = null;
    target.llCamera = null;
    target.etCardName = null;
    target.tvCardType = null;
    target.llCardType = null;
    target.etConsumeNum = null;
    target.etCardPrice = null;
    target.etOriginalPrice = null;
    target.tvPeriod = null;
    target.llPeriod = null;
    target.tvTransfer = null;
    target.llTransfer = null;
    target.tvReturn = null;
    target.llReturn = null;
    target.etCardIntro = null;
    target.tvSave = null;
    target.etStoredValue = null;
    target.llStoredValue = null;
    target.tvDiscountType = null;
    target.llDiscountType = null;
    target.etGiveAmount = null;
    target.llGiveAmount = null;
    target.tvUsableStore = null;
    target.llUsableStore = null;
    target.tvCoBrandedCardName = null;
    target.tvCoBrandedCardNum = null;
    target.tvUsableSurplusAmount = null;
    target.tvDuration = null;
    target.flCard = null;
    target.llStoreValueShow = null;
    target.llConsumeNum = null;
    target.viewConsumeSum = null;
    target.etDiscount = null;
    target.llDiscount = null;
    target.ivCard = null;
    target.tvPutAway = null;
    target.llAction = null;
    target.ivTips = null;
    target.tvServiceType = null;
    target.llServiceType = null;

    // Each listener captures the activity. Detaching it and dropping the stored view means neither
    // the view tree nor this binding keeps the activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llCameraView.setOnClickListener(null);
    llCameraView = null;
    llCardTypeView.setOnClickListener(null);
    llCardTypeView = null;
    llPeriodView.setOnClickListener(null);
    llPeriodView = null;
    llTransferView.setOnClickListener(null);
    llTransferView = null;
    llReturnView.setOnClickListener(null);
    llReturnView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    llDiscountTypeView.setOnClickListener(null);
    llDiscountTypeView = null;
    llUsableStoreView.setOnClickListener(null);
    llUsableStoreView = null;
    flCardView.setOnClickListener(null);
    flCardView = null;
    ivCardView.setOnClickListener(null);
    ivCardView = null;
    tvPutAwayView.setOnClickListener(null);
    tvPutAwayView = null;
    ivTipsView.setOnClickListener(null);
    ivTipsView = null;
    llServiceTypeView.setOnClickListener(null);
    // By this point this binding holds no views and no target, so only the IllegalStateException
    // guard remains meaningful for further calls.
    llServiceTypeView = null;
  }
}
