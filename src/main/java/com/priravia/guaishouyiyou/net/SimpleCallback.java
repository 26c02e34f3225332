/*
 * Moves Callback results onto the main thread: onSuccess and onFailure repost to the abstract onUi
 * methods through a main-looper Handler, whatever thread calls them.
 */
package com.priravia.guaishouyiyou.net;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.priravia.guaishouyiyou.tool.LiveDataBus;
import com.priravia.guaishouyiyou.tool.UserInfoUtils;

public abstract class SimpleCallback<T> implements Callback<T> {
    private final Handler mainHandler = new Handler( Looper.getMainLooper() );

    public abstract void onUiFailure( String code, String msg );

    public abstract void onUiSuccess( T result );

    @Override
    public void onSuccess( T result ) {
        mainHandler.post( ( ) -> onUiSuccess( result ) );
    }

    @Override
    public void onFailure( String code, String msg ) {
        mainHandler.post( ( ) -> {
            onUiFailure( code, msg );
            // Runs after onUiFailure: a code of "A0205" with a non-empty decoded token also sets 0
            // on the same-named LiveDataBus channel, still on the main thread.
            if ( TextUtils.equals( "A0205", code ) && !TextUtils.isEmpty( UserInfoUtils.decodeToken() ) ) {
                LiveDataBus.get().getChannel( "A0205" ).setValue( 0 );
            }
        } );
    }

}
