/*
 * Checks the comment screen for news item 1: paging through 13 comments, refresh, sending a
 * comment, and how each behaves once the server is stopped. thirteenComments adds ten comments to
 * the store while holding its lock. It then opens the screen and waits until the first page of 10
 * plus the footer is shown.
 */
package com.raldetix.enterprise.glaflyenterprisepro.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.raldetix.enterprise.glaflyenterprisepro.AppTestBase;
import com.raldetix.enterprise.glaflyenterprisepro.R;
import com.raldetix.enterprise.glaflyenterprisepro.entity.WorldInformationCommonEntity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class WorldInformationCommonActivityTest extends AppTestBase {

    /** The comment list of item 1, logged in, with 13 comments: a first page of 10 shown. */
    private WorldInformationCommonActivity thirteenComments() throws Exception {
        login("merchant");
        synchronized (server.db()) {
            for (int i = 0; i < 10; i++) { // 13 comments on item 1
                JsonObject c = new JsonObject();
                c.addProperty("fxzx_id", 1);
                c.addProperty("ly_content", "旧评论" + i);
                // i stays below 10, so each timestamp keeps a single-digit seconds field.
                c.addProperty("liuTime", "2020-01-01 00:00:0" + i);
                server.db().getAsJsonArray("comments").add(c);
            }
        }
        WorldInformationCommonActivity a = Robolectric.buildActivity(WorldInformationCommonActivity.class,
                new Intent().putExtra("fly_infomation_id", 1)).setup().get();
        waitUntil(() -> a.listview.getAdapter() != null && a.listview.getAdapter().getCount() == 10 + 1);
        return a;
    }

    @Test
    public void pagesRefreshesAndSendsACommentThatComesOnTop() throws Exception {
        WorldInformationCommonActivity a = thirteenComments();
        ListView list = a.listview;
        // Position 10 is the footer, after rows 0 to 9.
        TextView more = list.getAdapter().getView(10, null, list).findViewById(R.id.text_more);
        more.performClick();
        // The second page adds the last 3 comments.
        waitUntil(() -> list.getAdapter().getCount() == 13 + 1);
        tapPastTheLastPage(more);

        pullToRefresh(list, a);
        // A refresh drops back to the first 10.
        waitUntil(() -> list.getAdapter().getCount() == 10 + 1);

        a.iv_submitcontent.performClick();
        // An empty input is refused with a prompt toast.
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click after a frame
        a.et_inputcontent.requestFocus();
        a.et_inputcontent.setText("新评论");
        a.iv_submitcontent.performClick();
        // The new comment must come back at position 0, and the list keeps one page of 10 plus the
        // footer.
        waitUntil(() -> "新评论".equals(((WorldInformationCommonEntity.ItemsBean) list.getItemAtPosition(0)).getLy_content()));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals(10 + 1, list.getAdapter().getCount());
    }

    @Test
    public void failedLoadsKeepWhatIsShownAndAFailedCommentSaysSo() throws Exception {
        WorldInformationCommonActivity a = thirteenComments();
        ListView list = a.listview;
        View progress = a.footerLayout.findViewById(R.id.load_progress_bar);
        server.stop(); // the network is gone

        click(a.footerLayout.findViewById(R.id.text_more));
        waitUntil(() -> progress.getVisibility() == View.GONE);
        // A failed load-more keeps the 10 rows, hides the progress bar and shows the more button
        // again for a retry.
        assertEquals(10 + 1, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, a.footerLayout.findViewById(R.id.text_more).getVisibility());

        for (int i = 0; i < 2; i++) {
            pullToRefresh(list, a);
            waitUntil(() -> !a.mSwipeRefreshLayout.isRefreshing());
        }
        // Two failed refreshes leave the header count at 1, so a failure adds no header and still
        // stops the spinner.
        assertEquals(1, list.getHeaderViewsCount());

        a.et_inputcontent.requestFocus();
        a.et_inputcontent.setText("新评论");
        a.iv_submitcontent.performClick();
        // A comment that cannot reach the server shows the failure toast.
        waitUntil(() -> "评论失败".equals(ShadowToast.getTextOfLatestToast()));
    }
}
