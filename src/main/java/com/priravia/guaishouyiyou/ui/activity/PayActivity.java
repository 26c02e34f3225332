/*
 * Shows an order amount, lets the user pick a payment channel with four mutually exclusive
 * options, and on the pay button asks the server for a prepay payload through the static prepay
 * method. The server reply is routed by channel: Alipay reports back through the OnAliPayBack
 * callback, WeChat finishes through the "WECHAT_PAY_SUCCES" LiveDataBus channel, and the DIAMOND
 * channel counts as paid as soon as the server accepts it. On success, setNotificationOther uses
 * the launch type to choose what to refresh before the activity closes.
 */
package com.priravia.guaishouyiyou.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.priravia.guaishouyiyou.AppService;
import com.priravia.guaishouyiyou.bean.WeChatBean;
import com.priravia.guaishouyiyou.databinding.ActivityPayBinding;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.priravia.guaishouyiyou.tool.GsonTools;
import com.priravia.guaishouyiyou.tool.LiveDataBus;
import com.priravia.guaishouyiyou.tool.LogUtil;
import com.priravia.guaishouyiyou.tool.MyPayTask;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PayActivity extends BaseActivity {
    ActivityPayBinding binding;
    public static String ORDER_DETAILS = "ORDER_DETAILS";
    public static String REWARD = "REWARD";
    public static String CHARGE_GRADE = "CHARGE_GRADE";
    public static String DESPOSIT = "DESPOSIT";
    public static String RECHARGE = "RECHARGE";
    public static String FINE_PAYMENT = "FINE_PAYMENT";
    /**
     * Starts as "WECHAT", so pressing pay without tapping any option uses WeChat; each option's
     * click handler overwrites it.
     */
    String payType = "WECHAT";
    public static void start(Context context, double amount, String orderSn,String type){
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("amount",amount);
        intent.putExtra("orderSn",orderSn);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    /**
     * Same as the four-argument start but fixes the type to ORDER_DETAILS, so a successful payment
     * opens the order details screen.
     */
    public static void start(Context context, double amount, String orderSn){
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("amount",amount);
        intent.putExtra("orderSn",orderSn);
        intent.putExtra("type",ORDER_DETAILS);
        context.startActivity(intent);
    }
    @Override
    protected View setView() {
        return (binding=ActivityPayBinding.inflate(getLayoutInflater())).getRoot();
    }

    @Override
    protected void bindview() {
        // A missing extra gives 0; the amount is shown through Double's string form, so 10
        // displays as "10.0".
        double amount = getIntent().getDoubleExtra("amount",0d);
        String orderSn = getIntent().getStringExtra("orderSn");
        String type = getIntent().getStringExtra("type");
        binding.amountTv.setText(amount+"");

        binding.radioBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.radioBank.setChecked(true);
                binding.radioWeixin.setChecked(false);
                binding.radioAlipay.setChecked(false);
                binding.radioYue.setChecked(false);
                // An empty channel matches no case in prepay's switch, so neither callback runs
                // for this option.
                payType = "";
            }
        });

        binding.radioWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.radioBank.setChecked(false);
                binding.radioWeixin.setChecked(true);
                binding.radioAlipay.setChecked(false);
                binding.radioYue.setChecked(false);
                payType = "WECHAT";
            }
        });
        binding.radioAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.radioBank.setChecked(false);
                binding.radioWeixin.setChecked(false);
                binding.radioAlipay.setChecked(true);
                binding.radioYue.setChecked(false);
                payType = "ALIPAY";
            }
        });
        binding.radioYue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.radioBank.setChecked(false);
                binding.radioWeixin.setChecked(false);
                binding.radioAlipay.setChecked(false);
                binding.radioYue.setChecked(true);
                payType = "DIAMOND";
            }
        });

        binding.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed by the Alipay callbacks, by a failure, or for WeChat by
                // the bus observer below.
                showDialog();
                prepay(PayActivity.this, payType, orderSn, new MyPayTask.OnAliPayBack() {
                    @Override
                    public void onSuccess() {
                        disMissDialog();
                        setNotificationOther(type,orderSn);
                        PayActivity.this.finish();
                    }

                    @Override
                    public void onFail(String message) {
                        disMissDialog();
                        Toast.makeText(context,message,Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

        // Setting 0 before observing replaces any value the channel still held from an earlier
        // payment; the observer finishes the activity only on 1, and any other value just
        // dismisses the dialog.
        LiveDataBus.get().getChannel("WECHAT_PAY_SUCCES").setValue(0);
        LiveDataBus.get().getChannel("WECHAT_PAY_SUCCES", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

                if(integer == 1){
                    setNotificationOther(type,orderSn);
                    PayActivity.this.finish();
                }
                disMissDialog();

            }
        });
    }

    /**
     * Only the first matching type acts; RECHARGE and any unknown type trigger no refresh, though
     * the caller still finishes the activity.
     */
    private void setNotificationOther(String type,String orderSn) {

        if(TextUtils.equals(type,ORDER_DETAILS)){
            sendUpdateOrderMsg(orderSn);
            return;
        }
        if(TextUtils.equals(type,REWARD)){
            // A reward payment posts 0 on the ORDER_DETAILS channel instead of opening the order
            // screen.
            LiveDataBus.get().getChannel(ORDER_DETAILS).setValue(0);
            return;
        }
        if(TextUtils.equals(type,CHARGE_GRADE)){
            sendUpdatePersonInfoMsg();
            return;
        }

        if(TextUtils.equals(type,DESPOSIT)){
            sendUpdatePersonInfoMsg();
            return;
        }

        if(TextUtils.equals(type,FINE_PAYMENT)){
            LiveDataBus.get().getChannel(FINE_PAYMENT).setValue(1);
        }
    }

    private void sendUpdateOrderMsg(String orderSn) {
        // Opens the order details screen for the paid order, passing true as its flag.
        OrderDetailsActivity.start(context,orderSn,true);
    }

    private void sendUpdatePersonInfoMsg(){
        LiveDataBus.get().getChannel("REFRESH_PERSONAL_DATA").setValue(1);
    }
    /**
     * Static so other screens can reuse it; the caller must supply the channel string exactly as
     * "WECHAT", "ALIPAY" or "DIAMOND" to get any action.
     */
    public static void prepay(Activity activity, String payChannel, String orderNo, MyPayTask.OnAliPayBack onAliPayBack) {
        LogUtil.i(payChannel + "");
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("payType", payChannel);
        hashMap.put("orderNo", orderNo);
        hashMap.put("userIp", "203.0.113.10");
        AppService.Instance().prepay(hashMap, new SimpleCallback<String>() {
            @Override
            public void onUiSuccess(String datas) {
                LogUtil.i(datas);
                try {
                    JSONObject jsonObject = new JSONObject(datas);
                    // getString throws if "code", "msg" or "data" is absent, which lands in the
                    // catch block and reports the exception message through onFail.
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    // Any code other than "00000" is treated as a refusal and the server's msg is
                    // passed to onFail.
                    if (!TextUtils.equals(code, "00000")) {
                        onAliPayBack.onFail(msg);
                        return;
                    }
                    // Read before the switch, so a reply without "data" fails even for DIAMOND,
                    // which does not use it.
                    String data = jsonObject.getString("data");

                    switch (payChannel) {
                        case "WECHAT":
                            data = jsonObject.getString("data");
                            LogUtil.i(data);
                            WeChatBean weChatBean = GsonTools.getObj(data, WeChatBean.class);
                            MyPayTask myPayTask = new MyPayTask(activity);
                            // No callback is passed here, so onSuccess and onFail are never called
                            // for WeChat; completion arrives through the LiveDataBus channel
                            // observed in bindview.
                            myPayTask.weChatPay(weChatBean, activity);
                            break;
                        case "ALIPAY":
                            MyPayTask myPayTask1 = new MyPayTask(activity);
                            // For Alipay the raw data string is handed to the Alipay task, which
                            // reports through the same callback the caller gave.
                            myPayTask1.aliPay(data, onAliPayBack);
                            break;
                        case "DIAMOND":
                            // The diamond balance needs no third-party step, so a server
                            // acceptance is shown as success and reported right away.
                            ToastUtils.showShort("支付成功");
                            onAliPayBack.onSuccess();
                            break;
                        default:
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    onAliPayBack.onFail(e.getMessage());
                }
            }
            @Override
            public void onUiFailure(String code, String msg) {
                // Network or server-level failures reach the caller only as the message text; the
                // code is not passed on.
                onAliPayBack.onFail(msg);
            }
        });
    }
    @Override
    protected void bindEvents() {

    }
}
