/*
 * Answers connectivity questions from the default network that ConnectivityManager reports, read
 * afresh on each call; with no active network both checks give false.
 */
package com.raldetix.enterprise.glaflyenterprisepro.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetWorkUtils {

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when the device has no default network; both callers check for it.
        return manager.getActiveNetworkInfo();
    }

    /**
     * 判断网络是否连接
     */
    public static boolean isConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    /**
     * 判断是否是wifi连接
     */
    public static boolean isWifi(Context context) {
        NetworkInfo info = activeNetwork(context);
        // Looks only at the type, not at whether the Wi-Fi link has finished connecting.
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
