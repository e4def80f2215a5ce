/*
 * Shows a screen for choosing the stores a card can be used at. A chain-store switch hides or
 * shows the store list together with its tips, divider and confirm button. initData sets the
 * status bar and title, registers the switch listener and then builds the RecyclerView of
 * UsableStore rows through UsableStoreAdapter. The base activity gets its layout from getLayoutId
 * and its presenter from createPresenter. saveSwitchState sends the switch state back to the
 * calling activity as a boolean extra and closes the screen.
 */
package com.synodex.dfxk.module_newly_increase.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synodex.dfxk.R;
import com.synodex.dfxk.base.activity.MVPBaseActivity;
import com.synodex.dfxk.base.inter.MyRecyclerViewOnclickInterface;
import com.synodex.dfxk.module_newly_increase.contract.UsableStoreContract;
import com.synodex.dfxk.module_newly_increase.model.bean.UsableStore;
import com.synodex.dfxk.module_newly_increase.presenter.UsableStorePresenter;
import com.synodex.dfxk.module_newly_increase.view.adapter.UsableStoreAdapter;
import com.synodex.dfxk.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class UsableStoreActivity extends MVPBaseActivity<UsableStorePresenter> implements
        UsableStoreContract.View, MyRecyclerViewOnclickInterface {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.switch_chain_store)
    Switch switchChainStore;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.view_divide_line)
    View viewDivideLine;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    private LinearLayoutManager mLinearLayoutManager;
    private UsableStoreAdapter mAdapter;
    /**
     * Backing list shared by reference with the adapter. Entries must be changed inside this
     * object; assigning a new list to the field would leave the adapter showing the old one.
     */
    private List<UsableStore> mList = new ArrayList<>();
    private List<UsableStore> mCheckList = new ArrayList<>();

    @Override
    protected void initData() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
        tvTitle.setText("指定可用门店");
        // Setting the listener does not fire it, so the visibility rules apply only from the
        // switch's first change after this point.
        switchChainStore.setOnCheckedChangeListener(mCheckedChangeListener);
        initRecyclerView();
    }

    private void initRecyclerView() {
        mLinearLayoutManager = new LinearLayoutManager(this);
        // The adapter receives mList itself, not a copy, so entries added here show up once the
        // adapter is notified.
        mAdapter = new UsableStoreAdapter(this, mList);
        // Row clicks come back to this activity through its MyRecyclerViewOnclickInterface
        // methods.
        mAdapter.setOnItemClickListener(this);
        rlv.setLayoutManager(mLinearLayoutManager);
        // With nested scrolling off, the list does not take part in nested scroll events with a
        // scrolling parent.
        rlv.setNestedScrollingEnabled(false);
        rlv.setAdapter(mAdapter);
    }

    @Override
    protected UsableStorePresenter createPresenter() {
        return new UsableStorePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_usable_store;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Closing without a setResult call leaves the default result, so the caller receives
     * RESULT_CANCELED.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onItemLongClick(View view, int position) {

    }

    /**
     * switch监听
     */
    private CompoundButton.OnCheckedChangeListener mCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        // When the switch is checked, the divider, tips, list and confirm button are all hidden;
        // when it is unchecked, all four are shown. The state is read from buttonView, which holds
        // the same value as isChecked here.
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (buttonView.isChecked()) {
                viewDivideLine.setVisibility(View.GONE);
                tvTips.setVisibility(View.GONE);
                rlv.setVisibility(View.GONE);
                tvConfirm.setVisibility(View.GONE);
            } else {
                viewDivideLine.setVisibility(View.VISIBLE);
                tvTips.setVisibility(View.VISIBLE);
                rlv.setVisibility(View.VISIBLE);
                tvConfirm.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Returns use_other_store with RESULT_OK and closes the screen; both branches together store
     * exactly switchChainStore.isChecked().
     */
    private void saveSwitchState() {
        Intent intent = new Intent();
        if (switchChainStore.isChecked()) {
            intent.putExtra("use_other_store", true);
        } else {
            intent.putExtra("use_other_store", false);
        }
        // The result has to be set before finish, or the caller would not receive it.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
