/*
 * Writes a bitmap as a PNG into the shared Pictures collection through MediaStore and reports the
 * outcome as a boolean instead of throwing. On Android 10 and above it inserts a pending row under
 * a relative path, streams the PNG into it, then clears the pending flag; below that it gives the
 * row an absolute file path in the public Pictures directory. A failure after the row is inserted
 * deletes the row so no empty entry is left behind.
 */
package com.priravia.guaishouyiyou.tool;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.OutputStream;

/**
 * 保存图片到相册（PNG，经 MediaStore）
 */
public class SaveImageToGallery {

    public static boolean saveBitmapToGallery(Context context, Bitmap bitmap, String fileName) {
        if (context == null || bitmap == null || fileName == null) {
            return false;
        }
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            // IS_PENDING 1 keeps the entry hidden from other apps until it is cleared after the
            // write.
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
        } else {
            // 29以下需要 WRITE_EXTERNAL_STORAGE（调用方已申请），指定文件路径
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            // Fails when the Pictures directory is missing and cannot be created.
            if (!dir.exists() && !dir.mkdirs()) {
                return false;
            }
            values.put(MediaStore.MediaColumns.DATA, new File(dir, fileName).getAbsolutePath());
        }
        Uri uri = null;
        try {
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return false;
            }
            try (OutputStream out = resolver.openOutputStream(uri)) {
                // Quality 100 has no effect on lossless PNG; a null stream or a failed compress
                // removes the inserted row before returning false.
                if (out == null || !bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    resolver.delete(uri, null, null);
                    return false;
                }
            }
            // Clearing IS_PENDING publishes the finished image; skipping it would leave the entry
            // hidden.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues done = new ContentValues();
                done.put(MediaStore.MediaColumns.IS_PENDING, 0);
                resolver.update(uri, done, null, null);
            }
            return true;
        } catch (Exception e) {
            LogUtil.e("保存图片失败：" + e.getMessage());
            // uri stays null when insert itself threw, so there is no row to delete; an error
            // while deleting is swallowed and false is still returned.
            if (uri != null) {
                try {
                    resolver.delete(uri, null, null);
                } catch (Exception ignored) {
                }
            }
            return false;
        }
    }
}
