package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for JPush's Android SDK (not served by any registry): only the call the app makes.
 * It sends nothing; it records the alias that the app sets at login.
 */
public class JPushInterface {
    public static String alias;

    /**
     * Unlike the real SDK, this stub ignores the sequence and sends nothing.
     */
    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }
}
