/*
 * Exercises the member card and promotion screens of a status-8 shop through the UI against the
 * stub server. Helpers find each tab's list by its fragment's status argument, wait for bound
 * rows, scroll a row into view, and drag the refresh layout to reload or load the next page. The
 * toast helper waits for a newly shown toast, so a repeat of an earlier message does not count.
 * Several tests edit seeded card records before opening a screen so it loads the changed data. The
 * asserted counts rely on a seed of 10 on-sale cards on page 1, one more on page 2, 3 off-shelf
 * cards, and 14 cards in total.
 */
package com.synodex.dfxk.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.synodex.dfxk.MainActivity;
import com.synodex.dfxk.R;
import com.synodex.dfxk.module_card.view.WebOrderDetailActivity;
import com.synodex.dfxk.module_my.view.StoreManagerActivity;
import com.synodex.dfxk.module_newly_increase.view.CardTemplateActivity;
import com.synodex.dfxk.module_newly_increase.view.MemberCardActivity;
import com.synodex.dfxk.module_newly_increase.view.ModifyCardActivity;
import com.synodex.dfxk.module_newly_increase.view.NewCardActivity;
import com.synodex.dfxk.module_newly_increase.view.NewPeriodActivity;
import com.synodex.dfxk.module_newly_increase.view.PromotionActivity;
import com.synodex.dfxk.stubserver.State;
import com.synodex.dfxk.testing.AppTestBase;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** 会员卡（列表、上下架、新增、修改、模板、有效期）和促销信息，从状态 8 的商户“我的”页进入。 */
public class MemberCardTest extends AppTestBase {

    /**
     * Logs in as the status-8 merchant, waits for the main screen and switches to the My tab.
     * Every test starts from here.
     */
    private void openMy() {
        startApp();
        loginAs("13800000008", "abc123");
        waitFor(() -> current() instanceof MainActivity);
        click(current(), R.id.rb_my);
    }

    private MemberCardActivity openCards() {
        openMy();
        return open(R.id.ll_member, MemberCardActivity.class);
    }

    private <T extends Activity> T open(int id, Class<T> cls) {
        click(current(), id);
        // Unlike a bare click, this waits until a screen of class cls is current and returns it.
        return waitScreen(cls);
    }

    /** 某个列表页（status "1" 出售中 / "2" 已下架）的 RecyclerView */
    private static RecyclerView list(Activity a, String status) {
        // Tabs are found by their fragment arguments rather than by position. Each fragment is
        // expected to carry a status argument.
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (status.equals(f.getArguments().getString("status"))) {
                return f.getView().findViewById(R.id.rlv);
            }
        }
        // A missing tab fails the test with the requested status in the message.
        throw new AssertionError("no tab " + status);
    }

    private void waitRows(RecyclerView rlv, int n) {
        // The item count alone is not enough; the first holder must also be bound, or row would
        // find nothing to read.
        waitFor(() -> rlv.getAdapter().getItemCount() == n && rlv.findViewHolderForAdapterPosition(0) != null);
    }

    private static View row(RecyclerView rlv, int pos) {
        rlv.scrollToPosition(pos);
        // Idling the main looper after scrolling lets the holder at pos be laid out before it is
        // looked up.
        ShadowLooper.idleMainLooper();
        RecyclerView.ViewHolder holder = rlv.findViewHolderForAdapterPosition(pos);
        // If the holder is still unbound, the list itself is returned, so later findViewById calls
        // search all bound rows instead of failing on null.
        return holder == null ? rlv : holder.itemView;
    }

    private static String text(View v, int id) {
        View t = v.findViewById(id);
        // A missing view reads as an empty string instead of throwing, so wait conditions can poll
        // before a row is bound.
        return t == null ? "" : ((TextView) t).getText().toString();
    }

    /** 在刷新布局上拖动：dy > 0 下拉刷新，dy < 0 上拉加载更多 */
    private static void drag(RecyclerView rlv, float dy) {
        // Brings the first row into view for a pull-down (dy > 0) or the last row for a pull-up,
        // so the refresh layout sees the list at the matching edge. For example, dy -300 scrolls
        // to the last item and then drags the parent upward to load page 2.
        row(rlv, dy > 0 ? 0 : rlv.getAdapter().getItemCount() - 1);
        // The cast to View picks the inherited drag(View, float) overload instead of recursing
        // into this method.
        drag((View) rlv.getParent(), dy);
    }

    private JsonObject card(String id) {
        return record("cards", "goodsId", id);
    }

    /** 做 action，等它弹出 text 这条新的提示 */
    private void toast(String text, Runnable action) {
        // The count is taken before acting, so a toast with the same text shown earlier cannot
        // satisfy the wait.
        int count = ShadowToast.shownToastCount();
        action.run();
        waitFor(() -> ShadowToast.shownToastCount() > count && text.equals(latestToast()));
    }

    @Test
    public void listsOnSaleAndOffShelfCardsPagedAndPreviews() {
        MemberCardActivity a = openCards();
        RecyclerView onSale = list(a, "1");
        // The first on-sale row shows the sale price, the crossed-out original price and a
        // take-down action.
        waitRows(onSale, 10);
        View first = row(onSale, 0);
        assertEquals("周末双人卡", text(first, R.id.tv_card_description));
        assertEquals("¥120", text(first, R.id.tv_card_user_amount));
        assertEquals("¥160", text(first, R.id.amount_old));
        assertEquals("下架", text(first, R.id.tv_action));
        // Pulling up loads page 2, which adds exactly one card and gives 11 rows.
        drag(onSale, -300);
        waitFor(() -> onSale.getAdapter().getItemCount() == 11);
        assertEquals("美式咖啡储值卡", text(row(onSale, 10), R.id.tv_card_description));

        RecyclerView offShelf = list(a, "2");
        waitRows(offShelf, 3);
        // Off-shelf rows show a rejected state for one card and a put-up action for another.
        assertEquals("审核拒绝", text(row(offShelf, 0), R.id.tv_action));
        assertEquals("上架", text(row(offShelf, 1), R.id.tv_action));

        row(onSale, 0).findViewById(R.id.tv_preview).performClick();
        waitFor(() -> current() instanceof WebOrderDetailActivity);
        String url = current().getIntent().getBundleExtra("bundle").getString("url");
        // The preview link is built from the stub server's base URL and the card page, ending with
        // the card id and shop id as parameters.
        assertTrue(url, url.startsWith(server().baseUrl()) && url.contains("vipcardDetails.html")
                && url.endsWith("&id=3011&shopId=1008"));
        current().finish(); // 回到列表：从第 1 页重新加载，不再把第 2 页追加一遍
        // Ten rows afterwards, not 11, shows that returning reloads from page 1 instead of keeping
        // page 2 appended.
        waitFor(() -> current() == a && onSale.getAdapter().getItemCount() == 10);
    }

    @Test
    public void takesDownAndPutsUpCards() {
        MemberCardActivity a = openCards();
        RecyclerView onSale = list(a, "1");
        RecyclerView offShelf = list(a, "2");
        waitRows(onSale, 10);
        // Taking the first card down sets its goodsStatus to 3, and the next card moves to the top
        // of the on-sale list.
        toast("下架成功", () -> row(onSale, 0).findViewById(R.id.tv_action).performClick());
        assertEquals("3", State.text(card("3011"), "goodsStatus"));
        waitFor(() -> "学生优惠卡".equals(text(row(onSale, 0), R.id.tv_card_description)));

        // The off-shelf tab does not update on its own. A pull-down refresh is needed before the
        // taken-down card shows up as its fourth row.
        drag(offShelf, 300);
        waitRows(offShelf, 4);
        View moved = row(offShelf, 3);
        assertEquals("周末双人卡", text(moved, R.id.tv_card_description));
        assertEquals("上架", text(moved, R.id.tv_action));

        // Putting card 3013 up sets goodsStatus 2. Its action then reads as under review, and
        // tapping it again only repeats that toast.
        toast("已提交上架，等待审核", () -> row(offShelf, 1).findViewById(R.id.tv_action).performClick());
        assertEquals("2", State.text(card("3013"), "goodsStatus"));
        waitFor(() -> "审核中".equals(text(row(offShelf, 1), R.id.tv_action)));
        toast("审核中", () -> row(offShelf, 1).findViewById(R.id.tv_action).performClick());
    }

    @Test
    public void newCardChecksEachFieldThenSavesAndIsListed() {
        MemberCardActivity a = openCards();
        waitRows(list(a, "2"), 3);
        NewCardActivity n = open(R.id.iv_increase, NewCardActivity.class);
        // Saving reports missing fields one at a time in this order: template, name, gift amount,
        // price, validity period, then original price against price.
        toast("请选择会员卡模板", () -> click(n, R.id.tv_save));

        CardTemplateActivity t = open(R.id.ll_camera, CardTemplateActivity.class);
        RecyclerView logos = t.findViewById(R.id.rlv);
        waitRows(logos, 2);
        // Confirming with no logo chosen shows the same message and stays on the template screen.
        toast("请选择会员卡模板", () -> click(t, R.id.tv_confirm));
        row(logos, 1).performClick();
        click(t, R.id.tv_confirm);
        // After a logo is chosen, the new card screen hides its camera placeholder.
        waitFor(() -> current() == n && n.findViewById(R.id.ll_camera).getVisibility() == View.GONE);

        Object[][] steps = {{"请输入会员卡名称", R.id.et_card_name, "拿铁储值卡"}, {"请输入赠送金额", R.id.et_give_amount, "50"},
                {"请输入会员卡价格", R.id.et_card_price, "300"}};
        // Each save shows the toast for the first missing field. Filling that field lets the next
        // save reach the following check.
        for (Object[] step : steps) {
            toast((String) step[0], () -> click(n, R.id.tv_save));
            type(n, (Integer) step[1], (String) step[2]);
        }
        toast("请设置有效期", () -> click(n, R.id.tv_save));
        click(n, R.id.iv_tips);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(text(tip.getWindow().getDecorView(), R.id.tv_rule_one).startsWith("1. 赠送金额"));
        tip.findViewById(R.id.iv_cancel).performClick();
        // The tips dialog lists the rules, and its cancel icon closes it.
        assertTrue(!tip.isShowing());

        NewPeriodActivity p = open(R.id.ll_period, NewPeriodActivity.class);
        toast("请输入有效期时长", () -> click(p, R.id.tv_confirm));
        type(p, R.id.et_how_days, "30");
        click(p, R.id.ll_start_check_three); // 指定生效日期：在日期选择器里选明年
        click(p, R.id.tv_setting_date);
        // Reaches into the date picker dialog by child index. Item 1 of the list under picker
        // child 1 is picked, and child 2 of picker child 0 confirms. The assertion expects a date
        // one year ahead, so item 1 is the following year.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((ListView) ((ViewGroup) picker.getChildAt(1)).getChildAt(0)).performItemClick(null, 1, 1);
        ((ViewGroup) picker.getChildAt(0)).getChildAt(2).performClick();
        Calendar next = Calendar.getInstance();
        next.add(Calendar.YEAR, 1);
        // The expected date is built in the same yyyy-MM-dd form the screen shows, so the test
        // passes on any run date.
        String start = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(next.getTime());
        assertEquals(start, text(p, R.id.tv_setting_date));
        click(p, R.id.tv_confirm);
        waitFor(() -> current() == n && "已设置".equals(text(n, R.id.tv_period)));

        type(n, R.id.et_original_price, "200");
        // An original price of 200 below the price of 300 is refused, and no card is created, so
        // the server still holds 14.
        toast("原价必须大于等于会员卡价格", () -> click(n, R.id.tv_save));
        assertEquals(14, server().state().list("cards").size());

        type(n, R.id.et_original_price, "360");
        toast("保存成功", () -> click(n, R.id.tv_save));
        JsonObject saved = server().state().list("cards").get(14).getAsJsonObject();
        // The new card is appended as the fifth-teenth record. It holds logo 12 from the second
        // template, type 1, gift 50, price 300, original price 360 and goodsStatus 1.
        assertEquals("拿铁储值卡|12|1|50|300|360|1", String.join("|", State.text(saved, "goodsName"),
                State.text(saved, "logoId"), State.text(saved, "type"), State.text(saved, "discountAmount"),
                State.text(saved, "vipAmount"), State.text(saved, "orgAmount"), State.text(saved, "goodsStatus")));
        JsonObject rules = saved.getAsJsonObject("goodsValidRules");
        // The validity rule stores type 1 with 30 in unit 1, and effect type 3 starting on the
        // chosen date.
        assertEquals("1|30|1|3|" + start, String.join("|", State.text(rules, "validType"), State.text(rules, "validNum"),
                State.text(rules, "validUnit"), State.text(rules, "takeEffectType"), State.text(rules, "takeEffectStartDate")));

        waitFor(() -> current() == a);
        RecyclerView offShelf = list(a, "2");
        // After saving, the screen returns to the list, and a refresh shows the new card first in
        // the off-shelf tab.
        drag(offShelf, 300);
        waitRows(offShelf, 4);
        assertEquals("拿铁储值卡", text(row(offShelf, 0), R.id.tv_card_description));
    }

    @Test
    public void modifiesAnUnlistedCardAndShowsListedOnesReadOnly() {
        // The seeded record is edited on the server before the list opens, so the detail screen
        // loads a fixed 90-day validity.
        JsonObject listed = card("3011").getAsJsonObject("goodsValidRules"); // 出售中的卡：固定 90 天
        listed.addProperty("validType", "1");
        listed.addProperty("validNum", "90");
        listed.addProperty("validUnit", "1");
        MemberCardActivity a = openCards();
        RecyclerView onSale = list(a, "1");
        waitRows(onSale, 10);
        row(onSale, 0).findViewById(R.id.rl_card).performClick();
        waitFor(() -> current() instanceof ModifyCardActivity && "周末双人卡".equals(text(current(), R.id.et_card_name)));
        assertEquals("会员卡详情", text(current(), R.id.tv_title));
        // A listed card opens read-only: the action bar is hidden, and the period screen shows 90
        // in a disabled field.
        assertEquals(View.GONE, current().findViewById(R.id.ll_action).getVisibility());
        Activity readOnly = current();
        NewPeriodActivity locked = open(R.id.ll_period, NewPeriodActivity.class);
        assertEquals("90|false", text(locked, R.id.et_how_days) + "|" + locked.findViewById(R.id.et_how_days).isEnabled());
        click(locked, R.id.iv_back);
        waitFor(() -> current() == readOnly);
        click(current(), R.id.iv_back);

        RecyclerView offShelf = list(a, "2");
        waitRows(offShelf, 3);
        waitFor(() -> current() == a);
        row(offShelf, 1).findViewById(R.id.rl_card).performClick();
        waitFor(() -> current() instanceof ModifyCardActivity && "新品试饮卡".equals(text(current(), R.id.et_card_name)));
        ModifyCardActivity m = (ModifyCardActivity) current();
        // An off-shelf card opens as editable, and a count card shows its type, use count, price
        // and original price.
        assertEquals("修改会员卡|次数类|6|90|120", String.join("|", text(m, R.id.tv_title), text(m, R.id.tv_card_type),
                text(m, R.id.et_consume_num), text(m, R.id.et_card_price), text(m, R.id.et_original_price)));

        NewPeriodActivity p = open(R.id.ll_period, NewPeriodActivity.class);
        // The period screen reopens with the card's saved 90 days.
        assertEquals("90", text(p, R.id.et_how_days));
        click(p, R.id.tv_confirm);
        waitFor(() -> current() == m);

        CardTemplateActivity t = open(R.id.iv_card, CardTemplateActivity.class);
        waitRows(t.findViewById(R.id.rlv), 2);
        click(t, R.id.tv_confirm); // 当前模板已预选
        waitFor(() -> current() == m);

        type(m, R.id.et_card_name, "新品试饮次卡");
        // Putting the card up saves the edits together: the new name, status 2, the pre-selected
        // logo 31 and the unchanged count of 6.
        toast("已提交上架，等待审核", () -> click(m, R.id.tv_put_away));
        JsonObject c = card("3013");
        assertEquals("新品试饮次卡|2|31|6", String.join("|", State.text(c, "goodsName"), State.text(c, "goodsStatus"),
                State.text(c, "logoId"), State.text(c, "count")));
        waitFor(() -> current() == a);
        drag(offShelf, 300);
        waitFor(() -> "新品试饮次卡".equals(text(row(offShelf, 1), R.id.tv_card_description)));
        assertEquals("审核中", text(row(offShelf, 1), R.id.tv_action));

        JsonObject rules = card("3014").getAsJsonObject("goodsValidRules"); // 购卡 5 天后生效
        rules.addProperty("takeEffectType", "2");
        rules.addProperty("takeEffectDay", "5");
        row(offShelf, 0).findViewById(R.id.rl_card).performClick(); // 审核拒绝的本地服务储值卡，8.5折存为 0.85
        waitFor(() -> current() instanceof ModifyCardActivity && "夜猫子储值卡".equals(text(current(), R.id.et_card_name)));
        ModifyCardActivity d = (ModifyCardActivity) current();
        // The discount stored as 0.85 is shown multiplied by 10 as 8.5. Saving divides it back,
        // 8.5 / 10 = 0.85.
        assertEquals("本地服务|8.5", text(d, R.id.tv_service_type) + "|" + text(d, R.id.et_discount));
        NewPeriodActivity wait = open(R.id.ll_period, NewPeriodActivity.class);
        // Effect type 2 with 5 days fills the days-after-purchase field rather than the
        // fixed-length one.
        assertEquals("5", text(wait, R.id.et_how_days_after));
        click(wait, R.id.tv_confirm);
        waitFor(() -> current() == d);
        toast("修改成功", () -> click(d, R.id.tv_save));
        JsonObject saved = card("3014");
        assertEquals("1|0.85|2|5", String.join("|", State.text(saved, "serviceType"), State.text(saved, "discount"),
                State.text(saved.getAsJsonObject("goodsValidRules"), "takeEffectType"),
                State.text(saved.getAsJsonObject("goodsValidRules"), "takeEffectDay")));
    }

    @Test
    public void promotionIsCheckedSavedAndReadBackUnderReview() {
        openMy();
        open(R.id.ll_store, StoreManagerActivity.class);
        PromotionActivity p = open(R.id.ll_promotion_info, PromotionActivity.class);
        assertEquals("促销信息", text(p, R.id.tv_title));
        type(p, R.id.et_notice, "新品第二杯半价");
        type(p, R.id.et_per_person_original_price, "30");
        // Only the original price is filled, which asks for both prices together.
        toast("请同时输入人均消费原价和促销价", () -> click(p, R.id.tv_save));
        // A promotion of 35 (above the original 30) and 3000000000 (beyond the int range) must
        // both give the same comparison message.
        for (String promotion : new String[]{"35", "3000000000"}) {
            type(p, R.id.et_per_person_promotion, promotion);
            toast("原价必须大于等于促销价", () -> click(p, R.id.tv_save));
        }
        type(p, R.id.et_per_person_promotion, "25");
        toast("促销信息更新成功", () -> click(p, R.id.tv_save));
        JsonObject saved = record("promotions", "shopId", "1008");
        // The promotion is stored with price unit 1 named per person and auditStatus 1.
        assertEquals("新品第二杯半价|30|25|1|元/人|1", String.join("|", State.text(saved, "notice"),
                State.text(saved, "orgPriceMsg"), State.text(saved, "priceMsg"), State.text(saved, "priceUnit"),
                State.text(saved, "priceUnitName"), State.text(saved, "auditStatus")));

        waitFor(() -> current() instanceof StoreManagerActivity);
        PromotionActivity again = open(R.id.ll_promotion_info, PromotionActivity.class);
        // Reopening shows the saved values under review, and saving is then refused with a toast.
        waitFor(() -> "待审核".equals(text(again, R.id.tv_status)));
        assertEquals("新品第二杯半价|30|25|元/人", String.join("|", text(again, R.id.et_notice),
                text(again, R.id.et_per_person_original_price), text(again, R.id.et_per_person_promotion),
                text(again, R.id.tv_original)));
        toast("信息审核中，暂不可保存新数据", () -> click(again, R.id.tv_save));
    }
}
