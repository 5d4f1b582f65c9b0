package com.raldetix.enterprise.glaflyenterprisepro.utils;

import android.content.Context;
import android.os.Build;

import java.nio.charset.Charset;
import java.util.UUID;

public class DensityUtils {

    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * A device id built from the build properties, the same on every call and needing no
     * permission. It keys this device's likes.
     */
    public static String getUniquePsuedoID() {
        String device = Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE
                + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT;
        return UUID.nameUUIDFromBytes(device.getBytes(Charset.forName("UTF-8"))).toString();
    }
}
