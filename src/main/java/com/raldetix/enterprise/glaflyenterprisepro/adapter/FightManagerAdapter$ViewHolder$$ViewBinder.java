/*
 * Binds the thirteen views of a FightManagerAdapter row holder by resource id, and releases them
 * again. bind looks up each id in source through the finder's required-view lookup. It then casts
 * the found view to the type of the matching holder field and stores it there. unbind sets the
 * same thirteen fields back to null. Both methods must name the same fields, so a field added to
 * the holder needs a line in each.
 */
package com.raldetix.enterprise.glaflyenterprisepro.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.raldetix.enterprise.glaflyenterprisepro.R;

public class FightManagerAdapter$ViewHolder$$ViewBinder<T extends FightManagerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The single View local is reused for every lookup, so each find/cast pair stands alone and the
   * order of pairs does not matter. Every id must exist in the row layout the holder was built
   * from. The quoted "field '...'" text passed with each call names the field the lookup is for.
   * The cast target comes from the field's declared type: TextView for most fields, ImageView for
   * iv_goods_image and LinearLayout for ll_time.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_ziying, "field 'tv_ziying'");
    target.tv_ziying = finder.castView(view, R.id.tv_ziying, "field 'tv_ziying'");
    view = finder.findRequiredView(source, R.id.tv_fight_count, "field 'tv_fight_count'");
    target.tv_fight_count = finder.castView(view, R.id.tv_fight_count, "field 'tv_fight_count'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.iv_goods_image, "field 'iv_goods_image'");
    target.iv_goods_image = finder.castView(view, R.id.iv_goods_image, "field 'iv_goods_image'");
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tv_goods_name'");
    target.tv_goods_name = finder.castView(view, R.id.tv_goods_name, "field 'tv_goods_name'");
    view = finder.findRequiredView(source, R.id.tv_type_name, "field 'tv_type_name'");
    target.tv_type_name = finder.castView(view, R.id.tv_type_name, "field 'tv_type_name'");
    view = finder.findRequiredView(source, R.id.tv_fight_person_count, "field 'tv_fight_person_count'");
    target.tv_fight_person_count = finder.castView(view, R.id.tv_fight_person_count, "field 'tv_fight_person_count'");
    // ll_time is the block holding the countdown views, cast to LinearLayout because the holder
    // declares it that way.
    view = finder.findRequiredView(source, R.id.ll_time, "field 'll_time'");
    target.ll_time = finder.castView(view, R.id.ll_time, "field 'll_time'");
    view = finder.findRequiredView(source, R.id.tv_need_count, "field 'tv_need_count'");
    target.tv_need_count = finder.castView(view, R.id.tv_need_count, "field 'tv_need_count'");
    view = finder.findRequiredView(source, R.id.tv_need_day, "field 'tv_need_day'");
    target.tv_need_day = finder.castView(view, R.id.tv_need_day, "field 'tv_need_day'");
    view = finder.findRequiredView(source, R.id.tv_need_hour, "field 'tv_need_hour'");
    target.tv_need_hour = finder.castView(view, R.id.tv_need_hour, "field 'tv_need_hour'");
    view = finder.findRequiredView(source, R.id.tv_need_minutes, "field 'tv_need_minutes'");
    target.tv_need_minutes = finder.castView(view, R.id.tv_need_minutes, "field 'tv_need_minutes'");
    view = finder.findRequiredView(source, R.id.tv_need_seconds, "field 'tv_need_seconds'");
    target.tv_need_seconds = finder.castView(view, R.id.tv_need_seconds, "field 'tv_need_seconds'");
  }

  /**
   * Clears every reference bind stored, so the holder no longer points at the row's views; it
   * touches the same thirteen fields in the same order as bind.
   */
  @Override public void unbind(T target) {
    target.tv_ziying = null;
    target.tv_fight_count = null;
    target.tv_time = null;
    target.iv_goods_image = null;
    target.tv_goods_name = null;
    target.tv_type_name = null;
    target.tv_fight_person_count = null;
    target.ll_time = null;
    target.tv_need_count = null;
    target.tv_need_day = null;
    target.tv_need_hour = null;
    target.tv_need_minutes = null;
    target.tv_need_seconds = null;
  }
}
