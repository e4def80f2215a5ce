/*
 * Connects GuideActivity's view fields to its layout and routes taps on the two text views to
 * onViewClicked. The one-argument constructor binds against the window's decor view, so the layout
 * must already be set. unbind clears every bound field and both click listeners, and it can
 * succeed only once.
 */
package com.synodex.dfxk.module_welcome.view;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.dfxk.R;

public class GuideActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null afterwards marks the bindings as cleared.
     */
    private GuideActivity target;

    /**
     * Kept so unbind can detach the listeners even after the activity's fields are nulled.
     */
    private View tvSkipView;
    private View tvJumpView;

    @UiThread
    public GuideActivity_ViewBinding(GuideActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuideActivity_ViewBinding(final GuideActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description if the id is missing, naming both the
        // field and the click method that need it.
        view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onViewClicked'");
        target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
        tvSkipView = view;
        // DebouncingOnClickListener ignores clicks that arrive right after one it has just
        // handled, and both views forward to the same onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views without click handlers need only a typed lookup.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
        target.ivCircle1 = Utils.findRequiredViewAsType(source, R.id.iv_circle1, "field 'ivCircle1'", ImageView.class);
        target.ivCircle2 = Utils.findRequiredViewAsType(source, R.id.iv_circle2, "field 'ivCircle2'", ImageView.class);
        target.llGuide = Utils.findRequiredViewAsType(source, R.id.ll_guide, "field 'llGuide'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_jump, "field 'tvJump' and method 'onViewClicked'");
        target.tvJump = Utils.castView(view, R.id.tv_jump, "field 'tvJump'", TextView.class);
        tvJumpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        GuideActivity target = this.target;
        // A second unbind fails fast instead of dereferencing the already-cleared click views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSkip = null;
        target.mViewPager = null;
        target.ivCircle1 = null;
        target.ivCircle2 = null;
        target.llGuide = null;
        target.tvJump = null;


        // The listeners capture the activity, so removing them keeps the views from holding it
        // after unbind.
        tvSkipView.setOnClickListener(null);
        tvSkipView = null;
        tvJumpView.setOnClickListener(null);
        tvJumpView = null;

    }
}
