/*
 * Checks the news screen: a tab per news type, each with a list that has a banner header and a
 * load-more footer. It covers paging, pull-to-refresh and row clicks against the test server's
 * list endpoint. asked and the request log show which type and page were fetched; list returns a
 * tab's list only after its fragment has built it and set an adapter.
 */
package com.raldetix.enterprise.glaflyenterprisepro.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.raldetix.enterprise.glaflyenterprisepro.AppTestBase;
import com.raldetix.enterprise.glaflyenterprisepro.R;
import com.raldetix.enterprise.glaflyenterprisepro.ui.fragment.WorldInformationFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class WorldInformationActivityTest extends AppTestBase {

    /**
     * Substring match on the logged requests, so the query must be given from its start, such as
     * typeID=1&yema=2.
     */
    private boolean asked(String query) {
        return server.requests().stream().anyMatch(r -> r.contains("Fxzx_Table_list_select.aspx?" + query));
    }

    /**
     * Waits twice: first for the activity's page list to exist, then for the chosen page's list to
     * get its adapter.
     */
    private static ListView list(WorldInformationActivity activity, int page) throws Exception {
        waitUntil(() -> activity.lists != null);
        ListView list = activity.lists.get(page).fragment.getView().findViewById(R.id.flyinfoListview);
        waitUntil(() -> list.getAdapter() != null);
        return list;
    }

    @Test
    public void typeTabsBannerPagingRefreshAndRows() throws Exception {
        ActivityController<WorldInformationActivity> typed = Robolectric.buildActivity(WorldInformationActivity.class,
                new Intent().putExtra("typeId", 2)).setup();
        WorldInformationActivity byType = typed.get();
        assertEquals(3 + 2, list(byType, 1).getAdapter().getCount()); // header, 3 notices, footer
        assertEquals(1, byType.pager.getCurrentItem());
        assertEquals("平台公告", byType.indicator.getTabAt(1).getText());
        assertFalse(asked("typeID=1")); // only the visible page loads
        typed.recreate(); // a rotation: the restored page loads its own type again
        // Exactly two requests for type 2: one from the first creation and one after recreate.
        waitUntil(() -> server.requests().stream().filter(r -> r.contains("list_select.aspx?typeID=2&")).count() == 2);

        WorldInformationActivity activity = Robolectric.buildActivity(WorldInformationActivity.class).setup().get();
        ListView list = list(activity, 0);
        assertEquals(0, activity.pager.getCurrentItem());
        // The first tab shows 10 news rows plus header and footer.
        assertEquals(10 + 2, list.getAdapter().getCount());

        // The banner view in list row 0 wraps its ViewPager as its first child.
        ViewPager slides = (ViewPager) ((ViewGroup) list.getChildAt(0).findViewById(R.id.banner_viewpager)).getChildAt(0);
        waitUntil(() -> slides.getAdapter() != null && slides.getAdapter().getCount() == 2);
        assertEquals(ImageView.ScaleType.FIT_XY, ((ImageView) slides.getChildAt(0)).getScaleType()); // GlideImageLoader
        slides.getChildAt(1).performClick(); // no link
        assertNull(shadowOf(activity).getNextStartedActivity());
        slides.getChildAt(0).performClick();
        assertEquals(server.address() + "news/1.html",
                next(activity, CommonWebViewActivity.class).getIntent().getStringExtra("url"));

        // Row 11 is the footer: header at 0, ten news rows at 1 to 10.
        TextView more = list.getAdapter().getView(11, null, list).findViewById(R.id.text_more);
        more.performClick();
        // The second page adds two rows, giving 12 rows plus header and footer; a further tap must
        // then fetch nothing more.
        waitUntil(() -> list.getAdapter().getCount() == 12 + 2);
        tapPastTheLastPage(more);
        assertFalse(asked("typeID=1&yema=2"));

        pullToRefresh(list, (WorldInformationFragment) activity.lists.get(0).fragment);
        // A refresh throws away the second page and reloads the first 10.
        waitUntil(() -> list.getAdapter().getCount() == 10 + 2);

        shadowOf(Looper.getMainLooper()).idle();
        list.performItemClick(list.getChildAt(0), 0, 0); // the banner header
        // Position 0 is the banner header, so clicking it starts nothing; position 1 is the first
        // news row, whose id 1 goes to the detail screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals(1, next(activity, WorldInformationDetailActivity.class).getIntent().getIntExtra("fly_infomation_id", 0));

        synchronized (server.db()) { // the news taken down: the next pull brings an empty page
            server.db().add("news", new JsonArray());
        }
        pullToRefresh(list, (WorldInformationFragment) activity.lists.get(0).fragment);
        // Even with an empty page the refresh indicator must stop.
        waitUntil(() -> !((SwipeRefreshLayout) list.getParent()).isRefreshing());
    }
}
