/*
 * Binds MineFragment's five widget fields to the views with matching ids in the given source, and
 * clears them in unbind. The exit icon is the only view given a click listener; it forwards
 * debounced taps to the fragment's onClick, whose switch acts on that id.
 */
package com.raldetix.enterprise.glaflyenterprisepro.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.raldetix.enterprise.glaflyenterprisepro.R;

public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_finish, "field 'iv_finish'");
    target.iv_finish = finder.castView(view, R.id.iv_finish, "field 'iv_finish'");
    view = finder.findRequiredView(source, R.id.tv_title_bar, "field 'tv_title_bar'");
    target.tv_title_bar = finder.castView(view, R.id.tv_title_bar, "field 'tv_title_bar'");
    // The description mentions the method because this view also carries the click listener set
    // just below.
    view = finder.findRequiredView(source, R.id.iv_exit, "field 'iv_exit' and method 'onClick'");
    target.iv_exit = finder.castView(view, R.id.iv_exit, "field 'iv_exit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_company_logo, "field 'iv_company_logo'");
    target.iv_company_logo = finder.castView(view, R.id.iv_company_logo, "field 'iv_company_logo'");
    view = finder.findRequiredView(source, R.id.tv_company_name, "field 'tv_company_name'");
    target.tv_company_name = finder.castView(view, R.id.tv_company_name, "field 'tv_company_name'");
  }

  /**
   * Nulls every field bound above, so the fragment must not use them after this.
   */
  @Override public void unbind(T target) {
    target.iv_finish = null;
    target.tv_title_bar = null;
    target.iv_exit = null;
    target.iv_company_logo = null;
    target.tv_company_name = null;
  }
}
