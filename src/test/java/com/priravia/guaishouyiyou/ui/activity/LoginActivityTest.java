/*
 * Walks LoginActivity's SMS login against the StandIn backend: send a code to a phone, accept the
 * agreement, try a wrong code, then the right one. A wrong code must show the error toast and
 * leave no stored token. The right code must finish the activity, store a token whose user id
 * becomes the JPush alias, and post 1 on REFRESH_PERSONAL_DATA.
 */
package com.priravia.guaishouyiyou.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.priravia.guaishouyiyou.StandIn;
import com.priravia.guaishouyiyou.bean.TokenBean;
import com.priravia.guaishouyiyou.tool.GsonTools;
import com.priravia.guaishouyiyou.tool.LiveDataBus;
import com.priravia.guaishouyiyou.tool.UserInfoUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void logsInWithTheSmsCode() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.binding.etPhone.setText("13800000000");
        activity.binding.btnSendCode.performClick();
        // Waits both for the backend to have recorded a code for the phone and for the send button
        // to be disabled.
        StandIn.await(() -> standIn.backend.lastCode("13800000000") != null && !activity.binding.btnSendCode.isEnabled());
        activity.binding.cbAgreement.setChecked(true);

        // Picks a code that surely differs from the sent one: 111111 if the sent code is 000000,
        // otherwise 000000.
        activity.binding.etCode.setText("000000".equals(standIn.backend.lastCode("13800000000")) ? "111111" : "000000");
        activity.binding.btnLogin.performClick();
        StandIn.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // An empty decodeToken result shows the failed attempt stored nothing.
        assertEquals("", UserInfoUtils.decodeToken());

        activity.binding.etCode.setText(standIn.backend.lastCode("13800000000"));
        activity.binding.btnLogin.performClick();
        StandIn.await(activity::isFinishing);
        // The stored token is JSON read back as a TokenBean.
        TokenBean token = GsonTools.getObj(UserInfoUtils.decodeToken(), TokenBean.class);
        assertTrue(token.getToken().length() > 0);
        assertEquals(token.getUserId(), JPushInterface.alias);
        assertEquals(1, LiveDataBus.get().getChannel("REFRESH_PERSONAL_DATA").getValue());
    }
}
