/*
 * Lists the records for one state label page by page, with pull-to-refresh and a load-more footer.
 * init reads the company id from preferences and the state from the arguments, creates the
 * presenter, sets up the refresh layout, which asks for page 1, and then adds the footer. The
 * presenter answers through setFightManagerList, which appends the rows to fightManagerEntity,
 * installs or updates the adapter and advances yema. onRefresh restarts at page 1 with a new list,
 * while the footer tap and the layout's load callback both go through loadData, which asks for
 * another page only while fewer rows are held than the last reported total.
 */
package com.raldetix.enterprise.glaflyenterprisepro.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.demievil.library.RefreshLayout;
import com.raldetix.enterprise.glaflyenterprisepro.R;
import com.raldetix.enterprise.glaflyenterprisepro.adapter.FightManagerAdapter;
import com.raldetix.enterprise.glaflyenterprisepro.base.BaseLazyFragment;
import com.raldetix.enterprise.glaflyenterprisepro.contract.FightManagerConstrat;
import com.raldetix.enterprise.glaflyenterprisepro.entity.FightManagerEntity;
import com.raldetix.enterprise.glaflyenterprisepro.presenter.FightManagerPresenter;
import com.raldetix.enterprise.glaflyenterprisepro.ui.activity.FightDetailActivity;
import com.raldetix.enterprise.glaflyenterprisepro.utils.SharedPreferencesUtil;
import com.raldetix.enterprise.glaflyenterprisepro.utils.topstatus.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 作用：拼团状态类：拼团中，拼团成功，拼团失败
 */
@SuppressLint("ValidFragment")
public class FightManagerStateFragment extends BaseLazyFragment implements View.OnClickListener, FightManagerConstrat.FightManagerView, RefreshLayout.OnLoadListener, SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.rl_error)
    RelativeLayout rl_error;
    @Bind(R.id.iv_error)
    ImageView iv_error;
    @Bind(R.id.tv_error)
    TextView tv_error;
    /**
     * tv_more and pb sit in the list footer and are found by hand in addFoot, not bound by id.
     */
    TextView tv_more;
    ProgressBar pb;
    /**
     * Total row count from the latest non-empty page; while it stays 0, loadData treats the list
     * as complete.
     */
    int news_size = 0;
    String companyId;
    String type;
    FightManagerPresenter presenter;
    @Bind(R.id.lv_fightmanagher)
    ListView lv_fightmanagher;
    List<FightManagerEntity.DataBean.PinDateBean> fightManagerEntity;
    FightManagerAdapter adapter;
    @Bind(R.id.refresh_layout)
    RefreshLayout mSwipeRefreshLayout;
    View footerLayout;
    /**
     * Next page to request: 1 at the start and after a refresh, raised by one after each non-empty
     * page; while it is 1, a response builds a new adapter.
     */
    int yema = 1;
    @Bind(R.id.view_loading)
    View view_loading;

    /**
     * The state is also kept in the arguments, so a fragment that the system recreates through the
     * no-argument constructor still has it. The mark is sent as PintuanState.
     */
    public FightManagerStateFragment() {
    }

    public FightManagerStateFragment(String mark) {
        // init later replaces this value with the one read back from the arguments.
        this.type = mark;
        Bundle arguments = new Bundle();
        arguments.putString("mark", mark);
        setArguments(arguments);
    }

    @Override
    public void initData() {
    }

    @Override
    public View initView(LayoutInflater inflater) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_fight_manager_state, null);
            ButterKnife.bind(this, view);
            init();
        }
        return view;
    }

    private void init() {
        companyId = SharedPreferencesUtil.get("companyId");
        type = getArguments().getString("mark");
        // presenter, companyId and type must all be set before initSwipeRefresh, because it sends
        // the first page request.
        presenter = new FightManagerPresenter(this);
        initSwipeRefresh();
        addFoot();
        lv_fightmanagher.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, FightDetailActivity.class);
                // Both ids are sent as strings built by concatenation. The row is read from the
                // adapter that shows it, as a refresh empties the list before its page returns.
                intent.putExtra("companyId",""+adapter.getItem(position).getTo_SjCompanyID());
                intent.putExtra("recordId",""+ adapter.getItem(position).getPintuanRecordID());
                startActivity(intent);
            }
        });

    }

    public void initSwipeRefresh() {
        // The ListView gets no adapter here; setFightManagerList installs one when page 1 arrives.
        fightManagerEntity = new ArrayList<FightManagerEntity.DataBean.PinDateBean>();
        adapter = new FightManagerAdapter(context);
        // The loading view stays up until the first response hides it.
        view_loading.setVisibility(View.VISIBLE);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setOnLoadListener(this);
        mSwipeRefreshLayout.setChildView(lv_fightmanagher);
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_dark,
                android.R.color.holo_red_light, android.R.color.black);
        initData("1");
    }

    private void addFoot() {
        footerLayout = getLayoutInflater().inflate(R.layout.list_item_more, null);
        tv_more = (TextView) footerLayout.findViewById(R.id.text_more);
        pb = (ProgressBar) footerLayout.findViewById(R.id.load_progress_bar);
        tv_more.setOnClickListener(this);
        // Not selectable, so a tap on the footer beside its text is no row click.
        lv_fightmanagher.addFooterView(footerLayout, null, false);
    }

    private void initData(String yema) {
        // Example: the third page gives CurPage "3", PageSize "10", PintuanState the state label
        // and CompanyID the stored company id, all as strings.
        Map<String, String> map = new HashMap<>();
        map.put("CurPage", yema);
        map.put("PageSize", "10");
        map.put("PintuanState", type);
        map.put("CompanyID", companyId);
        presenter.getFightManagerList(map);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (adapter!=null){
            adapter.cancelAllTimers();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_more:
                loadData();
                break;
        }
    }

    @Override
    public void setFightManagerList(FightManagerEntity entity) {
        // A failed response and an empty or missing page both show the error panel with the same
        // text, and leave the list and yema unchanged.
        if (entity.isSucceed()) {
            if (entity.getData().getPinDate() != null && entity.getData().getPinDate().size() != 0) {
                rl_error.setVisibility(View.GONE);
                news_size = entity.getData().getToTalNum();
                for (FightManagerEntity.DataBean.PinDateBean ziinfo : entity.getData().getPinDate()) {
                    fightManagerEntity.add(ziinfo);
                }
                // Example: page 1 brings 10 of 25 rows, so a new adapter is set and yema becomes
                // 2; the next load asks for page 2, appends 10 more and only notifies the adapter.
                if (yema == 1) {
                    adapter = new FightManagerAdapter(context, fightManagerEntity);
                    lv_fightmanagher.setAdapter(adapter);
                } else {
                    adapter.setData(fightManagerEntity);
                    adapter.notifyDataSetChanged();
                }
                yema++;
            } else {
                rl_error.setVisibility(View.VISIBLE);
                tv_error.setText("暂无相关的拼团商品");
            }
        } else {
            rl_error.setVisibility(View.VISIBLE);
            tv_error.setText("暂无相关的拼团商品");
        }
        // The loading overlay, the pull indicator and the footer's progress are reset on every
        // outcome, success or failure.
        view_loading.setVisibility(View.GONE);
        mSwipeRefreshLayout.setRefreshing(false);
        tv_more.setVisibility(View.VISIBLE);
        pb.setVisibility(View.GONE);
        mSwipeRefreshLayout.setLoading(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        adapter.cancelAllTimers();
    }

    @Override
    public void onRefresh() {
        // Resets paging, re-enables the footer that loadData disables at the end, and starts a new
        // list so that page 1 builds a fresh adapter.
        yema = 1;
        tv_more.setEnabled(true);
        tv_more.setText(UIUtils.getString(R.string.footer_load_more_text));
        fightManagerEntity = new ArrayList<FightManagerEntity.DataBean.PinDateBean>();
        initData("1");
        tv_more.setVisibility(View.VISIBLE);
        pb.setVisibility(View.GONE);
        mSwipeRefreshLayout.setLoading(false);
    }

    @Override
    public void onLoad() {
        loadData();
    }
    private void loadData() {
        // Example: with 20 rows held of 25 it asks for page yema; with 25 held, or news_size still
        // 0, the footer shows the finished text and stays disabled until onRefresh.
        if (news_size <= fightManagerEntity.size()) {
            tv_more.setText(UIUtils.getString(R.string.footer_load_finish_text));
            tv_more.setEnabled(false);
        } else {
            // The footer swaps its text for the progress bar until setFightManagerList swaps them
            // back.
            tv_more.setVisibility(View.GONE);
            pb.setVisibility(View.VISIBLE);
            initData(""+yema);
        }
    }
}
