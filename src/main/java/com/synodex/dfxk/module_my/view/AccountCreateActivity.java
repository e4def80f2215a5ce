/*
 * Form screen that creates a new sub-account or edits an existing one, chosen by the
 * my_create_son_account flag in the launching bundle. In edit mode initData copies the passed
 * account fields into the inputs. The job row opens JobChooseActivity for a result that sets
 * roleId and roleName, and the switch keeps userStatus at "1" or "-1". Saving runs validate, then
 * sends the fields with the MD5-hashed password to the presenter, whose createResult closes the
 * screen with RESULT_OK.
 */
package com.synodex.dfxk.module_my.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.synodex.dfxk.R;
import com.synodex.dfxk.base.activity.MVPBaseActivity;
import com.synodex.dfxk.module_my.contract.AccountCreateContract;
import com.synodex.dfxk.module_my.presenter.AccountCreatePresenter;
import com.synodex.dfxk.utils.LangUtils;
import com.synodex.dfxk.utils.Md5;
import com.synodex.dfxk.utils.SkipUtils;
import com.synodex.dfxk.utils.StatusBarUtil;
import com.synodex.dfxk.utils.ToastUtils;
import com.synodex.dfxk.utils.ValidateUtils;

public class AccountCreateActivity extends MVPBaseActivity<AccountCreatePresenter> implements AccountCreateContract.View {
    ImageView ivBack;
    TextView tvTitle;
    EditText etLoginName;
    EditText etPwd;
    EditText etNickname;
    TextView tvJob;
    LinearLayout llJob;
    Switch switchUse;
    TextView tvSave;
    LinearLayout llLoginName;

    private boolean isUse = false;
    private boolean createAccount = false;
    /**
     * subUserId and roleId start as empty strings, so a new account is sent with empty values
     * unless a job is chosen; identifier, nickName and roleName stay null in create mode.
     */
    private String subUserId = "", identifier, nickName, roleId = "", roleName;

    private static final int JOB_CHOOSE_REQUEST_CODE = 0x65;
    /**
     * Becomes "1" or "-1" whenever the switch changes; in edit mode it holds the caller's value
     * until then.
     */
    private String userStatus;

    private CompoundButton.OnCheckedChangeListener mCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (compoundButton.isChecked()) {
                userStatus = "1";
            } else {
                userStatus = "-1";
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_create;
    }

    @Override
    protected AccountCreatePresenter createPresenter() {
        return new AccountCreatePresenter();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
        switchUse.setOnCheckedChangeListener(mCheckedChangeListener);
        // Default for a new account, which edit mode overwrites from the bundle below. Because the
        // listener is already attached, a setChecked in initEditText that actually flips the
        // switch rewrites this to "1" or "-1".
        userStatus = "1";
        // A missing "bundle" extra makes the next line throw NullPointerException.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        createAccount = bundle.getBoolean("my_create_son_account");
        if (createAccount) {
            tvTitle.setText("新建子账号");
        } else {
            tvTitle.setText("编辑子账号");
            subUserId = bundle.getString("subUserId");
            identifier = bundle.getString("identifier");
            nickName = bundle.getString("nickName");
            roleId = bundle.getString("roleId");
            roleName = bundle.getString("roleName");
            userStatus = bundle.getString("userStatus");
            initEditText();
        }
        setGratityLocation(etLoginName);
        setGratityLocation(etPwd);
        setGratityLocation(etNickname);
    }

    /**
     * Applied once here and again after every edit. An empty field gets START gravity with
     * right-to-left direction, and a non-empty one gets END gravity with left-to-right, so the
     * layout switches as the first character is typed or the last one deleted.
     */
    private void setGratityLocation(EditText editText) {
        editText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        editText.setTextDirection(View.TEXT_DIRECTION_RTL);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    editText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                    editText.setTextDirection(View.TEXT_DIRECTION_RTL);
                } else {
                    editText.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                    editText.setTextDirection(View.TEXT_DIRECTION_LTR);
                }
            }
        });
    }

    private void initEditText() {
        etLoginName.setText(identifier);
        etNickname.setText(nickName);
        tvJob.setText(roleName);
        if ("1".equals(userStatus)) {
            switchUse.setChecked(true);
        } else {
            switchUse.setChecked(false);
        }
        llLoginName.setFocusable(true);
        llLoginName.setFocusableInTouchMode(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_job:
                Bundle bundle = new Bundle();
                // Passes the job name now shown so the chooser can pre-check the role with the
                // same name.
                bundle.putString("my_job_choose", tvJob.getText().toString());
                SkipUtils.startActivityResult(AccountCreateActivity.this, JobChooseActivity.class, JOB_CHOOSE_REQUEST_CODE, bundle);
                break;
            case R.id.tv_save:
                if (validate()) {
                    // The password is trimmed and then MD5-hashed, so only the digest leaves the
                    // screen. The job text is sent exactly as displayed, which may be the "员工"
                    // fallback.
                    mPresenter.registerSubAccount(subUserId, etNickname.getText().toString().trim(),
                            etLoginName.getText().toString().trim(),
                            Md5.md5(etPwd.getText().toString().trim()), roleId, tvJob.getText().toString(), userStatus);
                }
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure, which shows a toast. The phone is tested
     * untrimmed, the password both ways. "   " passes the emptiness check on the raw text but
     * trims to length 0 and fails the six-character check, as "12345" does. A password of six or
     * more characters is still rejected when ValidateUtils.isOnlyStr or isNumeric returns true.
     */
    private boolean validate() {
        String phone = etLoginName.getText().toString();
        String pwd = etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(this, "请输入登录手机号");
            return false;
        } else if (!ValidateUtils.isMobile(phone)) {
            ToastUtils.show(this, "请输入正确的登录手机号");
            return false;
        } else if (LangUtils.isStrNullOrEmpty(etPwd.getText().toString())) {
            ToastUtils.show(this, "请输入密码");
            return false;
        } else if (pwd.length() < 6) {
            ToastUtils.show(this, "请输入至少6位密码");
            return false;
        } else if (ValidateUtils.isOnlyStr(pwd) || ValidateUtils.isNumeric(pwd)) {
            ToastUtils.show(this, "密码不应少于6位且包含字母和数字");
            return false;
        } else if (LangUtils.isStrNullOrEmpty(etNickname.getText().toString())) {
            ToastUtils.show(this, "请输入昵称");
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply is read, and data is then assumed non-null. When the chooser
        // cleared its selection it returns empty strings, so roleId becomes "" while the label
        // falls back to "员工".
        if (RESULT_OK == resultCode) {
            if (requestCode == JOB_CHOOSE_REQUEST_CODE) {
                roleId = data.getStringExtra("roleId");
                roleName = data.getStringExtra("roleName");
                if (TextUtils.isEmpty(roleName)) {
                    tvJob.setText("员工");
                } else {
                    tvJob.setText(roleName);
                }
            }
        }
    }

    @Override
    public void createResult(String status, String msg) {
        ToastUtils.show(this, "保存成功");
        setResult(RESULT_OK);
        finish();
    }
}
