/*
 * Looks up BindBankActivity's view fields by id under a root view and sends clicks on the back
 * icon, the opening-bank row and the bind button to the activity's onViewClicked. The one-argument
 * constructor uses the window's decor view as that root, so the activity's content must already be
 * set. unbind reverses the wiring: it nulls the activity's view fields, removes the three click
 * listeners, and may run only once.
 */
package com.synodex.dfxk.module_business.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.dfxk.R;

public class BindBankActivity_ViewBinding implements Unbinder {
  private BindBankActivity target;

  /**
   * The three clickable views are kept here as well, so unbind can still remove their listeners
   * after it has nulled the activity's fields.
   */
  private View ivBackView;

  private View llOpeningBankView;

  private View tvBindBankView;

  public BindBankActivity_ViewBinding(BindBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindBankActivity_ViewBinding(final BindBankActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // fast double tap on bind produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTipsBindBank = Utils.findRequiredViewAsType(source, R.id.tv_tips_bind_bank, "field 'tvTipsBindBank'", TextView.class);
    target.tvOpeningBank = Utils.findRequiredViewAsType(source, R.id.tv_opening_bank, "field 'tvOpeningBank'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_opening_bank, "field 'llOpeningBank' and method 'onViewClicked'");
    target.llOpeningBank = Utils.castView(view, R.id.ll_opening_bank, "field 'llOpeningBank'", LinearLayout.class);
    llOpeningBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etBankCard = Utils.findRequiredViewAsType(source, R.id.et_bank_card, "field 'etBankCard'", EditText.class);
    target.etBankPhone = Utils.findRequiredViewAsType(source, R.id.et_bank_phone, "field 'etBankPhone'", EditText.class);
    target.llBankPhone = Utils.findRequiredViewAsType(source, R.id.ll_bank_phone, "field 'llBankPhone'", LinearLayout.class);
    // Taken as a plain View with no cast, because the field is declared as View.
    target.vBankPhone = Utils.findRequiredView(source, R.id.v_bank_phone, "field 'vBankPhone'");
    view = Utils.findRequiredView(source, R.id.tv_bind_bank, "field 'tvBindBank' and method 'onViewClicked'");
    target.tvBindBank = Utils.castView(view, R.id.tv_bind_bank, "field 'tvBindBank'", TextView.class);
    tvBindBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindBankActivity target = this.target;
    // target is cleared below, so a second unbind call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvTipsBindBank = null;
    target.tvOpeningBank = null;
    target.llOpeningBank = null;
    target.etBankCard = null;
    target.etBankPhone = null;
    target.llBankPhone = null;
    target.vBankPhone = null;
    target.tvBindBank = null;

    // The anonymous listeners capture the activity, so removing them drops the views' references
    // to it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llOpeningBankView.setOnClickListener(null);
    llOpeningBankView = null;
    tvBindBankView.setOnClickListener(null);
    tvBindBankView = null;
  }
}
