/*
 * Shows a popup from a fixed layout that drops down directly under an anchor view and dims the
 * host activity while it opens. The constructor sets the size, focus, outside-touch handling,
 * half-transparent background and animation once. Each call to showPopupWindow toggles the popup.
 * If it is hidden, the call shows it and sets the activity window's alpha to 0.5. If it is already
 * showing, the call dismisses it.
 */
package com.raldetix.enterprise.glaflyenterprisepro.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.raldetix.enterprise.glaflyenterprisepro.R;
import com.raldetix.enterprise.glaflyenterprisepro.utils.topstatus.UIUtils;

public class MorePopWindow extends PopupWindow {
    /**
     * Host activity whose window attributes setBackgroundAlpha rewrites; the constructor assigns
     * it before any other method can run.
     */
    Activity context;


    @SuppressLint("InflateParams")
    public MorePopWindow(Activity context, String userid) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Activity.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        View contentView = inflater.inflate(
                R.layout.popupwindow_selecttype, null);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        ColorDrawable dw = new ColorDrawable(UIUtils.getColor(R.color.half_transparent));


        // 设置背景
        setBackgroundDrawable(dw);
        // 设置背景时候的动画
        setAnimationStyle(R.style.AnimationPreview);

    }

    /**
     * add a dim effect for the background when launched.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // alpha goes from 0 (fully transparent) to 1 (opaque). Changing it on the copied
        // attributes has no effect until setAttributes writes them back.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }

    public void showPopupWindow(View parent) {

        if (!this.isShowing()) {
            this.showAsDropDown(parent,0,0);
            this.setBackgroundAlpha(0.5f);
        } else {
            this.dismiss();
        }
    }

}
