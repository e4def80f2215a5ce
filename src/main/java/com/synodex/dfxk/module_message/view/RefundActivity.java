/*
 * Screen for viewing a refund application. It creates RefundPresenter and inflates
 * activity_refund. In initData it sets the status bar to the primary colour and sets the title
 * text.
 */
package com.synodex.dfxk.module_message.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.synodex.dfxk.R;
import com.synodex.dfxk.base.activity.MVPBaseActivity;
import com.synodex.dfxk.module_message.contract.RefundContract;
import com.synodex.dfxk.module_message.presenter.RefundPresenter;
import com.synodex.dfxk.utils.StatusBarUtil;

/**
 * 查看退款申请详情
 */
public class RefundActivity extends MVPBaseActivity<RefundPresenter> implements RefundContract.View {
    /**
     * tvTitle must be assigned before initData runs, since initData writes to it.
     */
    ImageView ivBack;
    TextView tvTitle;
    ImageView ivWxHead;
    TextView tvWxNickname;
    TextView tvPayAmount;
    TextView tvAlreadyAmount;
    TextView tvRefundAmount;
    TextView tvRefuse;
    ImageView ivModify;
    TextView tvApplyAmount;
    TextView tvApplyDate;
    TextView tvConfirm;

    @Override
    protected RefundPresenter createPresenter() {
        return new RefundPresenter();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
        tvTitle.setText("用户申请");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund;
    }


    /**
     * Dispatches on the clicked view's id; iv_back is the only id listed.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                break;
        }
    }
}
