/*
 * Settings screen. onViewClicked dispatches the back arrow, version row, close-account and logout
 * by view id, and the last two delegate to SettingPresenter. The presenter answers through the
 * SettingContract.View callbacks: a close-account result and a logout both end in logoutResult,
 * while closeFail only shows a message.
 */
package com.synodex.dfxk.module_my.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synodex.dfxk.R;
import com.synodex.dfxk.base.activity.MVPBaseActivity;
import com.synodex.dfxk.common.AppAccount;
import com.synodex.dfxk.manager.ActivityManager;
import com.synodex.dfxk.module_login.view.LoginActivity;
import com.synodex.dfxk.module_my.contract.SettingContract;
import com.synodex.dfxk.module_my.presenter.SettingPresenter;
import com.synodex.dfxk.utils.SkipUtils;
import com.synodex.dfxk.utils.StatusBarUtil;
import com.synodex.dfxk.utils.ToastUtils;

/**
 * 设置界面：版本管理、申请注销、退出登录。
 */
public class SettingActivity extends MVPBaseActivity<SettingPresenter> implements SettingContract.View {
    /**
     * Package-private so the generated view binding in this package can assign them; they are null
     * before binding and after unbind.
     */
    ImageView ivBack;
    TextView tvTitle;
    LinearLayout llVersion;
    TextView tvCloseAccount;
    TextView tvLogout;

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
        tvTitle.setText("设置");
    }

    /**
     * Ids outside the four cases are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_version:
                SkipUtils.startActivity(this, VersionActivity.class, false);
                break;
            case R.id.tv_close_account:
                mPresenter.closeAccount();
                break;
            case R.id.tv_logout:
                mPresenter.logout();
                break;
        }
    }

    @Override
    public void closeAccountResult(String status, String msg) {
        ToastUtils.show(this, msg);
        logoutResult();
    }

    /**
     * 清除账号信息，回到登录界面并关闭其余界面
     */
    @Override
    public void logoutResult() {
        AppAccount.getInstance().exitUserAccount();
        SkipUtils.startActivity(this, LoginActivity.class, true);
        ActivityManager.getInstance().finishAllActivity();
    }

    @Override
    public void closeFail(String msg) {
        ToastUtils.show(this, msg);
    }
}
