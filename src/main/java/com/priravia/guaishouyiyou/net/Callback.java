/*
 * Generic callback receiving a typed result, or a string failure code and message.
 */
package com.priravia.guaishouyiyou.net;

public interface Callback<T> {
    void onSuccess(T result);
    void onFailure(String code, String msg);
}
