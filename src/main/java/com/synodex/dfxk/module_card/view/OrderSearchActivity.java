/*
 * Searches the shop's orders by keyword and shows the results in a list with pull-to-refresh and
 * load-more. A search resets to page 1 and remembers the keyword in searchVal. Refresh reloads
 * page 1, and load-more asks for the next page with the same keyword. Each request goes to the
 * presenter, and its reply in orderList replaces or appends to the list depending on isLoadMore,
 * toggles the empty view and ends paging on the last page. Tapping a row opens
 * WebOrderDetailActivity with that order's detail URL.
 */
package com.synodex.dfxk.module_card.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.synodex.dfxk.R;
import com.synodex.dfxk.base.activity.MVPBaseActivity;
import com.synodex.dfxk.common.AppAccount;
import com.synodex.dfxk.common.ServerConfig;
import com.synodex.dfxk.constant.WebConstants;
import com.synodex.dfxk.module_card.contract.CardContract;
import com.synodex.dfxk.module_card.fragment.CardFragment;
import com.synodex.dfxk.module_card.fragment.adapter.MyRecyclerViewAdapter;
import com.synodex.dfxk.module_card.inter.OrderOnclickInterface;
import com.synodex.dfxk.module_card.model.bean.OrderList;
import com.synodex.dfxk.module_card.presenter.CardPresenter;
import com.synodex.dfxk.utils.SkipUtils;
import com.synodex.dfxk.utils.StatusBarUtil;
import com.synodex.dfxk.utils.ToastUtils;
import com.synodex.dfxk.widget.ClearEditText;
import com.synodex.dfxk.widget.DividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员卡订单搜索：按关键字（列表类型 "3"）查询，每页 10 条，可下拉刷新、上拉加载。
 */
public class OrderSearchActivity extends MVPBaseActivity<CardPresenter> implements CardContract.View, View.OnClickListener, OrderOnclickInterface {

    FrameLayout flOrderEmpty;
    ImageView orderSearchBt;
    ClearEditText orderEdit;
    TextView orderTvCancel;
    RecyclerView orderRecycle;
    SmartRefreshLayout swipeRefreshLayout;

    /**
     * Replaced by each first-page reply.
     */
    private List<OrderList.Order> mList = new ArrayList<>();
    private MyRecyclerViewAdapter mAdapter;
    /**
     * A 1-based page number, sent as text together with pageSize.
     */
    private int page = 1;
    private String pageSize = "10";
    /**
     * Set by whichever request was made last; orderList uses it to choose between replacing and
     * appending, so a reply is handled in the mode of the latest request.
     */
    private boolean isLoadMore = false;
    private String shopId;
    //最近一次搜索的关键字，刷新和加载更多沿用
    private String searchVal;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_search;
    }

    @Override
    protected CardPresenter createPresenter() {
        return new CardPresenter();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        // Rows use list type "3", the same type sent with every request.
        mAdapter = new MyRecyclerViewAdapter(this, mList, CardFragment.ORDER_TYPE_3, "");
        mAdapter.setOnItemClickListener(this);
        swipeRefreshLayout.setOnRefreshListener(onRefreshListener);
        swipeRefreshLayout.setOnLoadMoreListener(onLoadMoreListener);
        orderRecycle.setLayoutManager(new LinearLayoutManager(this));
        orderRecycle.setAdapter(mAdapter);
        orderRecycle.addItemDecoration(new DividerItemDecoration(this, 0));
        shopId = AppAccount.getInstance().getShopId();
        orderEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Runs search for any editor action, including the search key set above; returning false
        // leaves further handling to the default.
        orderEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                search();
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.order_search_bt:
                search();
                break;
            case R.id.order_tv_cancel:
                finish();
                break;
        }
    }

    //新的搜索从第一页开始
    private void search() {
        String keyword = orderEdit.getText().toString().trim();
        // An empty keyword shows a prompt and keeps the previous keyword and page.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.show(this, "请填写搜索关键字");
            return;
        }
        searchVal = keyword;
        page = 1;
        isLoadMore = false;
        // Re-enables load-more, which the last page of an earlier search may have turned off.
        swipeRefreshLayout.setNoMoreData(false);
        mPresenter.getOrderList(String.valueOf(page), pageSize, shopId, null, searchVal, CardFragment.ORDER_TYPE_3);
    }

    OnRefreshListener onRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshlayout) {
            // Reuses searchVal, which is null before any search and is passed to the presenter as
            // null.
            page = 1;
            isLoadMore = false;
            mPresenter.getOrderList(String.valueOf(page), pageSize, shopId, null, searchVal, CardFragment.ORDER_TYPE_3);
        }
    };

    OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshlayout) {
            // The page is advanced before the request, so orderList compares pageCount with the
            // page just requested.
            page++;
            isLoadMore = true;
            mPresenter.getOrderList(String.valueOf(page), pageSize, shopId, null, searchVal, CardFragment.ORDER_TYPE_3);
        }
    };

    @Override
    public void orderList(OrderList orderList) {
        if (swipeRefreshLayout != null) {
            // Both are called because the reply may answer either a refresh or a load-more.
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
        // A null reply only stops the loading indicators.
        if (orderList == null) {
            return;
        }
        List<OrderList.Order> list = orderList.getList() == null ? new ArrayList<OrderList.Order>() : orderList.getList();
        //第一页无数据时显示空页面
        boolean empty = !isLoadMore && list.isEmpty();
        // A load-more page with no items keeps the list visible with its earlier rows.
        flOrderEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        orderRecycle.setVisibility(empty ? View.GONE : View.VISIBLE);
        // Paging ends when the requested page equals pageCount, for example page 2 with pageCount
        // "2", or when the page is empty.
        if (String.valueOf(page).equals(orderList.getPageCount()) || list.isEmpty()) {
            mAdapter.setHasMore(false);
            swipeRefreshLayout.setNoMoreData(true);
        }
        if (!isLoadMore) {
            mList = list;
            mAdapter.refresh(mList);
        } else {
            mAdapter.loadMore(list);
        }
    }

    @Override
    public void onItemClick(View view, OrderList.Order order, int position) {
        Bundle bundle = new Bundle();
        // The URL is built from the web base, "orderdetail.html" and the shared web parameters,
        // followed by the shopId and the tapped order's number as query values.
        bundle.putString("url", ServerConfig.getWebUrl() + "orderdetail.html" + WebConstants.getWebParams() + "&shopId=" + AppAccount.getInstance().getShopId() + "&orderNo=" + order.getOrderNo());
        SkipUtils.startActivityParams(this, WebOrderDetailActivity.class, bundle, false);
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}
