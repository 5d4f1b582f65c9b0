/*
 * Stand-in for the QR scanner library: the extras a scan result comes back with.
 */
package com.uuzuche.lib_zxing.activity;

public final class CodeUtils {

    /** Int extra: RESULT_SUCCESS or RESULT_FAILED. */
    public static final String RESULT_TYPE = "result_type";
    /** String extra: the scanned text. */
    public static final String RESULT_STRING = "result_string";
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_FAILED = 2;

    private CodeUtils() {
    }
}
