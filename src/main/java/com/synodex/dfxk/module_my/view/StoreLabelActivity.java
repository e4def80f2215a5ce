/*
 * Lets a shop owner tick labels in a grid and submit them. initData asks the presenter for the
 * shop's labels, and showLabel stores the returned list and builds the grid around it. Each tap
 * flips that item's checkFlag in the shared list. Confirm checks that at least one flag is "1",
 * then sends those items' label codes. updateLabel reports success and closes the screen.
 */
package com.synodex.dfxk.module_my.view;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.synodex.dfxk.R;
import com.synodex.dfxk.base.activity.MVPBaseActivity;
import com.synodex.dfxk.base.inter.MyRecyclerViewOnclickInterface;
import com.synodex.dfxk.common.AppAccount;
import com.synodex.dfxk.module_my.contract.StoreLabelContract;
import com.synodex.dfxk.module_my.model.bean.StoreLabel;
import com.synodex.dfxk.module_my.presenter.StoreLabelPresenter;
import com.synodex.dfxk.module_my.view.adapter.StoreLabelAdapter;
import com.synodex.dfxk.utils.StatusBarUtil;
import com.synodex.dfxk.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class StoreLabelActivity extends MVPBaseActivity<StoreLabelPresenter> implements StoreLabelContract.View, MyRecyclerViewOnclickInterface {

    ImageView ivBack;
    TextView tvTitle;
    RecyclerView rlv;
    TextView tvConfirm;


    private GridLayoutManager mGridLayoutManager;
    /**
     * Replaced by showLabel. The adapter receives this same list, so flag changes made in
     * onItemClick show up after notifyDataSetChanged.
     */
    private List<StoreLabel> mList = new ArrayList<>();
    private StoreLabelAdapter mAdapter;


    @Override
    protected StoreLabelPresenter createPresenter() {
        return new StoreLabelPresenter();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
        tvTitle.setText("店铺标签");
        mPresenter.labelSearch(AppAccount.getInstance().getShopId());
    }

    /**
     * Called from showLabel for each non-empty response. It builds a new adapter bound to the
     * current mList.
     */
    private void initRecyclerView() {
        // Four columns, so ten labels fill three rows.
        mGridLayoutManager = new GridLayoutManager(this, 4);
        mAdapter = new StoreLabelAdapter(this, mList);
        mAdapter.setOnItemClickListener(this);
        rlv.setLayoutManager(mGridLayoutManager);
        // With nested scrolling off, the grid scrolls with its parent instead of on its own.
        rlv.setNestedScrollingEnabled(false);
        rlv.setAdapter(mAdapter);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_label;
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
                // Nothing is sent when no label is selected. validate shows the toast itself.
                if (validate()) {
                    mPresenter.labelUpdate(AppAccount.getInstance().getShopId(), setUpdateDatas());
                }
                break;
        }
    }

    private boolean validate() {
        boolean isSelect = false;
        for (StoreLabel storeLabel : mList) {
            // The first selected item is enough, so the loop stops there.
            if ("1".equals(storeLabel.getCheckFlag())) {
                isSelect = true;
                break;
            }
        }
        if (!isSelect) {
            ToastUtils.show(this, "至少选择一个标签提交");
            return false;
        }
        return true;
    }

    /**
     * Keeps list order. Flags "1", "-1", "1" send the first and third label codes.
     */
    private List<String> setUpdateDatas() {
        List<String> stringList = new ArrayList<>();
        for (StoreLabel storeLabel : mList) {
            if ("1".equals(storeLabel.getCheckFlag())) {
                stringList.add(storeLabel.getLabelCode());
            }
        }
        return stringList;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Any flag other than "1", including null, becomes "1", and a selected item becomes "-1".
        // The whole grid is then redrawn.
        if ("1".equals(mList.get(position).getCheckFlag())) {
            mList.get(position).setCheckFlag("-1");

        } else {
            mList.get(position).setCheckFlag("1");
        }
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void onItemLongClick(View view, int position) {

    }


    @Override
    public void showLabel(List<StoreLabel> storeLabelList) {
        // On null or empty, mList keeps its old value and no grid is built. A confirm before
        // labels arrive then fails validation.
        if (storeLabelList == null || storeLabelList.size() == 0) {
            return;
        }
        mList = storeLabelList;
        initRecyclerView();
    }

    @Override
    public void updateLabel() {
        ToastUtils.show(this, "店铺标签更新成功");
        finish();
    }

}
