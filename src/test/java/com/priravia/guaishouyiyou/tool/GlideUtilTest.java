/*
 * Runs GlideUtil's asynchronous bitmap loads through its callback and waits for the answer. It
 * checks that a missing file reports the error text, and that after a compressed load of a
 * resource, a plain load of the same resource still gives a bitmap that is not recycled.
 */
package com.priravia.guaishouyiyou.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.graphics.Bitmap;

import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class GlideUtilTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Gives what the load hands back: a Bitmap, or the error text. */
    private Object load(Object source, boolean compress) {
        // A one-slot array lets the anonymous callback hand back its result. StandIn.await polls
        // until either onSuccess or onError fills it.
        Object[] out = new Object[1];
        GlideUtil.OnBitmapLoadCallback callback = new GlideUtil.OnBitmapLoadCallback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                out[0] = bitmap;
            }

            @Override
            public void onError(String errorMsg) {
                out[0] = errorMsg;
            }
        };
        // The 8 by 8 target size is passed only to the compressing load.
        if (compress) GlideUtil.loadAndCompressBitmap(context, source, 8, 8, callback);
        else GlideUtil.loadImageToBitmap(context, source, callback);
        StandIn.await(() -> out[0] != null);
        return out[0];
    }

    @Test
    public void aFailedLoadReportsAnError() {
        // The file is named under the cache dir but never written, so the load fails and the
        // callback gets the error string.
        assertEquals("加载失败", load(new File(context.getCacheDir(), "none.png"), false));
    }

    @Test
    public void theLoadedImageStaysUsableAfterACompressedLoad() {
        // The compressed load runs first and its result is ignored. Only the later plain load's
        // bitmap is checked.
        load(R.mipmap.head, true);
        assertFalse(((Bitmap) load(R.mipmap.head, false)).isRecycled());
    }
}
