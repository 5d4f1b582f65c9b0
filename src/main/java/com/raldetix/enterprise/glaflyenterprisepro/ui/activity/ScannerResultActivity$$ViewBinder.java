/*
 * Binds the view with id result to the target's tv_result field and clears it in unbind; no click
 * handling is attached.
 */
package com.raldetix.enterprise.glaflyenterprisepro.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.raldetix.enterprise.glaflyenterprisepro.R;

public class ScannerResultActivity$$ViewBinder<T extends ScannerResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.result, "field 'tv_result'");
    target.tv_result = finder.castView(view, R.id.result, "field 'tv_result'");
  }

  @Override
  public void unbind(T target) {
    target.tv_result = null;
  }
}
