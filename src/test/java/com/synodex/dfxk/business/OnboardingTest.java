/*
 * Drives the merchant onboarding screens end to end against the stub server, checking both what
 * each screen shows and what the server records. The open helper taps a step row on
 * BusinessActivity and waits until the step screen has loaded. The backTo helper waits for the
 * return with an expected shop status. Each step advances the shop's shopOauthStatus, so the steps
 * in the first test only work in the order written. The tests rely on seeded users and shops 1001
 * and 1012 whose data matches the asserted strings.
 */
package com.synodex.dfxk.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.synodex.dfxk.R;
import com.synodex.dfxk.module_business.view.AuditActivity;
import com.synodex.dfxk.module_business.view.BaseInfoActivity;
import com.synodex.dfxk.module_business.view.BindBankActivity;
import com.synodex.dfxk.module_business.view.BusinessActivity;
import com.synodex.dfxk.module_business.view.CertificationActivity;
import com.synodex.dfxk.module_business.view.PayValidateActivity;
import com.synodex.dfxk.module_business.view.ValidateStartActivity;
import com.synodex.dfxk.module_login.view.LoginActivity;
import com.synodex.dfxk.stubserver.State;
import com.synodex.dfxk.testing.AppTestBase;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** 商户入驻：状态 1 的新商户走完每一步到审核中；各步的输入校验、查不到公司、打款金额错误和退出登录。 */
public class OnboardingTest extends AppTestBase {

    private JsonObject shop(String shopId) {
        return record("shops", "shopId", shopId);
    }

    private String status(String shopId) {
        // The statuses the tests expect are 2 after base info, 3 after real name, 4 after the
        // bank, 12 once the transfer is made, 6 after a matching amount, 7 under audit, and 10
        // when attempts run out.
        return State.text(shop(shopId), "shopOauthStatus");
    }

    private <T extends Activity> T open(int rowId, Class<T> cls) {
        click(current(), rowId);
        // 等预填的请求答完（加载框关闭），再填写
        waitFor(() -> cls.isInstance(current()) && !loading());
        // The cast cannot fail, because the wait only ends once cls.isInstance held for the
        // current screen.
        return cls.cast(current());
    }

    /** 回到商户入驻页，服务端状态为 st，且重新查询后 doneId 行画成已完成（0 = 不检查） */
    private void backTo(String shopId, String st, int doneId) {
        // The status alone is not enough, because the row's done mark only turns visible after the
        // page re-queries. Waiting on it avoids checking a stale screen. Pass 0 when the step was
        // left without completing.
        waitFor(() -> current() instanceof BusinessActivity && st.equals(status(shopId))
                && (doneId == 0 || current().findViewById(doneId).getVisibility() == View.VISIBLE));
    }

    /** 选择器（Dialog）里点“确认”，选中第一项 */
    private void confirmPicker() {
        waitFor(() -> {
            // The latest dialog may already be dismissed, so isShowing is checked. The condition
            // keeps retrying until a showing dialog's confirm text is found and clicked.
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && clickText(d.getWindow().getDecorView(), "确认");
        });
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals text, clicking the
     * first match. It returns false when nothing matches, which makes confirmPicker retry.
     */
    private static boolean clickText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            // performClick returns false when the view has no click listener, so the parent loop
            // then goes on to later siblings.
            return v.performClick();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (clickText(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** 点照片，系统相册返回一张图片 */
    private void pickPhoto(Activity a, int id) throws Exception {
        click(a, id);
        // The screen must have started a content picker. Its intent is answered below as if the
        // gallery had returned a file.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A real 64×40 PNG is written to a temp file so the screen receives an image it can decode
        // from the returned Uri.
        File f = File.createTempFile("idcard", ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }

    @Test
    public void newShopGoesThroughEveryStepToAudit() throws Exception {
        startApp();
        loginAs("13800000001", "abc123");
        waitFor(() -> current() instanceof BusinessActivity);
        BusinessActivity b = (BusinessActivity) current();
        // A new shop at status 1 has only the first step row enabled. The real-name row and the
        // submit button stay disabled.
        assertTrue(b.findViewById(R.id.ll_base_info).isEnabled());
        assertFalse(b.findViewById(R.id.ll_real_name).isEnabled());
        assertFalse(b.findViewById(R.id.tv_commit).isEnabled());

        BaseInfoActivity base = open(R.id.ll_base_info, BaseInfoActivity.class);
        type(base, R.id.et_store_name, "青禾茶舍");
        type(base, R.id.et_store_address, "上海市静安区南京西路1266号");
        type(base, R.id.et_service_phone, "13800000001");
        type(base, R.id.et_store_intro, "茶饮");
        type(base, R.id.et_company_code, "91310000MA1K000003");
        click(base, R.id.tv_company_search);
        waitFor(() -> text(base, R.id.tv_company_name).equals("上海青禾餐饮有限公司"));
        click(base, R.id.ll_service_type);
        // confirmPicker accepts the first option. After saving, the service type is stored as the
        // first option's value.
        confirmPicker();
        click(base, R.id.ll_trade_area);
        confirmPicker();
        assertEquals("南京西路", text(base, R.id.tv_trade_area));
        click(base, R.id.tv_save);
        backTo("1001", "2", R.id.iv_base_info_done);
        assertEquals("餐饮", State.text(shop("1001"), "serviceTypeValue"));

        CertificationActivity cert = open(R.id.ll_real_name, CertificationActivity.class);
        type(cert, R.id.et_real_name, "李青");
        // A lowercase trailing x is typed, and the stored value is asserted in uppercase, so the
        // screen upper-cases the last character before submitting.
        type(cert, R.id.et_id_card, "11010519491231002x");
        pickPhoto(cert, R.id.iv_id_front);
        pickPhoto(cert, R.id.iv_id_back);
        click(cert, R.id.tv_submit);
        backTo("1001", "3", R.id.iv_real_name_done);
        assertEquals("11010519491231002X", State.text(shop("1001"), "corporateCardNo"));
        assertFalse(State.text(shop("1001"), "idCardReverse").isEmpty());

        BindBankActivity bank = open(R.id.ll_bind_bank, BindBankActivity.class);
        // The bank page fills its prompt with the holder name entered in the real-name step.
        waitFor(() -> text(bank, R.id.tv_tips_bind_bank).equals("请绑定李青的银行账号"));
        type(bank, R.id.et_bank_card, "6225880123456789");
        type(bank, R.id.et_bank_phone, "13900000001");
        click(bank, R.id.tv_bind_bank);
        backTo("1001", "4", R.id.iv_bind_bank_done);
        assertEquals("招商银行", State.text(shop("1001"), "bankName"));
        assertEquals("13900000001", State.text(shop("1001"), "reserveMobile"));

        PayValidateActivity pay = open(R.id.ll_pay_validate, PayValidateActivity.class);
        // The pay page shows the tail of the card number bound in the previous step.
        waitFor(() -> text(pay, R.id.tv_bank_tail).endsWith("6789"));
        click(pay, R.id.tv_launch);
        waitFor(() -> current() instanceof ValidateStartActivity);
        // Launching the transfer moves the status to 12 before any amount is entered.
        assertEquals("12", status("1001"));
        ValidateStartActivity amount = (ValidateStartActivity) current();
        // The correct amount is read from the server's payAmount, so the test does not depend on a
        // fixed sum.
        type(amount, R.id.et_amount, State.text(shop("1001"), "payAmount"));
        click(amount, R.id.tv_commit);
        backTo("1001", "6", R.id.iv_pay_validate_done);
        // b is the BusinessActivity held since login. Its submit button only becomes enabled once
        // the status reaches 6.
        assertTrue(b.findViewById(R.id.tv_commit).isEnabled());
        click(b, R.id.ll_pay_validate);
        // Tapping the completed pay step now only shows a toast instead of opening a screen.
        waitFor(() -> "您的打款验证已完成，请提交审核".equals(latestToast()));

        click(b, R.id.tv_commit);
        waitFor(() -> current() instanceof AuditActivity);
        assertEquals("7", status("1001"));
    }

    @Test
    public void mistakesAreToldAndWrongAmountsUseUpAttempts() {
        startApp();
        loginAs("13800000012", "abc123");
        waitFor(() -> current() instanceof BusinessActivity);
        BusinessActivity b = (BusinessActivity) current();
        // Shop 1012 starts at status 12 with earlier steps already saved, so each step page opens
        // pre-filled.
        assertFalse(b.findViewById(R.id.tv_commit).isEnabled());

        // 基本信息：详情预填；查不到的公司编码；店名为空不提交
        BaseInfoActivity base = open(R.id.ll_base_info, BaseInfoActivity.class);
        waitFor(() -> text(base, R.id.et_store_name).equals("青禾茶舍"));
        // An unknown company code produces a toast and does not fill in the company name.
        type(base, R.id.et_company_code, "000");
        click(base, R.id.tv_company_search);
        waitFor(() -> "未查询到该公司".equals(latestToast()));
        type(base, R.id.et_store_name, "");
        click(base, R.id.tv_save);
        // The toast is read without waiting, so empty-field checks run on the click itself, before
        // any request.
        assertEquals("请输入店铺名称", latestToast());
        click(base, R.id.iv_back);
        // Leaving without saving keeps status 12 and the stored shop name unchanged.
        backTo("1012", "12", 0);
        assertEquals("青禾茶舍", State.text(shop("1012"), "shopName"));

        CertificationActivity cert = open(R.id.ll_real_name, CertificationActivity.class);
        waitFor(() -> text(cert, R.id.et_id_card).equals("11010519491231002X"));
        // 17 characters ending in Y fail the ID format check.
        type(cert, R.id.et_id_card, "1101051949123100Y");
        click(cert, R.id.tv_submit);
        assertEquals("请输入正确的身份证号码", latestToast());
        type(cert, R.id.et_id_card, "11010519491231002X");
        click(cert, R.id.tv_submit);
        // With a valid ID, the missing front photo is reported next, which shows the checks run in
        // that order.
        assertEquals("请上传身份证正面照片", latestToast());
        click(cert, R.id.iv_back);
        backTo("1012", "12", 0);

        BindBankActivity bank = open(R.id.ll_bind_bank, BindBankActivity.class);
        waitFor(() -> text(bank, R.id.et_bank_card).equals("6225880123451234"));
        // A seven-digit phone fails the reserved-phone check.
        type(bank, R.id.et_bank_phone, "1380000");
        click(bank, R.id.tv_bind_bank);
        assertEquals("请填写正确的预留手机号", latestToast());
        click(bank, R.id.iv_back);
        backTo("1012", "12", 0);

        // 已打款（12）直接填金额；金额不对：每次扣一次，用完后为 10（验证失败），不能提交审核
        ValidateStartActivity amount = open(R.id.ll_pay_validate, ValidateStartActivity.class);
        // At status 12 the pay row opens the amount screen directly, skipping PayValidateActivity,
        // with two attempts left.
        assertEquals("剩余验证次数：2", text(amount, R.id.tv_remain_count));
        // A malformed amount is rejected locally and uses no attempt. The next wrong amount still
        // reports one remaining.
        type(amount, R.id.et_amount, "0.3a");
        click(amount, R.id.tv_commit);
        assertEquals("请输入正确的金额", latestToast());
        type(amount, R.id.et_amount, "0.01");
        click(amount, R.id.tv_commit);
        waitFor(() -> "打款金额不正确，剩余1次".equals(latestToast()));
        type(amount, R.id.et_amount, "0.02");
        click(amount, R.id.tv_commit);
        waitFor(() -> "打款金额不正确，验证次数已用完".equals(latestToast()));
        // The second wrong amount sets status 10, and the row then shows tv_pay_validate_do
        // instead of a done mark.
        assertEquals("10", status("1012"));
        click(amount, R.id.iv_back);
        backTo("1012", "10", R.id.tv_pay_validate_do);
        assertFalse(b.findViewById(R.id.tv_commit).isEnabled());

        // 标题栏的退出：注销登录回到登录页
        click(b, R.id.iv_back);
        waitFor(() -> current() instanceof LoginActivity);
        // Logging out clears the user's token on the server to an empty string.
        assertEquals("", State.text(record("users", "phone", "13800000012"), "token"));
    }
}
