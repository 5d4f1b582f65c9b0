/*
 * Screen that shows the details of one group-buying record and lets the user confirm or cancel it.
 * onCreate reads the company and record ids from the intent into a request map. The presenter uses
 * that same map to fetch the details and to confirm or cancel. The presenter calls back into
 * setFightDetailResult, cancelFight and confirmFight. The result either fills the views and, while
 * the group is open, starts a countdown timer, or shows the error panel. Confirming, cancelling
 * and the timer running out all reload the details through initData.
 */
package com.raldetix.enterprise.glaflyenterprisepro.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.listener.DialogUIListener;
import com.raldetix.enterprise.glaflyenterprisepro.R;
import com.raldetix.enterprise.glaflyenterprisepro.adapter.FightDetailMemberAdapter;
import com.raldetix.enterprise.glaflyenterprisepro.base.BaseActivity;
import com.raldetix.enterprise.glaflyenterprisepro.contract.FightDetailConstrat;
import com.raldetix.enterprise.glaflyenterprisepro.entity.FightDetailEntity;
import com.raldetix.enterprise.glaflyenterprisepro.presenter.FightDetailPresenter;
import com.raldetix.enterprise.glaflyenterprisepro.utils.TimerUtils;
import com.raldetix.enterprise.glaflyenterprisepro.utils.topstatus.UIUtils;
import com.raldetix.enterprise.glaflyenterprisepro.view.ListViewForScroll;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FightDetailActivity extends BaseActivity implements View.OnClickListener, FightDetailConstrat.FightDetailView {
    String companyId;
    String recordId;
    /**
     * Request parameters built once in init and reused unchanged for the fetch, confirm and cancel
     * calls.
     */
    Map<String, String> map;
    FightDetailPresenter presenter;
    @Bind(R.id.iv_finish)
    ImageView iv_finish;
    @Bind(R.id.tv_title_bar)
    TextView tv_title_bar;
    @Bind(R.id.tv_goods_type)
    TextView tv_goods_type;
    @Bind(R.id.tv_ziying)
    TextView tv_ziying;
    @Bind(R.id.tv_fight_count)
    TextView tv_fight_count;
    @Bind(R.id.iv_goods_image)
    ImageView iv_goods_image;
    @Bind(R.id.tv_goods_name)
    TextView tv_goods_name;
    @Bind(R.id.rl_error)
    RelativeLayout rl_error;
    @Bind(R.id.tv_error)
    TextView tv_error;
    @Bind(R.id.sv_container)
    ScrollView sv_container;
    @Bind(R.id.tv_confirm_group)
    TextView tv_confirm_group;
    @Bind(R.id.tv_cancel_group)
    TextView tv_cancel_group;
    @Bind(R.id.ll_operate)
    LinearLayout ll_operate;
    @Bind(R.id.tv_type_company)
    TextView tv_type_company;
    @Bind(R.id.ll_time)
    LinearLayout ll_time;
    @Bind(R.id.tv_need_count)
    TextView tv_need_count;
    @Bind(R.id.tv_need_day)
    TextView tv_need_day;
    @Bind(R.id.tv_need_hour)
    TextView tv_need_hour;
    @Bind(R.id.tv_need_minutes)
    TextView tv_need_minutes;
    @Bind(R.id.tv_need_seconds)
    TextView tv_need_seconds;
    @Bind(R.id.lv_fight_groupmember)
    ListViewForScroll lv_fight_groupmember;
    FightDetailMemberAdapter adapter;
    @Bind(R.id.tv_fight_reason)
    TextView tv_fight_reason;
    @Bind(R.id.tv_fight_time)
    TextView tv_fight_time;
    @Bind(R.id.tv_fight_state)
    TextView tv_fight_state;
    @Bind(R.id.ll_successorfailer)
    LinearLayout ll_successorfailer;
    @Bind(R.id.view_loading)
    View view_loading;

    /**
     * First record of the last successful fetch; ingTime reads its end time and member counts.
     */
    FightDetailEntity.DataBean itemsBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init dereferences bound views such as tv_title_bar, so they must already be bound when
        // it runs.
        init();

    }


    private void init() {
        presenter = new FightDetailPresenter(this);
        // Missing extras leave null values in the request map.
        companyId = intent.getStringExtra("companyId");
        recordId = intent.getStringExtra("recordId");
        tv_title_bar.setText(UIUtils.getString(R.string.title_bar_fight_detail));
        map = new HashMap<>();
        map.put("CompanyID", companyId);
        map.put("PintuanRecordID", recordId);


        initData();


    }

    /**
     * Shows the loading view and starts a fetch. The loading view stays up until
     * setFightDetailResult hides it.
     */
    private void initData() {
        view_loading.setVisibility(View.VISIBLE);
        presenter.getFightDetail(map);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_fight_detail;
    }

    @OnClick({R.id.iv_finish, R.id.tv_confirm_group, R.id.tv_cancel_group})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_finish:
                finish();
                break;
            case R.id.tv_confirm_group:
                // Confirming only happens after the user accepts the alert. The negative button
                // just closes the dialog.
                DialogUIUtils.showAlert(instance, UIUtils.getString(R.string.dialog_title),
                        UIUtils.getString(R.string.dialog_content_confirm_group),
                        "", "",
                        UIUtils.getString(R.string.dialog_yes),
                        UIUtils.getString(R.string.dialog_no), false, true, true, new DialogUIListener() {
                            @Override
                            public void onPositive() {
                                presenter.confirmFight(map);

                            }

                            @Override
                            public void onNegative() {
                            }
                        }).setBtnColor(0, R.color.font_gray1, 0).show();
                break;
            case R.id.tv_cancel_group:
                DialogUIUtils.showAlert(instance, UIUtils.getString(R.string.dialog_title),
                        UIUtils.getString(R.string.dialog_content_cancel_group),
                        "", "",
                        UIUtils.getString(R.string.dialog_yes),
                        UIUtils.getString(R.string.dialog_no), false, true, true, new DialogUIListener() {
                            @Override
                            public void onPositive() {

                                // On success the presenter reports back through cancelFight below,
                                // which reloads the screen.
                                presenter.cancelFight(map);
                            }

                            @Override
                            public void onNegative() {
                            }
                        }).setBtnColor(0, R.color.font_gray1, 0).show();

                break;
            default:
        }
    }


    /**
     * The loading view is hidden first, whether the result succeeded or not.
     */
    @Override
    public void setFightDetailResult(FightDetailEntity entity) {
        view_loading.setVisibility(View.GONE);
        if (entity.isSucceed()) {
            // Only the first record is shown, and get(0) needs the data list to be non-empty.
            itemsBean = entity.getData().get(0);
            tv_goods_type.setText(UIUtils.getString(R.string.goods_detail_type) + itemsBean.getShang_ModuleType());

            // Only the two literal order types change the badge colour, and only the second also
            // shows the supplier line. Any other type keeps the layout's default look but still
            // has its text set below.
            if (itemsBean.getOrderType().equals("自营被分销")) {
                tv_ziying.setBackgroundColor(UIUtils.getColor(R.color.bg_orange));
            } else if (itemsBean.getOrderType().equals("分销")) {
                tv_ziying.setBackgroundColor(UIUtils.getColor(R.color.bg_red1));
                tv_type_company.setVisibility(View.VISIBLE);
                tv_type_company.setText(UIUtils.getString(R.string.order_fight_group_supplier, itemsBean.getSupplier()));
            }

            tv_ziying.setText(itemsBean.getOrderType());

            // The required group size is formatted into the count label.
            tv_fight_count.setText(UIUtils.getString(R.string.order_fight_count, itemsBean.getPintuanRS()));

            Glide.with(instance).load(itemsBean.getPicture_path()).into(iv_goods_image);
            tv_goods_name.setText(itemsBean.getShangjiaTitle());
            tv_fight_state.setText(itemsBean.getPintuanState());
            tv_fight_time.setText(itemsBean.getPintuanEndTime());
            // State strings are compared with string resources, so the server's state text must
            // match the resource text exactly. A state matching none of the three resources leaves
            // all three panels as they were.
            if (itemsBean.getPintuanState().equals(UIUtils.getString(R.string.order_fight_group_ing))) {
                ll_time.setVisibility(View.VISIBLE);
                ll_successorfailer.setVisibility(View.GONE);
                ll_operate.setVisibility(View.VISIBLE);
                ingTime();
            } else if (itemsBean.getPintuanState().equals(UIUtils.getString(R.string.order_fight_group_success))) {
                ll_time.setVisibility(View.GONE);
                ll_operate.setVisibility(View.GONE);
                ll_successorfailer.setVisibility(View.VISIBLE);
                // Builds the text by joining the status text to current/required. For example,
                // status "S" with 3 of 5 members gives "S3/5".
                tv_fight_reason.setText(itemsBean.getPTOperatingStatus()+itemsBean.getCurrent_PintuanRS()+"/"+itemsBean.getPintuanRS());
            } else if (itemsBean.getPintuanState().equals(UIUtils.getString(R.string.order_fight_group_failer))) {
                ll_time.setVisibility(View.GONE);
                ll_operate.setVisibility(View.GONE);
                ll_successorfailer.setVisibility(View.VISIBLE);
                // A shortfall in members gets a formatted current/required message. Any other
                // failure status is shown as it is.
                if(itemsBean.getPTOperatingStatus().equals("人数不足")){
                    tv_fight_reason.setText(UIUtils.getString(R.string.order_fight_group_failer_reason,
                            itemsBean.getCurrent_PintuanRS(),itemsBean.getPintuanRS()));
                }else {
                    tv_fight_reason.setText(itemsBean.getPTOperatingStatus());
                }



            }

            // A new adapter is created on every reload, replacing the previous list contents.
            adapter = new FightDetailMemberAdapter(instance, itemsBean.getOrderInfo());
            lv_fight_groupmember.setAdapter(adapter);
        } else {
            // On failure the error panel is made visible with a fixed message.
            rl_error.setVisibility(View.VISIBLE);
            tv_error.setText(UIUtils.getString(R.string.order_fight_group_no_query));
        }


    }

    /**
     * The returned string is not read; the toast and a full reload are the only effects.
     */
    @Override
    public void cancelFight(String entity) {
        UIUtils.showToast(UIUtils.getString(R.string.order_fight_group_cancel_success));
        initData();
    }


    @Override
    public void confirmFight(String entity) {
        UIUtils.showToast(UIUtils.getString(R.string.order_fight_group_confirm_success));
        initData();
    }


    /**
     * At most one countdown is kept. ingTime cancels the previous one before it starts a new one.
     */
    CountDownTimer countDownTimer;

    /**
     * Cancelling here stops onTick from updating views, and onFinish from starting a fetch, after
     * the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Shows how many members are still needed and counts down to the group's end time. For
     * example, with a group size of 5 and 3 joined, the label gets 2. With an end time ten minutes
     * away, timer is 600000 ms and onTick fires about once a second.
     */
    private void ingTime() {
        // The result is used as epoch milliseconds, since it is subtracted from
        // System.currentTimeMillis() below.
        long endTime = TimerUtils.timeStrToSecond(itemsBean.getPintuanEndTime(), 1);
        long timer = endTime - System.currentTimeMillis();//毫秒为单位
        tv_need_count.setText(UIUtils.getString(R.string.order_fight_time,
                itemsBean.getPintuanRS() - itemsBean.getCurrent_PintuanRS()));//还需要的参团人数
        // A reload after confirm or cancel calls ingTime again, so the old timer must stop or two
        // timers would write the same labels.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // If the end time has already passed, no timer starts and the countdown labels keep their
        // last text.
        if (timer > 0) {
            countDownTimer = new CountDownTimer(timer, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                    // The formatter must return at least four parts in day, hour, minute and
                    // second order, since indexes 0 to 3 are read.
                    List<String> list = TimerUtils.formatBackDuringPin(millisUntilFinished);
                    tv_need_day.setText(list.get(0));
                    tv_need_hour.setText(list.get(1));
                    tv_need_minutes.setText(list.get(2));
                    tv_need_seconds.setText(list.get(3));

                }

                @Override
                public void onFinish() {
                    // When the countdown ends, the details are fetched again so the screen picks
                    // up the group's new state.
                    initData();
                }
            }.start();
        }

    }


}
