package com.synodex.dfxk.testing;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.synodex.dfxk.R;
import com.synodex.dfxk.module_login.view.LoginActivity;
import com.synodex.dfxk.module_welcome.view.GuideActivity;
import com.synodex.dfxk.module_welcome.view.WelcomeActivity;
import com.synodex.dfxk.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: a fresh stand-in server per test, the app pointed at it (dfxk.server), and helpers
 * that run the app as a user would. Robolectric does not start the activities the app asks for, so every wait
 * launches them in order (created and resumed), destroys the finished ones and hands results back to the
 * activity that asked for one.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * HttpUtilBaseNoSer keeps its Retrofit base url in a static final singleton, which outlives a test (Robolectric
     * reuses its class loader), so every server of this JVM listens on the port the first one got.
     */
    private static final String PORT_KEY = "dfxk.test.port";

    private StubServer server;
    private final List<ActivityController<? extends Activity>> running = new ArrayList<>();
    private final List<Activity> parents = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    private final List<Intent> otherIntents = new ArrayList<>();
    /** Activities covered by a later one (paused and stopped), resumed again when it finishes. */
    private final List<Activity> stopped = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        String port = System.getProperty(PORT_KEY);
        server = StubServer.start(port == null ? 0 : Integer.parseInt(port));
        System.setProperty(PORT_KEY, String.valueOf(server.port()));
        System.setProperty("dfxk.server", server.baseUrl());
    }

    @After
    public void stopServer() {
        try {
            for (int i = running.size() - 1; i >= 0; i--) {
                if (!running.get(i).get().isDestroyed()) {
                    close(running.get(i));
                }
            }
        } finally {
            server.stop();
        }
    }

    protected StubServer server() {
        return server;
    }

    /** The server's first record of list whose key equals value; null if none. */
    protected JsonObject record(String list, String key, String value) {
        return server.state().find(list, key, value);
    }

    /** Launches WelcomeActivity (the launcher) and waits out the splash until the next screen is up. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T startApp() {
        launch(new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class), null);
        waitFor(() -> !(current() instanceof WelcomeActivity));
        return (T) current();
    }

    /** From a fresh start (guide) or the login screen: types phone and password, taps 登录, waits for the answer. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T loginAs(String phone, String password) {
        if (current() == null) {
            startApp();
        }
        if (current() instanceof GuideActivity) {
            click(current(), R.id.tv_skip);
            waitFor(() -> current() instanceof LoginActivity);
        }
        Activity login = current();
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_son_pwd, password);
        int toasts = ShadowToast.shownToastCount();
        click(login, R.id.tv_login);
        waitFor(() -> current() != login || ShadowToast.shownToastCount() > toasts);
        return (T) current();
    }

    /** Runs the main looper, launches the activities asked for, until the condition holds (at most 10 s). */
    protected void waitFor(BooleanSupplier condition) {
        pump();
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; current screen " + current() + ", last toast " + latestToast());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            pump();
        }
    }

    /** The latest launched activity that is not finishing. */
    protected Activity current() {
        ActivityController<? extends Activity> top = top();
        return top == null ? null : top.get();
    }

    /** Waits until a screen of that class is current, and returns it. */
    protected <T extends Activity> T waitScreen(Class<T> cls) {
        waitFor(() -> cls.isInstance(current()));
        return cls.cast(current());
    }

    /** The text of a TextView; null if there is no view. */
    protected static String text(View v) {
        return v == null ? null : ((TextView) v).getText().toString();
    }

    /** The text of the activity's TextView with that id; null if it has none. */
    protected static String text(Activity a, int id) {
        return text(a.findViewById(id));
    }

    protected void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        pump();
    }

    /** Types into the field, after a request still loading (its loading dialog up, at most 3 s) has answered. */
    protected void type(Activity activity, int id, String text) {
        long end = System.currentTimeMillis() + 3000;
        while (loading() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            pump();
        }
        ((TextView) activity.findViewById(id)).setText(text);
        pump();
    }

    /** Whether the latest dialog (a request's loading dialog, while it runs) is showing. */
    protected static boolean loading() {
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
    }

    /** Started intents without a component (choosers, share, dial...), in order; not launched. */
    protected List<Intent> otherIntents() {
        return otherIntents;
    }

    protected String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private void pump() {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                otherIntents.add(next);
                continue;
            }
            // for-result entries of intents without a component stay for the test to read; older ones are dropped here
            Activity parent = current();
            ShadowActivity.IntentForResult r = null;
            while (parent != null && (r = shadowOf(parent).getNextStartedActivityForResult()) != null && !r.intent.filterEquals(next)) {
                r = null;
            }
            launch(next, r != null ? parent : null);
            requestCodes.set(requestCodes.size() - 1, r != null ? r.requestCode : -1);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int i = running.size() - 1; i >= 0; i--) {
            Activity a = running.get(i).get();
            if (a.isFinishing() && !a.isDestroyed()) {
                Activity parent = parents.get(i);
                boolean covering = !stopped.contains(a);
                if (covering) {
                    running.get(i).pause();
                }
                if (parent != null && !parent.isDestroyed()) {
                    shadowOf(parent).callOnActivityResult(requestCodes.get(i), shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
                }
                ActivityController<? extends Activity> top = top();
                if (covering && top != null && stopped.remove(top.get())) {
                    top.restart().resume();
                }
                if (covering) {
                    running.get(i).stop().destroy();
                } else {
                    stopped.remove(a);
                    running.get(i).destroy();
                }
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    /**
     * A drag on a refresh layout: dy > 0 pulls down to refresh, dy < 0 pulls up to load more. It starts below the
     * screen, so no row takes it as a tap or scrolls.
     */
    protected static void drag(View layout, float dy) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 5000, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 5000 + dy, 0));
    }

    /** Called with each activity as soon as it is up (created, resumed, visible). */
    protected void launched(Activity activity) {
    }

    /** The controller of current(). */
    private ActivityController<? extends Activity> top() {
        for (int i = running.size() - 1; i >= 0; i--) {
            Activity a = running.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) {
                return running.get(i);
            }
        }
        return null;
    }

    private void close(ActivityController<? extends Activity> c) {
        if (!stopped.remove(c.get())) {
            c.pause().stop();
        }
        c.destroy();
    }

    private void launch(Intent intent, Activity parent) {
        ActivityController<? extends Activity> below = null;
        for (int i = running.size() - 1; i >= 0 && below == null; i--) {
            Activity a = running.get(i).get();
            if (!a.isDestroyed() && !stopped.contains(a)) {
                below = running.get(i).pause();
            }
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            running.add(Robolectric.buildActivity(cls, intent));
            parents.add(parent);
            requestCodes.add(-1);
            running.get(running.size() - 1).setup();
            if (below != null) {
                below.stop();
                stopped.add(below.get());
            }
            launched(running.get(running.size() - 1).get());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
