package com.priravia.guaishouyiyou;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.priravia.guaishouyiyou.backend.Backend;
import com.priravia.guaishouyiyou.bean.TokenBean;
import com.priravia.guaishouyiyou.net.OKHttpHelper;
import com.priravia.guaishouyiyou.tool.GsonTools;
import com.priravia.guaishouyiyou.tool.LiveDataBus;
import com.priravia.guaishouyiyou.tool.UserInfoUtils;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Test helper: the backend stand-in for one test, with the app's setting pointed at it. */
public class StandIn extends ExternalResource {
    public Backend backend;

    @Override
    protected void before() throws Exception {
        // LiveDataBus is a static, sticky bus: drop what earlier tests in this JVM left on it (e.g. "A0205")
        Field channels = LiveDataBus.class.getDeclaredField("channels");
        channels.setAccessible(true);
        ((Map<?, ?>) channels.get(LiveDataBus.get())).clear();
        backend = Backend.start();
        System.setProperty(OKHttpHelper.BASE_URL_PROPERTY, backend.url());
    }

    @Override
    protected void after() {
        System.clearProperty(OKHttpHelper.BASE_URL_PROPERTY);
        backend.stop();
    }

    /** Logs in as this seed user through the stand-in's SMS login and stores the token as the app does. */
    public void login(String mobile) throws Exception {
        post("gs-user/app-api/v1/login/get-phone-code?mobile=" + mobile);
        JsonObject data = post("gs-user/app-api/v1/login/login-by-code?mobile=" + mobile + "&code=" + backend.lastCode(mobile));
        UserInfoUtils.encodeToken(GsonTools.toJson(GsonTools.getObj(data.toString(), TokenBean.class)));
    }

    private JsonObject post(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + "/prod-api/" + path).openConnection();
        c.setRequestMethod("POST");
        try (InputStream in = c.getInputStream()) {
            JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            if (!"00000".equals(answer.get("code").getAsString())) throw new AssertionError(path + ": " + answer);
            return answer.get("data").isJsonObject() ? answer.getAsJsonObject("data") : null;
        }
    }

    /** Runs the main looper until the condition holds (answers arrive on OkHttp's threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
