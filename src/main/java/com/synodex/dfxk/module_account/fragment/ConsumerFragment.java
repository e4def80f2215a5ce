/*
 * Shows one tab of consumption orders as a paged list with pull-to-refresh and load-more, asking
 * the presenter for pages and drawing each reply in consumerOrderResult. The title, status and
 * index come in as arguments from newInstance and are read back in onCreate. initData, the refresh
 * and load-more listeners, onResume and takeGoodResult all set the shared page and isLoadMore
 * fields before they call accountList, and the result handler reads those same fields to choose
 * between replacing and appending rows. Tapping a row opens a web detail page, while a row's
 * button either opens the delivery screen or asks for pick-up confirmation before calling
 * insureTakeGood.
 */
package com.synodex.dfxk.module_account.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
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
import com.synodex.dfxk.common.AppAccount;
import com.synodex.dfxk.common.ServerConfig;
import com.synodex.dfxk.constant.WebConstants;
import com.synodex.dfxk.module_account.contract.AccountContract;
import com.synodex.dfxk.module_account.fragment.adapter.AccountAdapter;
import com.synodex.dfxk.module_account.inter.ConsumerOnclickInterface;
import com.synodex.dfxk.module_account.presenter.AccountPresenter;
import com.synodex.dfxk.module_account.view.DeliverGoodsActivity;
import com.synodex.dfxk.module_card.model.bean.OrderList;
import com.synodex.dfxk.module_card.view.WebOrderDetailActivity;
import com.synodex.dfxk.utils.SkipUtils;
import com.synodex.dfxk.utils.ToastUtils;
import com.synodex.dfxk.widget.DividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ConsumerFragment extends MVPBaseFragment<AccountPresenter> implements AccountContract.View, ConsumerOnclickInterface, AccountAdapter.onButtonClickListener {

    // Views are bound by ConsumerFragment_ViewBinding
    RecyclerView rlv;
    SmartRefreshLayout swipeRefreshLayout;
    ImageView ivNoOrder;
    TextView tvNoOrder;
    Unbinder unbinder;
    private String mTitle;
    private String mStatus;
    private int index;
    /**
     * One-based page number: load-more adds one to it, and every other request path sets it back
     * to 1 before calling accountList.
     */
    private int page = 1;
    private String pageSize = "10";
    private AccountAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private List<OrderList.Order> mList = new ArrayList<>();
    private String shopId;
    private Dialog dialog;
    private View inflate;
    /**
     * Tells consumerOrderResult whether the reply's rows are appended to the list or replace it.
     */
    private boolean isLoadMore = false;
    /**
     * Page count from the last non-empty reply, kept as text and compared with
     * String.valueOf(page).
     */
    private String pageCount;
    /**
     * Set on every button tap and read by the pick-up dialog's confirm button, so the dialog
     * always acts on the order tapped last.
     */
    private String orderNo;
    /**
     * Set after the delivery screen is opened, so that onResume reloads page 1 once, on return,
     * and then clears it.
     */
    private boolean refreshFlag = false;

    /**
     * onCreate reads these three keys from getArguments() without a null check, so instances must
     * be built here.
     */
    public static ConsumerFragment newInstance(String title, String status, int index) {
        ConsumerFragment fragment = new ConsumerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("status", status);
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected AccountPresenter createPresenter() {
        return new AccountPresenter();
    }

    @Override
    protected void initData() {
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        // The adapter starts out holding mList; later replies reach it through refresh or loadMore
        // instead of through this list.
        mAdapter = new AccountAdapter(getActivity(), mList, "2", mTitle);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setButtonClickListener(this);
        rlv.setLayoutManager(mLinearLayoutManager);
        rlv.setAdapter(mAdapter);
        rlv.addItemDecoration(new DividerItemDecoration(getActivity(), 0));
        shopId = AppAccount.getInstance().getShopId();
        initRefresh();
        // A view made again after the pager dropped it starts again at page 1.
        page = 1;
        isLoadMore = false;
        mPresenter.accountList(String.valueOf(page), pageSize, shopId, mStatus, null, "2");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_total;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Only a return from DeliverGoodsActivity reloads here, so an ordinary resume keeps the
        // rows and the scroll position.
        if (refreshFlag) {
            page = 1;
            isLoadMore = false;
            mPresenter.accountList(String.valueOf(page), pageSize, shopId, mStatus, null, "2");
            refreshFlag = false;
        }
    }

    private void initRefresh() {
        swipeRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        swipeRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()).setDrawableSize(20));
        swipeRefreshLayout.setOnRefreshListener(onRefreshListener);
        swipeRefreshLayout.setOnLoadMoreListener(onLoadMoreListener);
    }

    OnRefreshListener onRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshlayout) {
            page = 1;
            isLoadMore = false;
            mPresenter.accountList(String.valueOf(page), pageSize, shopId, mStatus, null, "2");
        }
    };

    OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshlayout) {
            // With page at 2, this asks for page 3 with pageSize "10"; the reply is then appended
            // because isLoadMore is true.
            page = page + 1;
            isLoadMore = true;
            mPresenter.accountList(String.valueOf(page), pageSize, shopId, mStatus, null, "2");
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        mTitle = args.getString("title");
        mStatus = args.getString("status");
        index = args.getInt("index");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onItemClick(View view, OrderList.Order order, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("url", ServerConfig.getWebUrl() + "consumptiondetails.html" + WebConstants.getWebParams() + "&shopId=" + AppAccount.getInstance().getShopId() + "&orderNo=" + order.getOrderNo());
        SkipUtils.startActivityParams(getActivity(), WebOrderDetailActivity.class, bundle, false);

    }

    @Override
    public void onItemLongClick(View view, int position) {

    }

    @Override
    public void consumerOrderResult(OrderList orderListBean) {
        // These fields are null once the bindings are cleared in onDestroyView, so a late reply
        // does not touch the refresh layout.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
        // A load-more reply with no rows still takes this branch, so an empty page 4 keeps the
        // three loaded pages on screen. The empty-state views only show for a first-page request
        // that returns nothing.
        if ((orderListBean != null && orderListBean.getList() != null && orderListBean.getList().size() != 0) || isLoadMore) {
            rlv.setVisibility(View.VISIBLE);
            ivNoOrder.setVisibility(View.GONE);
            tvNoOrder.setVisibility(View.GONE);
            // mList now points at the reply's own list, or at null when there was no reply.
            mList = orderListBean == null ? null : orderListBean.getList();
            if (mList != null && mList.size() != 0) {
                pageCount = orderListBean.getPageCount();
                // For page 3 and a pageCount of "3", the adapter is told there are no more pages.
                if (String.valueOf(page).equals(pageCount)) {
                    mAdapter.setHasMore(false);
                }
                if (!isLoadMore) {
                    mAdapter.refresh(mList);
                } else {
                    mAdapter.loadMore(mList);
                }
            }
        } else {
            rlv.setVisibility(View.GONE);
            ivNoOrder.setVisibility(View.VISIBLE);
            tvNoOrder.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void sendGoodResult() {
    }

    @Override
    public void takeGoodResult() {
        // After a confirmed pick-up, page 1 is reloaded so the changed order shows its new state.
        ToastUtils.show(getActivity(), "提货成功～");
        page = 1;
        isLoadMore = false;
        mPresenter.accountList(String.valueOf(page), pageSize, shopId, mStatus, null, "2");
    }

    @Override
    public void onClickListener(OrderList.Order order) {
        orderNo = order.getOrderNo();
        // Status "300" opens the delivery screen for the order, and "301" asks for pick-up
        // confirmation showing the pick-up code; any other status does nothing beyond storing
        // orderNo.
        if (order.getOrderStatus().equals("300")){
            Bundle bundle = new Bundle();
            bundle.putString("orderNo", order.getOrderNo());
            SkipUtils.startActivityParams(getActivity(), DeliverGoodsActivity.class, bundle, false);
            refreshFlag = true;
        }else if (order.getOrderStatus().equals("301")){
            showPickUpDialog("请先验证取货码：" + order.getPickUpCode()+ "，再继续进行此操作。\n\n" + "请确认是否确认完成提货？",
                    "确定", "取消");
        }
    }

    private void showPickUpDialog(String contentStr, String confirm, String cancel) {
        // A new dialog is built on every call and kept in a field so that both button handlers can
        // dismiss it.
        dialog = new Dialog(getActivity(), R.style.ActionSheetDialogStyle);
        //填充对话框的布局
        inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_common_layout, null);

        TextView tvContent = inflate.findViewById(R.id.tv_content_dialog);
        tvContent.setText(contentStr);
        TextView tvConfrim = inflate.findViewById(R.id.tv_confirm);
        tvConfrim.setText(confirm);
        TextView tvCancle = inflate.findViewById(R.id.tv_cancle1);
        tvCancle.setText(cancel);
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //dialog的点击事件
                dialog.dismiss();
            }
        });
        tvConfrim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Sends the stored orderNo, not the order passed to this method.
                mPresenter.insureTakeGood(orderNo);
            }
        });
        //初始化dialog的布局
        dialog.setContentView(inflate);

        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        // Center gravity makes lp.y an offset of 20 from the middle of the screen rather than from
        // an edge.
        window.setGravity(Gravity.CENTER);//此处可以设置dialog显示的位置
        WindowManager.LayoutParams lp = window.getAttributes();
        Display d = getActivity().getWindowManager().getDefaultDisplay();
        lp.y = 20;//设置Y偏移量
        // On a display 1080 px wide, the dialog is 864 px wide.
        lp.width = (int) (d.getWidth() * 0.8);
        window.setAttributes(lp);
        dialog.show();
    }
}
