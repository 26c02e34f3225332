// Stand-in for the app's marketplace backend, for tests and the start command: the paths the app calls
// (AppService, AppServiceApi, LoginActivity) and their answers, computed from the in-memory store of Backend.
// Answers follow the app's beans (getXxx -> "xxx"); every handler runs under the Backend's lock.
package com.priravia.guaishouyiyou.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Predicate;

import static com.priravia.guaishouyiyou.backend.Backend.now;

final class Api {
    interface Handler { Object run(Req q); }

    static final class Route {
        final boolean open;
        final Handler handler;
        Route(boolean open, Handler handler) { this.open = open; this.handler = handler; }
    }

    static final class Req {
        final JsonObject p = new JsonObject();
        JsonObject user;
        String token;
        String msg = "操作成功";
        byte[] file;
        String fileName, fileField;
    }

    final Map<String, Route> routes = new HashMap<>();
    private final Backend b;

    Api(Backend b) {
        this.b = b;
        login();
        user();
        games();
        products();
        orders();
        pay();
        messages();
    }

    private void open(String path, Handler h) { routes.put(path, new Route(true, h)); }
    private void auth(String path, Handler h) { routes.put(path, new Route(false, h)); }

    // ================================================================== login

    private void login() {
        String p = "gs-user/app-api/v1/login/";
        open(p + "captcha-enabled", q -> obj("enabled", b.settings().has("captchaEnabled") && b.settings().get("captchaEnabled").getAsBoolean()));
        open(p + "captcha", q -> {
            String id = "cap" + b.nextId();
            String text = String.format("%04d", ThreadLocalRandom.current().nextInt(10000));
            b.captchas.put(id, text);
            return obj("captchaId", id, "captchaBase64", Backend.captchaPng(text));
        });
        open(p + "get-phone-code", q -> {
            String mobile = need(q, "mobile", "请输入手机号");
            if (!mobile.matches("1\\d{10}")) throw fail("A0400", "请输入正确手机号");
            if (b.settings().has("captchaEnabled") && b.settings().get("captchaEnabled").getAsBoolean()) {
                String id = str(q, "captchaId"), code = str(q, "captchaCode");
                String expected = id == null ? null : b.captchas.remove(id);
                if (code == null) throw fail("A0400", "请输入图像验证码");
                if (expected == null || !expected.equalsIgnoreCase(code)) throw fail("A0240", "图像验证码错误");
            }
            b.codes.put(mobile, String.format("%06d", ThreadLocalRandom.current().nextInt(1000000)));
            q.msg = "验证码已发送";
            return null;
        });
        open(p + "login-by-code", q -> {
            String mobile = need(q, "mobile", "请输入手机号");
            String code = need(q, "code", "请输入验证码");
            if (!code.equals(b.codes.get(mobile))) throw fail("A0240", "验证码错误");
            b.codes.remove(mobile);
            JsonObject u = b.find("users", "id", idOfMobile(mobile));
            if (u == null) u = register(mobile);
            q.msg = "登录成功";
            return obj("token", b.issueToken(s(u, "id")), "tokenType", "Bearer", "userId", s(u, "id"));
        });
        auth(p + "logout", q -> {
            b.tokens.remove(q.token);
            q.msg = "已退出登录";
            return null;
        });
    }

    private String idOfMobile(String mobile) {
        JsonObject u = b.find("users", "mobile", mobile);
        return u == null ? null : s(u, "id");
    }

    private JsonObject register(String mobile) {
        String id = b.nextId();
        JsonObject u = obj("id", id, "uid", "8" + id, "mobile", mobile, "nickname", "用户" + mobile.substring(mobile.length() - 4),
                "avatar", "", "gender", 0, "age", "", "description", "", "noticeText", "", "imgs", "", "noticeImg", "",
                "diamond", 0, "amount", 0, "earnestMoney", 0, "growthValue", 0, "followers", 0, "realNameAuthenticated", false,
                "serviceStatus", 0, "inviteCode", "GS" + id, "createTime", now(),
                "roles", arrOf(obj("roleCode", "BOOS", "defaultRole", 1)));
        b.arr("users").add(u);
        return u;
    }

    // ================================================================== user, profile, levels, invitation

    private void user() {
        String p = "gs-user/app-api/v1/";
        auth(p + "user/get-current-user", q -> personInfo(q.user));
        auth(p + "user/update-user-info", q -> {
            JsonObject u = q.user;
            if (q.p.has("nickname")) {
                String n = str(q, "nickname");
                if (n == null) throw fail("A0400", "昵称不能为空");
                if (n.length() > 16) throw fail("A0400", "昵称不能超过16个字");
                u.addProperty("nickname", n);
            }
            if (q.p.has("gender")) {
                int g = num(q, "gender", 0);
                if (g != 1 && g != 2) throw fail("A0400", "性别参数错误");
                u.addProperty("gender", g);
            }
            for (String k : new String[]{"description", "noticeText"}) {
                if (!q.p.has(k)) continue;
                String v = s(q.p, k, "");
                if (v.length() > 50) throw fail("A0400", "内容不能超过50个字");
                u.addProperty(k, v);
            }
            for (String k : new String[]{"age", "avatar", "imgs"}) if (q.p.has(k)) u.addProperty(k, s(q.p, k, ""));
            if (q.p.has("noticeImgs")) u.addProperty("noticeImg", s(q.p, "noticeImgs", ""));
            q.msg = "修改成功";
            return null;
        });
        auth(p + "user/update-user-defaultRole", q -> {
            String code = need(q, "roleCode", "请选择角色");
            JsonArray roles = q.user.getAsJsonArray("roles");
            if (list(roles).stream().noneMatch(r -> code.equals(s(r, "roleCode")))) throw fail("A0400", "您没有该角色");
            for (JsonObject r : list(roles)) r.addProperty("defaultRole", code.equals(s(r, "roleCode")) ? 1 : 0);
            q.msg = "切换成功";
            return null;
        });
        auth(p + "user/update-service-status", q -> {
            if (!hasRole(q.user, "PLAYER")) throw fail("A0403", "仅打手可切换接单状态");
            int st = num(q, "serviceStatus", -1);
            if (st != 0 && st != 1) throw fail("A0400", "接单状态参数错误");
            q.user.addProperty("serviceStatus", st);
            q.msg = st == 1 ? "接单中" : "空闲中";
            return null;
        });
        open(p + "user/list-players", q -> {
            String game = str(q, "serviceId"), gender = str(q, "gender"), nick = str(q, "nickname");
            List<JsonObject> rows = filter("users", u -> hasRole(u, "PLAYER")
                    && (game == null || contains(u.getAsJsonArray("gameIds"), game))
                    && (gender == null || gender.equals(s(u, "gender")))
                    && (nick == null || s(u, "nickname", "").contains(nick))
                    && (q.user == null || b.find("blocks", "key", s(q.user, "id") + ">" + s(u, "id")) == null));
            if ("1".equals(str(q, "order"))) {
                rows.sort(Comparator.comparingInt((JsonObject u) -> -gamerOrders(s(u, "id")).size())
                        .thenComparing(u -> -rating(u)));
            } else {
                rows.sort(Comparator.comparingInt((JsonObject u) -> -num(u, "serviceStatus", 0)));
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : rows) out.add(playerRecord(u));
            return page(out, q, "records");
        });
        open(p + "user/get-player-infoById", q -> {
            JsonObject u = b.find("users", "id", need(q, "id", "缺少打手id"));
            if (u == null || !hasRole(u, "PLAYER")) throw fail("A0404", "打手不存在");
            JsonObject r = playerRecord(u);
            r.addProperty("id", s(u, "id"));
            r.addProperty("imgs", s(u, "imgs", ""));
            r.add("playerLevelVO", playerLevel(u));
            return r;
        });
        auth(p + "user/withdraw-account/get", q -> {
            JsonObject r = new JsonObject();
            String[] keys = {"alipay", "wechat", "bankCard"};
            for (int i = 0; i < 3; i++) {
                String type = String.valueOf(i + 1);
                JsonObject a = account(s(q.user, "id"), type);
                r.add(keys[i], a != null ? pick(a, "accountType", "accountName", "accountNo", "qrCodeUrl", "bankName")
                        : obj("accountType", type, "accountName", "", "accountNo", "", "qrCodeUrl", "", "bankName", ""));
            }
            return r;
        });
        auth(p + "user/withdraw-account/save", q -> {
            JsonElement accounts = q.p.get("accounts");
            if (accounts == null || !accounts.isJsonArray()) throw fail("A0400", "提现账户参数错误");
            String uid = s(q.user, "id");
            for (JsonObject a : list(accounts.getAsJsonArray())) {
                String type = s(a, "accountType");
                if (!"1".equals(type) && !"2".equals(type) && !"3".equals(type)) throw fail("A0400", "账户类型错误");
                JsonObject old = account(uid, type);
                if (old != null) b.arr("withdrawAccounts").remove(old);
                JsonObject rec = obj("userId", uid, "accountType", type);
                for (String k : new String[]{"accountName", "accountNo", "qrCodeUrl", "bankName"}) rec.addProperty(k, s(a, k, ""));
                b.arr("withdrawAccounts").add(rec);
            }
            q.msg = "保存成功";
            return null;
        });
        auth(p + "user/game-cert/add", q -> {
            String imgs = need(q, "imgs", "请上传图片介绍");
            String realName = need(q, "realName", "请输入真实姓名");
            String gameId = need(q, "gameId", "请选择游戏");
            String contact = need(q, "contact", "请输入联系方式");
            JsonObject game = b.find("games", "id", gameId);
            if (game == null) throw fail("A0404", "游戏不存在");
            String uid = s(q.user, "id");
            if (!filter("gameCerts", c -> uid.equals(s(c, "userId")) && gameId.equals(s(c, "gameId")) && "PENDING".equals(s(c, "status"))).isEmpty())
                throw fail("A0400", "该游戏的入驻申请正在审核中");
            b.arr("gameCerts").add(obj("id", b.nextId(), "userId", uid, "imgs", imgs, "realName", realName, "gameId", gameId,
                    "gameName", s(game, "name"), "textIntroduce", s(q.p, "textIntroduce", ""), "contactType", s(q.p, "contactType", ""),
                    "contact", contact, "gender", s(q.p, "gender", ""), "status", "PENDING", "createTime", now()));
            q.msg = "提交成功，请等待审核";
            return null;
        });
        auth(p + "user/getUnreadNoticeCount", q -> notices(q.user, "PLAYER".equals(role(q.user)) ? "PLAYER" : "BOSS")
                .stream().filter(n -> !contains(n.getAsJsonArray("readBy"), s(q.user, "id"))).count());
        auth(p + "user/block/block", q -> {
            String other = need(q, "blockUserId", "缺少拉黑对象");
            if (other.equals(s(q.user, "id"))) throw fail("A0400", "不能拉黑自己");
            if (b.find("users", "id", other) == null) throw fail("A0404", "用户不存在");
            String key = s(q.user, "id") + ">" + other;
            if (b.find("blocks", "key", key) != null) throw fail("A0400", "已拉黑该用户");
            b.arr("blocks").add(obj("key", key, "userId", s(q.user, "id"), "blockUserId", other, "createTime", now()));
            q.msg = "拉黑成功";
            return null;
        });
        auth(p + "user/real-name-auth/submit", q -> {
            if (q.user.has("realNameAuthenticated") && q.user.get("realNameAuthenticated").getAsBoolean()) throw fail("A0400", "您已完成实名认证");
            String name = need(q, "realName", "请填写真实姓名");
            String no = need(q, "idCardNo", "请输入正确身份证号");
            if (!no.matches("\\d{17}[\\dXx]")) throw fail("A0400", "请输入正确身份证号");
            need(q, "idCardFrontUrl", "请上传身份证正面");
            need(q, "idCardBackUrl", "请上传身份证反面");
            q.user.addProperty("realNameAuthenticated", true);
            q.user.addProperty("realName", name);
            q.user.addProperty("idCardNo", no.substring(0, 3) + "***********" + no.substring(14));
            q.msg = "实名认证成功";
            return null;
        });
        auth(p + "user/collection/toggle", q -> {
            String id = need(q, "businessId", "缺少收藏对象");
            String type = s(q.p, "collectionType", "PRODUCT");
            if ("PRODUCT".equals(type) && b.find("products", "id", id) == null) throw fail("A0404", "商品不存在");
            String key = s(q.user, "id") + ":" + type + ":" + id;
            JsonObject c = b.find("collections", "key", key);
            if (c != null) {
                b.arr("collections").remove(c);
                q.msg = "取消收藏";
                return false;
            }
            b.arr("collections").add(obj("key", key, "userId", s(q.user, "id"), "collectionType", type, "businessId", id, "createTime", now()));
            q.msg = "收藏成功";
            return true;
        });
        auth(p + "user/invite-info", q -> {
            String code = s(q.user, "inviteCode");
            if (code == null) q.user.addProperty("inviteCode", code = "GS" + s(q.user, "id"));
            String uid = s(q.user, "id");
            return obj("inviteCode", code, "invitedCount", String.valueOf(filter("inviteRecords", r -> uid.equals(s(r, "inviterId"))).size()),
                    "regUrl", s(b.settings(), "regUrl", "") + "?inviteCode=" + code);
        });
        auth(p + "invite-record/my-records", q -> {
            String uid = s(q.user, "id");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : newest(filter("inviteRecords", r -> uid.equals(s(r, "inviterId"))), "createTime")) {
                JsonObject c = copy(r).getAsJsonObject();
                c.addProperty("inviterNickname", s(q.user, "nickname"));
                c.addProperty("inviterAvatar", s(q.user, "avatar", ""));
                String m = s(q.user, "mobile", "");
                c.addProperty("inviterMobile", m.length() == 11 ? m.substring(0, 3) + "****" + m.substring(7) : m);
                if (!c.has("remark")) c.addProperty("remark", "");
                rows.add(c);
            }
            return page(rows, q, "records");
        });
        open(p + "user/activity/page", q -> {
            String type = str(q, "activityType"), name = str(q, "name");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : filter("activities", a -> (type == null || type.equals(s(a, "activityType"))) && (name == null || s(a, "name", "").contains(name))))
                rows.add(activityRecord(a));
            return page(rows, q, "records");
        });
        open(p + "user/activity/detail", q -> {
            JsonObject a = activity(q);
            JsonObject r = activityRecord(a);
            for (String k : new String[]{"lotteryLimitType", "lotteryLimitValue", "detailDescription", "prizeList"}) r.add(k, copy(a.get(k)));
            boolean running = "进行中".equals(s(r, "status"));
            r.addProperty("activityUrl", running ? s(a, "activityUrl") : null);
            int progress = q.user == null ? 0 : activityProgress(a, q.user);
            JsonArray rules = new JsonArray();
            for (JsonObject t : list(a.getAsJsonArray("taskRuleList"))) {
                JsonObject c = copy(t).getAsJsonObject();
                c.addProperty("progress", Math.min(progress, num(t, "target", 1)));
                c.addProperty("completed", progress >= num(t, "target", 1));
                rules.add(c);
            }
            r.add("taskRuleList", rules);
            JsonArray mine = new JsonArray();
            if (q.user != null) for (JsonObject d : newest(draws(a, q.user, false), "createTime")) mine.add(pick(d, "prizeName", "prizeCover", "prizeIndex", "createTime"));
            r.add("myDrawRecords", mine);
            return r;
        });
        auth(p + "user/activity/draw", q -> {
            if (!q.p.has("id") && q.p.has("activityId")) q.p.add("id", q.p.get("activityId"));
            JsonObject a = activity(q);
            String status = s(activityRecord(a), "status");
            if (!"进行中".equals(status)) throw fail("A0400", "活动" + status);
            List<JsonObject> done = draws(a, q.user, !"TOTAL".equals(s(a, "lotteryLimitType")));
            if (done.size() >= num(a, "lotteryLimitValue", 0)) throw fail("A0400", "抽奖次数已用完");
            List<JsonObject> prizes = list(a.getAsJsonArray("prizeList"));
            if (prizes.isEmpty()) throw fail("A0400", "暂无奖品");
            JsonObject prize = prizes.get(draws(a, q.user, false).size() % prizes.size());
            boolean win = !"NONE".equals(s(prize, "prizeType"));
            b.arr("drawRecords").add(obj("id", b.nextId(), "userId", s(q.user, "id"), "activityId", s(a, "id"), "prizeIndex", s(prize, "prizeIndex"),
                    "prizeName", s(prize, "prizeName"), "prizeCover", s(prize, "prizeCover"), "prizeType", s(prize, "prizeType"), "createTime", now()));
            if ("DIAMOND".equals(s(prize, "prizeType"))) {
                double v = dbl(prize, "prizeValue");
                add(q.user, "diamond", v);
                assetLog(s(q.user, "id"), "DIAMOND", "INCOME", v, "活动奖励", s(a, "name"));
            }
            return obj("win", win, "drawIndex", String.valueOf(done.size() + 1), "prizeIndex", s(prize, "prizeIndex"), "prizeType", s(prize, "prizeType"),
                    "prizeName", s(prize, "prizeName"), "prizeCover", s(prize, "prizeCover"), "message", win ? "恭喜获得" + s(prize, "prizeName") : "谢谢参与");
        });
        auth(p + "player-level/all", q -> {
            JsonArray out = new JsonArray();
            JsonObject applies = q.user.has("levelApplies") ? q.user.getAsJsonObject("levelApplies") : new JsonObject();
            for (JsonObject l : list(b.arr("playerLevels"))) {
                JsonObject r = pick(l, "id", "levelName", "upgradePrice", "day", "bgImg", "benefits");
                r.addProperty("applyStatus", s(applies, s(l, "id"), "NOT_APPLIED"));
                r.addProperty("current", s(l, "id").equals(s(q.user, "playerLevelId")));
                out.add(r);
            }
            return out;
        });
        auth(p + "player-level/apply/submit", q -> {
            String id = need(q, "applyLevelId", "请选择等级");
            if (b.find("playerLevels", "id", id) == null) throw fail("A0404", "等级不存在");
            if (!hasRole(q.user, "PLAYER")) throw fail("A0403", "仅打手可申请等级");
            if (!q.user.has("levelApplies")) q.user.add("levelApplies", new JsonObject());
            JsonObject applies = q.user.getAsJsonObject("levelApplies");
            String st = s(applies, id, "NOT_APPLIED");
            if ("PENDING".equals(st)) throw fail("A0400", "您的等级申请,正在审核中");
            if ("APPROVED".equals(st)) throw fail("A0400", "该等级申请已通过");
            applies.addProperty(id, "PENDING");
            q.msg = "申请成功";
            return null;
        });
        auth(p + "boss-level/boss-levels-and-growth", q -> {
            int growth = num(q.user, "growthValue", 0);
            List<JsonObject> levels = bossLevels();
            JsonObject cur = bossLevel(q.user), next = null;
            for (JsonObject l : levels) if (num(l, "upgradeGrowthValue", 0) > growth) { next = l; break; }
            int from = cur == null ? 0 : num(cur, "upgradeGrowthValue", 0);
            int to = next == null ? growth : num(next, "upgradeGrowthValue", 0);
            JsonArray all = new JsonArray();
            for (JsonObject l : levels) {
                JsonObject c = copy(l).getAsJsonObject();
                c.addProperty("isDefault", l == levels.get(0) ? 1 : 0);
                c.addProperty("canUpgrade", num(l, "upgradeGrowthValue", 0) > growth ? 1 : 0);
                List<String> names = new ArrayList<>();
                for (JsonObject bf : list(l.getAsJsonArray("benefits"))) names.add(s(bf, "name"));
                c.addProperty("benefitDesc", String.join("、", names));
                all.add(c);
            }
            return obj("currentLevelName", cur == null ? "" : s(cur, "levelName"), "currentLevelId", cur == null ? "" : s(cur, "id"),
                    "growthValue", growth, "growthToNextLevel", Math.max(0, to - growth), "nextLevelGrowthValue", to,
                    "nextLevelName", next == null ? "" : s(next, "levelName"),
                    "currentToNextLevelPercent", next == null ? 100 : (int) ((growth - from) * 100L / Math.max(1, to - from)),
                    "bossLevels", all);
        });
    }

    private JsonObject personInfo(JsonObject u) {
        String uid = s(u, "id");
        JsonObject info = pick(u, "id", "uid", "nickname", "avatar", "gender", "age", "description", "noticeText", "imgs", "noticeImg",
                "diamond", "amount", "realNameAuthenticated", "serviceStatus", "mobile");
        info.addProperty("roleCode", role(u));
        List<JsonObject> gamer = gamerOrders(uid);
        LocalDate today = LocalDate.now(Backend.ZONE);
        String thisMonth = today.toString().substring(0, 7), lastMonth = today.minusMonths(1).toString().substring(0, 7);
        double all = 0, cur = 0, last = 0;
        for (JsonObject o : gamer) {
            if (!"5".equals(s(o, "status"))) continue;
            double income = dbl(fees(o), "gamerIncomeAmount");
            all += income;
            String at = s(o, "finishAt", "");
            if (at.startsWith(thisMonth)) cur += income;
            if (at.startsWith(lastMonth)) last += income;
        }
        double fine = 0, finePaid = 0;
        for (JsonObject f : filter("penaltyOrders", f -> uid.equals(s(f, "userId")))) {
            if (num(f, "payStatus", 1) == 2) finePaid += dbl(f, "amount"); else fine += dbl(f, "amount");
        }
        JsonObject property = obj("earnestMoney", money(dbl(u, "earnestMoney")), "diamond", money(dbl(u, "diamond")),
                "cumulativeSettlement", money(all), "thisMonthSettlement", money(cur), "lastMonthSettlement", money(last),
                "penaltyAmount", money(fine), "penaltyPayAmount", money(finePaid));
        JsonObject data = obj("publish", String.valueOf(filter("orders", o -> uid.equals(s(o, "userId"))).size()),
                "attention", String.valueOf(filter("collections", c -> uid.equals(s(c, "userId"))).size()),
                "followers", s(u, "followers", "0"));
        JsonObject summary = obj("inService", count(gamer, "4"), "pendingSettle", count(gamer, "9"), "settled", count(gamer, "5"));
        JsonArray games = new JsonArray();
        for (String gid : strings(u.getAsJsonArray("gameIds"))) {
            JsonObject g = b.find("games", "id", gid);
            if (g == null) continue;
            games.add(obj("gameId", gid, "gameName", s(g, "name"), "icon", s(g, "iconUrl"),
                    "totalCount", String.valueOf(filter("orders", o -> "3".equals(s(o, "status")) && gid.equals(s(product(o), "gameId"))).size())));
        }
        JsonObject lvl = playerLevel(u);
        if (lvl != null) lvl.addProperty("endTime", s(u, "playerLevelEndTime", ""));
        JsonObject boss = bossLevel(u);
        return obj("userInfo", info, "userProperty", property, "userDataInfo", data, "playerLevel", hasRole(u, "PLAYER") ? lvl : null,
                "bossLevel", boss == null ? null : obj("levelId", s(boss, "id"), "levelName", s(boss, "levelName")),
                "productOrderGamerSummary", summary, "productOrderGameSummaryList", games,
                "userRoles", copy(u.has("roles") ? u.get("roles") : new JsonArray()));
    }

    private JsonObject playerRecord(JsonObject u) {
        JsonObject lvl = playerLevel(u);
        return obj("userId", s(u, "id"), "avatar", s(u, "avatar", ""), "bgImg", s(u, "bgImg", ""), "nickname", s(u, "nickname"),
                "gender", s(u, "gender", "0"), "age", s(u, "age", ""), "description", s(u, "description", ""),
                "serviceStatus", num(u, "serviceStatus", 0), "levelName", lvl == null ? "" : s(lvl, "levelName"),
                "mobile", s(u, "mobile", ""), "rating", rating(u), "orderCount", gamerOrders(s(u, "id")).size());
    }

    private JsonObject playerLevel(JsonObject u) {
        JsonObject l = b.find("playerLevels", "id", s(u, "playerLevelId"));
        return l == null ? null : obj("levelId", s(l, "id"), "levelName", s(l, "levelName"));
    }

    private List<JsonObject> bossLevels() {
        List<JsonObject> levels = list(b.arr("bossLevels"));
        levels.sort(Comparator.comparingInt(l -> num(l, "upgradeGrowthValue", 0)));
        return levels;
    }

    private JsonObject bossLevel(JsonObject u) {
        JsonObject cur = null;
        for (JsonObject l : bossLevels()) if (num(l, "upgradeGrowthValue", 0) <= num(u, "growthValue", 0)) cur = l;
        return cur;
    }

    private double rating(JsonObject u) {
        List<JsonObject> rated = filter("orders", o -> s(u, "id").equals(s(o, "gamerId")) && s(o, "star") != null);
        if (rated.isEmpty()) return u.has("rating") ? dbl(u, "rating") : 5.0;
        double sum = 0;
        for (JsonObject o : rated) sum += dbl(o, "star");
        return Math.round(sum / rated.size() * 10) / 10.0;
    }

    private JsonObject account(String userId, String type) {
        List<JsonObject> a = filter("withdrawAccounts", r -> userId.equals(s(r, "userId")) && type.equals(s(r, "accountType")));
        return a.isEmpty() ? null : a.get(0);
    }

    private JsonObject activity(Req q) {
        JsonObject a = b.find("activities", "id", need(q, "id", "缺少活动id"));
        if (a == null) throw fail("A0404", "活动不存在");
        return a;
    }

    private JsonObject activityRecord(JsonObject a) {
        String t = now();
        String status = t.compareTo(s(a, "activityStartTime", "")) < 0 ? "未开始" : t.compareTo(s(a, "activityEndTime", "9")) > 0 ? "已结束" : "进行中";
        JsonObject r = pick(a, "id", "name", "description", "img", "activityType", "activityStartTime", "activityEndTime");
        r.addProperty("status", status);
        r.addProperty("createTime", s(a, "activityStartTime", ""));
        return r;
    }

    private int activityProgress(JsonObject a, JsonObject u) {
        String from = s(a, "activityStartTime", ""), to = s(a, "activityEndTime", "9"), uid = s(u, "id");
        boolean player = "PLAYER".equals(s(a, "activityType"));
        return filter("orders", o -> (player ? uid.equals(s(o, "gamerId")) && s(o, "grabbedAt", "").compareTo(from) >= 0
                : uid.equals(s(o, "userId")) && s(o, "payAt") != null && s(o, "payAt").compareTo(from) >= 0)
                && s(o, player ? "grabbedAt" : "payAt", "").compareTo(to) <= 0).size();
    }

    private List<JsonObject> draws(JsonObject a, JsonObject u, boolean todayOnly) {
        String today = now().substring(0, 10);
        return filter("drawRecords", d -> s(a, "id").equals(s(d, "activityId")) && s(u, "id").equals(s(d, "userId"))
                && (!todayOnly || s(d, "createTime", "").startsWith(today)));
    }

    // ================================================================== games, home

    private void games() {
        String p = "gs-gms/app-api/v1/";
        open(p + "games/home", q -> {
            List<JsonObject> all = list(b.arr("games"));
            if (all.isEmpty()) throw fail("A0404", "暂无游戏");
            JsonObject g = b.find("games", "id", str(q, "gameId"));
            if (g == null) g = all.get(0);
            String gid = s(g, "id");
            JsonArray cats = new JsonArray(), banners = new JsonArray(), notices = new JsonArray(), games = new JsonArray();
            for (JsonObject c : filter("productCategories", c -> gid.equals(s(c, "gameId")))) cats.add(pick(c, "id", "gameId", "name"));
            for (JsonObject x : filter("banners", x -> gid.equals(s(x, "gameId")))) banners.add(pick(x, "imageUrl"));
            for (JsonObject x : filter("announcements", x -> s(x, "gameId") == null || gid.equals(s(x, "gameId")))) notices.add(pick(x, "title"));
            for (JsonObject x : all) games.add(gameRecord(x));
            return obj("gameId", gid, "gameName", s(g, "name"), "customerServiceLink", s(g, "customerServiceLink", s(b.settings(), "customerServiceLink", "")),
                    "categories", cats, "banners", banners, "notices", notices, "games", games);
        });
        open(p + "games/list", q -> {
            String cat = str(q, "categoryid") != null ? str(q, "categoryid") : str(q, "categoryId");
            JsonArray out = new JsonArray();
            for (JsonObject g : filter("games", g -> cat == null || cat.equals(s(g, "categoryId")))) out.add(gameRecord(g));
            return out;
        });
        open(p + "game-categories/list", q -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : list(b.arr("gameCategories"))) out.add(pick(c, "id", "name", "iconUrl"));
            return out;
        });
        open(p + "game-servers/game/serversApp", q -> {
            String gid = need(q, "gameId", "请选择游戏");
            JsonArray out = new JsonArray();
            for (JsonObject srv : filter("gameServers", x -> gid.equals(s(x, "gameId")))) out.add(pick(srv, "id", "gameId", "serverName"));
            return out;
        });
    }

    private static JsonObject gameRecord(JsonObject g) { return pick(g, "id", "name", "iconUrl", "categoryId"); }

    // ================================================================== products

    private void products() {
        String p = "mall-pms/app-api/v1/";
        open(p + "products/page", q -> {
            String gid = str(q, "gameId"), cat = str(q, "categoryId"), kw = str(q, "keywords");
            List<JsonObject> rows = filter("products", x -> (gid == null || gid.equals(s(x, "gameId"))) && (cat == null || cat.equals(s(x, "categoryId")))
                    && (kw == null || s(x, "title", "").contains(kw) || s(x, "keyFeature", "").contains(kw)));
            switch (s(q.p, "sortType", "default")) {
                case "newest": rows.sort(Comparator.comparing((JsonObject x) -> s(x, "createTime", "")).reversed()); break;
                case "price_high": rows.sort(Comparator.comparingDouble((JsonObject x) -> -dbl(x, "price"))); break;
                case "price_low": rows.sort(Comparator.comparingDouble((JsonObject x) -> dbl(x, "price"))); break;
                default: rows.sort(Comparator.comparingInt((JsonObject x) -> -sales(x, null)));
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : rows) out.add(productRecord(x));
            return page(out, q, "records");
        });
        open(p + "products/detail", q -> {
            JsonObject x = b.find("products", "id", need(q, "id", "缺少商品id"));
            if (x == null) throw fail("A0404", "商品不存在");
            JsonObject r = pick(x, "id", "title", "keyFeature", "coverImage", "imageGallery", "price", "detail", "reviews", "preOrderPopupDesc",
                    "repeatOrderDiscount", "regions", "gameId", "categoryId", "valueAddedServices");
            JsonObject g = b.find("games", "id", s(x, "gameId"));
            r.addProperty("originalPrice", money(dbl(x, "originalPrice")));
            r.addProperty("salesCount", sales(x, null));
            r.addProperty("collected", q.user != null && b.find("collections", "key", s(q.user, "id") + ":PRODUCT:" + s(x, "id")) != null);
            r.addProperty("customerServiceLink", g == null ? s(b.settings(), "customerServiceLink", "") : s(g, "customerServiceLink", s(b.settings(), "customerServiceLink", "")));
            r.addProperty("gameName", g == null ? "" : s(g, "name"));
            return r;
        });
        open(p + "products/sales-ranking", q -> {
            String gid = str(q, "gameId");
            String day = "today".equals(s(q.p, "timeRange", "today")) ? now().substring(0, 10) : null;
            List<JsonObject> rows = filter("products", x -> gid == null || gid.equals(s(x, "gameId")));
            rows.sort(Comparator.comparingInt((JsonObject x) -> -(day == null ? 0 : sales(x, day))).thenComparingInt(x -> -sales(x, null)));
            rows = rows.subList(0, Math.min(rows.size(), Math.max(0, num(q, "limit", 20))));
            int max = 1;
            for (JsonObject x : rows) max = Math.max(max, sales(x, null));
            JsonArray out = new JsonArray();
            int rank = 1;
            for (JsonObject x : rows) {
                JsonObject r = productRecord(x);
                r.addProperty("productId", s(x, "id"));
                r.addProperty("coverImage", s(x, "coverImage", s(x, "imageUrl")));
                r.addProperty("rank", rank++);
                r.addProperty("todaySales", day == null ? 0 : sales(x, day));
                r.addProperty("percent", sales(x, null) * 100 / max);
                out.add(r);
            }
            return out;
        });
        open(p + "product-categories/getProductBycateId", q -> {
            String gid = need(q, "gameId", "请选择游戏");
            JsonArray out = new JsonArray();
            for (JsonObject c : filter("productCategories", c -> gid.equals(s(c, "gameId")))) {
                JsonArray prods = new JsonArray();
                for (JsonObject x : filter("products", x -> s(c, "id").equals(s(x, "categoryId")))) prods.add(productRecord(x));
                out.add(obj("categoryId", s(c, "id"), "categoryName", s(c, "name"), "products", prods));
            }
            return out;
        });
    }

    private JsonObject productRecord(JsonObject x) {
        JsonObject r = pick(x, "id", "title", "keyFeature", "imageUrl", "gameId", "categoryId");
        r.addProperty("price", money(dbl(x, "price")));
        r.addProperty("originalPrice", money(dbl(x, "originalPrice")));
        r.addProperty("salesCount", sales(x, null));
        return r;
    }

    /** Seed sales plus the quantities of paid orders (of one day when day != null, then without the seed figure). */
    private int sales(JsonObject x, String day) {
        int n = day == null ? num(x, "salesCount", 0) : 0;
        for (JsonObject o : filter("orders", o -> s(x, "id").equals(s(o, "productId")) && s(o, "payAt") != null)) {
            if (day == null || s(o, "payAt").startsWith(day)) n += num(o, "quantity", 1);
        }
        return n;
    }

    // ================================================================== orders

    private void orders() {
        String p = "mall-oms/app-api/v1/";
        auth(p + "product-orders/confirm", q -> {
            JsonObject x = b.find("products", "id", need(q, "productId", "缺少商品id"));
            if (x == null) throw fail("A0404", "商品不存在");
            String token = "OT" + java.util.UUID.randomUUID().toString().replace("-", "");
            b.arr("orderTokens").add(obj("orderToken", token, "userId", s(q.user, "id"), "productId", s(x, "id"), "createTime", now()));
            return obj("orderToken", token, "productId", s(x, "id"), "title", s(x, "title"), "price", money(dbl(x, "price")));
        });
        auth(p + "product-orders/submit", q -> {
            JsonObject tok = b.find("orderTokens", "orderToken", str(q, "orderToken"));
            if (tok == null || !s(q.user, "id").equals(s(tok, "userId"))) throw fail("A0400", "订单已失效，请返回重新下单");
            JsonObject x = b.find("products", "id", need(q, "productId", "缺少商品id"));
            if (x == null) throw fail("A0404", "商品不存在");
            if (!s(x, "id").equals(s(tok, "productId"))) throw fail("A0400", "订单已失效，请返回重新下单");
            int quantity = num(q, "quantity", 0);
            if (quantity < 1) throw fail("A0400", "购买数量有误");
            String gameInfo = str(q, "gameInfo");
            if (gameInfo == null) throw fail("A0400", "请完善数字id或者文字id");
            double unit = dbl(x, "price");
            String regionId = str(q, "gameRegionId"), regionName = s(q.p, "gameRegionName", "");
            List<JsonObject> regions = list(x.getAsJsonArray("regions"));
            if (!regions.isEmpty() && regionId != null) {
                JsonObject region = regions.stream().filter(r -> regionId.equals(s(r, "id"))).findFirst().orElseThrow(() -> fail("A0400", "大区不存在"));
                unit = dbl(region, "price");
                regionName = s(region, "name");
            }
            JsonObject gamer = null;
            if (str(q, "gamerId") != null) {
                gamer = b.find("users", "id", str(q, "gamerId"));
                if (gamer == null || !hasRole(gamer, "PLAYER")) throw fail("A0404", "指定的打手不存在");
            }
            double tip = Math.max(0, dbl(q.p, "tipAmount"));
            double total = q.p.has("totalAmount") ? dbl(q.p, "totalAmount") : unit * quantity;
            double extra = 0;
            JsonElement vas = q.p.get("valueAddedServices");
            if (vas != null && vas.isJsonArray()) {
                List<JsonObject> defs = parseList(s(x, "valueAddedServices"));
                for (JsonObject v : list(vas.getAsJsonArray())) {
                    JsonObject def = defs.stream().filter(d -> s(d, "id").equals(s(v, "serviceId"))).findFirst().orElseThrow(() -> fail("A0400", "增值服务不存在"));
                    extra += dbl(def, "price") * num(v, "quantity", 1);
                }
            }
            double fin = q.p.has("finalTotalAmount") ? dbl(q.p, "finalTotalAmount") : total + tip + extra;
            if (fin <= 0 || total < 0) throw fail("A0400", "订单金额有误");
            b.arr("orderTokens").remove(tok);
            String sn = b.orderNo("P");
            JsonObject o = obj("orderSn", sn, "userId", s(q.user, "id"), "productId", s(x, "id"), "productPrice", unit, "quantity", quantity,
                    "gameRegionId", regionId == null ? "" : regionId, "gameRegionName", regionName, "gameInfo", gameInfo,
                    "totalAmount", round(total), "finalTotalAmount", round(fin), "tipAmount", round(tip), "valueAddedAmount", round(extra),
                    "valueAddedServices", vas == null ? null : vas, "buyerRemark", s(q.p, "buyerRemark", ""), "orderSource", s(q.p, "orderSource", ""),
                    "designatedGamerId", gamer == null ? null : s(gamer, "id"), "status", "1", "createTime", now());
            b.arr("orders").add(o);
            q.msg = "下单成功";
            return obj("orderSn", sn, "amount", round(fin));
        });
        auth(p + "product-orders/my", q -> {
            String uid = s(q.user, "id");
            String st = str(q, "status");
            String want = "-1".equals(st) ? "7" : st;
            return orderPage(filter("orders", o -> uid.equals(s(o, "userId")) && (want == null || want.equals(s(o, "status")))), q);
        });
        auth(p + "product-orders/gamer/my", q -> {
            String uid = s(q.user, "id");
            String tab = s(q.p, "gamerTab", "all");
            List<String> want = GAMER_TABS.get(tab);
            if (want == null) throw fail("A0400", "订单分类错误");
            return orderPage(filter("orders", o -> uid.equals(s(o, "gamerId")) && (want.isEmpty() || want.contains(s(o, "status")))), q);
        });
        auth(p + "product-orders/gamer/my/tabs", q -> {
            List<JsonObject> mine = gamerOrders(s(q.user, "id"));
            JsonObject r = new JsonObject();
            for (Map.Entry<String, List<String>> t : GAMER_TABS.entrySet())
                r.addProperty(t.getKey(), mine.stream().filter(o -> t.getValue().isEmpty() || t.getValue().contains(s(o, "status"))).count());
            return r;
        });
        auth(p + "product-orders/detail", q -> {
            JsonObject o = order(q);
            String uid = s(q.user, "id");
            if (!uid.equals(s(o, "userId")) && !uid.equals(s(o, "gamerId"))) throw fail("A0403", "无权查看该订单");
            JsonObject gamer = b.find("users", "id", s(o, "gamerId"));
            JsonObject f = fees(o);
            List<JsonObject> rejects = list(o.getAsJsonArray("rejectLogs"));
            JsonObject lastReject = rejects.isEmpty() ? new JsonObject() : rejects.get(rejects.size() - 1);
            JsonObject order = obj("orderSn", s(o, "orderSn"), "status", num(o, "status", 0), "createTime", s(o, "createTime"), "gameInfo", s(o, "gameInfo"),
                    "grabbedAt", s(o, "grabbedAt"), "payAt", s(o, "payAt"), "finishAt", s(o, "finishAt"), "buyerRemark", s(o, "buyerRemark", ""),
                    "gameRegionName", s(o, "gameRegionName", ""), "tipAmount", money(dbl(o, "tipAmount")), "tipServiceFee", s(f, "tipServiceFee"),
                    "rejectReason", s(lastReject, "reason"), "rejectTime", s(lastReject, "operationTime"), "payChannel", channelName(s(o, "payChannel")),
                    "refundReason", s(o, "refundReason"), "refundInfo", s(o, "refundInfo"));
            JsonArray products = new JsonArray();
            products.add(orderItem(o));
            JsonObject product = b.find("products", "id", s(o, "productId"));
            JsonObject g = product == null ? null : b.find("games", "id", s(product, "gameId"));
            return obj("gamer", gamer == null ? null : obj("gamerId", s(gamer, "id"), "gamerNickname", s(gamer, "nickname"), "gamerAvatar", s(gamer, "avatar", ""),
                            "completionProofImages", s(o, "completionProofImages", ""), "star", s(o, "star")),
                    "order", order, "product", products, "total", dbl(o, "finalTotalAmount"), "serviceFee", s(f, "serviceFee"),
                    "gamerTotalIncome", s(f, "gamerIncomeAmount"), "customerServiceLink", g == null ? s(b.settings(), "customerServiceLink", "") : s(g, "customerServiceLink", s(b.settings(), "customerServiceLink", "")),
                    "lotteryLink", s(b.settings(), "lotteryLink", "") + "?orderSn=" + s(o, "orderSn"), "lotteryWinList", new JsonArray());
        });
        auth(p + "product-orders/refund/apply", q -> {
            JsonObject o = bossOrder(q);
            String reason = need(q, "refundReason", "请选择退款原因");
            String info = need(q, "refundInfo", "请填写申请说明");
            if (!Arrays.asList("3", "4", "9").contains(s(o, "status"))) throw fail("A0400", "当前订单状态不能申请退款");
            o.addProperty("statusBeforeRefund", s(o, "status"));
            o.addProperty("status", "6");
            o.addProperty("refundReason", reason);
            o.addProperty("refundInfo", info);
            o.addProperty("refundApplyTime", now());
            orderMessage(o, q.user, s(o, "gamerId"), "老板申请了退款：" + reason);
            q.msg = "退款申请已提交";
            return null;
        });
        auth(p + "product-orders/refund/cancel", q -> {
            JsonObject o = bossOrder(q);
            if (!"6".equals(s(o, "status"))) throw fail("A0400", "该订单没有进行中的退款申请");
            o.addProperty("status", s(o, "statusBeforeRefund", "3"));
            o.remove("statusBeforeRefund");
            q.msg = "已取消退款申请";
            return null;
        });
        auth(p + "product-orders/grab", q -> {
            JsonObject o = order(q), me = q.user;
            String uid = s(me, "id");
            if (!hasRole(me, "PLAYER")) throw fail("A0403", "您还不是打手，不能抢单");
            if (num(me, "serviceStatus", 0) != 1) throw fail("A0400", "请先切换为接单中");
            if (!"3".equals(s(o, "status"))) throw fail("A0400", "手慢了，订单已被抢");
            if (uid.equals(s(o, "userId"))) throw fail("A0400", "不能抢自己的订单");
            if (s(o, "designatedGamerId") != null && !uid.equals(s(o, "designatedGamerId"))) throw fail("A0400", "该订单已指定其他打手");
            if (!contains(me.getAsJsonArray("gameIds"), s(product(o), "gameId"))) throw fail("A0400", "您尚未入驻该游戏");
            if (notices(me, "PLAYER").stream().anyMatch(n -> !contains(n.getAsJsonArray("readBy"), uid))) throw fail("A0400", "您有平台未读通知,请完成后阅读后可接单");
            o.addProperty("gamerId", uid);
            o.addProperty("grabbedAt", now());
            o.addProperty("status", "4");
            b.arr("grabLogs").add(obj("orderSn", s(o, "orderSn"), "gamerId", uid, "createTime", now()));
            orderMessage(o, me, s(o, "userId"), "打手" + s(me, "nickname") + "已接单，请保持游戏在线");
            q.msg = "抢单成功";
            return s(o, "orderSn");
        });
        auth(p + "product-orders/apply-complete", q -> {
            JsonObject o = gamerOrder(q);
            String urls = need(q, "completionProofUrls", "请上传您的结单图片");
            String desc = need(q, "completionProofDesc", "请输入您的备注");
            if (!"4".equals(s(o, "status"))) throw fail("A0400", "当前订单状态不能申请结单");
            o.addProperty("status", "9");
            o.addProperty("completionProofImages", urls);
            o.addProperty("completionProofDesc", desc);
            o.addProperty("applyCompleteAt", now());
            orderMessage(o, q.user, s(o, "userId"), "打手已申请结单，请确认：" + desc);
            q.msg = "申请结单成功";
            return null;
        });
        auth(p + "product-orders/complete", q -> {
            JsonObject o = bossOrder(q);
            if (!"9".equals(s(o, "status"))) throw fail("A0400", "打手尚未申请结单");
            o.addProperty("status", "5");
            o.addProperty("finishAt", now());
            JsonObject gamer = b.find("users", "id", s(o, "gamerId"));
            if (gamer != null) {
                double income = dbl(fees(o), "gamerIncomeAmount");
                add(gamer, "diamond", income);
                add(gamer, "amount", income);
                assetLog(s(gamer, "id"), "DIAMOND", "INCOME", income, "订单结算", s(o, "orderSn"));
                orderMessage(o, q.user, s(gamer, "id"), "老板已确认结单，收入已到账");
            }
            q.msg = "结单成功";
            return null;
        });
        auth(p + "product-orders/rating", q -> {
            JsonObject o = bossOrder(q);
            double star = dbl(q.p, "star");
            if (star < 1 || star > 5) throw fail("A0400", "评分范围为1-5星");
            if (s(o, "gamerId") == null) throw fail("A0400", "订单还没有打手接单");
            if (s(o, "star") != null) throw fail("A0400", "订单已评价");
            o.addProperty("star", BigDecimal.valueOf(star).stripTrailingZeros().toPlainString());
            o.addProperty("ratedAt", now());
            orderMessage(o, q.user, s(o, "gamerId"), "老板给了你" + s(o, "star") + "星评价");
            q.msg = "评价成功";
            return null;
        });
        auth(p + "order-grab-pools/page", q -> {
            if (!hasRole(q.user, "PLAYER")) throw fail("A0403", "仅打手可进入抢单大厅");
            String uid = s(q.user, "id"), gid = str(q, "gameId"), region = str(q, "gameRegionId");
            return orderPage(filter("orders", o -> "3".equals(s(o, "status")) && !uid.equals(s(o, "userId"))
                    && (gid == null || gid.equals(s(product(o), "gameId"))) && (region == null || region.equals(s(o, "gameRegionId")))
                    && (s(o, "designatedGamerId") == null || uid.equals(s(o, "designatedGamerId")))), q);
        });
        auth(p + "order-grab-logs/page", q -> {
            JsonObject o = order(q);
            JsonArray out = new JsonArray();
            for (JsonObject r : list(o.getAsJsonArray("rejectLogs"))) out.add(pick(r, "operationTime", "reason"));
            return obj("list", out, "total", String.valueOf(out.size()));
        });
        auth(p + "order-progress-reports", q -> {
            JsonObject o = gamerOrder(q);
            String content = need(q, "content", "请输入您的报备内容");
            String id = b.nextId();
            b.arr("progressReports").add(obj("id", id, "orderSn", s(o, "orderSn"), "creatorId", s(q.user, "id"), "content", content,
                    "images", s(q.p, "images", ""), "createdTime", now()));
            q.msg = "报备成功";
            return id;
        });
        auth(p + "order-progress-reports/page", q -> {
            JsonObject o = order(q);
            String uid = s(q.user, "id");
            if (!uid.equals(s(o, "userId")) && !uid.equals(s(o, "gamerId"))) throw fail("A0403", "无权查看该订单");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : newest(filter("progressReports", r -> s(o, "orderSn").equals(s(r, "orderSn"))), "createdTime")) {
                JsonObject u = b.find("users", "id", s(r, "creatorId"));
                JsonObject row = pick(r, "id", "orderSn", "content", "images", "createdTime");
                row.addProperty("creatorNickname", u == null ? "" : s(u, "nickname"));
                row.addProperty("creatorAvatar", u == null ? "" : s(u, "avatar", ""));
                rows.add(row);
            }
            return page(rows, q, "list");
        });
        auth(p + "tip-orders/submit", q -> {
            JsonObject o = b.find("orders", "orderSn", need(q, "productOrderSn", "缺少订单号"));
            if (o == null || !s(q.user, "id").equals(s(o, "userId"))) throw fail("A0404", "订单不存在");
            if ("1".equals(s(o, "status"))) throw fail("A0400", "待付款状态不能打赏");
            double amount = dbl(q.p, "amount");
            if (amount <= 0) throw fail("A0400", "请输入打赏金额");
            if (s(o, "gamerId") == null || !s(o, "gamerId").equals(str(q, "toUserId"))) throw fail("A0400", "打赏对象不是该订单的打手");
            String no = b.orderNo("T");
            b.arr("tipOrders").add(obj("orderNo", no, "userId", s(q.user, "id"), "toUserId", s(o, "gamerId"), "productOrderSn", s(o, "orderSn"),
                    "amount", round(amount), "tipType", s(q.p, "tipType", ""), "paid", false, "createTime", now()));
            q.msg = "打赏订单已创建";
            return no;
        });
        auth(p + "deposit-orders/list", q -> {
            JsonArray packs = new JsonArray();
            JsonElement cfg = b.settings().get("depositPackages");
            if (cfg != null && cfg.isJsonArray()) for (JsonElement e : cfg.getAsJsonArray()) packs.add(obj("amount", e.getAsDouble()));
            return obj("list", packs, "earnestMoney", money(dbl(q.user, "earnestMoney")));
        });
        auth(p + "deposit-orders/submit", q -> {
            double amount = dbl(q.p, "amount");
            if (amount <= 0) throw fail("A0400", "请输入要充值的金额");
            String no = b.orderNo("D");
            b.arr("depositOrders").add(obj("orderNo", no, "userId", s(q.user, "id"), "amount", round(amount), "paid", false, "createTime", now()));
            q.msg = "保证金订单已创建";
            return no;
        });
        auth(p + "penalty-orders/list", q -> {
            String uid = s(q.user, "id");
            String st = str(q, "payStatus");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : newest(filter("penaltyOrders", f -> uid.equals(s(f, "userId")) && (st == null || "0".equals(st) || st.equals(s(f, "payStatus")))), "createTime")) {
                JsonObject r = pick(f, "id", "orderNo", "content", "payStatus", "createTime", "payTime", "images");
                r.addProperty("amount", money(dbl(f, "amount")));
                r.addProperty("payStatusDesc", num(f, "payStatus", 1) == 2 ? "已交罚款" : "待交罚款");
                rows.add(r);
            }
            return page(rows, q, "list");
        });
        auth(p + "gamer-upgrade-orders/submit", q -> {
            JsonObject l = b.find("playerLevels", "id", need(q, "toLevelId", "请选择等级"));
            if (l == null) throw fail("A0404", "等级不存在");
            JsonObject applies = q.user.has("levelApplies") ? q.user.getAsJsonObject("levelApplies") : new JsonObject();
            if (!"APPROVED".equals(s(applies, s(l, "id")))) throw fail("A0400", "请先申请该等级并等待审核通过");
            String no = b.orderNo("G");
            b.arr("upgradeOrders").add(obj("orderNo", no, "userId", s(q.user, "id"), "toLevelId", s(l, "id"), "amount", dbl(l, "upgradePrice"),
                    "paid", false, "createTime", now()));
            q.msg = "等级订单已创建";
            return no;
        });
        open(p + "refund-reasons/list", q -> {
            JsonArray out = new JsonArray();
            for (JsonObject r : list(b.arr("refundReasons"))) {
                JsonObject c = pick(r, "id", "title");
                c.addProperty("select", false);
                out.add(c);
            }
            return out;
        });
        open(p + "recharge-configs/display", q -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : list(b.arr("rechargeConfigs"))) out.add(copy(c));
            return out;
        });
        auth(p + "recharge-orders/submit", q -> {
            JsonObject c = b.find("rechargeConfigs", "id", need(q, "configId", "请选择充值金额"));
            if (c == null) throw fail("A0404", "充值档位不存在");
            String no = b.orderNo("R");
            b.arr("rechargeOrders").add(obj("orderNo", no, "userId", s(q.user, "id"), "configId", s(c, "id"), "amount", dbl(c, "rechargeAmount"),
                    "diamonds", num(c, "totalDiamondCount", 0), "paid", false, "createTime", now()));
            q.msg = "充值订单已创建";
            return no;
        });
        open(p + "gamer-leaderboard", q -> {
            String from = periodStart(s(q.p, "statPeriod", "DAY"));
            boolean byCount = "COUNT".equals(str(q, "orderType"));
            Map<String, double[]> sum = new LinkedHashMap<>();
            for (JsonObject o : filter("orders", o -> s(o, "gamerId") != null && Arrays.asList("4", "5", "9").contains(s(o, "status"))
                    && (from == null || s(o, "grabbedAt", "").compareTo(from) >= 0))) {
                double[] v = sum.computeIfAbsent(s(o, "gamerId"), k -> new double[2]);
                v[0] += 1;
                v[1] += dbl(o, "finalTotalAmount");
            }
            List<Map.Entry<String, double[]>> rows = new ArrayList<>(sum.entrySet());
            int k = byCount ? 0 : 1;
            rows.sort((x, y) -> Double.compare(y.getValue()[k], x.getValue()[k]));
            JsonArray out = new JsonArray();
            int rank = 1;
            for (Map.Entry<String, double[]> e : rows.subList(0, Math.min(rows.size(), num(q, "limit", 30)))) {
                JsonObject u = b.find("users", "id", e.getKey());
                String value = byCount ? String.valueOf((int) e.getValue()[0]) : money(e.getValue()[1]);
                out.add(obj("rank", rank++, "userId", e.getKey(), "nickname", u == null ? "" : s(u, "nickname"), "avatar", u == null ? "" : s(u, "avatar", ""),
                        "value", value, "totalAmount", money(e.getValue()[1])));
            }
            return out;
        });
    }

    private static final Map<String, List<String>> GAMER_TABS = new LinkedHashMap<>();
    static {
        GAMER_TABS.put("all", List.of());
        GAMER_TABS.put("in_service", List.of("4"));
        GAMER_TABS.put("pending_complete", List.of("9"));
        GAMER_TABS.put("after_sales", List.of("6"));
        GAMER_TABS.put("completed", List.of("5"));
        GAMER_TABS.put("refunded", List.of("7"));
    }

    private JsonObject order(Req q) {
        JsonObject o = b.find("orders", "orderSn", need(q, "orderSn", "缺少订单号"));
        if (o == null) throw fail("A0404", "订单不存在");
        return o;
    }

    private JsonObject bossOrder(Req q) {
        JsonObject o = order(q);
        if (!s(q.user, "id").equals(s(o, "userId"))) throw fail("A0403", "无权操作该订单");
        return o;
    }

    private JsonObject gamerOrder(Req q) {
        JsonObject o = order(q);
        if (!s(q.user, "id").equals(s(o, "gamerId"))) throw fail("A0403", "您不是该订单的打手");
        return o;
    }

    private JsonObject product(JsonObject order) {
        JsonObject x = b.find("products", "id", s(order, "productId"));
        return x == null ? new JsonObject() : x;
    }

    private List<JsonObject> gamerOrders(String uid) { return filter("orders", o -> uid.equals(s(o, "gamerId"))); }

    private JsonObject orderPage(List<JsonObject> rows, Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : newest(rows, "createTime")) out.add(orderItem(o));
        return page(out, q, "list");
    }

    private double feeRate() {
        return b.settings().has("serviceFeeRate") ? b.settings().get("serviceFeeRate").getAsDouble() : 0.2;
    }

    /** Platform service fee and the player's income of an order. */
    private JsonObject fees(JsonObject o) {
        double rate = feeRate();
        double fin = dbl(o, "finalTotalAmount"), tip = dbl(o, "tipAmount");
        double fee = round((fin - tip) * rate), tipFee = round(tip * rate);
        return obj("serviceFee", money(fee), "tipServiceFee", money(tipFee), "gamerIncomeAmount", money(fin - fee - tipFee));
    }

    /** One order as OrderListBean.ListBean (the same shape for the boss list, the player list, the grab pool and the detail's products). */
    private JsonObject orderItem(JsonObject o) {
        JsonObject x = product(o), f = fees(o);
        JsonObject g = b.find("games", "id", s(x, "gameId"));
        double fin = dbl(o, "finalTotalAmount");
        double unit = o.has("productPrice") ? dbl(o, "productPrice") : dbl(x, "price");
        String st = s(o, "status");
        return obj("id", s(x, "id"), "orderSn", s(o, "orderSn"), "status", st, "hasBtn", "1".equals(st) ? "0,2,3" : "0",
                "finalTotalAmount", fin, "productImage", s(x, "imageUrl", ""), "productImageUrl", s(x, "imageUrl", ""),
                "productName", s(x, "title", ""), "productPrice", money(unit), "quantity", num(o, "quantity", 1),
                "productDescription", s(x, "keyFeature", ""), "productShortDescription", s(x, "keyFeature", ""),
                "createTime", s(o, "createTime"), "createdTime", s(o, "createTime"), "totalAmount", money(dbl(o, "totalAmount")),
                "tipAmount", money(dbl(o, "tipAmount")), "serviceFee", s(f, "serviceFee"), "amount", money(fin),
                "buyerRemark", s(o, "buyerRemark", ""), "gamerIncomeAmount", s(f, "gamerIncomeAmount"), "gameId", s(x, "gameId"),
                "gameName", g == null ? "" : s(g, "name"), "gameRegionId", s(o, "gameRegionId", ""), "gameRegionName", s(o, "gameRegionName", ""),
                "tipServiceFee", s(f, "tipServiceFee"), "total", money(fin), "actualPayment", money(fin),
                "postOrderPopupDesc", s(x, "postOrderPopupDesc", ""), "statusText", statusText(st));
    }

    private static String statusText(String st) {
        String[] t = {"", "待付款", "待抽奖", "待抢单", "服务中", "已完成", "申请退款中", "已退款", "已取消", "待结单"};
        int i = st == null || !st.matches("\\d") ? 0 : Integer.parseInt(st);
        return i == 0 ? "未知" : t[i];
    }

    private void orderMessage(JsonObject order, JsonObject from, String toUserId, String content) {
        if (toUserId == null) return;
        b.arr("orderMessages").add(obj("id", "om" + b.nextId(), "userId", toUserId, "fromUserId", s(from, "id"), "fromUserNickname", s(from, "nickname"),
                "fromUserAvatar", s(from, "avatar", ""), "orderSn", s(order, "orderSn"), "content", content, "createTime", now()));
    }

    // ================================================================== pay, wallet, withdrawal, ranks

    private void pay() {
        String p = "gs-pay/app-api/v1/pay/";
        auth(p + "prepay", q -> {
            String no = need(q, "orderNo", "缺少订单号");
            String type = s(q.p, "payType", "");
            if (!Arrays.asList("WECHAT", "ALIPAY", "DIAMOND").contains(type)) throw fail("A0400", "请选择支付方式");
            String uid = s(q.user, "id");
            String[] kinds = {"orders", "tipOrders", "depositOrders", "upgradeOrders", "rechargeOrders", "penaltyOrders"};
            JsonObject rec = null;
            String kind = null;
            for (String k : kinds) {
                rec = b.find(k, k.equals("orders") ? "orderSn" : "orderNo", no);
                if (rec != null) { kind = k; break; }
            }
            if (rec == null || !uid.equals(s(rec, "userId"))) throw fail("A0404", "订单不存在");
            boolean done = kind.equals("orders") ? !"1".equals(s(rec, "status"))
                    : kind.equals("penaltyOrders") ? num(rec, "payStatus", 1) == 2 : rec.has("paid") && rec.get("paid").getAsBoolean();
            if (done) throw fail("A0400", "订单已支付或已关闭");
            double amount = kind.equals("orders") ? dbl(rec, "finalTotalAmount") : dbl(rec, "amount");
            if (amount > 0 && type.equals("DIAMOND")) {
                if (kind.equals("rechargeOrders")) throw fail("A0400", "充值订单不支持余额支付");
                if (dbl(q.user, "diamond") < amount) throw fail("A0400", "余额不足");
                add(q.user, "diamond", -amount);
                if (dbl(q.user, "amount") > dbl(q.user, "diamond")) q.user.addProperty("amount", dbl(q.user, "diamond"));
                assetLog(uid, "DIAMOND", "EXPENSE", amount, "余额支付", no);
            } else if (amount > 0 && !b.paid()) {
                throw fail("B0100", "支付未完成");
            }
            settle(kind, rec, type, amount, q.user);
            q.msg = "支付成功";
            switch (type) {
                case "WECHAT":
                    return obj("appId", "wx_stand_in", "partnerId", "1900000001", "prepayId", "wx" + no, "packageValue", "Sign=WXPay", "package", "Sign=WXPay",
                            "nonceStr", Long.toHexString(ThreadLocalRandom.current().nextLong()), "timeStamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "STAND-IN");
                case "ALIPAY":
                    return "app_id=stand_in&biz_content={\"out_trade_no\":\"" + no + "\",\"total_amount\":\"" + money(amount) + "\"}&sign=STAND-IN";
                default:
                    return obj("orderNo", no, "amount", amount, "balance", money(dbl(q.user, "diamond")));
            }
        });
        auth(p + "asset-log/page", q -> {
            String uid = s(q.user, "id"), type = str(q, "assetType");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject l : newest(filter("assetLogs", l -> uid.equals(s(l, "userId")) && (type == null || type.equals(s(l, "assetType")))), "createTime")) {
                JsonObject r = pick(l, "id", "assetType", "amountType", "changeTypeDesc", "remark", "createTime");
                r.addProperty("changeAmount", money(dbl(l, "changeAmount")));
                rows.add(r);
            }
            return page(rows, q, "records");
        });
        auth(p + "withdraw-record/page", q -> {
            String uid = s(q.user, "id"), st = str(q, "status");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject w : newest(filter("withdrawRecords", w -> uid.equals(s(w, "userId")) && (st == null || st.equals(s(w, "status")))), "withdrawTime")) {
                JsonObject r = pick(w, "id", "status", "withdrawTime", "processTime", "recipientName", "recipientAccount", "qrCodeUrl", "assetType", "withdrawType");
                r.addProperty("statusDesc", "1".equals(s(w, "status")) ? "已完成" : "2".equals(s(w, "status")) ? "已驳回" : "待审核");
                r.addProperty("accountTypeName", accountTypeName(s(w, "withdrawType")));
                r.addProperty("assetTypeName", "PLEDGE".equals(s(w, "assetType")) ? "保证金" : "余额");
                for (String k : new String[]{"withdrawAmount", "feeAmount", "actualAmount"}) r.addProperty(k, money(dbl(w, k)));
                rows.add(r);
            }
            return page(rows, q, "records");
        });
        auth(p + "withdraw/apply", q -> {
            double amount = dbl(q.p, "amount");
            if (amount <= 0) throw fail("A0400", "请输入提现金额");
            String wt = need(q, "withdrawType", "请选择提现方式"), asset = s(q.p, "assetType", "DIAMOND");
            JsonObject acc = account(s(q.user, "id"), wt);
            if (acc == null || s(acc, "accountNo", "").isEmpty()) throw fail("A0400", "请先设置" + accountTypeName(wt) + "提现账户");
            if ("PLEDGE".equals(asset)) {
                if (dbl(q.user, "earnestMoney") < amount) throw fail("A0400", "保证金不足");
                add(q.user, "earnestMoney", -amount);
            } else if ("DIAMOND".equals(asset)) {
                if (dbl(q.user, "amount") < amount) throw fail("A0400", "可提现余额不足");
                add(q.user, "amount", -amount);
                add(q.user, "diamond", -amount);
            } else {
                throw fail("A0400", "资产类型错误");
            }
            String id = b.nextId();
            b.arr("withdrawRecords").add(obj("id", id, "userId", s(q.user, "id"), "assetType", asset, "withdrawType", wt, "withdrawAmount", round(amount),
                    "feeAmount", 0, "actualAmount", round(amount), "status", "0", "withdrawTime", now(), "processTime", null,
                    "recipientName", s(acc, "accountName", ""), "recipientAccount", s(acc, "accountNo", ""), "qrCodeUrl", s(acc, "qrCodeUrl", "")));
            assetLog(s(q.user, "id"), asset, "EXPENSE", amount, "提现", "提现申请" + id);
            q.msg = "提现申请已提交，请等待审核";
            return null;
        });
        open(p + "rank/list", q -> {
            JsonArray out = new JsonArray();
            for (JsonObject r : list(b.arr("rankClasses"))) out.add(pick(r, "id", "name"));
            return out;
        });
        open(p + "rank/data", q -> {
            JsonObject rc = b.find("rankClasses", "id", need(q, "id", "缺少榜单id"));
            if (rc == null) throw fail("A0404", "榜单不存在");
            String from = periodStart(s(rc, "period", "ALL"));
            Map<String, Double> sum = new LinkedHashMap<>();
            for (JsonObject o : filter("orders", o -> s(o, "payAt") != null && (from == null || s(o, "payAt").compareTo(from) >= 0)))
                sum.merge(s(o, "userId"), dbl(o, "finalTotalAmount"), Double::sum);
            List<Map.Entry<String, Double>> rows = new ArrayList<>(sum.entrySet());
            rows.sort((x, y) -> Double.compare(y.getValue(), x.getValue()));
            JsonArray list = new JsonArray();
            int rank = 1;
            for (Map.Entry<String, Double> e : rows) {
                JsonObject u = b.find("users", "id", e.getKey());
                list.add(obj("rank", rank++, "userId", e.getKey(), "nickname", u == null ? "" : s(u, "nickname"), "avatar", u == null ? "" : s(u, "avatar", ""),
                        "totalAmount", money(e.getValue()), "value", money(e.getValue())));
            }
            return obj("id", s(rc, "id"), "name", s(rc, "name"), "description", s(rc, "description", ""), "list", list);
        });
    }

    /** A paid order takes effect: product order to 待抢单, tip added, deposit/diamonds credited, level opened, fine paid. */
    private void settle(String kind, JsonObject rec, String channel, double amount, JsonObject payer) {
        String t = now();
        rec.addProperty("payChannel", channel);
        rec.addProperty("payAt", t);
        rec.addProperty("paid", true);
        String uid = s(payer, "id");
        switch (kind) {
            case "orders":
                rec.addProperty("status", "3");
                add(payer, "growthValue", Math.floor(amount));
                b.arr("pushMessages").add(obj("id", "pm" + b.nextId(), "userId", uid, "title", "订单支付成功",
                        "content", "您的订单" + s(rec, "orderSn") + "已支付成功，正在为您匹配打手", "createTime", t));
                orderMessage(rec, payer, s(rec, "designatedGamerId"), "老板指定你接单，请尽快前往抢单大厅");
                break;
            case "tipOrders":
                JsonObject o = b.find("orders", "orderSn", s(rec, "productOrderSn"));
                if (o != null) {
                    add(o, "tipAmount", amount);
                    add(o, "finalTotalAmount", amount);
                    orderMessage(o, payer, s(rec, "toUserId"), "老板打赏了你" + money(amount) + "元");
                    JsonObject gamer = b.find("users", "id", s(o, "gamerId"));
                    if ("5".equals(s(o, "status")) && gamer != null) { // already settled: the tip is paid out at once
                        double income = round(amount - round(amount * feeRate()));
                        add(gamer, "diamond", income);
                        add(gamer, "amount", income);
                        assetLog(s(gamer, "id"), "DIAMOND", "INCOME", income, "打赏收入", s(o, "orderSn"));
                    }
                }
                break;
            case "depositOrders":
                add(payer, "earnestMoney", amount);
                assetLog(uid, "PLEDGE", "INCOME", amount, "缴纳保证金", s(rec, "orderNo"));
                break;
            case "upgradeOrders":
                JsonObject l = b.find("playerLevels", "id", s(rec, "toLevelId"));
                LocalDateTime base = LocalDateTime.now(Backend.ZONE);
                if (s(rec, "toLevelId").equals(s(payer, "playerLevelId")) && s(payer, "playerLevelEndTime", "").compareTo(t) > 0)
                    base = LocalDateTime.parse(s(payer, "playerLevelEndTime"), Backend.TIME);
                payer.addProperty("playerLevelId", s(rec, "toLevelId"));
                payer.addProperty("playerLevelEndTime", base.plusDays(l == null ? 30 : num(l, "day", 30)).format(Backend.TIME));
                break;
            case "rechargeOrders":
                double diamonds = dbl(rec, "diamonds");
                add(payer, "diamond", diamonds);
                assetLog(uid, "DIAMOND", "INCOME", diamonds, "充值", s(rec, "orderNo"));
                break;
            case "penaltyOrders":
                rec.addProperty("payStatus", 2);
                rec.addProperty("payTime", t);
                break;
            default:
        }
    }

    private void assetLog(String userId, String asset, String type, double amount, String desc, String remark) {
        b.arr("assetLogs").add(obj("id", "al" + b.nextId(), "userId", userId, "assetType", asset, "amountType", type,
                "changeAmount", round(amount), "changeTypeDesc", desc, "remark", remark, "createTime", now()));
    }

    private static String accountTypeName(String t) { return "1".equals(t) ? "支付宝" : "2".equals(t) ? "微信" : "3".equals(t) ? "银行卡" : "未知"; }

    private static String channelName(String c) {
        if (c == null) return null;
        switch (c) {
            case "WECHAT": return "微信支付";
            case "ALIPAY": return "支付宝";
            case "DIAMOND": return "余额支付";
            default: return c;
        }
    }

    /** Start of the period as "yyyy-MM-dd HH:mm:ss", or null for all time. */
    private static String periodStart(String period) {
        LocalDate d = LocalDate.now(Backend.ZONE);
        switch (period) {
            case "DAY": break;
            case "WEEK": d = d.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)); break;
            case "MONTH": d = d.withDayOfMonth(1); break;
            default: return null;
        }
        return d.atStartOfDay().format(Backend.TIME);
    }

    // ================================================================== messages, notices, files

    private void messages() {
        open("youlai-system/app-api/v1/customer-service/page", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : newest(list(b.arr("customerServiceMessages")), "createTime")) rows.add(copy(m).getAsJsonObject());
            return page(rows, q, "list");
        });
        auth("gs-user/app-api/v1/push-message-record/page", q -> {
            String uid = s(q.user, "id");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : newest(filter("pushMessages", m -> uid.equals(s(m, "userId"))), "createTime")) rows.add(pick(m, "id", "title", "content", "createTime"));
            return page(rows, q, "records");
        });
        auth("gs-user/app-api/v1/push-message-record/delete", q -> {
            JsonObject m = b.find("pushMessages", "id", need(q, "id", "缺少消息id"));
            if (m == null || !s(q.user, "id").equals(s(m, "userId"))) throw fail("A0404", "消息不存在");
            b.arr("pushMessages").remove(m);
            q.msg = "删除成功";
            return null;
        });
        auth("mall-oms/app-api/v1/order-messages/page", q -> {
            String uid = s(q.user, "id");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : newest(filter("orderMessages", m -> uid.equals(s(m, "userId"))), "createTime"))
                rows.add(pick(m, "id", "fromUserId", "fromUserNickname", "fromUserAvatar", "orderSn", "content", "createTime"));
            return page(rows, q, "list");
        });
        auth("mall-oms/app-api/v1/order-messages/delete", q -> {
            String id = str(q, "messageId") != null ? str(q, "messageId") : need(q, "id", "缺少消息id");
            JsonObject m = b.find("orderMessages", "id", id);
            if (m == null || !s(q.user, "id").equals(s(m, "userId"))) throw fail("A0404", "消息不存在");
            b.arr("orderMessages").remove(m);
            q.msg = "删除成功";
            return null;
        });
        // The app calls position-list from the boss screen (tabs by "page": 1 全部, 2 怪兽俱乐部)
        // and boss-list from the player screen (tabs by "read": ALL, "2" 未读, "1" 已读).
        auth("mall-sms/app-api/v1/notices-with-read/position-list", q -> {
            boolean club = num(q, "page", 1) == 2;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject n : notices(q.user, "BOSS")) if (!club || "CLUB".equals(s(n, "position"))) rows.add(noticeRecord(n, q.user));
            return page(rows, q, "records");
        });
        auth("mall-sms/app-api/v1/notices-with-read/boss-list", q -> {
            String read = s(q.p, "read", "ALL");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject n : notices(q.user, "PLAYER")) {
                JsonObject r = noticeRecord(n, q.user);
                if ("ALL".equals(read) || read.equals(s(r, "read"))) rows.add(r);
            }
            return page(rows, q, "records");
        });
        auth("youlai-system/app-api/v1/files/appUpload", q -> {
            if (q.file == null) throw fail("A0400", "请选择要上传的文件");
            String ext = q.fileName != null && q.fileName.contains(".") ? q.fileName.substring(q.fileName.lastIndexOf('.')).toLowerCase() : ".jpg";
            if (!ext.matches("\\.[a-z0-9]{1,5}")) ext = ".jpg";
            String name = "f" + b.nextId() + ext;
            b.files.put(name, q.file);
            b.arr("uploads").add(obj("name", name, "originalName", q.fileName, "size", q.file.length, "userId", s(q.user, "id"), "createTime", now()));
            q.msg = "上传成功";
            return obj("name", q.fileName, "url", b.url() + "/files/" + name);
        });
    }

    private List<JsonObject> notices(JsonObject user, String audience) {
        return newest(filter("platformNotices", n -> audience.equals(s(n, "audience")) || "ALL".equals(s(n, "audience"))), "startTime");
    }

    private static JsonObject noticeRecord(JsonObject n, JsonObject user) {
        JsonObject r = pick(n, "id", "title", "img", "startTime", "webVueLink", "position");
        r.addProperty("read", contains(n.getAsJsonArray("readBy"), s(user, "id")) ? "1" : "2");
        return r;
    }

    // ================================================================== helpers

    static Backend.Fail fail(String code, String msg) { return new Backend.Fail(code, msg); }

    /** The value as text (numbers as written, objects/arrays as JSON), null when absent or JSON null. */
    static String s(JsonObject o, String k) {
        if (o == null) return null;
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String s(JsonObject o, String k, String def) {
        String v = s(o, k);
        return v == null ? def : v;
    }

    /** A request parameter, trimmed; null when absent or blank. */
    static String str(Req q, String k) {
        String v = s(q.p, k);
        return v == null || v.trim().isEmpty() || "null".equals(v.trim()) ? null : v.trim();
    }

    static String need(Req q, String k, String msg) {
        String v = str(q, k);
        if (v == null) throw fail("A0400", msg);
        return v;
    }

    static int num(Req q, String k, int def) { return num(q.p, k, def); }

    static int num(JsonObject o, String k, int def) {
        String v = s(o, k);
        if (v == null || v.trim().isEmpty()) return def;
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw fail("A0400", "参数格式错误：" + k);
        }
    }

    static double dbl(JsonObject o, String k) {
        String v = s(o, k);
        if (v == null || v.trim().isEmpty()) return 0;
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw fail("A0400", "参数格式错误：" + k);
        }
    }

    static double round(double v) { return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue(); }

    static String money(double v) { return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).toPlainString(); }

    private static void add(JsonObject o, String k, double delta) {
        double v = round(dbl(o, k) + delta);
        if (v == Math.rint(v)) o.addProperty(k, (long) v); else o.addProperty(k, v);
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : Backend.GSON.toJsonTree(v));
        }
        return o;
    }

    static JsonArray arrOf(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    /** A copy of the named fields (absent fields come out as null). */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, src.has(k) ? src.get(k).deepCopy() : JsonNull.INSTANCE);
        return o;
    }

    static JsonElement copy(JsonElement e) { return e == null ? JsonNull.INSTANCE : e.deepCopy(); }

    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) if (e.isJsonPrimitive()) out.add(e.getAsString());
        return out;
    }

    static boolean contains(JsonArray a, String v) { return v != null && strings(a).contains(v); }

    private List<JsonObject> filter(String table, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list(b.arr(table))) if (keep.test(o)) out.add(o);
        return out;
    }

    private static List<JsonObject> newest(List<JsonObject> rows, String timeKey) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort(Comparator.comparing((JsonObject o) -> s(o, timeKey, "")).reversed());
        return out;
    }

    private static List<JsonObject> parseList(String json) {
        if (json == null || json.trim().isEmpty()) return new ArrayList<>();
        JsonElement e = JsonParser.parseString(json);
        return e.isJsonArray() ? list(e.getAsJsonArray()) : new ArrayList<>();
    }

    private static String count(List<JsonObject> orders, String status) {
        return String.valueOf(orders.stream().filter(o -> status.equals(s(o, "status"))).count());
    }

    /** One page of rows: {key: [...], total: "n", size, current, pages} from pageNum/pageSize (defaults 1/10). */
    private static JsonObject page(List<JsonObject> rows, Req q, String key) {
        int size = Math.max(1, num(q, "pageSize", 10)), cur = Math.max(1, num(q, "pageNum", 1));
        int total = rows.size(), pages = (total + size - 1) / size;
        JsonArray items = new JsonArray();
        for (int i = (cur - 1) * size; i < Math.min(total, cur * size); i++) items.add(rows.get(i));
        return obj(key, items, "total", String.valueOf(total), "size", size, "current", cur, "pages", pages);
    }

    static String role(JsonObject u) {
        List<JsonObject> roles = list(u.getAsJsonArray("roles"));
        for (JsonObject r : roles) if (num(r, "defaultRole", 0) == 1) return s(r, "roleCode");
        return roles.isEmpty() ? "BOOS" : s(roles.get(0), "roleCode");
    }

    static boolean hasRole(JsonObject u, String code) {
        return list(u.getAsJsonArray("roles")).stream().anyMatch(r -> code.equals(s(r, "roleCode")));
    }
}
