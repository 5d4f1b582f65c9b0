/*
 * Binds the fragment's annotated view fields to views in its inflated layout through ButterKnife's
 * Finder. The bind method looks up each required id in source and casts it to the field's type,
 * and unbind clears the same eight fields so the fragment keeps no views once it is unbound.
 */
package com.raldetix.enterprise.glaflyenterprisepro.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.raldetix.enterprise.glaflyenterprisepro.R;

public class OrderManagerFragment$$ViewBinder<T extends com.raldetix.enterprise.glaflyenterprisepro.ui.fragment.OrderManagerFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted field name is the
    // text used in that failure; castView then converts to the declared field type.
    view = finder.findRequiredView(source, R.id.lv_fightmanagher, "field 'lv_fightmanagher'");
    target.lv_fightmanagher = finder.castView(view, R.id.lv_fightmanagher, "field 'lv_fightmanagher'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.rl_error, "field 'rl_error'");
    target.rl_error = finder.castView(view, R.id.rl_error, "field 'rl_error'");
    view = finder.findRequiredView(source, R.id.iv_error, "field 'iv_error'");
    target.iv_error = finder.castView(view, R.id.iv_error, "field 'iv_error'");
    view = finder.findRequiredView(source, R.id.tv_error, "field 'tv_error'");
    target.tv_error = finder.castView(view, R.id.tv_error, "field 'tv_error'");
    view = finder.findRequiredView(source, R.id.tv_title_bar, "field 'tv_title_bar'");
    target.tv_title_bar = finder.castView(view, R.id.tv_title_bar, "field 'tv_title_bar'");
    view = finder.findRequiredView(source, R.id.iv_finish, "field 'iv_finish'");
    target.iv_finish = finder.castView(view, R.id.iv_finish, "field 'iv_finish'");
    view = finder.findRequiredView(source, R.id.view_loading, "field 'view_loading'");
    // The loading field is a plain View, so it is assigned without a cast.
    target.view_loading = view;
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind set, so the two lists must change together when a
    // binding is added or removed.
    target.lv_fightmanagher = null;
    target.mSwipeRefreshLayout = null;
    target.rl_error = null;
    target.iv_error = null;
    target.tv_error = null;
    target.tv_title_bar = null;
    target.iv_finish = null;
    target.view_loading = null;
  }
}
