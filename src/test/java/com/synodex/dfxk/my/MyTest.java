/*
 * Drives the mine tab end to end through AppTestBase. Each test logs in as the manager of store
 * 1008, switches to the mine tab, then clicks real views and waits for the screens they start. It
 * checks their texts, the URLs loaded into web views, toasts and the records the stub server
 * keeps. Tests share `main`, which openMy sets and which my() needs before it can find any view.
 * Some tests change server state partway through (version data, messages, a failing handler), and
 * the next screen load picks up the change.
 */
package com.synodex.dfxk.my;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.synodex.dfxk.MainActivity;
import com.synodex.dfxk.R;
import com.synodex.dfxk.common.ServerConfig;
import com.synodex.dfxk.constant.WebConstants;
import com.synodex.dfxk.module_account.view.ConsumerOrderActivity;
import com.synodex.dfxk.module_card.view.CardOrderActivity;
import com.synodex.dfxk.module_card.view.WebOrderDetailActivity;
import com.synodex.dfxk.module_login.view.LoginActivity;
import com.synodex.dfxk.module_message.view.NewMessageActivity;
import com.synodex.dfxk.module_my.fragment.MyFragment;
import com.synodex.dfxk.module_my.view.AccountCreateActivity;
import com.synodex.dfxk.module_my.view.BypassAccountActivity;
import com.synodex.dfxk.module_my.view.JobChooseActivity;
import com.synodex.dfxk.module_my.view.SettingActivity;
import com.synodex.dfxk.module_my.view.StoreInfoActivity;
import com.synodex.dfxk.module_my.view.StoreLabelActivity;
import com.synodex.dfxk.module_my.view.StoreManagerActivity;
import com.synodex.dfxk.module_my.view.StorePictureActivity;
import com.synodex.dfxk.module_my.view.VersionActivity;
import com.synodex.dfxk.module_newly_increase.view.MemberCardActivity;
import com.synodex.dfxk.module_newly_increase.view.PromotionActivity;
import com.synodex.dfxk.stubserver.State;
import com.synodex.dfxk.testing.AppTestBase;
import com.synodex.dfxk.utils.Md5;
import com.synodex.dfxk.web.help.WebViewLauncher;
import com.synodex.dfxk.web.view.NaWebViewFragment;
import com.synodex.dfxk.web.view.WebMainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Base64;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** “我的”标签：店铺 1008 星光咖啡（状态 8）的店长登录后，从主界面驱动真实页面。 */
public class MyTest extends AppTestBase {

    /**
     * The MainActivity reached after login. my() searches its fragments, and waits compare against
     * it to detect a return. The sub-account test reassigns it after logging in as another user.
     */
    private MainActivity main;

    /** 登录，切到“我的”，等店铺抬头到达。 */
    private void openMy(String phone, String pwd) {
        // loginAs returns as soon as the screen changes or a toast appears, so this wait makes
        // sure the login actually reached MainActivity rather than stopping on an error toast.
        loginAs(phone, pwd);
        waitFor(() -> current() instanceof MainActivity);
        main = (MainActivity) current();
        click(main, R.id.rb_my);
        // The store header is filled from a server answer, so this polls until the name arrives
        // instead of reading it right after the click.
        waitFor(() -> "星光咖啡".equals(text(my(R.id.tv_store_name))));
    }

    /** A view of the mine tab (other tabs hold the same ids). */
    private View my(int id) {
        // Takes the first MyFragment whose view is inflated. Fragments without a view yet are
        // skipped, and so are the other tabs, because they reuse the same ids.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment && f.getView() != null) {
                return f.getView().findViewById(id);
            }
        }
        // null when no mine view exists yet. text(null) also gives null, so waits on it keep
        // polling, while calling a view method on it would throw.
        return null;
    }

    private <T extends Activity> T open(View v, Class<T> screen) {
        // Only clicks. waitScreen pumps the looper, which launches the started activity, and times
        // out after 10 s if a different class comes up.
        v.performClick();
        return waitScreen(screen);
    }

    private <T extends Activity> T open(Activity a, int id, Class<T> screen) {
        return open(a.findViewById(id), screen);
    }

    /**
     * Counts the items of the screen's list (id rlv). It is 0 while no adapter is attached, so
     * waits such as rows(x) == 8 keep polling while data loads.
     */
    private static int rows(Activity a) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(R.id.rlv)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private static View row(Activity a, int pos) {
        RecyclerView rlv = a.findViewById(R.id.rlv);
        // Robolectric does no real layout, so the list is measured and laid out at a fixed
        // 480x3000 px to get view holders bound. A row placed beyond that height gets no holder
        // from the lookup below.
        rlv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rlv.layout(0, 0, 480, 3000);
        return rlv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static String loadedUrl(Activity a) {
        // Reads, through Robolectric's shadow, the last URL passed to loadUrl on the first WebView
        // found in the window.
        return shadowOf(webView(a.getWindow().getDecorView())).getLastLoadedUrl();
    }

    /**
     * Depth-first search: the view itself, then each child in order, returning the first WebView
     * found, or null if the tree has none.
     */
    private static WebView webView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        // The instanceof test in the loop condition ends the loop at once for a leaf view, so a
        // non-WebView leaf falls through to null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = webView(((ViewGroup) v).getChildAt(i));
            if (w != null) {
                return w;
            }
        }
        return null;
    }

    @Test
    public void headerAndStoreScreens() {
        openMy("13800000008", "abc123");
        assertEquals("我的", text(my(R.id.tv_title)));
        // The permission notice stays hidden for the manager, unlike the sub-account login at the
        // end of the sub-account test.
        assertEquals(View.GONE, my(R.id.tv_permission).getVisibility());

        StoreManagerActivity manager = open(my(R.id.ll_store), StoreManagerActivity.class);
        // Waits on the bank line to know the manager data has arrived before reading the other
        // fields.
        waitFor(() -> "中国建设银行(5678)".equals(text(manager, R.id.tv_bank_code)));
        assertEquals("星光咖啡", text(manager, R.id.tv_store_name));
        assertEquals("王星光", text(manager, R.id.tv_user_name));
        assertEquals("13800000008", text(manager, R.id.tv_user_phone));

        StoreInfoActivity info = open(manager, R.id.ll_store, StoreInfoActivity.class);
        waitFor(() -> "2张".equals(text(info, R.id.tv_picture_size)));
        assertEquals("星光咖啡", text(info, R.id.et_store_name));
        assertEquals("上海市徐汇区漕溪北路88号", text(info, R.id.tv_location));
        assertEquals("餐饮", text(info, R.id.service_type_tv));
        assertEquals("上海星光餐饮管理有限公司", text(info, R.id.et_company_name));
        // Back finishes the info screen, and the pump resumes the manager screen below it. The
        // wait confirms that before the next click is sent to the manager screen.
        click(info, R.id.iv_back);
        waitFor(() -> current() == manager);
        open(manager, R.id.ll_promotion_info, PromotionActivity.class);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void mineRowsOpenTheirScreens() {
        openMy("13800000008", "abc123");
        // Expected URLs are built from the same config and params the app uses, so they hold for
        // whatever server base the run points to.
        String web = ServerConfig.getWebUrl();
        String params = WebConstants.getWebParams();
        // Each entry pairs a view id with either the expected web URL or the class of the native
        // screen it opens. The QR entry adds the shop id, an empty image and the URL-encoded store
        // name.
        Object[][] rows = {{R.id.iv_qrcode, web + "userPay.html" + params + "&shopId=1008&shopImg=&shopName=" + Uri.encode("星光咖啡")},
                {R.id.ll_manual, web + "openshop.html" + params}, {R.id.ll_performance, web + "performance.html" + params + "&shopId=1008"},
                {R.id.ll_loan, "https://credit.example/h5/home.html?openid=YOUR_OPENID"}, {R.id.ll_member, MemberCardActivity.class},
                {R.id.ll_card_record, CardOrderActivity.class}, {R.id.ll_account_record, ConsumerOrderActivity.class}};
        for (Object[] r : rows) {
            // A String entry means the click should open WebOrderDetailActivity. This unchecked
            // cast is why the method suppresses warnings.
            Activity a = open(my((Integer) r[0]), (Class<Activity>) (r[1] instanceof Class ? r[1] : WebOrderDetailActivity.class));
            if (r[1] instanceof String) {
                assertEquals(r[1], loadedUrl(a));
            }
            // Finishing returns to main before the next entry, so every click starts from the mine
            // tab.
            a.finish();
            waitFor(() -> current() == main);
        }
        // Share starts an intent without a component, a chooser, which pump records in
        // otherIntents instead of launching.
        my(R.id.tv_share).performClick();
        waitFor(() -> otherIntents().size() > 0);
        // The chooser wraps the real send intent as EXTRA_INTENT. The shared text is the pay link
        // with only the shop id, unlike the QR page URL.
        Intent send = otherIntents().get(0).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("星光咖啡，低价又安全，资金全监管！", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(web + "userPay.html" + params + "&shopId=1008", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void labelsSavedAndReadBack() {
        openMy("13800000008", "abc123");
        StoreManagerActivity manager = open(my(R.id.ll_store), StoreManagerActivity.class);
        StoreLabelActivity labels = open(manager, R.id.ll_store_label, StoreLabelActivity.class);
        // The label list holds 8 rows. Each click toggles the selection of one row.
        waitFor(() -> rows(labels) == 8);
        row(labels, 0).performClick(); // 取消 L01、L03：一个不选不能提交
        row(labels, 2).performClick();
        click(labels, R.id.tv_confirm);
        // Nothing is sent to the server here: the screen stays open and only a toast appears.
        assertEquals("至少选择一个标签提交", latestToast());

        // Selecting rows 1 and 6 gives codes L02 and L07, since row i carries code L0(i+1) in this
        // data, just as rows 0 and 2 carried L01 and L03.
        row(labels, 1).performClick();
        row(labels, 6).performClick();
        click(labels, R.id.tv_confirm);
        waitFor(() -> current() == manager);
        assertEquals("店铺标签更新成功", latestToast());
        JsonArray saved = record("shopLabels", "shopId", "1008").getAsJsonArray("labelCodes");
        // The saved array holds only the newly chosen codes, in list order, so the two
        // deselections were kept.
        assertEquals("[\"L02\",\"L07\"]", saved.toString());

        StoreLabelActivity again = open(manager, R.id.ll_store_label, StoreLabelActivity.class);
        waitFor(() -> rows(again) == 8);
        // Selected labels are drawn in white text. The loop checks that each of the 8 rows is
        // white exactly when it is row 1 or row 6.
        int white = again.getResources().getColor(R.color.colorWhite);
        for (int i = 0; i < 8; i++) {
            TextView label = row(again, i).findViewById(R.id.tv_store_label);
            // The label's text serves as the assertion message, so a failure names the row.
            assertEquals(label.getText() + "", i == 1 || i == 6, label.getCurrentTextColor() == white);
        }
    }

    @Test
    public void pictureAddedAndDeleted() throws Exception {
        openMy("13800000008", "abc123");
        StoreManagerActivity manager = open(my(R.id.ll_store), StoreManagerActivity.class);
        StoreInfoActivity info = open(manager, R.id.ll_store, StoreInfoActivity.class);
        waitFor(() -> "2张".equals(text(info, R.id.tv_picture_size)));
        StorePictureActivity pictures = open(info, R.id.iv_store_bg, StorePictureActivity.class);
        waitFor(() -> rows(pictures) == 3); // 2 张 + 添加格

        // Row 2 is the add cell. Tapping its image starts a GET_CONTENT pick, which pump records
        // with the other intents, and the last one recorded is used.
        row(pictures, 2).findViewById(R.id.iv_store_picture).performClick();
        waitFor(() -> otherIntents().size() > 0);
        Intent pick = otherIntents().get(otherIntents().size() - 1);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The upload bytes come from the existing picture record 42, so the test relies only on
        // byte equality, not on the content.
        byte[] png = Base64.getDecoder().decode(State.text(record("pictures", "id", "42"), "data"));
        Uri uri = Uri.parse("content://gallery/picture.png");
        // Registers the bytes under a content URI that the app's ContentResolver can open, then
        // hands the pick result to the pictures screen as a gallery would.
        shadowOf(pictures.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png));
        shadowOf(pictures).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        // Four rows means three pictures plus the add cell. The server list grows to three, and
        // the new record is the last one.
        waitFor(() -> rows(pictures) == 4);
        JsonArray stored = server().state().list("pictures");
        assertEquals(3, stored.size());
        String id = State.text(stored.get(2).getAsJsonObject(), "id");
        // Fetches the uploaded file back from the server's files path by its id and compares its
        // bytes with the upload.
        try (InputStream in = new URL(server().baseUrl() + "files/" + id + ".png").openStream()) {
            assertArrayEquals(png, okio.Okio.buffer(okio.Okio.source(in)).readByteArray()); // 上传的图片按 MyApi 给出的地址取回
        }

        click(pictures, R.id.tv_delete); // 删除模式：勾选前两张后再点“删除”
        assertEquals("完成", text(pictures, R.id.tv_delete));
        for (int i = 0; i < 2; i++) {
            View box = row(pictures, i).findViewById(R.id.transfer_checkbox);
            // Marks the box as pressed before the click, as a real touch would.
            box.setPressed(true);
            box.performClick();
        }
        // The second tap on the same button deletes the two checked pictures, leaving one picture
        // and the add cell.
        click(pictures, R.id.tv_delete);
        waitFor(() -> rows(pictures) == 2);
        assertEquals(View.GONE, row(pictures, 1).findViewById(R.id.transfer_checkbox).getVisibility()); // 添加格不带勾选框
        // `stored` was read before the deletion yet now has one entry, so the server's list object
        // itself changed. The picture left is the uploaded one.
        assertEquals(1, stored.size());
        assertEquals(id, State.text(stored.get(0).getAsJsonObject(), "id"));
        click(pictures, R.id.iv_back);
        waitFor(() -> "1张".equals(text(info, R.id.tv_picture_size)));
    }

    @Test
    public void subAccountCreatedEditedListedAndLogsIn() {
        openMy("13800000008", "abc123");
        BypassAccountActivity list = open(my(R.id.ll_bypass_account), BypassAccountActivity.class);
        // Store 1008 starts with two sub-accounts, and the second one is not enabled.
        waitFor(() -> rows(list) == 2);
        assertEquals("未启用", text(row(list, 1).findViewById(R.id.tv_bypass_account_status)));

        AccountCreateActivity form = open(list, R.id.tv_create, AccountCreateActivity.class);
        assertEquals("新建子账号", text(form, R.id.tv_title));
        // Each row holds phone, password, nickname and the expected toast. Every row fixes the
        // previous row's mistake and introduces the next one.
        String[][] mistakes = {{"", "abc123", "小郑", "请输入登录手机号"}, {"12345", "abc123", "小郑", "请输入正确的登录手机号"},
                {"13900000103", "", "小郑", "请输入密码"}, {"13900000103", "ab12", "小郑", "请输入至少6位密码"},
                {"13900000103", "abcdef", "小郑", "密码不应少于6位且包含字母和数字"}, {"13900000103", "abc123", "", "请输入昵称"}};
        // All three fields are retyped for every case, and type() first waits out any loading
        // dialog.
        for (String[] m : mistakes) {
            type(form, R.id.et_login_name, m[0]);
            type(form, R.id.et_pwd, m[1]);
            type(form, R.id.et_nickname, m[2]);
            click(form, R.id.tv_save);
            assertEquals(m[3], latestToast());
        }

        // A job is picked before the valid save. Row 1 of the three jobs is the cashier.
        JobChooseActivity jobs = open(form, R.id.ll_job, JobChooseActivity.class);
        waitFor(() -> rows(jobs) == 3);
        row(jobs, 1).findViewById(R.id.ll_check_one).performClick();
        click(jobs, R.id.tv_confirm);
        waitFor(() -> current() == form);
        assertEquals("收银员", text(form, R.id.tv_job));
        type(form, R.id.et_nickname, "小郑");
        click(form, R.id.tv_save);
        // Saving finishes the form, and the list reloads with the new third row.
        waitFor(() -> current() == list && rows(list) == 3);
        assertEquals("保存成功", latestToast());
        JsonObject sub = record("users", "phone", "13900000103");
        // Checks the stored sub-account in one string: type, shop, role id 32, role name, status
        // 1, and the password as the MD5 of the plain text.
        assertEquals("MERCHANT_SUB|1008|32|收银员|1|" + Md5.md5("abc123"), String.join("|", State.text(sub, "userType"),
                State.text(sub, "shopId"), State.text(sub, "roleId"), State.text(sub, "roleName"),
                State.text(sub, "userStatus"), State.text(sub, "password")));

        // Tapping the new row opens the same form in edit mode, prefilled from that account.
        AccountCreateActivity edit = open(row(list, 2), AccountCreateActivity.class);
        assertEquals("编辑子账号", text(edit, R.id.tv_title));
        assertEquals("13900000103", text(edit, R.id.et_login_name));
        assertEquals("收银员", text(edit, R.id.tv_job));
        JobChooseActivity again = open(edit, R.id.ll_job, JobChooseActivity.class); // 再点已选的收银员：不选岗位
        waitFor(() -> rows(again) == 3);
        row(again, 1).findViewById(R.id.ll_check_one).performClick();
        click(again, R.id.tv_confirm);
        waitFor(() -> current() == edit);
        // Tapping the checked cashier again unchecks it. The job shows the default staff name, and
        // the server role id below becomes empty.
        assertEquals("员工", text(edit, R.id.tv_job));
        type(edit, R.id.et_nickname, "郑店员");
        type(edit, R.id.et_pwd, "xyz789");
        click(edit, R.id.tv_save);
        waitFor(() -> current() == list && "郑店员".equals(text(row(list, 2).findViewById(R.id.tv_bypass_account_nickname))));
        assertEquals(3, rows(list));
        // `sub` was fetched before the edit yet shows the new role, so record() hands back the
        // server's live object.
        assertEquals("|员工", State.text(sub, "roleId") + "|" + State.text(sub, "roleName"));

        click(list, R.id.iv_back); // 退出登录后，新子账号用新密码登录：只读权限
        waitFor(() -> current() == main);
        SettingActivity setting = open(my(R.id.ll_version), SettingActivity.class);
        open(setting, R.id.tv_logout, LoginActivity.class);
        // Logging out clears the manager's token on the server (user 2008).
        assertEquals("", State.text(record("users", "userId", "2008"), "token"));
        loginAs("13900000103", "xyz789");
        waitFor(() -> current() instanceof MainActivity);
        main = (MainActivity) current();
        click(main, R.id.rb_my);
        // The sub-account sees the permission notice, and its sub-account row is disabled.
        waitFor(() -> my(R.id.tv_permission).getVisibility() == View.VISIBLE);
        assertFalse(my(R.id.ll_bypass_account).isEnabled());
    }

    @Test
    public void closedAccountCannotLogInAgain() {
        openMy("13800000008", "abc123");
        SettingActivity setting = open(my(R.id.ll_version), SettingActivity.class);
        assertEquals("设置", text(setting, R.id.tv_title));
        // Closing the account goes straight to login with a toast and marks the user closed on the
        // server.
        LoginActivity login = open(setting, R.id.tv_close_account, LoginActivity.class);
        assertEquals("账号已注销", latestToast());
        assertEquals(true, record("users", "userId", "2008").get("closed").getAsBoolean());
        // The new login is refused: loginAs returns on the toast, and the same login screen stays
        // current.
        loginAs("13800000008", "abc123");
        assertEquals("该账号已注销", latestToast());
        assertEquals(login, current());
    }

    @Test
    public void versionDialogByUpdateType() {
        openMy("13800000008", "abc123");
        SettingActivity setting = open(my(R.id.ll_version), SettingActivity.class);
        VersionActivity version = open(setting, R.id.ll_version, VersionActivity.class);
        // The server reports a newer version than the installed one, so the row shows it and a tap
        // opens the update dialog.
        waitFor(() -> "最新版v1.1.0".equals(text(version, R.id.tv_new_version)));
        assertEquals("Version 1.0.0", text(version, R.id.tv_version));
        click(version, R.id.ll_version);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(text(dialog.findViewById(R.id.tv_version_info)).startsWith("1. 新增会员关怀模板"));
        // The update button opens the version web page and dismisses the dialog.
        WebOrderDetailActivity web = open(dialog.findViewById(R.id.tv_update), WebOrderDetailActivity.class);
        assertEquals(ServerConfig.getWebUrl() + "versionToApp.html?source=Android", loadedUrl(web));
        assertFalse(dialog.isShowing());

        // 已是最新版：不再弹窗
        server().state().root.getAsJsonObject("appVersion").addProperty("lastVersionCode", "1.0.0");
        // Going back twice returns to settings, and the next VersionActivity reads the changed
        // version data.
        click(web, R.id.iv_back);
        click(version, R.id.iv_back);
        waitFor(() -> current() == setting);
        VersionActivity latest = open(setting, R.id.ll_version, VersionActivity.class);
        waitFor(() -> "已为最新版".equals(text(latest, R.id.tv_new_version)));
        click(latest, R.id.ll_version);
        // Counts the update dialogs among all dialogs shown: still only the first, so the
        // up-to-date tap opened none.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.tv_version_info) != null).count());

        // 强制更新：对话框没有取消按钮
        server().state().root.getAsJsonObject("appVersion").addProperty("lastVersionCode", "1.1.0");
        // A newer version is set back together with this update type, and the test then expects
        // the dialog to have no visible cancel button.
        server().state().root.getAsJsonObject("appVersion").addProperty("updateType", "3");
        click(latest, R.id.iv_back);
        waitFor(() -> current() == setting);
        VersionActivity forced = open(setting, R.id.ll_version, VersionActivity.class);
        waitFor(() -> "最新版v1.1.0".equals(text(forced, R.id.tv_new_version)));
        click(forced, R.id.ll_version);
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).getVisibility());
    }

    @Test
    public void messagesPagedAndOpenTheirPage() {
        openMy("13800000008", "abc123");
        NewMessageActivity messages = open(my(R.id.ll_message), NewMessageActivity.class);
        // The first page holds 10 messages, and one pull up brings the total to 12.
        waitFor(() -> rows(messages) == 10);
        assertEquals("系统消息", text(messages, R.id.tv_title));
        View refresh = messages.findViewById(R.id.swipeRefreshLayout);
        Runnable pullUp = () -> { // 上拉加载下一页
            row(messages, 0); // 10 行全部摆下：列表已在底部
            // A negative dy pulls up, starting below the screen.
            drag(refresh, -600);
        };
        pullUp.run();
        waitFor(() -> rows(messages) == 12);
        assertEquals("店铺图片审核通过", text(row(messages, 11).findViewById(R.id.tv_info_title)));

        WebOrderDetailActivity preview = open(row(messages, 10), WebOrderDetailActivity.class); // 5111, 类型 6
        // The token varies, so only the prefix (user id, token) and the suffix (message id) are
        // checked.
        assertTrue(loadedUrl(preview), loadedUrl(preview).startsWith(ServerConfig.getWebUrl() + "previewDetails.html?userId=2008&token="));
        assertTrue(loadedUrl(preview).endsWith("&id=5111"));
        click(preview, R.id.iv_back);
        // Returning reloads the list from page 1, so it is back to 10 rows.
        waitFor(() -> current() == messages && rows(messages) == 10);
        pullUp.run(); // 回到第 1 页后仍能翻到最后
        waitFor(() -> rows(messages) == 12);
        WebOrderDetailActivity audit = open(row(messages, 0), WebOrderDetailActivity.class);
        // The pattern accepts any host and any word-character token.
        assertTrue(loadedUrl(audit).matches(".*/h5/auditDetails\\.html\\?userId=2008&token=\\w+&id=5101"));

        click(audit, R.id.iv_back);
        waitFor(() -> current() == messages && rows(messages) == 10);
        server().state().list("messages").remove(record("messages", "messageId", "5111")); // 其间少了两条：空的下一页不藏起已载入的
        server().state().list("messages").remove(record("messages", "messageId", "5112"));
        pullUp.run();
        // Waits for the loading dialog to close instead of a row count, because the count does not
        // change.
        waitFor(() -> !loading());
        assertEquals(View.VISIBLE, messages.findViewById(R.id.rlv).getVisibility());
        // After the empty next page, the list stays visible with its 10 rows.
        assertEquals(10, rows(messages));

        // 下拉刷新时服务端报错：刷新头收起
        server().on("u/msg/getList", call -> {
            // The handler throws ApiError, so from now on the list endpoint answers every call
            // with this code and message.
            throw new com.synodex.dfxk.stubserver.ApiError("9999", "系统繁忙");
        });
        // Pull down to refresh against the failing handler.
        drag(refresh, 600);
        waitFor(() -> "系统繁忙".equals(latestToast()));
        // Child 1 of the refresh layout is treated as the refresh header, and it is hidden again
        // after the error.
        assertEquals(View.GONE, ((android.view.ViewGroup) refresh).getChildAt(1).getVisibility());
    }

    @Test
    public void webPageOpensWithItsUrlAndBackClosesIt() {
        openMy("13800000008", "abc123");
        WebOrderDetailActivity web = open(my(R.id.tv_preview), WebOrderDetailActivity.class);
        // The store preview opens the store details page with the user id, a token and the shop
        // id.
        assertTrue(loadedUrl(web).matches(".*/h5/storeDetails\\.html\\?userId=2008&token=\\w+&shopId=1008"));
        click(web, R.id.iv_back);
        waitFor(() -> current() == main);

        // 原生桥网页（WebViewLauncher → WebMainActivity）：返回关闭；以拦截前缀开头的链接交给原生并关闭网页
        String url = ServerConfig.getWebUrl() + "openProblem.html";
        // Two runs: the first closes the page with the toolbar back button, the second with a link
        // that starts with the intercept prefix.
        for (int i = 0; i < 2; i++) {
            // The builder starts WebMainActivity with the page URL and the intercept prefix, and
            // the wait below lets pump launch it.
            new WebViewLauncher.Builder(main).setUrl(url).build().goNaWeb("appscheme://bridge/?p=", NaWebViewFragment.class);
            waitFor(() -> current() instanceof WebMainActivity);
            AppCompatActivity page = (AppCompatActivity) current();
            assertEquals(url, loadedUrl(page));
            if (i == 0) {
                click(page, R.id.toolbar_back);
            } else {
                WebView view = webView(page.getWindow().getDecorView());
                // The client returns true for a link with the prefix, so the WebView does not load
                // it, and the page then finishes, as the wait below confirms.
                assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "appscheme://bridge/?p=done"));
            }
            waitFor(() -> current() == main);
        }
    }
}
