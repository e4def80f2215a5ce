/*
 * Connects a DetailsMemberActivity to the views of its layout and clears that connection again
 * later. The constructor finds each required view by resource id under a root view, casts it and
 * stores it in the activity's field. The back and search icons both send their clicks to the
 * activity's onViewClicked through debouncing listeners. Those two views are also kept in this
 * object so that unbind can detach their listeners after the activity's fields have been nulled.
 * unbind may run only once.
 */
package com.synodex.dfxk.module_member.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.dfxk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DetailsMemberActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; a null value marks the bindings as already cleared.
     */
    private DetailsMemberActivity target;

    private View view2131296446;
    private View view2131296511;

    public DetailsMemberActivity_ViewBinding(DetailsMemberActivity target) {
        // The window's decor view is the search root, so the layout must already be on the window,
        // because every lookup below is required.
        this(target, target.getWindow().getDecorView());
    }

    public DetailsMemberActivity_ViewBinding(final DetailsMemberActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent; the quoted text names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // Kept so unbind can remove this listener once target.ivBack has been nulled.
        view2131296446 = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks, so the back icon reaches
        // onViewClicked only once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
        target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        view2131296511 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
        target.llMemberTitle = Utils.findRequiredViewAsType(source, R.id.ll_member_title, "field 'llMemberTitle'", LinearLayout.class);
        target.ivNoMember = Utils.findRequiredViewAsType(source, R.id.iv_no_member, "field 'ivNoMember'", ImageView.class);
        target.tvNoMember = Utils.findRequiredViewAsType(source, R.id.tv_no_member, "field 'tvNoMember'", TextView.class);
    }

    @Override
    public void unbind() {
        DetailsMemberActivity target = this.target;
        // A second unbind fails here instead of touching the already nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.ivSearch = null;
        target.rlv = null;
        target.swipeRefreshLayout = null;
        target.llMemberTitle = null;
        target.ivNoMember = null;
        target.tvNoMember = null;

        // The listeners are removed through the stored views because the activity's fields are
        // null by now.
        view2131296446.setOnClickListener(null);
        view2131296446 = null;
        view2131296511.setOnClickListener(null);
        view2131296511 = null;
    }
}
