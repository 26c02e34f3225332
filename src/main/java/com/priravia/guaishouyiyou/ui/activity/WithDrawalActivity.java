/*
 * Lets the user request a withdrawal of either the account balance or the deposit, depending on
 * the assetType extra. bindview reads the stored login info to show the available amount as a hint
 * and to let the "all" button fill that amount in. Three radio buttons set the payout channel in
 * the withdrawType field. The submit button sends the amount, channel and asset type to the
 * server. A successful result triggers a refresh signal and closes the screen.
 */
package com.priravia.guaishouyiyou.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.priravia.guaishouyiyou.AppService;
import com.priravia.guaishouyiyou.bean.PersonInfo;
import com.priravia.guaishouyiyou.databinding.ActivityWithDrawalBinding;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.priravia.guaishouyiyou.net.base.StatusResult;
import com.priravia.guaishouyiyou.tool.GsonTools;
import com.priravia.guaishouyiyou.tool.LiveDataBus;
import com.priravia.guaishouyiyou.tool.LogUtil;
import com.priravia.guaishouyiyou.tool.UserInfoUtils;
import com.priravia.guaishouyiyou.ui.TitleLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

public class WithDrawalActivity extends BaseActivity {

    ActivityWithDrawalBinding binding;

    /**
     * The assetType passed here decides whether the screen offers the balance or the deposit for
     * withdrawal.
     */
    public static void start(Context context,String assetType) {
        Intent starter = new Intent(context, WithDrawalActivity.class);
        starter.putExtra("assetType",assetType);
        context.startActivity(starter);
    }

    /**
     * bindview only compares assetType with DIAMOND; any other value, null included, is handled as
     * the deposit branch.
     */
    public static final String DIAMOND="DIAMOND";//账户余额提现
    public static final String PLEDGE="PLEDGE";

    /**
     * Defaults to WeChat ("2") until a radio button is clicked; it is read when the submit button
     * is pressed.
     */
    String withdrawType="2";//提现类型 1=支付宝 2=微信 3=银行卡

    @Override
    protected View setView() {
        binding=ActivityWithDrawalBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void bindview() {
        ImmersionBar.with(this).init();
        // When no login info is stored, the title, amount hint and "all" button are left unset,
        // but the rest of the screen still works.
        PersonInfo personInfo = UserInfoUtils.decodeLoginInfo();

        String assetType = getIntent().getStringExtra("assetType");

        if (personInfo!=null){
            binding.titlelayout.setTitle("提现");
            // TextUtils.equals accepts null, so a missing extra falls into the deposit branch
            // without throwing.
            if (TextUtils.equals(assetType,DIAMOND)){
                binding.yuEEdt.setHint("账户余额"+" "+personInfo.getUserInfo().getAmount()+"元");
                binding.allWithdrawTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Concatenating with "" turns the numeric balance into text, so the field
                        // ends up holding the full balance.
                        binding.yuEEdt.setText(""+personInfo.getUserInfo().getAmount());
                    }
                });
            }else{
                PersonInfo.UserPropertyBean userProperty = personInfo.getUserProperty();
                // With no property record, the deposit hint stays empty and the "all" button does
                // nothing.
                if (userProperty!=null){
                    binding.yuEEdt.setHint("保证金"+" "+userProperty.getEarnestMoney()+"元");
                }
                binding.allWithdrawTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (userProperty!=null){
                            binding.yuEEdt.setText(""+userProperty.getEarnestMoney());
                        }
                    }
                });
            }
        }

        binding.titlelayout.setRightTitleDesc("提现记录", new TitleLayout.RightTextViewClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context,WithDrawRecordActivity.class));
            }
        });

        // The three listeners keep the radios exclusive by hand: each one checks itself, unchecks
        // the other two and sets its own channel code.
        binding.radioBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.radioBank.setChecked(true);
                binding.radioWeixin.setChecked(false);
                binding.radioAlipay.setChecked(false);
                withdrawType="3";
            }
        });
        binding.radioWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.radioBank.setChecked(false);
                binding.radioWeixin.setChecked(true);
                binding.radioAlipay.setChecked(false);
                withdrawType="2";
            }
        });
        binding.radioAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.radioBank.setChecked(false);
                binding.radioWeixin.setChecked(false);
                binding.radioAlipay.setChecked(true);
                withdrawType="1";
            }
        });
        binding.setWithdrawalTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context,SetWithdrawalActivity.class));
            }
        });
        binding.withDrawalBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the channel selected at the moment of the click, not the one selected at
                // setup time.
                withdrawApply(withdrawType,assetType);
            }
        });

    }


    private void withdrawApply(String withdrawType,String assetType){
        HashMap<String,String> map=new HashMap<>();

        // The amount goes to the server as raw text; the only check here is that it is not empty.
        String amount = binding.yuEEdt.getText().toString();
        if (TextUtils.isEmpty(amount)){
            Toast.makeText(context, "请输入提现金额", Toast.LENGTH_SHORT).show();
            return;
        }

        map.put("amount",amount);
        map.put("withdrawType",withdrawType);//1=支付宝 2=微信 3=银行卡
        map.put("assetType",assetType);
        // Logs the full request map as JSON before sending it.
        LogUtil.i(GsonTools.toJson(map));
        showDialog();
        AppService.Instance().withdrawApply(map, new SimpleCallback<StatusResult>() {
            @Override
            public void onUiSuccess(StatusResult result) {
                disMissDialog();
                // On success, posts 0 on the REFRESH_PERSONAL_DATA channel so its observers can
                // reload personal data, then closes the screen. The server's message is shown as a
                // toast whether the result succeeded or not.
                if (result.isSuccess()){
                    LiveDataBus.get().getChannel("REFRESH_PERSONAL_DATA").setValue(0);
                    finish();
                }
                ToastUtils.showShort(result.getMessage());

            }

            @Override
            public void onUiFailure(String code, String msg) {
                // On a transport or server failure the screen stays open and shows the failure
                // message.
                disMissDialog();
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    protected void bindEvents() {

    }
}
