/*
 * ButterKnife view binder for the login screen. It looks up the account field, the password field,
 * the login button and the loading view in the source by resource id, and stores each one on the
 * target activity. Clicks on the login button are routed through a debouncing listener to the
 * activity's onClick. unbind clears the same four fields.
 */
package com.raldetix.enterprise.glaflyenterprisepro.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.raldetix.enterprise.glaflyenterprisepro.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_account, "field 'et_account'");
    target.et_account = finder.castView(view, R.id.et_account, "field 'et_account'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'et_password'");
    target.et_password = finder.castView(view, R.id.et_password, "field 'et_password'");
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onClick'");
    target.tv_login = finder.castView(view, R.id.tv_login, "field 'tv_login'");
    // The listener goes on the login view just found, so repeated quick taps are collapsed by
    // DebouncingOnClickListener before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.view_loading, "field 'view_loading'");
    target.view_loading = view;
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields after the views are released keeps the activity from holding stale view
    // references.
    target.et_account = null;
    target.et_password = null;
    target.tv_login = null;
    target.view_loading = null;
  }
}
