/*
 * Binds DeliverGoodsActivity's eleven view fields by id and routes taps on the confirm text and
 * the address row to onViewClicked through debouncing click listeners. unbind nulls every field,
 * detaches both listeners and may be called only once.
 */
package com.synodex.dfxk.module_account.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.dfxk.R;
import com.synodex.dfxk.widget.ClearEditText;

public class DeliverGoodsActivity_ViewBinding implements Unbinder {
  private DeliverGoodsActivity target;

  /**
   * These two click targets are kept only so that unbind can detach their listeners.
   */
  private View tvInsureView;
  private View whereOutlayoutView;

  public DeliverGoodsActivity_ViewBinding(DeliverGoodsActivity target) {
    // Without an explicit root, lookups start at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DeliverGoodsActivity_ViewBinding(final DeliverGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.courierCompnayEt = Utils.findRequiredViewAsType(source, R.id.courier_compnay_et, "field 'courierCompnayEt'", ClearEditText.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.courierNumberEt = Utils.findRequiredViewAsType(source, R.id.courier_number_et, "field 'courierNumberEt'", ClearEditText.class);
    // findRequiredView fails with this description when tv_insure is missing; castView then checks
    // that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_insure, "field 'tvInsure' and method 'onViewClicked'");
    target.tvInsure = Utils.castView(view, R.id.tv_insure, "field 'tvInsure'", TextView.class);
    tvInsureView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap on confirm reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.whereEt = Utils.findRequiredViewAsType(source, R.id.where_et, "field 'whereEt'", ClearEditText.class);
    // whereLine is kept as a plain View, so no cast is applied.
    target.whereLine = Utils.findRequiredView(source, R.id.where_line, "field 'whereLine'");
    view = Utils.findRequiredView(source, R.id.where_outlayout, "field 'whereOutlayout' and method 'onViewClicked'");
    target.whereOutlayout = Utils.castView(view, R.id.where_outlayout, "field 'whereOutlayout'", LinearLayout.class);
    whereOutlayoutView = view;
    // Taps on the whole address row open the city picker through onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeliverGoodsActivity target = this.target;
    // Calling unbind twice throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tv1 = null;
    target.courierCompnayEt = null;
    target.tv2 = null;
    target.courierNumberEt = null;
    target.tvInsure = null;
    target.tv3 = null;
    target.whereEt = null;
    target.whereLine = null;
    target.whereOutlayout = null;

    // Detaching the listeners drops these views' references to the activity through the anonymous
    // listener classes.
    tvInsureView.setOnClickListener(null);
    tvInsureView = null;
    whereOutlayoutView.setOnClickListener(null);
    whereOutlayoutView = null;
  }
}
