/*
 * Wires ConsumerOrderActivity's views from its layout: it sets the tab strip, pager, title and two
 * icon fields, and routes taps on both icons to the activity's onClick. Each lookup throws if the
 * view id is missing or has the wrong type. unbind clears the fields and click listeners, and it
 * may be called only once.
 */
package com.synodex.dfxk.module_account.view;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.dfxk.R;
import com.synodex.dfxk.widget.CustomViewPager;

public class ConsumerOrderActivity_ViewBinding implements Unbinder {
    private ConsumerOrderActivity target;

    private View viewSearchBt;
    private View viewIvBack;

    public ConsumerOrderActivity_ViewBinding(ConsumerOrderActivity target) {
        // With no root given, views are looked up from the window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ConsumerOrderActivity_ViewBinding(final ConsumerOrderActivity target, View source) {
        this.target = target;

        // tabContent, vpContent and tvTitle stay null until this runs, so initData relies on the
        // binding being made first.
        target.tabContent = Utils.findRequiredViewAsType(source, R.id.tab_content, "field 'tabContent'", TabLayout.class);
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", CustomViewPager.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.search_bt, "field 'searchBt' and method 'onClick'");
        target.searchBt = Utils.castView(view, R.id.search_bt, "field 'searchBt'", ImageView.class);
        viewSearchBt = view;
        // The debouncing listener drops repeated taps that arrive too close together, so a double
        // tap starts the search once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ConsumerOrderActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabContent = null;
        target.vpContent = null;
        target.tvTitle = null;
        target.searchBt = null;
        target.ivBack = null;

        // Removing the listeners drops their reference to the activity, so the views no longer
        // hold the activity through them.
        viewSearchBt.setOnClickListener(null);
        viewSearchBt = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
