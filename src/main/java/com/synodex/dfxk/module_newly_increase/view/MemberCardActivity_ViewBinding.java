/*
 * Fills MemberCardActivity's tab strip, pager, title and back button from the given view tree.
 * Back-button clicks go through a debouncing listener to the no-argument onViewClicked. unbind
 * nulls those four fields and drops the listener; a second call throws because the target
 * reference is cleared first.
 */
package com.synodex.dfxk.module_newly_increase.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.dfxk.R;
import com.synodex.dfxk.widget.CustomViewPager;

public class MemberCardActivity_ViewBinding implements Unbinder {
  private MemberCardActivity target;

  private View ivBackView;

  @UiThread
  public MemberCardActivity_ViewBinding(MemberCardActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberCardActivity_ViewBinding(final MemberCardActivity target, View source) {
    this.target = target;

    View view;
    target.tabContent = Utils.findRequiredViewAsType(source, R.id.tab_content, "field 'tabContent'", TabLayout.class);
    // The cast requires the layout's vp_content to be a CustomViewPager; a plain ViewPager there
    // would throw.
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", CustomViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the parameterless onViewClicked, which finishes the activity.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabContent = null;
    target.vpContent = null;
    target.tvTitle = null;
    target.ivBack = null;

    // Detaching the listener breaks the link from the view back to the activity held by the
    // anonymous class.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
