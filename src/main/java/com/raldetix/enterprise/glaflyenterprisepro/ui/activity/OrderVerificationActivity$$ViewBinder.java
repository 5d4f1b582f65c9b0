/*
 * ButterKnife view binder for the order verification screen. It binds the back icon, the title
 * text and the return button onto the target by resource id. Only the return button gets a
 * debouncing click listener, which forwards to the activity's onClick. unbind clears the three
 * fields.
 */
package com.raldetix.enterprise.glaflyenterprisepro.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.raldetix.enterprise.glaflyenterprisepro.R;

public class OrderVerificationActivity$$ViewBinder<T extends OrderVerificationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_finish, "field 'iv_finish'");
    target.iv_finish = finder.castView(view, R.id.iv_finish, "field 'iv_finish'");
    view = finder.findRequiredView(source, R.id.tv_title_bar, "field 'tv_title_bar'");
    target.tv_title_bar = finder.castView(view, R.id.tv_title_bar, "field 'tv_title_bar'");
    view = finder.findRequiredView(source, R.id.tv_go_gome, "field 'tv_go_gome' and method 'onClick'");
    target.tv_go_gome = finder.castView(view, R.id.tv_go_gome, "field 'tv_go_gome'");
    // Debouncing means a fast double tap produces one onClick, so finish is requested once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.iv_finish = null;
    target.tv_title_bar = null;
    target.tv_go_gome = null;
  }
}
