package com.raldetix.enterprise.glaflyenterprisepro.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.raldetix.enterprise.glaflyenterprisepro.api.MyApplication;

/**
 * The app's stored values (login answer, company id and token, first-run mark) in one private
 * preferences file.
 */
public class SharedPreferencesUtil {
    private static final String FILE_NAME = "app_data";

    private static SharedPreferences preferences() {
        return MyApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    /**
     * Null when the key was never stored.
     */
    public static String get(String key) {
        return preferences().getString(key, null);
    }
}
