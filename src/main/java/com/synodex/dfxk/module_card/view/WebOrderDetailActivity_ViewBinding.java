/*
 * Fills WebOrderDetailActivity's ivBack, tvTitle and webView fields from a root view. Clicks on
 * the back icon go to the activity's onClick, which calls goBack. unbind nulls those fields and
 * removes the click listener; calling it a second time throws IllegalStateException.
 */
package com.synodex.dfxk.module_card.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.dfxk.R;

public class WebOrderDetailActivity_ViewBinding implements Unbinder {
  private WebOrderDetailActivity target;

  private View ivBackView;

  public WebOrderDetailActivity_ViewBinding(WebOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebOrderDetailActivity_ViewBinding(final WebOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description if iv_back is absent from the layout. The same view is
    // then cast to ImageView and given the debounced listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebOrderDetailActivity target = this.target;
    // target is nulled before the fields are cleared, so only the first unbind gets past this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.webView = null;

    // The listener is removed through the saved view, because the activity's ivBack field was
    // already nulled above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
