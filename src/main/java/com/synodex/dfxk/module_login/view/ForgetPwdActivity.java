/*
 * Runs the forgot-password screen, where the user resets a password using a phone number, an image
 * code and an SMS code. Tapping the SMS button checks the phone, asks the presenter for an image
 * code, and shows it in a dialog through getImgCodeSuccess. Confirming the dialog starts a
 * 60-second countdown on the button and asks the presenter to send the SMS. The reset button runs
 * validate and sends the phone, the SMS code and an MD5 hash of the password. On success the
 * screen opens LoginActivity and finishes all activities. The view fields must be assigned by
 * ForgetPwdActivity_ViewBinding before initData runs, because initData uses them.
 */
package com.synodex.dfxk.module_login.view;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.synodex.dfxk.R;
import com.synodex.dfxk.base.activity.MVPBaseActivity;
import com.synodex.dfxk.common.MyApplication;
import com.synodex.dfxk.manager.ActivityManager;
import com.synodex.dfxk.module_login.contract.ForgetPwdContract;
import com.synodex.dfxk.module_login.presenter.ForgetPwdPresenter;
import com.synodex.dfxk.utils.BitmapUtils;
import com.synodex.dfxk.utils.LangUtils;
import com.synodex.dfxk.utils.Md5;
import com.synodex.dfxk.utils.SkipUtils;
import com.synodex.dfxk.utils.StatusBarUtil;
import com.synodex.dfxk.utils.ToastUtils;
import com.synodex.dfxk.utils.ValidateUtils;
import com.synodex.dfxk.widget.ClearEditText;

public class ForgetPwdActivity extends MVPBaseActivity<ForgetPwdPresenter> implements ForgetPwdContract.View {

    /**
     * These fields are package-private so that ForgetPwdActivity_ViewBinding, in the same package,
     * can assign and clear them.
     */
    ImageView ivBack;
    TextView tvTitle;
    ImageView ivPhone;
    ClearEditText etPhone;
    View vPhoneLine;
    ImageView ivSmsCode;
    ClearEditText etSmsCode;
    TextView tvSmsCode;
    View vSmsCodeLine;
    ImageView ivPwd;
    ClearEditText etPwd;
    View vPwdLine;
    ImageView ivPwdConfirm;
    ClearEditText etPwdConfirm;
    View vPwdConfirmLine;
    TextView tvResetPwd;
    /**
     * Created in initData and cancelled in onDestroy, so it is non-null for the whole visible life
     * of the screen.
     */
    private TimeCount mTimeCount;
    private Dialog dialog;
    private View inflate;
    private ClearEditText etGraphCode;
    private ImageView ivGraphCode;
    private TextView tvCancel;
    private TextView tvConfirm;
    /**
     * Written both by the SMS button click and by showDialog, so the dialog's confirm uses the
     * value read when the dialog was built.
     */
    private String phone;
    private String smsCode;
    private String imageCode;

    @Override
    protected ForgetPwdPresenter createPresenter() {
        return new ForgetPwdPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void initData() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
        tvTitle.setText("忘记密码");
        initListener();
        // Runs 60000 ms with 1000 ms ticks, and each tick shows the whole seconds left on the SMS
        // button.
        mTimeCount = new TimeCount(60000, 1000);

    }

    private void initListener() {
        // Focusing a field highlights its own icon and underline and reverts any other field that
        // is blank. Filled fields keep their highlight, and losing focus changes nothing.
        etPhone.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                ivPhone.setImageResource(R.drawable.ic_phone_checked);
                vPhoneLine.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                validateSmsCode();
                validatePwd();
                validatePwdConfirm();
            }
        });
        etSmsCode.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                ivSmsCode.setImageResource(R.drawable.ic_smscode_checked);
                vSmsCodeLine.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                validatePhone();
                validatePwd();
                validatePwdConfirm();
            }
        });
        etPwd.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                ivPwd.setImageResource(R.drawable.ic_son_pwd_checked);
                vPwdLine.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                validatePhone();
                validateSmsCode();
                validatePwdConfirm();
            }
        });
        etPwdConfirm.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                ivPwdConfirm.setImageResource(R.drawable.ic_son_pwd_checked);
                vPwdConfirmLine.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                validatePhone();
                validateSmsCode();
                validatePwd();
            }
        });
    }

    /**
     * Only changes appearance and does not block input. Text that is empty or only whitespace
     * counts as blank because of trim.
     */
    private void validatePwd() {
        if (TextUtils.isEmpty(etPwd.getText().toString().trim())) {
            ivPwd.setImageResource(R.drawable.ic_son_pwd);
            vPwdLine.setBackgroundColor(getResources().getColor(R.color.color_divider_line));
        }
    }

    private void validatePwdConfirm() {
        if (TextUtils.isEmpty(etPwdConfirm.getText().toString().trim())) {
            ivPwdConfirm.setImageResource(R.drawable.ic_son_pwd);
            vPwdConfirmLine.setBackgroundColor(getResources().getColor(R.color.color_divider_line));
        }
    }

    private void validatePhone() {
        if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            ivPhone.setImageResource(R.drawable.ic_phone_unchecked);
            vPhoneLine.setBackgroundColor(getResources().getColor(R.color.color_divider_line));
        }
    }

    private void validateSmsCode() {
        if (TextUtils.isEmpty(etSmsCode.getText().toString().trim())) {
            ivSmsCode.setImageResource(R.drawable.ic_smscode_unchecked);
            vSmsCodeLine.setBackgroundColor(getResources().getColor(R.color.color_divider_line));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so that no later onTick or onFinish writes to tvSmsCode
        // after the screen is gone.
        mTimeCount.cancel();
        super.onDestroy();
    }

    /**
     * Reached only through the three click listeners set in ForgetPwdActivity_ViewBinding.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back: {
                finish();
            }
            break;
            case R.id.tv_sms_code: {
                // Read untrimmed here, unlike validate, which trims the phone first.
                phone = etPhone.getText().toString();
                if (!TextUtils.isEmpty(phone)) {
                    if (ValidateUtils.isMobile(phone)) {
                        // Only requests the image code. The SMS itself is requested later, from
                        // the dialog that getImgCodeSuccess opens.
                        mPresenter.getImgCode(phone, "2");
                    } else {
                        ToastUtils.show(this, "请输入正确的手机号");
                    }
                } else {
                    ToastUtils.show(this, "请输入手机号");
                }
            }
            break;
            case R.id.tv_reset_pwd: {
                if (validate()) {
                    // The SMS code is sent untrimmed even though validate checked the trimmed
                    // value. The password is trimmed and MD5-hashed, and the confirmation is not
                    // sent.
                    mPresenter.resetPassword(etPhone.getText().toString().trim(), etSmsCode.getText().toString(), Md5.md5(etPwd.getText().toString().trim()));
                }
            }
            break;
            default:
                break;
        }

    }

    /**
     * Checks run in order and stop at the first failure, showing only that failure's toast. For
     * example, a valid phone, SMS code "1234", password "abc" and confirmation "abd" pass every
     * emptiness check and fail only the equality check.
     */
    private boolean validate() {
        String phone = etPhone.getText().toString().trim();
        String smsCode = etSmsCode.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();
        String pwdConfirm = etPwdConfirm.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(this, "请输入手机号");
            return false;
        }
        if (!ValidateUtils.isMobile(phone)) {
            ToastUtils.show(this, "请输入正确的手机号");
            return false;
        }
        if (TextUtils.isEmpty(smsCode)) {
            ToastUtils.show(this, "请输入短信验证码");
            return false;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.show(this, "请输入密码");
            return false;
        }
        if (TextUtils.isEmpty(pwdConfirm)) {
            ToastUtils.show(this, "请输入确认密码");
            return false;
        }
        if (!pwd.equals(pwdConfirm)) {
            ToastUtils.show(this, "两次输入密码不一致，请重新确认");
            return false;
        }
        return true;
    }

    @Override
    public void getImgCodeSuccess(String imageBase64) {
        // The decoded image goes straight into a new dialog, and each image-code response builds a
        // fresh dialog.
        showDialog(BitmapUtils.base64ToBitmap(imageBase64));
    }

    @Override
    public void sendMsgCodeSuccess() {
        ToastUtils.show(this, "短信验证码发送成功");
    }

    @Override
    public void resetPasswordResult(String result) {
        // The toast uses the application context because finishAllActivity ends this activity
        // right after. LoginActivity is started before that call.
        ToastUtils.show(MyApplication.getInstance(), "密码重置成功");
        SkipUtils.startActivity(this, LoginActivity.class, true);
        ActivityManager.getInstance().finishAllActivity();
    }

    /**
     * A non-static inner class, so it can reach tvSmsCode directly.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The button is made unclickable on every tick, and only onFinish makes it clickable
            // again.
            tvSmsCode.setClickable(false);
            // Integer division drops the remainder, so 42800 ms left shows 42.
            tvSmsCode.setText("已发送 " + millisUntilFinished / 1000);
        }

        @Override
        public void onFinish() {
            tvSmsCode.setClickable(true);
            tvSmsCode.setText("重新发送");
        }

    }

    /**
     * Reassigns the dialog and its view fields on each call.
     */
    private void showDialog(Bitmap bitmap) {
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        inflate = LayoutInflater.from(this).inflate(R.layout.dialog_graph_code, null);
        etGraphCode = inflate.findViewById(R.id.et_graph_code);
        ivGraphCode = inflate.findViewById(R.id.iv_graph_code);
        tvCancel = inflate.findViewById(R.id.tv_cancel);
        tvConfirm = inflate.findViewById(R.id.tv_confirm);
        tvCancel.setOnClickListener(view -> {
            dialog.dismiss();
        });
        // Read once when the dialog is built, so edits to the phone field while the dialog is open
        // are not used.
        phone = etPhone.getText().toString();
        tvConfirm.setOnClickListener(view -> {
            imageCode = etGraphCode.getText().toString();
            if (LangUtils.isStrNullOrEmpty(phone)) {
                ToastUtils.show(this, "请输入手机号");
            } else {
                if (ValidateUtils.isMobile(phone)) {
                    // The countdown starts when the request is made, not when sendMsgCodeSuccess
                    // arrives.
                    mTimeCount.start();

                    mPresenter.sendMsgCode(phone, "2", "1", imageCode);
                } else {
                    ToastUtils.show(this, "请输入正确的手机号");
                }
            }
            // Runs on every branch, so the dialog closes even when the phone check fails.
            dialog.dismiss();
        });

        dialog.setContentView(inflate);
        dialog.setCancelable(true);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值

        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        // With CENTER gravity, y is an offset of 20 px from the centred position.
        lp.y = 20; // 新位置Y坐标
        // The cast truncates, so a 1080 px wide display gives an 864 px dialog.
        lp.width = (int) (d.getWidth() * 0.8); // 宽度
        dialogWindow.setAttributes(lp);

        ivGraphCode.setImageBitmap(bitmap);
        dialog.show();
    }

}
