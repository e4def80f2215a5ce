/*
 * Shows one kind of message template in a pull-to-refresh list paged ten rows at a time, and when
 * source is "1" returns the tapped template to the calling activity. Arguments from newInstance
 * fix member type, template type and source, and onCreate reads them. initData asks the presenter
 * for page 1; the refresh and load-more listeners set page and isLoadMore before asking again, and
 * showTemplateList reads those same fields to decide whether rows replace or extend the list and
 * whether more pages remain. The list views are set by the ButterKnife binding in onCreateView and
 * cleared in onDestroyView.
 */
package com.synodex.dfxk.module_transform.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.synodex.dfxk.base.inter.MyRecyclerViewOnclickInterface;
import com.synodex.dfxk.common.AppAccount;
import com.synodex.dfxk.module_member.view.adapter.MsgUserAdapter;
import com.synodex.dfxk.module_transform.contract.MsgTemplateContract;
import com.synodex.dfxk.module_transform.model.bean.CareTemplate;
import com.synodex.dfxk.module_transform.model.bean.MsgTemplateList;
import com.synodex.dfxk.module_transform.presenter.MsgTemplatePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MsgDefaultFragment extends MVPBaseFragment<MsgTemplatePresenter> implements MsgTemplateContract.View, MyRecyclerViewOnclickInterface {
    /**
     * Read from the arguments in onCreate and sent unchanged with every template request.
     */
    private String memberType;
    private String templateType;
    private MsgTemplateList msgTemplateList = new MsgTemplateList();
    private String totalCount;
    private String pageCount;
    RecyclerView rlv;
    SmartRefreshLayout swipeRefreshLayout;
    private List<CareTemplate> mList = new ArrayList<>();
    private MsgUserAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * 1-based number of the page last requested; load-more raises it before asking, and an empty
     * reply lowers it again.
     */
    private int page = 1;
    Unbinder unbinder;
    Unbinder unbinder1;
    /**
     * Rows per request, kept as a string to match the presenter's string parameters.
     */
    private String pageSize = "10";
    /**
     * "1" turns item taps into a pick that returns the template; any other value leaves taps
     * without effect.
     */
    private String source;
    TextView tvTips;
    ImageView ivNoOrder;
    TextView tvNoOrder;
    /**
     * Set by whichever listener made the latest request, so showTemplateList knows whether to
     * append or replace.
     */
    private boolean isLoadMore = false;

    /**
     * onCreate reads all three keys from the arguments, so the fragment needs to be built here;
     * without arguments getArguments() returns null and onCreate throws.
     */
    public static MsgDefaultFragment newInstance(String memberType,String templateType,String source_care_template) {
        MsgDefaultFragment fragment = new MsgDefaultFragment();
        Bundle args = new Bundle();
        args.putString("memberType", memberType);
        args.putString("templateType", templateType);
        args.putString("source_care_template", source_care_template);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        memberType = arguments.getString("memberType");
        templateType = arguments.getString("templateType");
        source = arguments.getString("source_care_template");
    }

    @Override
    protected MsgTemplatePresenter createPresenter() {
        return new MsgTemplatePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_msg_default;
    }

    @Override
    protected void initData() {
        // Both helpers use rlv and swipeRefreshLayout, which only the binding in onCreateView
        // sets.
        initRecyclerView();
        initRefresh();
        // First request is always page 1, with page and isLoadMore still at their initial 1 and
        // false.
        mPresenter.templateList(AppAccount.getInstance().getShopId(), templateType, memberType, String.valueOf(1), pageSize);
    }

    private void initRecyclerView() {
        // 列表
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        // The adapter starts with mList itself, the same list the click handler indexes by
        // position.
        mAdapter = new MsgUserAdapter(getActivity(), mList);
        mAdapter.setOnItemClickListener(this);
        rlv.setLayoutManager(mLinearLayoutManager);
        rlv.setNestedScrollingEnabled(false);
        rlv.setAdapter(mAdapter);
    }

    /**
     * The footer drives the load-more gesture and the header the refresh gesture, each handled by
     * the listeners below.
     */
    private void initRefresh() {
        swipeRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        swipeRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()).setDrawableSize(20));
        swipeRefreshLayout.setOnRefreshListener(onRefreshListener);
        swipeRefreshLayout.setOnLoadMoreListener(onLoadMoreListener);
    }

    OnRefreshListener onRefreshListener=new OnRefreshListener() {
        @Override
        public void onRefresh(final RefreshLayout refreshLayout) {
            // Back to page 1 with isLoadMore false so the reply replaces the adapter contents
            // instead of being appended.
            page = 1;
            mList.clear();
            isLoadMore = false;
            mPresenter.templateList(AppAccount.getInstance().getShopId(), templateType, memberType, String.valueOf(page), pageSize);
        }

    };
    OnLoadMoreListener onLoadMoreListener=new OnLoadMoreListener() {
        @Override
        public void onLoadMore(final RefreshLayout refreshLayout) {
            // hasMore comes from showTemplateList's pageCount check; when false no request is sent
            // and the footer is just closed, leaving page as it was.
            if (mAdapter.isHasMore()) {
                // Example: page 2 becomes 3 and page 3 is requested; an empty reply steps it back
                // to 2, so the next gesture asks for 3 again.
                page++;
                isLoadMore = true;
                mPresenter.templateList(AppAccount.getInstance().getShopId(), templateType, memberType, String.valueOf(page), pageSize);
            } else {
                if (null != swipeRefreshLayout) {
                    swipeRefreshLayout.finishLoadMore();
                }
            }
        }
    };


    @Override
    public void showTemplateList(MsgTemplateList templateList) {
        if (swipeRefreshLayout != null) {
            // Both animations are closed because either gesture may have started this request.
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
        // A null or empty list switches to the empty state and keeps totalCount, pageCount and
        // mList unchanged. An empty later page keeps the rows shown and steps page back.
        if (templateList.getList() == null || templateList.getList().size() == 0) {
            if (isLoadMore) {
                page--;
                return;
            }
            tvTips.setVisibility(View.GONE);
            rlv.setVisibility(View.GONE);
            ivNoOrder.setVisibility(View.VISIBLE);
            tvNoOrder.setVisibility(View.VISIBLE);
            return;
        }
        tvTips.setVisibility(View.VISIBLE);
        rlv.setVisibility(View.VISIBLE);
        ivNoOrder.setVisibility(View.GONE);
        tvNoOrder.setVisibility(View.GONE);
        totalCount = templateList.getTotalCount();
        pageCount = templateList.getPageCount();
        // Text comparison: with pageCount "3", page 3 turns paging off and the footer shows no
        // more data, while page 2 keeps it on; a null pageCount never matches, so paging stays on.
        if (String.valueOf(page).equals(pageCount)) {
            mAdapter.setHasMore(false);
            swipeRefreshLayout.setNoMoreData(true);
        } else {
            mAdapter.setHasMore(true);
            swipeRefreshLayout.setNoMoreData(false);
        }
        // isLoadMore decides whether the rows replace the adapter contents or are appended to
        // them. The adapter keeps mList itself, so appended rows also grow mList, which
        // onItemClick reads by position.
        if (!isLoadMore) {
            mList = templateList.getList();
            mAdapter.refresh(mList);
        } else {
            mAdapter.loadMore(templateList.getList());
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class returns the view built for getLayoutId; binding has to follow so the view
        // fields exist before anything reads them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //绑定到butterknife
        unbinder1 = ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields after the base teardown; one unbind per bind, since a second
        // call throws.
        unbinder1.unbind();
    }

    @Override
    public void onItemClick(View view, int position) {
        // On a tap the row at that position in mList supplies title, content and id under those
        // extra keys, then the host activity gets RESULT_OK and closes.
        if ("1".equals(source)) {
            String templateTitle = mList.get(position).getTemplateTitle();
            String templateContent = mList.get(position).getTemplateContent();
            Intent intent = new Intent();
            intent.putExtra("templateTitle", templateTitle);
            intent.putExtra("templateContent", templateContent);
            intent.putExtra("templateId", mList.get(position).getTemplateId());
            // 设置结果信息及信息传递的Intent
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish(); // 关闭当前页面
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }

}
