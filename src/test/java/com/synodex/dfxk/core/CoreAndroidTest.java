package com.synodex.dfxk.core;

import android.app.Activity;

import com.synodex.dfxk.R;
import com.synodex.dfxk.base.activity.BaseActivity;
import com.synodex.dfxk.common.AppAccount;
import com.synodex.dfxk.common.MyApplication;
import com.synodex.dfxk.manager.ActivityManager;
import com.synodex.dfxk.utils.PreferenceHelper;
import com.synodex.dfxk.utils.ToastUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Core parts that need Android: preferences behind AppAccount, the activity stack, toasts. */
@RunWith(RobolectricTestRunner.class)
public class CoreAndroidTest {

    public static class PlainActivity extends BaseActivity {
        @Override
        protected int getLayoutId() {
            return R.layout.core_xtip_dialog;
        }

        @Override
        protected void initView() {
        }

        @Override
        protected void initData() {
        }
    }

    @Test
    public void accountLivesInOnePrefsFileSharedByActivityAndApplication() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        Activity activity = Robolectric.buildActivity(PlainActivity.class).setup().get();
        AppAccount account = AppAccount.getInstance();
        assertFalse(account.isLogin());
        PreferenceHelper.putString(activity, "app_account_token", "t1");
        account.setUserPhone("13800000008");
        assertTrue(account.isLogin());
        account.exitUserAccount();
        assertFalse(account.isLogin());
        assertEquals("", account.getToken());
        assertEquals("13800000008", account.getUserPhone());
        assertTrue(PreferenceHelper.getBoolean(activity, "showGuide", true));
        PreferenceHelper.putBoolean(MyApplication.getInstance(), "showGuide", false);
        assertFalse(PreferenceHelper.getBoolean(activity, "showGuide", true));
    }

    @Test
    public void activityStackTracksCurrentAndFinishesAll() {
        ActivityManager manager = ActivityManager.getInstance();
        ActivityController<PlainActivity> first = Robolectric.buildActivity(PlainActivity.class).setup();
        ActivityController<PlainActivity> second = Robolectric.buildActivity(PlainActivity.class).setup();
        assertSame(second.get(), manager.currentActivity());
        second.pause().stop().destroy();
        assertSame(first.get(), manager.currentActivity());
        manager.finishAllActivity();
        assertTrue(first.get().isFinishing());
        assertNull(manager.currentActivity());
    }

    @Test
    public void toastSkipsEmptyTextAndWorksOffMainThread() throws Exception {
        ToastUtils.show(MyApplication.getInstance(), null);
        ToastUtils.show(MyApplication.getInstance(), "");
        assertEquals(0, ShadowToast.shownToastCount());
        Thread worker = new Thread(() -> ToastUtils.show(MyApplication.getInstance(), "短信验证码发送成功"));
        worker.start();
        worker.join();
        ShadowLooper.shadowMainLooper().idle();
        assertEquals("短信验证码发送成功", ShadowToast.getTextOfLatestToast());
    }
}
