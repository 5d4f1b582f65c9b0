/*
 * Drives FightDetailActivity, the group-buy record screen, against the test server's in-memory
 * store for company 1. Each test opens a record through open and answers the confirm or cancel
 * dialog through answer. It then checks both the screen and the stored PintuanState read back by
 * state. calls counts the SucceedPinTuan and FailurePinTuan requests the server logged, so a
 * declined dialog can be shown to send nothing.
 */
package com.raldetix.enterprise.glaflyenterprisepro.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.raldetix.enterprise.glaflyenterprisepro.AppTestBase;
import com.raldetix.enterprise.glaflyenterprisepro.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class FightDetailActivityTest extends AppTestBase {

    /**
     * Returns only after view_loading turns GONE, so callers read fields filled by the finished
     * fetch rather than the empty layout.
     */
    private FightDetailActivity open(String recordId) throws Exception {
        login("merchant");
        Intent intent = new Intent().putExtra("companyId", "1").putExtra("recordId", recordId);
        FightDetailActivity detail = Robolectric.buildActivity(FightDetailActivity.class, intent).setup().get();
        waitUntil(() -> detail.view_loading.getVisibility() == View.GONE);
        return detail;
    }

    /**
     * The click must put its AlertDialog up synchronously, because the latest dialog is taken
     * right away; the final idle runs whatever the chosen button posts to the main looper.
     */
    private static void answer(View button, int which) {
        button.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Finds the record by PintuanRecordID in the server's groups array while holding the store's
     * lock, the same lock the test below takes when it writes; returns null when no group has that
     * id.
     */
    private String state(int recordId) {
        synchronized (server.db()) {
            for (com.google.gson.JsonElement g : server.db().getAsJsonArray("groups")) {
                JsonObject o = g.getAsJsonObject();
                if (o.get("PintuanRecordID").getAsInt() == recordId) {
                    return o.get("PintuanState").getAsString();
                }
            }
        }
        return null;
    }

    /**
     * Substring match over the logged request lines, so any request whose text contains the
     * fragment counts.
     */
    private long calls(String part) {
        return server.requests().stream().filter(r -> r.contains(part)).count();
    }

    @Test
    public void confirmAndCancelAskFirstThenShowTheOutcome() throws Exception {
        FightDetailActivity detail = open("102");
        assertEquals(2, detail.lv_fight_groupmember.getAdapter().getCount());
        assertEquals(View.VISIBLE, detail.ll_operate.getVisibility());
        String seconds = detail.tv_need_seconds.getText().toString();
        // One second of looper time must change the countdown text, proving a timer ticks rather
        // than a fixed label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotEquals(seconds, detail.tv_need_seconds.getText().toString());

        // Declining both dialogs must leave the server untouched: zero confirm and cancel requests
        // in total.
        answer(detail.tv_confirm_group, DialogInterface.BUTTON_NEGATIVE);
        answer(detail.tv_cancel_group, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(0, calls("SucceedPinTuan") + calls("FailurePinTuan"));

        // Accepting the cancel flips record 102 to the failed state on the server, and the screen
        // swaps its operate buttons for the outcome panel with the merchant-cancel reason.
        answer(detail.tv_cancel_group, DialogInterface.BUTTON_POSITIVE);
        waitUntil(() -> detail.ll_successorfailer.getVisibility() == View.VISIBLE);
        assertEquals(string(R.string.order_fight_group_cancel_success), ShadowToast.getTextOfLatestToast());
        assertEquals("拼团失败", state(102));
        assertEquals("商家取消拼团", detail.tv_fight_reason.getText().toString());
        assertEquals(View.GONE, detail.ll_operate.getVisibility());

        // A second screen on record 101 runs on the login already made by open.
        FightDetailActivity other = Robolectric.buildActivity(FightDetailActivity.class,
                new Intent().putExtra("companyId", "1").putExtra("recordId", "101")).setup().get();
        waitUntil(() -> other.view_loading.getVisibility() == View.GONE);
        answer(other.tv_confirm_group, DialogInterface.BUTTON_POSITIVE);
        waitUntil(() -> other.ll_successorfailer.getVisibility() == View.VISIBLE);
        assertEquals("拼团成功", state(101));
        assertEquals("商家确认成团：1/2", other.tv_fight_reason.getText().toString());
    }

    @Test
    public void refusedConfirmChangesNothingAndUnknownRecordSaysSo() throws Exception {
        FightDetailActivity detail = open("101");
        synchronized (server.db()) {
            // Marks the first stored group failed before the confirm, so the confirm targets a
            // group that is no longer pending; the server still gets one request, but the state
            // stays failed.
            server.db().getAsJsonArray("groups").get(0).getAsJsonObject().addProperty("PintuanState", "拼团失败");
        }
        answer(detail.tv_confirm_group, DialogInterface.BUTTON_POSITIVE);
        waitUntil(() -> calls("SucceedPinTuan") == 1 && detail.ll_successorfailer.getVisibility() == View.VISIBLE);
        assertEquals("拼团失败", state(101));

        // Record 999 is absent from the store, so the screen shows its error panel with the
        // no-query message.
        FightDetailActivity unknown = Robolectric.buildActivity(FightDetailActivity.class,
                new Intent().putExtra("companyId", "1").putExtra("recordId", "999")).setup().get();
        waitUntil(() -> unknown.rl_error.getVisibility() == View.VISIBLE);
        assertEquals(string(R.string.order_fight_group_no_query), unknown.tv_error.getText().toString());
    }
}
