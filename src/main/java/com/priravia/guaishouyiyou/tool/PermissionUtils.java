/*
 * Shows DialogPermission first and opens PictureSelector's image-only gallery from the dialog's
 * item click, so the gallery starts only after that click.
 */
package com.priravia.guaishouyiyou.tool;

import android.content.Context;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.priravia.guaishouyiyou.ui.dialog.DialogPermission;

public class PermissionUtils {

    /**
     * 先弹出权限说明，确认后打开相册选图
     */
    public static void showPermissionExplainDialog(Context context, int maxSelectNum, OnResultCallbackListener<LocalMedia> listener) {
        DialogPermission dialogPermission = new DialogPermission(context);
        // The picked media, capped at maxSelectNum, go to listener, and the gallery loads its
        // thumbnails through the shared GlideEngine.
        dialogPermission.setOnItemClickListener((position, name) -> PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(maxSelectNum)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(listener));
        dialogPermission.show();
    }
}
