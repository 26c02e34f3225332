// Stand-in for the app's marketplace backend, for tests and the start command: a plain JDK HttpServer on
// 127.0.0.1 that holds its data in memory, loaded from a seed JSON (stubs/backend/seed.json by default).
// The paths and their answers live in Api.java; this file holds the server, the store and the test controls.
package com.priravia.guaishouyiyou.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Backend {
    public static final String SEED_PATH = "stubs/backend/seed.json";
    static final String PREFIX = "/prod-api/";
    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final JsonObject db;
    final Map<String, Token> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();      // mobile -> SMS code handed out
    final Map<String, String> captchas = new HashMap<>();   // captchaId -> text
    final Map<String, byte[]> files = new HashMap<>();      // uploaded file name -> bytes
    final Map<String, Integer> failing = new HashMap<>();   // path -> how many next requests answer a failure
    private final AtomicLong seq = new AtomicLong(1000);
    private final HttpServer server;
    private final ExecutorService pool;
    private final Api api;
    private volatile boolean paid;
    private String url;

    static final class Token {
        final String userId;
        boolean expired;
        Token(String userId) { this.userId = userId; }
    }

    /** A failure answered as {code, msg, data:null}. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;
        Fail(String code, String msg) { super(msg, null, false, false); this.code = code; }
    }

    // ------------------------------------------------------------------ life cycle

    /** Starts on a free port with the default seed, read from stubs/backend/seed.json (found from the working directory up). */
    public static Backend start() {
        return start(readDefaultSeed());
    }

    /** Starts on a free port with the given seed JSON text. */
    public static Backend start(String seedJson) {
        return start(seedJson, 0);
    }

    public static Backend start(String seedJson, int port) {
        try {
            return new Backend(seedJson, port);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start: " + e, e);
        }
    }

    private Backend(String seedJson, int port) throws IOException {
        db = JsonParser.parseString(seedJson).getAsJsonObject();
        resolveTimes(db, LocalDateTime.now(ZONE));
        api = new Api(this);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public String url() { return url; }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** Runs the stand-in until killed: {@code java ... Backend [port] [seedFile]}. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        String seed = args.length > 1 ? Files.readString(Paths.get(args[1])) : readDefaultSeed();
        Backend b = start(seed, port);
        System.out.println(b.url());
    }

    static String readDefaultSeed() {
        Path dir = Paths.get("").toAbsolutePath();
        for (Path d = dir; d != null; d = d.getParent()) {
            Path p = d.resolve(SEED_PATH);
            if (Files.isRegularFile(p)) {
                try {
                    return Files.readString(p);
                } catch (IOException e) {
                    throw new IllegalStateException("cannot read " + p, e);
                }
            }
        }
        throw new IllegalStateException(SEED_PATH + " not found from " + dir);
    }

    // ------------------------------------------------------------------ test controls

    /** The SMS code last handed out for this mobile by /login/get-phone-code (null if none is pending). */
    public synchronized String lastCode(String mobile) { return codes.get(mobile); }

    /** The text of the image captcha handed out as captchaId by /login/captcha. */
    public synchronized String captchaText(String captchaId) { return captchas.get(captchaId); }

    /** Turns the image captcha on or off (what /login/captcha-enabled answers). */
    public synchronized void setCaptchaEnabled(boolean on) { settings().addProperty("captchaEnabled", on); }

    /** Every token issued so far answers A0205 from now on. */
    public synchronized void expireTokens() { tokens.values().forEach(t -> t.expired = true); }

    /** Whether a WECHAT/ALIPAY prepay completes the payment. Off at start; only a test's own call turns it on. */
    public void setPaid(boolean paid) { this.paid = paid; }

    boolean paid() { return paid; }

    /** The next {@code times} requests to this path (as the app writes it after /prod-api/) answer a failure, B0001. */
    public synchronized void failNext(String path, int times) { failing.put(path, times); }

    /** The live collection of the store by name (users, orders, products, pushMessages, ...), created empty if absent. */
    public synchronized JsonArray table(String name) { return arr(name); }

    /** A copy of the whole store as JSON text. */
    public synchronized String dump() { return GSON.toJson(db); }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/") && files.containsKey(path.substring(7))) {
                byte[] bytes;
                synchronized (this) { bytes = files.get(path.substring(7)); }
                ex.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png" : "image/jpeg");
                send(ex, 200, bytes);
                return;
            }
            Api.Route route = path.startsWith(PREFIX) ? api.routes.get(path.substring(PREFIX.length())) : null;
            if (route == null) {
                reply(ex, 404, envelope("A0404", "接口不存在", JsonNull.INSTANCE));
                return;
            }
            Api.Req q = parse(ex);
            JsonObject answer;
            synchronized (this) {
                try {
                    String p = path.substring(PREFIX.length());
                    if (failing.getOrDefault(p, 0) > 0) {
                        failing.put(p, failing.get(p) - 1);
                        throw new Fail("B0001", "系统执行出错");
                    }
                    q.token = bearer(ex.getRequestHeaders().getFirst("Authorization"));
                    q.user = userOf(q.token, route.open);
                    Object data = route.handler.run(q);
                    answer = envelope("00000", q.msg, GSON.toJsonTree(data));
                } catch (Fail f) {
                    answer = envelope(f.code, f.getMessage(), JsonNull.INSTANCE);
                }
            }
            reply(ex, 200, answer);
        } catch (Exception e) {
            e.printStackTrace();
            reply(ex, 500, envelope("B0001", "系统执行出错", JsonNull.INSTANCE));
        } finally {
            ex.close();
        }
    }

    /** The token of "Authorization: Bearer <token>" (a bare token is taken too). */
    private static String bearer(String header) {
        String t = header == null ? "" : header.trim();
        if (t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7).trim();
        return t;
    }

    private JsonObject userOf(String t, boolean open) {
        if (t.isEmpty()) {
            if (open) return null;
            throw new Fail("A0205", "请先登录");
        }
        Token tok = tokens.get(t);
        JsonObject u = tok == null || tok.expired ? null : find("users", "id", tok.userId);
        if (u == null && !open) throw new Fail("A0205", "登录已过期");
        return u;
    }

    private static JsonObject envelope(String code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    private static void reply(HttpExchange ex, int status, JsonObject body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(ex, status, GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    /** Query string + JSON object body (or form / multipart fields, with the "file" part kept aside). */
    private static Api.Req parse(HttpExchange ex) throws IOException {
        Api.Req q = new Api.Req();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) formInto(query, q.p);
        byte[] body;
        try (InputStream in = ex.getRequestBody()) { body = in.readAllBytes(); }
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (type.startsWith("multipart/")) {
            multipartInto(body, ex.getRequestHeaders().getFirst("Content-Type"), q);
        } else if (body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (type.startsWith("application/x-www-form-urlencoded")) {
                formInto(text, q.p);
            } else if (!text.isEmpty()) {
                JsonElement e;
                try {
                    e = JsonParser.parseString(text);
                } catch (RuntimeException bad) {
                    throw new IOException("body is not JSON: " + text);
                }
                if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(en -> q.p.add(en.getKey(), en.getValue()));
            }
        }
        return q;
    }

    private static void formInto(String form, JsonObject into) {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            into.addProperty(k, v);
        }
    }

    private static void multipartInto(byte[] body, String contentType, Api.Req q) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!m.find()) return;
        byte[] delim = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int end = next - 2; // CRLF before the next delimiter
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, end));
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            String n = name.find() ? name.group(1) : "";
            if (file.find()) {
                q.fileName = file.group(1);
                q.fileField = n;
                q.file = content;
            } else {
                q.p.addProperty(n, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ------------------------------------------------------------------ store helpers (called under the lock)

    JsonArray arr(String name) {
        if (!db.has(name) || !db.get(name).isJsonArray()) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    JsonObject settings() {
        if (!db.has("settings")) db.add("settings", new JsonObject());
        return db.getAsJsonObject("settings");
    }

    JsonObject find(String table, String key, String value) {
        if (value == null) return null;
        for (JsonElement e : arr(table)) {
            JsonObject o = e.getAsJsonObject();
            if (value.equals(Api.s(o, key))) return o;
        }
        return null;
    }

    String nextId() { return String.valueOf(seq.incrementAndGet()); }

    String orderNo(String prefix) {
        return prefix + LocalDateTime.now(ZONE).format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + (seq.incrementAndGet() % 10000);
    }

    public String issueToken(String userId) {
        String t = java.util.UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, new Token(userId));
        return t;
    }

    static String now() { return LocalDateTime.now(ZONE).format(TIME); }

    /** Seed times written "now", "now-3d", "now+20d", "now-5h", "now-30m" become "yyyy-MM-dd HH:mm:ss". */
    private static void resolveTimes(JsonElement e, LocalDateTime now) {
        Pattern rel = Pattern.compile("now(?:([+-])(\\d+)([dhm]))?");
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                JsonElement v = en.getValue();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                    Matcher m = rel.matcher(v.getAsString());
                    if (!m.matches()) continue;
                    LocalDateTime t = now;
                    if (m.group(1) != null) {
                        long n = Long.parseLong(m.group(2)) * ("-".equals(m.group(1)) ? -1 : 1);
                        t = "d".equals(m.group(3)) ? t.plusDays(n) : "h".equals(m.group(3)) ? t.plusHours(n) : t.plusMinutes(n);
                    }
                    en.setValue(new JsonPrimitive(t.format(TIME)));
                } else {
                    resolveTimes(v, now);
                }
            }
        } else if (e.isJsonArray()) {
            for (JsonElement v : e.getAsJsonArray()) resolveTimes(v, now);
        }
    }

    /** A small PNG (seven-segment digits, no fonts needed) as a data URI. */
    static String captchaPng(String digits) {
        int w = 20 * digits.length() + 10, h = 34;
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new java.awt.Color(0xF2F2F2));
        g.fillRect(0, 0, w, h);
        g.setColor(new java.awt.Color(0x3355AA));
        int[] seg = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
        int[][] r = {{2, 0, 10, 3}, {12, 2, 3, 12}, {12, 15, 3, 12}, {2, 27, 10, 3}, {0, 15, 3, 12}, {0, 2, 3, 12}, {2, 13, 10, 3}};
        for (int i = 0; i < digits.length(); i++) {
            int mask = seg[digits.charAt(i) - '0'];
            for (int s = 0; s < 7; s++) if ((mask >> s & 1) == 1) g.fillRect(8 + 20 * i + r[s][0], 2 + r[s][1], r[s][2], r[s][3]);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return "data:image/png;base64," + java.util.Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
