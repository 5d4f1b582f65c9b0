/*
 * Gives strings, colours and short toasts through the application instance, so callers need no
 * Activity. Resources resolve against the application's configuration and theme, not an
 * activity's.
 */
package com.raldetix.enterprise.glaflyenterprisepro.utils.topstatus;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.raldetix.enterprise.glaflyenterprisepro.api.MyApplication;

/**
 * Resources and toasts through the application context.
 */
public class UIUtils {

    public static Context getContext() {
        return MyApplication.getInstance();
    }

    public static String getString(int id) {
        return getContext().getString(id);
    }

    public static String getString(int id, Object... formatArgs) {
        return getContext().getString(id, formatArgs);
    }

    /**
     * ContextCompat reads the colour both before and after Context gained getColor(int).
     */
    public static int getColor(int id) {
        return ContextCompat.getColor(getContext(), id);
    }

    public static void showToast(String text) {
        Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
