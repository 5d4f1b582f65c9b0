/*
 * Callback that hands back a list position, an OrderSNID and a reason string.
 */
package com.raldetix.enterprise.glaflyenterprisepro.interfaces;

/**
 * 关闭订单弹框
 */
public interface OnCloseOrderListener {
    void onItemCancelClick(int position,String OrderSNID,String reason);
}
