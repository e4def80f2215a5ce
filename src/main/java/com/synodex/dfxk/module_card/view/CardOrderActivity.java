/*
 * Shows the membership card order screen: a title bar with back and search buttons, and a tab
 * strip over a pager of three order lists. initData builds the tab descriptions first and the
 * pager adapter second. The adapter asks each TabPagerItem to create a TotalFragment from its
 * title, order status and position, and the tab strip takes its labels from the same items. The
 * view fields are filled by CardOrderActivity_ViewBinding and must be bound before initData uses
 * them.
 */
package com.synodex.dfxk.module_card.view;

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
import com.synodex.dfxk.module_card.contract.CardOrderContract;
import com.synodex.dfxk.module_card.fragment.CardFragment;
import com.synodex.dfxk.module_card.fragment.TotalFragment;
import com.synodex.dfxk.module_card.presenter.CardOrderPresenter;
import com.synodex.dfxk.utils.SkipUtils;
import com.synodex.dfxk.utils.StatusBarUtil;
import com.synodex.dfxk.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class CardOrderActivity extends MVPBaseActivity<CardOrderPresenter> implements CardOrderContract.View, View.OnClickListener {

    private ArrayList<TabPagerItem> tabList;
    private MainFragmentPageAdapter pagerAdapter;

    TabLayout tabContent;
    CustomViewPager vpContent;
    TextView tvTitle;
    ImageView searchBt;
    ImageView ivBack;

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_order;
    }

    @Override
    protected CardOrderPresenter createPresenter() {
        return new CardOrderPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        StatusBarUtil.setStatusBarColor(CardOrderActivity.this, getResources().getColor(R.color.colorPrimary));
        tvTitle.setText("会员卡订单");
        // initTab must run first, because initFragment hands tabList to the adapter and getCount
        // would fail on a null list.
        initTab();
        initFragment();
    }

    private void initTab() {
        // Built only once, so a repeated call keeps the existing tabs.
        if (tabList == null) {
            tabList = new ArrayList<>();
            // The "全部" (all) tab carries an empty status, while "待付款" (awaiting payment) and "已付款"
            // (paid) carry ORDER_STATUS_204 and ORDER_STATUS_200.
            tabList.add(new TabPagerItem("全部", ""));
            tabList.add(new TabPagerItem("待付款", CardFragment.ORDER_STATUS_204));
            tabList.add(new TabPagerItem("已付款", CardFragment.ORDER_STATUS_200));
        }
    }

    private void initFragment() {
        // Keeps one page on each side of the current one alive; the pager starts on the first tab.
        vpContent.setOffscreenPageLimit(1);
        vpContent.setCurrentItem(0);
        pagerAdapter = new MainFragmentPageAdapter(getSupportFragmentManager(), tabList);
        vpContent.setAdapter(pagerAdapter);
        // Tab labels come from the adapter's getPageTitle.
        tabContent.setupWithViewPager(vpContent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.search_bt:    //订单搜索
                SkipUtils.startActivity(CardOrderActivity.this, OrderSearchActivity.class, false);
                break;
        }
    }

    static class MainFragmentPageAdapter extends FragmentPagerAdapter {

        private ArrayList<TabPagerItem> dataList;

        public MainFragmentPageAdapter(FragmentManager fm, ArrayList<TabPagerItem> list) {
            super(fm);
            this.dataList = list;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when the fragment manager holds no fragment for
            // the position yet, so each tab builds its fragment once while it is kept there.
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

        /**
         * Left empty, so nothing from the pager's saved state is restored into this adapter.
         */
        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {

        }
    }

    static class TabPagerItem {
        private CharSequence mTitle;
        private String orderStatus;

        public TabPagerItem(String title, String orderStatus) {
            this.mTitle = title;
            this.orderStatus = orderStatus;

        }

        /**
         * Passes the title as a String, together with the status and tab position, to
         * TotalFragment.newInstance.
         */
        public Fragment crateFragment(int position) {
            return TotalFragment.newInstance(mTitle.toString(), orderStatus, position);
        }

        public CharSequence getTitle() {
            return mTitle;
        }

    }
}
