/*
 * Connects WorldInformationActivity to its layout: bind finds each required view by id in source,
 * casts it and stores it in the matching field, and sends the close icon's clicks to the target's
 * onClick. unbind sets all four fields back to null.
 */
package com.raldetix.enterprise.glaflyenterprisepro.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.raldetix.enterprise.glaflyenterprisepro.R;

public class WorldInformationActivity$$ViewBinder<T extends WorldInformationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.iv_finish, "field 'iv_finish' and method 'onClick'");
    target.iv_finish = finder.castView(view, R.id.iv_finish, "field 'iv_finish'");
    // DebouncingOnClickListener ignores clicks that come too soon after the previous one, so a
    // quick double tap on the close icon reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tv_title field reads the view with id tv_title_bar; the quoted text only names the field
    // in the error that is raised when the view is missing.
    view = finder.findRequiredView(source, R.id.tv_title_bar, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title_bar, "field 'tv_title'");
  }

  @Override
  public void unbind(T target) {
    target.indicator = null;
    target.pager = null;
    target.iv_finish = null;
    target.tv_title = null;
  }
}
