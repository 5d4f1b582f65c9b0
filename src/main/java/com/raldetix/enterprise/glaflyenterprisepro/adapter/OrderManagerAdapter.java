/*
 * Fills list rows from OrderDateBean items and routes taps on three per-row actions to an
 * OnOrderOperateClickListener. getView reuses the holder kept in a recycled row's tag and colours
 * the type label from three fixed type strings. The order type also decides whether the operate
 * block is shown. The goods class "PinTuanGoods" selects which price is shown and toggles the
 * update-price action and the person count. Each action view gets a fresh MyListener holding the
 * row's position and a mark that picks which listener callback runs.
 */
package com.raldetix.enterprise.glaflyenterprisepro.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.raldetix.enterprise.glaflyenterprisepro.R;
import com.raldetix.enterprise.glaflyenterprisepro.base.BaseListAdapter;
import com.raldetix.enterprise.glaflyenterprisepro.entity.OrderManagerEntity;
import com.raldetix.enterprise.glaflyenterprisepro.interfaces.OnOrderOperateClickListener;
import com.raldetix.enterprise.glaflyenterprisepro.utils.topstatus.UIUtils;

import java.util.List;

public class OrderManagerAdapter extends BaseListAdapter<OrderManagerEntity.DataBean.OrderDateBean> {

    /**
     * Set only by the three-argument constructor; MyListener.onClick forwards every click to it.
     */
    OnOrderOperateClickListener listener;

    public OrderManagerAdapter(Context context) {
        super(context);
    }

    public OrderManagerAdapter(Context context, List<OrderManagerEntity.DataBean.OrderDateBean> list, OnOrderOperateClickListener listener) {
        super(context, list);
        this.listener = listener;
    }

    /**
     * 给list设置数据
     *
     * @param list
     */
    public void setData(List<OrderManagerEntity.DataBean.OrderDateBean> list) {
        // Replaces the contents: clearAll empties the list first, then addALL adds the given
        // items.
        clearAll();
        addALL(list);
    }

    /**
     * Recycled rows keep whatever a previous position set, so every visibility and text that can
     * differ between items is set again on each call.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated only when no view is being reused. Its holder is stored as the tag so
        // later calls with that convertView skip the view lookup.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_order_manager, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final OrderManagerEntity.DataBean.OrderDateBean dateBean = getItem(position);

        viewHolder.tv_ziying.setText(dateBean.getOrderType());
        Glide.with(mContext).load(dateBean.getPicture_path()).into(viewHolder.iv_goods_image);
        viewHolder.tv_goods_name.setText(dateBean.getOGD_ShangjiaTitle());
        viewHolder.tv_order_type.setText(dateBean.getOr_MoudleType());

        // The first type string hides the operate block, and the other two show it with their own
        // background colour.
        if (dateBean.getOrderType().equals("自营被分销")) {
            viewHolder.tv_ziying.setBackgroundColor(UIUtils.getColor(R.color.bg_orange));
            viewHolder.rl_operate.setVisibility(View.GONE);
        } else if (dateBean.getOrderType().equals("分销")) {
            viewHolder.tv_ziying.setBackgroundColor(UIUtils.getColor(R.color.bg_red1));
            viewHolder.rl_operate.setVisibility(View.VISIBLE);
        } else if (dateBean.getOrderType().equals("自营")) {
            viewHolder.tv_ziying.setBackgroundColor(UIUtils.getColor(R.color.font_blue1));
            viewHolder.rl_operate.setVisibility(View.VISIBLE);
        }

        if (dateBean.getOr_GoodsClass().equals("PinTuanGoods")) { // 拼团订单
            viewHolder.tv_update_price.setVisibility(View.GONE);
            // Appending "" turns the price into a String, so setText shows it as text. If the
            // getter returns an int, the int overload of setText would read the value as a
            // resource id instead.
            viewHolder.tv_goods_unitprice.setText(dateBean.getOGD_PintuanPrice() + "");
        } else {
            viewHolder.tv_update_price.setVisibility(View.VISIBLE);
            viewHolder.tv_goods_unitprice.setText(dateBean.getOGD_ShouMaiPrice() + "");
        }


        // Six state strings are handled. Three are replaced by a different display text and three
        // are shown unchanged.
        if (dateBean.getOrder_State().equals("待付款")) {
            viewHolder.tv_state.setText("等待买家付款");
        } else if (dateBean.getOrder_State().equals("已发货")) {
            viewHolder.tv_state.setText("卖家已发货");
        } else if (dateBean.getOrder_State().equals("待发货")) {
            viewHolder.tv_state.setText("买家已付款");
        } else if (dateBean.getOrder_State().equals("交易成功")) {
            viewHolder.tv_state.setText("交易成功");
        } else if (dateBean.getOrder_State().equals("交易关闭")) {
            viewHolder.tv_state.setText("交易关闭");
        } else if (dateBean.getOrder_State().equals("退款中")) {
            viewHolder.tv_state.setText("退款中");
        }

        // Repeats the goods-class test above: only "PinTuanGoods" orders show the person count.
        if (dateBean.getOr_GoodsClass().equals("PinTuanGoods")) { // 拼团订单
            viewHolder.tv_person_count.setVisibility(View.VISIBLE);
            viewHolder.tv_person_count.setText(dateBean.getGroup_Number());
        } else {
            viewHolder.tv_person_count.setVisibility(View.GONE);
        }
        viewHolder.tv_nickname.setText(dateBean.getUserName());
        // TextUtils.isEmpty is true for both null and "", so either case shows the fixed
        // placeholder text instead.
        if (!TextUtils.isEmpty(dateBean.getOGD_GuigeName())) {
            viewHolder.tv_goods_guige.setText(dateBean.getOGD_GuigeName());
        } else {
            viewHolder.tv_goods_guige.setText("无规格");
        }
        viewHolder.tv_goods_count.setText("X" + dateBean.getOrderCount());

        // The pay price is wrapped in a font tag before formatting, and Html.fromHtml renders it.
        // Only the price is coloured; for example, 12.5 becomes <font color='#ee252b'>12.5</font>
        // inside the formatted line.
        String payPrice = "<font color='#ee252b'>" + dateBean.getOrderTo_PayPrice() + "</font>";
        viewHolder.tv_count_and_price.setText(Html.fromHtml(UIUtils.getString(R.string.order_count_and_price, dateBean.getOrderCount(), payPrice)));

        // New listeners are created on every bind, so a recycled row reports its current position
        // rather than the one it first showed. Mark 1 closes the order, 2 is the note action and 3
        // updates the price.
        viewHolder.tv_close_order.setOnClickListener(new MyListener(position, 1));
        viewHolder.tv_order_beizhu.setOnClickListener(new MyListener(position, 2));
        viewHolder.tv_update_price.setOnClickListener(new MyListener(position, 3));

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_ziying)
        TextView tv_ziying;
        @Bind(R.id.tv_nickname)
        TextView tv_nickname;
        @Bind(R.id.tv_state)
        TextView tv_state;
        @Bind(R.id.iv_goods_image)
        ImageView iv_goods_image;
        @Bind(R.id.tv_goods_name)
        TextView tv_goods_name;
        @Bind(R.id.tv_goods_guige)
        TextView tv_goods_guige;
        @Bind(R.id.tv_person_count)
        TextView tv_person_count;
        @Bind(R.id.tv_goods_unitprice)
        TextView tv_goods_unitprice;
        @Bind(R.id.tv_goods_count)
        TextView tv_goods_count;
        @Bind(R.id.tv_order_type)
        TextView tv_order_type;
        @Bind(R.id.rl_operate)
        RelativeLayout rl_operate;
        @Bind(R.id.tv_count_and_price)
        TextView tv_count_and_price;
        @Bind(R.id.tv_close_order)
        TextView tv_close_order;
        @Bind(R.id.tv_order_beizhu)
        TextView tv_order_beizhu;
        @Bind(R.id.tv_update_price)
        TextView tv_update_price;

        private ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Carries the position captured at bind time and a mark from 1 to 3 that selects the callback;
     * any other mark does nothing on click.
     */
    class MyListener implements View.OnClickListener {
        int position;
        int mark;

        public MyListener(int position, int mark) {
            this.position = position;
            this.mark = mark;
        }

        @Override
        public void onClick(View view) {
            if (mark == 1) {
                listener.onCloseOrderClick(position);
            } else if (mark == 2) {
                listener.onOrderMarkClick(position);
            } else if (mark == 3) {
                listener.onUpdatePriceClick(position);
            }
        }
    }
}
