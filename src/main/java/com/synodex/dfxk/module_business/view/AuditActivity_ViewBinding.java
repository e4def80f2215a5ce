/*
 * ButterKnife binding for AuditActivity. The constructor finds tv_title, tv_refresh and tv_logout
 * in the given root view and stores them in the activity's fields. It routes clicks on the two
 * buttons to onViewClicked through debounced listeners. unbind clears those fields and listeners,
 * and it can run only once: a second call throws.
 */
package com.synodex.dfxk.module_business.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.dfxk.R;

public class AuditActivity_ViewBinding implements Unbinder {
    private AuditActivity target;

    private View tvRefreshView;
    private View tvLogoutView;

    public AuditActivity_ViewBinding(AuditActivity target) {
        // This form uses the window's decor view as the root, so it only finds the views once the
        // content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    public AuditActivity_ViewBinding(final AuditActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // findRequiredView throws with the given description if the id is absent, so a layout
        // without these ids fails at bind time.
        view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'onViewClicked'");
        target.tvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
        tvRefreshView = view;
        // The debounced listener ignores further clicks until the current one has been handled, so
        // a fast double tap does not send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
        target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
        tvLogoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        AuditActivity target = this.target;
        // The guard makes a second unbind fail loudly instead of touching fields that are already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvRefresh = null;
        target.tvLogout = null;

        // Removing the listeners stops these views from keeping the target reachable through the
        // anonymous listener classes.
        tvRefreshView.setOnClickListener(null);
        tvRefreshView = null;
        tvLogoutView.setOnClickListener(null);
        tvLogoutView = null;
    }
}
