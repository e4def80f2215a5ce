/*
 * Entry screen for store management. initData asks the presenter for the management summary, and
 * showManagementMsg fills the shop name, logo, owner name, phone and bank text from the reply.
 * onViewClicked closes the screen or opens the label, store-info or promotion screen, depending on
 * which view was tapped.
 */
package com.synodex.dfxk.module_my.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.synodex.dfxk.R;
import com.synodex.dfxk.base.activity.MVPBaseActivity;
import com.synodex.dfxk.common.AppAccount;
import com.synodex.dfxk.module_my.contract.StoreManagerContract;
import com.synodex.dfxk.module_my.model.bean.StoreManagerInfo;
import com.synodex.dfxk.module_my.presenter.StoreManagerPresenter;
import com.synodex.dfxk.module_newly_increase.view.PromotionActivity;
import com.synodex.dfxk.utils.SkipUtils;
import com.synodex.dfxk.utils.StatusBarUtil;

public class StoreManagerActivity extends MVPBaseActivity<StoreManagerPresenter> implements
        StoreManagerContract.View {
    ImageView ivBack;
    LinearLayout llStoreLabel;
    TextView tvTitle;
    ImageView ivStore;
    TextView tvStoreName;
    LinearLayout llStore;
    TextView tvUserName;
    TextView tvUserPhone;
    TextView tvBankCode;
    LinearLayout llPromotionInfo;
    TextView tvQuit;


    @Override
    protected StoreManagerPresenter createPresenter() {
        return new StoreManagerPresenter();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
        tvTitle.setText("店铺管理");
        // Keyed by the account's user type, unlike the other store screens, which pass the shop
        // id.
        mPresenter.shopManagementMsg(AppAccount.getInstance().getUserType());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_manager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    /**
     * Each case starts a new screen without finishing this one, except the back icon, which closes
     * it.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_store_label:
                SkipUtils.startActivity(this, StoreLabelActivity.class, false);
                break;
            case R.id.ll_store:
                SkipUtils.startActivity(this, StoreInfoActivity.class, false);
                break;
            case R.id.ll_promotion_info:
                SkipUtils.startActivity(this, PromotionActivity.class, false);
                break;
        }
    }

    @Override
    public void showManagementMsg(StoreManagerInfo storeManagerInfo) {

        // A null reply leaves every view unchanged.
        if (storeManagerInfo != null) {
            String name = storeManagerInfo.getShopName();
            String logo = storeManagerInfo.getLogo();
            String proprietorName = storeManagerInfo.getProprietorName();
            String proprietorMobile = storeManagerInfo.getProprietorMobile();
            String bankMsg = storeManagerInfo.getBankMsg();
            tvStoreName.setText(name);
            // An empty or null logo skips the load, so ivStore keeps whatever image it already
            // shows.
            if (!TextUtils.isEmpty(logo)) {
                Glide.with(this).load(logo).into(ivStore);
            }
            tvUserName.setText(proprietorName);
            tvUserPhone.setText(proprietorMobile);
            tvBankCode.setText(bankMsg);
        }
    }
}
