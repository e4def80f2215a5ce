/*
 * Checks the ActivityManager stack under Robolectric using a minimal BaseActivity subclass. The
 * most recently set-up activity is current, and destroying it makes the earlier one current again.
 * finishAllActivity finishes what is left and empties the stack.
 */
package com.synodex.dfxk.core;

import com.synodex.dfxk.R;
import com.synodex.dfxk.base.activity.BaseActivity;
import com.synodex.dfxk.manager.ActivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Core parts that need Android: the activity stack. */
@RunWith(RobolectricTestRunner.class)
public class CoreAndroidTest {

    /**
     * A minimal concrete BaseActivity. It reuses the loading dialog layout only so setup gets a
     * valid layout id, and its init hooks do nothing.
     */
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
    public void activityStackTracksCurrentAndFinishesAll() {
        ActivityManager manager = ActivityManager.getInstance();
        ActivityController<PlainActivity> first = Robolectric.buildActivity(PlainActivity.class).setup();
        ActivityController<PlainActivity> second = Robolectric.buildActivity(PlainActivity.class).setup();
        assertSame(second.get(), manager.currentActivity());
        // Walking the second activity through destroy must remove it from the stack.
        second.pause().stop().destroy();
        assertSame(first.get(), manager.currentActivity());
        manager.finishAllActivity();
        // Finishing all activities marks the first one as finishing and leaves no current
        // activity.
        assertTrue(first.get().isFinishing());
        assertNull(manager.currentActivity());
    }
}
