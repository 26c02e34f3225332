/*
 * Shows the details of one order passed in the "orderBean" extra and lets the user grab it. The
 * grab button first asks getUnreadNoticecount for the unread platform notice count. If there are
 * unread notices, a dialog either sends the user to read them or closes the screen; otherwise
 * grapOrder sends the order number to orderGrabOrder. On success it signals the
 * "REFRESH_PERSONAL_DATA" channel and closes both this screen and OrderReceiveHallActivity. Both
 * responses are raw JSON strings parsed here.
 */
package com.priravia.guaishouyiyou.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.priravia.guaishouyiyou.AppService;
import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.bean.OrderListBean;
import com.priravia.guaishouyiyou.databinding.ActivityGrabOrderDetailBinding;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.priravia.guaishouyiyou.service.AppServiceApi;
import com.priravia.guaishouyiyou.tool.GlideUtil;
import com.priravia.guaishouyiyou.tool.LiveDataBus;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc :  抢单详情
 */
public class GrabOrderDetailActivity extends BaseActivity {

    ActivityGrabOrderDetailBinding binding;

    /**
     * Only "orderSn" is ever put, by grapOrder.
     */
    HashMap<String, Object> param = new HashMap<>();

    @Override
    protected void bindEvents() {

    }

    @Override
    protected View setView() {
        binding = ActivityGrabOrderDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    protected void bindview() {

        ImmersionBar.with(this)
                .init();
        binding.titlelayout.setTitle("抢单详情");

        initData();

    }



    void initData(){

        // Must be present in the intent; it is used without a null check and captured by the grab
        // button listener.
        OrderListBean.ListBean orderBean = (OrderListBean.ListBean) getIntent().getSerializableExtra("orderBean");

        binding.productNameTv.setText(orderBean.getProductName());//商品名称

        GlideUtil.loadCommon(context,orderBean.getProductImageUrl(),binding.img);//图
        binding.priceTv.setText(orderBean.getAmount());//价格

        // For a quantity of 2 this shows "x2".
        binding.quantityTv.setText("x"+orderBean.getQuantity());//数量

        binding.descTv.setText(orderBean.getProductShortDescription());//简介

        binding.markTv.setText(orderBean.getBuyerRemark());//买家备注信息

        // Appending "" turns the value into a String, so setText shows it as text.
        binding.platformCommissionAmountTv.setText(orderBean.getGamerIncomeAmount()+"");//平台佣金

        binding.actualPayTv.setText(orderBean.getTotalAmount()+"");//实付

        binding.orderRewardTv.setText(orderBean.getTipAmount());//支付打赏

        binding.orderSnTv.setText(orderBean.getOrderSn());//订单号

        binding.produceTypeTv.setText(orderBean.getGameName());//产品类型

        binding.gameRegionTv.setText(orderBean.getGameRegionName());//游戏分区

        binding.pushDateTv.setText(orderBean.getCreatedTime());//推单日期

        binding.tipServiceFeeTv.setText(orderBean.getTipServiceFee());//打赏服务费

        binding.diamondTv.setText(orderBean.getTotal());//总钻石额


        binding.receiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkNotice(orderBean);
            }
        });
    }


    //检查平台通知
    private void checkNotice(OrderListBean.ListBean orderBean) {

        AppService.Instance().getUnreadNoticecount(new HashMap<>(), new SimpleCallback<String>() {
            @Override
            public void onUiSuccess(String s) {

                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // getString throws when "code" is missing, and the catch below only prints the
                    // stack trace, so nothing is shown to the user. A code other than "00000" also
                    // does nothing.
                    String code = jsonObject.getString("code");
                    if (TextUtils.equals(code, "00000")) {

                        int data = jsonObject.getInt("data");

                        // For example, 3 unread notices show the dialog, while 0 goes straight to
                        // grapOrder.
                        if (data > 0) {

                            // Not cancelable, so the user must pick one of the two buttons.
                            AlertDialog alertDialog = new AlertDialog.Builder(GrabOrderDetailActivity.this)
                                    .setTitle("提示")
                                    .setMessage("您有平台未读通知,请完成后阅读后可接单")
                                    .setPositiveButton("去阅读", (dialog, which) -> {
                                        // The screen stays open; after reading, another tap on the
                                        // receive button runs the check again.
                                        PlatformNotifiActivity.start(context, false);
                                    })
                                    .setNegativeButton("取消", (dialog, which) -> {
                                        finish();
                                    })
                                    .setCancelable(false)
                                    .create();
                            alertDialog.show();

                            // The dialog's buttons exist only after show, which is why the colors
                            // are set here.
                            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.black_090b));
                            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.black_090b));

                        } else {
                            grapOrder(orderBean);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onUiFailure(String code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }


    //抢单
    private void grapOrder(OrderListBean.ListBean orderBean) {

        String orderSn = orderBean.getOrderSn();

        param.put("orderSn", orderSn);

        AppServiceApi.Instance().orderGrabOrder(param, new SimpleCallback<String>() {
            @Override
            public void onUiSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // optString gives an empty string when "code" is missing, so that case counts
                    // as a failure and the message is still shown.
                    String code = jsonObject.optString("code");
                    if (TextUtils.equals("00000", code)) {
                        //刷新个人信息
                        LiveDataBus.get()
                                .getChannel("REFRESH_PERSONAL_DATA")
                                .setValue(1);
                        // Closes this screen and then, through app, the order hall screen.
                        finish();
                        //结束抢单页面
                        app.finishActivity(OrderReceiveHallActivity.class);
                    }
                    // Shown for both success and failure responses.
                    String msg = jsonObject.optString("msg");
                    Toast.makeText(GrabOrderDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onUiFailure(String code, String msg) {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

}
