/*
 * Connects SpashActivity to its layout: bind looks up the required view with id pager in source,
 * casts it and stores it in view_pager, and unbind clears that field again.
 */
package com.raldetix.enterprise.glaflyenterprisepro.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.raldetix.enterprise.glaflyenterprisepro.R;

public class SpashActivity$$ViewBinder<T extends SpashActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pager, "field 'view_pager'");
    target.view_pager = finder.castView(view, R.id.pager, "field 'view_pager'");
  }

  @Override
  public void unbind(T target) {
    target.view_pager = null;
  }
}
