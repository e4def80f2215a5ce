/*
 * Extends the parent binding. super binds the shared title, refresh and logout views first, then
 * this class binds tv_error_msg and tv_resubmit. A resubmit click also goes to onViewClicked
 * through a debounced listener. The layout must therefore contain all five ids.
 */
package com.synodex.dfxk.module_business.view;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.dfxk.R;

public class AuditResultActivity_ViewBinding extends AuditActivity_ViewBinding {
    /**
     * This level keeps its own target, separate from the parent's, so each level clears its own
     * fields and guards against its own repeat unbind.
     */
    private AuditResultActivity target;

    private View tvResubmitView;

    public AuditResultActivity_ViewBinding(AuditResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AuditResultActivity_ViewBinding(final AuditResultActivity target, View source) {
        // The parent binds first, so a missing shared id fails before these lookups run.
        super(target, source);

        this.target = target;

        View view;
        target.tvErrorMsg = Utils.findRequiredViewAsType(source, R.id.tv_error_msg, "field 'tvErrorMsg'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_resubmit, "field 'tvResubmit' and method 'onViewClicked'");
        target.tvResubmit = Utils.castView(view, R.id.tv_resubmit, "field 'tvResubmit'", TextView.class);
        tvResubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        AuditResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvErrorMsg = null;
        target.tvResubmit = null;

        tvResubmitView.setOnClickListener(null);
        tvResubmitView = null;

        // The parent's unbind runs last, after this level's fields and listener are cleared.
        super.unbind();
    }
}
