/*
 * Receives the WeChat payment response through the WeChat SDK, forwards it on the LiveDataBus
 * channel as 1 for success or 0 otherwise, and then closes. Both a fresh launch and a new intent
 * to an existing instance go through handleIntent, which calls onResp. An intent it cannot handle
 * closes the activity at once.
 */
package com.priravia.guaishouyiyou.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.priravia.guaishouyiyou.Globle;
import com.priravia.guaishouyiyou.tool.LiveDataBus;
import com.priravia.guaishouyiyou.tool.LogUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果回调页：通过 LiveDataBus "WECHAT_PAY_SUCCES" 通知 PayActivity（1 成功，0 失败/取消）
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Globle.WEI_XIN_APP_ID);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest delivery.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtil.i("微信支付结果：" + resp.errCode + " " + resp.errStr);
        // Only pay responses are forwarded; other response types just close the activity.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            LiveDataBus.get().getChannel("WECHAT_PAY_SUCCES").setValue(resp.errCode == BaseResp.ErrCode.ERR_OK ? 1 : 0);
        }
        finish();
    }
}
