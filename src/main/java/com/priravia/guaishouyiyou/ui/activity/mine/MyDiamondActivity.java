/*
 * Shows the user's diamond balance, loads recharge options into a two-column grid and starts
 * payment for the chosen option. The adapter reports each selected option through a callback that
 * writes its id into the shared param map under "configId". The pay button sends that map as it
 * stands at click time. The returned string and the current payType go to PayActivity.prepay, and
 * this screen closes when payment reports success. The two channel rows only change payType and
 * their radio buttons, so the last row tapped decides the channel.
 */
package com.priravia.guaishouyiyou.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.priravia.guaishouyiyou.bean.PersonInfo;
import com.priravia.guaishouyiyou.bean.RechargeConfigBean;
import com.priravia.guaishouyiyou.databinding.ActivityMyDiamondBinding;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.priravia.guaishouyiyou.service.AppServiceApi;
import com.priravia.guaishouyiyou.tool.Dputils;
import com.priravia.guaishouyiyou.tool.GridSpacingItemDecoration;
import com.priravia.guaishouyiyou.tool.MyPayTask;
import com.priravia.guaishouyiyou.tool.UserInfoUtils;
import com.priravia.guaishouyiyou.ui.activity.BaseActivity;
import com.priravia.guaishouyiyou.ui.activity.PayActivity;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.List;

public class MyDiamondActivity extends BaseActivity {
    ActivityMyDiamondBinding binding;
    /**
     * Starts as the value the first channel row sets, so paying without tapping either row uses
     * this channel.
     */
    String payType = "WECHAT";

    public static void start(Context context) {
        Intent starter = new Intent(context, MyDiamondActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected View setView() {
        binding = ActivityMyDiamondBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void bindview() {
        ImmersionBar.with(this)
                .init();
        binding.titlelayout.setTitle("充值");
        // Only the user info is null-checked, so the result of decodeLoginInfo() must itself be
        // non-null here.
        PersonInfo.UserInfoBean userInfoBean = UserInfoUtils.decodeLoginInfo().getUserInfo();
        if (userInfoBean!=null){
            // Concatenating with "" turns the diamond count into text whatever its numeric type.
            binding.diamondAmountTv.setText(""+userInfoBean.getDiamond());
        }
        GridLayoutManager manager=new GridLayoutManager(context,2);
        binding.recycleview.setLayoutManager(manager);
        // The 10 dp gap is converted to pixels for the device density before it reaches the
        // decoration, whose span count matches the manager's 2 columns.
        binding.recycleview.addItemDecoration(new GridSpacingItemDecoration(2,Dputils.dp2pxConvertInt(this,10),false));
        AppServiceApi.Instance().rechargeConfigsDisplay(new SimpleCallback<List<RechargeConfigBean>>() {
            @Override
            public void onUiSuccess(List<RechargeConfigBean> rechargeConfigs) {
                // The adapter calls this lambda from its own constructor with the first option
                // when the list is non-empty, so param already holds a configId before any tap;
                // later taps overwrite the same key.
                MyDiamondAdapter myDiamondAdapter=new MyDiamondAdapter(context,rechargeConfigs, (position, rechargeConfigBean) -> {
                    param.put("configId",rechargeConfigBean.getId());
                });
                binding.recycleview.setAdapter(myDiamondAdapter);
            }

            @Override
            public void onUiFailure(String code, String msg) {
                Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
            }
        });
        binding.llWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.radioWeixin.setChecked(true);
                binding.radioAlipay.setChecked(false);
                payType = "WECHAT";
            }
        });
        binding.llZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.radioAlipay.setChecked(true);
                binding.radioWeixin.setChecked(false);
                payType = "ALIPAY";
            }
        });
        binding.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the option list failed to load or came back empty, param holds no configId
                // when this request is sent.
                AppServiceApi.Instance().rechargeConfigsSubmit(param, new SimpleCallback<Object>() {
                    @Override
                    public void onUiSuccess(Object o) {
                        // The success payload is cast to String and handed to prepay as the order
                        // data for the chosen channel.
                        String s = (String) o;
                        PayActivity.prepay(MyDiamondActivity.this, payType, s, new MyPayTask.OnAliPayBack() {
                            @Override
                            public void onSuccess() {
                                // Closing on success returns the user to the screen that opened
                                // this one.
                                finish();
                            }

                            @Override
                            public void onFail(String msg) {
                                Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onUiFailure(String code, String msg) {
                        Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
    private String configId="";
    private double selectAmount=-1;
    /**
     * Shared between the adapter callback, which fills it, and the pay button, which submits it;
     * it is never cleared, so it keeps the last selection.
     */
    private HashMap<String, Object> param = new HashMap<>();

    @Override
    protected void bindEvents() {

    }
}
