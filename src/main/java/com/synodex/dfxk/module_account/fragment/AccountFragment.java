/*
 * Shows a shop's consumption orders in a pull-to-refresh list backed by AccountPresenter, plus a
 * tab strip whose pager holds one ConsumerFragment per order status. initData wires up the list,
 * adapter and refresh callbacks, reads the shop id, and builds the tabs and pager. Refresh and
 * load-more set page and isLoadMore and then call accountList. The contract's consumerOrderResult
 * receives the page and reads isLoadMore to decide whether to replace or append rows; it compares
 * page with pageCount to end paging. View fields are bound in onCreateView and cleared in
 * onDestroyView. Tapping a row opens that order's detail web page.
 */
package com.synodex.dfxk.module_account.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synodex.dfxk.R;
import com.synodex.dfxk.base.fragment.MVPBaseFragment;
import com.synodex.dfxk.common.AppAccount;
import com.synodex.dfxk.common.ServerConfig;
import com.synodex.dfxk.constant.WebConstants;
import com.synodex.dfxk.module_account.contract.AccountContract;
import com.synodex.dfxk.module_account.fragment.adapter.AccountAdapter;
import com.synodex.dfxk.module_account.inter.ConsumerOnclickInterface;
import com.synodex.dfxk.module_account.presenter.AccountPresenter;
import com.synodex.dfxk.module_account.view.ConsumerSearchActivity;
import com.synodex.dfxk.module_card.model.bean.OrderList;
import com.synodex.dfxk.module_card.view.WebOrderDetailActivity;
import com.synodex.dfxk.utils.SkipUtils;
import com.synodex.dfxk.utils.StatusBarUtil;
import com.synodex.dfxk.widget.CustomViewPager;
import com.synodex.dfxk.widget.DividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AccountFragment extends MVPBaseFragment<AccountPresenter> implements AccountContract.View,ConsumerOnclickInterface , View.OnClickListener {
    Unbinder unbinder;
    RecyclerView rlv;
    ImageView ivBack;
    TextView tvTitle;
    TextView tvConsumeRecord;
    SmartRefreshLayout swipeRefreshLayout;
    ImageView ivNoOrder;
    TextView tvNoOrder;
    private LinearLayoutManager mLinearLayoutManager;
    private AccountAdapter mAdapter;
    /**
     * Holds the last page received, not the adapter's full list: consumerOrderResult reassigns it
     * to each result's list, which may be null.
     */
    private List<OrderList.Order> mList = new ArrayList<>();
    /**
     * A 1-based page number sent to the presenter. Refresh resets it to 1; load-more increments it
     * before the request.
     */
    private int page = 1;
    private String pageSize = "10";
    private String shopId;
    /**
     * Set by the refresh and load-more listeners before each request, and read by
     * consumerOrderResult to choose between replacing and appending rows.
     */
    private boolean isLoadMore = false;
    /**
     * Total page count parsed from the latest result.
     */
    private int pageCount;
    TabLayout tabContentStatus;
    CustomViewPager vpContentStatus;
    ImageView outSearchBt;
    /**
     * Built once by initTab; its order fixes the tab and pager positions.
     */
    private ArrayList<TabPagerItem> tabList;
    private MainFragmentPageAdapter pagerAdapter;
    /**
     * Unbinder for the bindings made in onCreateView, released in onDestroyView.
     */
    Unbinder unbinder1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_account;
    }

    @Override
    protected AccountPresenter createPresenter() {
        return new AccountPresenter();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setStatusBarColor(getActivity(), getResources().getColor(R.color.colorPrimary));
        tvTitle.setText("新消费");
        ivBack.setVisibility(View.INVISIBLE);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mAdapter = new AccountAdapter(getActivity(), mList, "1", "");
        mAdapter.setOnItemClickListener(this);
        rlv.setLayoutManager(mLinearLayoutManager);
        rlv.setAdapter(mAdapter);
        rlv.addItemDecoration(new DividerItemDecoration(getActivity(), 0));
        initRefresh();
        // The shop id is read once here, so every refresh and load-more request uses the shop
        // known at setup time.
        shopId = AppAccount.getInstance().getShopId();
        initTab();
        initFragment();
    }

    private void initRefresh() {
        swipeRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        swipeRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()).setDrawableSize(20));
        swipeRefreshLayout.setOnRefreshListener(onRefreshListener);
        swipeRefreshLayout.setOnLoadMoreListener(onLoadMoreListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding runs after the base class has produced the view, because it looks up the child
        // views inside it; the returned Unbinder is kept for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder1 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears all bound view fields and click listeners. Calling it a second time
        // throws IllegalStateException.
        unbinder1.unbind();
    }

    @Override
    public void consumerOrderResult(OrderList orderList) {
        // Both spinners stop before any early return, so a null result still ends the loading
        // animation.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
        if (orderList == null) {
            return;
        }
        // pageCount arrives as a string; a non-numeric value makes parseInt throw
        // NumberFormatException.
        pageCount = Integer.parseInt(orderList.getPageCount());
        mList = orderList.getList();
        // Paging stops only when the current page equals the page count. With pageCount 3, page 3
        // turns load-more off, while pages 1 and 2 leave it on.
        if (page == pageCount) {
            mAdapter.setHasMore(false);
            swipeRefreshLayout.setNoMoreData(true);
        } else {
            mAdapter.setHasMore(true);
            swipeRefreshLayout.setNoMoreData(false);
        }
        // The empty view shows when a first page or refresh is empty. An empty load-more page
        // keeps the rows already loaded.
        if ((mList == null || mList.size() == 0) && !isLoadMore) {
            rlv.setVisibility(View.GONE);
            ivNoOrder.setVisibility(View.VISIBLE);
            tvNoOrder.setVisibility(View.VISIBLE);
        } else {
            rlv.setVisibility(View.VISIBLE);
            ivNoOrder.setVisibility(View.GONE);
            tvNoOrder.setVisibility(View.GONE);
            // A refresh replaces the adapter's rows with this page. A load-more appends this page,
            // and a null list adds nothing.
            if (!isLoadMore) {
                mAdapter.refresh(mList);
            } else if (mList != null) {
                mAdapter.loadMore(mList);
            }
        }
    }

    @Override
    public void onItemClick(View view, OrderList.Order order, int position) {
        // Builds the detail address from the web base, the consumption detail page, the user id
        // and token, then the shop and order number. For user 7, token ab, shop 5 and order A1,
        // the tail is consumptiondetails.html?userId=7&token=ab&shopId=5&orderNo=A1. The shop id
        // is read fresh from AppAccount, and the address travels under the key url.
        Bundle bundle = new Bundle();
        bundle.putString("url", ServerConfig.getWebUrl() + WebConstants.CONSUMPTIONDETAILS_URL + WebConstants.getWebParams() + "&shopId=" + AppAccount.getInstance().getShopId() + "&orderNo=" + order.getOrderNo());
        SkipUtils.startActivityParams(getActivity(), WebOrderDetailActivity.class, bundle, false);
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }

    public void onViewClicked() {

    }

    /**
     * 发货结果
     */
    @Override
    public void sendGoodResult() {

    }

    /**
     * 收货结果
     */
    @Override
    public void takeGoodResult() {

    }

    @Override
    public void onClick(View view) {
        // Only the search button is handled here and it opens ConsumerSearchActivity; any other id
        // falls through.
        switch (view.getId()) {
            case R.id.out_search_bt:
                SkipUtils.startActivity(getActivity(), ConsumerSearchActivity.class, false);
                break;
            default:
                break;
        }
    }

    OnRefreshListener onRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // The page resets to the first one and the append flag clears before the request, so
            // the result replaces the list instead of extending it.
            page = 1;
            // mList is null after a result without a list
            if (mList != null) {
                mList.clear();
            }
            isLoadMore = false;
            mPresenter.accountList(String.valueOf(page), pageSize, shopId,null,null,"1");
        }
    };
    OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // The page number moves forward and isLoadMore is set before the request, so the
            // answer is appended.
            page++;
            isLoadMore = true;
            mPresenter.accountList(String.valueOf(page), pageSize, shopId,null,null,"1");
        }
    };

    private void initTab() {
        // The null check keeps the tab list from being rebuilt if initData runs again.
        if (tabList == null) {
            tabList = new ArrayList<>();
            // Each tab pairs a title with the order status string handed to its ConsumerFragment;
            // the first tab, 全部 (all), passes an empty status.
            tabList.add(new TabPagerItem("全部", ""));
            tabList.add(new TabPagerItem("待发货", "300"));
            tabList.add(new TabPagerItem("待提货", "301"));
            tabList.add(new TabPagerItem("配送中", "302"));
            tabList.add(new TabPagerItem("已完成", "200"));
        }

    }


    private void initFragment() {
        // Keeps one page on each side of the current one alive. Once the pager is linked, the tab
        // strip takes its titles from the adapter's getPageTitle.
        vpContentStatus.setOffscreenPageLimit(1);
        vpContentStatus.setCurrentItem(0);

        // The child fragment manager ties the tab fragments to this fragment's lifecycle.
        pagerAdapter = new MainFragmentPageAdapter(getChildFragmentManager(), tabList);
        vpContentStatus.setAdapter(pagerAdapter);
        tabContentStatus.setupWithViewPager(vpContentStatus);
    }


    /**
     * Adapts tabList to the pager: each position's fragment comes from that position's
     * TabPagerItem, and its tab title comes from the same item.
     */
    static class MainFragmentPageAdapter extends FragmentPagerAdapter {

        private ArrayList<TabPagerItem> dataList;

        public MainFragmentPageAdapter(FragmentManager fm, ArrayList<TabPagerItem> dataList) {
            super(fm);
            this.dataList = dataList;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when no fragment exists yet for a position,
            // so a new ConsumerFragment is built on that position's first visit.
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

        // Saved fragment state is intentionally not restored
        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {

        }
    }

    /**
     * One tab: a display title and the status string used to build its page.
     */
    static class TabPagerItem {
        private CharSequence mTitle;
        private String orderStatus;

        public TabPagerItem(String title, String orderStatus) {
            mTitle = title;
            this.orderStatus = orderStatus;
        }

        /**
         * Passes the title as a string, the status and the tab position to
         * ConsumerFragment.newInstance.
         */
        public Fragment crateFragment(int position) {
            return ConsumerFragment.newInstance(mTitle.toString(), orderStatus, position);
        }

        public CharSequence getTitle() {
            return mTitle;
        }
    }


}
