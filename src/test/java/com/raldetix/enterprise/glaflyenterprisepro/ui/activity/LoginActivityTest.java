/*
 * Drives LoginActivity through blank fields, a wrong password and the right one. It checks what
 * reaches the test server, what lands in SharedPreferencesUtil and the push registration the
 * server ends up holding for company 1.
 */
package com.raldetix.enterprise.glaflyenterprisepro.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.raldetix.enterprise.glaflyenterprisepro.AppTestBase;
import com.raldetix.enterprise.glaflyenterprisepro.MainActivity;
import com.raldetix.enterprise.glaflyenterprisepro.R;
import com.raldetix.enterprise.glaflyenterprisepro.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;

public class LoginActivityTest extends AppTestBase {

    /**
     * Sets both fields and taps the login button through the base class's click helper.
     */
    private void submit(LoginActivity activity, String account, String password) {
        ((EditText) activity.findViewById(R.id.et_account)).setText(account);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        click(activity.findViewById(R.id.tv_login));
    }

    @Test
    public void emptyFieldWrongAndRightPassword() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A space-only password is refused just like an empty account: two validation toasts and
        // not a single request.
        submit(login, "merchant", " ");
        submit(login, "", "123456");
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(string(R.string.login_click_validate), ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests().isEmpty());

        submit(login, "merchant", "654321");
        // The failure toast depends on the server's answer, so it has to be waited for.
        waitUntil(() -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));

        submit(login, "merchant", "123456");
        waitUntil(() -> login.isFinishing());
        // The session keeps the company id, a token and the login reply, which holds the company
        // name.
        assertEquals("1", SharedPreferencesUtil.get("companyId"));
        assertNotNull(SharedPreferencesUtil.get("companyToken"));
        assertTrue(SharedPreferencesUtil.get("loginSuccess").contains("城南商贸有限公司"));
        next(login, MainActivity.class);
        // The server must store the push id as the Yes prefix joined to the JPush registration id;
        // the has check covers polls made before YNLogin exists on the record.
        String pushId = "Yes" + JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication());
        waitUntil(() -> {
            synchronized (server.db()) {
                JsonObject c = server.db().getAsJsonArray("companies").get(0).getAsJsonObject();
                return c.has("YNLogin") && "Yes".equals(c.get("YNLogin").getAsString())
                        && pushId.equals(c.get("PushId").getAsString());
            }
        });
    }
}
