/*
 * Walks an order from product page to payment: SubmitOrderActivity pricing and validation, placing
 * the order with a tip, a chosen player and value-added services, then paying through WeChat,
 * Alipay or balance, from PayActivity, the order list or the details screen. Shared static helpers
 * (loginAs, row, order, unpaidOrder) are also used by the other activity tests. Each test logs in
 * with loginAs, reaches screens by clicking and following the intents they start, and checks
 * amounts and statuses on both the screen and the StandIn backend rows. PayTask keeps a static
 * paid flag that tests switch on, so it is reset after every test.
 */
package com.priravia.guaishouyiyou.ui.activity;

import static com.priravia.guaishouyiyou.Screens.follow;
import static com.priravia.guaishouyiyou.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.priravia.guaishouyiyou.App;
import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.StandIn;
import com.priravia.guaishouyiyou.bean.PersonInfo;
import com.priravia.guaishouyiyou.ui.companionship.CompanionItemFragment;
import com.priravia.guaishouyiyou.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlaceAndPayOrderTest {
    @Rule
    public StandIn standIn = new StandIn();

    @After
    public void unpaid() {
        // PayTask's paid flag is static and outlives the test, so a test that turns it on would
        // make the next test's Alipay payments succeed.
        PayTask.setPaid(false);
    }

    static void loginAs(StandIn standIn, String userId, String roleCode) {
        // Only the role code is filled in: the screens under test read the role from App's
        // PersonInfo without waiting for a profile request.
        standIn.login(userId);
        PersonInfo info = new PersonInfo();
        PersonInfo.UserInfoBean user = new PersonInfo.UserInfoBean();
        user.setRoleCode(roleCode);
        info.setUserInfo(user);
        App.mApp.setPersonInfo(info);
    }

    /** A row's view, once the list shows it; rows that Robolectric's small display leaves off screen are bound as the list binds them. */
    static View row(RecyclerView list, int position, int id) {
        View[] found = new View[1];
        StandIn.await(() -> {
            // An item count at or below the position means the list has not loaded that row yet,
            // so the await retries.
            if (list.getAdapter() == null || list.getAdapter().getItemCount() <= position) return false;
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
            // When the row is not laid out, a new holder is created and bound by the adapter
            // itself. The returned view is then detached from the list, but the click listeners
            // set while binding still work on it.
            if (h == null || h.itemView.findViewById(id) == null) {
                RecyclerView.Adapter a = list.getAdapter();
                h = a.createViewHolder(list, a.getItemViewType(position));
                a.bindViewHolder(h, position);
            }
            // The view is kept in a one-slot array because the lambda cannot assign a local
            // variable.
            return (found[0] = h.itemView.findViewById(id)) != null;
        });
        return found[0];
    }

    static JsonObject order(StandIn standIn, String orderSn) {
        // This is a linear scan by orderSn that returns the live backend object, so callers'
        // addProperty calls change what the backend later serves. Every row needs an "orderSn"
        // field, and an unknown number gives null.
        for (int i = 0; i < standIn.backend.table("orders").size(); i++) {
            JsonObject o = standIn.backend.table("orders").get(i).getAsJsonObject();
            if (orderSn.equals(o.get("orderSn").getAsString())) return o;
        }
        return null;
    }

    /** A copy of the seed's unpaid order P202501050004 (38 元) under another number. */
    static String unpaidOrder(StandIn standIn, String orderSn) {
        // deepCopy keeps later edits to the copy away from the seed order P202501050004.
        JsonObject o = order(standIn, "P202501050004").deepCopy();
        o.addProperty("orderSn", orderSn);
        standIn.backend.table("orders").add(o);
        return orderSn;
    }

    private SubmitOrderActivity openSubmit(String productId) {
        // The product is opened through the same deep link that buy-again uses, so the id passes
        // through the URI query.
        ProductDetailsActivity details = Robolectric.buildActivity(ProductDetailsActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("gsyy://productdetails?id=" + productId))).setup().get();
        // The buy button needs the loaded product, so the click waits for mProduceBean.
        StandIn.await(() -> details.mProduceBean != null);
        details.binding.btnBuy.performClick();
        SubmitOrderActivity submit = follow(details, SubmitOrderActivity.class);
        // The submit screen can place an order only after it has received its order token.
        StandIn.await(() -> submit.orderToken != null);
        return submit;
    }

    private static void setQuantity(SubmitOrderActivity a, int n) {
        // Typing into the quantity field is what recalculates the amounts; the plus button is a
        // separate path checked further on.
        a.binding.numEdt.setText(String.valueOf(n));
    }

    @Test
    public void computesTheAmountsFromQuantityRegionAndTip() {
        loginAs(standIn, "10001", "BOOS");
        SubmitOrderActivity a = openSubmit("1001"); // 微信区 68 / QQ区 72; 买3打9折, 买5送1打85折
        assertEquals("68.0", a.binding.actualPayTv.getText().toString());

        setQuantity(a, 3);
        assertEquals("x3", a.binding.countTv.getText().toString());
        // 3 × 68 = 204 at 90% gives 183.6, and 204 − 183.6 = 20.4 is the shown discount.
        assertEquals("183.6", a.binding.actualPayTv.getText().toString());
        assertEquals("买3打90折", a.binding.discountruleTv.getText().toString());
        assertEquals("优惠折扣¥20.4", a.binding.offersCountTv.getText().toString());

        a.binding.reginTwoTv.performClick();
        setQuantity(a, 5);
        // Buying 5 adds one free unit, so the count reads x6, and 5 × 72 at 85% is the 306.0
        // charged.
        assertEquals("x6", a.binding.countTv.getText().toString());
        assertEquals("306.0", a.binding.actualPayTv.getText().toString());
        assertEquals("买5送1打85折", a.binding.discountruleTv.getText().toString());
        assertEquals("优惠折扣¥126.0", a.binding.offersCountTv.getText().toString()); // 6 × 72 − 306
        // The QQ-region price is 4 above the base 68; (72 − 68) × 5 paid units matches 20.
        assertEquals("涨价¥20.0", a.binding.priceChangeTv.getText().toString());

        a.binding.rewardTv.performClick();
        Dialog reward = ShadowDialog.getLatestDialog();
        reward.findViewById(R.id.num_ten).performClick();
        reward.findViewById(R.id.sure_tv).performClick();
        assertEquals("额外打赏(10)", a.binding.rewardTv.getText().toString());
        // A 10 tip is added on top of the discounted price: 306 + 10 = 316.
        assertEquals("316.0", a.binding.actualPayTv.getText().toString());
        a.binding.noRewardTv.performClick();
        // Choosing no tip removes it again, back to 306.
        assertEquals("306.0", a.binding.finalPriceTv.getText().toString());

        SubmitOrderActivity noRegions = openSubmit("1003"); // 38, no regions, no discount
        assertEquals("38.0", noRegions.binding.actualPayTv.getText().toString());
        noRegions.binding.plusImg.performClick();
        // Without discount rules the plus button simply doubles the single price.
        assertEquals("76.0", noRegions.binding.actualPayTv.getText().toString());
    }

    @Test
    public void placesAnOrderWithPlayerTipAndValueAddedServices() {
        loginAs(standIn, "10001", "BOOS");
        SubmitOrderActivity a = openSubmit("1001");
        a.binding.btnBuy.performClick();
        // Buying with both game ids empty stops at the id check before anything else.
        assertEquals("请完善数字id或者文字id", toast());

        a.binding.reginTwoTv.performClick();
        // Four plus clicks raise the default quantity of 1 to 5, which reaches the buy-5-get-1
        // rule.
        for (int i = 0; i < 4; i++) a.binding.plusImg.performClick();
        a.binding.rewardTv.performClick();
        Dialog reward = ShadowDialog.getLatestDialog();
        reward.findViewById(R.id.num_ten).performClick();
        reward.findViewById(R.id.sure_tv).performClick();

        a.binding.specifyTv.performClick();
        // The player picker is a DialogFragment, committed on the main looper, so it is only found
        // after the looper runs.
        ShadowLooper.idleMainLooper();
        DialogFragment select = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("MyDialog");
        CompanionItemFragment players = (CompanionItemFragment) select.getChildFragmentManager().findFragmentById(R.id.framelayout_container);
        StandIn.await(() -> players.adapter != null && players.adapter.getItemCount() > 0);
        // The adapter's current selection is what the confirm button submits, so it is kept for
        // the check on the placed order.
        String gamerId = players.adapter.getSelect().getUserId();
        select.getDialog().findViewById(R.id.sure_tv).performClick();
        assertEquals("指定打手", a.binding.takeModeTv.getText().toString());

        a.binding.digitIdEdt.setText("5123456");
        a.binding.textIdEdt.setText("阿杰");
        a.binding.orderRemarkEdt.setText("晚上九点上号");
        a.binding.btnBuy.performClick();
        Dialog valueAdd = ShadowDialog.getLatestDialog();
        valueAdd.findViewById(R.id.value_add_tv).performClick();
        RecyclerView services = valueAdd.findViewById(R.id.recycleview);
        // Each service starts at 5, and a count can never exceed the paid quantity 5, so one more
        // is refused.
        row(services, 0, R.id.plus_img).performClick(); // 5 each to start: at most the quantity
        assertEquals("最大选5", toast());
        for (int i = 0; i < 5; i++) row(services, 0, R.id.min_img).performClick();
        for (int i = 0; i < 4; i++) row(services, 1, R.id.min_img).performClick();
        // Service 1 is already at 1, and at least one unit of a service must stay.
        row(services, 1, R.id.min_img).performClick();
        assertEquals("至少选择一个", toast());
        row(services, 0, R.id.plus_img).performClick();
        row(services, 0, R.id.plus_img).performClick();
        // The two services end as 2 of the first and 1 of the second: 2 × 10 + 5 = 25.
        assertEquals("25.0元", ((TextView) valueAdd.findViewById(R.id.final_price_tv)).getText().toString());
        valueAdd.findViewById(R.id.sure_tv).performClick();

        // The submit screen finishes once the order is created and PayActivity is started.
        StandIn.await(a::isFinishing);
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(341.0, pay.getDoubleExtra("amount", 0), 0); // 72 × 5 × 0.85 + 10 + 2 × 10 + 5
        JsonObject o = order(standIn, pay.getStringExtra("orderSn"));
        // The stored quantity includes the free unit, while totalAmount holds only the discounted
        // goods price.
        assertEquals(6, o.get("quantity").getAsInt());
        assertEquals(306.0, o.get("totalAmount").getAsDouble(), 0);
        assertEquals(10.0, o.get("tipAmount").getAsDouble(), 0);
        assertEquals(25.0, o.get("valueAddedAmount").getAsDouble(), 0);
        assertEquals("QQ区", o.get("gameRegionName").getAsString());
        assertEquals(gamerId, o.get("designatedGamerId").getAsString());
        assertEquals("晚上九点上号", o.get("buyerRemark").getAsString());
        // gameInfo is stored as a JSON string, so the text id is looked for as a substring.
        assertTrue(o.get("gameInfo").getAsString().contains("\"name\":\"阿杰\""));
        assertEquals("1", o.get("status").getAsString());
    }

    @Test
    public void asksForTheQuantityAndKeepsThePlayerChoiceOverARecreate() {
        loginAs(standIn, "10001", "BOOS");
        for (String productId : new String[]{"1001", "1003"}) { // with and without value-added services
            SubmitOrderActivity a = openSubmit(productId);
            a.binding.digitIdEdt.setText("5123456");
            a.binding.textIdEdt.setText("阿杰");
            // An empty quantity field must be rejected, for products with and without value-added
            // services.
            a.binding.numEdt.setText("");
            a.binding.btnBuy.performClick();
            assertEquals("请输入购买数量", toast());
        }

        ActivityController<SubmitOrderActivity> c = Robolectric.buildActivity(SubmitOrderActivity.class,
                openSubmit("1001").getIntent()).setup();
        c.get().binding.specifyTv.performClick();
        ShadowLooper.idleMainLooper();
        // After recreation the player picker is restored by the fragment manager, so its arguments
        // must still carry the game id.
        c.recreate();
        DialogFragment select = (DialogFragment) c.get().getSupportFragmentManager().findFragmentByTag("MyDialog");
        assertEquals("1", select.requireArguments().getString("gameId"));
    }

    private PayActivity openPay(String orderSn) {
        Intent intent = new Intent(App.mApp, PayActivity.class)
                .putExtra("amount", 38.0).putExtra("orderSn", orderSn).putExtra("type", PayActivity.ORDER_DETAILS);
        return Robolectric.buildActivity(PayActivity.class, intent).setup().get();
    }

    @Test
    public void paysByWechatAndAlipay() {
        loginAs(standIn, "10001", "BOOS");
        String second = unpaidOrder(standIn, "P202501059901"), third = unpaidOrder(standIn, "P202501059902");
        PayActivity pay = openPay("P202501050004");
        assertEquals("38.0", pay.binding.amountTv.getText().toString());
        // The StandIn backend and PayTask both answer unpaid at this point, so both channels must
        // leave the screen open with the order still at status "1".
        pay.binding.btnPay.performClick(); // 微信 by default; the stand-in answers unpaid
        StandIn.await(() -> "支付未完成".equals(toast()));
        ShadowToast.reset();
        pay.binding.radioAlipay.performClick();
        pay.binding.btnPay.performClick();
        StandIn.await(() -> "支付未完成".equals(toast()));
        assertEquals("1", order(standIn, "P202501050004").get("status").getAsString());
        assertFalse(pay.isFinishing());

        // Alipay is still selected, so with both sides paid this payment finishes the screen and
        // opens the order's details.
        standIn.backend.setPaid(true);
        PayTask.setPaid(true);
        pay.binding.btnPay.performClick();
        StandIn.await(pay::isFinishing);
        Intent details = shadowOf(pay).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("P202501050004", details.getStringExtra("orderSn"));
        assertEquals("ALIPAY", order(standIn, "P202501050004").get("payChannel").getAsString());

        PayActivity wechat = openPay(second);
        wechat.binding.radioWeixin.performClick();
        ShadowToast.reset();
        wechat.binding.btnPay.performClick();
        // Without the WeChat client the server has already marked the order paid (status "3"), yet
        // the screen stays open until WeChat's answer arrives.
        StandIn.await(() -> "您还未安装微信客户端".equals(toast())); // the answer reaches the screen after the server marks the order
        assertEquals("3", order(standIn, second).get("status").getAsString());
        assertFalse(wechat.isFinishing());
        PayResp resp = new PayResp(); // WeChat hands its answer to the app's WXPayEntryActivity
        resp.errCode = PayResp.ErrCode.ERR_OK;
        // A success answer delivered to WXPayEntryActivity must finish the waiting PayActivity and
        // open that order's details.
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(resp);
        assertTrue(wechat.isFinishing());
        assertEquals(second, shadowOf(wechat).getNextStartedActivity().getStringExtra("orderSn"));

        while (shadowOf(wechat).getNextStartedActivity() != null) ; // the screens started so far
        PayActivity later = openPay(third); // the earlier WeChat answer is not this one's
        ShadowLooper.idleMainLooper();
        assertFalse(later.isFinishing());
        // A WeChat answer delivered before this screen opened must not finish it or start
        // anything.
        assertEquals(null, shadowOf(later).getNextStartedActivity());
    }

    @Test
    public void paysLaterFromTheListByBalanceAndFromTheDetails() {
        loginAs(standIn, "10001", "BOOS");
        String other = unpaidOrder(standIn, "P202501059903");
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class,
                new Intent().putExtra("status", "1").putExtra("isBoss", true)).setup().get();
        RecyclerView rows = OrderListActivityTest.list(list, 1);
        // The list's first unpaid row may be either the seed order or the copy, so the order
        // number is read back from PayActivity.
        row(rows, 0, R.id.pay_tv).performClick();
        PayActivity pay = follow(list, PayActivity.class);
        String paid = pay.getIntent().getStringExtra("orderSn");
        assertEquals("38.0", pay.binding.amountTv.getText().toString());
        pay.binding.radioYue.performClick();
        pay.binding.btnPay.performClick();
        StandIn.await(pay::isFinishing);
        assertEquals("支付成功", toast());
        assertEquals(paid, shadowOf(pay).getNextStartedActivity().getStringExtra("orderSn"));
        assertEquals("DIAMOND", order(standIn, paid).get("payChannel").getAsString());
        JsonArray users = standIn.backend.table("users");
        // The boss is the first users row, and paying 38 from the balance must leave 462.
        assertEquals(462.0, users.get(0).getAsJsonObject().get("diamond").getAsDouble(), 0);

        // The details part uses whichever of the two unpaid orders was not paid from the list.
        String sn = paid.equals(other) ? "P202501050004" : other;
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("orderSn", sn)).setup().get();
        // An unpaid order shows a pay-now button, and it opens PayActivity with the order's number
        // and amount.
        StandIn.await(() -> "立即支付".contentEquals(details.binding.btnBuy.getText()));
        details.binding.btnBuy.performClick();
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(sn, next.getStringExtra("orderSn"));
        assertEquals(38.0, next.getDoubleExtra("amount", 0), 0);
    }
}
