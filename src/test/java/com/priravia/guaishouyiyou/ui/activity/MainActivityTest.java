/*
 * Drives MainActivity under Robolectric against the StandIn backend's seed data. It covers the
 * privacy dialog, the bottom navigation with Mine behind a login, and what Home, Companion,
 * Classify, Message and Mine show for each game and user. Tests start fresh activities through
 * start, which agrees to privacy first, and reach tab screens by fragment type. Checks read the
 * visible texts of a view tree as newline-wrapped lines and wait on them through StandIn.await, so
 * asynchronous loads settle first. click and tab press a control and then pause, giving pagers
 * time to move.
 */
package com.priravia.guaishouyiyou.ui.activity;

import static com.priravia.guaishouyiyou.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonParser;
import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.StandIn;
import com.priravia.guaishouyiyou.bean.HomeBean;
import com.priravia.guaishouyiyou.tool.LiveDataBus;
import com.priravia.guaishouyiyou.tool.PrivacyUtil;
import com.priravia.guaishouyiyou.tool.UserInfoUtils;
import com.priravia.guaishouyiyou.ui.companionship.CompanionFragment;
import com.priravia.guaishouyiyou.ui.companionship.CompanionItemFragment;
import com.priravia.guaishouyiyou.ui.dialog.DialogPrivate;
import com.priravia.guaishouyiyou.ui.home.HomeFragment;
import com.priravia.guaishouyiyou.ui.home.classify.ClassifyFatherFragment;
import com.priravia.guaishouyiyou.ui.message.MessageFragment;
import com.priravia.guaishouyiyou.ui.mine.MineFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/** The jobs of the main screen (issue 4): MainActivity with its five tabs against the backend stand-in's seed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2000dp") // tall enough that every seed row is laid out
public class MainActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void privacyDialogAsksOnceAndRefusingClosesTheApp() {
        // Without setAgreed, the first start shows DialogPrivate. Refusing it finishes the
        // activity.
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DialogPrivate && dialog.isShowing());
        click(dialog.getWindow().getDecorView(), "不同意");
        assertTrue(first.isFinishing());

        // A refusal is not remembered: the next start shows a new dialog.
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != dialog && again.isShowing());
        click(again.getWindow().getDecorView(), "同意");
        assertFalse(again.isShowing());
        assertFalse(second.isFinishing());

        // After agreeing, a third start shows no new dialog, so the latest dialog is still the one
        // agreed to.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertSame(again, ShadowDialog.getLatestDialog());
    }

    @Test
    public void bottomNavigationMovesBetweenTabsAndMineNeedsALogin() throws Exception {
        MainActivity activity = start();
        ViewPager2 pages = activity.findViewById(R.id.contentViewPager);
        int[] items = {R.id.navigation_home, R.id.navigation_companion, R.id.navigation_classify, R.id.navigation_message};
        // Goes from Message back to Home so every click moves the pager away from its current
        // page. Item i must land on page i.
        for (int i = items.length - 1; i >= 0; i--) {
            activity.findViewById(items[i]).performClick();
            assertEquals(i, pages.getCurrentItem());
        }
        // Without a login, Mine starts LoginActivity and leaves both the pager and the selected
        // item on Home.
        activity.findViewById(R.id.navigation_mine).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, pages.getCurrentItem());
        assertEquals(R.id.navigation_home, ((BottomNavigationView) activity.findViewById(R.id.nav_view)).getSelectedItemId());

        // After login, the same click opens page 4 and starts no activity.
        standIn.login("10001");
        activity.findViewById(R.id.navigation_mine).performClick();
        assertEquals(4, pages.getCurrentItem());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void homeShowsTheGamesPageAndTheStripSwitchesGame() {
        MainActivity activity = start();
        View home = view(activity, HomeFragment.class);
        sees(home, "三角洲行动", "护航", "陪玩", "绝密航天护航", "机密大坝护航", "三角洲新赛季护航上线，首单九折", "王者荣耀");
        // The first game has two banner entries, and the second game has one.
        assertEquals(2, ((Banner<?, ?>) home.findViewById(R.id.banner)).getRealCount());

        // Picking a game in the top strip replaces Home's categories, goods and banner with that
        // game's.
        click(home.findViewById(R.id.recycle_top), "王者荣耀");
        sees(home, "上分", "陪练", "钻石上星耀", "王者荣耀上分专区开放");
        assertEquals("王者荣耀", ((TextView) home.findViewById(R.id.select_tv)).getText().toString());
        assertEquals(1, ((Banner<?, ?>) home.findViewById(R.id.banner)).getRealCount());

        View next = view(start(), HomeFragment.class); // the next start opens the stored game
        sees(next, "钻石上星耀");
        assertEquals("王者荣耀", ((TextView) next.findViewById(R.id.select_tv)).getText().toString());
    }

    @Test
    public void theStoredGameIsTheOneChosenInTheStripAndSearched() {
        // The game is stored before the start. The search box then hands that game's bean to the
        // started page under gameBean.
        UserInfoUtils.encodeGameID("2");
        MainActivity activity = start();
        View home = view(activity, HomeFragment.class);
        sees(home, "钻石上星耀");
        home.findViewById(R.id.edt_top).performClick();
        assertEquals("王者荣耀", ((HomeBean.GamesBean) shadowOf(activity).getNextStartedActivity().getSerializableExtra("gameBean")).getName());
    }

    @Test
    public void companionListsPlayersUnderItsFourTabs() {
        MainActivity activity = start();
        activity.findViewById(R.id.navigation_companion).performClick();
        View companion = view(activity, CompanionFragment.class);
        sees(companion, "三角洲行动", "达人", "男生", "女生", "排行榜", "小鹿打野", "阿风");
        // Tab 1 shows 阿风 but not 小鹿打野, tab 2 the reverse, and tab 3 both.
        tab(companion, 1);
        sees(companion, "阿风");
        assertFalse(texts(companion).contains("小鹿打野"));
        tab(companion, 2);
        sees(companion, "小鹿打野");
        assertFalse(texts(companion).contains("阿风"));
        tab(companion, 3);
        sees(companion, "小鹿打野", "阿风");

        click(companion.findViewById(R.id.recycle_top), "王者荣耀"); // no boy plays it: an empty list
        tab(companion, 1);
        // The empty list shows empty_img and none of the other tab's players.
        assertNotNull(companion.findViewById(R.id.empty_img));
        assertFalse(texts(companion).contains("糖糖") || texts(companion).contains("小鹿打野"));
        tab(companion, 2);
        sees(companion, "糖糖", "小鹿打野");
    }

    @Test
    public void companionPlayersPageAfterAFailureKeepTheirSearchAndTheStripFollowsTheGames() {
        // The ten added players for game 1 bring the players list to 12: a first page of 10, then
        // 2 more.
        for (int i = 1; i <= 10; i++) {
            standIn.backend.table("users").add(JsonParser.parseString("{\"id\":\"3000" + i + "\",\"nickname\":\"打手" + i
                    + "\",\"gameIds\":[\"1\"],\"roles\":[{\"roleCode\":\"PLAYER\",\"defaultRole\":1}]}"));
        }
        MainActivity activity = start();
        activity.findViewById(R.id.navigation_companion).performClick();
        CompanionItemFragment[] players = new CompanionItemFragment[1];
        // The lookup runs inside the wait until the position-0 item page exists, holds 10 rows and
        // its refresh layout is idle.
        StandIn.await(() -> (players[0] = players(activity)) != null && players[0].adapter.getItemCount() == 10 && idle((SmartRefreshLayout) players[0].requireView()));
        SmartRefreshLayout list = (SmartRefreshLayout) players[0].requireView();
        // The next players request fails once. The first load-more then adds nothing, and the
        // second asks the same page again, reaching 12.
        standIn.backend.failNext("gs-user/app-api/v1/user/list-players", 1);
        assertTrue(list.autoLoadMore());
        StandIn.await(() -> idle(list));
        assertTrue(list.autoLoadMore());
        StandIn.await(() -> players[0].adapter.getItemCount() == 12 && idle(list)); // the failed page is asked again

        players[0].search("小鹿"); // from the second page: the search starts at the first
        StandIn.await(() -> players[0].adapter.getItemCount() == 1 && idle(list));
        View strip = view(activity, CompanionFragment.class).findViewById(R.id.recycle_top);
        sees(strip, "三角洲行动", "王者荣耀");
        // Removes the games row at index 1. The refresh must drop 王者荣耀 from the strip while the
        // search result keeps its one row.
        standIn.backend.table("games").remove(1);
        assertTrue(list.autoRefresh()); // refreshes the players and the games
        StandIn.await(() -> idle(list));
        // Gives the refreshed strip time to redraw before the checks.
        pause();
        assertEquals(1, players[0].adapter.getItemCount());
        assertFalse(texts(strip).contains("王者荣耀"));
    }

    @Test
    public void leavingBeforeTheAnswersArriveDoesNotCrash() {
        PrivacyUtil.setAgreed(true);
        synchronized (standIn.backend) { // the stand-in answers once the screen is gone
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the home page asks for its info
            // The activity is destroyed while the backend object is still locked.
            main.pause().stop().destroy();
        }
        // Gives the held-back answers time to reach the destroyed screen. The test passes if
        // nothing throws.
        pause();
    }

    @Test
    public void classifyListsCategoriesWithGoodsAndTheHotSaleRanking() {
        MainActivity activity = start();
        activity.findViewById(R.id.navigation_classify).performClick();
        View classify = view(activity, ClassifyFatherFragment.class);
        sees(classify, "三角洲行动", "护航", "绝密航天护航", "机密大坝护航", "陪玩", "娱乐陪玩1小时");
        tab(classify, 1);
        sees(classify, "绝密航天护航", "娱乐陪玩1小时", "机密大坝护航");
        // "\n已售" without a closing newline matches any TextView whose text starts with 已售.
        assertTrue(texts(classify).contains("\n已售"));
        click(classify.findViewById(R.id.recycle_top), "王者荣耀");
        tab(classify, 0);
        sees(classify, "上分", "钻石上星耀", "陪练", "娱乐陪练1小时");
        assertFalse(texts(classify).contains("绝密航天护航"));
    }

    @Test
    public void messageTabShowsTheThreeListsOnceLoggedIn() throws Exception {
        View loggedOut = view(start(), MessageFragment.class);
        sees(loggedOut, "官方", "系统消息", "订单消息", "欢迎来到怪兽陪玩", "防骗提醒");
        tab(loggedOut, 1); // without a login the system messages stay empty
        assertNotNull(loggedOut.findViewById(R.id.empty_img));
        // No order messages show for a logged-out user either.
        assertFalse(texts(loggedOut).contains("订单已支付"));

        standIn.login("10001");
        MainActivity activity = start();
        activity.findViewById(R.id.navigation_message).performClick();
        View message = view(activity, MessageFragment.class);
        sees(message, "欢迎来到怪兽陪玩");
        tab(message, 1);
        sees(message, "订单已支付", "会员升级");
        // User 10001's system messages must not include 结算到账.
        assertFalse(texts(message).contains("结算到账"));
        tab(message, 2);
        sees(message, "老板好，我已接单，九点准时上号", "小鹿打野");
    }

    @Test
    public void mineShowsTheBossOrThePlayerDashboard() throws Exception {
        standIn.login("10001");
        View boss = openMine();
        sees(boss, "阿杰老板", "UID：800001", "白银会员");
        View dashboard = boss.findViewById(R.id.framlayout);
        assertNotNull(dashboard.findViewById(R.id.publish_tv));
        // This dashboard has publish_tv and no earnestmoney_tv. The player's dashboard is the
        // other way round.
        assertNull(dashboard.findViewById(R.id.earnestmoney_tv));
        assertEquals("500", ((TextView) dashboard.findViewById(R.id.diamond_tv)).getText().toString());

        standIn.login("10002");
        View player = openMine();
        sees(player, "小鹿打野", "UID：800002", "青铜打手", "接单中");
        // Waits for earnestmoney_tv before checking that publish_tv is absent, so the absence is
        // not read while the dashboard is still being built.
        StandIn.await(() -> player.findViewById(R.id.earnestmoney_tv) != null);
        assertNull(player.findViewById(R.id.publish_tv));
        sees(player.findViewById(R.id.framlayout), "100.00", "320.50", "48.00");
    }

    @Test
    public void anExpiredLoginLogsOutAndOpensLogin() throws Exception {
        standIn.login("10001");
        MainActivity activity = start();
        View mine = openMine(activity);
        sees(mine, "阿杰老板");
        // Once the backend rejects the token, posting 1 on REFRESH_PERSONAL_DATA sets off a new
        // request. Its rejection must clear the stored token and start LoginActivity.
        standIn.backend.expireTokens();
        LiveDataBus.get().getChannel("REFRESH_PERSONAL_DATA").setValue(1);
        StandIn.await(() -> UserInfoUtils.decodeToken().isEmpty());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    // ------------------------------------------------------------------ helpers

    private static MainActivity start() {
        // Agreeing first means no privacy dialog, unlike in the first test.
        PrivacyUtil.setAgreed(true);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static View openMine() {
        return openMine(start());
    }

    private static View openMine(MainActivity activity) {
        activity.findViewById(R.id.navigation_mine).performClick();
        return view(activity, MineFragment.class);
    }

    /**
     * Searches only the activity's fragment manager and returns the first matching fragment's
     * view. No match fails the test.
     */
    private static View view(MainActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.requireView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static CompanionItemFragment players(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Returns the item page whose position argument is 0, only once it has a view. Null
            // lets the caller keep waiting.
            if (f instanceof CompanionItemFragment && f.getView() != null && f.requireArguments().getInt("position") == 0) return (CompanionItemFragment) f;
        }
        return null;
    }

    private static void tab(View fragment, int index) {
        ((TabLayout) fragment.findViewById(R.id.tablayout)).getTabAt(index).view.performClick();
        pause(); // the pager scrolls to the tab
    }

    private static void pause() {
        // A fixed 600 ms wait, spent polling through StandIn.await.
        long end = System.currentTimeMillis() + 600;
        StandIn.await(() -> System.currentTimeMillis() > end);
    }

    /** Waits until every text is shown somewhere under the view. */
    private static void sees(View root, String... want) {
        try {
            // A wanted text must equal a whole TextView text, since texts wraps each one in
            // newlines. For example, 阿风 does not match a view that shows 阿风1.
            StandIn.await(() -> Arrays.stream(want).allMatch(w -> texts(root).contains("\n" + w + "\n")));
        } catch (AssertionError e) {
            // On timeout, the failure lists every text that was found.
            fail("wanted " + Arrays.toString(want) + " in " + texts(root));
        }
    }

    /** The texts of the shown TextViews under the view, one per line. */
    private static String texts(View view) {
        // A view that is not VISIBLE adds nothing, and neither do its children, so texts on hidden
        // pages never count.
        if (view.getVisibility() != View.VISIBLE) return "";
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) out.append('\n').append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** Clicks the TextView showing exactly this text (or its nearest clickable parent). */
    private static void click(View root, String text) {
        StandIn.await(() -> find(root, text) != null);
        View v = find(root, text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        pause();
    }

    private static View find(View view, String text) {
        // contentEquals compares by characters, so styled text still matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
