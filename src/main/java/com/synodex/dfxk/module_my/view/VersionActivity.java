/*
 * Shows the app's current version and the newest one, and offers an update dialog when the server
 * reports that one is available. initData asks the presenter for version info, and the presenter
 * answers through versionResult. That method stores the update type, notes and version codes in
 * fields and fills the two version labels. A tap on the version row runs checkUpdate, which reads
 * those stored fields, so nothing happens until the result has arrived. The dialog's update button
 * opens a web page in WebOrderDetailActivity instead of downloading anything here.
 */
package com.synodex.dfxk.module_my.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synodex.dfxk.R;
import com.synodex.dfxk.base.activity.MVPBaseActivity;
import com.synodex.dfxk.common.ServerConfig;
import com.synodex.dfxk.module_card.view.WebOrderDetailActivity;
import com.synodex.dfxk.module_my.contract.VersionContract;
import com.synodex.dfxk.module_my.model.bean.VersionInfo;
import com.synodex.dfxk.module_my.presenter.VersionPresenter;
import com.synodex.dfxk.utils.SkipUtils;
import com.synodex.dfxk.utils.StatusBarUtil;

/**
 * 版本管理界面
 */
public class VersionActivity extends MVPBaseActivity<VersionPresenter> implements VersionContract.View {
    /**
     * These fields are package-private so VersionActivity_ViewBinding can assign them after
     * inflation; they are null until binding runs and again after unbind.
     */
    ImageView ivBack;
    TextView tvTitle;
    TextView tvVersion;
    LinearLayout llVersion;
    TextView tvNewVersion;


    private String lastVersionCode;//最新版本
    private String versionCode;//当前版本
    private String updateType;//1：不用更新 2：选择更新 3：强制更新
    private String remark;

    private View inflate;
    private Dialog dialog;

    @Override
    protected void initData() {
        StatusBarUtil.setStatusBarColor(this,getResources().getColor(R.color.colorPrimary));
        tvTitle.setText("版本管理");
        // The answer arrives later through versionResult, and until then updateType stays null.
        mPresenter.getAppVersion();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_version;
    }

    @Override
    protected VersionPresenter createPresenter() {
        return new VersionPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * VersionActivity_ViewBinding wires this to the back icon and the version row; any other id
     * falls through and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_version:
                checkUpdate();
                break;
        }
    }

    private void checkUpdate() {
        // 版本信息尚未返回
        if (updateType == null) {
            return;
        }
        // The server codes "1", "2" and "3" map to 0, 1 and 2; any other string leaves -1, which
        // matches no case below, so no dialog appears.
        int type = -1;
        switch (updateType) {
            case "1":
                type = 0;
                break;
            case "2":
                type = 1;
                break;
            case "3":
                type = 2;
                break;
        }
        switch (type) {
            case 0:
                //不用更新
                break;
            case 1:
                //选择更新
                showUpdateDialog(false);
                break;
            case 2:
                //强制更新
                showUpdateDialog(true);
                break;

        }

    }


    /**
     * 显示更新对话框
     */
    private void showUpdateDialog(boolean isForce) {
        // A new dialog and view are built on every tap, replacing the references held in dialog
        // and inflate.
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        inflate = LayoutInflater.from(this).inflate(R.layout.dialog_version, null);
        TextView tv_version_info = inflate.findViewById(R.id.tv_version_info);
        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);
        TextView tv_update = inflate.findViewById(R.id.tv_update);
        tv_version_info.setText(remark);
        // A forced update only hides the cancel button; the dialog itself stays cancelable through
        // setCancelable below.
        if (isForce) {
            tv_cancel.setVisibility(View.GONE);
        } else {
            tv_cancel.setVisibility(View.VISIBLE);
        }
        //添加选择监听
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The page gets source=Android in its query and is passed to the next screen under
                // the key url.
                bundle.putString("url", ServerConfig.getWebUrl() + "versionToApp.html?source=Android");
                SkipUtils.startActivityParams(VersionActivity.this, WebOrderDetailActivity.class, bundle, false);
                dialog.dismiss();
            }
        });
        dialog.setContentView(inflate);
        dialog.setCancelable(true);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Display d = getWindowManager().getDefaultDisplay();
        // With centre gravity, y shifts the dialog 20 pixels from the centre; the width is 80% of
        // the display, for example 864 px on a screen 1080 px wide.
        lp.y = 20;
        lp.width = (int) (d.getWidth() * 0.80); // 宽度
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    //强制监听返回
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back closes the activity and returns true, so the default key handling does not also
        // run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void versionResult(VersionInfo versionInfo) {
        // A null result leaves the earlier fields and labels as they were.
        if (versionInfo != null) {
            lastVersionCode = versionInfo.getLastVersionCode();
            versionCode = versionInfo.getVersionCode();
            updateType = versionInfo.getUpdateType();
            remark = versionInfo.getRemark();
            tvVersion.setText("Version " + versionCode);
            // Type "1" means no update is needed; "2", "3" or any other value shows the newest
            // version code after the v prefix.
            if ("1".equals(updateType)) {
                tvNewVersion.setText("已为最新版");
            } else {
                tvNewVersion.setText("最新版v" + lastVersionCode);
            }
        }

    }
}
