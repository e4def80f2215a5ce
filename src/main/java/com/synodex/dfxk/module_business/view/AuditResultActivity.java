/*
 * Page for a rejected review. It reuses AuditActivity's presenter, title, refresh and logout
 * handling with its own layout. It shows the reason passed under errorMsg and sends a resubmit
 * through modifyShopStatus with an empty argument. The inherited modifyShopStatusResult then
 * queries the status again and routes by it.
 */
package com.synodex.dfxk.module_business.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.synodex.dfxk.R;

/**
 * 商户入驻审核未通过：显示原因，重新提交商户开户申请后按最新状态跳转
 */
public class AuditResultActivity extends AuditActivity {

    TextView tvErrorMsg;
    TextView tvResubmit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_audit_result;
    }

    @Override
    protected void initData() {
        // super sets the status bar and title first, and the title is then replaced.
        super.initData();
        tvTitle.setText("审核结果");
        // GuideActivity opens this page without the bundle
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            tvErrorMsg.setText(bundle.getString("errorMsg"));
        }
    }

    @Override
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_resubmit) {
            mPresenter.modifyShopStatus("");
        } else {
            super.onViewClicked(view);
        }
    }
}
