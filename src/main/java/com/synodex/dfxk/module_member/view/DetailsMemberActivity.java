/*
 * Shows a paged list of one member category and opens a web detail page when a row is tapped. The
 * category code comes from the intent's bundle and selects the title. initData sets up
 * pull-to-refresh and the RecyclerView, then requests page 1. A refresh resets the page, the list
 * and isLoadMore before it asks again, and a load-more advances the page only while the adapter
 * reports more rows. Every reply lands in showMemberList. That method stops both indicators,
 * toggles the empty state, and then either replaces or appends adapter rows.
 */
package com.synodex.dfxk.module_member.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synodex.dfxk.R;
import com.synodex.dfxk.base.activity.MVPBaseActivity;
import com.synodex.dfxk.common.AppAccount;
import com.synodex.dfxk.common.ServerConfig;
import com.synodex.dfxk.constant.WebConstants;
import com.synodex.dfxk.module_card.view.WebOrderDetailActivity;
import com.synodex.dfxk.module_member.contract.DetailsMemberContract;
import com.synodex.dfxk.module_member.inter.DetailsMemberClickListener;
import com.synodex.dfxk.module_member.model.bean.DetailsMember;
import com.synodex.dfxk.module_member.model.bean.MemberContent;
import com.synodex.dfxk.module_member.presenter.DetailsMemberPresenter;
import com.synodex.dfxk.module_member.view.adapter.DetailsMemberAdapter;
import com.synodex.dfxk.utils.SkipUtils;
import com.synodex.dfxk.utils.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class DetailsMemberActivity extends MVPBaseActivity<DetailsMemberPresenter>
        implements DetailsMemberContract.View, DetailsMemberClickListener {

    ImageView ivBack;
    TextView tvTitle;
    ImageView ivSearch;
    RecyclerView rlv;
    SmartRefreshLayout swipeRefreshLayout;
    ImageView ivNoMember;
    TextView tvNoMember;
    LinearLayout llMemberTitle;

    /**
     * The adapter is given this list at setup, but showMemberList later reassigns it to each
     * reply's list, so it holds only the latest page.
     */
    private List<MemberContent> mList = new ArrayList<>();
    private LinearLayoutManager mLinearLayoutManager;// 声明管理器
    private DetailsMemberAdapter mAdapter;
    private String totalCount;
    /**
     * One-based page number. It is incremented before a load-more request and reset to 1 on
     * refresh.
     */
    private int page = 1;
    private String pageSize = "10";
    /**
     * This flag tells showMemberList whether to append or replace rows, and whether an empty reply
     * may show the empty state.
     */
    private boolean isLoadMore = false;
    private String memberType;// 会员类型1-今日新增2-潜在会员3-沉寂会员4-流失会员

    @Override
    protected DetailsMemberPresenter createPresenter() {
        return new DetailsMemberPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_details_member;
    }

    @Override
    protected void initData() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
        initRefresh();

        if (getIntent().hasExtra("bundle")) {
            memberType = getIntent().getBundleExtra("bundle").getString("memberType");
        }
        // Codes other than "1" to "4" leave the title unchanged.
        switch (memberType) {
            case "1":
                tvTitle.setText("今日新增会员");
                break;
            case "2":
                tvTitle.setText("潜在会员");
                break;
            case "3":
                tvTitle.setText("沉寂会员");
                break;
            case "4":
                tvTitle.setText("流失会员");
                break;
        }
        // The adapter is created after memberType is read, since it receives that code. It also
        // exists before the first request, because the reply calls into mAdapter.
        initRecyclerView();
        // The first load asks for page 1 directly, which matches page's initial value.
        mPresenter.memberList(AppAccount.getInstance().getShopId(), memberType, String.valueOf(1), pageSize);
    }

    private void initRefresh() {
        swipeRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        swipeRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setDrawableSize(20));
        swipeRefreshLayout.setOnRefreshListener(onRefreshListener);
        swipeRefreshLayout.setOnLoadMoreListener(onLoadMoreListener);
    }

    /**
     * Field initialisers run during construction, before initData, so both listeners already exist
     * when initRefresh registers them.
     */
    OnRefreshListener onRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            page = 1;
            mList.clear();
            // With isLoadMore cleared, the reply replaces the adapter rows and an empty result
            // shows the empty state.
            isLoadMore = false;
            mPresenter.memberList(AppAccount.getInstance().getShopId(), memberType, String.valueOf(page), pageSize);
        }
    };

    OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // hasMore was set by the previous showMemberList call. When it is false, the footer is
            // closed without sending a request.
            if (mAdapter.isHasMore()) {
                page++;
                isLoadMore = true;
                mPresenter.memberList(AppAccount.getInstance().getShopId(), memberType, String.valueOf(page), pageSize);
            } else {
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.finishLoadMore();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                SkipUtils.startActivity(this, MemberSearchActivity.class, false);
                break;
        }
    }

    @Override
    public void showMemberList(DetailsMember memberList) {
        // Both indicators are stopped on every reply, whether it succeeded or failed, because the
        // presenter reports errors as null.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }

        // pageCount is a String and is compared as text with the current page number below.
        String pageLimit = memberList == null ? null : memberList.getPageCount();

        // An empty or missing page shows the empty state, except on a load-more, which keeps the
        // rows already loaded.
        if (memberList == null || memberList.getList() == null || memberList.getList().size() == 0) {
            if (!isLoadMore) {
                llMemberTitle.setVisibility(View.GONE);
                rlv.setVisibility(View.GONE);
                ivNoMember.setVisibility(View.VISIBLE);
                tvNoMember.setVisibility(View.VISIBLE);
            }
        } else {
            llMemberTitle.setVisibility(View.VISIBLE);
            rlv.setVisibility(View.VISIBLE);
            ivNoMember.setVisibility(View.GONE);
            tvNoMember.setVisibility(View.GONE);
            mList = memberList.getList();
            // For example, with pageCount "3", the reply for page 3 matches and turns further
            // loading off, while the replies for pages 1 and 2 keep it on.
            if (String.valueOf(page).equals(pageLimit)) {
                mAdapter.setHasMore(false);
                swipeRefreshLayout.setNoMoreData(true);
            } else {
                mAdapter.setHasMore(true);
                swipeRefreshLayout.setNoMoreData(false);
            }
            // A first load or a refresh replaces the shown rows, and a load-more appends this
            // page's rows after them.
            if (!isLoadMore) {
                mAdapter.refresh(mList);
            } else {
                mAdapter.loadMore(mList);
            }
        }
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        mLinearLayoutManager = new LinearLayoutManager(this);
        // The adapter receives memberType and this activity as its row click listener.
        mAdapter = new DetailsMemberAdapter(this, mList, memberType);
        mAdapter.setOnItemClickListener(this);
        rlv.setLayoutManager(mLinearLayoutManager);
        rlv.setAdapter(mAdapter);
    }

    @Override
    public void onItemClick(View v, MemberContent memberContent, int pos) {
        Bundle bundle = new Bundle();
        // The URL is the configured web base plus vipdetail.html and the shared web parameters,
        // followed by the shop and member ids. It reaches WebOrderDetailActivity under the "url"
        // bundle key.
        bundle.putString("url", ServerConfig.getWebUrl() + "vipdetail.html" +
                WebConstants.getWebParams() + "&shopId=" + AppAccount.getInstance().getShopId() +
                "&memberId=" + memberContent.getMemberId());
        SkipUtils.startActivityParams(this, WebOrderDetailActivity.class, bundle, false);
    }

    @Override
    public void onItemLongClick(View v, int pos) {

    }
}
