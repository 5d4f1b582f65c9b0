/*
 * Turns a list of world information items into list rows, each showing a picture, title, time and
 * summary. getView reuses a recycled row's ViewHolder from its tag, or inflates and tags a new
 * row, then copies the item at that position into the views. setData swaps in a new list.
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
import com.raldetix.enterprise.glaflyenterprisepro.R;
import com.raldetix.enterprise.glaflyenterprisepro.base.BaseListAdapter;
import com.raldetix.enterprise.glaflyenterprisepro.entity.WorldInformationEntity;

import java.util.List;

public class WorldInformationAdapter extends BaseListAdapter<WorldInformationEntity.ItemsBean> {

    public WorldInformationAdapter(Context context) {
        super(context);
    }

    public WorldInformationAdapter(Context context, List<WorldInformationEntity.ItemsBean> list) {
        super(context, list);
    }

    /**
     * clearAll runs before addALL, so the passed list takes the place of the current items instead
     * of being added after them.
     */
    public void setData(List<WorldInformationEntity.ItemsBean> list) {
        clearAll();
        addALL(list);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (null == convertView) {
            // With a null parent, layout parameters set on the layout's root element are not
            // applied.
            convertView = mInflater.inflate(R.layout.adapter_world_information, null);
            viewHolder = new ViewHolder(convertView);
            // Every newly inflated row gets its holder as its tag, and the cast in the else branch
            // relies on that.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        WorldInformationEntity.ItemsBean dateBean = getItem(position);

        viewHolder.tv_coopername.setText(dateBean.getFxzx_title());
        viewHolder.tv_time.setText(dateBean.getFxzx_fabu_time());
        // Glide loads the picture by path off the main thread and drops any earlier request on
        // this ImageView, so a reused row does not end up showing the previous item's picture.
        Glide.with(mContext).load(dateBean.getFxzx_pic_path()).into(viewHolder.iv_flyingTrainPic);
        viewHolder.tv_content.setText(dateBean.getFxzx_zhaiyao());
        return convertView;

    }


    static class ViewHolder {
        @Bind(R.id.iv_flyingTrainPic)
        ImageView iv_flyingTrainPic;
        @Bind(R.id.tv_coopername)
        TextView tv_coopername;
        @Bind(R.id.tv_time)
        TextView tv_time;
        @Bind(R.id.tv_content)
        TextView tv_content;

        private ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
