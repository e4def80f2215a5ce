/*
 * Connects FeedBackActivity's view fields to the views in its layout and wires the back button to
 * onViewClicked. unbind reverses every assignment and removes the listener, and it may run only
 * once per binding.
 */
package com.synodex.dfxk.module_message.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.dfxk.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a second call.
   */
  private FeedBackActivity target;

  /**
   * Kept so unbind can detach the click listener after the target's ivBack field is cleared.
   */
  private View viewBack;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // The one-argument form looks views up from the activity window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookup throws IllegalStateException, naming this description, if
    // iv_back is absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivWxHead = Utils.findRequiredViewAsType(source, R.id.iv_wx_head, "field 'ivWxHead'", ImageView.class);
    target.tvWxNickname = Utils.findRequiredViewAsType(source, R.id.tv_wx_nickname, "field 'tvWxNickname'", TextView.class);
    target.tvFeedbackContent = Utils.findRequiredViewAsType(source, R.id.tv_feedback_content, "field 'tvFeedbackContent'", TextView.class);
    target.tvFeedbackDate = Utils.findRequiredViewAsType(source, R.id.tv_feedback_date, "field 'tvFeedbackDate'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivWxHead = null;
    target.tvWxNickname = null;
    target.tvFeedbackContent = null;
    target.tvFeedbackDate = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
