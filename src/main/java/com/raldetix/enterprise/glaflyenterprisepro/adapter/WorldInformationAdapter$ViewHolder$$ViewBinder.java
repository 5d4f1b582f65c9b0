/*
 * Fills the four view fields of a WorldInformationAdapter.ViewHolder from a row layout and clears
 * them again. bind looks up each id under source through the finder and casts the view to the
 * field's type, and unbind sets the same four fields back to null.
 */
package com.raldetix.enterprise.glaflyenterprisepro.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.raldetix.enterprise.glaflyenterprisepro.R;

public class WorldInformationAdapter$ViewHolder$$ViewBinder<T extends WorldInformationAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is absent, so the row
    // layout must contain all four ids.
    view = finder.findRequiredView(source, R.id.iv_flyingTrainPic, "field 'iv_flyingTrainPic'");
    target.iv_flyingTrainPic = finder.castView(view, R.id.iv_flyingTrainPic, "field 'iv_flyingTrainPic'");
    view = finder.findRequiredView(source, R.id.tv_coopername, "field 'tv_coopername'");
    target.tv_coopername = finder.castView(view, R.id.tv_coopername, "field 'tv_coopername'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
  }

  @Override
  public void unbind(T target) {
    target.iv_flyingTrainPic = null;
    target.tv_coopername = null;
    target.tv_time = null;
    target.tv_content = null;
  }
}
