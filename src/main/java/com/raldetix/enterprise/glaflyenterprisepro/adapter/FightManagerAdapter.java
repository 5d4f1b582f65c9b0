/*
 * Fills list rows from PinDateBean items and runs a live countdown on rows whose state matches the
 * in-progress string resource. getView reuses the holder kept in a recycled row's tag and writes
 * the fields common to every item. It colours the type label from three fixed type strings, then
 * branches on the item's state. The in-progress branch shows the countdown block, while the
 * success and failure branches show a person-count line instead. Countdown timers are stored in
 * countDownCounters under the row view's hash, so rebinding a row first cancels the timer last
 * started on it. Timers keep writing to their row until cancelled, and cancelAllTimers is the
 * method that cancels every stored one.
 */
package com.raldetix.enterprise.glaflyenterprisepro.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.raldetix.enterprise.glaflyenterprisepro.R;
import com.raldetix.enterprise.glaflyenterprisepro.base.BaseListAdapter;
import com.raldetix.enterprise.glaflyenterprisepro.entity.FightManagerEntity;
import com.raldetix.enterprise.glaflyenterprisepro.utils.TimerUtils;
import com.raldetix.enterprise.glaflyenterprisepro.utils.topstatus.UIUtils;

import java.util.List;

public class FightManagerAdapter extends BaseListAdapter<FightManagerEntity.DataBean.PinDateBean> {
    /**
     * Keyed by the hash code of a row's tv_need_count view, so a key belongs to a recycled row
     * view rather than to a list position.
     */
    private SparseArray<CountDownTimer> countDownCounters;

    public FightManagerAdapter(Context context) {
        super(context);
        countDownCounters = new SparseArray<>();
    }

    public FightManagerAdapter(Context context, List<FightManagerEntity.DataBean.PinDateBean> list) {
        super(context, list);
        countDownCounters = new SparseArray<>();
    }

    /**
     * 给list设置数据
     *
     * @param list
     */
    public void setData(List<FightManagerEntity.DataBean.PinDateBean> list) {
        // Replaces the contents rather than appending: clearAll empties the adapter's list first,
        // then addALL adds every item of the new list.
        clearAll();
        addALL(list);
    }

    /**
     * Called once per visible position, often with a row view that last showed a different
     * position. Every field the branches below set must therefore be set again here, or the
     * recycled row keeps the old value.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated only when there is no view to reuse. Its holder goes into the view's
        // tag, so a later recycled convertView hands back the same bound views without another
        // lookup.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_fight_manager, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final FightManagerEntity.DataBean.PinDateBean dateBean = getItem(position);

        viewHolder.tv_ziying.setText(dateBean.getOrderType());
        // The group size from getPintuanRS is formatted into the order_fight_count string
        // resource.
        viewHolder.tv_fight_count.setText(UIUtils.getString(R.string.order_fight_count, dateBean.getPintuanRS()));
        Glide.with(mContext).load(dateBean.getPicture_path()).into(viewHolder.iv_goods_image);
        viewHolder.tv_goods_name.setText(dateBean.getShangjiaTitle());
        viewHolder.tv_type_name.setText(dateBean.getShang_ModuleType());

        if (dateBean.getOrderType().equals("自营被分销")) {
            viewHolder.tv_ziying.setBackgroundColor(UIUtils.getColor(R.color.bg_orange));
        } else if (dateBean.getOrderType().equals("分销")) {
            viewHolder.tv_ziying.setBackgroundColor(UIUtils.getColor(R.color.bg_red1));
        } else if (dateBean.getOrderType().equals("自营")) {
            viewHolder.tv_ziying.setBackgroundColor(UIUtils.getColor(R.color.font_blue1));
        }
        // The state is compared with text from string resources, so it must match that resource
        // text exactly to select a branch.
        if (dateBean.getPintuanState().equals(UIUtils.getString(R.string.order_fight_group_ing))) { // 拼团中
            viewHolder.ll_time.setVisibility(View.VISIBLE);
            viewHolder.tv_fight_person_count.setVisibility(View.GONE);

            viewHolder.tv_time.setText(UIUtils.getString(R.string.order_fight_create_time, dateBean.getPintuanStartTime()));

            // Shows how many people are still needed. For example, a group size of 5 with 3 joined
            // gives 5 - 3 = 2.
            viewHolder.tv_need_count.setText(UIUtils.getString(R.string.order_fight_time, (dateBean.getPintuanRS() - dateBean.getCurrent_PintuanRS())));

            long endTime = TimerUtils.timeStrToSecond(dateBean.getPintuanEndTime(), 1); // 转化为毫秒
            // Remaining time in milliseconds. For example, an end time 90 seconds ahead gives
            // 90000, which becomes a CountDownTimer of 90000 ms ticking every 1000 ms.
            long timer = endTime - System.currentTimeMillis();

            // 取消此视图上一次绑定的计时器
            CountDownTimer countDownTimer = countDownCounters.get(viewHolder.tv_need_count.hashCode());
            // The key is the hash of this row's tv_need_count view. The timer found is therefore
            // the one last started on this recycled view, whatever position it showed then, and
            // cancelling it stops it from overwriting the new item's countdown.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            // When the end time has already passed, no new timer is started and the row shows zero.
            if (timer > 0) {
                // A final copy of the holder lets the anonymous timer write to this row's four
                // countdown views on each tick.
                final ViewHolder holder = viewHolder;
                // onTick is called about once per second with the milliseconds still left, until
                // the total given here has run out.
                countDownTimer = new CountDownTimer(timer, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The returned list is read at indexes 0 to 3 as day, hour, minutes and
                        // seconds, so it must hold at least four entries.
                        List<String> list = TimerUtils.formatBackDuringPin(millisUntilFinished);
                        holder.tv_need_day.setText(list.get(0));
                        holder.tv_need_hour.setText(list.get(1));
                        holder.tv_need_minutes.setText(list.get(2));
                        holder.tv_need_seconds.setText(list.get(3));
                    }

                    // Nothing is written on finish, so the text from the last tick stays on
                    // screen.
                    @Override
                    public void onFinish() {
                    }
                }.start();
                // put replaces any earlier entry under the same key, so the map holds at most one
                // timer per row view.
                countDownCounters.put(viewHolder.tv_need_count.hashCode(), countDownTimer);
            } else {
                // An ended countdown shows zero, not the values a recycled row showed before.
                viewHolder.tv_need_day.setText("0");
                viewHolder.tv_need_hour.setText("00");
                viewHolder.tv_need_minutes.setText("00");
                viewHolder.tv_need_seconds.setText("00");
            }

        } else if (dateBean.getPintuanState().equals(UIUtils.getString(R.string.order_fight_group_success))) { // 拼团成功
            viewHolder.ll_time.setVisibility(View.GONE);
            viewHolder.tv_fight_person_count.setVisibility(View.VISIBLE);
            // Formats the current count first and the group size second, for example 3 and 5 for a
            // group of five with three joined.
            viewHolder.tv_fight_person_count.setText(UIUtils.getString(R.string.order_fight_success, dateBean.getCurrent_PintuanRS(), dateBean.getPintuanRS()));

            viewHolder.tv_time.setText(UIUtils.getString(R.string.order_fight_success_time, dateBean.getPintuanEndTime()));
        } else if (dateBean.getPintuanState().equals(UIUtils.getString(R.string.order_fight_group_failer))) { // 拼团失败
            viewHolder.ll_time.setVisibility(View.GONE);
            viewHolder.tv_fight_person_count.setVisibility(View.VISIBLE);
            viewHolder.tv_fight_person_count.setText(UIUtils.getString(R.string.order_fight_failer, dateBean.getCurrent_PintuanRS(), dateBean.getPintuanRS()));

            viewHolder.tv_time.setText(UIUtils.getString(R.string.order_fight_failar_time, dateBean.getPintuanEndTime()));
        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_ziying)
        TextView tv_ziying;
        @Bind(R.id.tv_fight_count)
        TextView tv_fight_count;
        @Bind(R.id.tv_time)
        TextView tv_time;
        @Bind(R.id.iv_goods_image)
        ImageView iv_goods_image;
        @Bind(R.id.tv_goods_name)
        TextView tv_goods_name;
        @Bind(R.id.tv_type_name)
        TextView tv_type_name;
        @Bind(R.id.tv_fight_person_count)
        TextView tv_fight_person_count;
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

        /**
         * Private, but still callable from getView because the holder is nested in the adapter.
         */
        private ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 停止全部计时器
     */
    public void cancelAllTimers() {
        // Walks the map by index and looks each timer up through keyAt. The timers are cancelled
        // but their entries stay in the map.
        if (countDownCounters != null) {
            int length = countDownCounters.size();
            for (int i = 0; i < length; i++) {
                CountDownTimer cdt = countDownCounters.get(countDownCounters.keyAt(i));
                if (cdt != null) {
                    cdt.cancel();
                }
            }
        }
    }
}
