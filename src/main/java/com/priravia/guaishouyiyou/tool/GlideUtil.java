/*
 * Wraps Glide to load images into views with fixed placeholder and error drawables, or to fetch a
 * Bitmap through a callback. The Bitmap path checks its arguments, loads with a timeout and
 * center-crop, and reports success or failure to the callback. The scaled variant chains onto it
 * and resizes the bitmap before passing it on.
 */
package com.priravia.guaishouyiyou.tool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.priravia.guaishouyiyou.R;

public class GlideUtil {
    public static void load(Context context, String url, ImageView imageView) {
        // A pending or failed load of url shows the default drawable in the view.
        Glide.with( context ).load( url ).placeholder( R.drawable.gliddefault_img ).error( R.drawable.gliddefault_img ).into( imageView );

    }

    /**
     * Issues the same request as load, with the same placeholder and error image.
     */
    public static void loadCommon(Context context, String url, ImageView imageView) {
        Glide.with( context ).load( url ).placeholder( R.drawable.gliddefault_img ).error( R.drawable.gliddefault_img ).into( imageView );

    }

    public static void loadHeadImage(Context context, String url, ImageView imageView) {
        // Avatar variant: the head mipmap shows while loading and on failure.
        Glide.with( context ).load( url ).placeholder( R.mipmap.head ).error( R.mipmap.head ).into( imageView );

    }

    private static int dp2px(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest for positive values: 10dp at density
        // 2.0 gives 20.5, cast to 20; 1.5dp at density 3.0 gives 5.0, so 5.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Exactly one of these is called per request made through loadImageToBitmap.
     */
    public interface OnBitmapLoadCallback {
        /**
         * 图片加载成功，返回Bitmap 对象
         */
        void onSuccess(Bitmap bitmap);

        /**
         * 图片加载失败
         * @param errorMsg 错误信息
         */
        void onError(String errorMsg);
    }

    /**
     * A null callback makes this return silently; a null context or source reports the fixed
     * parameter message instead of starting a load.
     */
    public static void loadImageToBitmap(Context context, Object imageSource, OnBitmapLoadCallback callback) {
        if (context == null || imageSource == null || callback == null) {
            if (callback != null) {
                callback.onError( "参数不能为空" );
            }
            return;
        }

        // 设置加载参数
        RequestOptions options = new RequestOptions().timeout( 10000 )  // 10秒超时
                .centerCrop();

        // 使用SimpleTarget获取Bitmap
        Glide.with( context ).asBitmap().load( imageSource ).apply( options ).into( new SimpleTarget<Bitmap>() {
            // Receives the decoded bitmap after the center-crop transform set in options.
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // 资源加载成功，返回Bitmap
                callback.onSuccess( resource );
            }

            // Any load failure reports the fixed message; the error drawable and failure details
            // are not passed on.
            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // 加载失败，返回错误信息
                callback.onError( "加载失败" );
            }
        } );
    }

    /**
     * 加载图片并缩放到指定尺寸
     * @param context 上下文
     * @param imageSource 图片源
     * @param maxWidth 目标宽度（像素）
     * @param maxHeight 目标高度（像素）
     * @param callback 加载回调
     */
    public static void loadAndCompressBitmap(Context context, Object imageSource, int maxWidth, int maxHeight, OnBitmapLoadCallback callback) {
        loadImageToBitmap( context, imageSource, new OnBitmapLoadCallback() {
            // createScaledBitmap produces exactly maxWidth by maxHeight without keeping the aspect
            // ratio, so a 1000x500 source with 200 and 200 becomes a stretched 200x200; true
            // enables bilinear filtering.
            @Override
            public void onSuccess(Bitmap bitmap) {
                // 计算压缩后的Bitmap
                Bitmap compressedBitmap = Bitmap.createScaledBitmap( bitmap, maxWidth, maxHeight, true );

                // 返回压缩后的Bitmap
                callback.onSuccess( compressedBitmap );
            }

            @Override
            public void onError(String errorMsg) {
                // Errors pass through unchanged, including the null-argument message from
                // loadImageToBitmap.
                callback.onError( errorMsg );
            }
        } );
    }
}
