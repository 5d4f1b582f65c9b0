/*
 * Renders one list row per order entry of a fight-detail response. getView inflates the row layout
 * only when no recycled view is supplied and stores a ViewHolder in the view's tag, so recycled
 * rows skip the view look-ups. It then writes that order's fields into the holder's text views.
 * The holder binds its fields through ButterKnife in its constructor; mInflater and getItem come
 * from BaseListAdapter.
 */
package com.raldetix.enterprise.glaflyenterprisepro.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.raldetix.enterprise.glaflyenterprisepro.R;
import com.raldetix.enterprise.glaflyenterprisepro.base.BaseListAdapter;
import com.raldetix.enterprise.glaflyenterprisepro.entity.FightDetailEntity;
import com.raldetix.enterprise.glaflyenterprisepro.utils.topstatus.UIUtils;

import java.util.List;

public class FightDetailMemberAdapter extends BaseListAdapter<FightDetailEntity.DataBean.OrderInfoBean> {

    public FightDetailMemberAdapter(Context context, List<FightDetailEntity.DataBean.OrderInfoBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflated without a parent; the holder is created and tagged only here, so every view
            // this adapter creates carries a ViewHolder.
            convertView = mInflater.inflate(R.layout.adapter_fight_detail_member, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // A recycled view always carries the ViewHolder tagged when it was first inflated.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        FightDetailEntity.DataBean.OrderInfoBean dateBean = getItem(position);
        // The row number is 1-based (position 0 shows "1") and is turned into a String, because
        // setText with an int would be read as a string resource id.
        viewHolder.tv_number.setText((position + 1) + "");
        viewHolder.tv_nickname.setText(dateBean.getUserName());
        viewHolder.tv_guige.setText(dateBean.getOGD_GuigeName());
        viewHolder.tv_unit_price.setText(dateBean.getOGD_PintuanPrice() + "");
        // Example: an order count of 3 shows "X3".
        viewHolder.tv_count.setText("X" + dateBean.getOrderCount());
        viewHolder.tv_sum_price.setText(dateBean.getOrderTo_PayPrice() + "");
        // Every field is written on every call, including the fallback texts, because a recycled
        // view still shows the previous row's text; a null or empty message or remark shows the
        // order_no string.
        if (!TextUtils.isEmpty(dateBean.getOr_BuyersMessage())) {
            viewHolder.tv_buyer_message.setText(dateBean.getOr_BuyersMessage());
        } else {
            viewHolder.tv_buyer_message.setText(UIUtils.getString(R.string.order_no));
        }
        if (!TextUtils.isEmpty(dateBean.getOrder_Beizhu())) {
            viewHolder.tv_order_mark.setText(dateBean.getOrder_Beizhu());
        } else {
            viewHolder.tv_order_mark.setText(UIUtils.getString(R.string.order_no));
        }
        // Address and order number are set as given, with no fallback for empty values.
        viewHolder.tv_address.setText(dateBean.getAddress());
        viewHolder.tv_order_number.setText( dateBean.getOrderNumber());
        return convertView;
    }

    /**
     * Kept in the row view's tag so look-ups happen once per inflated view rather than on each
     * getView.
     */
    class ViewHolder {
        @Bind(R.id.tv_number)
        TextView tv_number;
        @Bind(R.id.tv_nickname)
        TextView tv_nickname;
        @Bind(R.id.tv_guige)
        TextView tv_guige;
        @Bind(R.id.tv_unit_price)
        TextView tv_unit_price;
        @Bind(R.id.tv_count)
        TextView tv_count;
        @Bind(R.id.tv_sum_price)
        TextView tv_sum_price;
        @Bind(R.id.tv_buyer_message)
        TextView tv_buyer_message;

        @Bind(R.id.tv_address)
        TextView tv_address;
        @Bind(R.id.tv_order_number)
        TextView tv_order_number;
        @Bind(R.id.tv_order_mark)
        TextView tv_order_mark;

        /**
         * Binding in the constructor makes every field usable as soon as the holder exists.
         */
        private ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
