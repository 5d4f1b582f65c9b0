/*
 * Shows one news item in a WebView and lets the user like, collect, comment on and share it.
 * onCreate takes the item id from the intent and the stored companyId as the user id, wires the
 * clicks and WebView settings, and then asks WorldInformationDPresenter for the detail. The
 * presenter answers through the contract callbacks setInformationDResult, setDianZanResult,
 * setCollectionResult, setCommonResult and setShareResult. The first detail reply fills topInfo,
 * which later toggles and count updates read and change. The isDianzan and isCollection flags
 * decide which response key each reply is checked against. The comment box switches between a
 * one-line bar and an expanded overlay as it gains and loses focus, and keeps a draft in inputText
 * between the two.
 */
package com.raldetix.enterprise.glaflyenterprisepro.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.raldetix.enterprise.glaflyenterprisepro.R;
import com.raldetix.enterprise.glaflyenterprisepro.base.BaseActivity;
import com.raldetix.enterprise.glaflyenterprisepro.contract.WorldInformationDContract;
import com.raldetix.enterprise.glaflyenterprisepro.entity.ShareEntity;
import com.raldetix.enterprise.glaflyenterprisepro.entity.WorldInformationDetailEntity;
import com.raldetix.enterprise.glaflyenterprisepro.presenter.WorldInformationDPresenter;
import com.raldetix.enterprise.glaflyenterprisepro.utils.Base64Utils;
import com.raldetix.enterprise.glaflyenterprisepro.utils.DensityUtils;
import com.raldetix.enterprise.glaflyenterprisepro.utils.ScreenUtils;
import com.raldetix.enterprise.glaflyenterprisepro.utils.SharedPreferencesUtil;
import com.raldetix.enterprise.glaflyenterprisepro.utils.topstatus.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class WorldInformationDetailActivity extends BaseActivity implements View.OnClickListener, WorldInformationDContract.View {
    @Bind(R.id.wv_content)
    WebView wv_content;
    @Bind(R.id.iv_finish)
    ImageView iv_finish;
    @Bind(R.id.tv_title_bar)
    TextView tv_title;
    @Bind(R.id.iv_right)
    ImageView iv_right;
    @Bind(R.id.linear_input)
    LinearLayout linear_input;
    @Bind(R.id.et_inputCommen)
    EditText et_inputcontent;
    @Bind(R.id.iv_pinglun)
    ImageView iv_pinglun;
    @Bind(R.id.tv_pinglun)
    TextView tv_pinglun;
    @Bind(R.id.iv_dianzan)
    ImageView iv_dianzan;
    @Bind(R.id.tv_dianzan)
    TextView tv_dianzan;
    @Bind(R.id.iv_shoucang)
    ImageView iv_shoucang;
    @Bind(R.id.tv_shoucang)
    TextView tv_shoucang;
    @Bind(R.id.iv_submitcontent)
    ImageView iv_submitcontent;
    @Bind(R.id.scroll_container)
    ScrollView scroll_container;
    @Bind(R.id.activity_fly_info_common)
    RelativeLayout activity_fly_info_common;
    @Bind(R.id.view_loading)
    View view_loading;
    @Bind(R.id.linear_operate)
    LinearLayout linear_operate;

    /**
     * Item id from the fly_infomation_id extra, or 0 when the extra is absent; it is sent with
     * every request and passed on to the comment list.
     */
    int id = 0;
    /**
     * Request parameters; each presenter call gets a fresh map instead of reusing the old one.
     */
    Map<String, String> map;
    /**
     * Read from the companyId preference; an empty value or "0" blocks commenting and collecting.
     */
    String userId;
    WebSettings webSettings;
    /**
     * Draft of the comment box: hideSoftBoard saves it when the box collapses, and the
     * focus-gained branch puts it back.
     */
    String inputText;
    WorldInformationDPresenter presenter;
    /**
     * Latest share reply from the presenter, stamped with this item's id and the ShareXwzxM
     * module.
     */
    ShareEntity shareData;
    /**
     * Null until setInformationDResult sees status 200. The toggle handlers and showOrHidden
     * dereference it, so the like, collect and comment clicks do nothing until then.
     */
    WorldInformationDetailEntity.ItemsBean topInfo;

    /**
     * Hold the server's collect and like states for this user; they decide which response key is
     * read, and they flip only on a success reply.
     */
    boolean isCollection, isDianzan;

    /**
     * initView has to run first: it reads the id and creates the presenter, and initData then uses
     * both to send the detail request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        userId = SharedPreferencesUtil.get("companyId");
        initView();
        initData();
        setListener();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_world_information_detail;
    }

    public void setListener() {
        et_inputcontent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // An empty box shows the fabiao icon and any text shows the flyzixun_fabiao one; when
            // hideSoftBoard clears the text, this also runs and resets the icon.
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    iv_submitcontent.setImageResource(R.mipmap.flyzixun_fabiao);
                } else {
                    iv_submitcontent.setImageResource(R.mipmap.fabiao);
                }
            }
        });
        et_inputcontent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // To expand, the input panel fills its parent over a half-transparent background
                // and the box grows to a 150dp area. Its width is the screen width minus 30dp,
                // which the 15dp left and right margins then center.
                if (hasFocus) {
                    RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    linear_input.setLayoutParams(params1);
                    linear_input.setBackgroundColor(getResources().getColor(R.color.half_transparent));
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.widthPixels(instance) - DensityUtils.dp2px(getApplicationContext(), 30), DensityUtils.dp2px(getApplicationContext(), 150));
                    params.setMargins(DensityUtils.dp2px(getApplicationContext(), 15), DensityUtils.dp2px(getApplicationContext(), 15), DensityUtils.dp2px(getApplicationContext(), 15), DensityUtils.dp2px(getApplicationContext(), 8));
                    scroll_container.setLayoutParams(params);
                    iv_submitcontent.setVisibility(View.VISIBLE);
                    et_inputcontent.setGravity(Gravity.TOP);
                    et_inputcontent.setBackgroundResource(R.mipmap.fabiao_shurkuan);
                    // Puts back the draft saved at the last collapse; on the first focus inputText
                    // is null, which leaves the box empty.
                    et_inputcontent.setText(inputText);
                    et_inputcontent.setPadding(25, 25, 25, 25);
                    linear_operate.setVisibility(View.GONE);
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // toggleSoftInput flips the keyboard's current state; it does not force the
                    // keyboard open.
                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                } else {
                    // To collapse, the panel returns to a wrap-content bar pinned to the bottom,
                    // and hideSoftBoard restores the compact box.
                    RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    params1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    linear_input.setLayoutParams(params1);
                    linear_input.setBackgroundResource(R.drawable.info_border);
                    hideSoftBoard();
                }
            }
        });
        // A touch anywhere on the root pulls focus away from the comment box; returning false
        // leaves the touch event unconsumed.
        activity_fly_info_common.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                noFocus();
                return false;
            }
        });
    }

    /**
     * The root can take focus only when it is focusable, so both flags are set before
     * requestFocus; when the box loses focus, its collapse branch runs.
     */
    public void noFocus() {
        activity_fly_info_common.setFocusable(true);
        activity_fly_info_common.setFocusableInTouchMode(true);
        activity_fly_info_common.requestFocus();
    }

    /**
     * Called from the focus-lost branch and after a successful comment. It shrinks the box to a
     * 30dp bar, shows the like, collect and comment row again, and hides the keyboard.
     */
    public void hideSoftBoard() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(getApplicationContext(), 30));
        params.setMargins(DensityUtils.dp2px(getApplicationContext(), 15), DensityUtils.dp2px(getApplicationContext(), 8), DensityUtils.dp2px(getApplicationContext(), 0), DensityUtils.dp2px(getApplicationContext(), 8));
        scroll_container.setLayoutParams(params);
        iv_submitcontent.setVisibility(View.GONE);
        et_inputcontent.setBackgroundResource(R.mipmap.sousuok_duan_pingl);
        et_inputcontent.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        // These padding values are raw pixels, not dp, in both the collapsed and the expanded
        // state.
        et_inputcontent.setPadding(25, 10, 25, 10);
        linear_operate.setVisibility(View.VISIBLE);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et_inputcontent.getWindowToken(), 0);
        // The draft must be read before the next line clears the box; in the reverse order, every
        // collapse would save an empty draft.
        inputText = et_inputcontent.getText().toString();
        et_inputcontent.setText("");  //清空
    }

    public void initView() {

        intent = getIntent();
        id = intent.getIntExtra("fly_infomation_id", 0);
        tv_title.setText("详情介绍");
        presenter = new WorldInformationDPresenter(this);
        iv_right.setVisibility(View.VISIBLE);
        iv_finish.setOnClickListener(this);
        iv_right.setOnClickListener(this);
        iv_pinglun.setOnClickListener(this);
        iv_shoucang.setOnClickListener(this);
        iv_dianzan.setOnClickListener(this);
        iv_submitcontent.setOnClickListener(this);

        // Clearing the cache and history makes each open fetch the page again. JavaScript starts
        // enabled here, and each URL resets it once the detail arrives.
        wv_content.clearCache(true);
        wv_content.clearHistory();
        webSettings = wv_content.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);//支持file协议
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDomStorageEnabled(true);
    }

    /**
     * The loading view shown here is hidden by the WebView client when the page finishes or fails.
     * If the detail reply is not status 200, no page load starts and the view stays visible. DZip
     * carries the value of getUniquePsuedoID.
     */
    public void initData() {
        view_loading.setVisibility(View.VISIBLE);
        map = new HashMap<>();
        map.put("fxzxID", "" + id);
        map.put("userID", "" + userId);
        map.put("DZip", DensityUtils.getUniquePsuedoID());
        presenter.getInformationDResult(map);
    }

    @Override
    public void setInformationDResult(WorldInformationDetailEntity data) {
        // Only the first entry of items is used, so an empty list with status 200 throws. The
        // state strings match "yes" in any letter case, and they can only set the flags to true.
        if (data.getStatus() == 200) {
            topInfo = data.getItems().get(0);
            showOrHidden();
            // Local file pages load with JavaScript off and remote pages load with it on; the
            // setting is applied before loadUrl, so this page loads under it.
            if (topInfo.getDetailUrl().startsWith("file://")) {
                webSettings.setJavaScriptEnabled(false);
            } else {
                webSettings.setJavaScriptEnabled(true);
            }
            wv_content.loadUrl(topInfo.getDetailUrl());
            wv_content.setWebChromeClient(new webChromeClient());
            wv_content.setWebViewClient(new webViewClient());

            tv_pinglun.setText("" + topInfo.getComCount());
            tv_dianzan.setText("" + topInfo.getDianzanCount());
            tv_shoucang.setText("" + topInfo.getShoucangCount());

            if (topInfo.getShoucangState().toLowerCase().equals("yes")) {
                isCollection = true;
                iv_shoucang.setImageResource(R.mipmap.kongjian_tubiao_yishouc);
            }
            if (topInfo.getDianzanState().toLowerCase().equals("yes")) {
                isDianzan = true;
                iv_dianzan.setImageResource(R.mipmap.kongjian_tubiao_yidz_da);
            }

        } else {
            Toast.makeText(getApplicationContext(), "服务器异常", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void setShareResult(ShareEntity data) {
        shareData = data;
        shareData.setId("" + id);
        shareData.setShareModule("ShareXwzxM");
    }

    /**
     * The current isDianzan decides how the reply is read. If the item is liked, a QuxiaoDz of 0
     * means the unlike failed and any other value drops the count by one. Otherwise a DianZan of 0
     * means failure and any other value raises the count. For example, a count of 3 while liked
     * becomes 2 after QuxiaoDz 1, and the flag turns false. No status is checked here, and a
     * missing key jumps to the catch, which skips showOrHidden.
     */
    @Override
    public void setDianZanResult(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);

            if (isDianzan) {
                int QuxiaoDz = jsonObject.getInt("QuxiaoDz");
                if (QuxiaoDz == 0) {
                    UIUtils.showToast("取消点赞失败");
                } else {
                    topInfo.setDianzanCount(topInfo.getDianzanCount() - 1);
                    tv_dianzan.setText("" + topInfo.getDianzanCount());
                    iv_dianzan.setImageResource(R.mipmap.kongjian_tubiao_dz_da);
                    isDianzan = false;
                }
            } else {
                int DianZan = jsonObject.getInt("DianZan");
                if (DianZan == 0) {
                    UIUtils.showToast("点赞失败");
                } else {
                    topInfo.setDianzanCount(topInfo.getDianzanCount() + 1);
                    tv_dianzan.setText("" + topInfo.getDianzanCount());
                    iv_dianzan.setImageResource(R.mipmap.kongjian_tubiao_yidz_da);
                    isDianzan = true;
                }
            }
            showOrHidden();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setCommonResult(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            int status = jsonObject.getInt("status");
            // On success the box collapses first: the sent text is saved as the draft and the box
            // is cleared. noFocus then moves focus off the box; if the box still had focus, the
            // focus-lost branch calls hideSoftBoard again and saves the now-empty text as the
            // draft.
            if (status == 200) {
                hideSoftBoard();
                noFocus();
                topInfo.setComCount(topInfo.getComCount() + 1);
                tv_pinglun.setText("" + topInfo.getComCount());
                UIUtils.showToast("评论成功");
            } else {
                UIUtils.showToast("评论失败");
            }
            showOrHidden();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Nothing changes unless status is 200, and success then means QuxiaoSC or ShouCang is exactly
     * 1, not just non-zero. Any other status shows no message, and showOrHidden runs only inside
     * the 200 branch.
     */
    @Override
    public void setCollectionResult(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            int status = jsonObject.getInt("status");

            if (status == 200) {
                if (isCollection) {
                    int QuxiaoSC = jsonObject.getInt("QuxiaoSC");
                    if (QuxiaoSC == 1) {
                        topInfo.setShoucangCount(topInfo.getShoucangCount() - 1);
                        tv_shoucang.setText("" + topInfo.getShoucangCount());
                        iv_shoucang.setImageResource(R.mipmap.kongjian_tubiao_shouc);
                        isCollection = !isCollection;
                    } else {
                        UIUtils.showToast("取消收藏失败");
                    }
                } else {
                    int ShouCang = jsonObject.getInt("ShouCang");
                    if (ShouCang == 1) {
                        topInfo.setShoucangCount(topInfo.getShoucangCount() + 1);
                        tv_shoucang.setText("" + topInfo.getShoucangCount());
                        iv_shoucang.setImageResource(R.mipmap.kongjian_tubiao_yishouc);
                        isCollection = !isCollection;
                    } else {
                        UIUtils.showToast("收藏失败");
                    }
                }

                showOrHidden();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * A count of zero or less hides its label, so an item with no comments shows only the comment
     * icon. topInfo must already be set when this runs.
     */
    private void showOrHidden() {

        if (topInfo.getComCount() > 0) {
            tv_pinglun.setVisibility(View.VISIBLE);
        } else {
            tv_pinglun.setVisibility(View.GONE);
        }
        if (topInfo.getDianzanCount() > 0) {
            tv_dianzan.setVisibility(View.VISIBLE);
        } else {
            tv_dianzan.setVisibility(View.GONE);
        }
        if (topInfo.getShoucangCount() > 0) {
            tv_shoucang.setVisibility(View.VISIBLE);
        } else {
            tv_shoucang.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_finish:
                finish();
                break;
            case R.id.iv_right:
                // Only requests the share data; the reply arrives in setShareResult.
                presenter.getShareResult("" + id);
                break;
            case R.id.iv_submitcontent:

                // Needs the detail and a user id other than empty or "0", otherwise the click does
                // nothing. Whitespace-only text still passes the empty check.
                if (topInfo != null && !TextUtils.isEmpty(userId) && !userId.equals("0")) {

                    if (et_inputcontent.getText().toString().equals("")) {
                        UIUtils.showToast("请输入评论内容");
                    } else {
                        map = new HashMap<>();
                        map.put("user_id", "" + userId);
                        map.put("fxzx_id", "" + id);
                        map.put("ly_content", et_inputcontent.getText().toString());
                        presenter.getCommonResult(map);
                    }
                }
                break;

            case R.id.iv_pinglun:
                // Opens the comment list for the same item id; this needs no loaded detail and no
                // user id.
                this.intent = new Intent(instance, WorldInformationCommonActivity.class);
                this.intent.putExtra("fly_infomation_id", id);
                startActivity(this.intent);
                break;
            case R.id.iv_shoucang:

                // Collecting needs the detail and a user id that is neither empty nor "0"; without
                // them the tap does nothing.
                if (topInfo != null && !TextUtils.isEmpty(userId) && !userId.equals("0")) {
                    map = new HashMap<>();
                    map.put("xxID", "" + id);
                    map.put("userID", userId);
                    presenter.getCollectionResult(map);
                }
                break;
            // Sent with no user check, keyed only by the device ID, once the detail is in.
            case R.id.iv_dianzan:
                if (topInfo == null) {
                    break;
                }
                map = new HashMap<>();
                map.put("xxID", "" + id);
                map.put("DZid", DensityUtils.getUniquePsuedoID());
                presenter.getDianZanResult(map);
                break;
            default:
                break;
        }
    }

    /**
     * Keeps navigation inside this WebView and shows or hides the loading view as pages start,
     * finish or fail.
     */
    private class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            view_loading.setVisibility(View.GONE);
            UIUtils.showToast("网页加载失败");
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            view_loading.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            view_loading.setVisibility(View.VISIBLE);
        }

        @Override
        public void onFormResubmission(WebView view, Message dontResend, Message resend) {
            super.onFormResubmission(view, dontResend, resend);
        }

        /**
         * Cancels the load on any certificate error, without prompting the user.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }
    }

    /**
     * Uses JavaScript alerts as a way for the page to send messages to the app.
     */
    private class webChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
            if (!TextUtils.isEmpty(message)) {
                if (message.contains("js://")) {
                    Uri uri = Uri.parse(message);
                    if (uri.getScheme().equals("js")) {
                        if (uri.getAuthority().equals("webview")) {
                            // 参数
                            String id = "";

                            Set<String> collection = uri.getQueryParameterNames();
                            for (String key : collection) {
                                id = uri.getQueryParameter(key);
                            }
                            //串值解码
                            try {
                                id = Base64Utils.getFromBase64(id);

                                intent = new Intent(instance, WorldInformationDetailActivity.class);
                                // A value that is no Base64 of a decimal integer opens nothing.
                                intent.putExtra("fly_infomation_id", Integer.parseInt(id));
                                startActivity(intent);
                            } catch (IllegalArgumentException e) {
                                e.printStackTrace();
                            }

                        } else if (uri.getAuthority().equals("webviewpic")) {
                            // 参数
                            ArrayList<String> picList = new ArrayList<String>();
                            Set<String> collection = uri.getQueryParameterNames();
                            for (String key : collection) {
                                String lan = uri.getQueryParameter(key);
                                picList.add(lan);
                            }
                        }
                        jsResult.cancel();
                        return true;
                    }
                }
            }
            return super.onJsAlert(webView, url, message, jsResult);
        }
    }

    /**
     * Loading about:blank before super replaces the current page before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        wv_content.loadUrl("about:blank");
        super.onDestroy();
    }
}
