/*
 * Binds UserCareActivity's nine views and hooks four of them to separate debouncing listeners:
 * back, choose template, manage template and send. All four listeners call onViewClicked(View)
 * with the clicked view. The other five views are only looked up and cast: title, member type,
 * member count, template title and template content. unbind nulls all nine fields, detaches the
 * four listeners and throws if called twice.
 */
package com.synodex.dfxk.module_transform.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.dfxk.R;

public class UserCareActivity_ViewBinding implements Unbinder {
  private UserCareActivity target;

  private View ivBackView;
  private View tvChooseTemplateView;
  private View tvManageTemplateView;
  private View tvSendView;

  public UserCareActivity_ViewBinding(UserCareActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UserCareActivity_ViewBinding(final UserCareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field and method when iv_back is missing,
    // and castView throws if it is not an ImageView.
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
    target.tvMemberType = Utils.findRequiredViewAsType(source, R.id.tv_member_type, "field 'tvMemberType'", TextView.class);
    target.tvMemberNum = Utils.findRequiredViewAsType(source, R.id.tv_member_num, "field 'tvMemberNum'", TextView.class);
    target.tvTemplateTitle = Utils.findRequiredViewAsType(source, R.id.tv_template_title, "field 'tvTemplateTitle'", TextView.class);
    target.tvTemplateContent = Utils.findRequiredViewAsType(source, R.id.tv_template_content, "field 'tvTemplateContent'", TextView.class);
    // Each clickable view is also stored in a private field such as tvChooseTemplateView, so
    // unbind can clear its listener after the activity's own field is nulled.
    view = Utils.findRequiredView(source, R.id.tv_choose_template, "field 'tvChooseTemplate' and method 'onViewClicked'");
    target.tvChooseTemplate = Utils.castView(view, R.id.tv_choose_template, "field 'tvChooseTemplate'", TextView.class);
    tvChooseTemplateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manage_template, "field 'tvManageTemplate' and method 'onViewClicked'");
    target.tvManageTemplate = Utils.castView(view, R.id.tv_manage_template, "field 'tvManageTemplate'", TextView.class);
    tvManageTemplateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    // The debouncing listener ignores a second tap delivered before it re-enables itself, so a
    // quick double tap on send reaches onViewClicked at most once within that window.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserCareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw at the check above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvMemberType = null;
    target.tvMemberNum = null;
    target.tvTemplateTitle = null;
    target.tvTemplateContent = null;
    target.tvChooseTemplate = null;
    target.tvManageTemplate = null;
    target.tvSend = null;

    // Each of the four listeners is set to null, so none of the views keeps the activity reachable
    // through the captured target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvChooseTemplateView.setOnClickListener(null);
    tvChooseTemplateView = null;
    tvManageTemplateView.setOnClickListener(null);
    tvManageTemplateView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
