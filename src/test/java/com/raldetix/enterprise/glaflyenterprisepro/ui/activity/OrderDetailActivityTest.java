/*
 * Exercises OrderDetailActivity for merchant company 1, reached either from the order list with an
 * orderId or from a scanned code passed as a Result JSON string built by scan. One test follows a
 * listed order through a remark edit, a price change and closing, checking that the list row
 * follows. The others cover two-stage payment styling, the verification counter's bounds, a
 * refused edit and the check that a scanned order belongs to this shop.
 */
package com.raldetix.enterprise.glaflyenterprisepro.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.raldetix.enterprise.glaflyenterprisepro.AppTestBase;
import com.raldetix.enterprise.glaflyenterprisepro.MainActivity;
import com.raldetix.enterprise.glaflyenterprisepro.R;
import com.raldetix.enterprise.glaflyenterprisepro.view.ShowCloseOrderDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class OrderDetailActivityTest extends AppTestBase {

    /**
     * Reads any TextView's text as a String; the activity overload searches from the decor view.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(android.app.Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Fills whichever dialog opened last, so the click that opens the remark or price dialog must
     * come right before; both dialogs share the et_updateName field and tv_queding button.
     */
    private static void type(String value) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_updateName)).setText(value);
        click(dialog.findViewById(R.id.tv_queding));
    }

    /**
     * Logs in first, then builds the screen with a single extra, orderId or Result.
     */
    private OrderDetailActivity open(String extra, String value) throws Exception {
        login("merchant");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra(extra, value);
        return Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
    }

    /**
     * Every id is quoted as a string and the supplier id fills both supplier fields; scan(14, 1,
     * 0) gives OrderID 14, SupplierCompanyID 1, DistributorCompanyID 0 and
     * AddGoodsSupplierCompanyID 1.
     */
    private static String scan(int order, int supplier, int distributor) {
        return "{\"OrderID\":\"" + order + "\",\"SupplierCompanyID\":\"" + supplier + "\",\"DistributorCompanyID\":\""
                + distributor + "\",\"AddGoodsSupplierCompanyID\":\"" + supplier + "\"}";
    }

    @Test
    public void detailFromListEditsTheOrderAndTellsTheList() throws Exception {
        login("merchant");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.rb_ordermanager));
        ListView list = main.findViewById(R.id.lv_fightmanagher);
        // The order tab holds 11 orders once loaded; row 3 is the fourth, whose order id is 4.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 11);
        list.performItemClick(list.getChildAt(3), 3, 3);
        OrderDetailActivity detail = next(main, OrderDetailActivity.class);
        assertEquals("4", detail.getIntent().getStringExtra("orderId"));
        // The position is passed along, and the row at that position is the one checked after the
        // price change and the close.
        assertEquals(3, detail.getIntent().getIntExtra("position", -1));
        waitUntil(() -> "DD2405180148".equals(text(detail, R.id.tv_order_number)));
        assertEquals("订单状态：等待买家付款", text(detail, R.id.tv_state));
        assertEquals("双人火锅套餐", text(detail, R.id.tv_goods_name));
        assertEquals("198.00", text(detail, R.id.tv_real_money));
        assertEquals("南京市栖霞区仙林大道9号", text(detail, R.id.tv_address));
        assertEquals("状态：待付款", text(detail, R.id.tv_order_state));
        // For this unpaid order the bottom action bar shows and the verification counter stays
        // hidden.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_bottom).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_verification).getVisibility());

        tap(detail.findViewById(R.id.tv_order_beizhu));
        type("已联系买家");
        waitUntil(() -> "已联系买家".equals(text(detail, R.id.tv_order_mark)));

        click(detail.findViewById(R.id.tv_update_price));
        type("150");
        waitUntil(() -> "150.00".equals(text(detail, R.id.tv_real_money)));
        // The new price must also reach row 3 of the list, whose count-and-price text ends with
        // 150.
        assertTrue(text(list.getAdapter().getView(3, null, list), R.id.tv_count_and_price).endsWith("150"));

        click(detail.findViewById(R.id.tv_close_order));
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ShowCloseOrderDialog);
        Dialog close = ShadowDialog.getLatestDialog();
        // A close reason has to be picked before confirming; the first one is taken.
        click(((RadioGroup) close.findViewById(R.id.rg_reason)).getChildAt(0));
        click(close.findViewById(R.id.tv_cancel_order));
        waitUntil(detail::isFinishing);
        // Closing drops the order: the list shrinks from 11 to 10 and row 3 now shows the next
        // order's goods.
        assertEquals(10, list.getAdapter().getCount());
        assertEquals("全身精油SPA体验券", text(list.getAdapter().getView(3, null, list), R.id.tv_goods_name));
    }

    @Test
    public void finishedPayStagesAreStyled() throws Exception {
        OrderDetailActivity detail = open("orderId", "17");
        waitUntil(() -> "DD2405180629".equals(text(detail, R.id.tv_order_number)));
        TextView first = detail.findViewById(R.id.tv_order_state);
        assertEquals("阶段一：已完成", first.getText().toString());
        // A finished stage gets the blue background, checked through the resource the drawable was
        // created from.
        assertEquals(R.drawable.orderpaystate_blue, shadowOf(first.getBackground()).getCreatedFromResId());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_paymoney_date).getVisibility());
        // Order 17 pays in two stages: the first is done, so its pay date shows, and the balance
        // stage is pending with 90.00 due.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_weikuan).getVisibility());
        assertEquals("阶段二：待付款", text(detail, R.id.tv_paywei_state));
        assertEquals("90.00", text(detail, R.id.tv_goods_weimoney));
    }

    /**
     * Each button must be enabled exactly when its icon is the selectable variant, so artwork and
     * clickability cannot disagree.
     */
    private static void assertCounter(OrderDetailActivity d, String count, int minusArt, int plusArt) {
        assertEquals(count, text(d, R.id.tv_verification_count));
        ImageView minus = d.findViewById(R.id.iv_reduce);
        ImageView plus = d.findViewById(R.id.iv_plus);
        assertEquals(minusArt, shadowOf(minus.getDrawable()).getCreatedFromResId());
        assertEquals(plusArt, shadowOf(plus.getDrawable()).getCreatedFromResId());
        assertEquals(minusArt == R.mipmap.icon_sel_jianhaoxq, minus.isEnabled());
        assertEquals(plusArt == R.mipmap.icon_sel_jiahaoxq, plus.isEnabled());
    }

    @Test
    public void verificationCounterStaysWithinRemainingUses() throws Exception {
        OrderDetailActivity d = open("Result", scan(14, 1, 0));
        waitUntil(() -> "1/2".equals(text(d, R.id.tv_verification_count)));
        View minus = d.findViewById(R.id.iv_reduce);
        View plus = d.findViewById(R.id.iv_plus);
        // Order 14 allows 1 to 2 uses: at 1 the minus is disabled and clicking it changes nothing,
        // at 2 the plus is, and minus brings the count back to 1.
        assertCounter(d, "1/2", R.mipmap.icon_dis_jianhaoxq, R.mipmap.icon_sel_jiahaoxq);
        click(minus);
        assertCounter(d, "1/2", R.mipmap.icon_dis_jianhaoxq, R.mipmap.icon_sel_jiahaoxq);
        click(plus);
        assertCounter(d, "2/2", R.mipmap.icon_sel_jianhaoxq, R.mipmap.icon_dis_jiahaoxq);
        click(plus);
        assertCounter(d, "2/2", R.mipmap.icon_sel_jianhaoxq, R.mipmap.icon_dis_jiahaoxq);
        click(minus);
        assertCounter(d, "1/2", R.mipmap.icon_dis_jianhaoxq, R.mipmap.icon_sel_jiahaoxq);
    }

    @Test
    public void scannedUnpaidOrderRefusesEdits() throws Exception {
        OrderDetailActivity d = open("Result", scan(1, 1, 0));
        waitUntil(() -> "DD2405180037".equals(text(d, R.id.tv_order_number)));
        tap(d.findViewById(R.id.tv_update_price));
        type("150");
        // The price edit on this scanned unpaid order fails on the screen, and no EditOrderPrice
        // request is sent.
        assertEquals("操作失败！", ShadowToast.getTextOfLatestToast());
        assertFalse(server.requests().stream().anyMatch(r -> r.contains("EditOrderPrice")));
    }

    @Test
    public void scanOfAnotherShopsOrderShowsTheErrorPanel() throws Exception {
        OrderDetailActivity other = open("Result", scan(18, 3, 0));
        // Supplier 3 is another shop, so the screen shows its error panel and no detail request
        // goes out.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, other.findViewById(R.id.rl_error).getVisibility());
        assertEquals(View.GONE, other.findViewById(R.id.sv_container).getVisibility());
        // The absence of a request cannot be waited for, so the test sleeps briefly before
        // checking that none arrived.
        Thread.sleep(300);
        assertFalse(server.requests().stream().anyMatch(r -> r.contains("CompanyHXOrderDetail")));

        OrderDetailActivity distributed = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("Result", scan(2, 4, 1))).setup().get();
        waitUntil(() -> "DD2405180074".equals(text(distributed, R.id.tv_order_number)));
        assertEquals(View.GONE, distributed.findViewById(R.id.rl_error).getVisibility());
    }
}
