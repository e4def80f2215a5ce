/*
 * Screen for composing a care-message template. The user picks a member type from a bottom sheet,
 * types a name and content, and submits them for audit through AddCareTemplatePresenter.
 * Submission happens only after validate passes. On success the presenter calls templateAddResult,
 * which shows a toast, sets RESULT_OK and closes the screen.
 */
package com.synodex.dfxk.module_transform.view;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synodex.dfxk.R;
import com.synodex.dfxk.base.activity.MVPBaseActivity;
import com.synodex.dfxk.module_transform.contract.AddCareTemplateContract;
import com.synodex.dfxk.module_transform.presenter.AddCareTemplatePresenter;
import com.synodex.dfxk.utils.StatusBarUtil;
import com.synodex.dfxk.utils.ToastUtils;

public class AddCareTemplateActivity extends MVPBaseActivity<AddCareTemplatePresenter> implements AddCareTemplateContract.View {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_member_type)
    TextView tvMemberType;
    @BindView(R.id.ll_choose_member_type)
    LinearLayout llChooseMemberType;
    @BindView(R.id.et_template_name)
    EditText etTemplateName;
    @BindView(R.id.et_template_content)
    EditText etTemplateContent;
    @BindView(R.id.tv_commit_audit)
    TextView tvCommitAudit;
    /**
     * Content view of the member-type sheet, inflated again on every showChooseDialog call.
     */
    private View inflate;
    /**
     * The most recently shown sheet. showMemberType and the cancel button both dismiss it through
     * this field.
     */
    private Dialog dialog;
    // 1:今日新增会员 2:潜在会员 3:沉寂会员 4:流失会员
    private String memberType;

    @Override
    protected AddCareTemplatePresenter createPresenter() {
        return new AddCareTemplatePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_care_template;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
        tvTitle.setText("\u6dfb\u52a0\u6d88\u606f\u6a21\u677f");
        // Only the name field gets the alignment and direction switching. The content field keeps
        // whatever its layout sets.
        setGratityLocation(etTemplateName);
        // Default code, the same one the first sheet option sets, so a submission without opening
        // the sheet sends "1".
        memberType = "1";
    }

    /**
     * Makes the field's gravity and text direction depend on whether it holds text. An empty field
     * gets start gravity with right-to-left direction. A non-empty field gets end gravity with
     * left-to-right direction. The empty-state values are applied up front because the watcher
     * only fires on later edits.
     */
    private void setGratityLocation(final EditText editText) {
        editText.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        editText.setTextDirection(View.TEXT_DIRECTION_RTL);
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            // Runs after every edit, so clearing the field restores the same values that were set
            // at the top of the method.
            @Override
            public void afterTextChanged(Editable s) {
                String editstring = s.toString();
                if (TextUtils.isEmpty(editstring)) {
                    editText.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
                    editText.setTextDirection(View.TEXT_DIRECTION_RTL);
                } else {
                    editText.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
                    editText.setTextDirection(View.TEXT_DIRECTION_LTR);
                }
            }
        });
    }

    /**
     * One handler serves the three bound views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.iv_back, R.id.ll_choose_member_type, R.id.tv_commit_audit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_choose_member_type:
                showChooseDialog();
                break;
            case R.id.tv_commit_audit:
                // Nothing is sent when either field is blank after trimming. In that case validate
                // has already shown a toast.
                if (validate()) {
                    // The text is trimmed before sending, so leading and trailing spaces are not
                    // submitted.
                    mPresenter.templateAdd(memberType, etTemplateName.getText().toString().trim(),
                            etTemplateContent.getText().toString().trim());
                }
                break;
        }
    }

    /**
     * Checks the name before the content and stops at the first blank one, so at most one toast
     * appears per tap. For example, if both fields are empty, only the name message is shown and
     * the method returns false.
     */
    private boolean validate() {
        if (TextUtils.isEmpty(etTemplateName.getText().toString().trim())) {
            ToastUtils.show(this, "\u8bf7\u8f93\u5165\u6a21\u677f\u540d\u79f0");
            return false;
        }
        if (TextUtils.isEmpty(etTemplateContent.getText().toString().trim())) {
            ToastUtils.show(this, "\u8bf7\u8f93\u5165\u6a21\u677f\u5185\u5bb9");
            return false;
        }
        return true;
    }

    /**
     * Builds a new dialog and content view on every call. Each of the four options passes its
     * display text and numeric code to showMemberType. Cancel only dismisses the sheet, which
     * leaves memberType and the label unchanged.
     */
    private void showChooseDialog() {
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        inflate = LayoutInflater.from(this).inflate(R.layout.dialog_choose_member_type, null);
        TextView tvNewMember = inflate.findViewById(R.id.tv_new_member);
        TextView tvMemberPotential = inflate.findViewById(R.id.tv_member_potential);
        TextView tvMemberQuiet = inflate.findViewById(R.id.tv_member_quiet);
        TextView tvMemberLoss = inflate.findViewById(R.id.tv_member_loss);
        TextView tvCancel = inflate.findViewById(R.id.tv_cancel);
        tvNewMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMemberType("\u4eca\u65e5\u65b0\u589e\u4f1a\u5458", "1");
            }
        });
        tvMemberPotential.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMemberType("\u6f5c\u5728\u4f1a\u5458", "2");
            }
        });
        tvMemberQuiet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMemberType("\u6c89\u5bc2\u4f1a\u5458", "3");
            }
        });
        tvMemberLoss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMemberType("\u6d41\u5931\u4f1a\u5458", "4");
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(inflate);
        dialog.setCancelable(true);
        // Window settings are applied after setContentView and before show. With bottom gravity, y
        // = 20 lifts the sheet 20 pixels above the bottom edge.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.y = 20;
        window.setAttributes(wl);
        dialog.show();
    }

    /**
     * Updates the label and the code together, so the text the user sees matches the value that
     * will be submitted. It then closes the sheet through the dialog field.
     */
    private void showMemberType(String memberTypeName, String memberType) {
        tvMemberType.setText(memberTypeName);
        this.memberType = memberType;
        dialog.dismiss();
    }

    /**
     * Called by the presenter after a successful add. RESULT_OK tells an activity that started
     * this screen for a result that a template was submitted.
     */
    @Override
    public void templateAddResult() {
        ToastUtils.show(this, "\u5df2\u63d0\u4ea4\u5ba1\u6838\uff0c\u901a\u8fc7\u540e\u5373\u53ef\u4f7f\u7528");
        setResult(RESULT_OK);
        finish();
    }
}
