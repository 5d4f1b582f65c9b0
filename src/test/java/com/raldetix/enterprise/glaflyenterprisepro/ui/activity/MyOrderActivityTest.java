/*
 * Checks the order screen of a logged-in merchant: its four status tabs, and the more popup. The
 * popup dims the window, opens right under the title bar and closes on a tap outside it.
 */
package com.raldetix.enterprise.glaflyenterprisepro.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.raldetix.enterprise.glaflyenterprisepro.AppTestBase;
import com.raldetix.enterprise.glaflyenterprisepro.view.MorePopWindow;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MyOrderActivityTest extends AppTestBase {

    @Test
    public void showsFourTabsAndThePopupUnderTheTitle() throws Exception {
        login("merchant");
        MyOrderActivity activity = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        assertEquals(4, activity.indicator.getTabCount());
        assertEquals("待付款", activity.indicator.getTabAt(0).getText());
        assertEquals("已发货", activity.indicator.getTabAt(3).getText());

        activity.iv_pop.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric's application shadow tracks the most recently shown PopupWindow, which is
        // how the popup is reached without a field on the activity.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup instanceof MorePopWindow);
        assertTrue(popup.isShowing());
        WindowManager.LayoutParams window = activity.getWindow().getAttributes();
        // While the popup shows, the window is dimmed to half alpha and stretched to full height.
        assertEquals(0.5f, window.alpha, 0);
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, window.height);
        int[] title = new int[2];
        activity.ll_title.getLocationInWindow(title);
        int[] below = new int[2];
        popup.getContentView().getLocationOnScreen(below);
        // The popup's top edge must sit exactly at the title bar's bottom: the bar's y plus its
        // height.
        assertEquals(title[1] + activity.ll_title.getHeight(), below[1]);

        // The second tap lands outside the focused popup, which takes it and closes.
        popup.getContentView().getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, -10, 0));
        // The down event at y -10 lies above the content view, so it counts as outside.
        assertFalse(popup.isShowing());
    }
}
