/*
 * Binds the promotion screen's twelve views by id into PromotionActivity's fields. Four of them
 * share one debouncing listener that forwards the clicked view to onViewClicked(View): the back
 * button, the original-price row, the promotion row and the save button. Each of those four is
 * also kept in a private field, so unbind can detach its listener after nulling all twelve
 * activity fields. The remaining eight views are only looked up and cast.
 */
package com.synodex.dfxk.module_newly_increase.view;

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

public class PromotionActivity_ViewBinding implements Unbinder {
  private PromotionActivity target;

  private View ivBackView;

  private View llOriginalView;

  private View llPromotionView;

  private View tvSaveView;

  @UiThread
  public PromotionActivity_ViewBinding(PromotionActivity target) {
    // Searches from the window's decor view, so this constructor is valid only once the layout is
    // in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromotionActivity_ViewBinding(final PromotionActivity target, View source) {
    this.target = target;

    View view;
    // A single listener instance serves all four clickable views. Because the same object is
    // attached to each, doClick receives the tapped view as p0, and the activity must switch on
    // that view's id to decide what to do.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    // The description string names both the field and the method, so a missing id in the layout
    // produces an error that says which binding needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(listener);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // findRequiredViewAsType throws when the id is missing or the view found is not a
    // LinearLayout.
    target.llEditText = Utils.findRequiredViewAsType(source, R.id.ll_edit_text, "field 'llEditText'", LinearLayout.class);
    target.etNotice = Utils.findRequiredViewAsType(source, R.id.et_notice, "field 'etNotice'", EditText.class);
    target.etPerPersonOriginalPrice = Utils.findRequiredViewAsType(source, R.id.et_per_person_original_price, "field 'etPerPersonOriginalPrice'", EditText.class);
    target.tvOriginal = Utils.findRequiredViewAsType(source, R.id.tv_original, "field 'tvOriginal'", TextView.class);
    // llOriginal is both a field and a click target, so it goes through findRequiredView and then
    // castView. This keeps the untyped view available for the private field that unbind uses.
    view = Utils.findRequiredView(source, R.id.ll_original, "field 'llOriginal' and method 'onViewClicked'");
    target.llOriginal = Utils.castView(view, R.id.ll_original, "field 'llOriginal'", LinearLayout.class);
    llOriginalView = view;
    view.setOnClickListener(listener);
    target.etPerPersonPromotion = Utils.findRequiredViewAsType(source, R.id.et_per_person_promotion, "field 'etPerPersonPromotion'", EditText.class);
    target.tvPromotion = Utils.findRequiredViewAsType(source, R.id.tv_promotion, "field 'tvPromotion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_promotion, "field 'llPromotion' and method 'onViewClicked'");
    target.llPromotion = Utils.castView(view, R.id.ll_promotion, "field 'llPromotion'", LinearLayout.class);
    llPromotionView = view;
    view.setOnClickListener(listener);
    // The save button is bound last, but its order does not matter; any of the four views can fire
    // the shared listener once this constructor returns.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(listener);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw at the check above instead of touching
    // already-nulled fields.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvStatus = null;
    target.llEditText = null;
    target.etNotice = null;
    target.etPerPersonOriginalPrice = null;
    target.tvOriginal = null;
    target.llOriginal = null;
    target.etPerPersonPromotion = null;
    target.tvPromotion = null;
    target.llPromotion = null;
    target.tvSave = null;

    // Each of the four views has its listener set to null, so none keeps a path back to the
    // activity through the captured target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llOriginalView.setOnClickListener(null);
    llOriginalView = null;
    llPromotionView.setOnClickListener(null);
    llPromotionView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
