/*
 * Binds SystemInfoFragment's rlv field for ButterKnife and releases it again. The constructor
 * finds the RecyclerView by id in the source view and stores it in the fragment. unbind clears
 * both that field and its own reference to the fragment.
 */
package com.synodex.dfxk.module_message.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synodex.dfxk.R;

public class SystemInfoFragment_ViewBinding implements Unbinder {
    private SystemInfoFragment target;

    @UiThread
    public SystemInfoFragment_ViewBinding(SystemInfoFragment target, View source) {
        this.target = target;

        target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SystemInfoFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlv = null;
    }
}
