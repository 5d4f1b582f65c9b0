/*
 * Click callback that passes the tapped view together with its list position.
 */
package com.raldetix.enterprise.glaflyenterprisepro.interfaces;

import android.view.View;

/**
 * 订单点击监听
 */
public interface OnItemClickListener {
    void onClick(View v,int position);
}
