/*
 * Wires GestureActivity to its layout by looking up each required view by id and storing it in the
 * activity's package-private fields. Clicks on the tip and reset texts are routed to
 * onViewClicked. unbind reverses this and may be called only once.
 */
package com.synodex.dfxk.module_gesture.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.dfxk.R;
import com.synodex.dfxk.module_gesture.widget.LockIndicator;

public class GestureActivity_ViewBinding implements Unbinder {
  private GestureActivity target;

  /**
   * Kept so that unbind can remove the click listeners after the activity fields are cleared.
   */
  private View textTipView;
  private View textResetView;

  public GestureActivity_ViewBinding(GestureActivity target) {
    // With no explicit root, views are searched for under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public GestureActivity_ViewBinding(final GestureActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.text_tip, "field 'textTip' and method 'onViewClicked'");
    target.textTip = Utils.castView(view, R.id.text_tip, "field 'textTip'", TextView.class);
    textTipView = view;
    // ButterKnife's debouncing listener drops a click that arrives while another is being
    // dispatched, and both texts share onViewClicked, which receives the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.gestureTipLayout = Utils.findRequiredViewAsType(source, R.id.gesture_tip_layout, "field 'gestureTipLayout'", LinearLayout.class);
    target.gestureContainer = Utils.findRequiredViewAsType(source, R.id.gesture_container, "field 'gestureContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.text_reset, "field 'textReset' and method 'onViewClicked'");
    target.textReset = Utils.castView(view, R.id.text_reset, "field 'textReset'", TextView.class);
    textResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lockIndicator = Utils.findRequiredViewAsType(source, R.id.lock_indicator, "field 'lockIndicator'", LockIndicator.class);
  }

  @Override
  public void unbind() {
    GestureActivity target = this.target;
    // A second call to unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTip = null;
    target.gestureTipLayout = null;
    target.gestureContainer = null;
    target.textReset = null;
    target.lockIndicator = null;

    textTipView.setOnClickListener(null);
    textTipView = null;
    textResetView.setOnClickListener(null);
    textResetView = null;
  }
}
