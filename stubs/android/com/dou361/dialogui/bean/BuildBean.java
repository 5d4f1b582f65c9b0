/*
 * Stand-in for the dialog helper library: holds one alert's settings until show() puts it up as
 * an AlertDialog and colours its buttons.
 */
package com.dou361.dialogui.bean;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.dou361.dialogui.listener.DialogUIListener;

public class BuildBean {

    private final Context context;
    private final CharSequence title;
    private final CharSequence msg;
    private final CharSequence firstTxt;
    private final CharSequence secondTxt;
    private final boolean cancelable;
    private final boolean outsideTouchable;
    private final DialogUIListener listener;
    private int btn1Color;
    private int btn2Color;
    private int btn3Color;

    public BuildBean(Context context, CharSequence title, CharSequence msg,
                     CharSequence firstTxt, CharSequence secondTxt, boolean cancelable,
                     boolean outsideTouchable, DialogUIListener listener) {
        this.context = context;
        this.title = title;
        this.msg = msg;
        this.firstTxt = firstTxt;
        this.secondTxt = secondTxt;
        this.cancelable = cancelable;
        this.outsideTouchable = outsideTouchable;
        this.listener = listener;
    }

    /**
     * Colour resource ids for the positive, negative and neutral buttons; 0 keeps the default.
     */
    public BuildBean setBtnColor(int btn1Color, int btn2Color, int btn3Color) {
        this.btn1Color = btn1Color;
        this.btn2Color = btn2Color;
        this.btn3Color = btn3Color;
        return this;
    }

    /** Shows the alert and returns it. */
    public Dialog show() {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(firstTxt, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null) {
                            listener.onPositive();
                        }
                    }
                })
                .setNegativeButton(secondTxt, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null) {
                            listener.onNegative();
                        }
                    }
                })
                .create();
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(outsideTouchable);
        dialog.show();
        colour(dialog, DialogInterface.BUTTON_POSITIVE, btn1Color);
        colour(dialog, DialogInterface.BUTTON_NEGATIVE, btn2Color);
        colour(dialog, DialogInterface.BUTTON_NEUTRAL, btn3Color);
        return dialog;
    }

    private void colour(AlertDialog dialog, int which, int colorRes) {
        if (colorRes != 0 && dialog.getButton(which) != null) {
            dialog.getButton(which).setTextColor(context.getResources().getColor(colorRes));
        }
    }
}
