/*
 * Connects FightManagerFragment's five widget fields to the views with matching ids in the given
 * source, and sets them back to null in unbind. bind must run before the fragment uses any of
 * these fields, and nothing may read them after unbind. Only the rule text gets a click listener,
 * which passes debounced taps to the fragment's onClick.
 */
package com.raldetix.enterprise.glaflyenterprisepro.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.raldetix.enterprise.glaflyenterprisepro.R;

public class FightManagerFragment$$ViewBinder<T extends FightManagerFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names what needs this view, for the error findRequiredView raises when no
    // view has this id.
    view = finder.findRequiredView(source, R.id.tv_rule, "field 'tv_rule' and method 'onClick'");
    target.tv_rule = finder.castView(view, R.id.tv_rule, "field 'tv_rule'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_bar, "field 'tv_title_bar'");
    target.tv_title_bar = finder.castView(view, R.id.tv_title_bar, "field 'tv_title_bar'");
    view = finder.findRequiredView(source, R.id.iv_finish, "field 'iv_finish'");
    target.iv_finish = finder.castView(view, R.id.iv_finish, "field 'iv_finish'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
  }

  @Override public void unbind(T target) {
    target.tv_rule = null;
    target.tv_title_bar = null;
    target.iv_finish = null;
    target.indicator = null;
    target.pager = null;
  }
}
