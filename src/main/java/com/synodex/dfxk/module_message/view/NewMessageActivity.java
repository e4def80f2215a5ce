/*
 * Paged list of system messages with pull-to-refresh and load-more. Refresh, load-more and every
 * onResume ask MessagePresenter for a page. showMsgList takes the result, stops both indicators,
 * decides from pageCount whether more pages exist, and then replaces or appends the adapter's
 * rows. page and isLoadMore are set just before each request and read when its result arrives, so
 * a reply is read against whichever request set them last; tapping a row opens a web detail page
 * chosen by message type.
 */
package com.synodex.dfxk.module_message.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.synodex.dfxk.R;
import com.synodex.dfxk.base.activity.MVPBaseActivity;
import com.synodex.dfxk.base.inter.MyRecyclerViewOnclickInterface;
import com.synodex.dfxk.common.AppAccount;
import com.synodex.dfxk.common.ServerConfig;
import com.synodex.dfxk.constant.WebConstants;
import com.synodex.dfxk.module_card.view.WebOrderDetailActivity;
import com.synodex.dfxk.module_message.contract.MessageContract;
import com.synodex.dfxk.module_message.fragment.adapter.SystemInfoAdapter;
import com.synodex.dfxk.module_message.model.bean.SystemInfo;
import com.synodex.dfxk.module_message.model.bean.SystemInfoContent;
import com.synodex.dfxk.module_message.presenter.MessagePresenter;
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

public class NewMessageActivity extends MVPBaseActivity<MessagePresenter> implements MessageContract.View, MyRecyclerViewOnclickInterface {

    ImageView ivBack;
    TextView tvTitle;
    RecyclerView rlv;
    SmartRefreshLayout swipeRefreshLayout;
    private SystemInfoAdapter mAdapter;
    private List<SystemInfoContent> mList = new ArrayList<>();
    private String totalCount;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * 1-based number of the page last requested, compared with the server's pageCount to detect
     * the final page.
     */
    private int page = 1;
    /**
     * Sent as a string in every request, so refresh and load-more both ask for ten rows.
     */
    private String pageSize = "10";
    /**
     * True while the pending request is a load-more. showMsgList then appends instead of
     * replacing, and it keeps the existing rows on an empty reply.
     */
    private boolean isLoadMore = false;
    @Override
    protected MessagePresenter createPresenter() {
        return new MessagePresenter();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
        tvTitle.setText("系统消息");
        initRecyclerView();
        initRefresh();
    }

    private void initRecyclerView() {
        mLinearLayoutManager = new LinearLayoutManager(this);
        mAdapter = new SystemInfoAdapter(this, mList);
        mAdapter.setOnItemClickListener(this);
        rlv.setLayoutManager(mLinearLayoutManager);
        rlv.setAdapter(mAdapter);
    }

    private void initRefresh() {
        swipeRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        swipeRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setDrawableSize(20));
        swipeRefreshLayout.setOnRefreshListener(onRefreshListener);
        swipeRefreshLayout.setOnLoadMoreListener(onLoadMoreListener);
    }
    OnRefreshListener onRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Pull-to-refresh restarts at page 1 and drops the rows in mList before asking for the
            // first page again.
            page = 1;
            mList.clear();
            isLoadMore = false;
            mPresenter.getMsgList(AppAccount.getInstance().getShopId(), String.valueOf(page), pageSize);
        }
    };
    //加载监听
    OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // hasMore is set by showMsgList from the previous reply. Without more pages no request
            // is sent, and only the footer is stopped.
            if (mAdapter.isHasMore()) {
                // For example, after page 2 was shown with pageCount "4", this requests page 3.
                page = page + 1;
                isLoadMore = true;
                mPresenter.getMsgList(AppAccount.getInstance().getShopId(), String.valueOf(page), pageSize);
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

    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        isLoadMore = false;
        // Runs on first launch and on every return to the foreground, so the list reloads page 1
        // each time. The first load comes from here, not from initData.
        mPresenter.getMsgList(AppAccount.getInstance().getShopId(), String.valueOf(1), pageSize);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_message;
    }


    /**
     * Bound to the back button by NewMessageActivity_ViewBinding.
     */
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showMsgList(SystemInfo systemInfo) {
        // Both indicators are stopped whatever the outcome, because this method receives the reply
        // for refresh and load-more alike.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
        // an empty response arrives as null; on a load-more the rows already loaded stay
        if (systemInfo == null) {
            if (!isLoadMore) {
                rlv.setVisibility(View.GONE);
            }
            return;
        }
        // pageCount is a string, compared as text with the current page number.
        String pageCount = systemInfo.getPageCount();
        // A reply with no rows is handled like a null one: the list is hidden on a refresh and the
        // reply is ignored on a load-more.
        if (systemInfo.getList() == null || systemInfo.getList().size() == 0) {
            if (!isLoadMore) {
                rlv.setVisibility(View.GONE);
            }
            return;
        }
        rlv.setVisibility(View.VISIBLE);
        // Worked example: page 3 with pageCount "3" marks the end and disables load-more. A
        // pageCount of "5", or a null pageCount, keeps load-more enabled.
        if (String.valueOf(page).equals(pageCount)) {
            mAdapter.setHasMore(false);
            swipeRefreshLayout.setNoMoreData(true);
        } else {
            mAdapter.setHasMore(true);
            swipeRefreshLayout.setNoMoreData(false);
        }
        // A refresh replaces the adapter's content. The adapter keeps mList itself, so a load-more
        // appending through the adapter also grows mList, which onItemClick reads by position.
        if (!isLoadMore) {
            mList = systemInfo.getList();
            mAdapter.refresh(systemInfo.getList());
        } else {
            mAdapter.loadMore(systemInfo.getList());
        }

    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        // Type "6" opens previewDetails.html and any other type opens auditDetails.html. Both
        // append &id= and the message id after the common web params, so id 42 ends in &id=42.
        // Either way WebOrderDetailActivity opens with the address under "url".
        if ("6".equals(mList.get(position).getMessageType())) {
            bundle.putString("url", ServerConfig.getWebUrl() + "previewDetails.html" + WebConstants.getWebParams() + "&id=" + mList.get(position).getMessageId());
            SkipUtils.startActivityParams(this, WebOrderDetailActivity.class, bundle, false);
        } else {
            bundle.putString("url", ServerConfig.getWebUrl() + "auditDetails.html" + WebConstants.getWebParams() + "&id=" + mList.get(position).getMessageId());
            SkipUtils.startActivityParams(this, WebOrderDetailActivity.class, bundle, false);
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}
