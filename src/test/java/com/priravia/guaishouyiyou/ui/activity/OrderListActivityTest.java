/*
 * Checks OrderListActivity's tabs and paged lists for the boss and the player. The activity is
 * opened with a "status" extra that picks the selected tab and an "isBoss" flag that picks the tab
 * set. Each tab page is a SmartRefreshLayout around a RecyclerView. The tests start that page's
 * loads by calling the layout's own listeners, and they wait on item counts that come from the
 * StandIn backend. The boss-dashboard test enters the list from the Mine tab instead, to check
 * that the refunded shortcut selects the refunded tab.
 */
package com.priravia.guaishouyiyou.ui.activity;

import static com.priravia.guaishouyiyou.ui.activity.PlaceAndPayOrderTest.loginAs;
import static com.priravia.guaishouyiyou.ui.activity.PlaceAndPayOrderTest.row;
import static com.priravia.guaishouyiyou.ui.activity.PlaceAndPayOrderTest.unpaidOrder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.Screens;
import com.priravia.guaishouyiyou.StandIn;
import com.priravia.guaishouyiyou.ui.mine.FragmentMineStyle1;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Field;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    /** The list of the tab at the given position, once the screen shows it and has loaded its first page. */
    static RecyclerView list(OrderListActivity activity, int tab) {
        View page = Screens.page(activity, tab);
        // A refresh pull loads the first page; without it the tab's list may still be empty when
        // the caller reads it.
        pull(page.findViewById(R.id.refreshlayout), false);
        return page.findViewById(R.id.recycleview);
    }

    /** Pulls the list down (refresh) or up (next page) at once: the gesture's listener is called as the layout calls it. */
    static void pull(SmartRefreshLayout layout, boolean up) {
        try {
            // The gesture listeners sit in private fields, so reflection reaches them. A renamed
            // field fails the test as an AssertionError, and an unset listener fails with a
            // NullPointerException.
            Field f = SmartRefreshLayout.class.getDeclaredField(up ? "mLoadMoreListener" : "mRefreshListener");
            f.setAccessible(true);
            if (up) ((OnLoadMoreListener) f.get(layout)).onLoadMore(layout);
            else ((OnRefreshListener) f.get(layout)).onRefresh(layout);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static OrderListActivity open(String status, boolean isBoss) {
        return Robolectric.buildActivity(OrderListActivity.class,
                new Intent().putExtra("status", status).putExtra("isBoss", isBoss)).setup().get();
    }

    private static String tabs(OrderListActivity a) {
        TabLayout t = a.binding.tablayout;
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < t.getTabCount(); i++) s.append(i == 0 ? "" : ",").append(t.getTabAt(i).getText());
        // The result has the form "tab,tab,... @selected", so one assertion covers both the tab
        // names and the selection.
        return s + " @" + t.getSelectedTabPosition();
    }

    private static String text(RecyclerView rows, int position, int id) {
        return ((TextView) row(rows, position, id)).getText().toString();
    }

    @Test
    public void listsTheBossOrdersPageByPageAndThePlayerOrdersByTab() {
        loginAs(standIn, "10001", "BOOS");
        // The eight copies of the unpaid seed order make 13 boss orders, more than one page of 10.
        for (int i = 0; i < 8; i++) unpaidOrder(standIn, "P20250105990" + i); // 13 orders of 10001
        OrderListActivity boss = open("", true);
        assertEquals("全部,待付款,待抽奖,待抢单,服务中,待结单,已退款 @0", tabs(boss));
        RecyclerView rows = list(boss, 0);
        // The first page holds 10 rows; one load-more brings the remaining 3, for 13.
        StandIn.await(() -> rows.getAdapter().getItemCount() == 10);
        assertEquals("待付款", text(rows, 0, R.id.status_text_tv));
        assertEquals(View.VISIBLE, row(rows, 0, R.id.pay_tv).getVisibility());
        assertEquals(View.VISIBLE, row(rows, 0, R.id.ll_reward_player).getVisibility());
        assertEquals(View.GONE, row(rows, 0, R.id.ll_produce_service_fee).getVisibility());
        pull(Screens.page(boss, 0).findViewById(R.id.refreshlayout), true);
        StandIn.await(() -> rows.getAdapter().getItemCount() == 13);
        // Row 12 lies far off screen, so it is scrolled to before it is read.
        rows.scrollToPosition(12);
        assertEquals("已完成", text(rows, 12, R.id.status_text_tv));
        assertEquals(View.GONE, row(rows, 12, R.id.pay_tv).getVisibility());

        // Status "4" selects the fifth boss tab, and that tab lists only orders in that status:
        // one order here.
        OrderListActivity inService = open("4", true);
        assertEquals(4, inService.binding.tablayout.getSelectedTabPosition());
        RecyclerView serving = list(inService, 4);
        assertEquals("绝密航天护航", text(serving, 0, R.id.product_name_tv));
        assertEquals(1, serving.getAdapter().getItemCount());

        loginAs(standIn, "10002", "PLAYER");
        // The player's tab set has no unpaid or lottery tabs; "completed" maps to position 4 in
        // that set.
        OrderListActivity player = open("completed", false);
        assertEquals("全部,服务中,待结单,售后中,已结单,已退款 @4", tabs(player));
        RecyclerView done = list(player, 4);
        assertEquals("已完成", text(done, 0, R.id.status_text_tv));
        assertEquals(View.VISIBLE, row(done, 0, R.id.ll_produce_service_fee).getVisibility());
        assertEquals(View.GONE, row(done, 0, R.id.ll_reward_player).getVisibility());
        assertEquals(1, done.getAdapter().getItemCount());
    }

    @Test
    public void loadsTheNextPageAgainAfterAFailedLoad() {
        loginAs(standIn, "10001", "BOOS");
        for (int i = 0; i < 8; i++) unpaidOrder(standIn, "P20250105990" + i); // 13 orders of 10001
        OrderListActivity boss = open("", true);
        RecyclerView rows = Screens.page(boss, 0).findViewById(R.id.recycleview);
        RecyclerView unpaid = Screens.page(boss, 1).findViewById(R.id.recycleview);
        SmartRefreshLayout layout = Screens.page(boss, 0).findViewById(R.id.refreshlayout);
        // both tabs' first loads ask the same path: let them end before the next request on it fails
        StandIn.await(() -> rows.getAdapter().getItemCount() == 10 && unpaid.getAdapter().getItemCount() > 1 && Screens.idle(layout));
        // Only the next single request on the list path fails, so the first load-more fails and
        // the second succeeds.
        standIn.backend.failNext("mall-oms/app-api/v1/product-orders/my", 1);
        // autoLoadMore returns true when it starts a load, so a load that did not start is caught
        // here.
        assertTrue(layout.autoLoadMore());
        StandIn.await(() -> Screens.idle(layout));
        assertTrue(layout.autoLoadMore());
        // After the failure the paging state must allow the same page to be asked for again,
        // reaching 13 rows.
        StandIn.await(() -> rows.getAdapter().getItemCount() == 13);
    }

    @Test
    public void bossDashboardRefundedOpensTheRefundedTab() {
        // Setting status "7" gives the seed boss one refunded order before the Mine tab loads.
        MineTab.row(standIn, "orders", "orderSn", "P202501050002").addProperty("status", "7");
        FragmentMineStyle1 mine = Screens.mineTab(standIn, "10001", FragmentMineStyle1.class);
        mine.requireView().findViewById(R.id.refunded_tv).performClick();
        OrderListActivity refunded = Screens.follow(mine.requireActivity(), OrderListActivity.class);
        assertEquals("全部,待付款,待抽奖,待抢单,服务中,待结单,已退款 @6", tabs(refunded));
        RecyclerView rows = list(refunded, 6);
        StandIn.await(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("已退款", text(rows, 0, R.id.status_text_tv));
    }
}
