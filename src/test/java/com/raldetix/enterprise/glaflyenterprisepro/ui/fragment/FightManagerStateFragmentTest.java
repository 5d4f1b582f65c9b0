/*
 * Tests for the group-buy management tab of MainActivity: opening the tab, switching pager pages
 * to reach each state fragment, then checking paging, the countdown, pull to refresh, row clicks
 * and the empty panel. After each click or page change the helpers idle the main looper, so
 * fragment transactions finish before fragments are read by index. With the merchant account, the
 * running and failed pages have rows. With newshop, the success page has none and shows the error
 * panel.
 */
package com.raldetix.enterprise.glaflyenterprisepro.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.raldetix.enterprise.glaflyenterprisepro.AppTestBase;
import com.raldetix.enterprise.glaflyenterprisepro.MainActivity;
import com.raldetix.enterprise.glaflyenterprisepro.R;
import com.raldetix.enterprise.glaflyenterprisepro.ui.activity.CommonWebViewActivity;
import com.raldetix.enterprise.glaflyenterprisepro.ui.activity.FightDetailActivity;

import org.junit.Test;

import java.time.Duration;

public class FightManagerStateFragmentTest extends AppTestBase {

    /**
     * Logs in, clicks the group-buy tab and returns fragment index 1 of the activity's manager.
     * The cast holds only if this tab's fragment sits second in that list.
     */
    private FightManagerFragment openTab(String account) throws Exception {
        MainActivity main = loggedInMain(account);
        main.findViewById(R.id.rb_fightmanager).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (FightManagerFragment) main.getSupportFragmentManager().getFragments().get(1);
    }

    /**
     * Selects pager page i and returns child fragment i. This relies on the child manager listing
     * the pages in pager order.
     */
    private static FightManagerStateFragment page(FightManagerFragment home, int i) {
        ViewPager pager = home.getView().findViewById(R.id.pager);
        pager.setCurrentItem(i);
        shadowOf(Looper.getMainLooper()).idle();
        return (FightManagerStateFragment) home.getChildFragmentManager().getFragments().get(i);
    }

    /**
     * Counts the recorded requests that contain the given text.
     */
    private long requests(String part) {
        return server.requests().stream().filter(r -> r.contains(part)).count();
    }

    @Test
    public void listsPagesRefreshesCountsDownAndOpensRows() throws Exception {
        FightManagerFragment home = openTab("merchant");
        TabLayout tabs = home.getView().findViewById(R.id.indicator);
        // The third of the three state tabs is the failed group-buy page.
        assertEquals(3, tabs.getTabCount());
        assertEquals("拼团失败", tabs.getTabAt(2).getText());

        FightManagerStateFragment running = page(home, 0);
        ListView list = running.lv_fightmanagher;
        // The adapter count of 11 is the first page of 10 rows plus the footer view.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 11); // 10 rows + footer
        TextView seconds = list.getChildAt(0).findViewById(R.id.tv_need_seconds);
        String before = seconds.getText().toString();
        // Advancing the clock by one second must change the first row's countdown text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotEquals(before, seconds.getText().toString());

        // A footer tap during the page-2 load opens no row. Page 2 brings the total to 12, which
        // is every row, so a further tap requests no page 3.
        tapFooterWhileLoading(list, running.footerLayout); // the RefreshLayout asks for page 2; no row
        assertNull(shadowOf(home.getActivity()).getNextStartedActivity());
        waitUntil(() -> running.adapter.getCount() == 12);
        tapPastTheLastPage(running.tv_more); // 12 of 12: no page 3
        assertEquals(0, requests("CurPage=3"));

        // While the refresh is in flight, the old first row still opens the detail with its record
        // id. The refresh then replaces the list with a fresh page of 10 instead of appending, and
        // the footer returns to its load-more text.
        pullToRefresh(list, running);
        list.performItemClick(list.getChildAt(0), 0, 0); // a row still shown while the page loads
        Intent shown = shadowOf(home.getActivity()).getNextStartedActivity();
        assertEquals("" + running.adapter.getItem(0).getPintuanRecordID(), shown.getStringExtra("recordId"));
        waitUntil(() -> running.adapter.getCount() == 10); // a new first page, not 12 + 10
        assertEquals(string(R.string.footer_load_more_text), running.tv_more.getText().toString());

        shadowOf(Looper.getMainLooper()).idle();
        // After the refresh, a row click starts FightDetailActivity with the merchant's company id
        // 1 and the row's record id.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent detail = shadowOf(home.getActivity()).getNextStartedActivity();
        assertEquals(FightDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("companyId"));
        assertEquals("" + running.adapter.getItem(0).getPintuanRecordID(), detail.getStringExtra("recordId"));

        // The failed page has 3 rows, each with the time panel hidden and the participant-count
        // label in front of the number.
        FightManagerStateFragment failed = page(home, 2);
        waitUntil(() -> failed.adapter.getCount() == 3);
        View row = failed.lv_fightmanagher.getChildAt(0);
        assertEquals(View.GONE, row.findViewById(R.id.ll_time).getVisibility());
        assertEquals("参团人数：", ((TextView) row.findViewById(R.id.tv_fight_person_count)).getText().toString().substring(0, 5));

        // The rule button opens the common web view with type rule.
        home.getView().findViewById(R.id.tv_rule).performClick();
        assertEquals("rule", next(home.getActivity(), CommonWebViewActivity.class).getIntent().getStringExtra("type"));
    }

    @Test
    public void stateWithoutRowsShowsEmptyPanel() throws Exception {
        // For newshop the success page stops loading and shows the error panel instead of rows.
        FightManagerFragment home = openTab("newshop");
        FightManagerStateFragment success = page(home, 1);
        waitUntil(() -> success.view_loading.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, success.rl_error.getVisibility());

        // Refreshing into the same empty page must still end the pull.
        pullToRefresh(success.lv_fightmanagher, success); // the empty page again: the pull ends
        waitUntil(() -> !success.mSwipeRefreshLayout.isRefreshing());
    }
}
