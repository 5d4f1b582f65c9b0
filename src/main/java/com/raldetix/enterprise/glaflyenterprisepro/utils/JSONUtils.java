/*
 * Reads an OkHttp ResponseBody to its end in 4 KB chunks and returns the text, or an empty string
 * when reading fails.
 */
package com.raldetix.enterprise.glaflyenterprisepro.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public class JSONUtils {


    /**
     * 将ResponseBody转化成String字符串
     */
    public static String getResponseBody(ResponseBody responseBody) {
        String result = "";
        try {
            byte[] bytes = new byte[1024 * 4];
            InputStream is = responseBody.byteStream();
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            int len;
            while ((len = is.read(bytes)) != -1) {
                os.write(bytes, 0, len);
            }
            os.flush();
            // ByteArrayOutputStream.toString decodes with the platform default charset, not the
            // charset the response declares.
            result = os.toString();
            os.close();
            is.close();

        } catch (IOException e) {
            result = "";
            responseBody.close();
        }
        return result;
    }
}
