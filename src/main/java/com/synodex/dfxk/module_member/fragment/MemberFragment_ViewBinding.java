/*
 * Connects a MemberFragment to the views of its inflated layout and later disconnects them. The
 * constructor looks up each view by resource id inside the given root and stores it in the
 * matching fragment field. For fourteen views it also installs a debouncing click listener that
 * forwards the clicked view to the fragment's onViewClicked, and it keeps its own reference to
 * each of those views. unbind reverses all of this: it clears the fragment's fields, removes the
 * listeners and drops its own references. It works only once per instance, because it nulls target
 * and throws on a second call.
 */
package com.synodex.dfxk.module_member.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synodex.dfxk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MemberFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It stays set from construction until unbind, and null afterwards is
   * the signal that the bindings were already cleared.
   */
  private MemberFragment target;

  /**
   * Each of these fourteen fields holds the same View object that was cast into a fragment field
   * and given a click listener. unbind nulls the fragment's fields before it removes the
   * listeners, so it needs these separate references to reach the views.
   */
  private View ivSearchView;
  private View llMemberNewView;
  private View tvMemberCareView;
  private View llMemberPotentialView;
  private View tvMemberTransformView;
  private View llMemberSilentView;
  private View tvMemberActivateView;
  private View tvMemberPromoteView;
  private View llMemberLossView;
  private View llGradeMaintainView;
  private View llMemberGoldView;
  private View llMemberSilverView;
  private View llMemberCopperView;
  private View llMemberCommonView;

  /**
   * source must be the root that contains every id used below. Utils.findRequiredView and
   * findRequiredViewAsType throw IllegalStateException when an id is absent, with the quoted
   * description string used in the message. If a lookup throws partway through, the fields
   * assigned before it stay set on target, and no binding object is returned to clear them.
   */
  public MemberFragment_ViewBinding(final MemberFragment target, View source) {
    this.target = target;

    // A scratch local reused for every clickable view. It holds the untyped view long enough to
    // cast it, store it in a field below and attach the listener.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one step. It is used for views that
    // only need a field and no listener.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.relToolbar = Utils.findRequiredViewAsType(source, R.id.rel_toolbar, "field 'relToolbar'", RelativeLayout.class);
    // The cast checks against the support-library Toolbar class, so a layout that declares a
    // platform toolbar under this id would fail here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Clickable views are looked up untyped first and cast afterwards, because the same untyped
    // reference is kept in ivSearchView and given the listener. castView throws if the view under
    // iv_search is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending on the main thread, so a quick double tap triggers only one onViewClicked
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same fragment method and passes the clicked view. onViewClicked
        // must therefore tell the sources apart by the view's id, for example R.id.iv_search here
        // and R.id.ll_member_new below.
        target.onViewClicked(p0);
      }
    });
    target.tvSumMember = Utils.findRequiredViewAsType(source, R.id.tv_sum_member, "field 'tvSumMember'", TextView.class);
    target.tvNewMember = Utils.findRequiredViewAsType(source, R.id.tv_new_member, "field 'tvNewMember'", TextView.class);
    target.tvVisitorMember = Utils.findRequiredViewAsType(source, R.id.tv_visitor_member, "field 'tvVisitorMember'", TextView.class);
    target.tvMemberNew = Utils.findRequiredViewAsType(source, R.id.tv_member_new, "field 'tvMemberNew'", TextView.class);
    // Here the container LinearLayout receives the clicks, while the count text tvMemberNew bound
    // just above gets only a field. A tap anywhere in the row therefore reaches onViewClicked with
    // the layout as its argument.
    view = Utils.findRequiredView(source, R.id.ll_member_new, "field 'llMemberNew' and method 'onViewClicked'");
    target.llMemberNew = Utils.castView(view, R.id.ll_member_new, "field 'llMemberNew'", LinearLayout.class);
    llMemberNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A plain TextView can be clickable as well. onViewClicked receives this TextView itself, with
    // id tv_member_care, rather than a surrounding layout.
    view = Utils.findRequiredView(source, R.id.tv_member_care, "field 'tvMemberCare' and method 'onViewClicked'");
    target.tvMemberCare = Utils.castView(view, R.id.tv_member_care, "field 'tvMemberCare'", TextView.class);
    tvMemberCareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same label-plus-container pattern repeats for the potential, silent, loss, gold, silver,
    // copper and common rows. The label is bound by type only, and the ll_ container gets the
    // listener.
    target.tvMemberPotential = Utils.findRequiredViewAsType(source, R.id.tv_member_potential, "field 'tvMemberPotential'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_member_potential, "field 'llMemberPotential' and method 'onViewClicked'");
    target.llMemberPotential = Utils.castView(view, R.id.ll_member_potential, "field 'llMemberPotential'", LinearLayout.class);
    llMemberPotentialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvMemberTransform, tvMemberActivate and tvMemberPromote are stand-alone clickable texts
    // placed after the potential, silent and loss rows respectively. Each one is stored in its own
    // field so that unbind can detach it.
    view = Utils.findRequiredView(source, R.id.tv_member_transform, "field 'tvMemberTransform' and method 'onViewClicked'");
    target.tvMemberTransform = Utils.castView(view, R.id.tv_member_transform, "field 'tvMemberTransform'", TextView.class);
    tvMemberTransformView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMemberSilent = Utils.findRequiredViewAsType(source, R.id.tv_member_silent, "field 'tvMemberSilent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_member_silent, "field 'llMemberSilent' and method 'onViewClicked'");
    target.llMemberSilent = Utils.castView(view, R.id.ll_member_silent, "field 'llMemberSilent'", LinearLayout.class);
    llMemberSilentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_member_activate, "field 'tvMemberActivate' and method 'onViewClicked'");
    target.tvMemberActivate = Utils.castView(view, R.id.tv_member_activate, "field 'tvMemberActivate'", TextView.class);
    tvMemberActivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lookup order follows the layout sections, not any dependency between views. Each call
    // searches source independently, so reordering these calls only changes which missing id is
    // reported first.
    target.tvMemberLoss = Utils.findRequiredViewAsType(source, R.id.tv_member_loss, "field 'tvMemberLoss'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_member_promote, "field 'tvMemberPromote' and method 'onViewClicked'");
    target.tvMemberPromote = Utils.castView(view, R.id.tv_member_promote, "field 'tvMemberPromote'", TextView.class);
    tvMemberPromoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_member_loss, "field 'llMemberLoss' and method 'onViewClicked'");
    target.llMemberLoss = Utils.castView(view, R.id.ll_member_loss, "field 'llMemberLoss'", LinearLayout.class);
    llMemberLossView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llGradeMaintain is the only clickable container here without a matching count TextView bound
    // next to it.
    view = Utils.findRequiredView(source, R.id.ll_grade_maintain, "field 'llGradeMaintain' and method 'onViewClicked'");
    target.llGradeMaintain = Utils.castView(view, R.id.ll_grade_maintain, "field 'llGradeMaintain'", LinearLayout.class);
    llGradeMaintainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMemberGold = Utils.findRequiredViewAsType(source, R.id.tv_member_gold, "field 'tvMemberGold'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_member_gold, "field 'llMemberGold' and method 'onViewClicked'");
    target.llMemberGold = Utils.castView(view, R.id.ll_member_gold, "field 'llMemberGold'", LinearLayout.class);
    llMemberGoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMemberSilver = Utils.findRequiredViewAsType(source, R.id.tv_member_silver, "field 'tvMemberSilver'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_member_silver, "field 'llMemberSilver' and method 'onViewClicked'");
    target.llMemberSilver = Utils.castView(view, R.id.ll_member_silver, "field 'llMemberSilver'", LinearLayout.class);
    llMemberSilverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMemberCopper = Utils.findRequiredViewAsType(source, R.id.tv_member_copper, "field 'tvMemberCopper'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_member_copper, "field 'llMemberCopper' and method 'onViewClicked'");
    target.llMemberCopper = Utils.castView(view, R.id.ll_member_copper, "field 'llMemberCopper'", LinearLayout.class);
    llMemberCopperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMemberCommon = Utils.findRequiredViewAsType(source, R.id.tv_member_common, "field 'tvMemberCommon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_member_common, "field 'llMemberCommon' and method 'onViewClicked'");
    target.llMemberCommon = Utils.castView(view, R.id.ll_member_common, "field 'llMemberCommon'", LinearLayout.class);
    llMemberCommonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each of the four groups (new, potential, silent, loss) has exactly six ImageViews, numbered
    // One to Six. None of them gets a listener, so unbind only nulls their fields.
    target.ivNewOne = Utils.findRequiredViewAsType(source, R.id.iv_new_one, "field 'ivNewOne'", ImageView.class);
    target.ivNewTwo = Utils.findRequiredViewAsType(source, R.id.iv_new_two, "field 'ivNewTwo'", ImageView.class);
    target.ivNewThree = Utils.findRequiredViewAsType(source, R.id.iv_new_three, "field 'ivNewThree'", ImageView.class);
    target.ivNewFour = Utils.findRequiredViewAsType(source, R.id.iv_new_four, "field 'ivNewFour'", ImageView.class);
    target.ivNewFive = Utils.findRequiredViewAsType(source, R.id.iv_new_five, "field 'ivNewFive'", ImageView.class);
    target.ivNewSix = Utils.findRequiredViewAsType(source, R.id.iv_new_six, "field 'ivNewSix'", ImageView.class);
    target.ivPotentialOne = Utils.findRequiredViewAsType(source, R.id.iv_potential_one, "field 'ivPotentialOne'", ImageView.class);
    target.ivPotentialTwo = Utils.findRequiredViewAsType(source, R.id.iv_potential_two, "field 'ivPotentialTwo'", ImageView.class);
    target.ivPotentialThree = Utils.findRequiredViewAsType(source, R.id.iv_potential_three, "field 'ivPotentialThree'", ImageView.class);
    target.ivPotentialFour = Utils.findRequiredViewAsType(source, R.id.iv_potential_four, "field 'ivPotentialFour'", ImageView.class);
    target.ivPotentialFive = Utils.findRequiredViewAsType(source, R.id.iv_potential_five, "field 'ivPotentialFive'", ImageView.class);
    target.ivPotentialSix = Utils.findRequiredViewAsType(source, R.id.iv_potential_six, "field 'ivPotentialSix'", ImageView.class);
    target.ivSilentOne = Utils.findRequiredViewAsType(source, R.id.iv_silent_one, "field 'ivSilentOne'", ImageView.class);
    target.ivSilentTwo = Utils.findRequiredViewAsType(source, R.id.iv_silent_two, "field 'ivSilentTwo'", ImageView.class);
    target.ivSilentThree = Utils.findRequiredViewAsType(source, R.id.iv_silent_three, "field 'ivSilentThree'", ImageView.class);
    target.ivSilentFour = Utils.findRequiredViewAsType(source, R.id.iv_silent_four, "field 'ivSilentFour'", ImageView.class);
    target.ivSilentFive = Utils.findRequiredViewAsType(source, R.id.iv_silent_five, "field 'ivSilentFive'", ImageView.class);
    target.ivSilentSix = Utils.findRequiredViewAsType(source, R.id.iv_silent_six, "field 'ivSilentSix'", ImageView.class);
    target.ivLossOne = Utils.findRequiredViewAsType(source, R.id.iv_loss_one, "field 'ivLossOne'", ImageView.class);
    target.ivLossTwo = Utils.findRequiredViewAsType(source, R.id.iv_loss_two, "field 'ivLossTwo'", ImageView.class);
    target.ivLossThree = Utils.findRequiredViewAsType(source, R.id.iv_loss_three, "field 'ivLossThree'", ImageView.class);
    target.ivLossFour = Utils.findRequiredViewAsType(source, R.id.iv_loss_four, "field 'ivLossFour'", ImageView.class);
    target.ivLossFive = Utils.findRequiredViewAsType(source, R.id.iv_loss_five, "field 'ivLossFive'", ImageView.class);
    target.ivLossSix = Utils.findRequiredViewAsType(source, R.id.iv_loss_six, "field 'ivLossSix'", ImageView.class);
    // Each of the same four groups also gets a tv_no_ text view and an ll_image_ layout, bound in
    // that order per group.
    target.tvNoNew = Utils.findRequiredViewAsType(source, R.id.tv_no_new, "field 'tvNoNew'", TextView.class);
    target.llImageNew = Utils.findRequiredViewAsType(source, R.id.ll_image_new, "field 'llImageNew'", LinearLayout.class);
    target.tvNoPotential = Utils.findRequiredViewAsType(source, R.id.tv_no_potential, "field 'tvNoPotential'", TextView.class);
    target.llImagePotential = Utils.findRequiredViewAsType(source, R.id.ll_image_potential, "field 'llImagePotential'", LinearLayout.class);
    target.tvNoSilent = Utils.findRequiredViewAsType(source, R.id.tv_no_silent, "field 'tvNoSilent'", TextView.class);
    target.llImageSilent = Utils.findRequiredViewAsType(source, R.id.ll_image_silent, "field 'llImageSilent'", LinearLayout.class);
    target.tvNoLoss = Utils.findRequiredViewAsType(source, R.id.tv_no_loss, "field 'tvNoLoss'", TextView.class);
    target.llImageLoss = Utils.findRequiredViewAsType(source, R.id.ll_image_loss, "field 'llImageLoss'", LinearLayout.class);
    // SmartRefreshLayout is a third-party class. The cast fails if the view under
    // R.id.swipeRefreshLayout is any other type.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // target is copied into a local first, so the fragment's fields can still be cleared after
    // this.target has been set to null.
    MemberFragment target = this.target;
    // A second call, or a call after a failed clear, finds target null and throws instead of
    // calling setOnClickListener on the view references that were already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so even a repeated call that overlaps this one
    // fails at the check above.
    this.target = null;

    // Every field the constructor assigned is set back to null. The fragment then no longer
    // references any view from the released layout.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivMenu = null;
    target.relToolbar = null;
    target.toolbar = null;
    target.ivSearch = null;
    target.tvSumMember = null;
    target.tvNewMember = null;
    target.tvVisitorMember = null;
    target.tvMemberNew = null;
    target.llMemberNew = null;
    target.tvMemberCare = null;
    target.tvMemberPotential = null;
    target.llMemberPotential = null;
    target.tvMemberTransform = null;
    target.tvMemberSilent = null;
    target.llMemberSilent = null;
    target.tvMemberActivate = null;
    target.tvMemberLoss = null;
    target.tvMemberPromote = null;
    target.llMemberLoss = null;
    target.llGradeMaintain = null;
    target.tvMemberGold = null;
    target.llMemberGold = null;
    target.tvMemberSilver = null;
    target.llMemberSilver = null;
    target.tvMemberCopper = null;
    target.llMemberCopper = null;
    target.tvMemberCommon = null;
    target.llMemberCommon = null;
    target.ivNewOne = null;
    target.ivNewTwo = null;
    target.ivNewThree = null;
    target.ivNewFour = null;
    target.ivNewFive = null;
    target.ivNewSix = null;
    target.ivPotentialOne = null;
    target.ivPotentialTwo = null;
    target.ivPotentialThree = null;
    target.ivPotentialFour = null;
    target.ivPotentialFive = null;
    target.ivPotentialSix = null;
    target.ivSilentOne = null;
    target.ivSilentTwo = null;
    target.ivSilentThree = null;
    target.ivSilentFour = null;
    target.ivSilentFive = null;
    target.ivSilentSix = null;
    target.ivLossOne = null;
    target.ivLossTwo = null;
    target.ivLossThree = null;
    target.ivLossFour = null;
    target.ivLossFive = null;
    target.ivLossSix = null;
    target.tvNoNew = null;
    target.llImageNew = null;
    target.tvNoPotential = null;
    target.llImagePotential = null;
    target.tvNoSilent = null;
    target.llImageSilent = null;
    target.tvNoLoss = null;
    target.llImageLoss = null;
    target.swipeRefreshLayout = null;

    // Each anonymous listener captured target, the constructor's final parameter. Detaching it
    // removes the path from the view back to the fragment, so the view no longer keeps the
    // fragment reachable.
    ivSearchView.setOnClickListener(null);
    // The binding's own reference is dropped right after, so this object also stops holding the
    // view.
    ivSearchView = null;
    llMemberNewView.setOnClickListener(null);
    llMemberNewView = null;
    tvMemberCareView.setOnClickListener(null);
    tvMemberCareView = null;
    llMemberPotentialView.setOnClickListener(null);
    llMemberPotentialView = null;
    tvMemberTransformView.setOnClickListener(null);
    tvMemberTransformView = null;
    llMemberSilentView.setOnClickListener(null);
    llMemberSilentView = null;
    tvMemberActivateView.setOnClickListener(null);
    tvMemberActivateView = null;
    // The removal order mirrors the binding order. The listeners are independent of each other, so
    // any order would give the same result.
    tvMemberPromoteView.setOnClickListener(null);
    tvMemberPromoteView = null;
    llMemberLossView.setOnClickListener(null);
    llMemberLossView = null;
    llGradeMaintainView.setOnClickListener(null);
    llGradeMaintainView = null;
    llMemberGoldView.setOnClickListener(null);
    llMemberGoldView = null;
    llMemberSilverView.setOnClickListener(null);
    llMemberSilverView = null;
    llMemberCopperView.setOnClickListener(null);
    llMemberCopperView = null;
    // This is the last of the fourteen clickable views. After it, the binding holds neither views
    // nor a target.
    llMemberCommonView.setOnClickListener(null);
    llMemberCommonView = null;
  }
}
