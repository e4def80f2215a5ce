/*
 * Shows the merchant's own page: the store logo and name, and rows that open other screens or web
 * pages. ButterKnife binds the view fields and click handlers in onCreateView through
 * MyFragment_ViewBinding, and releases them in onDestroyView. initData disables several rows for
 * sub-accounts and asks the presenter for shop details. showManagementMsg then caches the shop
 * name and logo, which the QR code and share actions later put into URLs and share text. Two rows
 * are not opened here but reported to the host through OnClickListener.
 */
package com.synodex.dfxk.module_my.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.synodex.dfxk.R;
import com.synodex.dfxk.base.fragment.MVPBaseFragment;
import com.synodex.dfxk.common.AppAccount;
import com.synodex.dfxk.common.ServerConfig;
import com.synodex.dfxk.constant.WebConstants;
import com.synodex.dfxk.module_card.view.WebOrderDetailActivity;
import com.synodex.dfxk.module_message.view.NewMessageActivity;
import com.synodex.dfxk.module_my.contract.MyContract;
import com.synodex.dfxk.module_my.model.bean.StoreManagerInfo;
import com.synodex.dfxk.module_my.presenter.MyPresenter;
import com.synodex.dfxk.module_my.view.BypassAccountActivity;
import com.synodex.dfxk.module_my.view.SettingActivity;
import com.synodex.dfxk.module_my.view.StoreManagerActivity;
import com.synodex.dfxk.module_newly_increase.view.MemberCardActivity;
import com.synodex.dfxk.utils.SkipUtils;
import com.synodex.dfxk.utils.StatusBarUtil;

/**
 * 我的
 */
public class MyFragment extends MVPBaseFragment<MyPresenter> implements MyContract.View {

    /**
     * View references filled by MyFragment_ViewBinding and set back to null by its unbind, so they
     * are usable only between onCreateView and onDestroyView.
     */
    ImageView ivBack;
    TextView tvTitle;
    ImageView ivStore;
    TextView tvStoreName;
    LinearLayout llStore;
    TextView tvPreview;
    LinearLayout llMember;
    LinearLayout llDiscount;
    LinearLayout llPerformance;
    LinearLayout llMessage;

    LinearLayout llBypassAccount;
    LinearLayout llLoan;


    LinearLayout llCardRecord;
    LinearLayout llAccountRecord;
    LinearLayout llManual;
    LinearLayout llVersion;
    LinearLayout llPermission;
    TextView tvPermission;
    ImageView ivQrcode;
    TextView tvShare;
    /**
     * Callback set by the host for the order-record and account-record rows; it may stay null, and
     * then those taps do nothing.
     */
    private OnClickListener onClickListener;

    /**
     * Both stay null until showManagementMsg runs, yet the QR code and share actions read them, so
     * an early tap builds its URL and text from null.
     */
    private String shopName;
    private String logo;
    /**
     * Handle returned by ButterKnife.bind; calling unbind on it a second time throws, so it is
     * released once for each created view.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding looks up every required id inside this inflated view, so it must come from
        // super, and a layout missing any id makes bind throw.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound field and removes the click listeners, so any later callback that
        // touches a view field would meet null.
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initData() {
        StatusBarUtil.setStatusBarColor(getActivity(), getResources().getColor(R.color.colorPrimary));
        tvTitle.setText("我的");
        ivBack.setVisibility(View.INVISIBLE);
        // Comparing from the literal side means a null user type simply counts as not
        // MERCHANT_SUB. For sub-accounts the permission text is shown and five rows are disabled.
        // A disabled view does not run its click listener, so onViewClicked is never reached for
        // those rows.
        if ("MERCHANT_SUB".equals(AppAccount.getInstance().getUserType())) {
            tvPermission.setVisibility(View.VISIBLE);
            llMember.setEnabled(false);
            llPerformance.setEnabled(false);
            llMessage.setEnabled(false);

            llBypassAccount.setEnabled(false);
            llLoan.setEnabled(false);
        }
        // The user type is passed as the presenter's userType argument; the reply arrives in
        // showManagementMsg.
        mPresenter.shopManagementMsg(AppAccount.getInstance().getUserType());
    }

    @Override
    protected MyPresenter createPresenter() {
        return new MyPresenter();
    }

    @Override
    public void showManagementMsg(StoreManagerInfo info) {
        if (info == null) {
            return;
        }
        // 商户信息
        shopName = info.getShopName();//商家简称
        logo = info.getLogo();//商家logo
        String proprietorName = info.getProprietorName();//法人户名
        String proprietorMobile = info.getProprietorMobile();//手机号
        String bankMsg = info.getBankMsg();//结算卡信息
        tvStoreName.setText(shopName);
        if (!TextUtils.isEmpty(logo)) {
            Glide.with(this).load(logo).into(ivStore);
        }
    }

    /**
     * Every clickable view bound in MyFragment_ViewBinding calls this, and it branches on the view
     * id; an id with no case does nothing. A fresh Bundle is made for each tap, and for web pages
     * only its url key is set before WebOrderDetailActivity opens.
     */
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_qrcode://二维码
                // Example: shopId 12 yields ...userPay.html + web params +
                // "&shopId=12&shopImg=<logo>&shopName=<name>". Logo and name are URL-encoded.
                bundle.putString("url", ServerConfig.getWebUrl() + "userPay.html" + WebConstants.getWebParams() + "&shopId=" + AppAccount.getInstance().getShopId() + "&shopImg=" + Uri.encode(logo) + "&shopName=" + Uri.encode(shopName));
                SkipUtils.startActivityParams(getActivity(), WebOrderDetailActivity.class, bundle, false);
                break;
            // Reported to the host as type 2 rather than opening a screen here; with no listener
            // set, the tap is ignored.
            case R.id.ll_account_record://流水记录
                if (onClickListener != null) {
                    onClickListener.onButtonClick(2);
                }
                break;
            case R.id.ll_bypass_account://分账子账户
                SkipUtils.startActivity(getActivity(), BypassAccountActivity.class, false);
                break;
            // Reported as type 1, the order-record counterpart of the type 2 account-record row.
            case R.id.ll_card_record://ll_card_record 订单记录
                if (onClickListener != null) {
                    onClickListener.onButtonClick(1);
                }
                break;
            case R.id.ll_loan://贷款
                // The only web row whose address does not start from ServerConfig.getWebUrl() and
                // that carries no shop parameters.
                bundle.putString("url", "https://credit.example/h5/home.html?openid=YOUR_OPENID");
                SkipUtils.startActivityParams(getActivity(), WebOrderDetailActivity.class, bundle, false);
                break;
            case R.id.ll_manual://手册
                // The manual page gets only the common web params, with no shop id.
                bundle.putString("url", ServerConfig.getWebUrl() + "openshop.html" + WebConstants.getWebParams());
                SkipUtils.startActivityParams(getActivity(), WebOrderDetailActivity.class, bundle, false);
                break;
            case R.id.ll_member://会员卡
                SkipUtils.startActivity(getActivity(), MemberCardActivity.class, false);
                break;
            case R.id.ll_message://消息
                SkipUtils.startActivity(getActivity(), NewMessageActivity.class, false);
                break;
            case R.id.ll_performance://业绩
                // Built as base URL + page + common params + "&shopId=", the same shape the
                // preview row uses.
                bundle.putString("url", ServerConfig.getWebUrl() + "performance.html" + WebConstants.getWebParams() + "&shopId=" + AppAccount.getInstance().getShopId());
                SkipUtils.startActivityParams(getActivity(), WebOrderDetailActivity.class, bundle, false);
                break;
            case R.id.ll_store://门店管理
                SkipUtils.startActivity(getActivity(), StoreManagerActivity.class, false);
                break;
            // The ll_version row opens SettingActivity.
            case R.id.ll_version://设置
                SkipUtils.startActivity(getActivity(), SettingActivity.class, false);
                break;
            case R.id.tv_preview://预览
                bundle.putString("url", ServerConfig.getWebUrl() + "storeDetails.html" + WebConstants.getWebParams() + "&shopId=" + AppAccount.getInstance().getShopId());
                SkipUtils.startActivityParams(getActivity(), WebOrderDetailActivity.class, bundle, false);
                break;
            case R.id.tv_share://分享
                // The share text is shopName plus a fixed suffix, and before showManagementMsg
                // runs Java concatenation puts the text null there. The link is the QR code's
                // payment URL without shopImg and shopName, and logo goes in as the image
                // argument.
                SkipUtils.shareDialog(getActivity(), shopName + "，低价又安全，资金全监管！", "", ServerConfig.getWebUrl() + "userPay.html" + WebConstants.getWebParams() + "&shopId=" + AppAccount.getInstance().getShopId(), logo);
                break;
        }
    }

    /**
     * 按钮点击回调
     */
    public interface OnClickListener {
        /**
         * The rows send 1 for the order record and 2 for the account record; this class sends no
         * other value.
         */
        void onButtonClick(int type);
    }

    public OnClickListener getOnButtonClick() {
        return this.onClickListener;
    }

    /**
     * Replaces the callback; passing null makes both forwarding rows do nothing when tapped.
     */
    public void setOnButtonClick(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
