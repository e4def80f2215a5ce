/*
 * Shows one status tab of member cards as a paged list with pull-to-refresh and load-more. Every
 * resume, pull-to-refresh and up/down result resets to page 1 and asks the presenter for ten
 * cards. Load-more increments page and sets isLoadMore. setMemberCardList parses the JSON reply,
 * picks the replace or append branch by that flag, and sets hasMore by comparing page with
 * pageCount. Adapter action buttons either call memberCardOperate, recording actionName for the
 * result toast, or open the modify or web preview screen.
 */
package com.synodex.dfxk.module_newly_increase.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.synodex.dfxk.R;
import com.synodex.dfxk.base.fragment.MVPBaseFragment;
import com.synodex.dfxk.common.AppAccount;
import com.synodex.dfxk.common.ServerConfig;
import com.synodex.dfxk.constant.WebConstants;
import com.synodex.dfxk.module_card.view.WebOrderDetailActivity;
import com.synodex.dfxk.module_newly_increase.contract.MemberCardContract;
import com.synodex.dfxk.module_newly_increase.inter.MemberCardOnclickInterface;
import com.synodex.dfxk.module_newly_increase.model.bean.ShipCardList;
import com.synodex.dfxk.module_newly_increase.presenter.MemberCardPresenter;
import com.synodex.dfxk.module_newly_increase.view.ModifyCardActivity;
import com.synodex.dfxk.module_newly_increase.view.NewCardActivity;
import com.synodex.dfxk.module_newly_increase.view.adapter.MemberCardAdapter;
import com.synodex.dfxk.utils.ALog;
import com.synodex.dfxk.utils.SkipUtils;
import com.synodex.dfxk.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MemberCardFragment extends MVPBaseFragment<MemberCardPresenter> implements MemberCardContract.View, MemberCardOnclickInterface, View.OnClickListener {

    private String mTitle;
    private String mStatus;
    private int index;
    //上架
    private static final String STATE_TYPE_UP = "1";
    //下架
    private static final String STATE_TYPE_DOWN = "2";
    /**
     * Assigned by MemberCardFragment_ViewBinding and set back to null by its unbind.
     */
    RecyclerView rlv;
    SmartRefreshLayout swipeRefreshLayout;

    ImageView ivIncrease;
    ShipCardList shipCardList;
    /**
     * Total page count parsed from the server reply; compared with page to decide whether more
     * pages can load.
     */
    private int pageCount;
    /**
     * Set to STATE_TYPE_UP or STATE_TYPE_DOWN just before an operate request; cardUpDownResult
     * switches on it, and the empty initial value matches neither case, so no toast shows.
     */
    private String actionName = "";
    private MemberCardAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Replaced by each parsed page's list before it goes to the adapter; refresh clears whatever
     * list this field points to at that moment.
     */
    private List<ShipCardList.CardList> mList = new ArrayList<>();
    private String shopId;
    /**
     * Page numbers start at 1; refresh resets to 1, and each accepted load-more adds one before
     * sending the request.
     */
    private int page = 1;
    private boolean isLoadMore = false;      //是否加载更多
    Unbinder unbinder;

    @Override
    protected MemberCardPresenter createPresenter() {
        return new MemberCardPresenter();
    }

    /**
     * Build the fragment only through this factory: onCreate reads title, status and index from
     * the arguments Bundle and throws NullPointerException if none were set.
     */
    public static MemberCardFragment newInstance(String title, String status, int index) {
        MemberCardFragment fragment = new MemberCardFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("status", status);
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mAdapter = new MemberCardAdapter(getActivity(), mList);
        mAdapter.setOnItemClickListener(this);
        rlv.setLayoutManager(mLinearLayoutManager);
        rlv.setNestedScrollingEnabled(true);
        rlv.setAdapter(mAdapter);
        mAdapter.setOnClick(onCardListener);
        initRefresh();
        shopId = AppAccount.getInstance().getShopId();
    }

    private void initRefresh() {
        swipeRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        swipeRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()).setDrawableSize(20));
        swipeRefreshLayout.setOnRefreshListener(onRefreshListener);      //下拉刷新
        swipeRefreshLayout.setOnLoadMoreListener(onLoadMoreListener);   //上拉加载更多
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        mTitle = bundle.getString("title");
        mStatus = bundle.getString("status");
        index = bundle.getInt("index");
    }

    @Override
    public void onResume() {
        super.onResume();
        //重置商户ID
        if (TextUtils.isEmpty(shopId)) {
            shopId = AppAccount.getInstance().getShopId();
        }
        // Runs on every resume, including the return from the new and modify screens, and reloads
        // from page 1.
        refresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_member_card;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCardClick(View view, int position, ShipCardList.CardList cardList) {

    }

    @Override
    public void onActionClick(View view, int position, String action) {

    }

    @Override
    public void setMemberCardList(String result) {
        // An empty result skips parsing, so mList and pageCount keep their previous values and the
        // branches below reuse them.
        if (!TextUtils.isEmpty(result)) {
            shipCardList = new Gson().fromJson(result, new TypeToken<ShipCardList>() {
            }.getType());
            // parseInt throws NumberFormatException if the page count string is null or not a
            // number.
            pageCount = Integer.parseInt(shipCardList.getPageCount());
            mList = shipCardList.getList();
        }
        // isLoadMore decides whether the adapter replaces its list or appends to it.
        if (!isLoadMore) {
            //下拉刷新
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.finishRefresh();
            }
            // For example, with pageCount 3, reaching page 3 clears hasMore and shows the
            // no-more-data footer; an empty list (pageCount 0) does so on page 1.
            if (page >= pageCount) {
                mAdapter.setHasMore(false);
                swipeRefreshLayout.setNoMoreData(true);
            } else {
                mAdapter.setHasMore(true);
                swipeRefreshLayout.setNoMoreData(false);
            }
            mAdapter.refresh(mList, mStatus);
        } else {
            //加载更多
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.finishLoadMore();
            }
            // This branch only ever turns hasMore off. For example, after page 3 of 3 no further
            // load-more request is sent until a refresh turns hasMore back on.
            if (page >= pageCount) {
                mAdapter.setHasMore(false);
                swipeRefreshLayout.setNoMoreData(true);
            }
            // An empty reply appends nothing, because mList would still hold the previous page and
            // appending it would repeat those cards.
            if (!TextUtils.isEmpty(result)) {
                mAdapter.loadMore(mList, mStatus);
            }
        }
    }

    //上下架
    @Override
    public void cardUpDownResult(String result) {
        ALog.a("上下架", result);
        switch (actionName) {
            case STATE_TYPE_UP:
                ToastUtils.show(getActivity(), "已提交上架，等待审核");
                break;
            case STATE_TYPE_DOWN:
                ToastUtils.show(getActivity(), "下架成功");
                break;
        }
        // Reloads from page 1 so the card's changed status shows in this tab.
        refresh();
    }

    @Override
    public void showPro() {
        showProgress(R.string.loading);
    }

    @Override
    public void hidPro() {
        dismissProgress();
    }

    /**
     * Empty; the binding calls it just before onClick on each add-button tap.
     */
    public void onViewClicked() {

    }


    OnRefreshListener onRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            refresh();
        }
    };

    //刷新
    private void refresh() {
        // page and isLoadMore must be reset before the request so the reply takes the refresh
        // branch and is compared against page 1. The page size is always ten, sent as a string.
        page = 1;
        mList.clear();
        isLoadMore = false;
        mPresenter.memberCardList(mStatus, shopId, String.valueOf(page), "10");
    }

    OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // With hasMore false no request is sent, and finishing the load-more here stops the
            // footer's loading state.
            if (mAdapter.isHasMore()) {
                isLoadMore = true;
                // page is incremented before the request, so the reply is checked against the page
                // just asked for.
                page++;
                mPresenter.memberCardList(mStatus, shopId, String.valueOf(page), "10");
            } else {
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.finishLoadMore();
                }
            }
        }
    };


    MemberCardAdapter.OnCardListener onCardListener = new MemberCardAdapter.OnCardListener() {
        // One Bundle is reused for every click, so keys from earlier actions stay in it; for
        // example, a preview launched after a modify still carries goodsId and goodsStatus.
        Bundle mBundle = new Bundle();

        @Override
        public void onClick(ShipCardList.CardList data, String action) {
            //预览、修改goodsId,下架
            switch (action) {
                case "XJ":
                    actionName = STATE_TYPE_DOWN;
                    mPresenter.memberCardOperate(STATE_TYPE_DOWN, data.getGoodsId());
                    break;
                case "SJ":
                    actionName = STATE_TYPE_UP;
                    mPresenter.memberCardOperate(STATE_TYPE_UP, data.getGoodsId());
                    break;
                case "MODIFY":
                    mBundle.putString("goodsId", data.getGoodsId());
                    mBundle.putString("goodsStatus", data.getGoodsStatus());
                    SkipUtils.startActivityResult(getActivity(), ModifyCardActivity.class, 110, mBundle);
                    break;
                case "PREVIEW":   //预览
                    // The preview URL appends the web params and then id and shopId; shopId is
                    // read fresh from AppAccount, not from the field.
                    mBundle.putString("url", ServerConfig.getWebUrl() + "vipcardDetails.html" + WebConstants.getWebParams() +
                            "&id=" + data.getGoodsId() + "&shopId="+AppAccount.getInstance().getShopId());
                    SkipUtils.startActivityParams(getActivity(), WebOrderDetailActivity.class, mBundle, false);
                    break;
                // SJSHZ only shows a toast and sends no request.
                case "SJSHZ":
                    ToastUtils.show(getContext(),"审核中");
                    break;

            }

        }
    };


    @Override
    public void onPreviewClick(View view, int position) {

    }

    @Override
    public void onClick(View v) {
        // Only the add button is handled here; the binding routes its clicks to this method.
        switch (v.getId()) {
            case R.id.iv_increase:
                //新增会员卡
                SkipUtils.startActivityResultNoParam(getActivity(), NewCardActivity.class, 101);
                break;
        }
    }


}
