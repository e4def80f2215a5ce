/*
 * Exercises the members tab and the member-care flow for shop 1008 after login. It covers the
 * overview's segment counts, paging a segment's member list, member search, the care-template
 * manager and sending care with a chosen template. Views are looked up inside MemberFragment or
 * MsgUserFragment by fragment type, because other fragments reuse the same ids. Lists are paged by
 * dragging the refresh layout, downward to refresh and upward to load more, after row has forced a
 * layout. Tests add stub records, such as template copies, so that a second page exists, then
 * check the server's lists after each action.
 */
package com.synodex.dfxk.member;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.synodex.dfxk.MainActivity;
import com.synodex.dfxk.R;
import com.synodex.dfxk.module_card.view.WebOrderDetailActivity;
import com.synodex.dfxk.module_member.fragment.MemberFragment;
import com.synodex.dfxk.module_member.view.DetailsMemberActivity;
import com.synodex.dfxk.module_member.view.MemberSearchActivity;
import com.synodex.dfxk.module_transform.fragment.MsgUserFragment;
import com.synodex.dfxk.module_transform.view.AddCareTemplateActivity;
import com.synodex.dfxk.module_transform.view.MsgTemplateActivity;
import com.synodex.dfxk.module_transform.view.UserCareActivity;
import com.synodex.dfxk.stubserver.State;
import com.synodex.dfxk.testing.AppTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** 会员管理与会员关怀：从登录（状态 8 的店铺 1008 星光咖啡）进入“会员”标签，驱动真实页面。 */
public class MemberTest extends AppTestBase {

    /**
     * Set by openMemberTab and read by member, so openMemberTab must run before any member lookup.
     */
    private MainActivity main;

    /** 登录后切到“会员”标签，等概览数据到达。 */
    private void openMemberTab() {
        loginAs("13800000008", "abc123");
        waitFor(() -> current() instanceof MainActivity);
        main = (MainActivity) current();
        click(main, R.id.rb_member);
        waitFor(() -> "26".equals(text(member(R.id.tv_sum_member))));
    }

    /** A view of the members tab (other tabs may hold the same ids). */
    private View member(int id) {
        // Returns the view from the first MemberFragment that has a view. It returns null if no
        // such fragment exists yet, or if the id is not in its view.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof MemberFragment && f.getView() != null) {
                return f.getView().findViewById(id);
            }
        }
        return null;
    }

    /** Drags the refresh layout by dy pixels: down (> 0) refreshes, up (< 0) loads more. */
    private static int rows(Activity a) {
        // Counts rows in the activity's rlv list. It throws if there is no such list or no adapter
        // yet.
        return ((RecyclerView) a.findViewById(R.id.rlv)).getAdapter().getItemCount();
    }

    private static View row(View list, int pos) {
        RecyclerView rlv = (RecyclerView) list;
        // Measures and lays out the list at 480 × 2000 pixels so its holders get bound without a
        // real window. The tests rely on a page of ten rows fitting in that height, which leaves
        // the list at its end for an upward drag.
        rlv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rlv.layout(0, 0, 480, 2000);
        return rlv.findViewHolderForAdapterPosition(pos).itemView;
    }

    @Test
    public void overviewShowsSegmentsAndRefreshes() {
        openMemberTab();
        // Of the 26 members, 3 are new and 23 are visitors, and each segment count carries the
        // person suffix. The silent segment's image row is shown, and the loss section's
        // tv_no_loss view is gone.
        assertEquals("3", text(member(R.id.tv_new_member)));
        assertEquals("23", text(member(R.id.tv_visitor_member)));
        assertEquals("3人", text(member(R.id.tv_member_new)));
        assertEquals("4人", text(member(R.id.tv_member_potential)));
        assertEquals("12人", text(member(R.id.tv_member_silent)));
        assertEquals("5人", text(member(R.id.tv_member_loss)));
        assertEquals(View.VISIBLE, member(R.id.ll_image_silent).getVisibility());
        assertEquals(View.GONE, member(R.id.tv_no_loss).getVisibility());

        // 一位潜在会员消费后，下拉刷新：潜在 -1，累计 +1
        record("members", "memberId", "3004").addProperty("consumeCount", 1);
        // A positive drag refreshes. The new total of 27 and potential count of 3 show that the
        // server recounted after consumeCount changed.
        drag(member(R.id.swipeRefreshLayout), 400);
        waitFor(() -> "27".equals(text(member(R.id.tv_sum_member))));
        assertEquals("3人", text(member(R.id.tv_member_potential)));

        // “转化”：取店铺信息后打开分享，链接带店铺 id
        member(R.id.tv_member_transform).performClick();
        // The captured intent wraps the share intent in EXTRA_INTENT, as a chooser does. Its
        // subject and link come from the shop-info request made before sharing.
        waitFor(() -> !otherIntents().isEmpty());
        Intent share = otherIntents().get(0).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("星光咖啡，低价又安全，资金全监管！", share.getStringExtra(Intent.EXTRA_SUBJECT));
        String link = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(link, link.contains("/h5/userPay.html?userId=2008&token=") && link.endsWith("&shopId=1008"));
    }

    @Test
    public void segmentListPagesAndOpensMemberDetail() {
        openMemberTab();
        member(R.id.ll_member_silent).performClick();
        // Tapping the silent segment opens DetailsMemberActivity, which shows that segment's title
        // and a first page of ten.
        waitFor(() -> current() instanceof DetailsMemberActivity && rows(current()) == 10);
        Activity list = current();
        assertEquals("沉寂会员", text(list, R.id.tv_title));

        row(list.findViewById(R.id.rlv), 0); // 10 行全部摆下：列表已在底部
        // A negative drag loads more. The segment has twelve members, so two more rows arrive.
        drag(list.findViewById(R.id.swipeRefreshLayout), -400);
        waitFor(() -> rows(list) == 12);

        row(list.findViewById(R.id.rlv), 0).performClick();
        waitFor(() -> current() instanceof WebOrderDetailActivity);
        // The member's detail URL arrives in the intent's "bundle" extra under "url".
        String url = current().getIntent().getBundleExtra("bundle").getString("url");
        // 沉寂会员中消费最多的是施然（12 次，memberId 3019）
        assertTrue(url, url.contains("vipdetail.html?") && url.endsWith("&shopId=1008&memberId=3019"));

        current().finish(); // 下拉刷新回到第 1 页；其间下一页已空：已载入的会员仍在
        waitFor(() -> current() == list);
        RecyclerView rlv = list.findViewById(R.id.rlv);
        rlv.scrollToPosition(0);
        drag(list.findViewById(R.id.swipeRefreshLayout), 400);
        waitFor(() -> rows(list) == 10 && !loading());
        // Overrides the memberList endpoint so every later call answers with an empty page. The
        // next load-more gets nothing, and the ten loaded rows must stay with the list still
        // visible.
        server().on("u/vip/memberList", call -> call.state.page(new JsonArray(), call));
        // Lays the list out again so it sits at its end before the upward drag.
        row(rlv, 0);
        drag(list.findViewById(R.id.swipeRefreshLayout), -400);
        waitFor(() -> !loading());
        assertEquals(View.VISIBLE, rlv.getVisibility());
        assertEquals(10, rows(list));
    }

    @Test
    public void searchFindsMembersByNameOrPhone() {
        openMemberTab();
        member(R.id.iv_search).performClick();
        waitFor(() -> current() instanceof MemberSearchActivity);
        Activity search = current();
        TextView input = search.findViewById(R.id.et_member_info);

        input.setText("   "); // 空搜索不发请求
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        input.setText("1390000"); // 30 人，翻到第 2 页
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Ten rows come first, and scrolling to the end brings a second page of ten. Twenty rows
        // is where this test stops, before the remaining ten would load.
        waitFor(() -> rows(search) == 10);
        ((RecyclerView) search.findViewById(R.id.rlv)).scrollBy(0, 100000);
        waitFor(() -> rows(search) == 20);
        input.setText("林"); // 新搜索从第 1 页起：林小雨、谢林；另一家店的林小美不在内
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows(search) == 2);
        input.setText("无此会员"); // 无结果：上次的行不留
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows(search) == 0);

        input.setText("13900000025"); // 手机号：金橙
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows(search) == 1);
        assertEquals("金橙", text(row(search.findViewById(R.id.rlv), 0).findViewById(R.id.tv_wx_nickname)));
    }

    /** 会员页“关怀” → 关怀页 → 模板管理（source "2"）。 */
    private Activity openTemplateManager() {
        openMemberTab();
        member(R.id.tv_member_care).performClick(); // 按钮按代码设为隐藏，点击仍打开关怀页
        waitFor(() -> current() instanceof UserCareActivity);
        click(current(), R.id.tv_manage_template);
        waitFor(() -> current() instanceof MsgTemplateActivity);
        return current();
    }

    /** A view of the "我的模板" tab. */
    private View userTab(Activity templates, int id) {
        // Returns the view from the first MsgUserFragment in the template activity's own manager
        // that has a view. It returns null before that fragment exists.
        for (Fragment f : ((FragmentActivity) templates).getSupportFragmentManager().getFragments()) {
            if (f instanceof MsgUserFragment && f.getView() != null) {
                return f.getView().findViewById(id);
            }
        }
        return null;
    }

    private View userTabList(Activity templates) {
        return userTab(templates, R.id.rlv);
    }

    private int userRows(Activity templates) {
        View rlv = userTabList(templates);
        // Returns -1 while the tab's list does not exist, a value no wait target equals, so waits
        // keep polling.
        return rlv == null ? -1 : ((RecyclerView) rlv).getAdapter().getItemCount();
    }

    @Test
    public void addTemplateShowsInMyTemplates() {
        copyTemplate("4006", 9); // 店铺 1008 自己的 12 个模板：两页
        Activity templates = openTemplateManager();
        // Twelve own templates give ten rows on page 1, and a load-more drag brings the other two.
        waitFor(() -> userRows(templates) == 10);
        row(userTabList(templates), 0);
        drag(userTab(templates, R.id.swipeRefreshLayout), -400);
        waitFor(() -> userRows(templates) == 12);
        click(templates, R.id.tv_add);
        waitFor(() -> current() instanceof AddCareTemplateActivity);
        Activity add = current();

        // Missing fields are refused one at a time with their own toast: the name first, then the
        // content.
        click(add, R.id.tv_commit_audit);
        assertEquals("请输入模板名称", latestToast());
        type(add, R.id.et_template_name, "雨天关怀");
        click(add, R.id.tv_commit_audit);
        assertEquals("请输入模板内容", latestToast());
        type(add, R.id.et_template_content, "下雨天到店，热饮第二杯免费。");
        // The member type is chosen from a dialog, and picking the silent option fills the type
        // label on the add screen.
        click(add, R.id.ll_choose_member_type);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tv_member_quiet).performClick();
        assertEquals("沉寂会员", text(add, R.id.tv_member_type));
        click(add, R.id.tv_commit_audit);

        waitFor(() -> current() == templates && userRows(templates) == 10); // 翻过页后重建：从第 1 页重新列出
        // The new template must come first, with its chosen member type and the pending audit
        // label.
        View first = row(userTabList(templates), 0);
        assertEquals("雨天关怀", text(first.findViewById(R.id.tv_name_template)));
        assertEquals("沉寂会员", text(first.findViewById(R.id.tv_member_type)));
        assertEquals("审核中", text(first.findViewById(R.id.tv_audit)));
    }

    @Test
    public void longPressDeletesMyTemplate() {
        Activity templates = openTemplateManager();
        // Without copies, the shop has three templates of its own.
        waitFor(() -> userRows(templates) == 3);
        View first = row(userTabList(templates), 0); // 最新的在前：4007 全场五折（审核拒绝）
        assertEquals("审核拒绝", text(first.findViewById(R.id.tv_audit)));
        // A long press opens a dialog whose delete option must remove the template from the list
        // and from the server, with a success toast.
        first.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        waitFor(() -> userRows(templates) == 2);
        assertEquals("删除成功", latestToast());
        assertNull(record("careTemplates", "templateId", "4007"));

        copyTemplate("4006", 9); // 共 11 个：下拉刷新后又能翻到第 2 页，长按第 2 页的 4005 删除它
        drag(userTab(templates, R.id.swipeRefreshLayout), 400);
        waitFor(() -> userRows(templates) == 10);
        row(userTabList(templates), 0);
        drag(userTab(templates, R.id.swipeRefreshLayout), -400);
        waitFor(() -> userRows(templates) == 11);
        // Row 10 is the only row on page 2. Deleting it must leave ten rows and remove template
        // 4005 from the server.
        row(userTabList(templates), 10).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        waitFor(() -> userRows(templates) == 10);
        assertNull(record("careTemplates", "templateId", "4005"));
    }

    @Test
    public void sendCareWithPickedTemplate() {
        openMemberTab();
        member(R.id.tv_member_activate).performClick(); // 沉寂会员
        waitFor(() -> current() instanceof UserCareActivity);
        Activity care = current();
        // The care screen opens preset to the silent segment with its 12 members. Sending without
        // a template is refused.
        assertEquals("沉寂会员", text(care, R.id.tv_member_type));
        assertEquals("12人", text(care, R.id.tv_member_num));
        click(care, R.id.tv_send);
        assertEquals("请选择关怀模板", latestToast());

        copyTemplate("4003", 10); // 11 个默认模板：两页，4003 在第 2 页
        // Choosing a template opens MsgTemplateActivity, which shows a first page of ten default
        // templates.
        click(care, R.id.tv_choose_template);
        waitFor(() -> current() instanceof MsgTemplateActivity
                && ((RecyclerView) current().findViewById(R.id.rlv)).getAdapter().getItemCount() == 10);
        Activity templates = current();
        // 选择模式只列出该类会员、已审核通过的模板：店铺自己的“周末特饮”还在审核中
        waitFor(() -> userTab(templates, R.id.tv_no_order) != null
                && userTab(templates, R.id.tv_no_order).getVisibility() == View.VISIBLE);
        View list = templates.findViewById(R.id.rlv);
        for (int dy : new int[]{-400, 400, -400}) { // 翻到末页，下拉刷新，再翻到末页
            row(list, 0);
            drag(templates.findViewById(R.id.swipeRefreshLayout), dy);
            // A negative drag must reach 11 rows and a positive one must return to 10. dy is a
            // fresh variable each iteration, so the lambda can read it.
            waitFor(() -> rows(templates) == (dy < 0 ? 11 : 10));
        }
        row(list, 10).performClick(); // 默认模板“想念您了”
        waitFor(() -> current() == care);
        assertEquals("想念您了", text(care, R.id.tv_template_title));

        click(care, R.id.tv_send);
        // Sending must finish the care screen. The server must then hold exactly one care,
        // carrying the chosen template id and all 12 member ids.
        waitFor(care::isFinishing);
        assertEquals("已向12位会员发送关怀", latestToast());
        JsonArray cares = server().state().list("cares");
        assertEquals(1, cares.size());
        JsonObject sent = cares.get(0).getAsJsonObject();
        assertEquals("4003", State.text(sent, "templateId"));
        assertEquals(12, sent.getAsJsonArray("memberIds").size());
    }

    /** Adds n copies of a template (ids 4901...) to the server, newer than every seeded one. */
    private void copyTemplate(String templateId, int n) {
        for (int i = 1; i <= n; i++) {
            // deepCopy leaves the seeded record untouched when the copy's templateId is replaced.
            // Copies get ids 4901 up to 4900 + n and are appended to the server's list.
            JsonObject t = record("careTemplates", "templateId", templateId).deepCopy();
            t.addProperty("templateId", String.valueOf(4900 + i));
            server().state().list("careTemplates").add(t);
        }
    }
}
