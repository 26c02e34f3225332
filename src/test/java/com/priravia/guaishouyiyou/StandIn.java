package com.priravia.guaishouyiyou;

import com.priravia.guaishouyiyou.backend.Backend;
import com.priravia.guaishouyiyou.bean.TokenBean;
import com.priravia.guaishouyiyou.net.OKHttpHelper;
import com.priravia.guaishouyiyou.tool.GsonTools;
import com.priravia.guaishouyiyou.tool.LiveDataBus;
import com.priravia.guaishouyiyou.tool.UserInfoUtils;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowLooper;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Test helper: the backend stand-in for one test, with the app's setting pointed at it. */
public class StandIn extends ExternalResource {
    /**
     * Started fresh in before and stopped in after, one per test.
     */
    public Backend backend;

    @Override
    protected void before() throws Exception {
        // LiveDataBus is a static, sticky bus: drop what earlier tests in this JVM left on it (e.g. "A0205")
        Field channels = LiveDataBus.class.getDeclaredField("channels");
        channels.setAccessible(true);
        ((Map<?, ?>) channels.get(LiveDataBus.get())).clear();
        backend = Backend.start();
        // Set after start so the backend's URL is known. OKHttpHelper takes its base URL from this
        // property.
        System.setProperty(OKHttpHelper.BASE_URL_PROPERTY, backend.url());
    }

    @Override
    protected void after() {
        // Cleared before the backend stops, so later code does not keep aiming at a stopped
        // server.
        System.clearProperty(OKHttpHelper.BASE_URL_PROPERTY);
        backend.stop();
    }

    /** Stores a login of a seed user (its id), as LoginActivity does after login-by-code. */
    public void login(String userId) {
        TokenBean token = new TokenBean();
        token.setToken(backend.issueToken(userId));
        token.setUserId(userId);
        // Stores the whole TokenBean as JSON, not the bare token.
        UserInfoUtils.encodeToken(GsonTools.toJson(token));
    }

    /** Whether no request of the app is under way (running or queued on OKHttpHelper's client). */
    public static boolean quiet() {
        try {
            Field client = OKHttpHelper.class.getDeclaredField("client");
            client.setAccessible(true);
            Dispatcher dispatcher = ((OkHttpClient) client.get(null)).dispatcher();
            // Zero only when nothing is running and nothing waits in the queue.
            return dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds (answers arrive on OkHttp's threads). */
    public static void await(BooleanSupplier condition) {
        // A 10 s wall-clock limit, after which the test fails with AssertionError.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // Runs callbacks posted to the main looper, then sleeps so OkHttp's threads can
            // answer.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
