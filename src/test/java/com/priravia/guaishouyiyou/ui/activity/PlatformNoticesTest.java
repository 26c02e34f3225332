package com.priravia.guaishouyiyou.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.priravia.guaishouyiyou.App;
import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.Screens;
import com.priravia.guaishouyiyou.StandIn;
import com.priravia.guaishouyiyou.bean.TokenBean;
import com.priravia.guaishouyiyou.tool.GsonTools;
import com.priravia.guaishouyiyou.tool.PrivacyUtil;
import com.priravia.guaishouyiyou.tool.UserInfoUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** Platform notices of both roles, the notice / lottery pages and their JS bridge AndroidBridge (G4, D3). */
@RunWith(RobolectricTestRunner.class)
public class PlatformNoticesTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own StandIn rule. Tests
     * change backend table rows in place to change what the app loads next.
     */
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void bossNoticesByTabOpenTheirPage() {
        standIn.login("10001");
        // open(true) is the boss role. Its first tab lists both notices, and the second only the
        // one for that position.
        PlatformNotifiActivity activity = open(true);
        RecyclerView all = list(activity, 0);
        StandIn.await(() -> rows(all) == 2);
        assertEquals("怪兽俱乐部周末福利", title(all, 0));
        assertEquals("老板下单须知", title(all, 1));
        RecyclerView club = list(activity, 1);
        StandIn.await(() -> rows(club) == 1);
        assertEquals("怪兽俱乐部周末福利", title(club, 0));

        // Clicking a notice starts WebViewActivity with the notice's webVueLink as the "url"
        // extra.
        club.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://app-host.example/notice/n3", page.getStringExtra("url"));
    }

    @Test
    public void playerNoticeReadInItsPageReloadsTheLists() throws Exception {
        // A PLAYER notice that starts in 2099 and has an empty readBy, so 10002 has not read it.
        // The object is kept so the test can mark it read later.
        JsonObject n4 = GsonTools.getObj("{\"id\":\"n4\",\"audience\":\"PLAYER\",\"position\":\"ALL\",\"title\":\"新版接单规则\","
                + "\"startTime\":\"2099-01-01 00:00:00\",\"webVueLink\":\"http://app-host.example/notice/n4\",\"readBy\":[]}", JsonObject.class);
        standIn.backend.table("platformNotices").add(n4);
        standIn.login("10002");
        PlatformNotifiActivity activity = open(false);
        // For the player, tab 0 is all notices, tab 1 unread and tab 2 read. The 2 rows here are
        // n4 plus the one already-read notice.
        StandIn.await(() -> rows(list(activity, 0)) == 2);
        RecyclerView unread = list(activity, 1);
        StandIn.await(() -> rows(unread) == 1);
        assertEquals("新版接单规则", title(unread, 0));
        RecyclerView read = list(activity, 2);
        StandIn.await(() -> rows(read) == 1);
        assertEquals("打手接单规范", title(read, 0));
        // Selects the unread tab again so its list is the page on screen when its row is clicked.
        list(activity, 1);

        unread.findViewHolderForAdapterPosition(0).itemView.performClick();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        WebView webView = web.findViewById(R.id.wv_web);
        assertEquals("http://app-host.example/notice/n4", shadowOf(webView).getLastLoadedUrl());

        // the page marks the notice read on its server, then asks the app to go back
        n4.getAsJsonArray("readBy").add("10002");
        // Called from another thread, as a page's call would be. "2" is the argument this notice
        // page sends.
        bridge(webView, "getGoBack", "2");
        StandIn.await(web::isFinishing);
        // Both lists must reload from the backend: n4 leaves unread (0 rows) and joins read (2
        // rows).
        StandIn.await(() -> rows(unread) == 0);
        StandIn.await(() -> rows(read) == 2);
        assertEquals("新版接单规则", title(read, 0));
    }

    @Test
    public void lotteryPageGetsTheTokenOnItsHostAndReloadsTheOrder() throws Exception {
        // Status "2" is the state the details page shows as 待抽奖, with 去抽奖 on the button.
        JsonObject order = find(standIn.backend.table("orders"), "P202501050002");
        order.addProperty("status", "2");
        standIn.login("10001");
        // Privacy must be agreed for MainActivity to start. The test then waits for the person
        // info before it opens the order.
        PrivacyUtil.setAgreed(true);
        Robolectric.buildActivity(MainActivity.class).setup();
        StandIn.await(() -> App.mApp.getPersonInfo() != null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class).putExtra("orderSn", "P202501050002");
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        StandIn.await(() -> "去抽奖".equals(details.binding.btnBuy.getText().toString()));
        assertEquals("待抽奖", details.binding.statusTv.getText().toString());
        details.binding.btnBuy.performClick();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        WebView webView = web.findViewById(R.id.wv_web);
        String url = shadowOf(webView).getLastLoadedUrl();
        // The lottery page is on the dev host and carries the orderSn as a query parameter.
        assertEquals("http://dev-host.example/luckyDraw/?orderSn=P202501050002", url);

        ShadowWebView shadow = shadowOf(webView);
        // The bridge answers by the host of the last started page. onPageStarted is called by hand
        // because ShadowWebView loads nothing.
        shadow.getWebViewClient().onPageStarted(webView, url, null);
        String token = GsonTools.getObj(UserInfoUtils.decodeToken(), TokenBean.class).getToken();
        assertEquals(token, bridge(webView, "getAndroidToken"));
        // The same path on another host gets an empty string, not null and not the token.
        shadow.getWebViewClient().onPageStarted(webView, "http://other-host.example/luckyDraw/", null);
        assertEquals("", bridge(webView, "getAndroidToken"));

        // Status "3" is set on the server before going back, so the reload on return shows 待抢单 and
        // 再次购买.
        order.addProperty("status", "3");
        bridge(webView, "getGoBack", "1");
        StandIn.await(web::isFinishing);
        StandIn.await(() -> "待抢单".equals(details.binding.statusTv.getText().toString()));
        assertEquals("再次购买", details.binding.btnBuy.getText().toString());
    }

    @Test
    public void failedLoadMoreOfBothRolesAsksTheSamePageAgain() {
        for (int i = 0; i < 10; i++) {
            standIn.backend.table("platformNotices").add(GsonTools.getObj("{\"id\":\"m" + i + "\",\"audience\":\"ALL\",\"position\":\"ALL\",\"title\":\"公告" + i
                    + "\",\"startTime\":\"2020-01-01 00:00:00\",\"webVueLink\":\"http://app-host.example/notice/m" + i + "\",\"readBy\":[]}", JsonObject.class));
        }
        standIn.login("10001");
        // 12 rows = the 10 notices added above + 2 the boss already sees. The first page holds 10,
        // so the next load has 2 left.
        loadMoreAfterAFailure(open(true), "mall-sms/app-api/v1/notices-with-read/position-list", 12);
        assertEquals("系统执行出错", Screens.toast());
        // The same table is read again as the player, whose first tab already had 1 notice: 10 + 1
        // = 11.
        standIn.login("10002");
        loadMoreAfterAFailure(open(false), "mall-sms/app-api/v1/notices-with-read/boss-list", 11);
    }

    /** Loads more on the first tab once with a failure, then again (when the failed one has ended). */
    private void loadMoreAfterAFailure(PlatformNotifiActivity activity, String path, int all) {
        RecyclerView list = Screens.page(activity, 0).findViewById(R.id.recycleview);
        // The second tab must have loaded before the failure is armed, so only the load-more
        // request can meet it.
        StandIn.await(() -> rows(list) == 10 && rows(Screens.page(activity, 1).findViewById(R.id.recycleview)) > 0);
        // Fails only the next call to this path.
        standIn.backend.failNext(path, 1);
        SmartRefreshLayout refresh = (SmartRefreshLayout) list.getParent().getParent();
        // The first call starts the load that fails. The await keeps calling until autoLoadMore
        // starts a new load, which happens only after the failed one has ended.
        StandIn.await(refresh::autoLoadMore);
        StandIn.await(refresh::autoLoadMore);
        // Exactly `all` rows means the retry asked for the same page again. A skipped page would
        // leave fewer rows.
        StandIn.await(() -> rows(list) == all);
    }

    private static PlatformNotifiActivity open(boolean isBoss) {
        PlatformNotifiActivity.start(RuntimeEnvironment.getApplication(), isBoss);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(PlatformNotifiActivity.class, intent).setup().get();
    }

    /** The list of the tab at the given position (selecting it as the user does). */
    private static RecyclerView list(PlatformNotifiActivity activity, int tab) {
        ((TabLayout) activity.findViewById(R.id.tablayout)).getTabAt(tab).select();
        return Screens.page(activity, tab).findViewById(R.id.recycleview);
    }

    /** Rows shown, not counting the empty placeholder. */
    private static int rows(RecyclerView list) {
        // View type 0 is the empty placeholder, which the adapter counts as one item. An empty
        // list therefore gives 0 rows, not 1.
        return list.getAdapter().getItemViewType(0) == 0 ? 0 : list.getAdapter().getItemCount();
    }

    private static String title(RecyclerView list, int position) {
        // A holder exists only once its row has been laid out.
        StandIn.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.title_tv)).getText().toString();
    }

    /** Calls a method of the object the page reaches as AndroidBridge, from a thread of its own as WebView does. */
    private static Object bridge(WebView webView, String method, String... args) throws Exception {
        Object bridge = shadowOf(webView).getJavascriptInterface("AndroidBridge");
        // Only methods taking no argument or a single String can be called.
        java.lang.reflect.Method m = args.length == 0 ? bridge.getClass().getMethod(method) : bridge.getClass().getMethod(method, String.class);
        // Needed when the bridge's class is not public: getMethod alone does not allow invoking
        // through such a class.
        m.setAccessible(true);
        // A one-element array lets the thread's lambda hand back the result.
        Object[] result = new Object[1];
        Thread t = new Thread(() -> {
            try {
                result[0] = m.invoke(bridge, (Object[]) args);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        t.start();
        // Waiting for the thread makes the call synchronous for the test.
        t.join();
        return result[0];
    }

    private static JsonObject find(JsonArray table, String orderSn) {
        // Returns null when no row has that orderSn.
        for (JsonElement e : table) if (orderSn.equals(e.getAsJsonObject().get("orderSn").getAsString())) return e.getAsJsonObject();
        return null;
    }
}
