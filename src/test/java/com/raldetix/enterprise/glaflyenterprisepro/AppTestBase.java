package com.raldetix.enterprise.glaflyenterprisepro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.raldetix.enterprise.glaflyenterprisepro.ui.activity.LoginActivity;
import com.raldetix.enterprise.glaflyenterprisepro.utils.AppStatusManager;
import com.raldetix.enterprise.glaflyenterprisepro.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.Callable;

import appserver.AppServer;

/**
 * Each test gets the server stand-in with fresh seed data, the app pointed at it, and the app
 * status WelcomeActivity leaves behind.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected AppServer server;

    @Before
    public void startServer() throws Exception {
        server = AppServer.start(0);
        System.setProperty("api.address", server.address());
        AppStatusManager.getInstance().setAppStatus(2);
    }

    @After
    public void stopServer() {
        System.clearProperty("api.address");
        server.stop();
    }

    /** Runs the main looper until the condition holds; answers come from other threads. */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            Thread.sleep(10);
        }
    }

    /** Logs in through LoginActivity as a user would and waits for the stored session. */
    protected void login(String account) throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_account)).setText(account);
        ((EditText) activity.findViewById(R.id.et_password)).setText("123456");
        click(activity.findViewById(R.id.tv_login));
        waitUntil(() -> SharedPreferencesUtil.get("companyToken") != null);
    }

    /** MainActivity after logging in, with the screens started so far dropped. */
    protected MainActivity loggedInMain(String account) throws Exception {
        login(account);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clearNextStartedActivities();
        while (shadowOf(main).getNextStartedActivityForResult() != null) {
            // the login's start of this screen
        }
        return main;
    }

    /**
     * Clicks and lets the looper run: ButterKnife's click listeners take no click until it has run
     * since the last one (a shared flag, so a click left pending would swallow later tests' clicks).
     */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's tap on the middle of the view: it reaches whatever lies on top there. */
    protected static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = view.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Scrolls the list to its end, so that the next page is asked for, and taps the footer beside
     * its text while that page is on its way (the server answers once its state's lock is let go).
     */
    protected void tapFooterWhileLoading(ListView list, View footer) {
        synchronized (server.db()) {
            list.setSelection(list.getCount() - 2);
            shadowOf(Looper.getMainLooper()).idle();
            tap(footer);
            // the list takes a tap on a row as a click once the row has shown as pressed
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration()));
        }
    }

    /** A tap on the footer once every row is in: no page is asked for, and the footer says so. */
    protected static void tapPastTheLastPage(TextView more) {
        click(more);
        assertEquals(string(R.string.footer_load_finish_text), more.getText().toString());
        assertFalse(more.isEnabled());
    }

    /** A pull down at the top of the list: its layout shows the refresh and tells the screen. */
    protected static void pullToRefresh(ListView list, SwipeRefreshLayout.OnRefreshListener screen) {
        list.setSelection(0);
        ((SwipeRefreshLayout) list.getParent()).setRefreshing(true);
        screen.onRefresh();
    }

    /** The next screen the activity started, created and shown. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent started = shadowOf(from).getNextStartedActivity();
        if (started == null || !type.getName().equals(started.getComponent().getClassName())) {
            fail("expected " + type.getSimpleName() + " to start, got " + started);
        }
        return Robolectric.buildActivity(type, started).setup().get();
    }

    protected static String string(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }
}
