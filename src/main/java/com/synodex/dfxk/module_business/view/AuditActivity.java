/*
 * Waiting page for a shop application under review. Refresh asks AuditPresenter for the auth
 * status, and getShopAuthStatus parses the returned JSON. If shopOauthStatus is 7 the page stays
 * with a toast; otherwise skipPage opens the page for that status and closes this one. Logout
 * clears the local account and returns to login. skipPage is static so other pages can route by
 * status the same way.
 */
package com.synodex.dfxk.module_business.view;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.synodex.dfxk.MainActivity;
import com.synodex.dfxk.R;
import com.synodex.dfxk.base.activity.MVPBaseActivity;
import com.synodex.dfxk.common.AppAccount;
import com.synodex.dfxk.common.exception.AppExceptionHandler;
import com.synodex.dfxk.module_business.contract.AuditContract;
import com.synodex.dfxk.module_business.presenter.AuditPresenter;
import com.synodex.dfxk.module_login.view.LoginActivity;
import com.synodex.dfxk.utils.SkipUtils;
import com.synodex.dfxk.utils.StatusBarUtil;
import com.synodex.dfxk.utils.ToastUtils;

import org.json.JSONObject;

/**
 * 商户入驻审核中：刷新审核状态并按状态跳转，或退出登录
 */
public class AuditActivity extends MVPBaseActivity<AuditPresenter> implements AuditContract.View {

    /**
     * These are bound by AuditActivity_ViewBinding and set to null by its unbind.
     */
    TextView tvTitle;
    TextView tvRefresh;
    TextView tvLogout;

    @Override
    protected AuditPresenter createPresenter() {
        return new AuditPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_audit;
    }

    @Override
    protected void initData() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
        tvTitle.setText("商户审核");
    }

    /**
     * Public so the binding can call it. AuditResultActivity overrides it to handle tv_resubmit
     * and passes every other id back here.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_refresh:
                mPresenter.requestShopAuthStatus();
                break;
            case R.id.tv_logout:
                mPresenter.logout();
                break;
        }
    }

    @Override
    public void getShopAuthStatus(String shopStatus) {
        try {
            // An empty or null response is ignored silently, and malformed JSON lands in the catch
            // below.
            if (!TextUtils.isEmpty(shopStatus)) {
                JSONObject jsonObject = new JSONObject(shopStatus);
                // optString gives an empty string when the key is missing, and no case in skipPage
                // matches that, so nothing happens.
                String status = jsonObject.optString("shopOauthStatus");
                // Status 7 is handled here with a toast instead of reopening this same page
                // through skipPage.
                if ("7".equals(status)) {
                    ToastUtils.show(this, "正在审核中，请耐心等待");
                } else {
                    skipPage(this, status, jsonObject.optString("errMsg"));
                }
            }
        } catch (Exception e) {
            AppExceptionHandler.doHandle(e, "店铺状态出参解析错误");
        }
    }

    @Override
    public void logoutResult() {
        AppAccount.getInstance().exitUserAccount();
        SkipUtils.startActivity(this, LoginActivity.class, true);
    }

    @Override
    public void modifyShopStatusResult() {
        //重新提交后查询最新状态并跳转
        mPresenter.requestShopAuthStatus();
    }

    // 根据店铺认证状态跳转对应页面（同LoginActivity），关闭当前页面
    public static void skipPage(Activity activity, String status, String errorMsg) {
        // Any status not listed below opens nothing and leaves the current page open.
        switch (status) {
            case "8":
                SkipUtils.startActivity(activity, MainActivity.class, true);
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
                // Statuses 1 to 6 and 10 to 12 all open BusinessActivity, which receives the
                // status under shop_auth_status.
                Bundle bundle = new Bundle();
                bundle.putString("shop_auth_status", status);
                SkipUtils.startActivityParams(activity, BusinessActivity.class, bundle, true);
                break;
            case "7":
                SkipUtils.startActivity(activity, AuditActivity.class, true);
                break;
            case "9":
                // Status 9 carries errMsg under the errorMsg key, which
                // AuditResultActivity.initData reads.
                Bundle errorBundle = new Bundle();
                errorBundle.putString("errorMsg", errorMsg);
                SkipUtils.startActivityParams(activity, AuditResultActivity.class, errorBundle, true);
                break;
        }
    }
}
