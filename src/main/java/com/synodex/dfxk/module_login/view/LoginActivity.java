/*
 * Runs a phone-and-password login screen. Input is checked locally, the password is MD5-hashed and
 * passed to the presenter, and the presenter answers through the contract's view methods. A
 * non-null login result is saved into the shared AppAccount singleton, and then the shop's
 * authorization status is requested with the returned user id. The status reply chooses the next
 * screen. errorMsg is the state shared across steps: getShopAuthStatus writes it before skipPage
 * reads it for status "9".
 */
package com.synodex.dfxk.module_login.view;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synodex.dfxk.MainActivity;
import com.synodex.dfxk.R;
import com.synodex.dfxk.base.activity.MVPBaseActivity;
import com.synodex.dfxk.common.AppAccount;
import com.synodex.dfxk.common.exception.AppExceptionHandler;
import com.synodex.dfxk.module_business.view.AuditActivity;
import com.synodex.dfxk.module_business.view.AuditResultActivity;
import com.synodex.dfxk.module_business.view.BusinessActivity;
import com.synodex.dfxk.module_gesture.view.GestureActivity;
import com.synodex.dfxk.module_login.contract.LoginContract;
import com.synodex.dfxk.module_login.model.bean.LoginResult;
import com.synodex.dfxk.module_login.presenter.LoginPresenter;
import com.synodex.dfxk.module_welcome.view.GuideActivity;
import com.synodex.dfxk.utils.ALog;
import com.synodex.dfxk.utils.Md5;
import com.synodex.dfxk.utils.SkipUtils;
import com.synodex.dfxk.utils.StatusBarUtil;
import com.synodex.dfxk.utils.ToastUtils;
import com.synodex.dfxk.utils.ValidateUtils;
import com.synodex.dfxk.web.help.WebViewLauncher;
import com.synodex.dfxk.web.view.NaWebViewFragment;
import com.synodex.dfxk.widget.ClearEditText;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录
 */
public class LoginActivity extends MVPBaseActivity<LoginPresenter> implements LoginContract.View {

    /**
     * These fields are package-visible rather than private because LoginActivity_ViewBinding
     * assigns them directly during ButterKnife.bind.
     */
    TextView tvLogin;
    ClearEditText etPhone;
    ImageView ivPhone;
    View vPhoneLine;
    ImageView ivBack;
    TextView tvTitle;
    TextView tvProtocol;
    LinearLayout llProtocol;
    ImageView ivLogo;
    ImageView ivSonPwd;
    ClearEditText etSonPwd;
    View vSonPwdLine;
    TextView register;
    TextView gesture;
    TextView forgetPwd;

    /**
     * Created in initData as a 60000 ms countdown that ticks every 1000 ms, which gives about 60
     * ticks.
     */
    private TimeCount mTimeCount;
    /**
     * Holds the errMsg text from the latest shop-status reply, or "" when that reply had none.
     */
    private String errorMsg;

    @Override
    protected void initData() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
        // INVISIBLE hides the back icon but keeps its space, so the title does not shift the way
        // it would with GONE.
        ivBack.setVisibility(View.INVISIBLE);
        tvTitle.setText("登录");
        gesture.setOnClickListener(v -> SkipUtils.startActivity(this, GestureActivity.class, false));
        initListener();
        mTimeCount = new TimeCount(60000, 1000);
    }

    /**
     * The two focus listeners mirror each other. The focused field gets its checked icon and a
     * primary-colour underline. The other field goes back to the plain look only when it is empty,
     * so a filled-in field keeps its highlight.
     */
    private void initListener() {
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //判断获取焦点
                if (hasFocus) {
                    ivPhone.setImageResource(R.drawable.ic_phone_checked);
                    vPhoneLine.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    // Trimmed before the emptiness check, so a field that holds only spaces counts
                    // as empty and is reset.
                    String sonPwd = etSonPwd.getText().toString().trim();
                    if (TextUtils.isEmpty(sonPwd)) {
                        ivSonPwd.setImageResource(R.drawable.ic_son_pwd);
                        vSonPwdLine.setBackgroundColor(getResources().getColor(R.color.color_divider_line));
                    }
                }
            }
        });

        etSonPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //判断获取焦点
                if (hasFocus) {
                    ivSonPwd.setImageResource(R.drawable.ic_son_pwd_checked);
                    vSonPwdLine.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    String phone = etPhone.getText().toString().trim();
                    if (TextUtils.isEmpty(phone)) {
                        ivPhone.setImageResource(R.drawable.ic_phone_unchecked);
                        vPhoneLine.setBackgroundColor(getResources().getColor(R.color.color_divider_line));
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding looks views up in the window's decor view and fails on any missing required
        // id, so bind has to run once the layout from getLayoutId is in place.
        ButterKnife.bind(this);
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * 请求6.0权限
     */
    private void requestPermission() {
        //权限请求
        PermissionGen.with(this)
                .addRequestCode(100)
                .permissions(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE
                )
                .request();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 100)
    public void doSuccess() {
        ALog.e("6.0获取手机状态权限开启成功");
        // The guide screen opens only after all requested permissions are granted.
        startActivity(new Intent(this, GuideActivity.class));
    }

    @PermissionFail(requestCode = 100)
    public void doFail() {
        // A refusal is only logged, and the user stays on this screen.
        ALog.e("6.0获取手机状态权限开启失败");
    }

    /**
     * 跳转web页面
     */
    private void goWeb() {
        // Builds a launcher with the white theme and a fixed URL, then opens it in
        // NaWebViewFragment.
        new WebViewLauncher.Builder(this)
                .setTheme(R.style.WhiteTheme)
                .setUrl("http://www.baidu.com")
                .build()
                .goNaWeb("appscheme://bridge.example/?hc_parms=", NaWebViewFragment.class);
    }

    @Override
    public void loginResult(LoginResult result) {
        // A null result is dropped without a message, so nothing is stored, no status request is
        // made and the screen does not change.
        if (result != null) {
            // The phone number is read from the input box when the reply arrives, not from the
            // result.
            AppAccount.getInstance().setUserPhone(etPhone.getText().toString().trim());
            AppAccount.getInstance().setUUID(result.getUuid());
            AppAccount.getInstance().setToken(result.getToken());
            AppAccount.getInstance().setUserId(result.getUserId());
            AppAccount.getInstance().setShopId(result.getShopId());
            AppAccount.getInstance().setUserType(result.getUserType());
            ALog.a("shopid", AppAccount.getInstance().getShopId());
            // The user id from this result keys the status request. The next screen is picked
            // later by skipPage, not here.
            mPresenter.requestShopAuthStatus(result.getUserId());
        }
    }

    @Override
    public void checkRegisterResult(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            // Only "0" shows the protocol row and only "1" hides it. A missing key, an empty
            // string or any other value leaves the row as it is. Example: {"status":"0"} makes it
            // visible. Malformed JSON is only printed.
            if (jsonObject.has("status")) {
                String status = jsonObject.getString("status");
                if (!TextUtils.isEmpty(status)) {
                    switch (status) {
                        case "0":
                            llProtocol.setVisibility(View.VISIBLE);
                            break;
                        case "1":
                            llProtocol.setVisibility(View.INVISIBLE);
                            break;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void smsCodeResult(String result) {
        // The result text is not read; any call shows the same success toast.
        ToastUtils.show(this, "短信发送成功");
    }

    @Override
    public void getShopAuthStatus(String data) {
        try {
            // Empty data is only logged and nothing opens. Any parse failure goes to
            // AppExceptionHandler instead of being thrown.
            if (!TextUtils.isEmpty(data)) {
                JSONObject jsonObject = new JSONObject(data);
                if (jsonObject.has("shopOauthStatus")) {
                    String shopOauthStatus = jsonObject.getString("shopOauthStatus");
                    // errorMsg is reset to "" when errMsg is absent, so a message from an earlier
                    // reply cannot reach the audit-result screen. It is updated only when
                    // shopOauthStatus is present.
                    if (jsonObject.has("errMsg")) {
                        errorMsg = jsonObject.getString("errMsg");
                    } else {
                        errorMsg = "";
                    }
                    // An empty status string opens no screen, although errorMsg has already been
                    // updated.
                    if (!TextUtils.isEmpty(shopOauthStatus)) {
                        skipPage(shopOauthStatus);
                    }
                }
            } else {
                ALog.eTag("BusinessActivity", "店铺状态信息为空");
            }
        } catch (Exception e) {
            AppExceptionHandler.doHandle(e, "店铺状态出参解析错误");
        }
    }

    @Override
    public void showPro() {
        showProgress(R.string.loading);
    }

    @Override
    public void hidPro() {
        dismissProgress();
    }

    // 根据店铺认证状态跳转对应页面
    private void skipPage(String status) {
        // Statuses are compared as strings. "8" opens MainActivity. "1"–"6" and "10"–"12" open
        // BusinessActivity. "7" opens AuditActivity. "9" opens AuditResultActivity with errorMsg.
        // Any other value, such as "0" or "13", matches no case and nothing happens. Example:
        // {"shopOauthStatus":"9","errMsg":"x"} opens the audit-result screen with "x".
        switch (status) {
            case "8":
                SkipUtils.startActivity(this, MainActivity.class, true);
                break;
            case "1":
            case "2":
            case "3":
            case "4":
            case "5":
            case "6":
            case "10":
            case "11":
            case "12":
                Bundle bundle = new Bundle();
                // BusinessActivity gets the raw status under "shop_auth_status", so one screen can
                // serve nine different states.
                bundle.putString("shop_auth_status", status);
                SkipUtils.startActivityParams(this, BusinessActivity.class, bundle, true);
                break;
            case "7":
                SkipUtils.startActivity(this, AuditActivity.class, true);
                break;
            case "9":
                Bundle errorBundle = new Bundle();
                errorBundle.putString("errorMsg", errorMsg);
                SkipUtils.startActivityParams(this, AuditResultActivity.class, errorBundle, true);
                break;
        }
    }

    /**
     * Receives clicks from the debounced listeners in the binding for tv_login, register and
     * forget_pwd. Any other id is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                if (validate()) {
                    String sonPwd = etSonPwd.getText().toString().trim();
                    // The length limit is checked only after validate passes and is inclusive on
                    // both ends. A 5-character password is rejected, while 6 or 20 characters
                    // pass. The length is measured after trimming.
                    if (sonPwd.length() < 6 || sonPwd.length() > 20) {
                        ToastUtils.show(this, "密码长度不正确");
                        break;
                    }
                    // The password leaves this screen only as its MD5 hash. The phone number is
                    // sent trimmed.
                    mPresenter.login(etPhone.getText().toString().trim(), Md5.md5(sonPwd));
                }
                break;
            case R.id.register:
                SkipUtils.startActivity(this, RegisterActivity.class, true);
                break;
            case R.id.forget_pwd:
                SkipUtils.startActivity(this, ForgetPwdActivity.class, false);
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure, each with its own toast: empty phone, a
     * phone that ValidateUtils.isMobile rejects, empty password, and a password for which
     * isOnlyStr or isNumeric is true. Length is not checked here.
     */
    private boolean validate() {
        String phone = etPhone.getText().toString().trim();
        String pwd = etSonPwd.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(this, "请输入手机号");
            return false;
        }
        boolean mobile = ValidateUtils.isMobile(phone);
        if (!mobile) {
            ToastUtils.show(this, "请输入正确的手机号");
            return false;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.show(this, "请输入登录密码");
            return false;
        }
        if (ValidateUtils.isOnlyStr(pwd) || ValidateUtils.isNumeric(pwd)) {
            ToastUtils.show(this, "密码不应少于6位且包含字母和数字");
            return false;
        }
        return true;
    }

    /**
     * It is a non-static inner class, so each instance keeps a reference to the enclosing activity
     * for as long as the timer lives.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,倒计时的间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程中触发
        }
    }
}
