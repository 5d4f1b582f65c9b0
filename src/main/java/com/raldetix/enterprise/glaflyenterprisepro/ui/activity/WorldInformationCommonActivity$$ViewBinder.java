/*
 * Connects the activity's view fields and click handling to its inflated layout. bind looks up
 * each of ten views by resource id in source, casts it to the field's type and stores it on
 * target. The close and submit buttons also get listeners that pass the clicked view to
 * target.onClick. unbind clears the same ten fields, so bind must run before the activity touches
 * any of them.
 */
package com.raldetix.enterprise.glaflyenterprisepro.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.raldetix.enterprise.glaflyenterprisepro.R;

public class WorldInformationCommonActivity$$ViewBinder<T extends com.raldetix.enterprise.glaflyenterprisepro.ui.activity.WorldInformationCommonActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a missing id fails here with the quoted field name in the
    // message instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.flyinfoListview, "field 'listview'");
    target.listview = finder.castView(view, R.id.flyinfoListview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_widget, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_widget, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.iv_finish, "field 'iv_finish' and method 'onClick'");
    target.iv_finish = finder.castView(view, R.id.iv_finish, "field 'iv_finish'");
    // The listener goes on the same view just stored in iv_finish; its debouncing base filters out
    // rapid repeat taps, and target.onClick tells the two buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_bar, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title_bar, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.et_inputcontent, "field 'et_inputcontent'");
    target.et_inputcontent = finder.castView(view, R.id.et_inputcontent, "field 'et_inputcontent'");
    view = finder.findRequiredView(source, R.id.iv_submitcontent, "field 'iv_submitcontent' and method 'onClick'");
    target.iv_submitcontent = finder.castView(view, R.id.iv_submitcontent, "field 'iv_submitcontent'");
    // Same forwarding as the close button; for this id onClick returns early unless a user id and
    // some text are present.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.scroll_container, "field 'scroll_container'");
    target.scroll_container = finder.castView(view, R.id.scroll_container, "field 'scroll_container'");
    view = finder.findRequiredView(source, R.id.linear_pinglun, "field 'linear_pinglun'");
    target.linear_pinglun = finder.castView(view, R.id.linear_pinglun, "field 'linear_pinglun'");
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = finder.castView(view, R.id.container, "field 'container'");
    view = finder.findRequiredView(source, R.id.activity_fly_info_common, "field 'activity_fly_info_common'");
    target.activity_fly_info_common = finder.castView(view, R.id.activity_fly_info_common, "field 'activity_fly_info_common'");
  }

  @Override
  public void unbind(T target) {
    // Drops the references to all ten bound views so the activity no longer holds them after
    // unbinding.
    target.listview = null;
    target.mSwipeRefreshLayout = null;
    target.iv_finish = null;
    target.tv_title = null;
    target.et_inputcontent = null;
    target.iv_submitcontent = null;
    target.scroll_container = null;
    target.linear_pinglun = null;
    target.container = null;
    target.activity_fly_info_common = null;
  }
}
