/*
 * Connects the views of NewCardActivity's layout to that activity's view fields and sends taps on
 * thirteen of them to its single onViewClicked(View) handler. The constructor looks up each view
 * by resource id under a root view and casts it to the field's type. For each clickable view it
 * keeps a private reference so that unbind can detach the listener later. Construction must come
 * before unbind, and unbind can run only once, because a second call throws. Between the two
 * calls, every bound field of the activity is non-null and all thirteen listeners are attached.
 */
package com.synodex.dfxk.module_newly_increase.view;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.dfxk.R;

public class NewCardActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind. A null value here means the bindings have already been
     * cleared, and unbind uses that to reject a repeated call.
     */
    private NewCardActivity target;

    /**
     * These thirteen fields hold the views that got click listeners, one field per clickable id.
     * Each is assigned exactly once in the constructor and is needed only so unbind can detach its
     * listener.
     */
    private View view1111;
    private View view1113;
    private View view1125;
    private View view1128;
    private View view1131;
    private View view1134;
    private View view1140;
    private View view1141;
    private View view1145;
    private View view1147;
    private View view1148;
    private View view1149;
    private View view1155;

    public NewCardActivity_ViewBinding(NewCardActivity target) {
        // Searches the whole window by using the decor view as the root. The activity's content
        // must already be set, otherwise the required lookups below throw for ids they cannot
        // find.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any root that contains all the listed ids works as source. If one id is missing,
     * construction stops with an exception partway through, leaving earlier fields bound and later
     * ones untouched.
     */
    public NewCardActivity_ViewBinding(final NewCardActivity target, View source) {
        this.target = target;

        // One local is reused for every clickable lookup, because each view is used only long
        // enough to cast it, store it and attach a listener.
        View view;
        // findRequiredView throws when the id is absent under source, and the description string
        // becomes part of that error message.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        // castView throws if the found view is not an ImageView, so a layout change to another
        // widget type shows up here at bind time rather than later at use.
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view1111 = view;
        // Every listener here is a DebouncingOnClickListener, so a second tap arriving before the
        // first has been handled is dropped. In practice, a quick double tap on save or back calls
        // the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The tapped view is passed through, so the shared handler has to tell the
                // thirteen sources apart by that view. The anonymous listener captures target,
                // which is why unbind detaches it.
                target.onViewClicked(v);
            }
        });
        // For fields with no click handler, findRequiredViewAsType does the lookup and the type
        // check in one call, and it throws on a missing id or a wrong type just like the two-step
        // form above.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_camera, "field 'llCamera' and method 'onViewClicked'");
        target.llCamera = Utils.castView(view, R.id.ll_camera, "field 'llCamera'", LinearLayout.class);
        view1113 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etCardName = Utils.findRequiredViewAsType(source, R.id.et_card_name, "field 'etCardName'", EditText.class);
        target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_card_type, "field 'llCardType' and method 'onViewClicked'");
        target.llCardType = Utils.castView(view, R.id.ll_card_type, "field 'llCardType'", LinearLayout.class);
        view1125 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etConsumeNum = Utils.findRequiredViewAsType(source, R.id.et_consume_num, "field 'etConsumeNum'", EditText.class);
        target.etCardPrice = Utils.findRequiredViewAsType(source, R.id.et_card_price, "field 'etCardPrice'", EditText.class);
        target.etOriginalPrice = Utils.findRequiredViewAsType(source, R.id.et_original_price, "field 'etOriginalPrice'", EditText.class);
        target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'tvPeriod'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_period, "field 'llPeriod' and method 'onViewClicked'");
        target.llPeriod = Utils.castView(view, R.id.ll_period, "field 'llPeriod'", LinearLayout.class);
        view1128 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTransfer = Utils.findRequiredViewAsType(source, R.id.tv_transfer, "field 'tvTransfer'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_transfer, "field 'llTransfer' and method 'onViewClicked'");
        target.llTransfer = Utils.castView(view, R.id.ll_transfer, "field 'llTransfer'", LinearLayout.class);
        view1131 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'onViewClicked'");
        target.llReturn = Utils.castView(view, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
        view1134 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etCardIntro = Utils.findRequiredViewAsType(source, R.id.et_card_intro, "field 'etCardIntro'", EditText.class);
        // tvPutAway and tvSave are TextViews but are wired like the other clickable rows, so a tap
        // on either one also goes to onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_put_away, "field 'tvPutAway' and method 'onViewClicked'");
        target.tvPutAway = Utils.castView(view, R.id.tv_put_away, "field 'tvPutAway'", TextView.class);
        view1140 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        view1141 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etStoredValue = Utils.findRequiredViewAsType(source, R.id.et_stored_value, "field 'etStoredValue'", EditText.class);
        target.llStoredValue = Utils.findRequiredViewAsType(source, R.id.ll_stored_value, "field 'llStoredValue'", LinearLayout.class);
        target.tvDiscountType = Utils.findRequiredViewAsType(source, R.id.tv_discount_type, "field 'tvDiscountType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_discount_type, "field 'llDiscountType' and method 'onViewClicked'");
        target.llDiscountType = Utils.castView(view, R.id.ll_discount_type, "field 'llDiscountType'", LinearLayout.class);
        view1145 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etGiveAmount = Utils.findRequiredViewAsType(source, R.id.et_give_amount, "field 'etGiveAmount'", EditText.class);
        target.llGiveAmount = Utils.findRequiredViewAsType(source, R.id.ll_give_amount, "field 'llGiveAmount'", LinearLayout.class);
        target.tvUsableStore = Utils.findRequiredViewAsType(source, R.id.tv_usable_store, "field 'tvUsableStore'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_usable_store, "field 'llUsableStore' and method 'onViewClicked'");
        target.llUsableStore = Utils.castView(view, R.id.ll_usable_store, "field 'llUsableStore'", LinearLayout.class);
        view1147 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCoBrandedCardName = Utils.findRequiredViewAsType(source, R.id.tv_co_branded_card_name, "field 'tvCoBrandedCardName'", TextView.class);
        target.tvCoBrandedCardNum = Utils.findRequiredViewAsType(source, R.id.tv_co_branded_card_num, "field 'tvCoBrandedCardNum'", TextView.class);
        target.tvUsableSurplusAmount = Utils.findRequiredViewAsType(source, R.id.tv_usable_surplus_amount, "field 'tvUsableSurplusAmount'", TextView.class);
        target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
        // flCard is only bound, with no listener. Clicks in that area come from ivCard below, and
        // only where ivCard itself receives them.
        target.flCard = Utils.findRequiredViewAsType(source, R.id.fl_card, "field 'flCard'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_card, "field 'ivCard' and method 'onViewClicked'");
        target.ivCard = Utils.castView(view, R.id.iv_card, "field 'ivCard'", ImageView.class);
        view1148 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llStoreValueShow = Utils.findRequiredViewAsType(source, R.id.ll_store_value_show, "field 'llStoreValueShow'", LinearLayout.class);
        target.llConsumeNum = Utils.findRequiredViewAsType(source, R.id.ll_consume_num, "field 'llConsumeNum'", LinearLayout.class);
        // viewConsumeSum is kept as a plain View with no cast, so any widget type in the layout is
        // accepted for this id.
        target.viewConsumeSum = Utils.findRequiredView(source, R.id.view_consume_sum, "field 'viewConsumeSum'");
        target.etDiscount = Utils.findRequiredViewAsType(source, R.id.et_discount, "field 'etDiscount'", EditText.class);
        target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
        // ivTips is the last ImageView with a listener. Its stored reference is detached near the
        // end of unbind.
        view = Utils.findRequiredView(source, R.id.iv_tips, "field 'ivTips' and method 'onViewClicked'");
        target.ivTips = Utils.castView(view, R.id.iv_tips, "field 'ivTips'", ImageView.class);
        view1149 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_service_type, "field 'llServiceType' and method 'onViewClicked'");
        target.llServiceType = Utils.castView(view, R.id.ll_service_type, "field 'llServiceType'", LinearLayout.class);
        view1155 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the field into a local first so the activity can still be reached for clearing
        // after this.target is set to null below.
        NewCardActivity target = this.target;
        if (target == null) {
            // A second call to unbind reaches this point, because the first call left target null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the field resets means this binding stops referring to the
        // activity even while the rest of the method is still running.
        this.target = null;

        // Setting every bound field to null means the activity no longer holds views from a layout
        // that is being discarded. Code in the activity that runs after unbind will then see null
        // in these fields.
        target.ivBack = null;
        target.tvTitle = null;
        target.llCamera = null;
        target.etCardName = null;
        target.tvCardType = null;
        target.llCardType = null;
        target.etConsumeNum = null;
        target.etCardPrice = null;
        target.etOriginalPrice = null;
        target.tvPeriod = null;
        target.llPeriod = null;
        target.tvTransfer = null;
        target.llTransfer = null;
        target.tvReturn = null;
        target.llReturn = null;
        target.etCardIntro = null;
        target.tvPutAway = null;
        target.tvSave = null;
        target.etStoredValue = null;
        target.llStoredValue = null;
        target.tvDiscountType = null;
        target.llDiscountType = null;
        target.etGiveAmount = null;
        target.llGiveAmount = null;
        target.tvUsableStore = null;
        target.llUsableStore = null;
        target.tvCoBrandedCardName = null;
        target.tvCoBrandedCardNum = null;
        target.tvUsableSurplusAmount = null;
        target.tvDuration = null;
        target.flCard = null;
        target.ivCard = null;
        target.llStoreValueShow = null;
        target.llConsumeNum = null;
        target.viewConsumeSum = null;
        target.etDiscount = null;
        target.llDiscount = null;
        target.ivTips = null;
        target.tvServiceType = null;
        target.llServiceType = null;

        // Detaching each listener breaks the link from the view to the anonymous listener, and
        // through it to the captured activity. Each stored view is then set to null, so this
        // binding does not keep it either.
        view1111.setOnClickListener(null);
        view1111 = null;
        view1113.setOnClickListener(null);
        view1113 = null;
        view1125.setOnClickListener(null);
        view1125 = null;
        view1128.setOnClickListener(null);
        view1128 = null;
        view1131.setOnClickListener(null);
        view1131 = null;
        view1134.setOnClickListener(null);
        view1134 = null;
        view1140.setOnClickListener(null);
        view1140 = null;
        view1141.setOnClickListener(null);
        view1141 = null;
        view1145.setOnClickListener(null);
        view1145 = null;
        view1147.setOnClickListener(null);
        view1147 = null;
        view1148.setOnClickListener(null);
        view1148 = null;
        view1149.setOnClickListener(null);
        view1149 = null;
        // The thirteenth and last clickable view is released the same way. After this, nothing in
        // the binding refers to the activity or its views.
        view1155.setOnClickListener(null);
        view1155 = null;
    }
}
