/*
 * Sends JPush custom-message broadcasts to the logged-in app and checks how its receiver reacts. A
 * CompanyNoLogin login state blanks the stored session and opens DialogActivity with status drop,
 * and that dialog's confirm button starts LoginActivity on a fresh task. Any other login state,
 * missing extras or extras that are not JSON leave the session alone and start nothing.
 */
package com.raldetix.enterprise.glaflyenterprisepro.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.raldetix.enterprise.glaflyenterprisepro.AppTestBase;
import com.raldetix.enterprise.glaflyenterprisepro.R;
import com.raldetix.enterprise.glaflyenterprisepro.ui.activity.DialogActivity;
import com.raldetix.enterprise.glaflyenterprisepro.ui.activity.LoginActivity;
import com.raldetix.enterprise.glaflyenterprisepro.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

public class MyReceiverTest extends AppTestBase {
    private final Application app = RuntimeEnvironment.getApplication();

    private void push(String extras) {
        // The broadcast is addressed to the app's own package and carries the extras string, and
        // idling the looper lets the receiver run before any assertions.
        Intent intent = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED);
        intent.setPackage(app.getPackageName());
        intent.putExtra(JPushInterface.EXTRA_EXTRA, extras);
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void noLoginMessageDropsSessionAndDialogLeadsToLogin() throws Exception {
        login("merchant");
        // Screens started during the login are cleared, so the next started activity can only come
        // from the receiver.
        shadowOf(app).clearNextStartedActivities();
        push("{\"loginstate\":\"CompanyNoLogin\"}");
        for (String key : new String[] {"loginSuccess", "companyId", "companyToken"}) {
            // The session keys are overwritten with empty strings rather than removed, so get
            // returns an empty string, not null.
            assertEquals("", SharedPreferencesUtil.get(key));
        }
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(DialogActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("drop", started.getStringExtra("status"));

        DialogActivity dialog = Robolectric.buildActivity(DialogActivity.class, started).setup().get();
        dialog.findViewById(R.id.rl_confirm).performClick();
        assertTrue(dialog.isFinishing());
        Intent login = shadowOf(dialog).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The new-task and clear-task flags together leave LoginActivity as the only screen in its
        // task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
    }

    @Test
    public void otherOrUnparsableExtrasChangeNothing() throws Exception {
        login("merchant");
        shadowOf(app).clearNextStartedActivities();
        String token = SharedPreferencesUtil.get("companyToken");
        // The four cases are another login state, no login state at all, text that is not JSON,
        // and no extra.
        for (String extras : new String[] {"{\"loginstate\":\"ForeverFH\"}", "{}", "not json", null}) {
            push(extras);
        }
        assertEquals(token, SharedPreferencesUtil.get("companyToken"));
        // The merchant login stored company id 1, and it must survive every one of these pushes.
        assertEquals("1", SharedPreferencesUtil.get("companyId"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
