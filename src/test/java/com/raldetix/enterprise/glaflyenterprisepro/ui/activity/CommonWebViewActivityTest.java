/*
 * Checks that CommonWebViewActivity loads the URL it is handed into its WebView. One path reaches
 * it from the group-buy tab's rule link after a merchant login; the other passes a url extra
 * directly and then closes the page with the back icon.
 */
package com.raldetix.enterprise.glaflyenterprisepro.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.raldetix.enterprise.glaflyenterprisepro.AppTestBase;
import com.raldetix.enterprise.glaflyenterprisepro.MainActivity;
import com.raldetix.enterprise.glaflyenterprisepro.R;
import com.raldetix.enterprise.glaflyenterprisepro.api.Api;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CommonWebViewActivityTest extends AppTestBase {

    /**
     * Robolectric's WebView shadow records the URL last passed to loadUrl, so this compares
     * strings and no page is fetched.
     */
    private static String loaded(CommonWebViewActivity page) {
        return shadowOf((WebView) page.findViewById(R.id.wv_content)).getLastLoadedUrl();
    }

    @Test
    public void groupBuyRuleLinkOpensTheRulePage() throws Exception {
        login("merchant");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_fightmanager).performClick();
        // Idling the main looper lets the work posted by the tab switch run, so the group-buy
        // screen is in place before its rule link is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_rule).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CommonWebViewActivity page = next(main, CommonWebViewActivity.class);
        assertEquals(Api.order_fight_rule, loaded(page));
    }

    @Test
    public void urlExtraIsLoadedAndBackCloses() {
        String url = server.address() + "news/1.html";
        CommonWebViewActivity page = Robolectric.buildActivity(CommonWebViewActivity.class,
                new Intent().putExtra("url", url)).setup().get();
        assertEquals(url, loaded(page));
        page.findViewById(R.id.iv_finish).performClick();
        assertTrue(page.isFinishing());
    }
}
