/*
 * Checks the Message tab's three lists against rows added to the StandIn backend's tables. Each
 * list loads 10 rows first and more on load-more. The system and order lists delete a row only
 * after the confirm dialog's positive button. openTab logs in user 10001, starts MainActivity,
 * selects Message and the wanted tab, and returns that tab's page fragment. list, loadMore, swipe
 * and button then act on its RecyclerView, refresh layout and delete dialog, and find checks the
 * backend table after a delete.
 */
package com.priravia.guaishouyiyou.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.StandIn;
import com.priravia.guaishouyiyou.net.OKHttpHelper;
import com.priravia.guaishouyiyou.tool.PrivacyUtil;
import com.priravia.guaishouyiyou.ui.fragment.SystemMessageFragment;
import com.priravia.guaishouyiyou.ui.message.CustomerServiceMessageFragment;
import com.priravia.guaishouyiyou.ui.message.MessageFragment;
import com.priravia.guaishouyiyou.ui.message.MessageItemFragment;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import okhttp3.OkHttpClient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The Message tab: 官方 / 系统消息 / 订单消息 page by page, and swipe-left delete (G1–G3). */
@RunWith(RobolectricTestRunner.class)
public class MessagePagingDeletingTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void officialMessagesLoadPageByPage() {
        // With the nine added rows, the official list fills one page of 10 and a second page adds
        // a single row.
        for (int i = 0; i < 9; i++) standIn.backend.table("customerServiceMessages").add(row("cs" + (10 + i), null, "通知" + i));
        RecyclerView list = list(openTab(CustomerServiceMessageFragment.class, 0));
        StandIn.await(() -> list.getAdapter().getItemCount() == 10);
        // A seeded row stays first, ahead of the added ones.
        assertEquals("防骗提醒", title(list, 0));
        loadMore(list);
        StandIn.await(() -> list.getAdapter().getItemCount() == 11);
    }

    @Test
    public void systemMessagesPageAndDeleteAfterConfirm() {
        // The ten added rows belong to user 10001, so they appear in that user's list: 10 first,
        // 12 after load-more.
        for (int i = 0; i < 10; i++) standIn.backend.table("pushMessages").add(row("pm" + (10 + i), "10001", "旧消息" + i));
        RecyclerView list = list(openTab(SystemMessageFragment.class, 1));
        StandIn.await(() -> list.getAdapter().getItemCount() == 10);
        loadMore(list);
        StandIn.await(() -> list.getAdapter().getItemCount() == 12);

        swipe(list, 0);
        // Cancelling must show the toast and leave the list and the backend row pm1 as they were.
        button(DialogInterface.BUTTON_NEGATIVE);
        StandIn.await(() -> "取消删除".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals("订单已支付", title(list, 0));
        assertNotNull(find("pushMessages", "pm1"));

        swipe(list, 0);
        // Confirming removes pm1 from both the list and the backend table, and the next row moves
        // up to position 0.
        button(DialogInterface.BUTTON_POSITIVE);
        StandIn.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals("会员升级", title(list, 0));
        assertNull(find("pushMessages", "pm1"));

        swipe(list, 0);
        ShadowDialog.getLatestDialog().cancel(); // back or a tap outside the dialog
        StandIn.await(() -> "取消删除".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(11, list.getAdapter().getItemCount());
    }

    @Test
    public void orderMessagesPageAndDeleteAfterConfirm() {
        for (int i = 0; i < 10; i++) standIn.backend.table("orderMessages").add(row("om" + (10 + i), "10001", "旧消息" + i));
        RecyclerView list = list(openTab(MessageItemFragment.class, 2));
        StandIn.await(() -> list.getAdapter().getItemCount() == 10);
        // Order rows are checked by their content view, not by title.
        assertEquals("老板好，我已接单，九点准时上号", text(list, 0, R.id.content));
        loadMore(list);
        StandIn.await(() -> list.getAdapter().getItemCount() == 12);

        swipe(list, 0);
        button(DialogInterface.BUTTON_POSITIVE);
        StandIn.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals("订单已完成，感谢老板好评", text(list, 0, R.id.content));
        assertNull(find("orderMessages", "om1"));
    }

    @Test
    public void orderMessagesAfterAFailedRequest() {
        for (int i = 0; i < 10; i++) standIn.backend.table("orderMessages").add(row("om" + (10 + i), "10001", "旧消息" + i));
        MessageItemFragment page = openTab(MessageItemFragment.class, 2);
        RecyclerView list = list(page);
        StandIn.await(() -> list.getAdapter().getItemCount() == 10);
        // The first load-more fails with the error toast. The second asks the same page again and
        // brings the count to 12.
        standIn.backend.failNext("mall-oms/app-api/v1/order-messages/page", 1);
        loadMore(list);
        StandIn.await(() -> "系统执行出错".equals(ShadowToast.getTextOfLatestToast()));
        loadMore(list); // asks the failed page again
        StandIn.await(() -> list.getAdapter().getItemCount() == 12);

        // a list request still under way when the page goes, answered with a failure
        page.getParentFragmentManager().beginTransaction().remove(page).commitNow();
        standIn.backend.failNext("mall-oms/app-api/v1/order-messages/page", 1);
        // requestData is called by reflection on the removed page. Waiting until OkHttp's
        // dispatcher has no running calls, then idling the main looper, delivers the failure to
        // that page, which must not throw.
        ReflectionHelpers.callInstanceMethod(page, "requestData");
        OkHttpClient client = ReflectionHelpers.getStaticField(OKHttpHelper.class, "client");
        StandIn.await(() -> client.dispatcher().runningCallsCount() == 0);
        ShadowLooper.idleMainLooper();
    }

    /** Logs in as the boss, opens MainActivity's Message tab and the page of the given tab. */
    private <F extends Fragment> F openTab(Class<F> page, int tab) {
        // Agrees to privacy so no dialog covers MainActivity.
        PrivacyUtil.setAgreed(true);
        standIn.login("10001");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_message);
        MessageFragment message = fragment(activity, MessageFragment.class);
        ((TabLayout) message.getView().findViewById(R.id.tablayout)).getTabAt(tab).select();
        return fragment(activity, page);
    }

    private static <F extends Fragment> F fragment(MainActivity activity, Class<F> type) {
        // Waits for a fragment of the type with a view, then returns the first one of that type.
        StandIn.await(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> type.isInstance(f) && f.getView() != null));
        return activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast).findFirst().get();
    }

    private static RecyclerView list(Fragment page) {
        return page.getView().findViewById(R.id.recycleview);
    }

    private static void loadMore(RecyclerView list) {
        // The RecyclerView's grandparent is taken to be the SmartRefreshLayout. autoLoadMore is
        // retried until the layout accepts it.
        SmartRefreshLayout refresh = (SmartRefreshLayout) list.getParent().getParent();
        StandIn.await(() -> refresh.autoLoadMore());
    }

    /** Ends a swipe-left of the row as ItemTouchHelper does: its callback's onSwiped. */
    private static void swipe(RecyclerView list, int position) {
        ItemTouchHelper helper = null;
        // ItemTouchHelper attaches itself as an item decoration, which is how it is found here. If
        // there are several, the last one is used.
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) helper = (ItemTouchHelper) list.getItemDecorationAt(i);
        }
        assertNotNull("swipe not attached", helper);
        // The callback is read from ItemTouchHelper's private mCallback field, and onSwiped is
        // called directly without any touch events.
        ItemTouchHelper.Callback callback = ReflectionHelpers.getField(helper, "mCallback");
        callback.onSwiped(list.findViewHolderForAdapterPosition(position), ItemTouchHelper.LEFT);
        // The swipe must open the delete dialog before the caller presses a button.
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    private static void button(int which) {
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Each delete dialog must show this confirmation text before a button is pressed.
        assertEquals("确定删除此条消息？", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(which).performClick();
    }

    private static String title(RecyclerView list, int position) {
        return text(list, position, R.id.title);
    }

    private static String text(RecyclerView list, int position, int id) {
        // Waits until the row is bound, because findViewHolderForAdapterPosition gives null for a
        // row not yet laid out.
        StandIn.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private JsonObject find(String table, String id) {
        // Returns null when no row has the id, which shows the delete reached the backend.
        for (var e : standIn.backend.table(table)) if (id.equals(e.getAsJsonObject().get("id").getAsString())) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject row(String id, String userId, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        // The official-message rows are added with a null userId, which leaves the field out.
        if (userId != null) o.addProperty("userId", userId);
        o.addProperty("title", text);
        o.addProperty("content", text);
        o.addProperty("fromUserNickname", "小鹿打野");
        o.addProperty("createTime", "2020-01-01 00:00:00");
        return o;
    }
}
