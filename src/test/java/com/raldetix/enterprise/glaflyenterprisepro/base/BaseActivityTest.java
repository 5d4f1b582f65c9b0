/*
 * Checks with Robolectric that LoginActivity, built while the shared AppStatusManager holds status
 * -1, finishes at once and restarts the app at WelcomeActivity on a fresh task.
 */
package com.raldetix.enterprise.glaflyenterprisepro.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.raldetix.enterprise.glaflyenterprisepro.AppTestBase;
import com.raldetix.enterprise.glaflyenterprisepro.ui.activity.LoginActivity;
import com.raldetix.enterprise.glaflyenterprisepro.ui.activity.WelcomeActivity;
import com.raldetix.enterprise.glaflyenterprisepro.utils.AppStatusManager;

import org.junit.Test;
import org.robolectric.Robolectric;

public class BaseActivityTest extends AppTestBase {

    @Test
    public void screenRebuiltWithoutWelcomeRestartsThere() {
        // The status sits in a process-wide singleton, so it has to be set before buildActivity
        // runs onCreate.
        AppStatusManager.getInstance().setAppStatus(-1);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(login.isFinishing());
        Intent restart = shadowOf(login).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), restart.getComponent().getClassName());
        // assertEquals compares the whole flag word, so any extra flag on the restart intent fails
        // the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
    }
}
