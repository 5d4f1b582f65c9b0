/*
 * Fills and clears the four view fields of a WorldInformationCommonAdapter.ViewHolder: bind finds
 * each id under source and casts it to the field's type, and unbind sets the fields to null.
 */
package com.raldetix.enterprise.glaflyenterprisepro.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.raldetix.enterprise.glaflyenterprisepro.R;

public class WorldInformationCommonAdapter$ViewHolder$$ViewBinder<T extends WorldInformationCommonAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id or a view of the wrong type makes the finder fail with the quoted field name in
    // its message, so the layout has to contain all four ids.
    view = finder.findRequiredView(source, R.id.iv_userhead, "field 'iv_userhead'");
    target.iv_userhead = finder.castView(view, R.id.iv_userhead, "field 'iv_userhead'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tv_username'");
    target.tv_username = finder.castView(view, R.id.tv_username, "field 'tv_username'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.tv_huifu, "field 'tv_huifu'");
    target.tv_huifu = finder.castView(view, R.id.tv_huifu, "field 'tv_huifu'");
  }

  @Override
  public void unbind(T target) {
    target.iv_userhead = null;
    target.tv_username = null;
    target.tv_time = null;
    target.tv_huifu = null;
  }
}
