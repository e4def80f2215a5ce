/*
 * Lets the user pick one job role for a sub-account and returns it to the caller. initData reads
 * the caller's current job name and asks the presenter for the shop's roles. showPositionList
 * wraps them as JobInfoLarge items and pre-checks those whose name matches. Taps reported by
 * JobAdapter through onCheckClick either toggle the selection held in roleId and roleName or open
 * a web detail page, and the confirm button sends the selection back with RESULT_OK.
 */
package com.synodex.dfxk.module_my.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.synodex.dfxk.R;
import com.synodex.dfxk.base.activity.MVPBaseActivity;
import com.synodex.dfxk.common.AppAccount;
import com.synodex.dfxk.common.ServerConfig;
import com.synodex.dfxk.constant.WebConstants;
import com.synodex.dfxk.module_card.view.WebOrderDetailActivity;
import com.synodex.dfxk.module_my.contract.JobChooseContract;
import com.synodex.dfxk.module_my.model.bean.JobInfo;
import com.synodex.dfxk.module_my.model.bean.JobInfoLarge;
import com.synodex.dfxk.module_my.presenter.JobChoosePresenter;
import com.synodex.dfxk.module_my.view.adapter.JobAdapter;
import com.synodex.dfxk.utils.SkipUtils;
import com.synodex.dfxk.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class JobChooseActivity extends MVPBaseActivity<JobChoosePresenter> implements JobChooseContract.View, JobAdapter.JobChooseOnClick {

    ImageView ivBack;
    TextView tvTitle;
    RecyclerView rlv;

    /**
     * Job name shown by the caller, used only to pre-check the matching role.
     */
    private String chooseName;
    private LinearLayoutManager mLinearLayoutManager;
    private JobAdapter mAdapter;
    private List<JobInfoLarge> mList = new ArrayList<>();
    /**
     * The current selection. It stays null until a role is pre-checked or tapped, and becomes
     * empty strings when the selection is cleared.
     */
    private String roleId, roleName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_job_choose;
    }

    @Override
    protected JobChoosePresenter createPresenter() {
        return new JobChoosePresenter();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
        tvTitle.setText("选择岗位");
        // A missing "bundle" extra would make the next line throw NullPointerException.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        chooseName = bundle.getString("my_job_choose");
        mPresenter.queryPositionList(AppAccount.getInstance().getShopId());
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
            case R.id.tv_confirm:
                if (validate()) {
                    // roleId and roleName are returned as they stand, so null or empty values
                    // reach AccountCreateActivity, which then shows its fallback label.
                    Intent intent = new Intent();
                    intent.putExtra("roleId", roleId);
                    intent.putExtra("roleName", roleName);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    private boolean validate() {
        if (TextUtils.isEmpty(roleId)) {
        }
        return true;
    }

    @Override
    public void showPositionList(List<JobInfo> list) {
        if (list != null && list.size() != 0) {
            for (JobInfo jobInfo : list) {
                // Every role whose name equals chooseName is checked, and roleId and roleName take
                // the last such match. For example, chooseName "Manager" with roles A "Clerk" and
                // B "Manager" checks only B and selects B's id. An empty chooseName checks
                // nothing.
                if (!TextUtils.isEmpty(chooseName) && chooseName.equals(jobInfo.getRoleName())) {
                    mList.add(new JobInfoLarge(jobInfo.getRoleId(), jobInfo.getRoleName(), true));
                    roleId = jobInfo.getRoleId();
                    roleName = jobInfo.getRoleName();
                } else {
                    mList.add(new JobInfoLarge(jobInfo.getRoleId(), jobInfo.getRoleName(), false));
                }
            }
            // The adapter is built only for a non-empty list; a null or empty reply leaves the
            // RecyclerView without one.
            mLinearLayoutManager = new LinearLayoutManager(this);
            mAdapter = new JobAdapter(this, mList);
            mAdapter.setOnChooseClick(this);
            rlv.setLayoutManager(mLinearLayoutManager);
            rlv.setNestedScrollingEnabled(false);
            rlv.setAdapter(mAdapter);
        }
    }

    /**
     * job is the tapped JobInfoLarge item. "CHECK" on a checked item clears
     * every selection. On an unchecked item it checks only the entries with that roleId. "SKIP"
     * opens the role's detail page.
     */
    @Override
    public void onCheckClick(JobInfoLarge job, String action) {
        Bundle bundle;
        switch (action) {
            case "CHECK":
                // Tracing a tap on unchecked role "7": every entry with id "7" is checked and the
                // rest unchecked, selecting "7" and its name. Tapping it again clears them all and
                // sets both fields to empty strings.
                if (job.isChecked()) {
                    for (JobInfoLarge jobInfoLarge : mList) {
                        jobInfoLarge.setChecked(false);
                    }
                    this.roleId = "";
                    this.roleName = "";
                } else {
                    for (JobInfoLarge jobInfoLarge : mList) {
                        if (jobInfoLarge.getRoleId().equals(job.getRoleId())) {
                            jobInfoLarge.setChecked(true);
                            this.roleId = job.getRoleId();
                            this.roleName = job.getRoleName();
                        } else {
                            jobInfoLarge.setChecked(false);
                        }

                    }
                }
                // The tapped role's id stays only while it is checked.
                this.roleId = job.isChecked() ? job.getRoleId() : "";
                // The same list is handed back so the adapter redraws the new checked flags.
                mAdapter.refresh(mList);
                break;
            case "SKIP":
                // SKIP leaves the selection untouched.
                bundle = new Bundle();
                // The id, the URL-encoded role name and shop id are appended after whatever
                // WebConstants.getWebParams() returns.
                bundle.putString("url", ServerConfig.getWebUrl() + "jobdetail.html" + WebConstants.getWebParams() + "&id=" + job.getRoleId() + "&roleName=" + Uri.encode(job.getRoleName()) + "&shopId=" + AppAccount.getInstance().getShopId());
                SkipUtils.startActivityParams(JobChooseActivity.this, WebOrderDetailActivity.class, bundle, false);
                break;
        }

    }
}
