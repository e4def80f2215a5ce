/*
 * Runs sign-up as a chain of presenter calls and view callbacks. The SMS button checks the phone
 * and fetches an image code. Confirming the dialog starts the countdown and sends the SMS code.
 * The register button checks the input and registers, and success logs in with the same phone and
 * hashed password. The login result is stored in AppAccount, and the shop auth status reply picks
 * the next screen through AuditActivity.skipPage.
 */
package com.synodex.dfxk.module_login.view;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.synodex.dfxk.R;
import com.synodex.dfxk.base.activity.MVPBaseActivity;
import com.synodex.dfxk.common.AppAccount;
import com.synodex.dfxk.common.exception.AppExceptionHandler;
import com.synodex.dfxk.module_business.view.AuditActivity;
import com.synodex.dfxk.module_login.contract.RegisterContract;
import com.synodex.dfxk.module_login.model.bean.LoginResult;
import com.synodex.dfxk.module_login.model.bean.RegistResult;
import com.synodex.dfxk.module_login.presenter.RegisterPresenter;
import com.synodex.dfxk.utils.BitmapUtils;
import com.synodex.dfxk.utils.Md5;
import com.synodex.dfxk.utils.SkipUtils;
import com.synodex.dfxk.utils.StatusBarUtil;
import com.synodex.dfxk.utils.ToastUtils;
import com.synodex.dfxk.utils.ValidateUtils;
import com.synodex.dfxk.widget.ClearEditText;

import org.json.JSONObject;

/**
 * 注册：图形验证码 → 短信验证码 → 注册 → 登录 → 按店铺认证状态跳转
 */
public class RegisterActivity extends MVPBaseActivity<RegisterPresenter> implements RegisterContract.View {

    ImageView ivBack;
    TextView tvTitle;
    ClearEditText etPhone;
    ClearEditText etSmsCode;
    TextView tvSmsCode;
    ClearEditText etPwd;
    TextView tvRegist;
    /**
     * Counts down 60 seconds in 1-second ticks, keeping the SMS button unclickable and showing the
     * seconds left.
     */
    private TimeCount mTimeCount;
    private Dialog dialog;
    private String phone;
    /**
     * Set just before regist and reused by registSuccess to log in, so login gets the same hashed
     * value.
     */
    private String md5Pwd;

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initData() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
        tvTitle.setText("注册");
        mTimeCount = new TimeCount(60000, 1000);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from writing into the button of a destroyed activity.
        mTimeCount.cancel();
        super.onDestroy();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Goes to LoginActivity through SkipUtils instead of simply finishing this page.
                SkipUtils.startActivity(this, LoginActivity.class, true);
                break;
            case R.id.tv_sms_code:
                // phone is re-read from the field on each click and kept for the callbacks that
                // follow.
                phone = etPhone.getText().toString().trim();
                if (validatePhone()) {
                    mPresenter.getImgCode(phone, "1");
                }
                break;
            case R.id.tv_regist:
                phone = etPhone.getText().toString().trim();
                if (validate()) {
                    // The password is trimmed before Md5.md5, so leading or trailing spaces are
                    // not part of it.
                    md5Pwd = Md5.md5(etPwd.getText().toString().trim());
                    mPresenter.regist(phone, etSmsCode.getText().toString().trim(), md5Pwd);
                }
                break;
        }
    }

    private boolean validatePhone() {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(this, "请输入手机号");
            return false;
        }
        if (!ValidateUtils.isMobile(phone)) {
            ToastUtils.show(this, "请输入正确的手机号");
            return false;
        }
        return true;
    }

    private boolean validate() {
        String pwd = etPwd.getText().toString().trim();
        if (!validatePhone()) {
            return false;
        }
        if (TextUtils.isEmpty(etSmsCode.getText().toString().trim())) {
            ToastUtils.show(this, "请输入短信验证码");
            return false;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.show(this, "请输入登录密码");
            return false;
        }
        // 与登录页相同的密码规则，否则注册后无法登录
        if (pwd.length() < 6 || pwd.length() > 20 || ValidateUtils.isOnlyStr(pwd) || ValidateUtils.isNumeric(pwd)) {
            // Example: a 5-character or 21-character password is rejected here whatever it
            // contains.
            ToastUtils.show(this, "密码不应少于6位且包含字母和数字");
            return false;
        }
        return true;
    }

    @Override
    public void getImgCodeSuccess(String imageBase64) {
        // A new dialog is built each time an image code arrives, and the dialog field is replaced.
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_graph_code, null);
        ClearEditText etGraphCode = inflate.findViewById(R.id.et_graph_code);
        ImageView ivGraphCode = inflate.findViewById(R.id.iv_graph_code);
        ivGraphCode.setImageBitmap(BitmapUtils.base64ToBitmap(imageBase64));
        inflate.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        inflate.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // The countdown starts on confirm, before the send result arrives; sendMsgCodeFail
            // undoes it.
            mTimeCount.start();
            mPresenter.sendMsgCode(phone, "1", "1", etGraphCode.getText().toString().trim());
            dialog.dismiss();
        });
        dialog.setContentView(inflate);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = (int) (getWindowManager().getDefaultDisplay().getWidth() * 0.8); // 宽度为屏幕的 0.8
        dialog.getWindow().setAttributes(lp);
        dialog.show();
    }

    @Override
    public void sendMsgCodeSuccess() {
        ToastUtils.show(this, "短信验证码发送成功");
    }

    @Override
    public void sendMsgCodeFail() {
        // cancel does not call onFinish, so onFinish is called directly to re-enable the button
        // and show the resend text at once.
        mTimeCount.cancel();
        mTimeCount.onFinish();
    }

    @Override
    public void registSuccess(RegistResult result) {
        ToastUtils.show(this, "注册成功");
        // Logs straight in with the phone and hash kept from the register click, so the user does
        // not type them again.
        mPresenter.login(phone, md5Pwd);
    }

    @Override
    public void loginResult(LoginResult result) {
        // A null result ends the chain without any message.
        if (result != null) {
            AppAccount.getInstance().setUserPhone(phone);
            AppAccount.getInstance().setUUID(result.getUuid());
            AppAccount.getInstance().setToken(result.getToken());
            AppAccount.getInstance().setUserId(result.getUserId());
            AppAccount.getInstance().setShopId(result.getShopId());
            AppAccount.getInstance().setUserType(result.getUserType());
            // The uuid just stored goes with the shop auth status request, and its reply arrives
            // in getShopAuthStatus.
            mPresenter.requestShopAuthStatus(result.getUuid());
        }
    }

    @Override
    public void getShopAuthStatus(String data) {
        try {
            // An empty reply leaves the user on this page. A JSON parse failure goes to
            // AppExceptionHandler with a description instead of propagating.
            if (!TextUtils.isEmpty(data)) {
                JSONObject jsonObject = new JSONObject(data);
                // optString returns a non-null string even for a missing key, so skipPage always
                // receives two strings.
                AuditActivity.skipPage(this, jsonObject.optString("shopOauthStatus"), jsonObject.optString("errMsg"));
            }
        } catch (Exception e) {
            AppExceptionHandler.doHandle(e, "店铺状态出参解析错误");
        }
    }

    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvSmsCode.setClickable(false);
            // Shows whole seconds left; for example, 59999 ms remaining shows as 59.
            tvSmsCode.setText("已发送 " + millisUntilFinished / 1000);
        }

        @Override
        public void onFinish() {
            tvSmsCode.setClickable(true);
            tvSmsCode.setText("重新发送");
        }
    }
}
