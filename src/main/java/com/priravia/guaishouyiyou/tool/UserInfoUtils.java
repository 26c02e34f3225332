/*
 * Stores the token, the profile as JSON and the game id as strings in the private user_info
 * SharedPreferences, with an empty string meaning nothing is stored. Writes use apply(), so they
 * reach disk later but are visible to reads at once.
 */
package com.priravia.guaishouyiyou.tool;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.priravia.guaishouyiyou.App;
import com.priravia.guaishouyiyou.bean.PersonInfo;

/**
 * 本地保存的登录信息：token、用户资料、当前游戏
 */
public class UserInfoUtils {
    private static final String TOKEN = "token";
    private static final String LOGIN_INFO = "login_info";
    private static final String GAME_ID = "game_id";

    private static SharedPreferences sp() {
        // Depends on App.mApp, which App.onCreate sets; a call before that throws
        // NullPointerException.
        return App.mApp.getSharedPreferences("user_info", Context.MODE_PRIVATE);
    }

    public static void encodeToken(String token) {
        sp().edit().putString(TOKEN, token).apply();
    }

    public static String decodeToken() {
        return sp().getString(TOKEN, "");
    }

    public static void encodeLoginInfo(PersonInfo personInfo) {
        sp().edit().putString(LOGIN_INFO, personInfo == null ? "" : GsonTools.toJson(personInfo)).apply();
    }

    public static PersonInfo decodeLoginInfo() {
        String json = sp().getString(LOGIN_INFO, "");
        // An empty string, after logout or before any login, returns null without parsing.
        return TextUtils.isEmpty(json) ? null : GsonTools.getObj(json, PersonInfo.class);
    }

    public static void encodeGameID(String gameId) {
        sp().edit().putString(GAME_ID, gameId).apply();
    }

    public static String decodeGameID() {
        return sp().getString(GAME_ID, "");
    }
}
