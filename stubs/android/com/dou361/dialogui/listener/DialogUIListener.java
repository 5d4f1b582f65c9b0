/*
 * Stand-in for the dialog helper library: what a two-button alert calls back.
 */
package com.dou361.dialogui.listener;

public abstract class DialogUIListener {
    /** The first (positive) button was pressed. */
    public abstract void onPositive();

    /** The second (negative) button was pressed. */
    public abstract void onNegative();
}
