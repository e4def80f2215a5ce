/*
 * Binds StorePictureActivity's back arrow, title, delete toggle and grid into its fields. Clicks
 * on the back arrow and the delete toggle go to onViewClicked, which tells them apart by id.
 * unbind reverses this once.
 */
package com.synodex.dfxk.module_my.view;

import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.dfxk.R;

/**
 * Binds the views and click handlers of StorePictureActivity. Back and the delete toggle route to onViewClicked.
 */
public class StorePictureActivity_ViewBinding implements Unbinder {
  private StorePictureActivity target;

  /**
   * Held only for detaching listeners in unbind.
   */
  private View ivBackView;
  private View tvDeleteView;

  public StorePictureActivity_ViewBinding(StorePictureActivity target) {
    // Uses the decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public StorePictureActivity_ViewBinding(final StorePictureActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The delete toggle is both a field, so the activity can relabel it, and a click source.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    // The debouncing listener drops a second tap that lands before the first is handled, so one
    // double tap does not toggle delete mode twice. A second unbind throws.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StorePictureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvDelete = null;
    target.rlv = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
