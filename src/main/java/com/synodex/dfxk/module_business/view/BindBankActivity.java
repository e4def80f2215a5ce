/*
 * Shows a form where the user confirms or enters the settlement bank card and reserve phone
 * number, then submits them through the presenter. On start it asks the presenter for the user's
 * info, and the queryUserInfo callback fills the bank name, card number and phone and records
 * accountType. accountType decides whether the phone row is shown and checked. Tapping the bind
 * button copies the inputs into fields, validates them and calls bindCard; the bindCard callback
 * sets a result and closes the screen. The view fields are assigned by
 * BindBankActivity_ViewBinding from the layout before they are used.
 */
package com.synodex.dfxk.module_business.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synodex.dfxk.R;
import com.synodex.dfxk.base.activity.MVPBaseActivity;
import com.synodex.dfxk.common.AppAccount;
import com.synodex.dfxk.module_business.contract.BindBankContract;
import com.synodex.dfxk.module_business.model.bean.QueryUserInfo;
import com.synodex.dfxk.module_business.presenter.BindBankPresenter;
import com.synodex.dfxk.utils.LangUtils;
import com.synodex.dfxk.utils.StatusBarUtil;
import com.synodex.dfxk.utils.ToastUtils;
import com.synodex.dfxk.utils.ValidateUtils;

public class BindBankActivity extends MVPBaseActivity<BindBankPresenter> implements BindBankContract.View{

    ImageView ivBack;
    TextView tvTitle;
    TextView tvTipsBindBank;
    TextView tvOpeningBank;
    LinearLayout llOpeningBank;
    EditText etBankCard;
    EditText etBankPhone;
    LinearLayout llBankPhone;
    View vBankPhone;
    TextView tvBindBank;
    /**
     * bankCode and bankName are set only in queryUserInfo, so they are still null when bindCard is
     * sent if that callback never ran or got an empty accountType.
     */
    private String bankCode;
    private String bankName;
    private String bankCardNo;
    private String reserveMobile;
    /**
     * Only "0" makes the tip use the proprietor name and makes the phone number required. Any
     * other non-empty value hides the phone row, and null skips the phone checks too.
     */
    private String accountType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_bank;
    }

    @Override
    protected void initData() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
        // The returned user data is applied in the contract's queryUserInfo callback below.
        mPresenter.queryUserInfo(AppAccount.getInstance().getUserId());
        tvTitle.setText("绑定结算账户");
    }
    @Override
    protected BindBankPresenter createPresenter() {
        return new BindBankPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The binding class routes clicks on the back icon, the bank row and the bind button here, and
     * dispatches on the view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_opening_bank:
                break;
            case R.id.tv_bind_bank:
                // Cached here because the bindCard call below sends the fields, not the EditTexts.
                bankCardNo = etBankCard.getText().toString();
                reserveMobile = etBankPhone.getText().toString().trim();
                if (validate()){
                    mPresenter.bindCard(AppAccount.getInstance().getUserId(), bankCode, bankName, bankCardNo,reserveMobile);
                }
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure, so an empty card gets the "fill in" toast
     * and not the "correct" one. For example, an 11-character card fails the length check and 12
     * characters passes it. The card text is not trimmed, but the phone text is.
     */
    private boolean validate() {
        if (LangUtils.isStrNullOrEmpty(etBankCard.getText().toString())){
            ToastUtils.show(this,"请填写银行卡号");
            return false;
        } if ("0".equals(accountType) && TextUtils.isEmpty(etBankPhone.getText().toString().trim())){
            ToastUtils.show(this,"请填写预留手机号");
            return false;
        }
        if (etBankCard.getText().toString().length() < 12){
            ToastUtils.show(this,"请填写正确的银行卡号");
            return false;
        }
        if ("0".equals(accountType) && !ValidateUtils.isMobile(etBankPhone.getText().toString().trim())){
            ToastUtils.show(this,"请填写正确的预留手机号");
            return false;
        }
        return true;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen directly and sets no result.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void queryUserInfo(QueryUserInfo info) {
        // With an empty accountType the whole response is ignored and the fields and views stay
        // unchanged.
        if (!TextUtils.isEmpty(info.getAccountType())){
            accountType = info.getAccountType();
            if ("0".equals(accountType)){
                tvTipsBindBank.setText("请绑定" + info.getProprietorName() + "的银行账号");
            }else {
                tvTitle.setText("绑定结算账户");
                tvTipsBindBank.setText("请绑定" + info.getCompanyName() + "的对公账号");
                llBankPhone.setVisibility(View.GONE);
            }
            bankCode = info.getBankCode();
            bankName = info.getBankName();
            String bankNo = info.getBankNo();
            tvOpeningBank.setText(bankName);
            // This preloaded phone is overwritten from the EditText when bind is tapped.
            reserveMobile = info.getMobile();
            etBankCard.setText(bankNo);
            etBankPhone.setText(reserveMobile);
        }
    }

    @Override
    public void bindCard(String result) {
        // Returns RESULT_CANCELED with an Intent naming BusinessActivity to the caller, then
        // closes; the result string is not read.
        setResult(RESULT_CANCELED,new Intent(this, BusinessActivity.class));
        finish();
    }
}
