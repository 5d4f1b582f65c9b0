/*
 * Fills the ten TextView fields of the member-row ViewHolder from a row view and clears them
 * again. For each field, bind looks up the id in source, throwing when the view is missing, and
 * then casts it to TextView; the description string names the field in any error message. unbind
 * sets the same ten fields to null so the holder no longer refers to the row's views. The holder's
 * constructor reaches bind through ButterKnife.bind.
 */
package com.raldetix.enterprise.glaflyenterprisepro.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.raldetix.enterprise.glaflyenterprisepro.R;

public class FightDetailMemberAdapter$ViewHolder$$ViewBinder<T extends com.raldetix.enterprise.glaflyenterprisepro.adapter.FightDetailMemberAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every field follows the same look-up-then-cast pair, and the pairs do not depend on one
    // another's order; a new field needs a pair here and a matching null in unbind.
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tv_number'");
    target.tv_number = (TextView) finder.castView(view, R.id.tv_number, "field 'tv_number'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tv_nickname'");
    target.tv_nickname = (TextView) finder.castView(view, R.id.tv_nickname, "field 'tv_nickname'");
    view = finder.findRequiredView(source, R.id.tv_guige, "field 'tv_guige'");
    target.tv_guige = (TextView) finder.castView(view, R.id.tv_guige, "field 'tv_guige'");
    view = finder.findRequiredView(source, R.id.tv_unit_price, "field 'tv_unit_price'");
    target.tv_unit_price = (TextView) finder.castView(view, R.id.tv_unit_price, "field 'tv_unit_price'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tv_count'");
    target.tv_count = (TextView) finder.castView(view, R.id.tv_count, "field 'tv_count'");
    view = finder.findRequiredView(source, R.id.tv_sum_price, "field 'tv_sum_price'");
    target.tv_sum_price = (TextView) finder.castView(view, R.id.tv_sum_price, "field 'tv_sum_price'");
    view = finder.findRequiredView(source, R.id.tv_buyer_message, "field 'tv_buyer_message'");
    target.tv_buyer_message = (TextView) finder.castView(view, R.id.tv_buyer_message, "field 'tv_buyer_message'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = (TextView) finder.castView(view, R.id.tv_address, "field 'tv_address'");
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tv_order_number'");
    target.tv_order_number = (TextView) finder.castView(view, R.id.tv_order_number, "field 'tv_order_number'");
    view = finder.findRequiredView(source, R.id.tv_order_mark, "field 'tv_order_mark'");
    target.tv_order_mark = (TextView) finder.castView(view, R.id.tv_order_mark, "field 'tv_order_mark'");
  }

  @Override
  public void unbind(T target) {
    // Must list exactly the fields bound above, or views stay referenced after unbind.
    target.tv_number = null;
    target.tv_nickname = null;
    target.tv_guige = null;
    target.tv_unit_price = null;
    target.tv_count = null;
    target.tv_sum_price = null;
    target.tv_buyer_message = null;
    target.tv_address = null;
    target.tv_order_number = null;
    target.tv_order_mark = null;
  }
}
