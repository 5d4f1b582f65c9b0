/*
 * ButterKnife view binder for the order screen. It binds the rule text, the title text, the back
 * icon, the tab strip, the pager, the pop-up icon and the title row onto the target's fields by
 * resource id. Only the pop-up icon gets a click listener, which forwards through a debouncing
 * wrapper to the activity's onClick. The back icon is bound but not wired, and the activity hides
 * it. unbind nulls all seven fields.
 */
package com.raldetix.enterprise.glaflyenterprisepro.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.raldetix.enterprise.glaflyenterprisepro.R;

public class MyOrderActivity$$ViewBinder<T extends MyOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_rule, "field 'tv_rule'");
    target.tv_rule = finder.castView(view, R.id.tv_rule, "field 'tv_rule'");
    view = finder.findRequiredView(source, R.id.tv_title_bar, "field 'tv_title_bar'");
    target.tv_title_bar = finder.castView(view, R.id.tv_title_bar, "field 'tv_title_bar'");
    view = finder.findRequiredView(source, R.id.iv_finish, "field 'iv_finish'");
    target.iv_finish = finder.castView(view, R.id.iv_finish, "field 'iv_finish'");
    // The TabLayout and the ViewPager are bound separately here; the activity links them with
    // setupWithViewPager after the pager's adapter is set.
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.iv_pop, "field 'iv_pop' and method 'onClick'");
    target.iv_pop = finder.castView(view, R.id.iv_pop, "field 'iv_pop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_title is bound so the activity can use it as the anchor when it shows the pop-up window.
    view = finder.findRequiredView(source, R.id.ll_title, "field 'll_title'");
    target.ll_title = finder.castView(view, R.id.ll_title, "field 'll_title'");
  }

  @Override
  public void unbind(T target) {
    target.tv_rule = null;
    target.tv_title_bar = null;
    target.iv_finish = null;
    target.indicator = null;
    target.pager = null;
    target.iv_pop = null;
    target.ll_title = null;
  }
}
