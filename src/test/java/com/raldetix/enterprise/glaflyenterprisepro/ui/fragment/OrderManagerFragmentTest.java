/*
 * Tests for the order tab of MainActivity: listing unpaid orders page by page, and the close,
 * remark and price-change row actions. Each action updates the server's orders store and reloads
 * the list to page one. Dialogs given empty input must send nothing. orderTab logs in the
 * merchant, builds MainActivity, drops the activities started during setup, opens the tab and
 * waits for the first page of 10. After each action the test reads the changed order back from the
 * store. It then waits for the list to shrink back to 10 and taps the footer to load the rest
 * again.
 */
package com.raldetix.enterprise.glaflyenterprisepro.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.raldetix.enterprise.glaflyenterprisepro.AppTestBase;
import com.raldetix.enterprise.glaflyenterprisepro.MainActivity;
import com.raldetix.enterprise.glaflyenterprisepro.R;
import com.raldetix.enterprise.glaflyenterprisepro.view.ShowCloseOrderDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class OrderManagerFragmentTest extends AppTestBase {

    /**
     * Kept as a controller so the last test can destroy the activity and check EventBus
     * unregistration.
     */
    private ActivityController<MainActivity> main;

    private OrderManagerFragment orderTab() throws Exception {
        login("merchant");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(main.get()).clearNextStartedActivities();
        click(main.get().findViewById(R.id.rb_ordermanager));
        // After the order tab is clicked, its fragment is index 1 of the manager. The helper waits
        // for the first 10 entities.
        OrderManagerFragment f = (OrderManagerFragment) main.get().getSupportFragmentManager().getFragments().get(1);
        waitUntil(() -> f.fightManagerEntity.size() == 10);
        return f;
    }

    /**
     * Builds a fresh row view from the adapter, so checks do not depend on which rows the ListView
     * has laid out.
     */
    private static View row(OrderManagerFragment f, int i) {
        return f.lv_fightmanagher.getAdapter().getView(i, null, f.lv_fightmanagher);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private int requests(String path) {
        return (int) server.requests().stream().filter(r -> r.contains(path)).count();
    }

    /**
     * Orders are numbered from 1 and stored at index id - 1. A deep copy taken under the lock lets
     * assertions read a stable snapshot.
     */
    private JsonObject order(int id) {
        synchronized (server.db()) {
            return server.db().getAsJsonArray("orders").get(id - 1).getAsJsonObject().deepCopy();
        }
    }

    /** Types into the latest (remark or price) dialog and confirms it. */
    private static Dialog type(String value) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_updateName)).setText(value);
        click(dialog.findViewById(R.id.tv_queding));
        return dialog;
    }

    /**
     * Waits until the newest dialog is the close-order dialog, then returns it.
     */
    private static ShowCloseOrderDialog closeDialog() throws Exception {
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ShowCloseOrderDialog);
        return (ShowCloseOrderDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Footer text back to load more and enabled means the list was reset to one page with more
     * left to load.
     */
    private static void assertFooterLoadsMore(OrderManagerFragment f) {
        assertEquals(string(R.string.footer_load_more_text), f.tv_more.getText().toString());
        assertTrue(f.tv_more.isEnabled());
    }

    @Test
    public void listShowsUnpaidOrdersPagesAndRefreshes() throws Exception {
        OrderManagerFragment f = orderTab();
        View first = row(f, 0);
        // The first order is unpaid and single: the red span covers exactly the amount 54.00 in
        // 0xffee252b, and the person count is hidden.
        assertEquals("等待买家付款", text(first, R.id.tv_state));
        assertEquals("白色 L", text(first, R.id.tv_goods_guige));
        assertEquals("X1", text(first, R.id.tv_goods_count));
        Spanned price = (Spanned) ((TextView) first.findViewById(R.id.tv_count_and_price)).getText();
        ForegroundColorSpan red = price.getSpans(0, price.length(), ForegroundColorSpan.class)[0];
        assertEquals("54.00", price.subSequence(price.getSpanStart(red), price.getSpanEnd(red)).toString());
        assertEquals(0xffee252b, red.getForegroundColor());
        assertEquals(View.GONE, first.findViewById(R.id.tv_person_count).getVisibility());
        // Row 1 is a 4-person group order: price change is hidden but the action bar shows. Row 2
        // is a distributed order without a spec and has no actions.
        View group = row(f, 1);
        assertEquals("4人团", text(group, R.id.tv_person_count));
        assertEquals(View.GONE, group.findViewById(R.id.tv_update_price).getVisibility());
        assertEquals(View.VISIBLE, group.findViewById(R.id.rl_operate).getVisibility());
        View distributed = row(f, 2);
        assertEquals("无规格", text(distributed, R.id.tv_goods_guige));
        assertEquals(View.GONE, distributed.findViewById(R.id.rl_operate).getVisibility());

        // Page 2 brings the total to all 12 orders, so the next tap sends no third OrderList
        // request.
        click(f.tv_more);
        waitUntil(() -> f.fightManagerEntity.size() == 12);
        tapPastTheLastPage(f.tv_more);
        assertEquals(2, requests("OrderList"));

        // The refresh fetches page one again. yema then reads 2, and the list holds 10 entries,
        // not 22.
        pullToRefresh(f.lv_fightmanagher, f);
        waitUntil(() -> requests("OrderList") == 3 && f.yema == 2);
        assertEquals(10, f.fightManagerEntity.size());
        assertFooterLoadsMore(f);
    }

    @Test
    public void rowActionsReachTheServerAndReloadTheList() throws Exception {
        OrderManagerFragment f = orderTab();
        click(f.tv_more);
        waitUntil(() -> f.fightManagerEntity.size() == 12);
        // All 12 are loaded here, so this tap sends no request before the close action.
        click(f.tv_more); // all loaded
        click(row(f, 0).findViewById(R.id.tv_close_order));
        ShowCloseOrderDialog close = closeDialog();
        RadioGroup reasons = close.findViewById(R.id.rg_reason);
        assertEquals(4, reasons.getChildCount());
        // Choosing the second of four reasons closes order 1 with that reason. The reload then
        // drops it, so order 2 leads the list.
        click(reasons.getChildAt(1));
        click(close.findViewById(R.id.tv_cancel_order));
        waitUntil(() -> "关闭交易成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("交易关闭", order(1).get("state").getAsString());
        assertEquals("信息填写错误，重新拍", order(1).get("closeReason").getAsString());
        waitUntil(() -> f.fightManagerEntity.size() == 10 && f.fightManagerEntity.get(0).getOrderID() == 2);
        assertFooterLoadsMore(f);
        // Closing one of 12 leaves 11 for the second page to fill.
        click(f.tv_more);
        waitUntil(() -> f.fightManagerEntity.size() == 11);
        click(f.tv_more); // all loaded

        // Order 2's remark dialog shows the supplier checkbox. Ticking it stores remarkIsSupplier
        // as true alongside the text.
        click(row(f, 0).findViewById(R.id.tv_order_beizhu));
        Dialog remark = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, remark.findViewById(R.id.cb_supplier).getVisibility());
        click(remark.findViewById(R.id.cb_supplier));
        type("请联系供货商发货");
        waitUntil(() -> "订单备注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请联系供货商发货", order(2).get("remark").getAsString());
        assertTrue(order(2).get("remarkIsSupplier").getAsBoolean());

        // With order 1 gone, row 2 is order 4. Typing 150 stores the pay price as 150.00, and the
        // reloaded list shows that price.
        click(row(f, 2).findViewById(R.id.tv_update_price));
        type("150");
        waitUntil(() -> "修改价格成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("150.00", order(4).get("payPrice").getAsString());
        waitUntil(() -> f.fightManagerEntity.size() == 10 && "150.00".equals(f.fightManagerEntity.get(2).getOrderTo_PayPrice()));
        assertFooterLoadsMore(f);
        click(f.tv_more);
        waitUntil(() -> f.fightManagerEntity.size() == 11);
        // No request during the whole test asks for page 0.
        assertEquals(0, requests("CurPage=0"));
    }

    @Test
    public void tapsWhileLoadingAndAnEmptyRefreshLeaveTheListWorking() throws Exception {
        OrderManagerFragment f = orderTab();
        ListView list = f.lv_fightmanagher;
        // A footer tap during the page-2 load opens no row, and page 2 still brings the total to
        // 12.
        tapFooterWhileLoading(list, f.footerLayout); // the RefreshLayout asks for page 2; no row
        assertNull(shadowOf(main.get()).getNextStartedActivity());
        waitUntil(() -> f.fightManagerEntity.size() == 12);

        pullToRefresh(list, f);
        // While the refresh is in flight, the old first row still opens order 1. yema returning to
        // 2 marks the refresh as done.
        list.performItemClick(list.getChildAt(0), 0, 0); // a row still shown while the page loads
        assertEquals("1", shadowOf(main.get()).getNextStartedActivity().getStringExtra("orderId"));
        waitUntil(() -> f.yema == 2);

        // Closing every order leaves no unpaid ones, so the next refresh gets an empty page. The
        // pull must end and the error panel must show.
        synchronized (server.db()) { // no unpaid order left: the next pull brings an empty page
            for (JsonElement o : server.db().getAsJsonArray("orders")) {
                o.getAsJsonObject().addProperty("state", "交易关闭");
            }
        }
        pullToRefresh(list, f);
        waitUntil(() -> !f.mSwipeRefreshLayout.isRefreshing());
        assertEquals(View.VISIBLE, f.rl_error.getVisibility());

        // Destroying the activity must unregister the fragment from EventBus.
        main.destroy();
        assertFalse(EventBus.getDefault().isRegistered(f));
    }

    @Test
    public void emptyDialogsSendNothing() throws Exception {
        OrderManagerFragment f = orderTab();
        click(row(f, 0).findViewById(R.id.tv_order_beizhu));
        // Order 1's remark dialog hides the supplier checkbox. A remark of one space counts as
        // empty, and the dialog stays open.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.cb_supplier).getVisibility());
        assertTrue(type(" ").isShowing());
        click(row(f, 0).findViewById(R.id.tv_update_price));
        assertTrue(type("").isShowing());
        // With no reason chosen, the close dialog shows a toast and stays open.
        click(row(f, 0).findViewById(R.id.tv_close_order));
        ShowCloseOrderDialog close = closeDialog();
        click(close.findViewById(R.id.tv_cancel_order));
        assertEquals("选择关闭交易的原因", ShadowToast.getTextOfLatestToast());
        assertTrue(close.isShowing());
        // The short sleep gives any stray request time to reach the server before the test checks
        // that none of the three edit calls arrived.
        Thread.sleep(300);
        assertEquals(0, requests("EditRemark") + requests("EditOrderPrice") + requests("CloseOrder.ashx"));
    }
}
