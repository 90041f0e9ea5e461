/*
 * Thin wrappers over Log.i that use EjoySDK as the default tag.
 */
package com.torbenix.ejoysdk.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "EjoySDK";

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
