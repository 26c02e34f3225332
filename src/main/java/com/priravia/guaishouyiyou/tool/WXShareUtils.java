/*
 * Shares a web page link to a WeChat chat or to Moments. One IWXAPI is created on first use,
 * registered with the app id, and reused on later calls. Before the request is sent, the title and
 * description are cut to WeChat's length limits, and an optional bitmap is turned into a
 * compressed JPEG thumbnail.
 */
package com.priravia.guaishouyiyou.tool;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ToastUtils;
import com.priravia.guaishouyiyou.App;
import com.priravia.guaishouyiyou.Globle;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享：网页链接分享到好友 / 朋友圈
 */
public class WXShareUtils {
    private static final int THUMB_SIZE = 150;
    /**
     * This field is created by getApi on first use and kept for the rest of the process.
     */
    private static IWXAPI api;

    private static IWXAPI getApi() {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(App.mApp, Globle.WEI_XIN_APP_ID, true);
            api.registerApp(Globle.WEI_XIN_APP_ID);
        }
        return api;
    }

    /**
     * @param toTimeline false 分享给好友，true 分享到朋友圈
     */
    public static void shareWebPage(String title, String description, String url, Bitmap thumb, boolean toTimeline) {
        IWXAPI wxapi = getApi();
        if (!wxapi.isWXAppInstalled()) {
            ToastUtils.showShort("您还未安装微信客户端");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = limit(title, WXMediaMessage.TITLE_LENGTH_LIMIT);
        msg.description = limit(description, WXMediaMessage.DESCRIPTION_LENGTH_LIMIT);
        if (thumb != null) {
            msg.thumbData = thumbData(thumb);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp gives each request its own transaction id.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = toTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        wxapi.sendReq(req);
    }

    private static String limit(String text, int max) {
        // Null text becomes an empty string.
        if (text == null) {
            return "";
        }
        // Cuts by char count, so text longer than max keeps only its first max chars and shorter
        // text is returned unchanged.
        return text.length() > max ? text.substring(0, max) : text;
    }

    // 缩略图不能超过微信限制大小，缩放后逐步降低质量压缩
    private static byte[] thumbData(Bitmap bitmap) {
        // Scales to a fixed 150x150 square, ignoring the source's aspect ratio.
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        // Tries quality 90, then 80, and so on, and stops once the output fits the limit or after
        // quality 20; the result can still exceed the limit.
        do {
            out.reset();
            scaled.compress(Bitmap.CompressFormat.JPEG, quality, out);
            quality -= 10;
        } while (out.size() > WXMediaMessage.THUMB_LENGTH_LIMIT && quality > 10);
        // createScaledBitmap can return the source itself when sizes already match, so only a new
        // copy is recycled and the caller's bitmap stays usable.
        if (scaled != bitmap) {
            scaled.recycle();
        }
        return out.toByteArray();
    }
}
