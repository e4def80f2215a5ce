/*
 * Lists the merchant's sub-accounts and opens AccountCreateActivity to add or edit one. onResume
 * asks the presenter for the list each time the screen comes to the front, including after the
 * editor closes, and showMerchantSubAccount rebuilds the RecyclerView adapter from the result.
 * Tapping an item copies its fields into a bundle for edit mode, and the create button opens the
 * same screen in create mode.
 */
package com.synodex.dfxk.module_my.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.synodex.dfxk.R;
import com.synodex.dfxk.base.activity.MVPBaseActivity;
import com.synodex.dfxk.base.inter.MyRecyclerViewOnclickInterface;
import com.synodex.dfxk.common.AppAccount;
import com.synodex.dfxk.module_my.contract.BypassAccountContract;
import com.synodex.dfxk.module_my.model.bean.BypassAccount;
import com.synodex.dfxk.module_my.presenter.BypassAccountPresenter;
import com.synodex.dfxk.module_my.view.adapter.BypassAccountAdapter;
import com.synodex.dfxk.utils.SkipUtils;
import com.synodex.dfxk.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class BypassAccountActivity extends MVPBaseActivity<BypassAccountPresenter> implements BypassAccountContract.View, MyRecyclerViewOnclickInterface {
    ImageView ivBack;
    TextView tvTitle;
    RecyclerView rlv;
    TextView tvCreate;

    private LinearLayoutManager mLinearLayoutManager;
    private BypassAccountAdapter mAdapter;
    private List<BypassAccount> mList = new ArrayList<>();

    /**
     * Request codes for the create and edit launches. Refreshing does not depend on them, because
     * onResume reloads the list.
     */
    private static final int SON_REQUEST_CODE = 0x65;
    private static final int MODIFY_ACCOUNT_INFO = 0x66;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bypass_account;
    }

    @Override
    protected BypassAccountPresenter createPresenter() {
        return new BypassAccountPresenter();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
        tvTitle.setText("子账号管理");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in initData makes accounts saved in AccountCreateActivity
        // show up when the user returns.
        mPresenter.queryMerchantSubAccount(AppAccount.getInstance().getUserType());
    }

    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_create:
                bundle = new Bundle();
                bundle.putBoolean("my_create_son_account", true);
                SkipUtils.startActivityResult(BypassAccountActivity.this, AccountCreateActivity.class, SON_REQUEST_CODE, bundle);
                break;
                default:
                    break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        // These keys match the ones AccountCreateActivity reads in edit mode. position indexes
        // mList, the same list that was given to the adapter.
        bundle.putString("identifier", mList.get(position).getIdentifier());
        bundle.putString("subUserId", mList.get(position).getSubUserId());
        bundle.putString("nickName", mList.get(position).getNickName());
        bundle.putString("roleName", mList.get(position).getRoleName());
        bundle.putString("roleId", mList.get(position).getRoleId());
        bundle.putString("userStatus", mList.get(position).getUserStatus());
        bundle.putBoolean("my_create_son_account", false);
        SkipUtils.startActivityResult(BypassAccountActivity.this, AccountCreateActivity.class, MODIFY_ACCOUNT_INFO, bundle);
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }

    @Override
    public void showMerchantSubAccount(List<BypassAccount> list) {
        // On a null or empty list nothing is rebuilt, so any list shown before and mList stay as
        // they were; the create button is shown either way.
        if (list != null && list.size() != 0) {
            // mList is replaced by the new list object, and a new adapter and layout manager are
            // built for every non-empty result.
            mList = list;
            mLinearLayoutManager = new LinearLayoutManager(this);
            mAdapter = new BypassAccountAdapter(this, mList);
            mAdapter.setOnItemClickListener(this);
            rlv.setLayoutManager(mLinearLayoutManager);
            rlv.setNestedScrollingEnabled(false);
            rlv.setAdapter(mAdapter);
            tvCreate.setVisibility(View.VISIBLE);
        } else {
            tvCreate.setVisibility(View.VISIBLE);
        }
    }
}
