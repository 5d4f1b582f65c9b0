/*
 * Binds the information list fragment's list, refresh layout, error panel, back-to-top image and
 * loading view to its fields, and unbind clears them again. Every view is required, so a layout
 * lacking any of these ids makes bind fail with the field named in the message. No click handlers
 * are attached here; the fragment sets its own listeners after binding.
 */
package com.raldetix.enterprise.glaflyenterprisepro.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.raldetix.enterprise.glaflyenterprisepro.R;

public class WorldInformationFragment$$ViewBinder<T extends com.raldetix.enterprise.glaflyenterprisepro.ui.fragment.WorldInformationFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The layout id flyinfoListview is stored in the field listview.
    view = finder.findRequiredView(source, R.id.flyinfoListview, "field 'listview'");
    target.listview = finder.castView(view, R.id.flyinfoListview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_widget, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_widget, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.rl_error, "field 'relative_error'");
    target.relative_error = finder.castView(view, R.id.rl_error, "field 'relative_error'");
    view = finder.findRequiredView(source, R.id.iv_error, "field 'iv_error'");
    target.iv_error = finder.castView(view, R.id.iv_error, "field 'iv_error'");
    view = finder.findRequiredView(source, R.id.tv_error, "field 'tv_error'");
    target.tv_error = finder.castView(view, R.id.tv_error, "field 'tv_error'");
    view = finder.findRequiredView(source, R.id.iv_backtotop, "field 'iv_backtotop'");
    target.iv_backtotop = finder.castView(view, R.id.iv_backtotop, "field 'iv_backtotop'");
    // The loading view is stored as a plain View, so it needs no cast.
    view = finder.findRequiredView(source, R.id.view_loading, "field 'view_loading'");
    target.view_loading = view;
  }

  @Override public void unbind(T target) {
    target.listview = null;
    target.mSwipeRefreshLayout = null;
    target.relative_error = null;
    target.iv_error = null;
    target.tv_error = null;
    target.iv_backtotop = null;
    target.view_loading = null;
  }
}
