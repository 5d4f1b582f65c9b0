/*
 * Robolectric tests drive the news-detail activity against the shared test server from
 * AppTestBase, covering page loading, the like and collect toggles, posting a comment, sharing and
 * the JavaScript bridge. Each test opens the activity with an item id in the intent and waits for
 * its detail to arrive. It then clicks views and checks both the widgets and the server's JSON
 * store. Between steps it also edits that store to make items appear or vanish, forcing lookups or
 * updates to fail. Every read or edit of the store holds its lock. A login made with login()
 * applies to the activities opened after it in the same test.
 */
package com.raldetix.enterprise.glaflyenterprisepro.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.webkit.JsResult;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.raldetix.enterprise.glaflyenterprisepro.AppTestBase;
import com.raldetix.enterprise.glaflyenterprisepro.R;
import com.raldetix.enterprise.glaflyenterprisepro.entity.WorldInformationDetailEntity;
import com.raldetix.enterprise.glaflyenterprisepro.utils.DensityUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;

public class WorldInformationDetailActivityTest extends AppTestBase {

    /**
     * Builds and resumes the activity for one item id, then blocks until topInfo is set. topInfo
     * is set once the detail response has been handled. A test that expects the load to fail
     * builds the activity directly instead of calling this helper.
     */
    private static WorldInformationDetailActivity open(int id) throws Exception {
        WorldInformationDetailActivity detail = Robolectric.buildActivity(WorldInformationDetailActivity.class,
                new Intent().putExtra("fly_infomation_id", id)).setup().get();
        waitUntil(() -> detail.topInfo != null);
        return detail;
    }

    /**
     * True if any request the server recorded contains the path, so this shows only that a call
     * was made, not how many times.
     */
    private boolean asked(String path) {
        return server.requests().stream().anyMatch(r -> r.contains(path));
    }

    /**
     * Gives the resource id the drawable was created from, so an icon state can be compared with
     * R.mipmap constants.
     */
    private static int art(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Serialises one named array of the server store while holding its lock, so the contains
     * checks run on a consistent snapshot.
     */
    private String db(String array) {
        synchronized (server.db()) {
            return server.db().getAsJsonArray(array).toString();
        }
    }

    @Test
    public void showsPageCountsTogglesCommentsSharesAndOpensComments() throws Exception {
        login("merchant");
        WorldInformationDetailActivity d = open(1);
        assertEquals(server.address() + "news/1.html", shadowOf(d.wv_content).getLastLoadedUrl());
        assertTrue(d.wv_content.getSettings().getJavaScriptEnabled());
        assertEquals("3", d.tv_pinglun.getText().toString());
        // The like and collect counts stay hidden until the matching button is toggled.
        assertEquals(View.GONE, d.tv_dianzan.getVisibility());
        assertEquals(View.GONE, d.tv_shoucang.getVisibility());

        // A like is stored under this device's pseudo id from DensityUtils, while the collect
        // below is stored under the merchant's userID 1.
        d.iv_dianzan.performClick();
        waitUntil(() -> d.tv_dianzan.getVisibility() == View.VISIBLE);
        assertEquals("1", d.tv_dianzan.getText().toString());
        assertEquals(R.mipmap.kongjian_tubiao_yidz_da, art(d.iv_dianzan));
        assertTrue(db("likes").contains(DensityUtils.getUniquePsuedoID()));
        d.iv_shoucang.performClick();
        waitUntil(() -> d.tv_shoucang.getVisibility() == View.VISIBLE);
        assertEquals(R.mipmap.kongjian_tubiao_yishouc, art(d.iv_shoucang));
        assertTrue(db("collects").contains("\"userID\":\"1\""));

        // A second activity for the same item shows the states saved by the first. Clicking like
        // there cancels it, which hides the count and empties the likes array.
        WorldInformationDetailActivity again = open(1); // this device's and user's states come back
        assertEquals(R.mipmap.kongjian_tubiao_yishouc, art(again.iv_shoucang));
        again.iv_dianzan.performClick();
        waitUntil(() -> again.tv_dianzan.getVisibility() == View.GONE);
        assertEquals(R.mipmap.kongjian_tubiao_dz_da, art(again.iv_dianzan));
        assertEquals("[]", db("likes"));

        // The send button shows only while the input has focus. With empty text, sending shows a
        // toast and no insert request reaches the server.
        d.et_inputcontent.requestFocus();
        assertEquals(View.VISIBLE, d.iv_submitcontent.getVisibility());
        d.iv_submitcontent.performClick();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        assertFalse(asked("Liuyan_zx_infoid_insert"));
        d.et_inputcontent.setText("写得很好");
        d.iv_submitcontent.performClick();
        // A posted comment raises the count from 3 to 4, hides the send button again and lands in
        // the comments array.
        waitUntil(() -> "4".equals(d.tv_pinglun.getText().toString()));
        assertEquals(View.GONE, d.iv_submitcontent.getVisibility());
        assertTrue(db("comments").contains("写得很好"));

        // Sharing fetches the share link for board Xwzx and this item's id.
        d.iv_right.performClick();
        waitUntil(() -> d.shareData != null);
        assertTrue(asked("FhFenxiangUrl.aspx?bankuai=Xwzx&id=1"));

        // The comment button opens the comment list for the same item id.
        d.iv_pinglun.performClick();
        assertEquals(1, next(d, WorldInformationCommonActivity.class).getIntent().getIntExtra("fly_infomation_id", 0));
    }

    @Test
    public void failedTogglesGuestsFilePagesAndTheJsBridge() throws Exception {
        // Item 99 is not in the news store, so the load ends with the server-error toast and
        // topInfo is never awaited.
        WorldInformationDetailActivity missing = Robolectric.buildActivity(WorldInformationDetailActivity.class,
                new Intent().putExtra("fly_infomation_id", 99)).setup().get();
        waitUntil(() -> "服务器异常".equals(ShadowToast.getTextOfLatestToast()));
        // Adds a copy of the first news item as id 99 so later calls for it succeed. The activity
        // already opened still has no detail.
        synchronized (server.db()) { // item 99 comes out after all
            JsonObject n = server.db().getAsJsonArray("news").get(0).getAsJsonObject().deepCopy();
            n.addProperty("fxzx_id", 99);
            server.db().getAsJsonArray("news").add(n);
        }
        // With no detail loaded, like sends no cancel request, while sharing still completes.
        missing.iv_dianzan.performClick(); // no detail, so no like state to toggle
        missing.iv_right.performClick();
        waitUntil(() -> missing.shareData != null);
        assertFalse(asked("DianZan_CancelDZ_update"));

        // No login is made before this, so the guest's collect click sends no cancel request.
        // Idling the looper lets any posted work run before the check.
        WorldInformationDetailActivity guest = open(1);
        guest.iv_shoucang.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(asked("ShouCang_CancelSC_update"));

        login("merchant");
        WorldInformationDetailActivity d = open(1);
        // Removing news item 1 after the page has loaded makes both toggles fail with their
        // toasts, and both counts stay hidden.
        synchronized (server.db()) {
            JsonArray news = server.db().getAsJsonArray("news");
            news.remove(news.get(0));
        }
        d.iv_dianzan.performClick();
        waitUntil(() -> "点赞失败".equals(ShadowToast.getTextOfLatestToast()));
        d.iv_shoucang.performClick();
        waitUntil(() -> "收藏失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, d.tv_dianzan.getVisibility());
        assertEquals(View.GONE, d.tv_shoucang.getVisibility());

        // The bridge reads the link's id parameter as Base64 text. Encoding "2" opens another
        // detail activity for item 2. "abc" is not a number, so nothing starts. onJsAlert returns
        // true in both cases.
        JsResult result = Shadow.newInstanceOf(JsResult.class);
        String link = "js://webview?id=" + Base64.encodeToString("2".getBytes(), Base64.NO_WRAP);
        assertTrue(shadowOf(d.wv_content).getWebChromeClient().onJsAlert(d.wv_content, "", link, result));
        assertEquals(2, next(d, WorldInformationDetailActivity.class).getIntent().getIntExtra("fly_infomation_id", 0));
        shadowOf(d).clearNextStartedActivities();
        link = "js://webview?id=" + Base64.encodeToString("abc".getBytes(), Base64.NO_WRAP); // no id
        assertTrue(shadowOf(d.wv_content).getWebChromeClient().onJsAlert(d.wv_content, "", link, result));
        assertNull(shadowOf(d).getNextStartedActivity());

        // A detail whose URL points to a file asset turns JavaScript off in the web view.
        d.setInformationDResult(new Gson().fromJson("{status:200,items:[{DetailUrl:'file:///android_asset/a.html',"
                + "ShoucangState:'no',DianzanState:'no'}]}", WorldInformationDetailEntity.class));
        assertFalse(d.wv_content.getSettings().getJavaScriptEnabled());
    }
}
