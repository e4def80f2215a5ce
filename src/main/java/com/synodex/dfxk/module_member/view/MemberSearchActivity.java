/*
 * Member search screen for the current shop. Pressing the keyboard search action in the input
 * sends page 1 to the presenter. Scrolling to the footer asks for the next page while the adapter
 * reports more pages. showSearchList then replaces or appends rows. The fields page and isLoadMore
 * are set before each request and read when its result arrives, so the answer must match the
 * latest request. Pull-to-refresh only closes its animation. Tapping a row opens that member's web
 * detail page. The view fields are filled by MemberSearchActivity_ViewBinding.
 */
package com.synodex.dfxk.module_member.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.synodex.dfxk.module_card.view.WebOrderDetailActivity;
import com.synodex.dfxk.module_member.contract.MemberSearchContract;
import com.synodex.dfxk.module_member.inter.DetailsMemberClickListener;
import com.synodex.dfxk.module_member.model.bean.DetailsMember;
import com.synodex.dfxk.module_member.model.bean.MemberContent;
import com.synodex.dfxk.module_member.presenter.MemberSearchPresenter;
import com.synodex.dfxk.module_member.view.adapter.MemberSearchAdapter;
import com.synodex.dfxk.utils.SkipUtils;
import com.synodex.dfxk.utils.StatusBarUtil;
import com.synodex.dfxk.widget.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MemberSearchActivity extends MVPBaseActivity<MemberSearchPresenter>
        implements MemberSearchContract.View, DetailsMemberClickListener {
    /**
     * Package-private so the binding class can assign these views directly.
     */
    ImageView ivSearch;
    ClearEditText etMemberInfo;
    TextView tvCancel;
    RecyclerView rlv;
    FrameLayout flOrderEmpty;
    SmartRefreshLayout swipeRefreshLayout;

    private MemberSearchAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private String totalCount;
    /**
     * Starts as the adapter's backing list; each non-empty result replaces this reference with
     * that page's list.
     */
    private List<MemberContent> mList = new ArrayList<>();
    /**
     * One-based page number sent as a string and compared with the server's page count string.
     */
    private int page = 1;//搜索第一页开始

    private String pageSize = "10";//默认每页10条
    /**
     * True when the latest request was a load-more; showSearchList then appends rows instead of
     * replacing them.
     */
    private boolean isLoadMore = false;

    @Override
    protected MemberSearchPresenter createPresenter() {
        return new MemberSearchPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_search;
    }

    @Override
    protected void initData() {
        StatusBarUtil.setStatusBarDarkTheme(MemberSearchActivity.this, true);
        // The adapter is created here, before the load-more listener that reads it is attached.
        initListener();
        initRecyclerView();
        initRefresh();
    }

    /**
     * 初始化下拉刷新
     */
    private void initRefresh() {
        swipeRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        swipeRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setDrawableSize(20));
        swipeRefreshLayout.setOnRefreshListener(onRefreshListener);
        swipeRefreshLayout.setOnLoadMoreListener(onLoadMoreListener);
    }

    private void initListener() {
        // Makes the keyboard show a search action, which reaches MyEditorActionListener.
        etMemberInfo.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etMemberInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                TextUtils.isEmpty(editable.toString().trim());
            }
        });
        etMemberInfo.setOnEditorActionListener(new MyEditorActionListener());
    }

    /**
     * Starts a fresh search when the member input fires an editor action with non-blank text.
     */
    private class MyEditorActionListener implements TextView.OnEditorActionListener {

        @Override
        public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
            boolean isValidate = false;
            switch (textView.getId()) {
                case R.id.et_member_info:
                    isValidate = validate();
                    if (isValidate) {
                        // A new search starts again at page 1 and replaces the rows.
                        page = 1;
                        isLoadMore = false;
                        mPresenter.searchList(AppAccount.getInstance().getShopId(), etMemberInfo.getText().toString().trim(), String.valueOf(page), pageSize);
                    }
                    break;
            }
            // Returning false leaves the action unconsumed, so the default handling for it still
            // runs.
            return false;
        }
    }


    /**
     * True only when the trimmed input is non-empty; for example "  " gives false, so no request
     * is sent.
     */
    private boolean validate() {
        boolean flag = true;
        boolean inputEmpty = TextUtils.isEmpty(etMemberInfo.getText().toString().trim());
        if (!inputEmpty)
            flag = true;
        else
            flag = false;
        return flag;
    }

    private void initRecyclerView() {
        mLinearLayoutManager = new LinearLayoutManager(MemberSearchActivity.this);
        mAdapter = new MemberSearchAdapter(MemberSearchActivity.this, mList);
        // Row taps come back to onItemClick on this activity.
        mAdapter.setOnItemClickListener(this);
        rlv.setLayoutManager(mLinearLayoutManager);
        rlv.setAdapter(mAdapter);
    }

    /**
     * No request is made, so the rows on screen stay as they are.
     */
    OnRefreshListener onRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshlayout) {
            if (null != swipeRefreshLayout){
                swipeRefreshLayout.finishRefresh();
            }
        }
    };

    OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshlayout) {
            // hasMore was set by showSearchList from the last page count, and it decides whether
            // another page is asked for.
            if (mAdapter.isHasMore()) {
                // The page advances before the request; for example, after page 2 this asks for
                // page 3 with the same trimmed text.
                page++;
                isLoadMore = true;
                mPresenter.searchList(AppAccount.getInstance().getShopId(), etMemberInfo.getText().toString().trim(), String.valueOf(page), pageSize);
            } else {
                if (null != swipeRefreshLayout){
                    // With nothing more to fetch, only the footer animation is closed.
                    swipeRefreshLayout.finishLoadMore();
                }
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The search icon does nothing here; cancel closes the screen.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(View view, MemberContent member, int position) {
        Bundle mBundle = new Bundle();
        // The shop and member ids are appended after the common web parameters; for example,
        // memberId 42 ends the URL with "&memberId=42".
        String memberDetailsURL = ServerConfig.getWebUrl() + "vipdetail.html" + WebConstants.getWebParams() +
                "&shopId=" + AppAccount.getInstance().getShopId() + "&memberId=" + member.getMemberId();
        mBundle.putString("url", memberDetailsURL);
        SkipUtils.startActivityParams(MemberSearchActivity.this, WebOrderDetailActivity.class, mBundle, false);
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }

    @Override
    public void showSearchList(DetailsMember memberData) {
        // Both animations are closed because either a new search or a load-more may have led here.
        if (null != swipeRefreshLayout) {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
        // An answer without data arrives as null.
        String totalPage = memberData == null ? null : memberData.getPageCount();
        // A null or empty list leaves the rows, page flags and adapter unchanged on a load-more,
        // and clears the rows on a new search.
        if (null == memberData || null == memberData.getList() || memberData.getList().size() == 0) {
            if (!isLoadMore) {
                mAdapter.refresh(new ArrayList<>());
            }
        } else {
            mList = memberData.getList();
            //当前页是否等于总页数，是的话，说明已经加载所有数据
            if (String.valueOf(page).equals(totalPage)) {
                mAdapter.setHasMore(false);
                // The footer shows its no-more state and stops asking for further pages.
                swipeRefreshLayout.setNoMoreData(true);
            } else {
                mAdapter.setHasMore(true);
                swipeRefreshLayout.setNoMoreData(false);
            }
            // A new search replaces the rows, while a load-more adds this page after the rows
            // already shown.
            if (!isLoadMore) {
                mAdapter.refresh(mList);
            } else
                mAdapter.loadMore(mList);
        }
    }
}
