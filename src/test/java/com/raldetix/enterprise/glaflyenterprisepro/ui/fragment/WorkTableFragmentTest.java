/*
 * Tests the work-table fragment, the first fragment of MainActivity: the shop name and status
 * icons, the pages its buttons open, and the scan-to-verify flow from the camera permission
 * through the capture screen to order verification. The merchant account is an open shop with
 * scanning enabled. newshop is unopened and shows the disabled scan icon. The scan test passes the
 * capture activity's result back to MainActivity by hand. It then follows the started activities
 * through order detail to the verification screen and checks the order in the server store.
 */
package com.raldetix.enterprise.glaflyenterprisepro.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.raldetix.enterprise.glaflyenterprisepro.AppTestBase;
import com.raldetix.enterprise.glaflyenterprisepro.MainActivity;
import com.raldetix.enterprise.glaflyenterprisepro.R;
import com.raldetix.enterprise.glaflyenterprisepro.api.Api;
import com.raldetix.enterprise.glaflyenterprisepro.ui.activity.CommonWebViewActivity;
import com.raldetix.enterprise.glaflyenterprisepro.ui.activity.MineActivity;
import com.raldetix.enterprise.glaflyenterprisepro.ui.activity.OrderDetailActivity;
import com.raldetix.enterprise.glaflyenterprisepro.ui.activity.OrderVerificationActivity;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class WorkTableFragmentTest extends AppTestBase {

    private MainActivity main;

    /**
     * Logs in, builds MainActivity and keeps it in main for reading started activities, then
     * returns fragment index 0.
     */
    private WorkTableFragment workTable(String account) throws Exception {
        login(account);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return (WorkTableFragment) main.getSupportFragmentManager().getFragments().get(0);
    }

    private static int art(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void workTableShowsShopAndOpensPages() throws Exception {
        WorkTableFragment f = workTable("merchant");
        assertEquals("城南旗舰店", f.tv_company_name.getText().toString());
        // The open shop shows the open-status icon and an enabled scan button.
        assertEquals(R.mipmap.icon_yingyezhognxq, art(f.iv_state));
        assertTrue(f.iv_scan.isEnabled());

        // The questions button opens the common web view with type howto, loading
        // Api.vertification_order.
        click(f.iv_questions);
        CommonWebViewActivity web = next(main, CommonWebViewActivity.class);
        assertEquals("howto", web.getIntent().getStringExtra("type"));
        assertEquals(Api.vertification_order, shadowOf(web.<android.webkit.WebView>findViewById(R.id.wv_content)).getLastLoadedUrl());
        click(f.iv_mine);
        next(main, MineActivity.class);
    }

    @Test
    public void unopenedShopCannotScan() throws Exception {
        WorkTableFragment f = workTable("newshop");
        assertEquals(R.mipmap.dis_hxddxq, art(f.iv_scan));
        assertEquals(R.mipmap.icon_weikaitognxq, art(f.iv_state));
        assertFalse(f.iv_scan.isEnabled());
    }

    @Test
    public void scanAndVerifyAnOrder() throws Exception {
        WorkTableFragment f = workTable("merchant");
        // The first scan tap only asks for the camera permission. Granting it and passing the
        // grant to the fragment with code 123 starts CaptureActivity. A cancelled capture result
        // starts nothing.
        click(f.iv_scan);
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        shadowOf(main).clearNextStartedActivities();

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        f.onRequestPermissionsResult(123, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(main).receiveResult(scan, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(main).getNextStartedActivity());

        // Once the permission is granted, a scan tap starts capture directly. In the capture
        // layout the root's second child is the text field and the third is the confirm button.
        // The typed JSON comes back as the result, which main receives.
        click(f.iv_scan);
        scan = shadowOf(main).getNextStartedActivity();
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) capture.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) root.getChildAt(1)).setText(
                "{\"OrderID\":\"13\",\"SupplierCompanyID\":\"1\",\"DistributorCompanyID\":\"0\",\"AddGoodsSupplierCompanyID\":\"1\"}");
        click(root.getChildAt(2));
        shadowOf(main).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());

        // Order 13 opens with 1/3 on the verification counter, and the plus button raises it to
        // 2/3.
        OrderDetailActivity detail = next(main, OrderDetailActivity.class);
        TextView count = detail.findViewById(R.id.tv_verification_count);
        waitUntil(() -> "1/3".equals(count.getText().toString()));
        click(detail.findViewById(R.id.iv_plus));
        assertEquals("2/3", count.getText().toString());
        // The verify row lies over the order actions: a tap where 备注 is reaches 核销, no remark dialog.
        tap(detail.findViewById(R.id.tv_order_beizhu));
        assertNull(ShadowDialog.getLatestDialog());
        // Verifying finishes the detail screen. Order 13, at index 12, then has 1 of 3 left and is
        // marked partially verified.
        waitUntil(detail::isFinishing);
        synchronized (server.db()) {
            JsonObject order = server.db().getAsJsonArray("orders").get(12).getAsJsonObject();
            assertEquals(1, order.get("SurplusOrderCount").getAsInt());
            assertEquals("部分已核销", order.get("state").getAsString());
        }
        // Verification then opens the done screen, and its home button finishes it.
        OrderVerificationActivity done = next(detail, OrderVerificationActivity.class);
        click(done.findViewById(R.id.tv_go_gome));
        assertTrue(done.isFinishing());
    }
}
