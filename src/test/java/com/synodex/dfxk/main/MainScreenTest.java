/*
 * Exercises shop 1008's main screen after login: the four bottom tabs, the new-orders list with
 * paging and pull-to-refresh, and the card-order status tabs. It also covers keyword search of
 * card and consumer orders, pick-up and shipping actions, and the order-detail web page. Views are
 * reached through the currently visible fragment, because several tabs reuse ids such as rlv and
 * tv_title. Each test works the real screens, then checks both the display and the orders rows the
 * stub server now holds, reading or editing them through record.
 */
package com.synodex.dfxk.main;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.TextView;

import com.synodex.dfxk.MainActivity;
import com.synodex.dfxk.R;
import com.synodex.dfxk.module_account.view.ConsumerSearchActivity;
import com.synodex.dfxk.module_account.view.DeliverGoodsActivity;
import com.synodex.dfxk.module_card.view.CardOrderActivity;
import com.synodex.dfxk.module_card.view.OrderSearchActivity;
import com.synodex.dfxk.module_card.view.WebOrderDetailActivity;
import com.synodex.dfxk.module_member.fragment.MemberFragment;
import com.synodex.dfxk.module_my.fragment.MyFragment;
import com.synodex.dfxk.stubserver.State;
import com.synodex.dfxk.testing.AppTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 首页与订单：四个标签、新订单列表及加载更多、订单状态标签、搜索、提货、发货、订单详情网页。
 */
public class MainScreenTest extends AppTestBase {

    private MainActivity main() {
        // Logs in with the account whose shop routes to MainActivity, then returns that activity
        // once it is current.
        loginAs("13800000008", "abc123");
        waitFor(() -> current() instanceof MainActivity);
        return (MainActivity) current();
    }

    /** The shown (not hidden) fragment among the activity's, or among the children of a shown fragment's pager. */
    private static Fragment shown(FragmentActivity a) {
        // Returns the first fragment in the activity's own manager that reports isVisible, or
        // null. Child managers are not searched, so for a tab that hosts a pager the tab fragment
        // itself is returned.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    private static <T extends View> T in(Fragment f, int id) {
        // Throws if the fragment has no view, so pass only fragments that are shown.
        return f.getView().findViewById(id);
    }

    private static View row(RecyclerView rv, int position) {
        // Works only for a position the list has bound a holder for. A row that is not laid out
        // gives no holder, and this throws.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int rows(RecyclerView rv) {
        // Treats a list with no adapter yet as empty, so waits can poll it before data arrives.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    private String status(String orderNo) {
        // Reads orderStatus from the stub server's row, which is how tests confirm an action
        // reached the server.
        return State.text(record("orders", "orderNo", orderNo), "orderStatus");
    }

    /** The ConsumerFragment of AccountFragment's status tab, after selecting it. */
    private RecyclerView consumerTab(MainActivity main, int tab) {
        // Opens the account tab and selects the status tab, then waits until the child manager
        // holds more fragments than the tab index. It then takes the page whose "index" argument
        // equals the tab. If several match, the last one wins. If none matches, page stays null
        // and in throws.
        click(main, R.id.rb_account);
        Fragment account = shown(main);
        android.support.design.widget.TabLayout tabs = in(account, R.id.tab_content_status);
        tabs.getTabAt(tab).select();
        waitFor(() -> account.getChildFragmentManager().getFragments().size() > tab);
        Fragment page = null;
        for (Fragment f : account.getChildFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("index") == tab) {
                page = f;
            }
        }
        return in(page, R.id.rlv);
    }

    @Test
    public void fourTabsOpen() {
        MainActivity main = main();
        // The first tab and the account tab are told apart by their title text. The member and my
        // tabs are checked only by fragment type.
        assertEquals("新订单", text(in(shown(main), R.id.tv_title)));
        click(main, R.id.rb_account);
        assertEquals("新消费", text(in(shown(main), R.id.tv_title)));
        click(main, R.id.rb_member);
        assertTrue(shown(main) instanceof MemberFragment);
        click(main, R.id.rb_my);
        assertTrue(shown(main) instanceof MyFragment); // its record rows: MyTest.mineRowsOpenTheirScreens
    }

    @Test
    public void recreatedMainShowsOneTabAndMyRecordsStillOpen() {
        MainActivity old = main();
        click(old, R.id.rb_my);
        old.recreate();
        // The wait compares identity, because the old instance is also a MainActivity.
        waitFor(() -> current() instanceof MainActivity && current() != old);
        MainActivity main = (MainActivity) current();
        click(main, R.id.rb_account);
        // After recreation, exactly one fragment may be visible once a tab is chosen. The my tab's
        // card-record row must still open CardOrderActivity.
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream().filter(Fragment::isVisible).count());
        click(main, R.id.rb_my);
        shown(main).getView().findViewById(R.id.ll_card_record).performClick();
        waitFor(() -> current() instanceof CardOrderActivity);
    }

    @Test
    public void newOrdersNewestFirstThenLoadMore() {
        MainActivity main = main();
        RecyclerView rlv = in(shown(main), R.id.rlv);
        // The first page must hold ten rows with the newest order first. Scrolling far past the
        // end loads the next page, bringing the total to twelve.
        waitFor(() -> rows(rlv) == 10);
        assertEquals("陈小明", text(row(rlv, 0).findViewById(R.id.tv_nickname)));
        assertEquals("2026-12-17 11:20:00", text(row(rlv, 0).findViewById(R.id.tv_order_time)));
        rlv.scrollBy(0, 100000);
        waitFor(() -> rows(rlv) == 12);

        // 下拉刷新回到第 1 页；其间少了两单，空的下一页不把已载入的订单藏起
        rlv.scrollToPosition(0);
        // A refresh drag only starts a refresh from the top of the list, so scroll up and wait
        // until the list cannot scroll further up.
        waitFor(() -> !rlv.canScrollVertically(-1));
        drag(in(shown(main), R.id.swipeRefreshLayout), 600);
        waitFor(() -> rows(rlv) == 10);
        // The rows are removed from the server's orders list in place. With 12 orders less 2 and
        // ten per page, page 2 now comes back empty.
        server().state().list("orders").remove(record("orders", "orderNo", "DD20261213011"));
        server().state().list("orders").remove(record("orders", "orderNo", "DD20261212012"));
        rlv.scrollBy(0, 100000);
        // Wait for loading to end so the empty page has been handled before the list's visibility
        // and count are checked.
        waitFor(() -> !loading());
        assertEquals(View.VISIBLE, rlv.getVisibility());
        assertEquals(10, rows(rlv));
    }

    @Test
    public void cardOrderStatusTabShowsOnlyThatStatus() {
        MainActivity main = main();
        click(main, R.id.all_orders_tv);
        waitFor(() -> current() instanceof CardOrderActivity);
        FragmentActivity orders = (FragmentActivity) current();
        android.support.design.widget.TabLayout tabs = orders.findViewById(R.id.tab_content);
        // Tab 1 is the pending-payment tab. Its page is found by a "status" argument of 204, and
        // only once its list has rows, because fragments for other tabs may already exist.
        assertEquals("待付款", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        // A one-element array lets the lambda hand the fragment it finds back to the test.
        Fragment[] page = new Fragment[1];
        waitFor(() -> {
            for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
                if (f.getArguments() != null && "204".equals(f.getArguments().getString("status")) && rows(in(f, R.id.rlv)) > 0) {
                    page[0] = f;
                }
            }
            return page[0] != null;
        });
        RecyclerView rlv = in(page[0], R.id.rlv);
        // The tab must list exactly three rows. Each shows the pending-payment label and a time
        // followed by the order-placed word.
        assertEquals(3, rows(rlv));
        assertEquals("待付款", text(row(rlv, 0).findViewById(R.id.tv_order_state)));
        assertEquals("2026-12-16 18:30:00下单", text(row(rlv, 0).findViewById(R.id.tv_order_time)));

        // “全部”翻到第 2 页，切到最远的标签（视图销毁）再回来：重新从第 1 页显示
        tabs.getTabAt(0).select();
        // The all tab first shows ten rows, then a scroll to the end brings a second page, for
        // twelve, before the pager moves away.
        waitFor(() -> allTab(orders) != null && rows(in(allTab(orders), R.id.rlv)) == 10);
        ((RecyclerView) in(allTab(orders), R.id.rlv)).scrollBy(0, 100000);
        waitFor(() -> rows(in(allTab(orders), R.id.rlv)) == 12);
        android.support.v4.view.ViewPager pager = orders.findViewById(R.id.vp_content);
        pager.setCurrentItem(2, false); // 不带动画的切换（动画要等绘制）
        // allTab returns null once the fragment's view is gone, which is how the test knows the
        // pager destroyed it.
        waitFor(() -> allTab(orders) == null);
        pager.setCurrentItem(0, false);
        // Also waits for loading to end, so the count of ten is read after the reload and not from
        // a fresh, empty view.
        waitFor(() -> allTab(orders) != null && !loading());
        assertEquals(10, rows(in(allTab(orders), R.id.rlv)));
    }

    /** The “全部” tab's fragment while its view is up, else null. */
    private static Fragment allTab(FragmentActivity orders) {
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            // getInt with a default of -1 keeps fragments without an "index" argument out of the
            // match. The view check makes this return null while the fragment object survives
            // without a view.
            if (f.getArguments() != null && f.getArguments().getInt("index", -1) == 0 && f.getView() != null) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void searchCardAndConsumerOrdersByKeyword() {
        MainActivity main = main();
        click(main, R.id.all_orders_tv);
        waitFor(() -> current() instanceof CardOrderActivity);
        click(current(), R.id.search_bt);
        waitFor(() -> current() instanceof OrderSearchActivity);
        Activity search = current();
        // An empty keyword must be refused with a toast.
        click(search, R.id.order_search_bt);
        assertEquals("请填写搜索关键字", latestToast());
        type(search, R.id.order_edit, "陈小明");
        ((TextView) search.findViewById(R.id.order_edit)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The keyword is sent here by the keyboard's search action and below by the button, so
        // both paths are covered. Two card orders must match it.
        RecyclerView found = search.findViewById(R.id.order_recycle);
        waitFor(() -> rows(found) == 2);
        type(search, R.id.order_edit, "不存在的订单");
        click(search, R.id.order_search_bt);
        // A keyword with no hits must show the empty layout.
        waitFor(() -> search.findViewById(R.id.fl_order_empty).getVisibility() == View.VISIBLE);

        // Cancelling the search and going back from the card-orders screen must return to the same
        // MainActivity instance.
        click(search, R.id.order_tv_cancel);
        click(current(), R.id.iv_back);
        waitFor(() -> current() == main);
        click(main, R.id.rb_account);
        // The consumer-search button belongs to the account tab's fragment, so it is clicked
        // through that fragment's view.
        in(shown(main), R.id.out_search_bt).performClick();
        waitFor(() -> current() instanceof ConsumerSearchActivity);
        Activity consumer = current();
        TextView edit = consumer.findViewById(R.id.order_edit);
        RecyclerView hits = consumer.findViewById(R.id.order_recycle);
        type(consumer, R.id.order_edit, "DD2026"); // 12 单：翻到第 2 页
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Ten rows come on the first page, and scrolling to the end loads the other two.
        waitFor(() -> rows(hits) == 10);
        hits.scrollBy(0, 100000);
        waitFor(() -> rows(hits) == 12);
        type(consumer, R.id.order_edit, "不存在的订单"); // 新关键字从第 1 页起，无结果显示空页面
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> consumer.findViewById(R.id.fl_order_empty).getVisibility() == View.VISIBLE);
        // The last search must make the list visible again after the empty page. It must show one
        // row whose state label reads as the pick-up action.
        type(consumer, R.id.order_edit, "孙磊");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows(hits) == 1 && hits.getVisibility() == View.VISIBLE);
        assertEquals("提货", text(row(hits, 0).findViewById(R.id.tv_order_state)));
    }

    @Test
    public void confirmPickUpWithCodeCompletesOrder() {
        MainActivity main = main();
        // Status tab 2 of the account tab holds two of this shop's orders. Tapping the first row's
        // state label opens a dialog that shows that order's pick-up code.
        RecyclerView rlv = consumerTab(main, 2);
        waitFor(() -> rows(rlv) == 2);
        row(rlv, 0).findViewById(R.id.tv_order_state).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(text(dialog.findViewById(R.id.tv_content_dialog)).contains("630518"));
        // Confirming must remove the row from the list, show the pick-up toast and set the order's
        // server status to 200.
        dialog.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "提货成功～".equals(latestToast()) && rows(rlv) == 1);
        assertEquals("200", status("DD20261217001"));
    }

    @Test
    public void pickUpAlreadyDoneElsewhereShowsServerMessage() {
        MainActivity main = main();
        RecyclerView rlv = consumerTab(main, 2);
        waitFor(() -> rows(rlv) == 2);
        row(rlv, 0).findViewById(R.id.tv_order_state).performClick();
        // The server row changes after the dialog opens but before confirming, so the request
        // meets an order already in status 200. The app must show the message the server returns.
        record("orders", "orderNo", "DD20261217001").addProperty("orderStatus", "200");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "订单状态已变更，请刷新后重试".equals(latestToast()));
    }

    @Test
    public void shipOrderNeedsCourierFieldsThenShips() {
        MainActivity main = main();
        // Tab 1 lists orders to ship. Tapping the first row's action opens DeliverGoodsActivity.
        RecyclerView rlv = consumerTab(main, 1);
        waitFor(() -> rows(rlv) == 2);
        row(rlv, 0).findViewById(R.id.tv_order_state).performClick();
        waitFor(() -> current() instanceof DeliverGoodsActivity);
        Activity deliver = current();
        type(deliver, R.id.courier_compnay_et, "顺丰速运");
        // A submit with only the courier company filled is refused locally, and the order's server
        // status stays 300.
        click(deliver, R.id.tv_insure);
        assertEquals("请填写完整信息", latestToast());
        assertEquals("300", status("DD20261217002"));

        click(deliver, R.id.where_outlayout);
        // The region picker's confirm button is found by its text, by walking the dialog window's
        // view tree. Confirming the default selection fills the region field.
        ViewGroup picker = (ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView();
        clickText(picker, "确定");
        assertEquals("北京市北京市东城区", text(deliver.findViewById(R.id.where_et)));

        type(deliver, R.id.courier_number_et, "SF1234567890");
        // With every field set, submitting must finish the screen and show the shipped toast. The
        // order moves to 302 on the server with its express company saved.
        click(deliver, R.id.tv_insure);
        waitFor(() -> deliver.isFinishing());
        assertEquals("发货成功～", latestToast());
        assertEquals("302", status("DD20261217002"));
        assertEquals("顺丰速运", State.text(record("orders", "orderNo", "DD20261217002"), "expressCompany"));
    }

    private static boolean clickText(ViewGroup group, String text) {
        // Depth-first search for the first TextView whose text equals the given string. It clicks
        // that view and returns performClick's result, or false if nothing matches. A nested group
        // stops the search only when a click inside it returned true; otherwise the remaining
        // siblings are tried.
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (v instanceof TextView && text.equals(text(v))) {
                return v.performClick();
            }
            if (v instanceof ViewGroup && clickText((ViewGroup) v, text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void orderRowOpensDetailPageAndBackWalksHistory() {
        MainActivity main = main();
        RecyclerView rlv = in(shown(main), R.id.rlv);
        waitFor(() -> rows(rlv) == 10);
        // Tapping the newest order opens WebOrderDetailActivity. Its loaded URL must carry user
        // 2008, a token, shop 1008 and that order's number.
        row(rlv, 0).performClick();
        waitFor(() -> current() instanceof WebOrderDetailActivity);
        Activity web = current();
        WebView webView = web.findViewById(R.id.web_view);
        String url = shadowOf(webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server().baseUrl() + "h5/orderdetail.html?userId=2008&token=")
                && url.endsWith("&shopId=1008&orderNo=DD20261217001"));
        // Two history entries are pushed onto the shadow WebView, so the first back press must
        // call goBack once and leave the activity open. The second back press must close it and
        // return to main.
        shadowOf(webView).pushEntryToHistory(url);
        shadowOf(webView).pushEntryToHistory(server().baseUrl() + "h5/next.html");
        click(web, R.id.iv_back);
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertTrue(!web.isFinishing());
        click(web, R.id.iv_back);
        waitFor(() -> current() == main);
    }
}
