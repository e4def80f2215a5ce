/*
 * Connects a MemberSearchActivity to its layout's views and clears that connection again later.
 * The constructor finds each required view by id under a root view, casts it and stores it in the
 * activity's field. The search icon and the cancel text send their clicks to onViewClicked through
 * debouncing listeners. Both of those views are also held here so that unbind can detach the
 * listeners after nulling the activity's fields. unbind may run only once.
 */
package com.synodex.dfxk.module_member.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.dfxk.R;
import com.synodex.dfxk.widget.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MemberSearchActivity_ViewBinding implements Unbinder {
    private MemberSearchActivity target;

    private View view2131296511;
    private View view2131296847;

    public MemberSearchActivity_ViewBinding(MemberSearchActivity target) {
        // The lookups use the window's decor view, so the layout must already be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public MemberSearchActivity_ViewBinding(final MemberSearchActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
        target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        // Kept so unbind can detach this listener without reading the activity's field.
        view2131296511 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // castView throws if the view with this id is not a ClearEditText.
        target.etMemberInfo = Utils.findRequiredViewAsType(source, R.id.et_member_info, "field 'etMemberInfo'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        view2131296847 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
        target.flOrderEmpty = Utils.findRequiredViewAsType(source, R.id.fl_order_empty, "field 'flOrderEmpty'", FrameLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MemberSearchActivity target = this.target;
        // Calling unbind a second time throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSearch = null;
        target.etMemberInfo = null;
        target.tvCancel = null;
        target.rlv = null;
        target.flOrderEmpty = null;
        target.swipeRefreshLayout = null;

        // Both listeners are detached through the stored views because the activity's fields are
        // already null.
        view2131296511.setOnClickListener(null);
        view2131296511 = null;
        view2131296847.setOnClickListener(null);
        view2131296847 = null;
    }
}
