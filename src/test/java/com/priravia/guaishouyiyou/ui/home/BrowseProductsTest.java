/*
 * Robolectric tests of browsing products: the Home tab's category lists with paging and sorting,
 * the OrdersFragment pager, product search with its game picker, and the hot-sale ranking reached
 * from Home and from the Classify tab. Tests add products to the backend's products table before
 * the first screen loads. They then wait with StandIn.await until adapters reach the expected
 * counts and the refresh layout is idle. The private helpers find fragments by type and by
 * category argument, drive the sort popup and build the search screen from a game bean. The
 * fragment lookups return null until a fragment has a view, so they are called inside waits.
 */
package com.priravia.guaishouyiyou.ui.home;

import static com.priravia.guaishouyiyou.Screens.idle;
import static com.priravia.guaishouyiyou.Screens.next;
import static com.priravia.guaishouyiyou.Screens.row;
import static com.priravia.guaishouyiyou.Screens.text;
import static com.priravia.guaishouyiyou.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.StandIn;
import com.priravia.guaishouyiyou.bean.HomeBean;
import com.priravia.guaishouyiyou.tool.PrivacyUtil;
import com.priravia.guaishouyiyou.ui.activity.HotSaleActivity;
import com.priravia.guaishouyiyou.ui.activity.MainActivity;
import com.priravia.guaishouyiyou.ui.home.classify.ClassifyFatherFragment;
import com.priravia.guaishouyiyou.ui.home.classify.HotSaleFragment;
import com.priravia.guaishouyiyou.ui.home.moregame.AllGameClassActivity;
import com.priravia.guaishouyiyou.ui.home.moregame.AllGameClassItemFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Issue 5, B2–B5: a category's product list, the game catalogue, product search, the hot-sale ranking. */
@RunWith(RobolectricTestRunner.class)
public class BrowseProductsTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void categoryListLoadsPageByPageAndResorts() {
        JsonArray products = standIn.backend.table("products");
        // Adds 12 products to category 11, with prices 1 to 12 and sales falling from 12 to 1.
        // With the 2 products already in that category the list has 14 rows: 10 on the first page
        // and the last 4 on the second.
        for (int i = 1; i <= 12; i++) {
            products.add(JsonParser.parseString("{\"id\":\"90" + i + "\",\"gameId\":\"1\",\"categoryId\":\"11\",\"title\":\"护航" + i
                    + "\",\"price\":" + i + ",\"originalPrice\":20,\"salesCount\":" + (13 - i) + "}"));
        }
        MainActivity main = mainActivity();
        // A one-element array lets the lambda below keep the fragment it found, because a lambda
        // cannot assign to a local variable.
        ProductFragment[] tab = new ProductFragment[1];
        StandIn.await(() -> (tab[0] = productTab(main, "11")) != null && tab[0].adapter.getItemCount() == 10 && idle(tab[0].binding.refreshlayout)
                && StandIn.quiet());
        RecyclerView list = tab[0].binding.recycleview;
        assertEquals("绝密航天护航", text(row(list, 0), R.id.tv_title));
        assertEquals("近期154人购买", text(row(list, 0), R.id.sale_count_tv));

        // The first call starts loading the next page; once all 14 rows are shown, the second call
        // returns false because no page is left.
        assertTrue(tab[0].binding.refreshlayout.autoLoadMore());
        StandIn.await(() -> tab[0].adapter.getItemCount() == 14 && idle(tab[0].binding.refreshlayout));
        assertFalse("the last page was loaded", tab[0].binding.refreshlayout.autoLoadMore());

        // Lowest price first puts 护航1, priced 1, on top.
        sort(main, R.id.price_low_tv);
        StandIn.await(() -> "护航1".equals(text(row(list, 0), R.id.tv_title)));
        // Latest first puts a seeded product on top.
        sort(main, R.id.latest_tv);
        StandIn.await(() -> "机密大坝护航".equals(text(row(list, 0), R.id.tv_title)));
        // By highest price the two seeded products come first, so 护航12 is the third row.
        sort(main, R.id.price_high_tv);
        StandIn.await(() -> "护航12".equals(text(row(list, 2), R.id.tv_title)));
        // Reset needs no confirmation and puts 护航1 back in the third row.
        sort(main, R.id.reset_tv);
        StandIn.await(() -> "护航1".equals(text(row(list, 2), R.id.tv_title)));
        // Reopening the popup after reset must show the comprehensive option as selected again.
        fragment(main, HomeFragment.class).binding.classfireMore.performClick();
        assertTrue("综合 is chosen again", popup(main).getContentView().findViewById(R.id.comprehensive_tv).isSelected());
        popup(main).dismiss();

        // Rows open product details through a deep link that carries the product id.
        row(list, 0).performClick();
        assertEquals("gsyy://productdetails?id=1001", next(main).getDataString());
    }

    @Test
    public void ordersListLoadsTheNextPageAgainAfterAFailedLoad() {
        for (int i = 1; i <= 12; i++) {
            standIn.backend.table("products").add(JsonParser.parseString("{\"id\":\"90" + i + "\",\"gameId\":\"1\",\"categoryId\":\"11\",\"title\":\"护航" + i + "\",\"price\":" + i + "}"));
        }
        OrdersFragment f = OrdersFragment.newInstance("11", "1");
        // Hosts OrdersFragment alone in a plain FragmentActivity and commits it now, so its view
        // exists before the wait starts.
        Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        StandIn.await(() -> f.records.size() == 10 && idle(f.binding.refreshlayout));
        // The next page request fails. After the layout is idle again, a second load must reach 14
        // records (12 added plus 2 seeded), which happens only if page 2 is asked for again rather
        // than skipped.
        standIn.backend.failNext("mall-pms/app-api/v1/products/page", 1);
        assertTrue(f.binding.refreshlayout.autoLoadMore());
        StandIn.await(() -> idle(f.binding.refreshlayout));
        assertTrue(f.binding.refreshlayout.autoLoadMore());
        StandIn.await(() -> f.records.size() == 14);
    }

    @Test
    public void aFailedLoadMoreAsksTheSamePageAgain() {
        JsonArray products = standIn.backend.table("products");
        // Adds 20 products to category 11 of game 1. The tab then has 22 rows over three pages,
        // and a search for game 1, which already has 3 products, has 23.
        for (int i = 1; i <= 20; i++) {
            products.add(JsonParser.parseString("{\"id\":\"90" + i + "\",\"gameId\":\"1\",\"categoryId\":\"11\",\"title\":\"护航" + i + "\",\"price\":" + i + ",\"originalPrice\":20}"));
        }
        String page = "mall-pms/app-api/v1/products/page";
        MainActivity main = mainActivity();
        ProductFragment[] tab = new ProductFragment[1];
        StandIn.await(() -> (tab[0] = productTab(main, "11")) != null && tab[0].adapter.getItemCount() == 10 && idle(tab[0].binding.refreshlayout)
                && productTab(main, "12") != null && productTab(main, "12").adapter.getItemCount() == 1
                && StandIn.quiet()); // each tab asks its first page twice (directly and for the sort order): both have ended
        // Fails the second page; the retry must bring the tab up to 20 rows, a full second page.
        standIn.backend.failNext(page, 1);
        assertTrue(tab[0].binding.refreshlayout.autoLoadMore());
        StandIn.await(() -> idle(tab[0].binding.refreshlayout));
        assertTrue(tab[0].binding.refreshlayout.autoLoadMore());
        StandIn.await(() -> tab[0].adapter.getItemCount() == 20 && idle(tab[0].binding.refreshlayout));

        // The same failure on the search screen shows the server's error toast, and the retry
        // takes the list from 20 rows to 23.
        ProuductSearchActivity search = searchScreen("1", "三角洲行动");
        StandIn.await(() -> search.productAdapter.getItemCount() == 20 && idle(search.binding.refreshlayout));
        standIn.backend.failNext(page, 1);
        assertTrue(search.binding.refreshlayout.autoLoadMore());
        StandIn.await(() -> "系统执行出错".equals(toast()) && idle(search.binding.refreshlayout));
        assertTrue(search.binding.refreshlayout.autoLoadMore());
        StandIn.await(() -> search.productAdapter.getItemCount() == 23 && idle(search.binding.refreshlayout));
    }

    @Test
    public void pickingAGameFromTheCatalogueChangesTheSearchGame() {
        ProuductSearchActivity search = searchScreen("1", "三角洲行动");
        // Game 1 starts with 3 products.
        StandIn.await(() -> search.productAdapter.getItemCount() == 3 && idle(search.binding.refreshlayout));
        search.binding.selectTv.performClick();
        // The select button's intent is built into AllGameClassActivity, the game catalogue.
        AllGameClassActivity all = Robolectric.buildActivity(AllGameClassActivity.class, next(search)).setup().get();
        TabLayout tabs = all.findViewById(R.id.tablayout);
        // The tabs are game categories from the backend; the MOBA grid is found through the
        // fragment whose id argument is c2.
        StandIn.await(() -> tabs.getTabCount() == 2);
        assertEquals("射击", tabs.getTabAt(0).getText());
        assertEquals("MOBA", tabs.getTabAt(1).getText());
        tabs.getTabAt(1).select();
        RecyclerView[] games = new RecyclerView[1];
        StandIn.await(() -> (games[0] = gameGrid(all, "c2")) != null && games[0].getAdapter() != null);
        assertEquals(1, games[0].getAdapter().getItemCount());
        View wzry = row(games[0], 0);
        assertEquals("王者荣耀", text(wzry, R.id.text_view));
        // Picking a game closes the catalogue and hands the choice back: the search shows the new
        // game's name and reloads with its 2 products.
        wzry.performClick();

        assertTrue(all.isFinishing());
        assertEquals("王者荣耀", search.binding.selectTv.getText().toString());
        StandIn.await(() -> search.productAdapter.getItemCount() == 2 && "娱乐陪练1小时".equals(search.productAdapter.getCurrentList().get(0).getTitle()));
    }

    @Test
    public void searchesProductsByKeyword() {
        ProuductSearchActivity search = searchScreen("2", "王者荣耀");
        // Game 2 has 2 products; the keyword narrows them to the one whose title contains it.
        StandIn.await(() -> search.productAdapter.getItemCount() == 2 && idle(search.binding.refreshlayout));
        search.binding.searchEdt.setText("陪练");
        search.binding.searchImg.performClick();
        StandIn.await(() -> search.productAdapter.getItemCount() == 1 && idle(search.binding.refreshlayout));
        assertEquals("娱乐陪练1小时", text(row(search.binding.recycleview, 0), R.id.tv_title));

        // A keyword with no match in this game shows the no-record toast and empties the list.
        search.binding.searchEdt.setText("绝密");
        search.binding.searchImg.performClick();
        StandIn.await(() -> "没有搜索记录".equals(toast()));
        StandIn.await(() -> search.productAdapter.getItemCount() == 0);
    }

    @Test
    public void hotSaleRankingOpensItsProducts() {
        MainActivity main = mainActivity();
        HomeFragment home = fragment(main, HomeFragment.class);
        // Home loads its current game asynchronously, and the hot-sale button's intent carries
        // that game's id.
        StandIn.await(() -> "三角洲行动".contentEquals(home.binding.selectTv.getText()));
        home.binding.hotSale.performClick();
        Intent intent = next(main);
        assertEquals("1", intent.getStringExtra("gameId"));
        HotSaleActivity hot = Robolectric.buildActivity(HotSaleActivity.class, intent).setup().get();
        RecyclerView ranking = hot.findViewById(R.id.recycleview);
        // The ranking shows 3 products for game 1, top one first, and a row's click area opens
        // that product's details link.
        StandIn.await(() -> ranking.getAdapter().getItemCount() == 3 && "绝密航天护航".equals(text(row(ranking, 0), R.id.title)));
        assertEquals("机密大坝护航", text(row(ranking, 2), R.id.title));
        row(ranking, 0).findViewById(R.id.lin_click).performClick();
        assertEquals("gsyy://productdetails?id=1001", next(hot).getDataString());

        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_classify);
        // On the Classify tab the second tab is the ranking. Its list is found only once
        // HotSaleFragment and its view exist.
        TabLayout tabs = fragment(main, ClassifyFatherFragment.class).requireView().findViewById(R.id.tablayout);
        StandIn.await(() -> tabs.getTabCount() == 2);
        assertEquals("排行榜", tabs.getTabAt(1).getText());
        tabs.getTabAt(1).select();
        RecyclerView[] tab = new RecyclerView[1];
        StandIn.await(() -> fragment(main, HotSaleFragment.class) != null
                && (tab[0] = fragment(main, HotSaleFragment.class).requireView().findViewById(R.id.recycleview)).getAdapter() != null
                && tab[0].getAdapter().getItemCount() == 3);
        // The third ranked row opens product 1003.
        row(tab[0], 2).findViewById(R.id.lin_click).performClick();
        assertEquals("gsyy://productdetails?id=1003", next(main).getDataString());
    }

    private static MainActivity mainActivity() {
        // Marks privacy as agreed before MainActivity is built, so the screen starts as for a user
        // who has already agreed.
        PrivacyUtil.setAgreed(true);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static ProuductSearchActivity searchScreen(String gameId, String name) {
        HomeBean.GamesBean game = new HomeBean.GamesBean();
        game.setId(gameId);
        game.setName(name);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProuductSearchActivity.class).putExtra("gameBean", game);
        return Robolectric.buildActivity(ProuductSearchActivity.class, intent).setup().get();
    }

    private static void sort(MainActivity main, int choice) {
        fragment(main, HomeFragment.class).binding.classfireMore.performClick();
        PopupWindow popup = popup(main);
        popup.getContentView().findViewById(choice).performClick();
        // Every choice except reset must be confirmed with sure_tv, and either way the popup must
        // be closed afterwards.
        if (choice != R.id.reset_tv) popup.getContentView().findViewById(R.id.sure_tv).performClick();
        assertFalse(popup.isShowing());
    }

    private static PopupWindow popup(MainActivity main) {
        // The sort popup is read as the application's latest popup window, so it must be the last
        // one shown.
        return shadowOf(main.getApplication()).getLatestPopupWindow();
    }

    private static ProductFragment productTab(FragmentActivity activity, String categoryId) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // A ProductFragment matches on its id argument and must have a view; until that tab is
            // created this returns null.
            if (f instanceof ProductFragment && categoryId.equals(f.requireArguments().getString("id")) && f.getView() != null) return (ProductFragment) f;
        }
        return null;
    }

    private static RecyclerView gameGrid(FragmentActivity activity, String categoryId) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof AllGameClassItemFragment && categoryId.equals(f.requireArguments().getString("id")) && f.getView() != null) {
                return f.requireView().findViewById(R.id.recycleview);
            }
        }
        return null;
    }

    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Returns the first attached fragment of the given type that has a view, or null if
            // none does yet.
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        }
        return null;
    }
}
