/*
 * Shows the settlement card's tail number and remaining validation count, starts a payment
 * validation through the presenter and then opens ValidateStartActivity for entering the amount.
 * Card data first comes from the launching bundle and is then replaced by the presenter's user
 * info reply. However ValidateStartActivity returns, this page reports RESULT_OK and closes.
 */
package com.synodex.dfxk.module_business.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.synodex.dfxk.R;
import com.synodex.dfxk.base.activity.MVPBaseActivity;
import com.synodex.dfxk.module_business.constants.BusinessConstants;
import com.synodex.dfxk.module_business.contract.PayValidateContract;
import com.synodex.dfxk.module_business.model.bean.QueryUserInfo;
import com.synodex.dfxk.module_business.presenter.PayValidatePresenter;
import com.synodex.dfxk.utils.LangUtils;
import com.synodex.dfxk.utils.SkipUtils;
import com.synodex.dfxk.utils.StatusBarUtil;
import com.synodex.dfxk.utils.ToastUtils;

/**
 * 商户入驻：打款验证。发起后平台向结算卡打一笔随机小额，金额在 ValidateStartActivity 里填写。
 */
public class PayValidateActivity extends MVPBaseActivity<PayValidatePresenter> implements PayValidateContract.View {

    private static final int VALIDATE_START_REQUEST_CODE = 106;

    ImageView ivBack;
    TextView tvTitle;
    TextView tvBankTail;
    TextView tvRemainCount;
    TextView tvLaunch;

    /**
     * The last values shown, which are forwarded to ValidateStartActivity; showCard keeps them
     * non-null.
     */
    private String bankTail = "";
    private String remainCount = "";

    @Override
    protected PayValidatePresenter createPresenter() {
        return new PayValidatePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_validate;
    }

    @Override
    protected void initData() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
        tvTitle.setText("打款验证");
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            // Bundle values give an immediate display, and queryUserInfoResult may overwrite them
            // later.
            showCard(bundle.getString(BusinessConstants.BANK_CODE), bundle.getString(BusinessConstants.REMAIN_COUNT));
        }
        mPresenter.queryUserInfo();
    }

    private void showCard(String tail, String count) {
        // Null becomes an empty string so the labels never show "null".
        bankTail = tail == null ? "" : tail;
        remainCount = count == null ? "" : count;
        tvBankTail.setText("结算卡尾号：" + bankTail);
        tvRemainCount.setText("剩余验证次数：" + remainCount);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_launch:
                mPresenter.launchValidate();
                break;
        }
    }

    @Override
    public void queryUserInfoResult(QueryUserInfo queryUserInfo) {
        if (queryUserInfo != null) {
            // LangUtils reduces the full bank number to its tail before it is displayed and
            // forwarded.
            showCard(LangUtils.getCardTailNum(queryUserInfo.getBankNo()), queryUserInfo.getAuthenticationCount());
        }
    }

    @Override
    public void launchValidateResult(String bankName) {
        // An empty bank name skips the toast but still opens the amount page.
        if (!TextUtils.isEmpty(bankName)) {
            ToastUtils.show(this, "已向您的" + bankName + "账户打款，请查收");
        }
        Bundle bundle = new Bundle();
        bundle.putString(BusinessConstants.BANK_CODE, bankTail);
        bundle.putString(BusinessConstants.REMAIN_COUNT, remainCount);
        SkipUtils.startActivityResult(this, ValidateStartActivity.class, VALIDATE_START_REQUEST_CODE, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Neither requestCode nor resultCode is checked, so even backing out of the amount page
        // closes this screen with RESULT_OK.
        super.onActivityResult(requestCode, resultCode, data);
        // 填写金额页返回后回到商户入驻页，由其刷新认证状态
        setResult(RESULT_OK);
        finish();
    }
}
