/*
 * Reads the display width in pixels from the activity's resources, in the current orientation.
 */
package com.raldetix.enterprise.glaflyenterprisepro.utils;

import android.app.Activity;

public class ScreenUtils {
    /**
     * 屏幕宽度（像素）
     */
    public static int widthPixels(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }
}
