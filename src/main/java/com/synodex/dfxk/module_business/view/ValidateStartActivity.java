/*
 * Shows the card tail and remaining count passed in the bundle, checks the typed amount and sends
 * it to the presenter. When the presenter reports a result, the activity shows the message,
 * returns RESULT_OK and closes.
 */
package com.synodex.dfxk.module_business.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.synodex.dfxk.R;
import com.synodex.dfxk.base.activity.MVPBaseActivity;
import com.synodex.dfxk.module_business.constants.BusinessConstants;
import com.synodex.dfxk.module_business.contract.ValidateStartContract;
import com.synodex.dfxk.module_business.presenter.ValidateStartPresenter;
import com.synodex.dfxk.utils.StatusBarUtil;
import com.synodex.dfxk.utils.ToastUtils;

/**
 * 商户入驻：填写收到的打款金额。金额不对时服务端扣一次剩余次数并提示。
 */
public class ValidateStartActivity extends MVPBaseActivity<ValidateStartPresenter> implements ValidateStartContract.View {

    ImageView ivBack;
    TextView tvTitle;
    TextView tvBankTail;
    TextView tvRemainCount;
    EditText etAmount;
    TextView tvCommit;

    @Override
    protected ValidateStartPresenter createPresenter() {
        return new ValidateStartPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_validate_start;
    }

    @Override
    protected void initData() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
        tvTitle.setText("填写打款金额");
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            // The "" defaults cover a bundle that lacks these keys.
            tvBankTail.setText("结算卡尾号：" + bundle.getString(BusinessConstants.BANK_CODE, ""));
            tvRemainCount.setText("剩余验证次数：" + bundle.getString(BusinessConstants.REMAIN_COUNT, ""));
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_commit:
                String amount = etAmount.getText().toString().trim();
                if (TextUtils.isEmpty(amount)) {
                    ToastUtils.show(this, "请输入收到的打款金额");
                } else if (!amount.matches("\\d+(\\.\\d{1,2})?")) {
                    ToastUtils.show(this, "请输入正确的金额");
                } else {
                    mPresenter.commitValidate(amount);
                }
                break;
        }
    }

    @Override
    public void commitValidateResult(String msg) {
        // An empty message falls back to a success text, and otherwise the server's text is shown.
        // Either way the page closes with RESULT_OK, which PayValidateActivity does not inspect.
        ToastUtils.show(this, TextUtils.isEmpty(msg) ? "打款验证成功" : msg);
        setResult(RESULT_OK);
        finish();
    }
}
