/*
 * Connects MainActivity's main_radio field to the view with id main_radio when bound, throwing if
 * that view is missing or is not a RadioGroup, and clears the field again on unbind.
 */
package com.raldetix.enterprise.glaflyenterprisepro;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

public class MainActivity$$ViewBinder<T extends com.raldetix.enterprise.glaflyenterprisepro.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_radio, "field 'main_radio'");
    target.main_radio = (RadioGroup) finder.castView(view, R.id.main_radio, "field 'main_radio'");
  }

  @Override
  public void unbind(T target) {
    target.main_radio = null;
  }
}
