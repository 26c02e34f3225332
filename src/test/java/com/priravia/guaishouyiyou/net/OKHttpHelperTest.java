/*
 * Tests OKHttpHelper.handOn with fixed JSON envelopes and checks what reaches a callback depending
 * on its type argument. A String callback gets the raw body even for a business error, a
 * StatusResult callback gets the status for success and failure, a bean callback gets the parsed
 * data or the failure code and message, and the A0205 code goes to onFailure for every type. A
 * last test sends a real request to an unreachable address and expects onFailure with code -1.
 */
package com.priravia.guaishouyiyou.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.priravia.guaishouyiyou.bean.TokenBean;
import com.priravia.guaishouyiyou.net.base.StatusResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** What OKHttpHelper hands on to a callback, by the callback's type and the envelope's code. */
@RunWith(RobolectricTestRunner.class)
public class OKHttpHelperTest {
    /**
     * Success envelope whose data object maps onto the two TokenBean fields.
     */
    private static final String OK = "{\"code\":\"00000\",\"msg\":\"成功\",\"data\":{\"token\":\"t1\",\"userId\":\"7\"}}";
    /**
     * Refusal envelope with a non-success code and null data.
     */
    private static final String REFUSED = "{\"code\":\"A0240\",\"msg\":\"验证码错误\",\"data\":null}";
    /**
     * Has no data field at all, so handOn has to route it by its code alone.
     */
    private static final String EXPIRED = "{\"code\":\"A0205\",\"msg\":\"登录已过期\"}";

    /** Records what reaches it, without the main-thread hop. */
    abstract static class Recorder<T> extends SimpleCallback<T> {
        /**
         * Counted down by whichever of onSuccess or onFailure runs, so the network test can wait
         * for one answer.
         */
        final CountDownLatch done = new CountDownLatch(1);
        T result;
        String code;
        String msg;

        /**
         * These overrides capture the result directly, which is why the onUi methods are left
         * empty.
         */
        @Override
        public void onSuccess(T result) {
            this.result = result;
            done.countDown();
        }

        @Override
        public void onFailure(String code, String msg) {
            this.code = code;
            this.msg = msg;
            done.countDown();
        }

        @Override
        public void onUiSuccess(T result) {
        }

        @Override
        public void onUiFailure(String code, String msg) {
        }
    }

    @Test
    public void stringGetsTheWholeBodyEvenForABusinessError() {
        // Recorder is abstract, so each test makes an anonymous subclass, which also records its
        // type argument in its generic superclass.
        Recorder<String> cb = new Recorder<String>() {};
        OKHttpHelper.handOn(REFUSED, cb);
        assertEquals(REFUSED, cb.result);
        // code staying null shows the business error never reached onFailure.
        assertNull(cb.code);
    }

    @Test
    public void statusResultGetsTheStatusForSuccessAndFailure() {
        Recorder<StatusResult> ok = new Recorder<StatusResult>() {};
        OKHttpHelper.handOn(OK, ok);
        assertTrue(ok.result.isSuccess());
        Recorder<StatusResult> refused = new Recorder<StatusResult>() {};
        OKHttpHelper.handOn(REFUSED, refused);
        // The refusal still arrives through onSuccess, as a status whose isSuccess is false.
        assertFalse(refused.result.isSuccess());
        assertEquals("验证码错误", refused.result.getMessage());
    }

    @Test
    public void beanGetsDataOrTheFailureCode() {
        Recorder<TokenBean> ok = new Recorder<TokenBean>() {};
        OKHttpHelper.handOn(OK, ok);
        assertEquals("t1", ok.result.getToken());
        assertEquals("7", ok.result.getUserId());
        Recorder<TokenBean> refused = new Recorder<TokenBean>() {};
        OKHttpHelper.handOn(REFUSED, refused);
        // For a bean type the refusal goes to onFailure with the envelope's code and msg, and
        // result stays null.
        assertNull(refused.result);
        assertEquals("A0240", refused.code);
        assertEquals("验证码错误", refused.msg);
    }

    @Test
    public void tokenExpiredGoesToFailureWhateverTheType() {
        Recorder<String> string = new Recorder<String>() {};
        OKHttpHelper.handOn(EXPIRED, string);
        Recorder<StatusResult> status = new Recorder<StatusResult>() {};
        OKHttpHelper.handOn(EXPIRED, status);
        // Unlike the refusal above, neither the String nor the StatusResult callback gets this
        // envelope as a result.
        assertNull(string.result);
        assertNull(status.result);
        assertEquals("A0205", string.code);
        assertEquals("A0205", status.code);
    }

    @Test
    public void transportFailureGoesToFailure() throws Exception {
        // Port 1 on localhost is expected to refuse the connection, giving a transport failure;
        // the finally block clears the property so later tests are not affected.
        System.setProperty(OKHttpHelper.BASE_URL_PROPERTY, "http://127.0.0.1:1");
        try {
            Recorder<StatusResult> cb = new Recorder<StatusResult>() {};
            OKHttpHelper.post("https://api.service.example/prod-api/gs-user/app-api/v1/login/logout", null, cb);
            // The call completes on OkHttp's threads, so the test waits on the latch for up to 10
            // seconds before checking.
            assertTrue(cb.done.await(10, TimeUnit.SECONDS));
            assertNull(cb.result);
            // Transport failures are reported with the code -1.
            assertEquals("-1", cb.code);
        } finally {
            System.clearProperty(OKHttpHelper.BASE_URL_PROPERTY);
        }
    }
}
