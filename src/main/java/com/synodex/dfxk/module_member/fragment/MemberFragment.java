/*
 * Shows the member-management dashboard and sends taps on its sections to the member list, search,
 * care and share screens. Each onResume and each pull-to-refresh calls memberManage. The data
 * comes back through showMemberManage, or through errorHandle on failure, and both stop the
 * refresh spinner. showMemberManage fills the totals and the four category sections, and it saves
 * their counts in fields that onViewClicked later passes on. The transform tap only asks the
 * presenter for shop details, and showManagementMsg then opens the share dialog with them.
 */
package com.synodex.dfxk.module_member.fragment;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.synodex.dfxk.R;
import com.synodex.dfxk.base.fragment.MVPBaseFragment;
import com.synodex.dfxk.common.AppAccount;
import com.synodex.dfxk.common.ServerConfig;
import com.synodex.dfxk.constant.WebConstants;
import com.synodex.dfxk.module_member.contract.MemberContract;
import com.synodex.dfxk.module_member.model.bean.AddDetail;
import com.synodex.dfxk.module_member.model.bean.MemberManager;
import com.synodex.dfxk.module_member.presenter.MemberPresenter;
import com.synodex.dfxk.module_member.view.DetailsMemberActivity;
import com.synodex.dfxk.module_member.view.MemberSearchActivity;
import com.synodex.dfxk.module_my.model.bean.StoreManagerInfo;
import com.synodex.dfxk.module_transform.view.UserCareActivity;
import com.synodex.dfxk.utils.SkipUtils;
import com.synodex.dfxk.utils.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class MemberFragment extends MVPBaseFragment<MemberPresenter> implements MemberContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.rel_toolbar)
    RelativeLayout relToolbar;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_member_new)
    LinearLayout llMemberNew;//新增会员布局
    @BindView(R.id.tv_sum_member)
    TextView tvSumMember;//会员总数
    @BindView(R.id.tv_new_member)
    TextView tvNewMember;//新增会员人数
    @BindView(R.id.tv_visitor_member)
    TextView tvVisitorMember;//会员到访人数
    @BindView(R.id.tv_member_new)
    TextView tvMemberNew;//新增会员人数
    @BindView(R.id.iv_new_one)
    ImageView ivNewOne;
    @BindView(R.id.iv_new_two)
    ImageView ivNewTwo;
    @BindView(R.id.iv_new_three)
    ImageView ivNewThree;
    @BindView(R.id.iv_new_four)
    ImageView ivNewFour;
    @BindView(R.id.iv_new_five)
    ImageView ivNewFive;
    @BindView(R.id.iv_new_six)
    ImageView ivNewSix;
    @BindView(R.id.ll_image_new)
    LinearLayout llImageNew;
    @BindView(R.id.tv_no_new)
    TextView tvNoNew;//暂无新增会员
    @BindView(R.id.ll_member_potential)
    LinearLayout llMemberPotential;//潜在会员布局
    @BindView(R.id.tv_member_potential)
    TextView tvMemberPotential;//潜在会员人数
    @BindView(R.id.iv_potential_one)
    ImageView ivPotentialOne;
    @BindView(R.id.iv_potential_two)
    ImageView ivPotentialTwo;
    @BindView(R.id.iv_potential_three)
    ImageView ivPotentialThree;
    @BindView(R.id.iv_potential_four)
    ImageView ivPotentialFour;
    @BindView(R.id.iv_potential_five)
    ImageView ivPotentialFive;
    @BindView(R.id.iv_potential_six)
    ImageView ivPotentialSix;
    @BindView(R.id.ll_image_potential)
    LinearLayout llImagePotential;
    @BindView(R.id.tv_no_potential)
    TextView tvNoPotential;//暂无潜在会员
    @BindView(R.id.ll_member_silent)
    LinearLayout llMemberSilent;//沉默会员布局
    @BindView(R.id.tv_member_silent)
    TextView tvMemberSilent;//沉默会员人数
    @BindView(R.id.iv_silent_one)
    ImageView ivSilentOne;
    @BindView(R.id.iv_silent_two)
    ImageView ivSilentTwo;
    @BindView(R.id.iv_silent_three)
    ImageView ivSilentThree;
    @BindView(R.id.iv_silent_four)
    ImageView ivSilentFour;
    @BindView(R.id.iv_silent_five)
    ImageView ivSilentFive;
    @BindView(R.id.iv_silent_six)
    ImageView ivSilentSix;
    @BindView(R.id.ll_image_silent)
    LinearLayout llImageSilent;
    @BindView(R.id.tv_no_silent)
    TextView tvNoSilent;//暂无沉默会员
    @BindView(R.id.ll_member_loss)
    LinearLayout llMemberLoss;//流失会员布局
    @BindView(R.id.tv_member_loss)
    TextView tvMemberLoss;//流失会员人数
    @BindView(R.id.iv_loss_one)
    ImageView ivLossOne;
    @BindView(R.id.iv_loss_two)
    ImageView ivLossTwo;
    @BindView(R.id.iv_loss_three)
    ImageView ivLossThree;
    @BindView(R.id.iv_loss_four)
    ImageView ivLossFour;
    @BindView(R.id.iv_loss_five)
    ImageView ivLossFive;
    @BindView(R.id.iv_loss_six)
    ImageView ivLossSix;
    @BindView(R.id.ll_image_loss)
    LinearLayout llImageLoss;
    @BindView(R.id.tv_no_loss)
    TextView tvNoLoss;//暂无流失会员
    @BindView(R.id.ll_member_copper)
    LinearLayout llMemberCopper;//铜牌会员布局
    @BindView(R.id.tv_member_copper)
    TextView tvMemberCopper;//铜牌会员人数
    @BindView(R.id.ll_member_silver)
    LinearLayout llMemberSilver;//银牌会员布局
    @BindView(R.id.tv_member_silver)
    TextView tvMemberSilver;//银牌会员人数
    @BindView(R.id.ll_member_gold)
    LinearLayout llMemberGold;//金牌会员布局
    @BindView(R.id.tv_member_gold)
    TextView tvMemberGold;//金牌会员人数
    @BindView(R.id.tv_member_care)
    TextView tvMemberCare;//关怀
    @BindView(R.id.tv_member_activate)
    TextView tvMemberActivate;//激活
    @BindView(R.id.tv_member_promote)
    TextView tvMemberPromote;//促活
    @BindView(R.id.tv_member_transform)
    TextView tvMemberTransform;//转化
    @BindView(R.id.tv_member_common)
    TextView tvMemberCommon;//普通会员人数
    @BindView(R.id.ll_grade_maintain)
    LinearLayout llGradeMaintain;//等级维护
    @BindView(R.id.ll_member_common)
    LinearLayout llMemberCommon;//普通会员
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;

    /**
     * Not read or assigned anywhere in this class; the bindings made in onCreateView are held in
     * unbinder1.
     */
    Unbinder unbinder;
    /**
     * Holds the bindings made in onCreateView so that onDestroyView can release them.
     */
    Unbinder unbinder1;
    //会员统计
    private String memberCountNew;
    private String memberCountPotential;
    private String memberCountSilence;
    private String memberCountLoss;
    @Override
    protected MemberPresenter createPresenter() {
        return new MemberPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_member;
    }

    @Override
    protected void initData() {
        StatusBarUtil.setStatusBarColor(getActivity(), getResources().getColor(R.color.colorPrimary));
        ivBack.setVisibility(View.GONE);
        tvTitle.setText("会员管理");
        // Sets up pull-to-refresh, which runs the same memberManage request as onResume.
        initRefresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields to the view that the base class inflated, so they are set
        // before initData and the data callbacks use them.
        unbinder1 = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the dashboard is current again when the user comes back from
        // any screen opened by onViewClicked.
        mPresenter.memberManage();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings from onCreateView, after which ButterKnife leaves the bound view
        // fields null.
        unbinder1.unbind();
    }

    @OnClick({R.id.iv_search, R.id.ll_member_new, R.id.ll_member_potential, R.id.ll_member_silent,
            R.id.ll_member_loss, R.id.ll_member_copper, R.id.ll_member_silver, R.id.ll_member_gold,
            R.id.ll_grade_maintain, R.id.ll_member_common
    ,R.id.tv_member_care,R.id.tv_member_activate, R.id.tv_member_promote, R.id.tv_member_transform})
    public void onViewClicked(View view) {
        // A new Bundle on each tap, filled only by the cases that open a screen with parameters.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_search://搜索
                SkipUtils.startActivity(getActivity(), MemberSearchActivity.class,false);
                break;
            case R.id.ll_member_new://新增会员
                // The section taps use memberType codes "1" new, "2" potential, "3" silent and "4"
                // lost, and DetailsMemberActivity reads this code to choose which list to show.
                bundle.putString("memberType","1");
                SkipUtils.startActivityParams(getActivity(), DetailsMemberActivity.class, bundle,false);
                break;
            case R.id.ll_member_potential://潜在会员
                bundle.putString("memberType","2");
                SkipUtils.startActivityParams(getActivity(), DetailsMemberActivity.class, bundle,false);
                break;
            case R.id.ll_member_silent://沉默会员
                bundle.putString("memberType","3");
                SkipUtils.startActivityParams(getActivity(), DetailsMemberActivity.class, bundle,false);
                break;
            case R.id.ll_member_loss://流失会员
                bundle.putString("memberType","4");
                SkipUtils.startActivityParams(getActivity(), DetailsMemberActivity.class, bundle,false);
                break;
            case R.id.ll_member_copper://铜牌会员
                break;
            case R.id.ll_member_silver://银牌会员
                break;
            case R.id.ll_member_gold://金牌会员
                break;
            case R.id.ll_grade_maintain://等级维护
                break;
            case R.id.ll_member_common://普通会员

                break;
            case R.id.tv_member_care://关怀
                bundle.putString("memberType","1");
                // The care, activate and promote taps reuse the codes "1", "3" and "4", each
                // paired with that category's saved count. Before the first response the count put
                // in the bundle is null.
                bundle.putString("memberNum",memberCountNew);
                SkipUtils.startActivityParams(getActivity(), UserCareActivity.class, bundle, false);
                break;
            case R.id.tv_member_activate://激活
                bundle.putString("memberType","3");
                bundle.putString("memberNum",memberCountSilence);
                SkipUtils.startActivityParams(getActivity(), UserCareActivity.class, bundle, false);
                break;
            case R.id.tv_member_promote://促活
                bundle.putString("memberType","4");
                bundle.putString("memberNum",memberCountLoss);
                SkipUtils.startActivityParams(getActivity(), UserCareActivity.class, bundle, false);
                break;
            case R.id.tv_member_transform://转化
                // No screen opens here yet: the presenter fetches the shop details, and the share
                // dialog opens later in showManagementMsg.
                mPresenter.shopManagementMsg(AppAccount.getInstance().getUserType());
                break;
        }
    }

    private void initRefresh() {
        // ClassicsHeader draws the pull-down header; the listener below starts the reload.
        swipeRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        swipeRefreshLayout.setOnRefreshListener(onRefreshListener);
    }

    /**
     * Assigned when the fragment is constructed, so it already exists when initRefresh registers
     * it.
     */
    OnRefreshListener onRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // The spinner keeps turning until showMemberManage or errorHandle calls finishRefresh.
            mPresenter.memberManage();
        }
    };

    @Override
    public void showMemberManage(MemberManager memberManager) {
        // Checked because the response can arrive after onDestroyView has unbound the views and
        // left this field null.
        if (swipeRefreshLayout!=null){
            swipeRefreshLayout.finishRefresh();
        }
        // A null response only stops the spinner, so the values shown from the previous load stay
        // on screen.
        if (memberManager != null) {
            String totalCount = memberManager.getTotalCount();
            String todayCount = memberManager.getTodayCount();
            String oldMemberCount = memberManager.getOldMemberCount();
            // All four category details must be non-null, since their getters are called below
            // without checks.
            AddDetail addDetail = memberManager.getAddDetail(); //新增会员
            AddDetail potentialDetial = memberManager.getPotentialDetial(); //潜在会员
            AddDetail silenceDetail = memberManager.getSilenceDetail(); //沉默会员
            AddDetail lossDetail = memberManager.getLossDetail(); //流失会员
            String memberTypeNew = addDetail.getMemberType();
            // These assignments update the fields that onViewClicked reads.
            memberCountNew = addDetail.getMemberCount();
            List<String> iconListNew = addDetail.getIconList();
            String memberTypePotential = potentialDetial.getMemberType();
            memberCountPotential = potentialDetial.getMemberCount();
            List<String> iconListPotential = potentialDetial.getIconList();
            String memberTypeSilence = silenceDetail.getMemberType();
            memberCountSilence = silenceDetail.getMemberCount();
            List<String> iconListSilence = silenceDetail.getIconList();
            String memberTypeLoss = lossDetail.getMemberType();
            memberCountLoss = lossDetail.getMemberCount();
            List<String> iconListLoss = lossDetail.getIconList();
            // Counts arrive as strings, so an empty value and the exact text "0" both show "-".
            // For example "0" shows "-" and "12" shows "12", but "00" fails the equality check and
            // is shown as "00".
            if (!TextUtils.isEmpty(totalCount) && !"0".equals(totalCount)) {
                tvSumMember.setText(totalCount);
            } else {
                tvSumMember.setText("-");
            }
            if (!TextUtils.isEmpty(todayCount) && !"0".equals(todayCount)) {
                tvNewMember.setText(todayCount);
            } else {
                tvNewMember.setText("-");
            }
            if (!TextUtils.isEmpty(oldMemberCount) && !"0".equals(oldMemberCount)) {
                tvVisitorMember.setText(oldMemberCount);
            } else {
                tvVisitorMember.setText("-");
            }
            // With count "5" the section shows "5人", shows the avatar row and hides the
            // empty-state text. With "0" or an empty count it shows "-人", shows the empty-state
            // text and hides the row. The care button is hidden in both branches.
            if (!TextUtils.isEmpty(memberCountNew) && !"0".equals(memberCountNew)) {
                tvMemberNew.setText(memberCountNew+"人");
                tvNoNew.setVisibility(View.GONE);
                llImageNew.setVisibility(View.VISIBLE);
                tvMemberCare.setVisibility(View.GONE);
            } else {
                tvMemberNew.setText("-人");
                tvNoNew.setVisibility(View.VISIBLE);
                llImageNew.setVisibility(View.GONE);
                tvMemberCare.setVisibility(View.GONE);
            }
            // Only indexes 0 to 5 have an ImageView, so extra URLs are ignored. For example, with
            // 8 icons only the first 6 are loaded. With fewer icons, the remaining views are
            // cleared.
            if (iconListNew != null && iconListNew.size() != 0) {
                // Slots are filled in order: slot i gets icon i, and a slot past the end of the
                // list is cleared by showHeadIcon.
                for (int i = 0; i < 6; i++) {
                    switch (i) {
                        case 0:
                            showHeadIcon(i,ivNewOne,iconListNew);
                            break;
                        case 1:
                            showHeadIcon(i,ivNewTwo,iconListNew);
                            break;
                        case 2:
                            showHeadIcon(i,ivNewThree,iconListNew);
                            break;
                        case 3:
                            showHeadIcon(i,ivNewFour,iconListNew);
                            break;
                        case 4:
                            showHeadIcon(i,ivNewFive,iconListNew);
                            break;
                        case 5:
                            showHeadIcon(i,ivNewSix,iconListNew);
                            break;
                    }
                }
            }
            // The transform button is shown only when there are no potential members, labelled
            // "分享店铺", and a tap on it starts the share flow. When members exist it gets the label
            // "转化为会员" but stays hidden.
            if (!TextUtils.isEmpty(memberCountPotential) && !"0".equals(memberCountPotential)) {
                tvMemberPotential.setText(memberCountPotential+"人");
                tvNoPotential.setVisibility(View.GONE);
                llImagePotential.setVisibility(View.VISIBLE);
                tvMemberTransform.setText("转化为会员");
                tvMemberTransform.setVisibility(View.GONE);
            }else {
                tvMemberPotential.setText("-人");
                tvNoPotential.setVisibility(View.VISIBLE);
                llImagePotential.setVisibility(View.GONE);
                tvMemberTransform.setVisibility(View.VISIBLE);
                tvMemberTransform.setText("分享店铺");
            }
            // The icons load only when the list is non-empty. An empty or null list leaves
            // whatever images the slots held before, inside a row that the count check may have
            // hidden.
            if (iconListPotential != null && iconListPotential.size() != 0) {
                for (int i = 0; i < 6; i++) {
                    switch (i) {
                        case 0:
                            showHeadIcon(i,ivPotentialOne,iconListPotential);
                            break;
                        case 1:
                            showHeadIcon(i,ivPotentialTwo,iconListPotential);
                            break;
                        case 2:
                            showHeadIcon(i,ivPotentialThree,iconListPotential);
                            break;
                        case 3:
                            showHeadIcon(i,ivPotentialFour,iconListPotential);
                            break;
                        case 4:
                            showHeadIcon(i,ivPotentialFive,iconListPotential);
                            break;
                        case 5:
                            showHeadIcon(i,ivPotentialSix,iconListPotential);
                            break;
                    }
                }
            }
            // Follows the same count rule as the new-member section; the activate button is hidden
            // in both branches.
            if (!TextUtils.isEmpty(memberCountSilence) && !"0".equals(memberCountSilence)) {
                tvMemberSilent.setText(memberCountSilence+"人");
                tvNoSilent.setVisibility(View.GONE);
                llImageSilent.setVisibility(View.VISIBLE);
                tvMemberActivate.setVisibility(View.GONE);
            } else {
                tvMemberSilent.setText("-人");
                tvNoSilent.setVisibility(View.VISIBLE);
                llImageSilent.setVisibility(View.GONE);
                tvMemberActivate.setVisibility(View.GONE);
            }
            if (iconListSilence != null && iconListSilence.size() != 0) {
                // Up to six silent-member avatars are shown, in list order.
                for (int i = 0; i < 6; i++) {
                    switch (i) {
                        case 0:
                            showHeadIcon(i,ivSilentOne,iconListSilence);
                            break;
                        case 1:
                            showHeadIcon(i,ivSilentTwo,iconListSilence);
                            break;
                        case 2:
                            showHeadIcon(i,ivSilentThree,iconListSilence);
                            break;
                        case 3:
                            showHeadIcon(i,ivSilentFour,iconListSilence);
                            break;
                        case 4:
                            showHeadIcon(i,ivSilentFive,iconListSilence);
                            break;
                        case 5:
                            showHeadIcon(i,ivSilentSix,iconListSilence);
                            break;
                    }
                }
            }
            // Follows the same count rule; the promote button is hidden in both branches.
            if (!TextUtils.isEmpty(memberCountLoss) && !"0".equals(memberCountLoss)) {
                tvMemberLoss.setText(memberCountLoss+"人");
                tvNoLoss.setVisibility(View.GONE);
                llImageLoss.setVisibility(View.VISIBLE);
                tvMemberPromote.setVisibility(View.GONE);
            }else {
                tvMemberLoss.setText("-人");
                tvNoLoss.setVisibility(View.VISIBLE);
                llImageLoss.setVisibility(View.GONE);
                tvMemberPromote.setVisibility(View.GONE);
            }
            if (iconListLoss != null && iconListLoss.size() != 0) {
                // Up to six lost-member avatars are shown, in list order.
                for (int i = 0; i < 6; i++) {
                    switch (i) {
                        case 0:
                            showHeadIcon(i,ivLossOne,iconListLoss);
                            break;
                        case 1:
                            showHeadIcon(i,ivLossTwo,iconListLoss);
                            break;
                        case 2:
                            showHeadIcon(i,ivLossThree,iconListLoss);
                            break;
                        case 3:
                            showHeadIcon(i,ivLossFour,iconListLoss);
                            break;
                        case 4:
                            showHeadIcon(i,ivLossFive,iconListLoss);
                            break;
                        case 5:
                            showHeadIcon(i,ivLossSix,iconListLoss);
                            break;
                    }
                }
            }
        }

    }

    @Override
    public void errorHandle() {
        // A failed load only stops the spinner; the counts and avatars from the last success stay
        // on screen.
        if (swipeRefreshLayout!=null){
            swipeRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void showManagementMsg(StoreManagerInfo storeMsg) {
        // A null result opens nothing. Otherwise shareDialog gets the shop name followed by a
        // fixed phrase, an empty string, and a link made of the web base URL, "userPay.html", the
        // common web parameters and "&shopId=" with the current account's shop id, plus the logo.
        if (storeMsg != null) {
            String shopName = storeMsg.getShopName();
            String logo = storeMsg.getLogo();
            SkipUtils.shareDialog(getActivity(),shopName + "，低价又安全，资金全监管！",
                    "", ServerConfig.getWebUrl() + "userPay.html" + WebConstants.getWebParams()+"&shopId="+ AppAccount.getInstance().getShopId(),logo);
        }
    }

    /**
     * Loads the URL at index i into the given view. An i past the end of the list clears the view,
     * so it shows no member of an earlier load.
     */
    private void showHeadIcon(int i,ImageView imageView, List<String> listPicture){
        // The bounds check also keeps listPicture.get from throwing IndexOutOfBoundsException when
        // the list has fewer than six entries.
        Glide.with(getActivity()).load(i < listPicture.size() ? listPicture.get(i) : null).into(imageView);
    }

}
