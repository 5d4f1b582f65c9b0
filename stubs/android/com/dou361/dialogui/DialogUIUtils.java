/*
 * Stand-in for the dialog helper library: showAlert gathers a two-button alert into a BuildBean,
 * whose show() puts it up as a plain AlertDialog.
 */
package com.dou361.dialogui;

import android.content.Context;

import com.dou361.dialogui.bean.BuildBean;
import com.dou361.dialogui.listener.DialogUIListener;

public final class DialogUIUtils {

    private DialogUIUtils() {
    }

    /**
     * A title/message alert with firstTxt as its positive and secondTxt as its negative button.
     * hint1/hint2 (input hints) and isVertical (button layout) are not used by this stand-in.
     * Nothing shows until show() is called on the result.
     */
    public static BuildBean showAlert(Context context, CharSequence title, CharSequence msg,
                                      CharSequence hint1, CharSequence hint2,
                                      CharSequence firstTxt, CharSequence secondTxt,
                                      boolean isVertical, boolean cancelable,
                                      boolean outsideTouchable, DialogUIListener listener) {
        return new BuildBean(context, title, msg, firstTxt, secondTxt, cancelable,
                outsideTouchable, listener);
    }
}
