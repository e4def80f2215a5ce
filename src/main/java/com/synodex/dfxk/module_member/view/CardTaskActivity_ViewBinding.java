/*
 * Finds the activity's views by id under a root view, stores them on the target's fields, and
 * routes back-icon clicks through a debouncing listener to onViewClicked. unbind() reverses all of
 * this: it clears the fields and the listener. It can succeed only once, because it also drops the
 * target.
 */
package com.synodex.dfxk.module_member.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.dfxk.R;

public class CardTaskActivity_ViewBinding implements Unbinder {
  private CardTaskActivity target;

  private View ivBackView;

  @UiThread
  public CardTaskActivity_ViewBinding(CardTaskActivity target) {
    // With no root given, the window's decor view is used as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardTaskActivity_ViewBinding(final CardTaskActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error message if the layout has no iv_back view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The view is kept so that unbind can remove its click listener later.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.switchChainStore = Utils.findRequiredViewAsType(source, R.id.switch_chain_store, "field 'switchChainStore'", Switch.class);
    target.tvCardTask = Utils.findRequiredViewAsType(source, R.id.tv_card_task, "field 'tvCardTask'", TextView.class);
  }

  @Override
  public void unbind() {
    CardTaskActivity target = this.target;
    // target is nulled just below, so a second unbind always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.switchChainStore = null;
    target.tvCardTask = null;

    // The listener is detached so that a later click cannot reach an activity that has been
    // unbound.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
