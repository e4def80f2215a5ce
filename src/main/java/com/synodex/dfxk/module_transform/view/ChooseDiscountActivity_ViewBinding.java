/*
 * Binds ChooseDiscountActivity's back button, title, list and send label from the given view tree.
 * Only the back button gets a debouncing listener, and it passes the view to onViewClicked(View);
 * tvSend is looked up but gets no listener here. unbind nulls the four fields, detaches the back
 * listener and throws if run twice.
 */
package com.synodex.dfxk.module_transform.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.dfxk.R;

public class ChooseDiscountActivity_ViewBinding implements Unbinder {
  private ChooseDiscountActivity target;

  private View ivBackView;

  public ChooseDiscountActivity_ViewBinding(ChooseDiscountActivity target) {
    // The decor view is the root, so this constructor works only after the content view has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseDiscountActivity_ViewBinding(final ChooseDiscountActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    // Throws when tv_send is missing or is not a TextView.
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseDiscountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a second unbind into an IllegalStateException.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rlv = null;
    target.tvSend = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
