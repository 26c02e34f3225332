/*
 * Writes messages to the Android log under one fixed tag at info, debug or error level;
 * String.valueOf turns null into "null".
 */
package com.priravia.guaishouyiyou.tool;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "guaishouyiyou";

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
