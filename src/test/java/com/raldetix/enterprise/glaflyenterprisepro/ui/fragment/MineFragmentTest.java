/*
 * Tests the mine tab of MainActivity using MineActivityTest's helpers for the shop check, the
 * confirm dialog and the logout assertions, so the tab is checked the same way as the standalone
 * activity. The exit button logs out only after the positive button of its dialog. A stored login
 * response without a success status still lets logout clear the token and return to LoginActivity.
 */
package com.raldetix.enterprise.glaflyenterprisepro.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.raldetix.enterprise.glaflyenterprisepro.AppTestBase;
import com.raldetix.enterprise.glaflyenterprisepro.MainActivity;
import com.raldetix.enterprise.glaflyenterprisepro.R;
import com.raldetix.enterprise.glaflyenterprisepro.ui.activity.LoginActivity;
import com.raldetix.enterprise.glaflyenterprisepro.ui.activity.MineActivityTest;
import com.raldetix.enterprise.glaflyenterprisepro.utils.SharedPreferencesUtil;

import org.junit.Test;

public class MineFragmentTest extends AppTestBase {

    /**
     * Clicks the fourth tab and finds the MineFragment by type rather than by index. It returns
     * the view of the last match, or null if none is attached.
     */
    private static View mineTab(MainActivity main) {
        main.findViewById(R.id.rb_mymanager).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View mine = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                mine = f.getView();
            }
        }
        return mine;
    }

    @Test
    public void fourthTabShowsShopAndLogsOutOnlyAfterConfirm() throws Exception {
        MainActivity main = loggedInMain("merchant");
        String token = SharedPreferencesUtil.get("companyToken");
        View mine = mineTab(main);
        MineActivityTest.assertShowsShop(mine);

        // The negative button leaves the token unchanged, starts nothing and keeps the activity
        // running.
        mine.findViewById(R.id.iv_exit).performClick();
        MineActivityTest.confirm(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(token, SharedPreferencesUtil.get("companyToken"));
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());

        mine.findViewById(R.id.iv_exit).performClick();
        // The positive button performs the logout that MineActivityTest.assertLoggedOut checks
        // against the server.
        MineActivityTest.confirm(DialogInterface.BUTTON_POSITIVE);
        MineActivityTest.assertLoggedOut(server, main);
    }

    @Test
    public void aStoredLoginWithoutSuccessStillLogsOut() throws Exception {
        MainActivity main = loggedInMain("merchant");
        // Replaces the stored login with a status-201 response. Logout must still clear the token
        // to an empty string and start LoginActivity.
        SharedPreferencesUtil.put("loginSuccess", "{\"status\":201,\"msg\":\"账号或密码错误\",\"items\":[]}");
        mineTab(main).findViewById(R.id.iv_exit).performClick();
        MineActivityTest.confirm(DialogInterface.BUTTON_POSITIVE);
        assertEquals("", SharedPreferencesUtil.get("companyToken"));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
