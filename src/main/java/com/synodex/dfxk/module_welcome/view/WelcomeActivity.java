/*
 * Splash screen that waits two seconds, then decides where to go from the saved showGuide flag and
 * the login state. On first run a logged-out user goes to the guide and the flag is cleared; on
 * later runs that user goes to login. A logged-in user triggers a shop status request, and its
 * result arrives in getShopAuthStatus. That method either hands the status to the guide (first
 * run) or picks the destination itself. The back key is consumed while this screen is shown.
 */
package com.synodex.dfxk.module_welcome.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.synodex.dfxk.MainActivity;
import com.synodex.dfxk.R;
import com.synodex.dfxk.base.activity.MVPBaseActivity;
import com.synodex.dfxk.common.AppAccount;
import com.synodex.dfxk.common.exception.AppExceptionHandler;
import com.synodex.dfxk.module_business.view.AuditActivity;
import com.synodex.dfxk.module_business.view.AuditResultActivity;
import com.synodex.dfxk.module_business.view.BusinessActivity;
import com.synodex.dfxk.module_login.view.LoginActivity;
import com.synodex.dfxk.module_welcome.contract.WelcomeContract;
import com.synodex.dfxk.module_welcome.presenter.WelcomePresenter;
import com.synodex.dfxk.utils.ALog;
import com.synodex.dfxk.utils.PreferenceHelper;
import com.synodex.dfxk.utils.SkipUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class WelcomeActivity extends MVPBaseActivity<WelcomePresenter> implements WelcomeContract.View {

    /**
     * Loaded from preferences in initData, where the default is true, so it is true until some
     * path writes false.
     */
    private boolean showGuide = true;
    /**
     * Filled from errMsg in the status response and passed to AuditResultActivity for status 9; it
     * is an empty string when the key is absent.
     */
    private String errorMsg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected WelcomePresenter createPresenter() {
        return new WelcomePresenter();
    }

    @Override
    protected void initData() {
        showGuide = PreferenceHelper.getBoolean(this, "showGuide", true);
        /*
         * 延迟两秒后，根据是否显示引导页和登录状态决定跳转页面
         */
        mPresenter.addSubscribe(Observable.timer(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The two logged-in branches do the same thing; showGuide matters for them
                        // only later, in getShopAuthStatus.
                        if (showGuide) {
                            if (AppAccount.getInstance().isLogin()) {
                                if (mPresenter == null) {
                                    mPresenter = new WelcomePresenter();
                                }
                                mPresenter.requestShopAuthStatus();
                            } else {
                                // The flag is written false before leaving, so the next launch of
                                // a logged-out user goes to login instead of the guide.
                                PreferenceHelper.putBoolean(WelcomeActivity.this, "showGuide", false);
                                SkipUtils.startActivity(WelcomeActivity.this, GuideActivity.class, true);
                            }
                        } else {
                            if (AppAccount.getInstance().isLogin()) {
                                if (mPresenter == null) {
                                    mPresenter = new WelcomePresenter();
                                }
                                mPresenter.requestShopAuthStatus();
                            } else {
                                SkipUtils.startActivity(WelcomeActivity.this, LoginActivity.class, true);
                            }
                        }
                    }
                }));
    }

    @Override
    public void getShopAuthStatus(String data) {
        try {
            if (!TextUtils.isEmpty(data)) {
                JSONObject jsonObject = new JSONObject(data);
                // When shopOauthStatus is absent or empty, no navigation happens from here.
                if (jsonObject.has("shopOauthStatus")) {

                    String shopOauthStatus = jsonObject.getString("shopOauthStatus");
                    if (jsonObject.has("errMsg")) {
                        errorMsg = jsonObject.getString("errMsg");
                    } else {
                        errorMsg = "";
                    }

                    if (!TextUtils.isEmpty(shopOauthStatus)) {
                        // On first run the status goes to the guide, which routes after its intro.
                        // finish() removes this screen so it is not left on the back stack.
                        if (showGuide) {
                            PreferenceHelper.putBoolean(WelcomeActivity.this, "showGuide", false);
                            Intent intent = new Intent(this,GuideActivity.class);
                            intent.putExtra("shopStatus", shopOauthStatus);
                            startActivity(intent);
                            finish();
                        } else {
                            skipPage(shopOauthStatus);
                        }
                    }
                }
            } else {
                ALog.eTag("BusinessActivity", "店铺状态信息为空");
            }
        } catch (Exception e) {
            AppExceptionHandler.doHandle(e, "店铺状态出参解析错误");
        }
    }

    /**
     * 屏蔽返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back press, so the user cannot leave the splash before it
        // routes away. Other keys keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Uses the same code-to-screen mapping as GuideActivity's skipPage, except that code 9 also
     * passes errorMsg in the bundle. Codes not listed start nothing.
     */
    private void skipPage(String status) {
        switch (status) {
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
                bundle.putString("shop_auth_status", status);
                SkipUtils.startActivityParams(this, BusinessActivity.class, bundle, true);
                break;
            case "7":
                SkipUtils.startActivity(this, AuditActivity.class, true);
                break;
            case "8":
                SkipUtils.startActivity(this, MainActivity.class, true);
                break;
            case "9":
                Bundle bundle_error = new Bundle();
                bundle_error.putString("errorMsg", errorMsg);
                SkipUtils.startActivityParams(this,AuditResultActivity.class,bundle_error,true);
                break;
        }
    }


}
