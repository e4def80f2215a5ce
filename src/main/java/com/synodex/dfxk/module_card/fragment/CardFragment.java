/*
 * Shows order type 1 for the current shop as a paged list with pull-to-refresh and load-more.
 * initData wires the adapter and refresh layout and asks the presenter for page 1. The refresh and
 * load-more listeners set the shared page and isLoadMore fields before asking again. orderList
 * later reads those fields to decide whether the response replaces the rows or is appended, and
 * whether more pages exist. Tapping a row opens that order's web detail page, and the all-orders
 * text opens the full order screen.
 */
package com.synodex.dfxk.module_card.fragment;

import android.os.Bundle;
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
import com.synodex.dfxk.module_card.view.CardOrderActivity;
import com.synodex.dfxk.module_card.view.WebOrderDetailActivity;
import com.synodex.dfxk.utils.SkipUtils;
import com.synodex.dfxk.utils.StatusBarUtil;
import com.synodex.dfxk.widget.DividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CardFragment extends MVPBaseFragment<CardPresenter> implements CardContract.View, View.OnClickListener, OrderOnclickInterface {

    /**
     * Order type sent with each request and given to the adapter; this fragment queries type 1 and
     * TotalFragment type 2.
     */
    public static final String ORDER_TYPE_1 = "1";
    public final static String ORDER_STATUS_200 = "200";
    public final static String ORDER_STATUS_204 = "204";
    public static final String ORDER_TYPE_2 = "2";
    public static final String ORDER_TYPE_3 = "3";
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.all_orders_tv)
    TextView allOrdersTv;
    @BindView(R.id.iv_no_order)
    ImageView ivNoOrder;
    @BindView(R.id.tv_no_order)
    TextView tvNoOrder;
    private List<OrderList.Order> mList = new ArrayList<>();
    private MyRecyclerViewAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Page number of the latest request, starting at 1; it is changed before the request is sent,
     * so orderList compares each response against the page just asked for.
     */
    private int page = 1;
    /**
     * Kept as text, like the page number, because getOrderList takes strings.
     */
    private String pageSize = "10";
    /**
     * True while the latest request came from load-more; orderList then appends instead of
     * replacing, and keeps the shown rows on an empty answer.
     */
    private boolean isLoadMore = false;
    private int totalCount;
    private int pageCount;
    /**
     * Read once in initData and reused by every later request.
     */
    private String shopId;
    Unbinder unbinder;
    Unbinder unbinder1;
    Unbinder unbinder2;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_card;
    }

    @Override
    protected CardPresenter createPresenter() {
        return new CardPresenter();
    }


    @Override
    protected void initData() {
        StatusBarUtil.setStatusBarColor(getActivity(), getResources().getColor(R.color.colorPrimary));
        tvTitle.setText("新订单");
        ivBack.setVisibility(View.INVISIBLE);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        // The adapter starts with the same list object the fragment later replaces from each
        // response; the last argument is empty here, while TotalFragment passes its tab title.
        mAdapter = new MyRecyclerViewAdapter(getActivity(), mList, ORDER_TYPE_1,"");
        mAdapter.setOnItemClickListener(this);
        rlv.setLayoutManager(mLinearLayoutManager);
        rlv.setAdapter(mAdapter);
        rlv.addItemDecoration(new DividerItemDecoration(getActivity(), 0));
        shopId = AppAccount.getInstance().getShopId();
        initRefresh();
        // First load asks for page 1 with both optional filters null; TotalFragment puts its
        // status in the first of them.
        mPresenter.getOrderList(String.valueOf(page), pageSize, shopId, null, null, ORDER_TYPE_1);
    }

    private void initRefresh() {
        swipeRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        swipeRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()).setDrawableSize(20));
        swipeRefreshLayout.setOnRefreshListener(onRefreshListener);
        swipeRefreshLayout.setOnLoadMoreListener(onLoadMoreListener);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife.bind fills the @BindView fields through CardFragment_ViewBinding once the
        // base class has built the view; unbinder2 is the handle released in onDestroyView.
        unbinder2 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields when the view goes away; calling unbind a second time
        // throws.
        unbinder2.unbind();
    }

    OnRefreshListener onRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // A refresh restarts at page 1 and drops the rows held here, so its response is
            // treated as a fresh first page.
            page = 1;
            mList.clear();
            isLoadMore = false;
            mPresenter.getOrderList(String.valueOf(page), pageSize, shopId, null, null, ORDER_TYPE_1);
        }
    };
    OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // The page is advanced before the request: with pages 1 and 2 shown, the next request
            // asks for page 3.
            page++;
            isLoadMore = true;
            mPresenter.getOrderList(String.valueOf(page), pageSize, shopId, null, null, ORDER_TYPE_1);
        }
    };

    @Override
    public void orderList(OrderList orderList) {
        // The refresh layout field is null after unbind; both spinners are stopped whichever
        // gesture this response answers.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }

        // A null response stops here with rows and flags as they were.
        if (orderList == null) {
            return;
        }

        // Both counts arrive as strings; parseInt throws NumberFormatException if either is null
        // or not a number.
        pageCount = Integer.parseInt(orderList.getPageCount());
        totalCount = Integer.parseInt(orderList.getTotalCount());
        mList = orderList.getList();

        // With pageCount 3, load-more is disabled once the response for page 3 (or a later one)
        // arrives, and with pageCount 0 at once.
        if (page >= pageCount) {
            mAdapter.setHasMore(false);
            swipeRefreshLayout.setNoMoreData(true);
        } else {
            mAdapter.setHasMore(true);
            swipeRefreshLayout.setNoMoreData(false);
        }

        // A missing or empty list shows the empty-state views, unless it is the answer to a
        // load-more: then the rows already loaded stay.
        if ((mList == null || mList.size() == 0) && !isLoadMore) {
            rlv.setVisibility(View.GONE);
            ivNoOrder.setVisibility(View.VISIBLE);
            tvNoOrder.setVisibility(View.VISIBLE);
        } else {
            rlv.setVisibility(View.VISIBLE);
            ivNoOrder.setVisibility(View.GONE);
            tvNoOrder.setVisibility(View.GONE);
            // A first page or refresh replaces the adapter rows; a load-more response is appended,
            // and a null load-more list adds nothing.
            if (!isLoadMore) {
                mAdapter.refresh(mList);
            } else if (mList != null) {
                mAdapter.loadMore(mList);
            }

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.all_orders_tv:
                SkipUtils.startActivity(getActivity(), CardOrderActivity.class, false);
                break;
        }


    }

    @Override
    public void onItemClick(View view, OrderList.Order order, int position) {
        Bundle bundle = new Bundle();
        // The detail URL is the web base URL plus orderdetail.html and the shared web parameters,
        // then the shop id and order number; the parts after the shared parameters start with an
        // ampersand, so those parameters are expected to open the query string.
        bundle.putString("url",ServerConfig.getWebUrl()+"orderdetail.html"+ WebConstants.getWebParams()+"&shopId="+ AppAccount.getInstance().getShopId()+"&orderNo="+order.getOrderNo());
        SkipUtils.startActivityParams(getActivity(), WebOrderDetailActivity.class, bundle, false);
    }

    /**
     * Long presses do nothing on this screen.
     */
    @Override
    public void onItemLongClick(View view, int position) {

    }
}
