/*
 * Sends HTTP requests with OkHttp and turns the JSON reply into callback calls. Every request is
 * built by request(), which applies the optional base address and a bearer token when one is
 * stored; enqueue runs it asynchronously and hands the body to handOn, which picks raw text, a
 * status object or parsed data from the callback's type argument. Callbacks run on OkHttp's worker
 * threads, while uploadFileExecute blocks and returns the raw Response.
 */
package com.priravia.guaishouyiyou.net;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.priravia.guaishouyiyou.bean.TokenBean;
import com.priravia.guaishouyiyou.net.base.StatusResult;
import com.priravia.guaishouyiyou.tool.GsonTools;
import com.priravia.guaishouyiyou.tool.UserInfoUtils;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 网络请求：返回格式 {"code","msg","data"}，"00000"为成功，"A0205"为登录过期
 */
public class OKHttpHelper {
    /** 系统属性：设置后，请求发往该地址（保留原路径） */
    public static final String BASE_URL_PROPERTY = "guaishouyiyou.baseUrl";
    private static final String SUCCESS = "00000";
    private static final String TOKEN_EXPIRED = "A0205";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * One shared client, so every request reuses its connection pool and threads.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private static final Gson gson = new Gson();

    public static <T> void post(String url, Object params, SimpleCallback<T> callback) {
        RequestBody body = RequestBody.create(params == null ? "{}" : GsonTools.toJson(params), JSON);
        enqueue(request(url).post(body), callback);
    }

    public static <T> void get(String url, Map<String, ?> params, SimpleCallback<T> callback) {
        HttpUrl.Builder builder = HttpUrl.get(resolve(url)).newBuilder();
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        enqueue(request(builder.build().toString()).get(), callback);
    }

    public static <T> void upload(String url, Map<String, ?> params, File file, MediaType type, SimpleCallback<T> callback) {
        enqueue(request(url).post(multipart(params, file, type)), callback);
    }

    public static Response uploadFileExecute(String url, File file) throws IOException {
        // Blocks the calling thread, so it can't run on Android's main thread; the caller owns the
        // returned Response and must close it.
        return client.newCall(request(url).post(multipart(null, file, MediaType.parse("image/jpg"))).build()).execute();
    }

    private static RequestBody multipart(Map<String, ?> params, File file, MediaType type) {
        // The file goes in a part named file under its own file name; extra params follow as plain
        // text parts.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(file, type));
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                builder.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return builder.build();
    }

    private static Request.Builder request(String url) {
        Request.Builder builder = new Request.Builder().url(resolve(url));
        String token = UserInfoUtils.decodeToken();
        if (!TextUtils.isEmpty(token)) {
            // The stored token is JSON, parsed into TokenBean on every request to pull out the
            // token string.
            builder.header("Authorization", "Bearer " + GsonTools.getObj(token, TokenBean.class).getToken());
        }
        return builder;
    }

    private static String resolve(String url) {
        String base = System.getProperty(BASE_URL_PROPERTY);
        // Read on each call, so setting the property redirects later requests. For base B and a
        // URL with path /api/a and query b=1, the result is B/api/a?b=1.
        if (TextUtils.isEmpty(base)) return url;
        HttpUrl httpUrl = HttpUrl.get(url);
        return base + httpUrl.encodedPath() + (httpUrl.encodedQuery() == null ? "" : "?" + httpUrl.encodedQuery());
    }

    private static <T> void enqueue(Request.Builder builder, SimpleCallback<T> callback) {
        client.newCall(builder.build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure("-1", "网络异常：" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body and closes it, so it runs before the status check
                // even for failures.
                String body = response.body().string();
                if (!response.isSuccessful()) {
                    // A non-2xx reply reports its HTTP status as the code, for example 500.
                    callback.onFailure(String.valueOf(response.code()), "网络异常：" + response.code());
                    return;
                }
                handOn(body, callback);
            }
        });
    }

    //String 拿到整个返回体，StatusResult 拿到状态，其他类型拿到解析后的 data
    @SuppressWarnings("unchecked")
    static <T> void handOn(String body, Callback<T> callback) {
        Type superType = callback.getClass().getGenericSuperclass();
        // Reads the first type argument of the callback's direct superclass: new
        // SimpleCallback<RankBean>(){...} yields RankBean. If that superclass isn't parameterized,
        // Object.class is used and Gson turns data into maps and lists.
        Type type = superType instanceof ParameterizedType ? ((ParameterizedType) superType).getActualTypeArguments()[0] : Object.class;
        String code;
        String msg;
        JsonElement data;
        try {
            JsonObject envelope = JsonParser.parseString(body).getAsJsonObject();
            // A JSON null code throws in getAsString and lands in the catch; a missing code
            // becomes null and counts as neither success nor expiry.
            code = envelope.has("code") ? envelope.get("code").getAsString() : null;
            msg = envelope.has("msg") && !envelope.get("msg").isJsonNull() ? envelope.get("msg").getAsString() : "";
            data = envelope.get("data");
        } catch (RuntimeException e) {
            callback.onFailure("-1", "数据解析异常");
            return;
        }
        // Order matters: expiry is checked first, so even String and StatusResult callbacks fail
        // on it; those two types then succeed whatever the code, and must read it themselves.
        if (TOKEN_EXPIRED.equals(code)) {
            callback.onFailure(code, msg);
        } else if (type == String.class) {
            callback.onSuccess((T) body);
        } else if (type == StatusResult.class) {
            callback.onSuccess((T) new StatusResult(code, msg));
        } else if (!SUCCESS.equals(code)) {
            callback.onFailure(code, msg);
        } else {
            T result;
            try {
                // Missing or null data yields null and so onSuccess(null); a type mismatch throws
                // and is reported as a parse failure.
                result = gson.fromJson(data, type);
            } catch (RuntimeException e) {
                callback.onFailure("-1", "数据解析异常");
                return;
            }
            callback.onSuccess(result);
        }
    }
}
