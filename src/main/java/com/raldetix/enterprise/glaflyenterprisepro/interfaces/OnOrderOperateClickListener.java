/*
 * Callback for the close, mark and price-update actions on a row, each keyed by its list position.
 */
package com.raldetix.enterprise.glaflyenterprisepro.interfaces;

public interface OnOrderOperateClickListener {
    void onCloseOrderClick(int position);
    void onOrderMarkClick(int position);
    void onUpdatePriceClick(int position);
}
