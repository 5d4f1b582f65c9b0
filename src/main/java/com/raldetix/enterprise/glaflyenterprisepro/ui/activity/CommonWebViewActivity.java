/*
 * Shows one web page in a WebView with JavaScript on. onCreate picks the address from the "type"
 * extra, falling back to the "url" extra. The chrome client copies each page's title into the
 * title bar as it arrives. The iv_finish button only finishes the activity.
 */
package com.raldetix.enterprise.glaflyenterprisepro.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.raldetix.enterprise.glaflyenterprisepro.R;
import com.raldetix.enterprise.glaflyenterprisepro.api.Api;
import com.raldetix.enterprise.glaflyenterprisepro.base.BaseActivity;
import com.raldetix.enterprise.glaflyenterprisepro.utils.AppMethodUtils;

/**
 * 通用网页: "type" "rule" opens the group-buy rules, "howto" the verification guide; otherwise the
 * "url" extra is opened. The title bar shows the page's title.
 */
public class CommonWebViewActivity extends BaseActivity implements View.OnClickListener {
    WebView wv_content;
    TextView tv_title_bar;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_common_webview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first: BaseActivity sets the layout that the findViewById calls below read,
        // and fills intent. If BaseActivity has just finished this screen to restart at
        // WelcomeActivity, the rest still runs on the bound views.
        super.onCreate(savedInstanceState);
        AppMethodUtils.setStatusBarColor(instance, 1);
        findViewById(R.id.iv_finish).setOnClickListener(this);
        tv_title_bar = (TextView) findViewById(R.id.tv_title_bar);
        wv_content = (WebView) findViewById(R.id.wv_content);
        wv_content.getSettings().setJavaScriptEnabled(true);
        // Links open in this WebView rather than in a browser.
        wv_content.setWebViewClient(new WebViewClient());
        wv_content.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Called again for each page opened inside the WebView, so the bar follows links.
                tv_title_bar.setText(title);
            }
        });
        // Null when the extra is absent; calling equals on the literals keeps that from throwing
        // and falls through to the url extra.
        String type = intent.getStringExtra("type");
        if ("rule".equals(type)) {
            wv_content.loadUrl(Api.order_fight_rule);
        } else if ("howto".equals(type)) {
            wv_content.loadUrl(Api.vertification_order);
        } else {
            wv_content.loadUrl(intent.getStringExtra("url"));
        }
    }

    @Override
    public void onClick(View v) {
        // Every click reaching this listener closes the screen, and iv_finish is its only view.
        finish();
    }
}
