/*
 * Shows the chosen member group's label and head count, lets the user pick a template, and sends
 * the care message through the presenter. The picked templateId arrives through onActivityResult
 * from MsgTemplateActivity in selection mode, and it is the only gate on sending: until it is set,
 * tv_send only shows a toast. The presenter reports back through sendCareResult, which shows a
 * message and closes the screen.
 */
package com.synodex.dfxk.module_transform.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.synodex.dfxk.R;
import com.synodex.dfxk.base.activity.MVPBaseActivity;
import com.synodex.dfxk.common.AppAccount;
import com.synodex.dfxk.module_transform.contract.UserCareContract;
import com.synodex.dfxk.module_transform.presenter.UserCarePresenter;
import com.synodex.dfxk.utils.SkipUtils;
import com.synodex.dfxk.utils.StatusBarUtil;
import com.synodex.dfxk.utils.ToastUtils;

/**
 * 转化中心-用户关怀：向一类会员（memberType）发送关怀消息。先选择一个已审核通过的模板
 * （MsgTemplateActivity 选择模式，source_care_template "1"），再发送；也可进入模板管理（"2"）。
 */
public class UserCareActivity extends MVPBaseActivity<UserCarePresenter> implements UserCareContract.View {
    /**
     * onActivityResult accepts a template only when this code comes back, and it differs from the
     * code MsgTemplateActivity uses for its own add screen (121).
     */
    private static final int CHOOSE_TEMPLATE_REQUEST_CODE = 120;

    ImageView ivBack;
    TextView tvTitle;
    TextView tvMemberType;
    TextView tvMemberNum;
    TextView tvTemplateTitle;
    TextView tvTemplateContent;
    TextView tvChooseTemplate;
    TextView tvManageTemplate;
    TextView tvSend;

    // 1:今日新增会员 2:潜在会员 3:沉寂会员 4:流失会员
    private String memberType;
    /**
     * Stays null until a template is picked; a result that lacks the extra also leaves it null,
     * which still blocks sending.
     */
    private String templateId;

    @Override
    protected UserCarePresenter createPresenter() {
        return new UserCarePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_care;
    }

    @Override
    protected void initData() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
        tvTitle.setText("会员关怀");
        // Stays null when no bundle is passed, so the count line then shows "-人".
        String memberNum = null;
        if (getIntent().hasExtra("bundle")) {
            Bundle bundle = getIntent().getBundleExtra("bundle");
            memberType = bundle.getString("memberType");
            memberNum = bundle.getString("memberNum");
        }
        // String.valueOf turns a null memberType into "null", which matches no case, so the switch
        // never throws and the label keeps its layout text.
        switch (String.valueOf(memberType)) {
            case "1":
                tvMemberType.setText("今日新增会员");
                break;
            case "2":
                tvMemberType.setText("潜在会员");
                break;
            case "3":
                tvMemberType.setText("沉寂会员");
                break;
            case "4":
                tvMemberType.setText("流失会员");
                break;
        }
        // 与会员管理页一致：空或"0"显示"-"
        tvMemberNum.setText((TextUtils.isEmpty(memberNum) || "0".equals(memberNum) ? "-" : memberNum) + "人");
    }

    public void onViewClicked(View view) {
        // A new bundle is created on every click, but only the two template branches fill it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_choose_template://选择模板
                bundle.putString("memberType", memberType);
                bundle.putString("source_care_template", "1");
                SkipUtils.startActivityResult(this, MsgTemplateActivity.class, CHOOSE_TEMPLATE_REQUEST_CODE, bundle);
                break;
            case R.id.tv_manage_template://模板管理
                // Management mode is given an empty member type rather than the current one.
                bundle.putString("memberType", "");
                bundle.putString("source_care_template", "2");
                // Started without a result, so returning from management leaves the selected
                // template as it was.
                SkipUtils.startActivityParams(this, MsgTemplateActivity.class, bundle, false);
                break;
            case R.id.tv_send://发送
                // TextUtils.isEmpty treats both null and "" as not chosen.
                if (TextUtils.isEmpty(templateId)) {
                    ToastUtils.show(this, "请选择关怀模板");
                } else {
                    // The shop id comes from the AppAccount singleton at send time, not at screen
                    // creation.
                    mPresenter.sendMemberCare(AppAccount.getInstance().getShopId(), memberType, templateId);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The null check on data covers results that arrive without an Intent, so a template is
        // only read from a real reply.
        if (requestCode == CHOOSE_TEMPLATE_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            templateId = data.getStringExtra("templateId");
            tvTemplateTitle.setText(data.getStringExtra("templateTitle"));
            tvTemplateContent.setText(data.getStringExtra("templateContent"));
        }
    }

    @Override
    public void sendCareResult(String result) {
        // An empty or null result shows the default success text; any other string is shown as it
        // is. The screen closes in both cases.
        ToastUtils.show(this, TextUtils.isEmpty(result) ? "发送成功" : result);
        finish();
    }
}
