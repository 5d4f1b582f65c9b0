/*
 * Attaches the work-table fragment's six views to its fields and routes clicks on the scan, mine
 * and questions images to the fragment's single onClick. bind must run before the fragment touches
 * those fields, and unbind clears them so the fragment keeps no views afterwards.
 */
package com.raldetix.enterprise.glaflyenterprisepro.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.raldetix.enterprise.glaflyenterprisepro.R;

public class WorkTableFragment$$ViewBinder<T extends com.raldetix.enterprise.glaflyenterprisepro.ui.fragment.WorkTableFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the id is missing from the
    // layout, so each listed view must exist. The debouncing listener drops repeat clicks that
    // arrive before it re-enables, and all three clickable views share one onClick, which tells
    // them apart by id.
    view = finder.findRequiredView(source, R.id.iv_scan, "field 'iv_scan' and method 'onClick'");
    target.iv_scan = finder.castView(view, R.id.iv_scan, "field 'iv_scan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_mine, "field 'iv_mine' and method 'onClick'");
    target.iv_mine = finder.castView(view, R.id.iv_mine, "field 'iv_mine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_questions, "field 'iv_questions' and method 'onClick'");
    target.iv_questions = finder.castView(view, R.id.iv_questions, "field 'iv_questions'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The logo, state icon and company name are bound as fields only, with no click handling.
    view = finder.findRequiredView(source, R.id.iv_company_logo, "field 'iv_company_logo'");
    target.iv_company_logo = finder.castView(view, R.id.iv_company_logo, "field 'iv_company_logo'");
    view = finder.findRequiredView(source, R.id.iv_state, "field 'iv_state'");
    target.iv_state = finder.castView(view, R.id.iv_state, "field 'iv_state'");
    view = finder.findRequiredView(source, R.id.tv_company_name, "field 'tv_company_name'");
    target.tv_company_name = finder.castView(view, R.id.tv_company_name, "field 'tv_company_name'");
  }

  @Override public void unbind(T target) {
    target.iv_scan = null;
    target.iv_mine = null;
    target.iv_questions = null;
    target.iv_company_logo = null;
    target.iv_state = null;
    target.tv_company_name = null;
  }
}
