/*
 * Reports a boolean success result, or an integer failure code with message.
 */
package com.priravia.guaishouyiyou.net;

public interface BooleanCallback {
    void onSuccess( boolean result );

    void onFail( int failCode, String error );
}
