/*
 * Lists a shop's message templates in a pull-to-refresh list paged ten rows at a time; by source
 * it either returns the tapped template to the calling activity or offers deletion on long press.
 * Source also fixes the audit status sent with every list request. The refresh and load-more
 * listeners set page and isLoadMore before calling the presenter, and showTemplateList reads them
 * to replace or append rows and to switch paging on or off. A confirmed delete calls the
 * presenter, and templateDeleteResult then hands the id to the adapter, while showPro and hidPro
 * wrap the base class progress display.
 */
package com.synodex.dfxk.module_transform.fragment;

import android.app.Dialog;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synodex.dfxk.R;
import com.synodex.dfxk.base.fragment.MVPBaseFragment;
import com.synodex.dfxk.base.inter.MyRecyclerViewOnclickInterface;
import com.synodex.dfxk.common.AppAccount;
import com.synodex.dfxk.module_member.view.adapter.MsgUserAdapter;
import com.synodex.dfxk.module_transform.contract.UserTemplateContract;
import com.synodex.dfxk.module_transform.model.bean.CareTemplate;
import com.synodex.dfxk.module_transform.model.bean.MsgTemplateList;
import com.synodex.dfxk.module_transform.presenter.UserTemplatePresenter;
import com.synodex.dfxk.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MsgUserFragment extends MVPBaseFragment<UserTemplatePresenter> implements UserTemplateContract.View, MyRecyclerViewOnclickInterface {
    private MsgTemplateList msgTemplateList = new MsgTemplateList();
    private String totalCount;
    private String pageCount;
    RecyclerView rlv;
    SmartRefreshLayout swipeRefreshLayout;
    /**
     * Read from the arguments in onCreate and sent unchanged with every list request.
     */
    private String memberType;
    private String templateType;
    private List<CareTemplate> mList = new ArrayList<>();
    private MsgUserAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * 1-based number of the page last requested; load-more raises it first, and an empty reply
     * lowers it again.
     */
    private int page = 1;
    Unbinder unbinder;
    Unbinder unbinder1;
    /**
     * Rows per request, as a string to match the presenter's parameters.
     */
    private String pageSize = "10";
    /**
     * Fixed in onCreate from source and passed unchanged with each list request.
     */
    private int auditStatus;
    /**
     * "1" makes taps pick and return a template, "2" makes long presses offer deletion; other
     * values leave both without effect.
     */
    private String source;
    TextView tvTips;
    ImageView ivNoOrder;
    TextView tvNoOrder;
    /**
     * Holds the latest delete sheet so its button listeners can dismiss it; each long press
     * replaces it with a new one.
     */
    private Dialog dialog;
    private View inflate;
    /**
     * Set by whichever listener made the latest request, so showTemplateList knows whether to
     * append or replace.
     */
    private boolean isLoadMore = false;

    /**
     * onCreate reads these three keys, so the fragment needs to be built here; without arguments
     * getArguments() returns null and onCreate throws.
     */
    public static MsgUserFragment newInstance(String memberType,String templateType,String source_care_template) {
        MsgUserFragment fragment = new MsgUserFragment();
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
        // Example: source "1" gives auditStatus 2, while "2" or any other value, null included,
        // gives 0.
        if ("1".equals(source)) {
            auditStatus = 2;
        } else {
            auditStatus = 0;
        }
    }

    @Override
    protected UserTemplatePresenter createPresenter() {
        return new UserTemplatePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_msg_user;
    }

    @Override
    protected void initData() {
        // Both helpers use rlv and swipeRefreshLayout, which only the binding in onCreateView
        // sets.
        initRecyclerView();
        initRefresh();
        // The first load always asks for page 1 with the auditStatus chosen in onCreate. A view
        // rebuilt after paging (MsgTemplateActivity reloads it so) starts again from page 1 too,
        // as a refresh does.
        page = 1;
        mList.clear();
        isLoadMore = false;
        mPresenter.templateList(AppAccount.getInstance().getShopId(), templateType, memberType, String.valueOf(1), pageSize, auditStatus);
    }

    private void initRecyclerView() {
        // 列表
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        // The adapter starts with mList itself, the same list both click handlers index by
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
            // Back to page 1 with isLoadMore false so the reply replaces the rows instead of being
            // appended.
            page = 1;
            mList.clear();
            isLoadMore = false;
            mPresenter.templateList(AppAccount.getInstance().getShopId(), templateType, memberType, String.valueOf(page), pageSize, auditStatus);
        }

    };
    OnLoadMoreListener onLoadMoreListener=new OnLoadMoreListener() {
        @Override
        public void onLoadMore(final RefreshLayout refreshLayout) {
            // hasMore comes from showTemplateList's pageCount check; when false no request is sent
            // and the footer just closes, leaving page unchanged.
            if (mAdapter.isHasMore()) {
                // Example: page 2 becomes 3 and page 3 is requested; an empty reply steps it back
                // to 2, so the next gesture asks for 3 again.
                page++;
                isLoadMore = true;
                mPresenter.templateList(AppAccount.getInstance().getShopId(), templateType, memberType, String.valueOf(page), pageSize, auditStatus);
            } else {
                if (null != swipeRefreshLayout) {
                    swipeRefreshLayout.finishLoadMore();
                }
            }
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class returns the view built for getLayoutId; binding has to follow so the view
        // fields exist before they are read.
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
        // Taps only do something in pick mode; the result extras carry title, content and id.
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
        // Only source "2" opens the delete sheet, for the id of the row at that position in mList.
        if ("2".equals(source)) {
            String templateId = mList.get(position).getTemplateId();
            showDeleteDialog(templateId);
        }
    }

    /**
     * Builds a fresh bottom sheet on each call; templateId is final so the anonymous delete
     * listener can capture it.
     */
    private void showDeleteDialog(final String templateId) {
        dialog = new Dialog(getActivity(), R.style.ActionSheetDialogStyle);
        inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_delete_template, null);
        TextView tvDelete = (TextView) inflate.findViewById(R.id.tv_delete);
        TextView tvCancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request goes out before the sheet closes; the list changes only when
                // templateDeleteResult is called.
                mPresenter.templateDelete(templateId);
                dialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(inflate);
        // Cancelable, so the back key closes the sheet just as the cancel button does.
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        // Bottom gravity makes lp.y an offset from the bottom edge, lifting the sheet 20 pixels.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.y = 20;
        window.setAttributes(lp);
        dialog.show();
    }

    @Override
    public void showTemplateList(MsgTemplateList templateList) {
        // Both animations are closed because either gesture may have started this request.
        if (swipeRefreshLayout != null) {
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
        // The adapter keeps mList itself, so rows appended by a load-more also grow mList, which
        // the click handlers read by position.
        if (!isLoadMore) {
            mList = templateList.getList();
            mAdapter.refresh(mList);
        } else {
            mAdapter.loadMore(templateList.getList());
        }

    }

    @Override
    public void templateDeleteResult(String templateId) {
        // Toasts success, then passes the id to the adapter's delete rather than requesting the
        // list again.
        ToastUtils.show(getActivity(), "删除成功");
        mAdapter.delete(templateId);
    }

    @Override
    public void showPro() {
        // Shows the base fragment's progress display with the loading string; hidPro dismisses it.
        showProgress(R.string.loading);
    }

    @Override
    public void hidPro() {
        dismissProgress();
    }

}
