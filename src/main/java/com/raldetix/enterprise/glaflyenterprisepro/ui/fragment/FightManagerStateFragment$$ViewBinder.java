/*
 * Binds six fields of FightManagerStateFragment to views found by id in the given source: the
 * list, the refresh layout, the error panel with its image and text, and the loading view. No
 * click listener is set here, and unbind nulls all six fields.
 */
package com.raldetix.enterprise.glaflyenterprisepro.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.demievil.library.RefreshLayout;
import com.raldetix.enterprise.glaflyenterprisepro.R;

public class FightManagerStateFragment$$ViewBinder<T extends FightManagerStateFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_fightmanagher, "field 'lv_fightmanagher'");
    target.lv_fightmanagher = finder.castView(view, R.id.lv_fightmanagher, "field 'lv_fightmanagher'");
    // The field mSwipeRefreshLayout takes the view with id refresh_layout; the description uses
    // the field name, not the id.
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.rl_error, "field 'rl_error'");
    target.rl_error = finder.castView(view, R.id.rl_error, "field 'rl_error'");
    view = finder.findRequiredView(source, R.id.iv_error, "field 'iv_error'");
    target.iv_error = finder.castView(view, R.id.iv_error, "field 'iv_error'");
    view = finder.findRequiredView(source, R.id.tv_error, "field 'tv_error'");
    target.tv_error = finder.castView(view, R.id.tv_error, "field 'tv_error'");
    view = finder.findRequiredView(source, R.id.view_loading, "field 'view_loading'");
    // view_loading is declared as a plain View, so the found view is stored without a cast.
    target.view_loading = view;
  }

  @Override public void unbind(T target) {
    target.lv_fightmanagher = null;
    target.mSwipeRefreshLayout = null;
    target.rl_error = null;
    target.iv_error = null;
    target.tv_error = null;
    target.view_loading = null;
  }
}
