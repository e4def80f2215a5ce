/*
 * Hosts the order list screen as a tab strip over a pager, where each tab is a ConsumerFragment
 * built from a title and an order-status filter. initData sets the status bar and title, then
 * builds the tab descriptions, then attaches a FragmentPagerAdapter that makes each tab's fragment
 * on demand. The search icon opens ConsumerSearchActivity, and the back icon finishes the
 * activity. The presenter callbacks from AccountContract.View have empty bodies here, because the
 * fragments show the list.
 */
package com.synodex.dfxk.module_account.view;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.synodex.dfxk.R;
import com.synodex.dfxk.base.activity.MVPBaseActivity;
import com.synodex.dfxk.module_account.contract.AccountContract;
import com.synodex.dfxk.module_account.fragment.ConsumerFragment;
import com.synodex.dfxk.module_account.presenter.AccountPresenter;
import com.synodex.dfxk.module_card.model.bean.OrderList;
import com.synodex.dfxk.utils.SkipUtils;
import com.synodex.dfxk.utils.StatusBarUtil;
import com.synodex.dfxk.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 消费订单（列表、搜索）
 */
public class ConsumerOrderActivity extends MVPBaseActivity<AccountPresenter> implements AccountContract.View, View.OnClickListener {

    /**
     * Each entry's title and status filter become both a tab label and the arguments for that
     * tab's fragment.
     */
    private ArrayList<TabPagerItem> tabList;
    TabLayout tabContent;
    CustomViewPager vpContent;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    TextView tvTitle;
    ImageView searchBt;
    ImageView ivBack;
    private MainFragmentPageAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consumer_order;
    }

    @Override
    protected AccountPresenter createPresenter() {
        return new AccountPresenter();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
        tvTitle.setText("消费订单");
        // initTab must run before initFragment, because the pager adapter is built from tabList
        // and would read a null list.
        initTab();
        initFragment();
    }

    @Override
    public void consumerOrderResult(OrderList account) {
    }

    private void initTab() {
        // The null check builds the two tabs once per activity instance, so repeated calls add no
        // duplicates.
        if (tabList == null) {
            tabList = new ArrayList<>();
            // The "全部" tab passes an empty status, while the second tab passes "200".
            tabList.add(new TabPagerItem("全部", ""));
            tabList.add(new TabPagerItem("已付款", "200"));
        }
    }

    private void initFragment() {
        // Keeps one page on either side of the current page alive; with two tabs, both fragments
        // stay in memory.
        vpContent.setOffscreenPageLimit(1);
        vpContent.setCurrentItem(0);
        pagerAdapter = new MainFragmentPageAdapter(getSupportFragmentManager(), tabList);
        vpContent.setAdapter(pagerAdapter);
        tabContent.setupWithViewPager(vpContent);
    }

    @Override
    public void takeGoodResult() {


    }

    @Override
    public void sendGoodResult() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //搜索
            case R.id.search_bt:
                SkipUtils.startActivity(this, ConsumerSearchActivity.class, false);
                break;
            //返回
            case R.id.iv_back:
                finish();
                break;
        }
    }

    static class TabPagerItem {
        private CharSequence mTitle;
        private String orderStatus;


        public TabPagerItem(String mTitle, String orderStatus) {
            this.mTitle = mTitle;
            this.orderStatus = orderStatus;
        }

        public Fragment crateFragment(int pos) {

            // Forwards the title as a String together with the filter and the tab index.
            return ConsumerFragment.newInstance(mTitle.toString(), orderStatus,pos);
        }

        public CharSequence getTitle() {
            return mTitle;
        }
    }

    static class MainFragmentPageAdapter extends FragmentPagerAdapter {
        private ArrayList<TabPagerItem> dataList;

        public MainFragmentPageAdapter(FragmentManager fm, ArrayList<TabPagerItem> dataList) {
            super(fm);
            this.dataList = dataList;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when the FragmentManager holds no fragment for
            // that position yet.
            return dataList.get(position).crateFragment(position);
        }


        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return dataList.get(position).getTitle();
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            //不恢复父类保存的状态
        }
    }
}
