/*
 * Drives a merchant onboarding checklist of four step rows, showing which steps are done, which is
 * next and which rows can be tapped, all from one status code string held in mStatus. The status
 * first comes from the launching intent. It is then refreshed through the presenter whenever a
 * step screen returns, and getShopAuthStatus parses the JSON reply and redraws the rows through
 * initBaseView. Row taps start step screens for a result. The payment-validation row and the
 * submit and back-arrow controls first call the presenter, and the matching View callbacks
 * (queryUserInfoResult, auditSubmitResult, logoutResult) then do the navigation.
 */
package com.synodex.dfxk.module_business.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.synodex.dfxk.R;
import com.synodex.dfxk.base.activity.MVPBaseActivity;
import com.synodex.dfxk.common.AppAccount;
import com.synodex.dfxk.common.exception.AppExceptionHandler;
import com.synodex.dfxk.module_business.contract.BusinessContract;
import com.synodex.dfxk.module_business.model.bean.QueryUserInfo;
import com.synodex.dfxk.module_business.presenter.BusinessPresenter;
import com.synodex.dfxk.module_login.view.LoginActivity;
import com.synodex.dfxk.utils.ALog;
import com.synodex.dfxk.utils.LangUtils;
import com.synodex.dfxk.utils.PreferenceHelper;
import com.synodex.dfxk.utils.SkipUtils;
import com.synodex.dfxk.utils.StatusBarUtil;
import com.synodex.dfxk.utils.ToastUtils;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Implements the contract's View callbacks, which the presenter calls with its results; mStatus is
 * the state shared by initData, getShopAuthStatus and initBaseView.
 */
public class BusinessActivity extends MVPBaseActivity<BusinessPresenter> implements
        BusinessContract.View {


    /**
     * Views bound by ButterKnife from activity_business. Each step row has three parts that
     * initBaseView switches together: a done icon (iv...Done), a to-do label (tv...Do) and a
     * clickable container (ll...).
     */
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.iv_base_info_done)
    ImageView ivBaseInfoDone;
    @BindView(R.id.ll_base_info)
    LinearLayout llBaseInfo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_base_info_do)
    TextView tvBaseInfoDo;
    @BindView(R.id.iv_real_name_done)
    ImageView ivRealNameDone;
    @BindView(R.id.tv_real_name_do)
    TextView tvRealNameDo;
    @BindView(R.id.ll_real_name)
    LinearLayout llRealName;
    @BindView(R.id.iv_bind_bank_done)
    ImageView ivBindBankDone;
    @BindView(R.id.tv_bind_bank_do)
    TextView tvBindBankDo;
    @BindView(R.id.ll_bind_bank)
    LinearLayout llBindBank;
    @BindView(R.id.iv_pay_validate_done)
    ImageView ivPayValidateDone;
    @BindView(R.id.tv_pay_validate_do)
    TextView tvPayValidateDo;
    @BindView(R.id.ll_pay_validate)
    LinearLayout llPayValidate;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Title text of the fourth row; every case that has all of the first three steps done sets it.
     */
    @BindView(R.id.fourText)
    TextView fourText;

    /**
     * Request codes for the step screens. onActivityResult does not branch on them, so any
     * returning screen causes the same status refresh.
     */
    private static final int BASEINFO_REQUEST_CODE = 101;
    private static final int REALNAME_REQUEST_CODE = 102;
    private static final int BINDBANK_REQUEST_CODE = 103;
    private static final int PAYVALIDATE_REQUEST_CODE = 104;
    private static final int UPLOADPHOTO_REQUEST_CODE = 105;

    /**
     * Key for the status inside the Bundle that callers put under the intent extra "bundle";
     * initData reads it from there and not from a top-level extra.
     */
    public final static String SHOP_AUTH_STATUS = "shop_auth_status";
    /**
     * Current status code, matched by exact string equality in initBaseView, so a value such as
     * "06" matches no case and leaves the rows as they are.
     */
    private String mStatus;
    private Dialog dialog;
    private View inflate;
    private LinearLayout wechatLlt;
    private LinearLayout wechatMomentLlt;
    private Platform.ShareParams sp;
    private TextView cancleTv;

    @Override
    protected BusinessPresenter createPresenter() {
        // The presenter returned here is the mPresenter that the click handlers and callbacks
        // below call.
        return new BusinessPresenter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_business;
    }

    /**
     * Sets up the title bar and loads the initial status, then draws the rows for it.
     */
    @Override
    protected void initData() {

        StatusBarUtil.setStatusBarColor(BusinessActivity.this, getResources().getColor(R.color.colorPrimary));
        tvTitle.setText("商户入驻");

        // Makes the payment row visible up front, so it shows even for cases that do not set its
        // visibility themselves, such as "1" to "3".
        llPayValidate.setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        // The status is read only when the "bundle" extra is present; otherwise mStatus keeps its
        // field value when initBaseView runs.
        if (intent.hasExtra("bundle")) {
            Bundle bundle = intent.getBundleExtra("bundle");
            mStatus = bundle.getString(SHOP_AUTH_STATUS);
        }

        // Must run after mStatus is assigned, because initBaseView draws purely from that field.
        initBaseView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * 获取认证订单状态，并设置界面状态
     */
    private void initBaseView() {
        // 未列出的状态（如 "7"、"8"）不改变界面
        switch (mStatus) {
            // Starting state: no step is done, every to-do label shows, and only the base-info row
            // accepts taps, so the user cannot jump ahead.
            case "1":
                ivBaseInfoDone.setVisibility(View.GONE);
                ivRealNameDone.setVisibility(View.GONE);
                ivBindBankDone.setVisibility(View.GONE);
                ivPayValidateDone.setVisibility(View.GONE);
                tvBaseInfoDo.setVisibility(View.VISIBLE);
                tvRealNameDo.setVisibility(View.VISIBLE);
                tvBindBankDo.setVisibility(View.VISIBLE);
                tvPayValidateDo.setVisibility(View.VISIBLE);
                tvBaseInfoDo.setBackgroundResource(R.drawable.shape_business_go);
                llBaseInfo.setEnabled(true);
                llRealName.setEnabled(false);
                llBindBank.setEnabled(false);
                llPayValidate.setEnabled(false);
                break;
            // Base info shown as done. The real-name label is highlighted with the go background
            // and primary colour, and the payment label is greyed with the not-go background; only
            // the first two rows are enabled.
            case "2":
                //初始化实名认证信息
                ivBaseInfoDone.setVisibility(View.VISIBLE);
                ivRealNameDone.setVisibility(View.GONE);
                ivBindBankDone.setVisibility(View.GONE);
                ivPayValidateDone.setVisibility(View.GONE);
                tvBaseInfoDo.setVisibility(View.GONE);
                tvRealNameDo.setVisibility(View.VISIBLE);
                tvBindBankDo.setVisibility(View.VISIBLE);
                tvPayValidateDo.setVisibility(View.VISIBLE);
                ivBaseInfoDone.setVisibility(View.VISIBLE);
                tvRealNameDo.setBackgroundResource(R.drawable.shape_business_go);
                tvRealNameDo.setTextColor(getResources().getColor(R.color.colorPrimary));

                tvPayValidateDo.setBackgroundResource(R.drawable.shape_business_not_go);
                tvPayValidateDo.setTextColor(getResources().getColor(R.color.colorGray));
                llBaseInfo.setEnabled(true);
                llRealName.setEnabled(true);
                llBindBank.setEnabled(false);
                llPayValidate.setEnabled(false);

                break;
            // First two steps done; the bank row becomes tappable and its label is highlighted,
            // while the payment row stays disabled.
            case "3":
                //初始化绑定银行卡信息
                ivBaseInfoDone.setVisibility(View.VISIBLE);
                ivRealNameDone.setVisibility(View.VISIBLE);
                ivBindBankDone.setVisibility(View.GONE);
                ivPayValidateDone.setVisibility(View.GONE);
                tvBaseInfoDo.setVisibility(View.GONE);
                tvRealNameDo.setVisibility(View.GONE);
                tvBindBankDo.setVisibility(View.VISIBLE);
                tvPayValidateDo.setVisibility(View.VISIBLE);
                tvBindBankDo.setBackgroundResource(R.drawable.shape_business_go);
                tvBindBankDo.setTextColor(getResources().getColor(R.color.colorPrimary));
                llBaseInfo.setEnabled(true);
                llRealName.setEnabled(true);
                llBindBank.setEnabled(true);
                llPayValidate.setEnabled(false);

                break;
            // First three steps done and all rows enabled. Only the payment label stays visible,
            // highlighted as the next step, and the submit button is left in whatever state it
            // had.
            case "4":
                llPayValidate.setVisibility(View.VISIBLE);
                //初始化打款验证信息
                ivBaseInfoDone.setVisibility(View.VISIBLE);
                ivRealNameDone.setVisibility(View.VISIBLE);
                ivBindBankDone.setVisibility(View.VISIBLE);
                ivPayValidateDone.setVisibility(View.GONE);
                fourText.setText("打款验证");
                tvBaseInfoDo.setVisibility(View.GONE);
                tvRealNameDo.setVisibility(View.GONE);
                tvBindBankDo.setVisibility(View.GONE);
                tvPayValidateDo.setVisibility(View.VISIBLE);
                tvPayValidateDo.setBackgroundResource(R.drawable.shape_business_go);
                tvPayValidateDo.setTextColor(getResources().getColor(R.color.colorPrimary));
                llBaseInfo.setEnabled(true);
                llRealName.setEnabled(true);
                llBindBank.setEnabled(true);
                llPayValidate.setEnabled(true);
                break;

            // Draws exactly the same screen as "4".
            case "5":
                llPayValidate.setVisibility(View.VISIBLE);
                ivBaseInfoDone.setVisibility(View.VISIBLE);
                ivRealNameDone.setVisibility(View.VISIBLE);
                ivBindBankDone.setVisibility(View.VISIBLE);
                ivPayValidateDone.setVisibility(View.GONE);
                fourText.setText("打款验证");
                tvBaseInfoDo.setVisibility(View.GONE);
                tvRealNameDo.setVisibility(View.GONE);
                tvBindBankDo.setVisibility(View.GONE);
                tvPayValidateDo.setVisibility(View.VISIBLE);
                tvPayValidateDo.setBackgroundResource(R.drawable.shape_business_go);
                tvPayValidateDo.setTextColor(getResources().getColor(R.color.colorPrimary));
                llBaseInfo.setEnabled(true);
                llRealName.setEnabled(true);
                llBindBank.setEnabled(true);
                llPayValidate.setEnabled(true);
                break;

            // All four done icons show and every to-do label is hidden. The submit button is
            // enabled here, one of only two cases that do so; "11" is the other.
            case "6":
                llPayValidate.setVisibility(View.VISIBLE);
                //初始化等待审批信息
                ivBaseInfoDone.setVisibility(View.VISIBLE);
                ivRealNameDone.setVisibility(View.VISIBLE);
                ivBindBankDone.setVisibility(View.VISIBLE);
                ivPayValidateDone.setVisibility(View.VISIBLE);
                fourText.setText("打款验证");
                tvBaseInfoDo.setVisibility(View.GONE);
                tvRealNameDo.setVisibility(View.GONE);
                tvBindBankDo.setVisibility(View.GONE);
                tvPayValidateDo.setVisibility(View.GONE);
                llBaseInfo.setEnabled(true);
                llRealName.setEnabled(true);
                llBindBank.setEnabled(true);
                llPayValidate.setEnabled(true);
                tvCommit.setEnabled(true);
                break;

            case "9":
                // Draws nothing now and asks for a fresh status instead. The reply comes back
                // through getShopAuthStatus and re-enters this switch, so if that reply is "9"
                // again, another request is sent.
                mPresenter.requestShopAuthStatus();
                break;

            case "12":
                // Same rows as "4", but the submit button is explicitly disabled; the fourth title
                // here ends with a space.
                llPayValidate.setVisibility(View.VISIBLE);
                //初始化打款验证信息
                ivBaseInfoDone.setVisibility(View.VISIBLE);
                ivRealNameDone.setVisibility(View.VISIBLE);
                ivBindBankDone.setVisibility(View.VISIBLE);
                ivPayValidateDone.setVisibility(View.GONE);
                fourText.setText("打款验证 ");
                tvBaseInfoDo.setVisibility(View.GONE);
                tvRealNameDo.setVisibility(View.GONE);
                tvBindBankDo.setVisibility(View.GONE);
                tvPayValidateDo.setVisibility(View.VISIBLE);
                tvPayValidateDo.setBackgroundResource(R.drawable.shape_business_go);
                tvPayValidateDo.setTextColor(getResources().getColor(R.color.colorPrimary));
                llBaseInfo.setEnabled(true);
                llRealName.setEnabled(true);
                llBindBank.setEnabled(true);
                llPayValidate.setEnabled(true);
                tvCommit.setEnabled(false);
                break;

            case "10":
                // Same as "12" apart from the fourth title having no trailing space.
                llPayValidate.setVisibility(View.VISIBLE);
                //初始化打款验证信息
                ivBaseInfoDone.setVisibility(View.VISIBLE);
                ivRealNameDone.setVisibility(View.VISIBLE);
                ivBindBankDone.setVisibility(View.VISIBLE);
                ivPayValidateDone.setVisibility(View.GONE);
                fourText.setText("打款验证");
                tvBaseInfoDo.setVisibility(View.GONE);
                tvRealNameDo.setVisibility(View.GONE);
                tvBindBankDo.setVisibility(View.GONE);
                tvPayValidateDo.setVisibility(View.VISIBLE);
                tvPayValidateDo.setBackgroundResource(R.drawable.shape_business_go);
                tvPayValidateDo.setTextColor(getResources().getColor(R.color.colorPrimary));
                llBaseInfo.setEnabled(true);
                llRealName.setEnabled(true);
                llBindBank.setEnabled(true);
                llPayValidate.setEnabled(true);
                tvCommit.setEnabled(false);
                break;

            case "11":
                // Draws the same screen as "6", with all steps done and submit enabled.
                llPayValidate.setVisibility(View.VISIBLE);
                ivBaseInfoDone.setVisibility(View.VISIBLE);
                ivRealNameDone.setVisibility(View.VISIBLE);
                ivBindBankDone.setVisibility(View.VISIBLE);
                ivPayValidateDone.setVisibility(View.VISIBLE);
                fourText.setText("打款验证");
                tvBaseInfoDo.setVisibility(View.GONE);
                tvRealNameDo.setVisibility(View.GONE);
                tvBindBankDo.setVisibility(View.GONE);
                tvPayValidateDo.setVisibility(View.GONE);
                llBaseInfo.setEnabled(true);
                llRealName.setEnabled(true);
                llBindBank.setEnabled(true);
                llPayValidate.setEnabled(true);
                tvCommit.setEnabled(true);
                break;

        }

    }



    /**
     * One handler for all tappable views. A row only receives taps while initBaseView has left it
     * enabled.
     */
    @OnClick({R.id.iv_back, R.id.ll_base_info, R.id.ll_real_name, R.id.ll_bind_bank,
            R.id.ll_pay_validate, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Asks the presenter to log out; the actual sign-out and navigation happen later
                // in logoutResult.
                mPresenter.logout();
                break;
            case R.id.ll_base_info:
                //基本信息::点击每个界面跳到相应界面信息
                SkipUtils.startActivityResultNoParam(BusinessActivity.this, BaseInfoActivity.class, BASEINFO_REQUEST_CODE);
                break;
            case R.id.ll_real_name:
                SkipUtils.startActivityResultNoParam(BusinessActivity.this, CertificationActivity.class, REALNAME_REQUEST_CODE);
                break;
            case R.id.ll_bind_bank:
                SkipUtils.startActivityResultNoParam(BusinessActivity.this, BindBankActivity.class, BINDBANK_REQUEST_CODE);
                break;
            case R.id.ll_pay_validate:
                // queryUserInfoResult chooses the screen by the shop's status
                mPresenter.queryUserInfo();
                break;
            case R.id.tv_commit:
                // Only triggers the submission; the move to the audit screen happens in
                // auditSubmitResult.
                mPresenter.auditSubmit();

                break;
        }
    }

    private void showShare() {
        OnekeyShare oks = new OnekeyShare();

        oks.setTitle(getString(R.string.app_name));
        oks.setTitleUrl("http://sharesdk.cn");
        oks.setText("我是分享文本");
        oks.setImagePath("/sdcard/test.jpg");
        oks.setUrl("http://sharesdk.cn");

        oks.show(this);
    }

    /**
     * 显示底部微信分享对话框
     */
    private void shareDialog() {

        dialog = new Dialog(this, R.style.DialogTheme);
        //填充对话框的布局
        inflate = LayoutInflater.from(this).inflate(R.layout.share_dialog_layout, null);
        //初始化控件
        wechatLlt = inflate.findViewById(R.id.wechat_share_llt);
        wechatMomentLlt = inflate.findViewById(R.id.wechatmoment_share_llt);
        cancleTv = inflate.findViewById(R.id.share_cancle_tv);

        //分享
        sp = new Platform.ShareParams();
        wechatLlt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sp.setTitle("标题");
                sp.setText("分享");
                sp.setUrl("www.baidu.com");
                sp.setImageUrl("");
                sp.setShareType(Platform.SHARE_WEBPAGE);
                Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
                weChat.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        ALog.a("微信", "成功");
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        ALog.a("微信", "失败");
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        ALog.a("微信", "取消");
                    }
                });
                weChat.share(sp);
            }
        });
        wechatMomentLlt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sp.setTitle("标题");
                sp.setText("分享");
                sp.setUrl("www.baidu.com");
                sp.setImageUrl("");
                Platform weChat = ShareSDK.getPlatform(WechatMoments.NAME);
                weChat.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        ALog.a("微信朋友圈", "成功");
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        ALog.a("微信朋友圈", "取消");
                    }
                });
                weChat.share(sp);
            }
        });
        cancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        //将布局设置给Dialog
        dialog.setContentView(inflate);
        dialog.setCancelable(true);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = getWindowManager().getDefaultDisplay().getWidth();
        dialogWindow.setAttributes(lp);

        dialog.show();//显示对话框


    }

    /**
     * Activity回调结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Refreshes on every return, whatever the request or result code, including when the user
        // backs out of a step screen without changes.
        super.onActivityResult(requestCode, resultCode, data);
        //获取店铺最新认证状态
        mPresenter.requestShopAuthStatus();
    }

    /**
     * The hardware Back key just finishes this screen, while the on-screen back arrow logs out
     * first. Returning true consumes the key, so super is not called for it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    /**
     * Parses the presenter's raw JSON reply and redraws. Example: {"shopOauthStatus":"3"} sets
     * mStatus to "3" and shows the first two steps done with the bank row next.
     */
    @Override
    public void getShopAuthStatus(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject jsonObject = new JSONObject(result);
                // A reply without the key, or with an empty value, keeps the previous mStatus and
                // leaves the rows unchanged.
                if (jsonObject.has("shopOauthStatus")) {
                    // JSONObject.getString coerces non-string values, so a numeric 3 becomes "3"
                    // and still matches the string cases.
                    mStatus = jsonObject.getString("shopOauthStatus");
                    if (!TextUtils.isEmpty(mStatus)) {
                        initBaseView();
                    }
                }
            } else {
                ALog.eTag("BusinessActivity", "店铺状态信息为空");

            }
        } catch (Exception e) {
            // Any parse failure goes to AppExceptionHandler and leaves the current view untouched.
            AppExceptionHandler.doHandle(e, "店铺状态出参解析错误");

        }
    }

    @Override
    public void queryUserInfoResult(QueryUserInfo queryUserInfo) {
        // A null result is ignored, so tapping the payment row then does nothing visible.
        if (queryUserInfo != null) {

            String shopStatus = queryUserInfo.getShopStatus();
            String bankNo = queryUserInfo.getBankNo();
            String authenticationCount = queryUserInfo.getAuthenticationCount();
            Bundle bundle = new Bundle();
            // The bank number is passed through LangUtils.getCardTailNum before it goes to the
            // next screen; the remaining count is passed on unchanged.
            bundle.putString("bank_code", LangUtils.getCardTailNum(bankNo));
            bundle.putString("remain_count", authenticationCount);
            // Status "12" opens ValidateStartActivity, and "6" only shows a toast without opening
            // a screen, so no refresh follows. Any other value, null included, opens
            // PayValidateActivity; both launches use PAYVALIDATE_REQUEST_CODE.
            if ("12".equals(shopStatus)) {
                SkipUtils.startActivityResult(BusinessActivity.this, ValidateStartActivity.class, PAYVALIDATE_REQUEST_CODE, bundle);
            } else if ("6".equals(shopStatus)) {
                ToastUtils.show(BusinessActivity.this, "您的打款验证已完成，请提交审核");
            } else {
                SkipUtils.startActivityResult(BusinessActivity.this, PayValidateActivity.class, PAYVALIDATE_REQUEST_CODE, bundle);
            }
        }
    }

    @Override
    public void auditSubmitResult() {

        //跳转到审核界面
        SkipUtils.startActivity(BusinessActivity.this, AuditActivity.class, true);
    }

    @Override
    public void logoutResult() {
        AppAccount.getInstance().exitUserAccount();

        cleanCache();

        //退出登录后跳转到登录界面
        SkipUtils.startActivity(BusinessActivity.this, LoginActivity.class, true);
    }

    /**
     * 清除商户入驻填写界面缓存数据
     */
    private void cleanCache() {
        // Overwrites eight onboarding keys with empty strings rather than removing them, so later
        // reads get "" for each key. Keys not listed here are kept.
        PreferenceHelper.putString(BusinessActivity.this, "business_logo", "");
        PreferenceHelper.putString(BusinessActivity.this, "business_store_name", "");
        PreferenceHelper.putString(BusinessActivity.this, "business_store_address", "");
        PreferenceHelper.putString(BusinessActivity.this, "business_service_phone", "");
        PreferenceHelper.putString(BusinessActivity.this, "business_company_code", "");

        PreferenceHelper.putString(BusinessActivity.this, "business_service_type", "");
        PreferenceHelper.putString(BusinessActivity.this, "business_service_code", "");
        PreferenceHelper.putString(BusinessActivity.this, "business_store_intro", "");
    }

}
