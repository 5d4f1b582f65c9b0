/*
 * ButterKnife view binder for DialogActivity: bind copies three required views from the source
 * into the target's fields, and unbind clears them again.
 */
package com.raldetix.enterprise.glaflyenterprisepro.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.raldetix.enterprise.glaflyenterprisepro.R;

public class DialogActivity$$ViewBinder<T extends DialogActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws if its id is absent from the source, and castView casts the
   * view to the field's declared type, so a layout change that drops or retypes one of these views
   * fails here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_confirm, "field 'rl_confirm'");
    target.rl_confirm = finder.castView(view, R.id.rl_confirm, "field 'rl_confirm'");
    view = finder.findRequiredView(source, R.id.activity_dialog, "field 'activity_dialog'");
    target.activity_dialog = finder.castView(view, R.id.activity_dialog, "field 'activity_dialog'");
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'tv_tip'");
    target.tv_tip = finder.castView(view, R.id.tv_tip, "field 'tv_tip'");
  }

  /**
   * Nulling the fields releases the target's view references once it is unbound.
   */
  @Override public void unbind(T target) {
    target.rl_confirm = null;
    target.activity_dialog = null;
    target.tv_tip = null;
  }
}
