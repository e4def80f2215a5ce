/*
 * Connects the views of a NewPeriodActivity layout to that activity's fields and routes their
 * clicks into a single handler. The two-argument constructor looks up twenty-four views under a
 * root view and stores each on the target. Fifteen of them get a debounced click listener that
 * calls target.onViewClicked with the clicked view, so that method must tell them apart by id.
 * Each clickable view is also kept in a field of this object so unbind can detach its listener
 * later. Binding happens once, in the constructor. unbind must then be called at most once,
 * because the target reference it clears is its only record of being bound.
 */
package com.synodex.dfxk.module_newly_increase.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.dfxk.R;

/**
 * Holds the activity and the clickable views between binding and unbinding, so each binding needs
 * a new instance.
 */
public class NewPeriodActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here as the sign that the bindings
     * are gone.
     */
    private NewPeriodActivity target;

    /**
     * Each of these fields keeps one view that received a click listener, solely so unbind can
     * remove it. The numeric suffixes do not follow the layout order: view2131296616 holds
     * ll_start_check_two while view2131296615 holds ll_start_check_three, so read the constructor
     * to see which view a field holds.
     */
    private View view2131296446;
    private View view2131296601;
    private View view2131296614;
    private View view2131296616;
    private View view2131296615;
    private View view2131296971;
    private View view2131296597;
    private View view2131296598;
    private View view2131296600;
    private View view2131296868;
    private View view2131296521;
    private View view2131296523;
    private View view2131296522;
    private View view2131296456;
    private View view2131296457;

    public NewPeriodActivity_ViewBinding(NewPeriodActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set; otherwise the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every id is looked up under source. Each lookup is required, so a layout lacking any of
     * these ids makes construction fail instead of leaving a null field.
     */
    public NewPeriodActivity_ViewBinding(final NewPeriodActivity target, View source) {
        this.target = target;

        View view;
        // A view that is both a field and a click target is found once, cast to the field's type,
        // and reused for the listener and the saved reference. The description string only feeds
        // the error message when the view is missing or has the wrong type.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296446 = view;
        // doClick is only called for clicks the debounce lets through, which damps rapid repeated
        // taps before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                 target.onViewClicked(v);
            }
        });
        // Display-only views are found and cast in one call and get no listener, so unbind only
        // has to clear their fields.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvPeriodType = Utils.findRequiredViewAsType(source, R.id.tv_period_type, "field 'tvPeriodType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_period_type, "field 'llPeriodType' and method 'onViewClicked'");
        target.llPeriodType = Utils.castView(view, R.id.ll_period_type, "field 'llPeriodType'", LinearLayout.class);
        view2131296601 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                 target.onViewClicked(v);
            }
        });
        // The start-check rows and, further down, their icons all forward to the same handler. The
        // activity receives whichever view was tapped, row or icon, and must handle both ids.
        view = Utils.findRequiredView(source, R.id.ll_start_check_one, "field 'llStartCheckOne' and method 'onViewClicked'");
        target.llStartCheckOne = Utils.castView(view, R.id.ll_start_check_one, "field 'llStartCheckOne'", LinearLayout.class);
        view2131296614 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                 target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_start_check_two, "field 'llStartCheckTwo' and method 'onViewClicked'");
        target.llStartCheckTwo = Utils.castView(view, R.id.ll_start_check_two, "field 'llStartCheckTwo'", LinearLayout.class);
        view2131296616 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                 target.onViewClicked(v);
            }
        });
        // Text inputs are bound without listeners, so the activity reads their text itself when it
        // needs it.
        target.etHowDaysAfter = Utils.findRequiredViewAsType(source, R.id.et_how_days_after, "field 'etHowDaysAfter'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_start_check_three, "field 'llStartCheckThree' and method 'onViewClicked'");
        target.llStartCheckThree = Utils.castView(view, R.id.ll_start_check_three, "field 'llStartCheckThree'", LinearLayout.class);
        view2131296615 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                 target.onViewClicked(v);
            }
        });
        // Here the date text view itself takes the click, unlike the rows around it where a
        // LinearLayout does.
        view = Utils.findRequiredView(source, R.id.tv_setting_date, "field 'tvSettingDate' and method 'onViewClicked'");
        target.tvSettingDate = Utils.castView(view, R.id.tv_setting_date, "field 'tvSettingDate'", TextView.class);
        view2131296971 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                 target.onViewClicked(v);
            }
        });
        // Bound only as a field, so clicks on this container are not routed to onViewClicked.
        target.llPeriodDuration = Utils.findRequiredViewAsType(source, R.id.ll_period_duration, "field 'llPeriodDuration'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_period_check_one, "field 'llPeriodCheckOne' and method 'onViewClicked'");
        target.llPeriodCheckOne = Utils.castView(view, R.id.ll_period_check_one, "field 'llPeriodCheckOne'", LinearLayout.class);
        view2131296597 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                 target.onViewClicked(v);
            }
        });
        target.etHowDays = Utils.findRequiredViewAsType(source, R.id.et_how_days, "field 'etHowDays'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_period_check_two, "field 'llPeriodCheckTwo' and method 'onViewClicked'");
        target.llPeriodCheckTwo = Utils.castView(view, R.id.ll_period_check_two, "field 'llPeriodCheckTwo'", LinearLayout.class);
        view2131296598 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                 target.onViewClicked(v);
            }
        });
        target.etHowMonths = Utils.findRequiredViewAsType(source, R.id.et_how_months, "field 'etHowMonths'", EditText.class);
        target.tvPeriodEnd = Utils.findRequiredViewAsType(source, R.id.tv_period_end, "field 'tvPeriodEnd'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_period_end, "field 'llPeriodEnd' and method 'onViewClicked'");
        target.llPeriodEnd = Utils.castView(view, R.id.ll_period_end, "field 'llPeriodEnd'", LinearLayout.class);
        view2131296600 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                 target.onViewClicked(v);
            }
        });
        target.tvTrial = Utils.findRequiredViewAsType(source, R.id.tv_trial, "field 'tvTrial'", TextView.class);
        target.llTrial = Utils.findRequiredViewAsType(source, R.id.ll_trial, "field 'llTrial'", LinearLayout.class);
        // Confirm is bound like any other clickable view, so any check before submitting has to
        // live in onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        view2131296868 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                 target.onViewClicked(v);
            }
        });
        // These five icon views get their own listeners in addition to the rows bound above, so
        // tapping an icon reports the icon's id, not the row's.
        view = Utils.findRequiredView(source, R.id.iv_start_check_one, "field 'ivStartCheckOne' and method 'onViewClicked'");
        target.ivStartCheckOne = Utils.castView(view, R.id.iv_start_check_one, "field 'ivStartCheckOne'", ImageView.class);
        view2131296521 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                 target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_start_check_two, "field 'ivStartCheckTwo' and method 'onViewClicked'");
        target.ivStartCheckTwo = Utils.castView(view, R.id.iv_start_check_two, "field 'ivStartCheckTwo'", ImageView.class);
        view2131296523 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                 target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_start_check_three, "field 'ivStartCheckThree' and method 'onViewClicked'");
        target.ivStartCheckThree = Utils.castView(view, R.id.iv_start_check_three, "field 'ivStartCheckThree'", ImageView.class);
        view2131296522 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                 target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_check_days, "field 'ivCheckDays' and method 'onViewClicked'");
        target.ivCheckDays = Utils.castView(view, R.id.iv_check_days, "field 'ivCheckDays'", ImageView.class);
        view2131296456 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                 target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_check_months, "field 'ivCheckMonths' and method 'onViewClicked'");
        target.ivCheckMonths = Utils.castView(view, R.id.iv_check_months, "field 'ivCheckMonths'", ImageView.class);
        view2131296457 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                 target.onViewClicked(v);
            }
        });
    }

    /**
     * Reverses the constructor. It clears the activity's fields first, then removes each stored
     * listener and drops the view reference, so neither this object nor the views keep the
     * activity reachable through the listeners.
     */
    @Override
    public void unbind() {
        NewPeriodActivity target = this.target;
        // A second call finds target already null and throws here, before reaching the nulled view
        // fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest, so a failure later in this method still leaves the bindings
        // marked as cleared.
        this.target = null;

        // All twenty-four bound fields are cleared, including the nine that never had a listener.
        // Activity code that runs after unbind sees nulls here.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvPeriodType = null;
        target.llPeriodType = null;
        target.llStartCheckOne = null;
        target.llStartCheckTwo = null;
        target.etHowDaysAfter = null;
        target.llStartCheckThree = null;
        target.tvSettingDate = null;
        target.llPeriodDuration = null;
        target.llPeriodCheckOne = null;
        target.etHowDays = null;
        target.llPeriodCheckTwo = null;
        target.etHowMonths = null;
        target.tvPeriodEnd = null;
        target.llPeriodEnd = null;
        target.tvTrial = null;
        target.llTrial = null;
        target.tvConfirm = null;
        target.ivStartCheckOne = null;
        target.ivStartCheckTwo = null;
        target.ivStartCheckThree = null;
        target.ivCheckDays = null;
        target.ivCheckMonths = null;

        // Setting the listener to null drops the anonymous listener, which holds the activity,
        // from each of the fifteen views.
        view2131296446.setOnClickListener(null);
        view2131296446 = null;
        view2131296601.setOnClickListener(null);
        view2131296601 = null;
        view2131296614.setOnClickListener(null);
        view2131296614 = null;
        view2131296616.setOnClickListener(null);
        view2131296616 = null;
        view2131296615.setOnClickListener(null);
        view2131296615 = null;
        view2131296971.setOnClickListener(null);
        view2131296971 = null;
        view2131296597.setOnClickListener(null);
        view2131296597 = null;
        view2131296598.setOnClickListener(null);
        view2131296598 = null;
        view2131296600.setOnClickListener(null);
        view2131296600 = null;
        view2131296868.setOnClickListener(null);
        view2131296868 = null;
        view2131296521.setOnClickListener(null);
        view2131296521 = null;
        view2131296523.setOnClickListener(null);
        view2131296523 = null;
        view2131296522.setOnClickListener(null);
        view2131296522 = null;
        view2131296456.setOnClickListener(null);
        view2131296456 = null;
        view2131296457.setOnClickListener(null);
        view2131296457 = null;
    }
}
