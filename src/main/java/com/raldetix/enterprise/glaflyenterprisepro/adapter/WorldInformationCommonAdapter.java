/*
 * Turns a list of comment items into list rows showing the commenter's avatar, nickname, time and
 * reply text. getView reuses a recycled row's ViewHolder from its tag, or inflates a new row and
 * tags it, then writes the item at that position into the views. setData replaces the items by
 * clearing them and then adding the new list.
 */
package com.raldetix.enterprise.glaflyenterprisepro.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldetix.enterprise.glaflyenterprisepro.R;
import com.raldetix.enterprise.glaflyenterprisepro.base.BaseListAdapter;
import com.raldetix.enterprise.glaflyenterprisepro.entity.WorldInformationCommonEntity;
import com.raldetix.enterprise.glaflyenterprisepro.utils.GlideCircleTransform;

import java.util.List;

public class WorldInformationCommonAdapter extends BaseListAdapter<WorldInformationCommonEntity.ItemsBean> {

    public WorldInformationCommonAdapter(Context context) {
        super(context);
    }

    public WorldInformationCommonAdapter(Context context, List<WorldInformationCommonEntity.ItemsBean> list) {
        super(context, list);
    }

    public void setData(List<WorldInformationCommonEntity.ItemsBean> list) {
        clearAll();
        addALL(list);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (null == convertView) {
            convertView = mInflater.inflate(R.layout.adapter_world_information_common, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        WorldInformationCommonEntity.ItemsBean dateBean = getItem(position);

        viewHolder.tv_username.setText(dateBean.getYh_nicheng());
        viewHolder.tv_time.setText(dateBean.getLiu_time());
        // These options are built anew on each getView call. The launcher icon shows while the
        // avatar loads and also when the load fails, and GlideCircleTransform, built with the
        // adapter's context, is applied to the loaded image.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .transform(new GlideCircleTransform(mContext));
        // Glide cancels any earlier load on this ImageView when a new one starts, so a reused row
        // does not keep the previous item's avatar.
        Glide.with(mContext).load(dateBean.getYh_touxiang()).apply(options).into(viewHolder.iv_userhead);
        viewHolder.tv_huifu.setText(dateBean.getLy_content());
        return convertView;

    }


    static class ViewHolder {
        @Bind(R.id.iv_userhead)
        ImageView iv_userhead;
        @Bind(R.id.tv_username)
        TextView tv_username;
        @Bind(R.id.tv_time)
        TextView tv_time;
        @Bind(R.id.tv_huifu)
        TextView tv_huifu;


        private ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
