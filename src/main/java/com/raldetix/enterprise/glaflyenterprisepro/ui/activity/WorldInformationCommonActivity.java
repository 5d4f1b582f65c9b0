/*
 * Shows the comment list for one news item and lets a signed-in user post a comment. onCreate
 * binds the views and requests page 0 through the presenter, which answers on
 * setInformationCommonResult. That callback appends items to lists, advances yema and posts a
 * message to the handler h, which creates or updates the adapter, or shows an error header.
 * Pull-to-refresh and the footer's load-more go through refreshData and loadData, which share
 * index, yema, news_size and lists. The bottom input bar grows into a tall editor when focused,
 * shrinks back when a touch moves focus to the root layout, and collapses after a successful post,
 * which also reloads from the first page.
 */
package com.raldetix.enterprise.glaflyenterprisepro.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.demievil.library.RefreshLayout;
import com.raldetix.enterprise.glaflyenterprisepro.R;
import com.raldetix.enterprise.glaflyenterprisepro.adapter.WorldInformationCommonAdapter;
import com.raldetix.enterprise.glaflyenterprisepro.base.BaseActivity;
import com.raldetix.enterprise.glaflyenterprisepro.contract.WorldInformationCContract;
import com.raldetix.enterprise.glaflyenterprisepro.entity.WorldInformationCommonEntity;
import com.raldetix.enterprise.glaflyenterprisepro.presenter.WorldInformationCPresenter;
import com.raldetix.enterprise.glaflyenterprisepro.utils.DensityUtils;
import com.raldetix.enterprise.glaflyenterprisepro.utils.SharedPreferencesUtil;
import com.raldetix.enterprise.glaflyenterprisepro.utils.topstatus.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 世界资讯评论列表Activity
 */
public class WorldInformationCommonActivity extends BaseActivity implements View.OnClickListener,WorldInformationCContract.View,
        SwipeRefreshLayout.OnRefreshListener, RefreshLayout.OnLoadListener {
    @Bind(R.id.iv_finish)
    ImageView iv_finish;
    @Bind(R.id.tv_title_bar)
    TextView tv_title;
    @Bind(R.id.flyinfoListview)
    ListView listview;
    @Bind(R.id.iv_submitcontent)
    ImageView iv_submitcontent;
    @Bind(R.id.et_inputcontent)
    EditText et_inputcontent;
    @Bind(R.id.scroll_container)
    ScrollView scroll_container;
    @Bind(R.id.linear_pinglun)
    RelativeLayout linear_pinglun;
    @Bind(R.id.container)
    LinearLayout container;
    @Bind(R.id.activity_fly_info_common)
    RelativeLayout activity_fly_info_common;
    @Bind(R.id.swipe_refresh_widget)
    RefreshLayout mSwipeRefreshLayout;
    View topLayout;
    private WorldInformationCommonAdapter adapter;
    private TextView tv_more;
    private ProgressBar pb;
    View footerLayout;
    WorldInformationCPresenter presenter;
    /**
     * Each request, whether a list query or a comment submission, builds a fresh map here.
     */
    Map<String, String> map;
    /**
     * Stays 0 until the first load-more. While it is 0, a result replaces the adapter instead of
     * updating it, and a failed load puts the error header in place of the list.
     */
    int index = 0;
    /**
     * Total comment count as reported by the server, taken from each received item so the last one
     * wins; loadData compares it with lists.size() to decide that everything is loaded.
     */
    int news_size = 0;
    /**
     * Next page number to request: 0 on start and after refresh, incremented after each successful
     * page, so the first load-more asks for page 1.
     */
    int yema = 0;
    /**
     * Accumulates every loaded page; refreshData swaps in a new list so old pages are dropped
     * before page 0 arrives again.
     */
    private List<WorldInformationCommonEntity.ItemsBean> lists;
    /**
     * Draft text kept while the input bar is collapsed: hideSoftBoard saves it and clears the
     * field, and gaining focus puts it back.
     */
    String inputText = "";
    private String userid;
    private Intent intent;
    private int fxzx_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initSwipeRefresh, because the latter sends the first request
        // using the presenter and fxzx_id that initView sets up.
        initView();
        initSwipeRefresh();
        setListener();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_world_information_common;
    }

    public void setListener() {
        et_inputcontent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The submit icon shows its active image only while the field holds text.
                if (!TextUtils.isEmpty(editable)){
                    iv_submitcontent.setImageResource(R.mipmap.flyzixun_fabiao);
                }else{
                    iv_submitcontent.setImageResource(R.mipmap.fabiao);
                }
            }
        });
        et_inputcontent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Gaining focus turns the bottom bar into a full-screen half-transparent overlay
                // with the input panel pinned to the bottom and a 150dp editor, then restores the
                // saved draft and brings up the keyboard.
                if(b){
                    RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
                    linear_pinglun.setLayoutParams(params1);
                    linear_pinglun.setBackgroundColor(getResources().getColor(R.color.half_transparent));
                    RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                    params2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    container.setLayoutParams(params2);

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(getApplicationContext(),150));
                    params.setMargins(DensityUtils.dp2px(getApplicationContext(),15), DensityUtils.dp2px(getApplicationContext(),8), DensityUtils.dp2px(getApplicationContext(),15),DensityUtils.dp2px(getApplicationContext(),8));
                    scroll_container.setLayoutParams(params);

                    iv_submitcontent.setVisibility(View.VISIBLE);//显示提交内容的按钮
                    et_inputcontent.setBackgroundResource(R.mipmap.fabiao_shurkuan);
                    et_inputcontent.setPadding(25, 25, 25, 25);//设置内边距
                    et_inputcontent.setGravity(Gravity.TOP);//设置文本顶部对齐
                    et_inputcontent.setText(inputText);
                    InputMethodManager inputMethodManager =(InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }else{
                    // Losing focus puts the bar back to a 46dp strip at the bottom; hideSoftBoard
                    // then shrinks the editor and saves the draft.
                    RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,DensityUtils.dp2px(getApplicationContext(),46));
                    params1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    linear_pinglun.setLayoutParams(params1);
                    hideSoftBoard();
                }

            }
        });
        activity_fly_info_common.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Any touch on the root layout moves focus off the editor, which runs the collapse
                // branch of the focus listener; returning false lets the touch carry on to normal
                // handling.
                noFocus();
                return false;
            }
        });
        listview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Touches on the list also close the editor, and returning false keeps scrolling
                // and item taps working.
                noFocus();
                return false;
            }
        });
    }
    public void noFocus(){
        // The root layout is made focusable first, otherwise requestFocus could not take focus
        // away from the edit field.
        activity_fly_info_common.setFocusable(true);
        activity_fly_info_common.setFocusableInTouchMode(true);
        activity_fly_info_common.requestFocus();
    }

    public void initView() {
        tv_title.setText("评论列表");
        // An empty or "0" value here later makes onClick ignore the submit button.
        userid = SharedPreferencesUtil.get("companyId");
        presenter = new WorldInformationCPresenter(this);
        // Defaults to 0 when the caller passed no id; the value is sent with every list and submit
        // request.
        fxzx_id = getIntent().getIntExtra("fly_infomation_id",0);
        lists = new ArrayList<>();
        // topLayout is shown only as a list header after a failed first load; footerLayout holds
        // the load-more text and its progress bar.
        topLayout = getLayoutInflater().inflate(R.layout.item_world_information_common, null);
        footerLayout = getLayoutInflater().inflate(R.layout.list_item_more, null);
        tv_more = (TextView) footerLayout.findViewById(R.id.text_more);
        pb = (ProgressBar) footerLayout.findViewById(R.id.load_progress_bar);
        tv_more.setOnClickListener(this);
        // The footer is added before any adapter is set; the handler re-adds it if an error
        // removed it.
        listview.addFooterView(footerLayout, null, true);
    }

    public void initSwipeRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setOnLoadListener(this);
        mSwipeRefreshLayout.setChildView(listview);
        //设置刷新动画进度条的颜色
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_dark,
                android.R.color.holo_red_light,
                android.R.color.black);
        // Initial page request; its reply arrives through setInformationCommonResult.
        queryFlyBaseInfo(0);
    }
    public void queryFlyBaseInfo(int size) {
        map = new HashMap<>();
        // Both values are sent as strings; for example, page 2 of item 17 sends fxzx_id "17" and
        // yema "2".
        map.put("fxzx_id", "" + fxzx_id);
        map.put("yema", "" + size);
        presenter.getInformationCommonResult(map);
    }

    public void hideSoftBoard(){
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(getApplicationContext(),30));
        params.setMargins(DensityUtils.dp2px(getApplicationContext(),15), DensityUtils.dp2px(getApplicationContext(),8), DensityUtils.dp2px(getApplicationContext(),15),DensityUtils.dp2px(getApplicationContext(),8));
        scroll_container.setLayoutParams(params);

        iv_submitcontent.setVisibility(View.GONE);//隐藏提交内容的按钮
        et_inputcontent.setBackgroundResource(R.mipmap.xiepinglun_and_shueu);
        et_inputcontent.setPadding(25, 10, 25, 10);//设置内边距
        et_inputcontent.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);//设置文本靠左并垂直居中
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et_inputcontent.getWindowToken(), 0);
        // The text is saved before the field is cleared, so the collapsed bar shows only the hint
        // and the draft comes back on the next focus.
        inputText = et_inputcontent.getText().toString();
        et_inputcontent.setText("");
        et_inputcontent.setHint("写评论");
    }
    @OnClick({R.id.iv_submitcontent,R.id.iv_finish})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_finish://回到上级页面
            setResult(RESULT_OK);
                finish();
                break;
            case R.id.iv_submitcontent://提交评论
                // Without a stored user id, or with "0", the tap does nothing and shows no
                // message.
                if(TextUtils.isEmpty(userid)||userid.equals("0"))return;
                if(et_inputcontent.getText().toString().equals("")){
                    UIUtils.showToast("请输入评论内容");
                    return;
                }
                submitSuccess();
                break;
            case R.id.text_more://点击加载更多
                // Reached through the footer's text view, whose click listener is this activity,
                // not through the bind annotation.
                loadData();
                break;
            default:
                break;
        }
    }

    private void submitSuccess() {
        map = new HashMap<>();
        map.put("user_id",""+userid);
        map.put("fxzx_id",""+fxzx_id);
        map.put("ly_content",et_inputcontent.getText().toString());
        presenter.getSubmitResult(map);
    }

    private void loadData() {
        // index grows by 10 on every call, including the "all loaded" case, so after any load-more
        // the handler updates the existing adapter instead of replacing it.
        index += 10;
        // With a reported total of 25 and 25 items held, the footer reads as finished and is
        // disabled; with 20 held, page yema is requested and the progress bar shows until the
        // handler swaps the text back.
        if (news_size == lists.size()) {
            tv_more.setText("数据已加载完毕");
            tv_more.setEnabled(false);
        } else {
            tv_more.setVisibility(View.GONE);
            pb.setVisibility(View.VISIBLE);
            queryFlyBaseInfo(yema);
        }
    }

    private void refreshData() {
        // Resetting index to 0 makes the next successful result build a new adapter over the fresh
        // list.
        index = 0;
        yema = 0;
        tv_more.setEnabled(true);
        tv_more.setText("加载更多");
        // A new list is made before the request, so page 0's items go into an empty list rather
        // than after the old ones.
        lists = new ArrayList<>();
        queryFlyBaseInfo(0);
        tv_more.setVisibility(View.VISIBLE);
        pb.setVisibility(View.GONE);
        mSwipeRefreshLayout.setLoading(false);
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    //处理加载到的资讯列表  Handler
    private Handler h = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // what 1 is a successful page and what 2 a failed one, both sent from
            // setInformationCommonResult.
            switch (msg.what) {
                case 1:
                    // Undoes the error state left by case 2 by removing the header and putting the
                    // footer back.
                    if (listview.getHeaderViewsCount() != 0) {
                        listview.removeHeaderView(topLayout);
                    }
                    if (listview.getFooterViewsCount() == 0) {
                        listview.addFooterView(footerLayout);
                    }
                    if (index == 0) {
                        // On the first page, or the first after a refresh, a new adapter is set
                        // and the pull-to-refresh spinner is stopped.
                        adapter = new WorldInformationCommonAdapter(getApplicationContext(), lists);
                        listview.setAdapter(adapter);
                        mSwipeRefreshLayout.setRefreshing(false);
                    } else {
                        // Later pages hand the grown list to the existing adapter and switch the
                        // footer from progress bar back to text.
                        adapter.setData(lists);
                        adapter.notifyDataSetChanged();
                        tv_more.setVisibility(View.VISIBLE);
                        pb.setVisibility(View.GONE);
                        mSwipeRefreshLayout.setLoading(false);
                    }
                    break;
                case 2:
                    mSwipeRefreshLayout.setRefreshing(false);
                    // A failed later page keeps the comments shown and gives the footer back.
                    if (index != 0) {
                        tv_more.setVisibility(View.VISIBLE);
                        pb.setVisibility(View.GONE);
                        mSwipeRefreshLayout.setLoading(false);
                        break;
                    }
                    if (listview.getFooterViewsCount() != 0) {
                        listview.removeFooterView(footerLayout);
                    }
                    // Shows the empty header layout, once, with no adapter in place of the list.
                    if (listview.getHeaderViewsCount() == 0) {
                        listview.addHeaderView(topLayout);
                    }
                    listview.setAdapter(null);
                    break;
            }
        }
    };

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads from page 0.
        refreshData();
    }

    @Override
    public void onLoad() {
        // Loading at the bottom of the list takes the same path as tapping the footer text.
        loadData();
    }

    //请求完成回调方法
    @Override
    public void setInformationCommonResult(WorldInformationCommonEntity flyinfoList) {
        // Any status other than 200 counts as a failure and leaves lists, news_size and yema
        // unchanged.
        if (flyinfoList.getStatus() == 200) {
            List<WorldInformationCommonEntity.ItemsBean> commenListx = flyinfoList.getItems();
                for (WorldInformationCommonEntity.ItemsBean ziinfo : commenListx) {
                    // Each item carries the total count, so news_size ends as the last item's
                    // value; an empty page leaves it as it was.
                    news_size = ziinfo.getCount();
                    lists.add(ziinfo);
                }
            yema ++;
            // UI changes go through h rather than being made here, which runs them on the thread
            // that built the activity and its handler, the main thread.
            Message m = Message.obtain(h, 1);
            h.sendMessage(m);
        } else {
            Message m = Message.obtain(h, 2);
            h.sendMessage(m);
        }
    }

    @Override
    public void setSubmitResult(String data) {
        try {
            JSONObject jb = new JSONObject(data);
            // A missing or non-numeric "status" key throws JSONException, which is only printed,
            // so the user sees no toast.
            if(jb.getInt("status")==200){
                hideSoftBoard();
                noFocus();
                // Reloads from page 0 so the new comment appears in the list.
                refreshData();
                UIUtils.showToast("评论成功");
            }else{
                UIUtils.showToast("评论失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
