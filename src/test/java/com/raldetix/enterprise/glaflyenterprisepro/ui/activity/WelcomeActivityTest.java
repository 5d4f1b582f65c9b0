/*
 * Walks the app's start-up path. WelcomeActivity waits between two and three seconds. On a first
 * run it opens the SpashActivity onboarding, whose enter button records the first flag and opens
 * MainActivity; with no login, Main closes at once for LoginActivity. On a later run, Welcome goes
 * straight to Main.
 */
package com.raldetix.enterprise.glaflyenterprisepro.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.raldetix.enterprise.glaflyenterprisepro.AppTestBase;
import com.raldetix.enterprise.glaflyenterprisepro.MainActivity;
import com.raldetix.enterprise.glaflyenterprisepro.R;
import com.raldetix.enterprise.glaflyenterprisepro.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class WelcomeActivityTest extends AppTestBase {

    @Test
    public void firstRunShowsOnboardingThenMainThenLogin() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Nothing has started after two seconds; one more second later Welcome has finished.
        assertNull(shadowOf(welcome).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(welcome.isFinishing());

        SpashActivity spash = next(welcome, SpashActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        spash.findViewById(R.id.tv_enter).performClick();
        // The flag is stored as "in", the same value the second test presets to skip onboarding.
        assertEquals("in", SharedPreferencesUtil.get("first"));

        MainActivity main = next(spash, MainActivity.class);
        // With no one logged in, MainActivity finishes as soon as it is built.
        assertTrue(main.isFinishing());
        next(main, LoginActivity.class);
    }

    @Test
    public void laterRunOpensMainDirectly() {
        SharedPreferencesUtil.put("first", "in");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(welcome.isFinishing());
        next(welcome, MainActivity.class);
    }
}
