/*
 * Posts runnables to a handler bound to the main looper, so they run later on the UI thread.
 */
package com.priravia.guaishouyiyou.tool;

import android.os.Handler;
import android.os.Looper;

public class HandlerUtils {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void runOnMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
