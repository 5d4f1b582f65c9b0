/*
 * Opens the Mine screen from the work table of a logged-in merchant, checks the shop name and the
 * server logo, then logs out through the confirm dialog. The three public static helpers take the
 * root view, server and activity as arguments. Because of that, the same shop, dialog and logout
 * checks can run from a different starting screen.
 */
package com.raldetix.enterprise.glaflyenterprisepro.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.raldetix.enterprise.glaflyenterprisepro.AppTestBase;
import com.raldetix.enterprise.glaflyenterprisepro.MainActivity;
import com.raldetix.enterprise.glaflyenterprisepro.R;
import com.raldetix.enterprise.glaflyenterprisepro.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import appserver.AppServer;
import cn.jpush.android.api.JPushInterface;

public class MineActivityTest extends AppTestBase {

    @Test
    public void fromWorkTableShowsShopAndLogsOut() throws Exception {
        MainActivity main = loggedInMain("merchant");
        main.findViewById(R.id.iv_mine).performClick();
        MineActivity mine = next(main, MineActivity.class);
        // The decor view is passed because the helper needs only a root to search from, not the
        // activity.
        assertShowsShop(mine.getWindow().getDecorView());
        mine.findViewById(R.id.iv_exit).performClick();
        confirm(DialogInterface.BUTTON_POSITIVE);
        assertLoggedOut(server, mine);
    }

    /** Company 1's name and its logo from the server (64 px, not the 48 px launcher icon). */
    public static void assertShowsShop(View root) throws Exception {
        assertEquals("城南商贸有限公司", ((TextView) root.findViewById(R.id.tv_company_name)).getText().toString());
        ImageView logo = root.findViewById(R.id.iv_company_logo);
        waitUntil(() -> {
            Drawable d = logo.getDrawable();
            return d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap().getWidth() == 64;
        });
    }

    /** Answers the logout question with the given button. */
    public static void confirm(int button) {
        // Idles first so the dialog raised by the exit click is showing, and checks its message so
        // the wrong dialog is never answered.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(string(R.string.dialog_content_exit),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Runs whatever the pressed button posted before the caller inspects the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The server told (YNLogin Noo), the session cleared, LoginActivity opened on a cleared task. */
    public static void assertLoggedOut(AppServer server, Activity from) throws Exception {
        // Each session key must read back as an empty string after logout.
        for (String key : new String[] {"loginSuccess", "companyId", "companyToken"}) {
            assertEquals("", SharedPreferencesUtil.get(key));
        }
        assertTrue(from.isFinishing());
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        // The login screen opens on a cleared task, so back cannot return to the logged-in
        // screens.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, started.getFlags());
        // The logout report uses the Noo prefix on the same JPush registration id, and the server
        // record changes only after the request lands, hence the polling.
        String pushId = "Noo" + JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication());
        waitUntil(() -> {
            synchronized (server.db()) {
                JsonObject c = server.db().getAsJsonArray("companies").get(0).getAsJsonObject();
                return "Noo".equals(c.get("YNLogin").getAsString()) && pushId.equals(c.get("PushId").getAsString());
            }
        });
    }
}
