/*
 * Starts WeChat and Alipay payments. The WeChat path only opens the WeChat app with the prepaid
 * order fields. If it fails before launch, it sets 0 on the "WECHAT_PAY_SUCCES" LiveDataBus
 * channel, the same channel on which the callback activity later reports the result. The Alipay
 * path runs the blocking payV2 call on a new thread, then delivers success or a message to
 * OnAliPayBack on the main thread. weChatPay uses its activity argument, while aliPay uses the one
 * given to the constructor.
 */
package com.priravia.guaishouyiyou.tool;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.priravia.guaishouyiyou.Globle;
import com.priravia.guaishouyiyou.bean.WeChatBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * 微信 / 支付宝 支付
 * 微信支付结果由 wxapi.WXPayEntryActivity 经 LiveDataBus "WECHAT_PAY_SUCCES" 通知（1 成功）
 */
public class MyPayTask {
    /**
     * This is the resultStatus Alipay returns for a successful payment; any other status, or no
     * status at all, is treated as failure.
     */
    private static final String ALIPAY_SUCCESS = "9000";
    private final Activity activity;

    public interface OnAliPayBack {
        void onSuccess();

        void onFail(String message);
    }

    public MyPayTask(Activity activity) {
        this.activity = activity;
    }

    public void weChatPay(WeChatBean bean, Activity activity) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, Globle.WEI_XIN_APP_ID);
        api.registerApp(Globle.WEI_XIN_APP_ID);
        if (bean == null || !api.isWXAppInstalled()) {
            ToastUtils.showShort(bean == null ? "支付参数错误" : "您还未安装微信客户端");
            // LiveData.setValue must run on the main thread, so weChatPay has to be called there.
            LiveDataBus.get().getChannel("WECHAT_PAY_SUCCES").setValue(0);
            return;
        }
        PayReq req = new PayReq();
        req.appId = bean.getAppId();
        req.partnerId = bean.getPartnerId();
        req.prepayId = bean.getPrepayId();
        req.packageValue = bean.getPackageValue();
        req.nonceStr = bean.getNonceStr();
        req.timeStamp = bean.getTimeStamp();
        req.sign = bean.getSign();
        // sendReq returning false means the request never reached WeChat, so failure is posted
        // here instead of waiting for the callback activity.
        if (!api.sendReq(req)) {
            ToastUtils.showShort("调起微信支付失败");
            LiveDataBus.get().getChannel("WECHAT_PAY_SUCCES").setValue(0);
        }
    }

    /**
     * 支付宝支付在子线程调用，结果回到主线程
     */
    public void aliPay(String orderInfo, OnAliPayBack onAliPayBack) {
        new Thread(() -> {
            String status = null;
            String memo = null;
            try {
                // payV2 blocks until the Alipay flow finishes, which is why this call runs off the
                // main thread.
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                if (result != null) {
                    status = result.get("resultStatus");
                    memo = result.get("memo");
                }
            } catch (Exception e) {
                // An exception leaves status null, so it counts as failure and its text becomes
                // the message.
                memo = e.getMessage();
            }
            final boolean success = TextUtils.equals(status, ALIPAY_SUCCESS);
            // For example, a null status with an empty memo gives a failure with the message
            // "支付失败".
            final String message = TextUtils.isEmpty(memo) ? "支付失败" : memo;
            HandlerUtils.runOnMainThread(() -> {
                // A null callback is checked only here, so the payment still runs and its result
                // is dropped.
                if (onAliPayBack == null) {
                    return;
                }
                if (success) {
                    onAliPayBack.onSuccess();
                } else {
                    onAliPayBack.onFail(message);
                }
            });
        }).start();
    }
}
