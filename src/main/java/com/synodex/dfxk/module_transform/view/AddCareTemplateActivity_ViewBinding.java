/*
 * Connects AddCareTemplateActivity's view fields and click handler to views in its layout, and
 * undoes that on unbind. Each required view is looked up by id and cast to the field's type. The
 * three clickable views get a DebouncingOnClickListener that forwards to onViewClicked. They are
 * also kept in fields so that unbind can detach their listeners. unbind clears every field and
 * listener and can run only once.
 */
package com.synodex.dfxk.module_transform.view;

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

public class AddCareTemplateActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and the guard at the start of unbind relies on that.
   */
  private AddCareTemplateActivity target;

  private View view7f0900be;

  private View view7f09012f;

  private View view7f090260;

  @UiThread
  public AddCareTemplateActivity_ViewBinding(AddCareTemplateActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCareTemplateActivity_ViewBinding(final AddCareTemplateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0900be = view;
    // The debouncing listener ignores further clicks until its reset has been posted to the main
    // thread, so rapid repeated taps trigger onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMemberType = Utils.findRequiredViewAsType(source, R.id.tv_member_type, "field 'tvMemberType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_member_type, "field 'llChooseMemberType' and method 'onViewClicked'");
    target.llChooseMemberType = Utils.castView(view, R.id.ll_choose_member_type, "field 'llChooseMemberType'", LinearLayout.class);
    view7f09012f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTemplateName = Utils.findRequiredViewAsType(source, R.id.et_template_name, "field 'etTemplateName'", EditText.class);
    target.etTemplateContent = Utils.findRequiredViewAsType(source, R.id.et_template_content, "field 'etTemplateContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit_audit, "field 'tvCommitAudit' and method 'onViewClicked'");
    target.tvCommitAudit = Utils.castView(view, R.id.tv_commit_audit, "field 'tvCommitAudit'", TextView.class);
    view7f090260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCareTemplateActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvMemberType = null;
    target.llChooseMemberType = null;
    target.etTemplateName = null;
    target.etTemplateContent = null;
    target.tvCommitAudit = null;

    // Listeners are removed from the kept views so that clicks no longer reach the activity after
    // unbinding.
    view7f0900be.setOnClickListener(null);
    view7f0900be = null;
    view7f09012f.setOnClickListener(null);
    view7f09012f = null;
    view7f090260.setOnClickListener(null);
    view7f090260 = null;
  }
}
