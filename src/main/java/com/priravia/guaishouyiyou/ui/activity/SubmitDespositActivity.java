/*
 * Lets the user pick a preset deposit amount or type one, submits it as a deposit order, and opens
 * the payment screen with the order number the server returns. setView assigns the view binding
 * that bindview and every click listener use, so setView must run before bindview. Amount text
 * flows from the edit field through depositOrdersSubmit to AppService, and the JSON reply decides
 * between opening PayActivity and showing a message.
 */
package com.priravia.guaishouyiyou.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.priravia.guaishouyiyou.AppService;
import com.priravia.guaishouyiyou.databinding.SubmitDespositLayoutBinding;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.priravia.guaishouyiyou.tool.LogUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SubmitDespositActivity extends BaseActivity {
    /**
     * Uses a plain intent with no extras, because the amount is chosen on this screen.
     */
    public static void start(Context context){
        Intent intent = new Intent(context, SubmitDespositActivity.class);
        context.startActivity(intent);
    }
    SubmitDespositLayoutBinding binding;

    @Override
    protected View setView() {
        binding = SubmitDespositLayoutBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
    /**
     * Holds the last preset tapped, but the pay button reads the edit field instead, so an amount
     * typed by hand overrides this value.
     */
    String rewardNum = "10";

    @Override
    protected void bindview() {
        // Preselects the 10 chip so that the chip and the field agree on first display.
        binding.numTen.setSelected(true);
        rewardNum = "10";
        binding.digitEdt.setText(rewardNum);
        binding.numTen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each preset listener clears the other three chips so only one is selected, then
                // copies its amount into the field; typing in the field leaves the chip selection
                // unchanged.
                binding.numTen.setSelected(true);
                binding.numFifty.setSelected(false);
                binding.numHundred.setSelected(false);
                binding.numFiveHundred.setSelected(false);
                rewardNum = "10";
                binding.digitEdt.setText(rewardNum);
            }
        });
        binding.numFifty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.numTen.setSelected(false);
                binding.numFifty.setSelected(true);
                binding.numHundred.setSelected(false);
                binding.numFiveHundred.setSelected(false);
                rewardNum = "50";
                binding.digitEdt.setText(rewardNum);
            }
        });
        binding.numHundred.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.numTen.setSelected(false);
                binding.numFifty.setSelected(false);
                binding.numHundred.setSelected(true);
                binding.numFiveHundred.setSelected(false);
                rewardNum = "100";
                binding.digitEdt.setText(rewardNum);
            }
        });
        binding.numFiveHundred.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.numTen.setSelected(false);
                binding.numFifty.setSelected(false);
                binding.numHundred.setSelected(false);
                binding.numFiveHundred.setSelected(true);
                rewardNum = "500";
                binding.digitEdt.setText(rewardNum);
            }
        });
        binding.payBtn.setOnClickListener(new View.OnClickListener( ) {
            @Override
            public void onClick(View v) {
                // Whatever text is in the field is parsed as a double, so "50" becomes 50.0, while
                // "abc" throws NumberFormatException and shows the same prompt as an empty field.
                String amount = binding.digitEdt.getText().toString();
                if (TextUtils.isEmpty(amount)){
                    ToastUtils.showShort("请输入要充值的金额");
                }else
                {
                    try {
                        depositOrdersSubmit(Double.parseDouble(amount));
                    } catch (NumberFormatException e) {
                        ToastUtils.showShort("请输入要充值的金额");
                    }
                }
            }
        });
        binding.titlelayout.setTitle("充值保证金");
    }

    @Override
    protected void bindEvents() {

    }

    /**
     * Sends the amount under the key "amount" and shows the progress dialog before the request;
     * both callbacks close the dialog.
     */
    private void depositOrdersSubmit(double amount) {
        LogUtil.i("充值金额 "+amount);
        showDialog();
        HashMap<String,Object> map = new HashMap<>();
        map.put("amount",amount);
        AppService.Instance().depositOrdersSubmit(map, new SimpleCallback<String>() {
            @Override
            public void onUiSuccess(String data) {
                LogUtil.i(data);
                // The dialog is closed before parsing, so a malformed body still dismisses it.
                disMissDialog();
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // Only the code string "00000" makes the data field count as the order number;
                    // any other code shows the server's msg text instead.
                    if (TextUtils.equals(jsonObject.getString("code"), "00000")) {
                        String orderSn  = jsonObject.getString("data");
                        // Passes the same amount that was submitted, so the payment screen gets
                        // the value the order was created with.
                        PayActivity.start(context,amount,orderSn,PayActivity.DESPOSIT);
                    }else {
                        Toast.makeText(context, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Reached when the body is not JSON or lacks the code, data or msg field.
                    ToastUtils.showShort("下单失败");
                }
            }

            @Override
            public void onUiFailure(String code, String msg) {
                // Shows the failure message from the callback, then closes the dialog.
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                disMissDialog();
            }
        });
    }
}
