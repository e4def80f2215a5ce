/*
 * Searches one shop's consumer orders by keyword and lists them, with pull-to-refresh and paged
 * load-more, then sends each row to a detail web page, a shipping screen or a pick-up
 * confirmation. The keyword action, the refresh and load-more listeners, onResume and
 * takeGoodResult all call the presenter's accountList with the shared page, searchVal and shopId.
 * Each sets isLoadMore first so that consumerOrderResult knows whether to replace or append rows.
 * consumerOrderResult also shows the empty view and sets the no-more-data footer by comparing page
 * with the server's pageCount.
 */
package com.synodex.dfxk.module_account.view;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.synodex.dfxk.R;
import com.synodex.dfxk.base.activity.MVPBaseActivity;
import com.synodex.dfxk.common.AppAccount;
import com.synodex.dfxk.common.ServerConfig;
import com.synodex.dfxk.constant.WebConstants;
import com.synodex.dfxk.module_account.contract.AccountContract;
import com.synodex.dfxk.module_account.fragment.adapter.AccountAdapter;
import com.synodex.dfxk.module_account.inter.ConsumerOnclickInterface;
import com.synodex.dfxk.module_account.presenter.AccountPresenter;
import com.synodex.dfxk.module_card.model.bean.OrderList;
import com.synodex.dfxk.module_card.view.WebOrderDetailActivity;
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

public class ConsumerSearchActivity extends MVPBaseActivity<AccountPresenter> implements AccountContract.View, View.OnClickListener, ConsumerOnclickInterface, AccountAdapter.onButtonClickListener {

    FrameLayout flOrderEmpty;
    ImageView orderSearchBt;
    ClearEditText orderEdit;
    TextView orderTvCancel;
    RecyclerView orderRecycle;
    SmartRefreshLayout swipeRefreshLayout;

    /**
     * Rows handed to the adapter at construction; consumerOrderResult later points this field at
     * each response's page list.
     */
    private List<OrderList.Order> mList = new ArrayList<>();
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * One-based page number, sent to the presenter as text; every path except load-more resets it
     * to 1.
     */
    private int page = 1;
    private String pageSize = "10";
    /**
     * Tells consumerOrderResult whether the pending response is a first page (replace rows) or a
     * following page (append rows).
     */
    private boolean isLoadMore = false;
    /**
     * Total page count as text from the last non-empty response, compared with
     * String.valueOf(page).
     */
    private String pageCount;
    /**
     * Set only when the shipping screen is opened, so the list reloads once when this screen
     * resumes.
     */
    private boolean refreshFlag = false;
    private Dialog dialog;
    private View inflate;
    /**
     * Order picked by the last row button tap; the pick-up dialog's confirm button sends it.
     */
    private String orderNo;
    private AccountAdapter mAdapter;
    private String shopId;
    /**
     * Last accepted keyword; it stays null until the first search, so a refresh before any search
     * sends a null keyword.
     */
    private String searchVal;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consumer_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected AccountPresenter createPresenter() {
        return new AccountPresenter();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        mLinearLayoutManager = new LinearLayoutManager(this);
        // The adapter shares mList and reports both row clicks and row button clicks back to this
        // activity.
        mAdapter = new AccountAdapter(this, mList, "3", "");
        mAdapter.setOnItemClickListener(this);
        mAdapter.setButtonClickListener(this);
        swipeRefreshLayout.setOnRefreshListener(onRefreshListener);
        swipeRefreshLayout.setOnLoadMoreListener(onLoadMoreListener);
        orderRecycle.setLayoutManager(mLinearLayoutManager);
        orderRecycle.setAdapter(mAdapter);
        // 添加分割线
        orderRecycle.addItemDecoration(new DividerItemDecoration(
                this, 0));
        // Read once here and reused by every list request and by the detail URL's shop parameter.
        shopId = AppAccount.getInstance().getShopId();
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 with the current keyword after returning from the shipping screen, then
        // clears the flag so later resumes don't reload.
        if (refreshFlag) {
            page = 1;
            isLoadMore = false;
            // 获取订单列表
            mPresenter.accountList(String.valueOf(page), pageSize, shopId, null, searchVal, "3");
            refreshFlag = false;
        }
    }


    private void initListener() {
        // Makes the keyboard's action key a search key, so pressing it reaches
        // MyEditorActionListener.
        orderEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        orderEdit.setOnEditorActionListener(new MyEditorActionListener());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.order_tv_cancel:
                finish();
                break;
        }
    }

    //点击顶部搜索事件
    private class MyEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the order_edit field is handled; an invalid keyword shows a toast and sends
            // nothing.
            switch (v.getId()) {
                case R.id.order_edit:
                    if (validate()) {
                        searchVal = orderEdit.getText().toString().trim();
                        // A new keyword starts again at page 1 and replaces the rows.
                        page = 1;
                        isLoadMore = false;
                        mPresenter.accountList(String.valueOf(page), pageSize, shopId, null, orderEdit.getText().toString().trim(), "3");
                    }
                    break;
            }
            // Returning false leaves the action unconsumed, so the system's default editor
            // handling still runs.
            return false;
        }
    }

    // 下拉
    OnRefreshListener onRefreshListener = new OnRefreshListener() {

        @Override
        public void onRefresh(RefreshLayout refreshlayout) {
            // 获取订单列表
            page = 1;
            isLoadMore = false;
            // Uses the stored searchVal, not the field text, so an edited but unsubmitted keyword
            // doesn't change what a refresh loads.
            mPresenter.accountList(String.valueOf(page), pageSize, shopId, null, searchVal, "3");
        }
    };

    // 上拉
    OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {

        @Override
        public void onLoadMore(RefreshLayout refreshlayout) {
            // The page advances before the request; for example, after page 1 this asks for page 2
            // with the same keyword.
            page++;
            isLoadMore = true;
            mPresenter.accountList(String.valueOf(page), pageSize, shopId, null, searchVal, "3");
        }
    };

    //列表点击事件
    @Override
    public void onItemClick(View view, OrderList.Order order, int position) {
        Bundle bundle = new Bundle();
        // The detail page URL is the web base URL plus the page name and common web params,
        // followed by shopId and orderNo query values.
        String detailUrl = ServerConfig.getWebUrl() + "consumptiondetails.html" + WebConstants.getWebParams() + "&shopId=" + AppAccount.getInstance().getShopId() + "&orderNo=" + order.getOrderNo();
        bundle.putString("url", detailUrl);
        SkipUtils.startActivityParams(this, WebOrderDetailActivity.class, bundle, false);
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }

    @Override
    public void onClickListener(OrderList.Order order) {
        orderNo = order.getOrderNo();
        // Status "300" opens the shipping screen and "301" asks for pick-up confirmation; any
        // other status does nothing.
        if (order.getOrderStatus().equals("300")) {
            //到发货页
            Bundle bundle = new Bundle();
            bundle.putString("orderNo", order.getOrderNo());
            SkipUtils.startActivityParams(this, DeliverGoodsActivity.class, bundle, false);
            // The flag makes onResume reload the list after shipping, so the shipped order's new
            // status shows.
            refreshFlag = true;
        } else if (order.getOrderStatus().equals("301")) {
            String msg = "请先验证取货码：" + order.getPickUpCode() + "，再继续进行此操作。\n\n请确认是否确认完成提货？";
            //防止误操作，弹框提示
            showPickUpDialog(msg, "确定", "取消");
        }
    }

    @Override
    public void sendGoodResult() {

    }

    //显示确认提货弹框
    private void showPickUpDialog(String msg, String confirm, String cancle) {
        // A new dialog is built on each call and kept in a field so that both button listeners can
        // dismiss it.
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        inflate = LayoutInflater.from(this).inflate(R.layout.dialog_common_layout, null);
        TextView tvContent = (TextView) inflate.findViewById(R.id.tv_content_dialog);
        tvContent.setText(msg);

        TextView tvConfirm = (TextView) inflate.findViewById(R.id.tv_confirm);
        tvConfirm.setText(confirm);
        TextView tvCancel = (TextView) inflate.findViewById(R.id.tv_cancle1);
        tvCancel.setText(cancle);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first; the pick-up request then uses the orderNo field set in
                // onClickListener.
                dialog.dismiss();
                //完成提货
                mPresenter.insureTakeGood(orderNo);
            }
        });

        dialog.setContentView(inflate);
        dialog.setCancelable(true);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Display display = this.getWindowManager().getDefaultDisplay();
        lp.y = 20;
        // The dialog is 80% of the display width; for example, a 1080 px wide screen gives 864 px.
        lp.width = (int) (display.getWidth() * 0.8); // 宽度
        dialogWindow.setAttributes(lp);

        dialog.show();
    }

    //完成提货返回
    @Override
    public void takeGoodResult() {
        ToastUtils.show(getApplicationContext(), "提货成功～");
        // After a successful pick-up, the list goes back to page 1 with the current keyword, so
        // the order's new status is shown.
        page = 1;
        isLoadMore = false;
        mPresenter.accountList(String.valueOf(page), pageSize, shopId, null, searchVal, "3");
    }

    //搜索返回
    @Override
    public void consumerOrderResult(OrderList response) {
        // Both indicators are stopped whichever one started the request.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
        //无数据时显示空页面
        if ((response == null || response.getList() == null || response.getList().size() == 0) && !isLoadMore) {
            flOrderEmpty.setVisibility(View.VISIBLE);
            orderRecycle.setVisibility(View.GONE);
            return;
        }
        flOrderEmpty.setVisibility(View.GONE);
        orderRecycle.setVisibility(View.VISIBLE);
        mList = response == null ? null : response.getList();
        // An empty load-more page returns early and leaves the adapter's rows as they are.
        if (mList == null || mList.size() == 0) {
            return;
        }
        pageCount = response.getPageCount();
        //判断是否还有更多数据，没有则显示底部无更多记录
        if (String.valueOf(page).equals(pageCount)) {
            mAdapter.setHasMore(false);
            swipeRefreshLayout.setNoMoreData(true);
        } else {
            mAdapter.setHasMore(true);
            swipeRefreshLayout.setNoMoreData(false);
        }
        // refresh replaces the adapter's rows with this page; loadMore appends it to them.
        if (!isLoadMore) {
            // 刷新
            mAdapter.refresh(mList);
        } else {
            // 加载更多
            mAdapter.loadMore(mList);
        }
    }

    /**
     * 描述 输入验证
     */
    private boolean validate() {
        // Whitespace-only input counts as empty because the text is trimmed first.
        if (TextUtils.isEmpty(orderEdit.getText().toString().trim())) {
            ToastUtils.show(this, "请填写搜索关键字");
            return false;
        }

        return true;
    }

}
