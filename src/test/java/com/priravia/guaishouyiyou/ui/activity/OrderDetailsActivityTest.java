/*
 * Drives OrderDetailsActivity against the StandIn backend: each test seeds or edits an order row,
 * logs in as the boss "10001" or the player "10002", opens the screen by orderSn and then clicks
 * through the screen, its more-menu dialog and the screens it starts. Results are checked on both
 * sides, as texts and visibilities on the screen and as fields written back to the backend's
 * tables. Screen updates arrive after backend answers, so every check that depends on one waits
 * with StandIn.await instead of reading at once.
 */
package com.priravia.guaishouyiyou.ui.activity;

import static com.priravia.guaishouyiyou.Screens.follow;
import static com.priravia.guaishouyiyou.Screens.next;
import static com.priravia.guaishouyiyou.Screens.toast;
import static com.priravia.guaishouyiyou.ui.activity.PlaceAndPayOrderTest.loginAs;
import static com.priravia.guaishouyiyou.ui.activity.PlaceAndPayOrderTest.order;
import static com.priravia.guaishouyiyou.ui.activity.PlaceAndPayOrderTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.StandIn;
import com.priravia.guaishouyiyou.tool.LiveDataBus;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailsActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    private OrderDetailsActivity open(String orderSn) {
        // The screen takes its order number only from the "orderSn" extra; setup() runs it through
        // create, start and resume.
        OrderDetailsActivity a = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("orderSn", orderSn)).setup().get();
        // The order number appears on screen only once the backend's detail answer is bound, so
        // returning earlier would leave the other views unfilled.
        StandIn.await(() -> orderSn.contentEquals(a.binding.orderSnTv.getText()));
        return a;
    }

    private OrderDetailsActivity asBoss(String orderSn, String status) {
        // The status is written into the backend row before the screen opens, so the screen loads
        // the order already in that state; null keeps the seeded status.
        if (status != null) order(standIn, orderSn).addProperty("status", status);
        loginAs(standIn, "10001", "BOOS");
        return open(orderSn);
    }

    private static String text(TextView v) {
        return v.getText().toString();
    }

    private static Dialog more(OrderDetailsActivity a) {
        // The menu is a dialog, so the latest shown dialog is the one this click opened.
        a.binding.btnMore.performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void showsTheOrderToTheBossAndToThePlayer() {
        OrderDetailsActivity boss = asBoss("P202501050001", null);
        assertEquals("服务中", text(boss.binding.statusTv));
        assertEquals(View.VISIBLE, boss.binding.linTop.getVisibility());
        assertEquals("小鹿打野", text(boss.binding.nicknameTv));
        assertEquals("5123456", text(boss.binding.gameIdTv));
        assertEquals("阿杰", text(boss.binding.texId));
        assertEquals("微信区", text(boss.binding.gameRegionTv));
        assertEquals("微信支付", text(boss.binding.payTypeTv));
        assertEquals("未完成", text(boss.binding.completeDateTv));
        assertEquals("68.0", text(boss.binding.diamondTv));
        assertEquals("再次购买", text(boss.binding.btnBuy));
        assertEquals(View.GONE, boss.binding.llProduceServiceFee.getVisibility());
        // row binds the first product row even when it is off the small test display.
        assertEquals("绝密航天护航", text((TextView) row(boss.binding.orderDetailsRv, 0, R.id.product_name_tv)));

        // Logging in again swaps the role, so the same order opens on the player's layout: no top
        // bar, a close-order button and the service-fee line.
        loginAs(standIn, "10002", "PLAYER");
        OrderDetailsActivity player = open("P202501050001");
        assertEquals(View.GONE, player.binding.linTop.getVisibility());
        assertEquals("结单", text(player.binding.btnBuy));
        assertEquals(View.VISIBLE, player.binding.btnBuy.getVisibility());
        assertEquals(View.VISIBLE, player.binding.llProduceServiceFee.getVisibility());
        assertEquals("13.60", text(player.binding.produceServiceAmountTv));
    }

    @Test
    public void goesToTheLottery() {
        // Status "2" is the state in which the main button leads to the lottery page instead of
        // buying again.
        OrderDetailsActivity a = asBoss("P202501050005", "2");
        assertEquals("去抽奖", text(a.binding.btnBuy));
        a.binding.btnBuy.performClick();
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://dev-host.example/luckyDraw/?orderSn=P202501050005", web.getStringExtra("url"));
    }

    @Test
    public void requestsARefund() {
        OrderDetailsActivity a = asBoss("P202501050005", null);
        // The refund entry of the more menu opens OrderComplaintActivity; its form lives in the
        // pager fragment tagged "f0".
        more(a).findViewById(R.id.request_refund_tv).performClick();
        OrderComplaintActivity complaint = follow(a, OrderComplaintActivity.class);
        View page = complaint.getSupportFragmentManager().findFragmentByTag("f0").getView();
        RecyclerView reasons = page.findViewById(R.id.recycleview);
        // Submitting with no reason picked must stop at the first check and only show a toast.
        page.findViewById(R.id.btn).performClick();
        assertEquals("请选择退款原因", toast());
        // Binding row 3 waits until the reason list holds at least four entries before any is
        // picked.
        row(reasons, 3, R.id.reason_text);
        ((View) row(reasons, 0, R.id.reason_text).getParent()).performClick();
        ((View) row(reasons, 2, R.id.reason_text).getParent()).performClick();
        page.findViewById(R.id.btn).performClick();
        // With reasons picked but no explanation text, the second check stops the request.
        assertEquals("请填写申请说明", toast());
        ((EditText) page.findViewById(R.id.edt)).setText("等了两小时没人接");
        page.findViewById(R.id.btn).performClick();
        // The complaint screen finishes only after a successful request, so the backend row is
        // read afterwards.
        StandIn.await(complaint::isFinishing);
        JsonObject o = order(standIn, "P202501050005");
        assertEquals("6", o.get("status").getAsString());
        assertEquals("打手未按时上线,未完成订单要求", o.get("refundReason").getAsString());
        // The details screen that stayed open behind the complaint must refresh its status by
        // itself.
        StandIn.await(() -> "申请退款中".equals(text(a.binding.statusTv)));
    }

    @Test
    public void cancelsTheRefundRequest() {
        // The refund request remembers the status it came from; cancelling it must restore "3".
        order(standIn, "P202501050005").addProperty("statusBeforeRefund", "3");
        OrderDetailsActivity a = asBoss("P202501050005", "6");
        // Clearing the channel first proves that the 0 checked at the end was posted by this
        // cancel.
        LiveDataBus.get().getChannel("refundCancel").setValue(null);
        Dialog more = more(a);
        // On a refund in progress the same menu entry turns into a cancel action.
        assertEquals("取消退款", text(more.findViewById(R.id.request_refund_tv)));
        more.findViewById(R.id.request_refund_tv).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定取消退款吗", shadowOf(confirm).getMessage().toString());
        // The request goes out only after the confirm dialog's positive button.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.await(() -> "待抢单".equals(text(a.binding.statusTv)));
        assertEquals("3", order(standIn, "P202501050005").get("status").getAsString());
        assertEquals(0, LiveDataBus.get().getChannel("refundCancel").getValue()); // the open lists' reload signal
    }

    @Test
    public void opensTheCustomerServiceLink() {
        OrderDetailsActivity a = asBoss("P202501050001", null);
        String link = "https://tccc.qcloud.com/web/im/chat?webAppId=YOUR_WEB_APP_ID";
        // Both the contact entry and the complaint entry must open the same customer-service URL;
        // each is reached from a freshly opened menu.
        more(a).findViewById(R.id.lxkf_tv).performClick();
        assertEquals(link, shadowOf(a).getNextStartedActivity().getStringExtra("url"));
        more(a).findViewById(R.id.ddts_tv).performClick();
        assertEquals(link, shadowOf(a).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void blocksThePlayer() {
        OrderDetailsActivity a = asBoss("P202501050001", null);
        more(a).findViewById(R.id.lahei_tv).performClick();
        StandIn.await(() -> standIn.backend.table("blocks").size() == 1);
        JsonObject block = standIn.backend.table("blocks").get(0).getAsJsonObject();
        // The block key is built as blocker, ">", blocked: the boss 10001 blocks the order's
        // player 10002.
        assertEquals("10001>10002", block.get("key").getAsString());
    }

    @Test
    public void ratesTheOrder() {
        OrderDetailsActivity a = asBoss("P202501050001", null);
        RatingBar bar = a.binding.ratingbar;
        assertTrue(bar.isEnabled());
        // Calling the listener with fromUser true stands for a touch; a plain setRating would not
        // open the comment dialog.
        bar.getOnRatingBarChangeListener().onRatingChanged(bar, 4f, true); // the boss touches the stars
        Dialog comment = ShadowDialog.getLatestDialog();
        ((RatingBar) comment.findViewById(R.id.ratingbar)).setRating(4f);
        comment.findViewById(R.id.btn_commit_rate).performClick();
        // The stars lock once the rating is saved, so a rated order cannot be rated twice.
        StandIn.await(() -> !bar.isEnabled());
        assertEquals(4f, bar.getRating(), 0);
        assertEquals("4", order(standIn, "P202501050001").get("star").getAsString());
    }

    @Test
    public void tipsThePlayerButNotOnAnUnpaidOrder() {
        OrderDetailsActivity a = asBoss("P202501050001", null);
        a.binding.llRewardPlayer.performClick();
        Dialog reward = ShadowDialog.getLatestDialog();
        reward.findViewById(R.id.num_ten).performClick();
        reward.findViewById(R.id.sure_tv).performClick();
        // Choosing 10 and confirming creates a tip order on the backend before any payment screen
        // starts.
        StandIn.await(() -> standIn.backend.table("tipOrders").size() == 1);
        JsonObject tip = standIn.backend.table("tipOrders").get(0).getAsJsonObject();
        // PayActivity starts only after the backend answers, so the started-intent queue is peeked
        // until it fills.
        StandIn.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(PayActivity.REWARD, pay.getStringExtra("type"));
        // Payment goes to the new tip order's number, not to the original order.
        assertEquals(tip.get("orderNo").getAsString(), pay.getStringExtra("orderSn"));
        assertEquals(10.0, pay.getDoubleExtra("amount", 0), 0);
        assertEquals("10002", tip.get("toUserId").getAsString());

        OrderDetailsActivity unpaid = open("P202501050004");
        // The reward link in a product row of unpaid order P202501050004 is refused before any
        // request is made.
        row(unpaid.binding.orderDetailsRv, 0, R.id.produce_reward_tv).performClick();
        assertEquals("待付款状态不能打赏", toast());
    }

    @Test
    public void closesTheOrderWaitingForIt() {
        // Status "9" is the state in which the boss must close the order.
        OrderDetailsActivity a = asBoss("P202501050001", "9");
        assertEquals("结单", text(a.binding.btnBuy));
        a.binding.btnBuy.performClick();
        StandIn.await(() -> "已完成".equals(text(a.binding.statusTv)));
        // Closing turns the backend status to "5", and the screen shows a completion time instead
        // of the unfinished text.
        assertEquals("5", order(standIn, "P202501050001").get("status").getAsString());
        assertEquals("再次购买", text(a.binding.btnBuy));
        assertFalse("未完成".equals(text(a.binding.completeDateTv)));
    }

    @Test
    public void showsAndOperatesOnTheOrderANewIntentBrings() {
        loginAs(standIn, "10001", "BOOS");
        ActivityController<OrderDetailsActivity> c = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("orderSn", "P202501050001")).setup();
        OrderDetailsActivity a = c.get();
        StandIn.await(() -> "P202501050001".contentEquals(a.binding.orderSnTv.getText()));
        // newIntent reuses the same activity instance, so the screen must reload from the new
        // extra instead of keeping the first order.
        c.newIntent(new Intent().putExtra("orderSn", "P202501050005")); // as Android before 15 delivers it
        StandIn.await(() -> "P202501050005".contentEquals(a.binding.orderSnTv.getText()));
        more(a).findViewById(R.id.request_refund_tv).performClick();
        // The menu action must use the order number from the newest intent, not the one the
        // activity was created with.
        assertEquals("P202501050005", next(a).getStringExtra("orderSn"));
    }

    @Test
    public void buysAgain() {
        OrderDetailsActivity a = asBoss("P202501050003", null);
        assertEquals("再次购买", text(a.binding.btnBuy));
        a.binding.btnBuy.performClick();
        Intent product = shadowOf(a).getNextStartedActivity();
        assertEquals("gsyy://productdetails?id=1002", product.getDataString());
    }
}
