/*
 * Screen for picking a discount coupon. initData colours the status bar, sets the title and sets
 * up a RecyclerView backed by ChooseDiscountAdapter. This activity registers itself as the
 * adapter's listener through CheckViewOnclickInterface, so item check clicks are routed to
 * onCheckClick.
 */
package com.synodex.dfxk.module_transform.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synodex.dfxk.R;
import com.synodex.dfxk.base.activity.MVPBaseActivity;
import com.synodex.dfxk.module_transform.contract.ChooseDiscountContract;
import com.synodex.dfxk.module_transform.inter.CheckViewOnclickInterface;
import com.synodex.dfxk.module_transform.model.bean.DiscountCoupon;
import com.synodex.dfxk.module_transform.presenter.ChooseDiscountPresenter;
import com.synodex.dfxk.module_transform.view.adapter.ChooseDiscountAdapter;
import com.synodex.dfxk.utils.StatusBarUtil;

import java.util.List;

public class ChooseDiscountActivity extends MVPBaseActivity<ChooseDiscountPresenter> implements ChooseDiscountContract.View, CheckViewOnclickInterface {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.tv_send)
    TextView tvSend;
    private LinearLayoutManager mLinearLayoutManager;
    private ChooseDiscountAdapter mAdapter;
    private List<DiscountCoupon> mList;

    @Override
    protected ChooseDiscountPresenter createPresenter() {
        return new ChooseDiscountPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_discount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
        tvTitle.setText("\u9009\u62e9\u4f18\u60e0\u5238");
        initRecyclerView();
    }

    /**
     * Must run after view binding, since it uses rlv. The adapter receives mList and this activity
     * as its item-click listener before it is attached to the list.
     */
    private void initRecyclerView() {
        // With its default orientation, LinearLayoutManager lays the items out vertically in a
        // single column.
        mLinearLayoutManager = new LinearLayoutManager(this);
        mAdapter = new ChooseDiscountAdapter(this, mList);
        mAdapter.setOnItemClickListener(this);
        rlv.setLayoutManager(mLinearLayoutManager);
        // Turning nested scrolling off stops the list from dispatching nested scroll events to a
        // scrolling parent.
        rlv.setNestedScrollingEnabled(false);
        rlv.setAdapter(mAdapter);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                break;
            case R.id.tv_send:
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckClick(View view, int pos) {

    }
}
