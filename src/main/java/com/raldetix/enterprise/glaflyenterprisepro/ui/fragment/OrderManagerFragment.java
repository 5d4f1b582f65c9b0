/*
 * Shows a paged list of orders in one fixed order state, with pull-to-refresh and a load-more
 * footer. initData(page) builds request parameters for the presenter, and setOrderManagerList
 * appends each returned page to fightManagerEntity and advances the page counter yema. Row buttons
 * store the chosen order in selectOrderId and open a dialog. That dialog reports back through
 * closeOrderListener, which turns the choice into a close, remark or price request. A successful
 * close or price change reloads from page 1, and EventBus events from elsewhere delete or update a
 * row by index. initView must run first, because init creates the presenter, the list, the adapter
 * and the footer that every later callback uses.
 */
package com.raldetix.enterprise.glaflyenterprisepro.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import com.raldetix.enterprise.glaflyenterprisepro.adapter.OrderManagerAdapter;
import com.raldetix.enterprise.glaflyenterprisepro.base.BaseLazyFragment;
import com.raldetix.enterprise.glaflyenterprisepro.contract.OrderManagerConstrat;
import com.raldetix.enterprise.glaflyenterprisepro.entity.OrderManagerEntity;
import com.raldetix.enterprise.glaflyenterprisepro.entity.ReasonEntity;
import com.raldetix.enterprise.glaflyenterprisepro.entity.eventbus.RefreshOrderEvent;
import com.raldetix.enterprise.glaflyenterprisepro.interfaces.OnCloseOrderListener;
import com.raldetix.enterprise.glaflyenterprisepro.interfaces.OnOrderOperateClickListener;
import com.raldetix.enterprise.glaflyenterprisepro.presenter.OrderManagerPresenter;
import com.raldetix.enterprise.glaflyenterprisepro.ui.activity.OrderDetailActivity;
import com.raldetix.enterprise.glaflyenterprisepro.utils.SharedPreferencesUtil;
import com.raldetix.enterprise.glaflyenterprisepro.utils.topstatus.UIUtils;
import com.raldetix.enterprise.glaflyenterprisepro.view.OrderMarkDialog;
import com.raldetix.enterprise.glaflyenterprisepro.view.OrderUpdatePriceDialog;
import com.raldetix.enterprise.glaflyenterprisepro.view.ShowCloseOrderDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ValidFragment")
public class OrderManagerFragment extends BaseLazyFragment implements View.OnClickListener,
        OrderManagerConstrat.OrderManagerView, RefreshLayout.OnLoadListener, SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.lv_fightmanagher)
    ListView lv_fightmanagher;
    @Bind(R.id.refresh_layout)
    RefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.rl_error)
    RelativeLayout rl_error;
    @Bind(R.id.view_loading)
    View view_loading;
    @Bind(R.id.iv_error)
    ImageView iv_error;
    @Bind(R.id.tv_error)
    TextView tv_error;
    @Bind(R.id.tv_title_bar)
    TextView tv_title_bar;
    @Bind(R.id.iv_finish)
    ImageView iv_finish;

    /**
     * Total order count reported by the last successful non-empty response. loadData compares it
     * with the rows held to decide whether another page exists.
     */
    int news_size = 0;
    /**
     * Next page number to request. It stays 1 until a page arrives, so the next response builds a
     * fresh adapter, and it rises by one after each non-empty page.
     */
    int yema = 1;
    TextView tv_more;
    ProgressBar pb;
    View footerLayout;
    OrderManagerAdapter adapter;
    OrderManagerPresenter presenter;
    /**
     * Rows backing the adapter. onRefresh replaces this reference with a new empty list, while the
     * old adapter keeps showing the old list until page 1 returns.
     */
    List<OrderManagerEntity.DataBean.OrderDateBean> fightManagerEntity;
    /**
     * Order targeted by the next dialog action; the initial 0 makes closeOrderListener refuse to
     * send a request.
     */
    int selectOrderId = 0;

    /**
     * Kept so that a second close tap does not fetch reasons again while this dialog is still
     * showing.
     */
    ShowCloseOrderDialog closeOrderDialog;
    String companyId;
    String companyToken;

    @Override
    public void initData() {
    }

    @Override
    public View initView(LayoutInflater inflater) {
        // view persists across calls, so inflating, binding, registering on EventBus and init
        // happen only once. A second EventBus registration of the same subscriber would throw.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_order_manager_state, null);
            ButterKnife.bind(this, view);

            EventBus.getDefault().register(this);

            init();
        }
        return view;
    }

    private void init() {
        // Credentials read here go into every request, so they must be set before initSwipeRefresh
        // issues the first page request.
        companyId = SharedPreferencesUtil.get("companyId");
        companyToken = SharedPreferencesUtil.get("companyToken");
        presenter = new OrderManagerPresenter(this);
        iv_finish.setVisibility(View.INVISIBLE);
        tv_title_bar.setText(UIUtils.getString(R.string.title_bar_order_daifukuan));

        initSwipeRefresh();
        addFoot();
        lv_fightmanagher.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Intent intent = new Intent(context, OrderDetailActivity.class);
                // selectOrderId is shared with the dialog callbacks, so opening a detail also
                // changes which order a later dialog action targets. The row is read from the
                // adapter that shows it, as a refresh empties the list before its page returns.
                selectOrderId = adapter.getItem(position).getOrderID();
                intent.putExtra("orderId", "" + selectOrderId);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }

    /**
     * Runs on the main thread, where the adapter is also notified. getId indexes into the current
     * list. "delete" removes that row, "update" sets its to-pay price, and any other value only
     * re-sets the data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshOrderEvent item) {
        if (item.getCloseOrUpdate().equals("delete")) {
            fightManagerEntity.remove(item.getId());
        } else if (item.getCloseOrUpdate().equals("update")) {
            fightManagerEntity.get(item.getId()).setOrderTo_PayPrice(item.getUpdatePrice());
        }
        adapter.setData(fightManagerEntity);
        adapter.notifyDataSetChanged();
    }

    /**
     * Creates the list and an adapter that is not yet attached; the ListView gets an adapter only
     * when page 1 comes back in setOrderManagerList. The loading view stays visible until then.
     */
    public void initSwipeRefresh() {
        fightManagerEntity = new ArrayList<>();
        adapter = new OrderManagerAdapter(context, fightManagerEntity, listener);
        view_loading.setVisibility(View.VISIBLE);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setOnLoadListener(this);
        mSwipeRefreshLayout.setChildView(lv_fightmanagher);
        mSwipeRefreshLayout.setColorSchemeResources(
                android.R.color.holo_blue_bright, android.R.color.holo_green_dark,
                android.R.color.holo_red_light, android.R.color.black);
        initData("1");
    }

    /**
     * The footer holds the load-more text and a progress bar, and setOrderManagerList, onRefresh
     * and loadData switch between the two. A tap on the text goes through onClick to loadData.
     */
    private void addFoot() {
        footerLayout = getLayoutInflater().inflate(R.layout.list_item_more, null);
        tv_more = (TextView) footerLayout.findViewById(R.id.text_more);
        pb = (ProgressBar) footerLayout.findViewById(R.id.load_progress_bar);
        tv_more.setOnClickListener(this);
        // Not selectable, so a tap on the footer beside its text is no row click.
        lv_fightmanagher.addFooterView(footerLayout, null, false);
    }

    /**
     * 获取待付款订单列表
     * CurPage	当前页码
     * PageSize	显示条数
     * OrderState	订单状态
     * CompanyID	供应商ID
     * BUserToken	企业用户的密钥
     * SearchTitle	搜索订单号或者标题
     */
    private void initData(String yema) {
        // Every request asks for 10 rows of the given page, so page n covers rows 10(n-1)+1 to
        // 10n.
        Map<String, String> map = new HashMap<>();
        map.put("CurPage", yema);
        map.put("PageSize", "10");
        map.put("OrderState", "待付款");
        map.put("CompanyID", companyId);
        map.put("BUserToken", companyToken);
        map.put("SearchTitle", "");
        presenter.getOrderManagerList(map);
    }

    @Override
    public void onClick(View view) {
        // Only the footer text is registered with this listener.
        switch (view.getId()) {
            case R.id.text_more:
                loadData();
                break;
            default:
                break;
        }
    }

    /**
     * 根据状态返回数据
     *
     * @param entity
     */
    @Override
    public void setOrderManagerList(OrderManagerEntity entity) {
        // A failed response and an empty or missing page both show the error panel and leave yema
        // unchanged. Example with TotalNum 23: pages 1, 2 and 3 bring the list to 10, 20 and 23
        // rows and leave yema at 4, and the next loadData then shows the finished text.
        if (entity.isSucceed()) {
            if (entity.getData().getOrderDate() == null || entity.getData().getOrderDate().size() == 0) {
                rl_error.setVisibility(View.VISIBLE);
                tv_error.setText("暂无相关的商品");
            } else {
                rl_error.setVisibility(View.GONE);
                news_size = entity.getData().getToTalNum();
                for (OrderManagerEntity.DataBean.OrderDateBean ziinfo : entity.getData().getOrderDate()) {
                    fightManagerEntity.add(ziinfo);
                }

                // yema == 1 means a first page or a refresh, so the list gets a new adapter.
                // Later pages reuse the adapter.
                if (yema == 1) {
                    adapter = new OrderManagerAdapter(context, fightManagerEntity, listener);
                    lv_fightmanagher.setAdapter(adapter);
                } else {
                    adapter.setData(fightManagerEntity);
                    adapter.notifyDataSetChanged();
                }
                yema++;
            }
        } else {
            rl_error.setVisibility(View.VISIBLE);
            tv_error.setText("暂无相关的商品");
        }
        // Loading indicators are reset after every response, whatever its outcome.
        view_loading.setVisibility(View.GONE);
        // The pull indicator and the footer's progress stop on every outcome.
        mSwipeRefreshLayout.setRefreshing(false);
        tv_more.setVisibility(View.VISIBLE);
        pb.setVisibility(View.GONE);
        mSwipeRefreshLayout.setLoading(false);
    }

    /**
     * Shared by the close, remark and price dialogs. pos -2 sends item as the new price, pos -3
     * sends it as a remark with type as RemarkIsSupplier, and any other pos sends it as the close
     * reason, all for selectOrderId.
     */
    OnCloseOrderListener closeOrderListener = new OnCloseOrderListener() {
        @Override
        public void onItemCancelClick(int pos, String item, String type) {
            if (selectOrderId == 0) {
                UIUtils.showToast("操作失败！");
            } else if (pos == -2) {
                Map<String, String> map = new HashMap<>();
                map.put("OrderID", "" + selectOrderId);
                map.put("NewPrice", item);
                map.put("BUserToken", companyToken);
                presenter.getUpdatePriceResult(map);
            } else if (pos == -3) {
                Map<String, String> map = new HashMap<>();
                map.put("OrderID", "" + selectOrderId);
                map.put("Remark", item);
                map.put("RemarkIsSupplier", type);
                map.put("BUserToken", companyToken);
                presenter.getOrderMarkResult(map);
            } else {
                Map<String, String> map = new HashMap<>();
                map.put("OrderID", "" + selectOrderId);
                map.put("CloseReason", item);
                map.put("BUserToken", companyToken);
                presenter.getCloseOrderResult(map);
            }
        }
    };

    @Override
    public void getCloseOrderReason(String result) {
        Gson gson = new Gson();
        List<ReasonEntity> modle = gson.fromJson(result, new TypeToken<List<ReasonEntity>>() {
        }.getType());
        closeOrderDialog = new ShowCloseOrderDialog(context, closeOrderListener, modle);
        closeOrderDialog.show();
    }

    @Override
    public void setCloseOrderResult(String result) {
        // Malformed JSON or a missing Succeed key is only logged, so no toast appears.
        try {
            JSONObject json = new JSONObject(result);
            if (json.getBoolean("Succeed")) {
                UIUtils.showToast("关闭交易成功");
                // Reloads from page 1 as a pull does, so the response fills the list from empty
                // instead of appending to the stale rows.
                onRefresh();
            } else {
                UIUtils.showToast("关闭交易失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setOrderMarkResult(String result) {
        try {
            JSONObject json = new JSONObject(result);
            if (json.getBoolean("Succeed")) {
                UIUtils.showToast("订单备注成功");
            } else {
                UIUtils.showToast("订单备注失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setUpdatePriceResult(String result) {
        try {
            JSONObject json = new JSONObject(result);
            if (json.getBoolean("Succeed")) {
                UIUtils.showToast("修改价格成功");
                onRefresh();
            } else {
                UIUtils.showToast("修改价格失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        yema = 1;
        tv_more.setEnabled(true);
        tv_more.setText(UIUtils.getString(R.string.footer_load_more_text));
        fightManagerEntity = new ArrayList<>();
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
        // Example: with news_size 23 and 20 rows held, page yema is requested, and the footer
        // shows its progress bar until setOrderManagerList restores the text.
        if (news_size <= fightManagerEntity.size()) {
            tv_more.setText(UIUtils.getString(R.string.footer_load_finish_text));
            tv_more.setEnabled(false);
        } else {
            tv_more.setVisibility(View.GONE);
            pb.setVisibility(View.VISIBLE);
            initData("" + yema);
        }
    }

    /**
     * Passed to the adapter; pos indexes fightManagerEntity. Each action stores selectOrderId
     * before a dialog opens, so the dialog callback acts on that order.
     */
    OnOrderOperateClickListener listener = new OnOrderOperateClickListener() {
        @Override
        public void onCloseOrderClick(int pos) {
            selectOrderId = fightManagerEntity.get(pos).getOrderID();
            // Reasons are requested only when no close dialog is showing. The dialog itself opens
            // in getCloseOrderReason once the reasons arrive.
            if (closeOrderDialog == null) {
                presenter.getCloseOrderReason();
            } else if (!closeOrderDialog.isShowing()) {
                presenter.getCloseOrderReason();
            }
        }

        @Override
        public void onOrderMarkClick(int pos) {
            selectOrderId = fightManagerEntity.get(pos).getOrderID();
            // The row's order type goes to the mark dialog; the closeOrderListener callback later
            // receives a type value that it sends as RemarkIsSupplier.
            OrderMarkDialog dialog = new OrderMarkDialog(context, closeOrderListener, fightManagerEntity.get(pos).getOrderType());
            dialog.show();
        }

        @Override
        public void onUpdatePriceClick(int pos) {
            selectOrderId = fightManagerEntity.get(pos).getOrderID();
            // Whatever price the dialog reports arrives at closeOrderListener, which sends it as
            // NewPrice.
            OrderUpdatePriceDialog dialog = new OrderUpdatePriceDialog(context, closeOrderListener);
            dialog.show();
        }
    };

}
