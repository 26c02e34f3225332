/*
 * Logs a user in with a phone number and an SMS code, optionally guarded by an image captcha.
 * bindview wires the agreement links and the send-code and login buttons, then sends the device's
 * Android ID to ask whether a captcha is enabled; if so it fetches one and shows the captcha input
 * row. The shared params map carries the captchaId from getCaptcha into getPhoneCode, so a captcha
 * must be loaded before a code is requested while captcha is on. A successful send starts a
 * 60-second countdown that locks the send button. A successful login stores the token as JSON,
 * sets the push alias to the user id, signals the personal-data refresh channel and closes the
 * screen.
 */
package com.priravia.guaishouyiyou.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.RegexUtils;
import com.bumptech.glide.Glide;
import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.bean.CaptchaBean;
import com.priravia.guaishouyiyou.bean.TokenBean;
import com.priravia.guaishouyiyou.databinding.ActivityLoginBinding;
import com.priravia.guaishouyiyou.net.OKHttpHelper;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.priravia.guaishouyiyou.net.base.StatusResult;
import com.priravia.guaishouyiyou.service.AppServiceApi;
import com.priravia.guaishouyiyou.tool.GsonTools;
import com.priravia.guaishouyiyou.tool.LiveDataBus;
import com.priravia.guaishouyiyou.tool.LogUtil;
import com.priravia.guaishouyiyou.tool.UserInfoUtils;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity {

    /**
     * 60000 ms; with the one-second interval the button counts down through about sixty ticks.
     */
    private static final long COUNT_DOWN_TOTAL_TIME = 60 * 1000;//倒计时总数1分钟
    private static final long COUNT_DOWN_INTERVAL = 1000;//每次减1秒
    ActivityLoginBinding binding;
    private CountDownTimer verifyCodeTimer;
    /**
     * Lives across calls: getCaptcha puts captchaId, and each send-code request overwrites mobile
     * and captchaCode, so the latest captcha image always pairs with the next send.
     */
    private Map<String,Object> params = new HashMap<>();
    /**
     * Remains false until the captcha-enabled call succeeds; if that call fails, sending a code
     * does not require an image code.
     */
    private boolean enabled = false;//是否开启图像验证码
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected View setView() {
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void bindview() {
        binding.privateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebViewActivity.start(context, "http://dev-host.example/private.html");
            }
        });

        binding.argumentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebViewActivity.start(context, "http://app-host.example/userAgreement.html");
            }
        });

        binding.btnSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = binding.etPhone.getText().toString();
                String imgCode = binding.etImgCode.getText().toString();
                getPhoneCode(phone, imgCode);
            }
        });

        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are read at click time, so the latest edits are validated.
                String phone = binding.etPhone.getText().toString();
                String code = binding.etCode.getText().toString();
                boolean checked = binding.cbAgreement.isChecked();
                boolean mobileSimple = RegexUtils.isMobileSimple(phone);
                // Checks run in order (agreement, phone format, non-empty code) and the first
                // failure shows its toast and returns, so only one message appears.
                if (!checked){
                    Toast.makeText(getApplicationContext(), "请同意隐私协议", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!mobileSimple){
                    Toast.makeText(getApplicationContext(), "请输入正确手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(code)){
                    Toast.makeText(getApplicationContext(), "请输入正确验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                login(phone,code);
            }
        });

        HashMap<String,Object> param = new HashMap<>();
        // The Android ID is sent as deviceId so the server can decide per device whether a captcha
        // is needed.
        String uniqueId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        param.put("deviceId",uniqueId);
        AppServiceApi.Instance().captchaEnabled(param, new SimpleCallback<CaptchaBean>() {
            @Override
            public void onUiSuccess(CaptchaBean result) {
                enabled = result.isEnabled();
                // The captcha label and input row are shown only when enabled, and the first image
                // is fetched here.
                if (enabled) {
                    getCaptcha();
                    binding.tvImgCodeLabel.setVisibility(View.VISIBLE);
                    binding.etImgCodeLin.setVisibility(View.VISIBLE);
                } else {
                    binding.tvImgCodeLabel.setVisibility(View.GONE);
                    binding.etImgCodeLin.setVisibility(View.GONE);
                }
            }

            // A failed check is ignored: enabled stays false and the captcha rows keep their
            // layout visibility.
            @Override
            public void onUiFailure(String code, String msg) {

            }
        });

        // Tapping the image loads a new captcha, replacing captchaId in params so the next send
        // uses the new pair.
        binding.ivCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCaptcha();
            }
        });
    }

    private void getCaptcha(){
        AppServiceApi.Instance().captcha(new HashMap<>(), new SimpleCallback<CaptchaBean>() {
            @Override
            public void onUiSuccess(CaptchaBean result) {
                // Stored so the next getPhoneCode request sends it with the typed captcha text.
                params.put("captchaId",result.getCaptchaId());
                // The returned base64 string is loaded straight into the image view.
                Glide.with(LoginActivity.this).load(result.getCaptchaBase64()).into(binding.ivCode);
            }

            @Override
            public void onUiFailure(String code, String msg) {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void login(String phone, String code) {
        LogUtil.i(phone);
        // Login builds its own map, so captchaId and captchaCode from params are not sent with it.
        Map<String,Object> param = new HashMap<>();
        param.put("mobile",phone);
        param.put("code",code);
        showDialog();
        OKHttpHelper.post("https://app-host.example/prod-api/gs-user/app-api/v1/login/login-by-code", param, new SimpleCallback<TokenBean>() {
            @Override
            public void onUiSuccess(TokenBean result) {
                String json = GsonTools.toJson(result);
                // The token result is serialized to JSON before it is stored.
                UserInfoUtils.encodeToken(json);
                Log.e("TAG", "LTTTTTTTTTTTTTTTTTT==================: " + result.getUserId());
                // Registers the user id as the push alias with sequence 0, so pushes can target
                // this user.
                JPushInterface.setAlias(LoginActivity.this,0,result.getUserId());
                LogUtil.d("getPersonInfo onUiSuccess");
                disMissDialog();
                // Observers of this channel are told to reload personal data before the activity
                // finishes.
                LiveDataBus.get()
                        .getChannel("REFRESH_PERSONAL_DATA")
                        .setValue(1);
                finish();
            }

            @Override
            public void onUiFailure(String code, String msg) {
                LogUtil.d(code+"   "+msg);
                disMissDialog();
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getPhoneCode(String phone,String imgCode) {
        // Here the phone is only checked for being non-empty; the format check happens at login.
        if (TextUtils.isEmpty(phone)){
            Toast.makeText(getApplicationContext(), "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        // An image code is required only while captcha is enabled; otherwise captchaCode is still
        // put, possibly empty.
        if (enabled){
            if (TextUtils.isEmpty(imgCode)){
                Toast.makeText(getApplicationContext(), "请输入图像验证码", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        params.put("mobile",phone);
        params.put("captchaCode",imgCode);
        showDialog();
        OKHttpHelper.post("https://app-host.example/prod-api/gs-user/app-api/v1/login/get-phone-code", params, new SimpleCallback<StatusResult>() {
            @Override
            public void onUiSuccess(StatusResult result) {
                LogUtil.d("success");
                // The countdown starts only on a successful result, but the server message is
                // shown either way.
                if (result.isSuccess())startVerifyCodeCountDown();
                Toast.makeText(getApplicationContext(), result.getMessage(), Toast.LENGTH_SHORT).show();
                disMissDialog();
            }

            @Override
            public void onUiFailure(String code, String msg) {
                LogUtil.d(code+"   "+msg);
                disMissDialog();
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    //验证码倒计时
    private void startVerifyCodeCountDown() {
        // Cancelling any running timer first keeps two timers from updating the button at once.
        if (verifyCodeTimer != null) {
            verifyCodeTimer.cancel();
        }
        verifyCodeTimer = new CountDownTimer(COUNT_DOWN_TOTAL_TIME, COUNT_DOWN_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the remainder, so 59400 ms shows as 59 seconds.
                long remainingSeconds = millisUntilFinished / 1000;
                // The button stays disabled on every tick, so a resend is blocked until onFinish.
                binding.btnSendCode.setEnabled(false);
                binding.btnSendCode.setText(remainingSeconds+"s后获取");
                binding.btnSendCode.setBackgroundResource(R.drawable.bg_btn_gray);
            }

            @Override
            public void onFinish() {
                binding.btnSendCode.setEnabled(true);
                binding.btnSendCode.setText("获取验证码");
                binding.btnSendCode.setBackgroundResource(R.drawable.mine_bg2);
                // Clearing the field lets onDestroy and the next start see that no timer is
                // running.
                verifyCodeTimer = null;
            }
        };
        verifyCodeTimer.start();
    }

    @Override
    protected void bindEvents() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps a pending tick or finish from updating the button after the
        // activity is destroyed.
        if (verifyCodeTimer != null) {
            verifyCodeTimer.cancel();
            verifyCodeTimer = null;
        }
    }
}
