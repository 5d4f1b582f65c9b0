/*
 * Binds the fifteen views of an OrderManagerAdapter row holder by resource id, and releases them
 * again. bind finds each id in source with a required-view lookup, casts it to the holder field's
 * declared type and assigns it. unbind nulls the same fifteen fields. Both lists must stay in step
 * with the @Bind fields of OrderManagerAdapter.ViewHolder, so adding a row view means adding a
 * line to each method.
 */
package com.raldetix.enterprise.glaflyenterprisepro.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.raldetix.enterprise.glaflyenterprisepro.R;

public class OrderManagerAdapter$ViewHolder$$ViewBinder<T extends OrderManagerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each find/cast pair is independent of the others, so their order does not matter. Each id must
   * be present in the row layout, and the quoted "field '...'" text passed with each call names
   * the field the lookup is for. Most targets are TextViews; iv_goods_image is cast to ImageView
   * and rl_operate to RelativeLayout, following the holder's field types.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_ziying, "field 'tv_ziying'");
    target.tv_ziying = finder.castView(view, R.id.tv_ziying, "field 'tv_ziying'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tv_nickname'");
    target.tv_nickname = finder.castView(view, R.id.tv_nickname, "field 'tv_nickname'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tv_state'");
    target.tv_state = finder.castView(view, R.id.tv_state, "field 'tv_state'");
    view = finder.findRequiredView(source, R.id.iv_goods_image, "field 'iv_goods_image'");
    target.iv_goods_image = finder.castView(view, R.id.iv_goods_image, "field 'iv_goods_image'");
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tv_goods_name'");
    target.tv_goods_name = finder.castView(view, R.id.tv_goods_name, "field 'tv_goods_name'");
    view = finder.findRequiredView(source, R.id.tv_goods_guige, "field 'tv_goods_guige'");
    target.tv_goods_guige = finder.castView(view, R.id.tv_goods_guige, "field 'tv_goods_guige'");
    view = finder.findRequiredView(source, R.id.tv_person_count, "field 'tv_person_count'");
    target.tv_person_count = finder.castView(view, R.id.tv_person_count, "field 'tv_person_count'");
    view = finder.findRequiredView(source, R.id.tv_goods_unitprice, "field 'tv_goods_unitprice'");
    target.tv_goods_unitprice = finder.castView(view, R.id.tv_goods_unitprice, "field 'tv_goods_unitprice'");
    view = finder.findRequiredView(source, R.id.tv_goods_count, "field 'tv_goods_count'");
    target.tv_goods_count = finder.castView(view, R.id.tv_goods_count, "field 'tv_goods_count'");
    view = finder.findRequiredView(source, R.id.tv_order_type, "field 'tv_order_type'");
    target.tv_order_type = finder.castView(view, R.id.tv_order_type, "field 'tv_order_type'");
    // rl_operate is the container whose visibility the adapter switches by order type, cast to
    // RelativeLayout to match its field.
    view = finder.findRequiredView(source, R.id.rl_operate, "field 'rl_operate'");
    target.rl_operate = finder.castView(view, R.id.rl_operate, "field 'rl_operate'");
    view = finder.findRequiredView(source, R.id.tv_count_and_price, "field 'tv_count_and_price'");
    target.tv_count_and_price = finder.castView(view, R.id.tv_count_and_price, "field 'tv_count_and_price'");
    // The next three views are the clickable actions: close order, note and update price. The
    // adapter attaches their click listeners after binding.
    view = finder.findRequiredView(source, R.id.tv_close_order, "field 'tv_close_order'");
    target.tv_close_order = finder.castView(view, R.id.tv_close_order, "field 'tv_close_order'");
    view = finder.findRequiredView(source, R.id.tv_order_beizhu, "field 'tv_order_beizhu'");
    target.tv_order_beizhu = finder.castView(view, R.id.tv_order_beizhu, "field 'tv_order_beizhu'");
    view = finder.findRequiredView(source, R.id.tv_update_price, "field 'tv_update_price'");
    target.tv_update_price = finder.castView(view, R.id.tv_update_price, "field 'tv_update_price'");
  }

  /**
   * Drops every view reference bind stored, covering the same fifteen fields in the same order.
   */
  @Override public void unbind(T target) {
    target.tv_ziying = null;
    target.tv_nickname = null;
    target.tv_state = null;
    target.iv_goods_image = null;
    target.tv_goods_name = null;
    target.tv_goods_guige = null;
    target.tv_person_count = null;
    target.tv_goods_unitprice = null;
    target.tv_goods_count = null;
    target.tv_order_type = null;
    target.rl_operate = null;
    target.tv_count_and_price = null;
    target.tv_close_order = null;
    target.tv_order_beizhu = null;
    target.tv_update_price = null;
  }
}
