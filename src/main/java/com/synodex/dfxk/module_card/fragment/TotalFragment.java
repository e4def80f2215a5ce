/*
 * Shows type-2 orders for the current shop, filtered by the status given to newInstance, as a
 * paged list with pull-to-refresh and load-more. newInstance stores title, status and index as
 * arguments, onCreate reads them back, and initData builds the adapter with the title and requests
 * page 1 with the status. The refresh and load-more listeners set page and isLoadMore before each
 * request. orderList uses them to choose between the empty state, replacing rows and appending
 * them. Tapping a row opens its web detail page.
 */
package com.synodex.dfxk.module_card.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synodex.dfxk.R;
import com.synodex.dfxk.base.fragment.MVPBaseFragment;
import com.synodex.dfxk.common.AppAccount;
import com.synodex.dfxk.common.ServerConfig;
import com.synodex.dfxk.constant.WebConstants;
import com.synodex.dfxk.module_card.contract.CardContract;
import com.synodex.dfxk.module_card.fragment.adapter.MyRecyclerViewAdapter;
import com.synodex.dfxk.module_card.inter.OrderOnclickInterface;
import com.synodex.dfxk.module_card.model.bean.OrderList;
import com.synodex.dfxk.module_card.presenter.CardPresenter;
import com.synodex.dfxk.module_card.view.WebOrderDetailActivity;
import com.synodex.dfxk.utils.SkipUtils;
import com.synodex.dfxk.widget.DividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TotalFragment extends MVPBaseFragment<CardPresenter> implements CardContract.View, OrderOnclickInterface {
    Unbinder unbinder1;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.iv_no_order)
    ImageView ivNoOrder;
    @BindView(R.id.tv_no_order)
    TextView tvNoOrder;
    Unbinder unbinder;
    private int page = 1;
    private String pageSize = "10";
    private String mTitle;
    private String mStatus;
    private int index;
    private List<OrderList.Order> mList = new ArrayList<>();
    private MyRecyclerViewAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private int pageCount;
    private String shopId;
    private boolean isLoadMore = false;

    /**
     * The fragment must be made through this factory, because onCreate reads the arguments bundle
     * without a null check.
     */
    public static TotalFragment newInstance(String title, String status, int index) {
        TotalFragment totalFragment = new TotalFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("status", status);
        bundle.putInt("index", index);
        totalFragment.setArguments(bundle);
        return totalFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_total;
    }

    @Override
    protected CardPresenter createPresenter() {
        return new CardPresenter();
    }

    @Override
    protected void initData() {
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        // mTitle comes from the arguments read in onCreate and is handed to the adapter.
        mAdapter = new MyRecyclerViewAdapter(getActivity(), mList, CardFragment.ORDER_TYPE_2, mTitle);
        mAdapter.setOnItemClickListener(this);
        rlv.setLayoutManager(mLinearLayoutManager);
        rlv.setAdapter(mAdapter);
        rlv.addItemDecoration(new DividerItemDecoration(getActivity(), 0));
        initRefresh();
        shopId = AppAccount.getInstance().getShopId();
        // A view made again after the pager dropped it starts again at page 1.
        page = 1;
        isLoadMore = false;
        // The status filter goes in the first of the two optional arguments, which CardFragment
        // leaves null.
        mPresenter.getOrderList(String.valueOf(page), pageSize, shopId, mStatus,null, CardFragment.ORDER_TYPE_2);
    }

    private void initRefresh() {
        swipeRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        swipeRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()).setDrawableSize(20));
        swipeRefreshLayout.setOnRefreshListener(onRefreshListener);
        swipeRefreshLayout.setOnLoadMoreListener(onLoadMoreListener);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        mTitle = bundle.getString("title");
        mStatus = bundle.getString("status");
        index = bundle.getInt("index");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields through TotalFragment_ViewBinding; unbinder1 is released in
        // onDestroyView.
        unbinder1 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder1.unbind();
    }

    OnRefreshListener onRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Unlike CardFragment, a refresh keeps mList here; the response then replaces the
            // adapter rows through refresh.
            page = 1;
            isLoadMore = false;
            mPresenter.getOrderList(String.valueOf(page), pageSize, shopId, mStatus,null, CardFragment.ORDER_TYPE_2);
        }
    };
    OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // The page is advanced before the request, so orderList sees the number just asked
            // for.
            page++;
            isLoadMore = true;
            mPresenter.getOrderList(String.valueOf(page), pageSize, shopId, mStatus, null, CardFragment.ORDER_TYPE_2);
        }
    };

    @Override
    public void orderList(OrderList orderList) {
        // Both spinners are stopped whichever gesture this response answers; the field is null
        // after unbind.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }

        // The empty state is used only for a null response or an empty list on a first page or
        // refresh; an empty answer to load-more keeps the rows shown.
        if ((orderList == null || orderList.getList() == null || orderList.getList().size() == 0) && !isLoadMore) {
            rlv.setVisibility(View.GONE);
            ivNoOrder.setVisibility(View.VISIBLE);
            tvNoOrder.setVisibility(View.VISIBLE);
        } else {
            //有数据
            rlv.setVisibility(View.VISIBLE);
            ivNoOrder.setVisibility(View.GONE);
            tvNoOrder.setVisibility(View.GONE);
            // On a load-more, a null response or an empty list returns here after the list is made
            // visible, leaving the no-more flag and rows unchanged.
            mList = orderList == null ? null : orderList.getList();
            if (mList == null || mList.size() == 0) {
                return;
            }
            // pageCount arrives as a string; parseInt throws NumberFormatException if it is not a
            // number.
            pageCount = Integer.parseInt(orderList.getPageCount());
            // Only an exact match ends paging: with pageCount 3, the response for page 3 sets
            // no-more data, while pages 1 and 2 leave load-more on.
            if (page == pageCount) {
                mAdapter.setHasMore(false);
                swipeRefreshLayout.setNoMoreData(true);
            } else {
                mAdapter.setHasMore(true);
                swipeRefreshLayout.setNoMoreData(false);
            }

            // A first page or refresh replaces the adapter rows; a load-more response is appended
            // to them.
            if (!isLoadMore) {
                mAdapter.refresh(mList);
            } else {
                mAdapter.loadMore(mList);
            }


        }
    }

    @Override
    public void onItemClick(View view, OrderList.Order order, int position) {
        Bundle bundle = new Bundle();
        // Same detail page as in CardFragment, with the order number placed before the shop id.
        bundle.putString("url",ServerConfig.getWebUrl()+"orderdetail.html"+ WebConstants.getWebParams()+"&orderNo="+order.getOrderNo()+"&shopId="+ AppAccount.getInstance().getShopId());
        SkipUtils.startActivityParams(getActivity(), WebOrderDetailActivity.class, bundle, false);
    }

    /**
     * Long presses do nothing on this tab.
     */
    @Override
    public void onItemLongClick(View view, int position) {

    }
}
