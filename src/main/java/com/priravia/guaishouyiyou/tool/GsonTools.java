/*
 * Wraps one shared Gson instance that serializes objects and parses JSON into a given class or,
 * through a TypeToken, into a generic list.
 */
package com.priravia.guaishouyiyou.tool;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class GsonTools {
    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T getObj(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    /**
     * The TypeToken carries the element type that erasure drops from List<T>.
     */
    public static <T> List<T> parseJsonArrayToList(String json, TypeToken<List<T>> typeToken) {
        return gson.fromJson(json, typeToken.getType());
    }
}
