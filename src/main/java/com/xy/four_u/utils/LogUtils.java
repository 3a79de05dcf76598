/*
 * Writes debug and error messages to the Android log, all under one tag.
 */
package com.xy.four_u.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "four_u";

    public static void d(Object message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
