/*
 * Stores whether the privacy policy was agreed to as one boolean in a private SharedPreferences
 * file, defaulting to false. It reads through App.mApp, so that field must be set before either
 * method is used.
 */
package com.priravia.guaishouyiyou.tool;

import android.content.Context;
import android.content.SharedPreferences;

import com.priravia.guaishouyiyou.App;

/**
 * 隐私政策同意状态
 */
public class PrivacyUtil {
    private static final String SP_NAME = "privacy";
    private static final String KEY_AGREED = "privacy_agreed";

    private static SharedPreferences sp() {
        return App.mApp.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isAgreed() {
        return sp().getBoolean(KEY_AGREED, false);
    }

    public static void setAgreed(boolean agreed) {
        // apply writes to disk in the background, but the in-memory value changes at once, so
        // isAgreed sees it immediately.
        sp().edit().putBoolean(KEY_AGREED, agreed).apply();
    }
}
