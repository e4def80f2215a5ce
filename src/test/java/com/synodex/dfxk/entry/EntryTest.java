/*
 * Drives the app end to end under Robolectric against the stub server reached through AppTestBase.
 * Each test launches the app, reaches LoginActivity through the guide page, and then does one
 * thing: logs in, registers, resets a password, draws a gesture or works the audit screens. Tests
 * read and change server rows mid-run through record. That lets a test flip a shop's
 * shopOauthStatus or drop a user's token, then check where the next launch or refresh routes. The
 * private helpers cover the recurring steps: reaching login, reading the status handed to
 * BusinessActivity, passing the image-code dialog and drawing on the nine-point grid.
 */
package com.synodex.dfxk.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.synodex.dfxk.MainActivity;
import com.synodex.dfxk.R;
import com.synodex.dfxk.common.AppAccount;
import com.synodex.dfxk.module_business.view.AuditActivity;
import com.synodex.dfxk.module_business.view.AuditResultActivity;
import com.synodex.dfxk.module_business.view.BusinessActivity;
import com.synodex.dfxk.module_gesture.view.GestureActivity;
import com.synodex.dfxk.module_login.view.ForgetPwdActivity;
import com.synodex.dfxk.module_login.view.LoginActivity;
import com.synodex.dfxk.module_login.view.RegisterActivity;
import com.synodex.dfxk.module_welcome.view.GuideActivity;
import com.synodex.dfxk.stubserver.State;
import com.synodex.dfxk.testing.AppTestBase;
import com.synodex.dfxk.utils.PreferenceHelper;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** 启动、引导、登录、注册、忘记密码、手势密码、审核页，以及按店铺状态跳转的规则。 */
public class EntryTest extends AppTestBase {

    /**
     * Returns the stub server's shop row with this shopId. Tests call addProperty on the result to
     * change what the server reports, so an edit only affects requests the app makes after it.
     */
    private JsonObject shop(String shopId) {
        return record("shops", "shopId", shopId);
    }

    /** 新安装：闪屏 → 引导页 → 跳过 → 登录页 */
    private LoginActivity toLogin() {
        // This path assumes the launch shows GuideActivity. routingByShopStatus sets showGuide
        // back to true before relaunching to reach the guide again.
        startApp();
        click(waitScreen(GuideActivity.class), R.id.tv_jump);
        return waitScreen(LoginActivity.class);
    }

    private String routedStatus() {
        // Waits for BusinessActivity and returns the shop_auth_status string from its "bundle"
        // extra. It throws if that bundle is absent, so use it only on flows that route there. It
        // also works as a plain wait, as in routingByShopStatus before the shop row is edited.
        return waitScreen(BusinessActivity.class).getIntent().getBundleExtra("bundle").getString("shop_auth_status");
    }

    private static Dialog codeDialog() {
        // Scans every dialog Robolectric has recorded as shown and picks the one still showing
        // that contains the image-code field. It returns null until such a dialog appears, which
        // is what the wait in passImageCode polls for.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.et_graph_code) != null) {
                return d;
            }
        }
        return null;
    }

    /** 图形验证码对话框：输入服务端发出的验证码并确认，等短信验证码发出 */
    private String passImageCode(String phone) {
        // The dialog opens after the SMS-code button without the test controlling when, so wait
        // for it. codeDialog is then called again because the lambda cannot hand back the dialog
        // it found.
        waitFor(() -> codeDialog() != null);
        Dialog d = codeDialog();
        // The dialog window must be 80% of the display width, truncated to an int. For example, a
        // 480-pixel display gives (int) (480 * 0.8) = 384.
        assertEquals((int) (current().getWindowManager().getDefaultDisplay().getWidth() * 0.8), d.getWindow().getAttributes().width);
        ((TextView) d.findViewById(R.id.et_graph_code)).setText(server().lastImageCode(phone));
        d.findViewById(R.id.tv_confirm).performClick();
        // Confirming sends the SMS. The stub server records the SMS code, and the caller types the
        // returned value into its form.
        waitFor(() -> server().lastSmsCode(phone) != null);
        return server().lastSmsCode(phone);
    }

    @Test
    public void loginToMainAfterTheMistakesTheScreenChecks() {
        // The invalid submits run in a fixed order: empty phone, a seven-digit phone, missing
        // password, then a six-digit password with no letters. Each must raise its own toast while
        // the screen stays on login.
        LoginActivity login = toLogin();
        click(login, R.id.tv_login);
        assertEquals("请输入手机号", latestToast());
        type(login, R.id.et_phone, "1380000");
        click(login, R.id.tv_login);
        assertEquals("请输入正确的手机号", latestToast());
        type(login, R.id.et_phone, "13800000008");
        click(login, R.id.tv_login);
        assertEquals("请输入登录密码", latestToast());
        type(login, R.id.et_son_pwd, "123456");
        click(login, R.id.tv_login);
        assertEquals("密码不应少于6位且包含字母和数字", latestToast());
        // This account's shop routes straight to MainActivity. The session must hold shopId 1008,
        // and the login screen must be finishing so it does not stay behind main.
        loginAs("13800000008", "abc123");
        waitScreen(MainActivity.class);
        assertEquals("1008", AppAccount.getInstance().getShopId());
        assertTrue(login.isFinishing());
    }

    @Test
    public void loginToBusinessAndWrongPasswordStays() {
        toLogin();
        // A wrong password must keep LoginActivity current with no session. The same account with
        // the right password then routes to BusinessActivity carrying status 1.
        loginAs("13800000001", "abc999");
        assertEquals("账号或密码错误", latestToast());
        assertTrue(current() instanceof LoginActivity);
        assertFalse(AppAccount.getInstance().isLogin());
        loginAs("13800000001", "abc123");
        assertEquals("1", routedStatus());
    }

    @Test
    public void registerThenLoggedInToOnboarding() {
        // Registers a new phone through the image-code and SMS-code steps, then submits a
        // password.
        click(toLogin(), R.id.register);
        RegisterActivity reg = waitScreen(RegisterActivity.class);
        type(reg, R.id.et_phone, "13900000123");
        click(reg, R.id.tv_sms_code);
        type(reg, R.id.et_sms_code, passImageCode("13900000123"));
        type(reg, R.id.et_pwd, "new123");
        click(reg, R.id.tv_regist);
        // A new account routes to BusinessActivity with status 1. The stub server's user row must
        // carry the same shopId as the session, and that shop's row must hold status 1 too.
        assertEquals("1", routedStatus());
        JsonObject user = record("users", "phone", "13900000123");
        assertEquals(State.text(user, "shopId"), AppAccount.getInstance().getShopId());
        assertEquals("1", State.text(shop(State.text(user, "shopId")), "shopOauthStatus"));
    }

    @Test
    public void resetPasswordThenNewPasswordLogsIn() {
        click(toLogin(), R.id.forget_pwd);
        // The first reset submit uses two different passwords and must be refused with the
        // mismatch toast.
        ForgetPwdActivity forget = waitScreen(ForgetPwdActivity.class);
        type(forget, R.id.et_phone, "13800000008");
        click(forget, R.id.tv_sms_code);
        type(forget, R.id.et_sms_code, passImageCode("13800000008"));
        type(forget, R.id.et_pwd, "new123");
        type(forget, R.id.et_pwd_confirm, "new124");
        click(forget, R.id.tv_reset_pwd);
        assertEquals("两次输入密码不一致，请重新确认", latestToast());
        type(forget, R.id.et_pwd_confirm, "new123");
        click(forget, R.id.tv_reset_pwd);
        // After a matching submit, the test waits for the success toast. It then waits for a
        // LoginActivity that is current and not finishing before logging in.
        waitFor(() -> "密码重置成功".equals(latestToast()));
        waitFor(() -> current() instanceof LoginActivity && !current().isFinishing());
        // Logging in with the new password shows that the stub server stored it.
        loginAs("13800000008", "new123");
        waitScreen(MainActivity.class);
    }

    /** 在九宫格上按点编号(1-9)画一笔 */
    private static void draw(View line, int... points) {
        // The grid is a square of side min(width, height), centred in the view and split into 3 ×
        // 3 cells. For a 300 × 400 view, cell is 100, left is 0 and top is (400 - 300) / 2 = 50.
        float cell = Math.min(line.getWidth(), line.getHeight()) / 3f;
        float left = (line.getWidth() - 3 * cell) / 2, top = (line.getHeight() - 3 * cell) / 2;
        int action = MotionEvent.ACTION_DOWN;
        float x = 0, y = 0;
        for (int p : points) {
            // Point p sits in column (p - 1) % 3 and row (p - 1) / 3 and is hit at its cell
            // centre. In the 300 × 400 example, point 6 is column 2, row 1, so x = 2.5 * 100 = 250
            // and y = 50 + 1.5 * 100 = 200.
            x = left + ((p - 1) % 3 + .5f) * cell;
            y = top + ((p - 1) / 3 + .5f) * cell;
            // The first point is sent as DOWN and every later point as MOVE, so the whole list
            // forms one stroke.
            line.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
            action = MotionEvent.ACTION_MOVE;
        }
        // UP at the last point ends the stroke. If no points are given, only an UP at (0, 0) is
        // sent.
        line.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void gestureDrawnTwiceMatches() {
        click(toLogin(), R.id.gesture);
        GestureActivity g = waitScreen(GestureActivity.class);
        // The drawable view is the first child of the first child of gesture_container. Wait until
        // it is laid out: draw divides its size into cells, and a zero width would put every point
        // at (0, 0).
        View line = ((ViewGroup) ((ViewGroup) g.findViewById(R.id.gesture_container)).getChildAt(0)).getChildAt(0);
        waitFor(() -> line.getWidth() > 0);
        // Three points are refused with the minimum-points tip. Five points count as the first
        // drawing, after which the indicator must be visible.
        draw(line, 1, 2, 3);
        assertEquals("最少连接4个点, 请重新输入", text(g, R.id.text_tip));
        draw(line, 1, 2, 3, 6, 9);
        assertEquals("请再次绘制锁屏密码", text(g, R.id.text_tip));
        assertEquals(View.VISIBLE, g.findViewById(R.id.lock_indicator).getVisibility());
        // A different second drawing is refused. The main looper is then advanced 1100 ms so any
        // work the screen posted with a delay up to that long runs before the matching redraw.
        draw(line, 1, 2, 3, 6);
        assertEquals("与上一次绘制不一致，请重新绘制", text(g, R.id.text_tip));
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        draw(line, 1, 2, 3, 6, 9);
        assertEquals("设置手势密码成功", latestToast());
    }

    @Test
    public void auditRefreshRoutesOnceReviewed() {
        // Shop 1007's account lands on AuditActivity. A refresh while the server still reports the
        // same status only shows the audit-pending toast.
        toLogin();
        loginAs("13800000007", "abc123");
        AuditActivity audit = waitScreen(AuditActivity.class);
        click(audit, R.id.tv_refresh);
        waitFor(() -> "正在审核中，请耐心等待".equals(latestToast()));
        // Once the server reports status 8, the next refresh must open MainActivity and finish the
        // audit screen.
        shop("1007").addProperty("shopOauthStatus", "8");
        click(audit, R.id.tv_refresh);
        waitScreen(MainActivity.class);
        assertTrue(audit.isFinishing());
    }

    @Test
    public void rejectedShopResubmitsIntoOnboarding() {
        // Shop 1009 opens AuditResultActivity, which shows the server's error message for the
        // shop.
        toLogin();
        loginAs("13800000009", "abc123");
        AuditResultActivity result = waitScreen(AuditResultActivity.class);
        assertEquals("营业执照照片不清晰，请重新上传", text(result, R.id.tv_error_msg));
        // Resubmitting must route to BusinessActivity with status 1 and also set the server's shop
        // row to 1.
        click(result, R.id.tv_resubmit);
        assertEquals("1", routedStatus());
        assertEquals("1", State.text(shop("1009"), "shopOauthStatus"));
    }

    @Test
    public void auditLogoutEndsTheSessionAndRelaunchOpensLogin() {
        // Logging out from the audit screen must clear the session and remove the token from the
        // server's user row. A fresh launch must then return LoginActivity directly, skipping the
        // guide.
        toLogin();
        loginAs("13800000007", "abc123");
        click(waitScreen(AuditActivity.class), R.id.tv_logout);
        waitScreen(LoginActivity.class);
        assertFalse(AppAccount.getInstance().isLogin());
        assertFalse(record("users", "phone", "13800000007").has("token"));
        assertTrue(startApp() instanceof LoginActivity);
    }

    @Test
    public void sessionEndedByServerReturnsToLoginAlone() {
        // Removing the token on the server makes the next refresh fail for this session. The app
        // must go to LoginActivity with the expired-login toast and finish the audit screen.
        toLogin();
        loginAs("13800000007", "abc123");
        AuditActivity audit = waitScreen(AuditActivity.class);
        record("users", "phone", "13800000007").remove("token");
        click(audit, R.id.tv_refresh);
        waitFor(() -> current() instanceof LoginActivity);
        assertEquals("登录已失效，请重新登录", latestToast());
        assertTrue(audit.isFinishing());
    }

    /** 已登录再启动：闪屏按店铺状态跳转；首次安装时先到引导页，引导页按同一状态跳转 */
    @Test
    public void routingByShopStatus() {
        toLogin();
        loginAs("13800000001", "abc123");
        // Waits for the first routing to finish before the shop row is edited, so the edit only
        // affects the relaunch.
        routedStatus();
        // Status 12 is none of the three statuses checked below, yet it still routes to
        // BusinessActivity, which receives the value unchanged.
        shop("1001").addProperty("shopOauthStatus", "12");
        startApp();
        assertEquals("12", routedStatus());
        // errMsg is set once here. AuditResultActivity, reached in the loop's last case, must show
        // it.
        shop("1001").addProperty("errMsg", "资料不全");
        // Each pair holds a shopOauthStatus and the simple class name of the screen a launch with
        // it must reach.
        String[][] cases = {{"7", "AuditActivity"}, {"8", "MainActivity"}, {"9", "AuditResultActivity"}};
        for (String[] c : cases) {
            shop("1001").addProperty("shopOauthStatus", c[0]);
            startApp();
            // The expected screen is matched by simple class name because the cases store it as a
            // string. c is a fresh variable each iteration, so the lambda can capture it.
            waitFor(() -> current().getClass().getSimpleName().equals(c[1]));
        }
        assertEquals("资料不全", text(current(), R.id.tv_error_msg));
        // With showGuide true, the next launch passes through GuideActivity. Its skip button must
        // route by the same status, here 7 to AuditActivity.
        PreferenceHelper.putBoolean(current(), "showGuide", true);
        shop("1001").addProperty("shopOauthStatus", "7");
        startApp();
        click(waitScreen(GuideActivity.class), R.id.tv_jump);
        waitScreen(AuditActivity.class);
    }
}
