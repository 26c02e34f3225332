package com.priravia.guaishouyiyou;

import android.app.Dialog;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/** Test helper: PictureSelector's gallery is the host's part; this answers it with picture files the test made. */
public class PickedPictures {
    /** Presses the view that opens the gallery (through the permission explanation when one shows) and picks the files. */
    public static void pick(Runnable press, File... files) {
        Screens.allowGallery();
        // Only a dialog that appears after the press is confirmed, so one left over from earlier
        // is not clicked.
        Dialog before = ShadowDialog.getLatestDialog();
        press.run();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog != before && dialog.isShowing()) {
            dialog.findViewById(R.id.sure_tv).performClick();
        }
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (File f : files) {
            LocalMedia media = new LocalMedia();
            media.setRealPath(f.getAbsolutePath());
            media.setPath(f.getAbsolutePath());
            result.add(media);
        }
        // Calls the listener that forResult registered, as the gallery would on finishing.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
    }

    /** A small picture file made by the test. */
    public static File file(String name) {
        try {
            // createTempFile adds random characters to the name, so repeated names do not clash.
            File f = File.createTempFile(name, ".png");
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3});
            }
            return f;
        } catch (IOException e) {
            // Fails the test instead of making callers handle IOException.
            throw new AssertionError(e);
        }
    }
}
