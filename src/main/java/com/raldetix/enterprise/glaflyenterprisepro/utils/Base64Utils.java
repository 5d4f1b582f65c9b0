package com.raldetix.enterprise.glaflyenterprisepro.utils;

import android.util.Base64;

import java.nio.charset.Charset;

public class Base64Utils {
    /**
     * Decodes the Base64 text that the web pages pass in their js:// links.
     */
    public static String getFromBase64(String text) {
        return new String(Base64.decode(text, Base64.DEFAULT), Charset.forName("UTF-8"));
    }
}
