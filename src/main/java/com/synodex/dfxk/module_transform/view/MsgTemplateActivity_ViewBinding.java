/*
 * Binds MsgTemplateActivity's back button, title, add button, tab strip and pager from the given
 * view tree. Back and add each get their own debouncing listener, and both pass the clicked view
 * to onViewClicked(View), which switches on its id. unbind nulls the five fields and detaches both
 * listeners, and calling it a second time throws.
 */
package com.synodex.dfxk.module_transform.view;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.dfxk.R;

public class MsgTemplateActivity_ViewBinding implements Unbinder {
  private MsgTemplateActivity target;

  private View ivBackView;
  private View tvAddView;

  public MsgTemplateActivity_ViewBinding(MsgTemplateActivity target) {
    // Searching from the decor view requires the layout to be set before construction.
    this(target, target.getWindow().getDecorView());
  }

  public MsgTemplateActivity_ViewBinding(final MsgTemplateActivity target, View source) {
    this.target = target;

    View view;
    // A missing iv_back makes findRequiredView throw with a message naming both the field and the
    // method.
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
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    // This is a separate listener instance from the back button's, yet it reaches the same
    // onViewClicked; only the view's id differs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabContent = Utils.findRequiredViewAsType(source, R.id.tab_content, "field 'tabContent'", TabLayout.class);
    // The cast requires vp_content to be a ViewPager or a subclass of it.
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MsgTemplateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target nulled first, a repeated unbind fails at the null check.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvAdd = null;
    target.tabContent = null;
    target.vpContent = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    // Clearing both listeners keeps the views from holding the activity through the captured
    // target.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
