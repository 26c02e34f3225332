/*
 * Drives the player's Mine tab under Robolectric with the StandIn rule: each test opens the tab as
 * user "10002", clicks through to one screen (service status, deposit, top-up, fines, grade, rank,
 * own page) and checks both the views and the rows the app's calls leave in the rule's backend
 * tables. `StandIn.await` polls a condition so asynchronous replies can land before the next step.
 * Assertions that read the backend come only after the view shows the change, so the request has
 * already been answered.
 */
package com.priravia.guaishouyiyou.ui.mine;

import static com.priravia.guaishouyiyou.Screens.follow;
import static com.priravia.guaishouyiyou.Screens.shows;
import static com.priravia.guaishouyiyou.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.Screens;
import com.priravia.guaishouyiyou.StandIn;
import com.priravia.guaishouyiyou.bean.PersonInfo;
import com.priravia.guaishouyiyou.tool.LiveDataBus;
import com.priravia.guaishouyiyou.ui.activity.FineRecordActivity;
import com.priravia.guaishouyiyou.ui.activity.PayActivity;
import com.priravia.guaishouyiyou.ui.activity.SecurityDespositActivity;
import com.priravia.guaishouyiyou.ui.activity.SubmitDespositActivity;
import com.priravia.guaishouyiyou.ui.activity.ThugPage3Activity;
import com.priravia.guaishouyiyou.ui.activity.WithDrawalActivity;
import com.priravia.guaishouyiyou.ui.activity.service.PlayerGradeActivity;
import com.priravia.guaishouyiyou.ui.activity.service.PlayerRankActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The player's Mine tab: service status, deposit, fines, grade, rank, own page (E2, E9–E15). */
@RunWith(RobolectricTestRunner.class)
public class PlayerAccountTest {
    /**
     * JUnit builds a new test instance for each test method, so each test also gets its own rule
     * and backend.
     */
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Opens the Mine tab signed in as user "10002" and returns its FragmentMineStyle2; every test
     * starts from here.
     */
    FragmentMineStyle2 mine() {
        return Screens.mineTab(standIn, "10002", FragmentMineStyle2.class);
    }

    /**
     * Reads the second row of the users table live, so a check sees what the app's calls wrote;
     * the tests treat it as the signed-in player.
     */
    JsonObject player() {
        return standIn.backend.table("users").get(1).getAsJsonObject();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Checks that the intent starts PayActivity and carries the amount and type extras; a missing
     * amount reads as 0, and the amount is compared within 0.001.
     */
    static void assertPay(Intent pay, double amount, String type) {
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(amount, pay.getDoubleExtra("amount", 0), 0.001);
        assertEquals(type, pay.getStringExtra("type"));
    }

    @Test
    public void switchesBetweenTakingOrdersAndIdle() {
        FragmentMineStyle2 mine = mine();
        TextView takeOrder = mine.requireActivity().findViewById(R.id.take_order_tv);
        // The player starts out taking orders. The first click must give "空闲中" and serviceStatus
        // 0, and the second must return to "接单中" and 1.
        assertEquals("接单中", takeOrder.getText().toString());
        takeOrder.performClick();
        StandIn.await(() -> "空闲中".contentEquals(takeOrder.getText()));
        assertEquals(0, player().get("serviceStatus").getAsInt());
        takeOrder.performClick();
        StandIn.await(() -> "接单中".contentEquals(takeOrder.getText()));
        assertEquals(1, player().get("serviceStatus").getAsInt());
    }

    @Test
    public void theMineTabLetsGoOfItsViewWhenTheViewIsGone() {
        FragmentMineStyle2 style2 = mine();
        MineFragment tab = (MineFragment) style2.getParentFragment();
        // Holding the backend's monitor keeps any code that locks on the same object waiting while
        // the click, the refresh event and the detach happen, so their replies can only arrive
        // after the tab is gone.
        synchronized (standIn.backend) {
            tab.requireActivity().findViewById(R.id.take_order_tv).performClick();
            LiveDataBus.get().getChannel("REFRESH_PERSONAL_DATA").setValue(1);
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            tab.getParentFragmentManager().beginTransaction().detach(tab).commitNow();
        }
        // Once the tab is detached, it must no longer observe REFRESH_PERSONAL_DATA.
        assertFalse(LiveDataBus.get().getChannel("REFRESH_PERSONAL_DATA").hasObservers());
        // A null PersonInfo posted after the detach must not reach style2, whose userInfo stays
        // set.
        LiveDataBus.get().getChannel("get_user_info", PersonInfo.class).setValue(null);
        assertNotNull(style2.userInfo);
        // Lets about a second pass so the replies held back above arrive against the detached tab;
        // the test fails if handling them throws.
        long end = System.currentTimeMillis() + 1000;
        StandIn.await(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void showsTheDepositAndWithdrawsIt() {
        FragmentMineStyle2 mine = mine();
        // The seeded deposit of 100 is shown with two decimals, both on the tab and on the deposit
        // screen.
        assertEquals("100.00", mine.binding.earnestmoneyTv.getText().toString());
        mine.binding.securityDespositLin.performClick();
        SecurityDespositActivity deposit = follow(mine.requireActivity(), SecurityDespositActivity.class);
        assertEquals("100.00", text(deposit, R.id.amount_tv));
        StandIn.await(() -> shows(deposit, "缴纳保证金"));

        deposit.findViewById(R.id.withdraw_btn).performClick();
        WithDrawalActivity withdraw = follow(deposit, WithDrawalActivity.class);
        EditText amount = withdraw.findViewById(R.id.yu_e_edt);
        assertEquals("保证金 100.00元", amount.getHint().toString());
        // "All" fills in the whole deposit, 100.00. The test then types 30 and withdraws it to
        // Alipay.
        withdraw.findViewById(R.id.all_withdraw_tv).performClick();
        assertEquals("100.00", amount.getText().toString());
        amount.setText("30");
        withdraw.findViewById(R.id.radio_alipay).performClick();
        withdraw.findViewById(R.id.with_drawal_btn).performClick();
        // Waits for the screen to finish before reading the backend: 100 − 30 leaves 70.
        StandIn.await(withdraw::isFinishing);
        assertEquals(70, player().get("earnestMoney").getAsDouble(), 0.001);
        // The test expects the new withdrawal at index 1, marked as a deposit ("PLEDGE")
        // withdrawal of type "1", the Alipay choice.
        JsonObject record = standIn.backend.table("withdrawRecords").get(1).getAsJsonObject();
        assertEquals("PLEDGE", record.get("assetType").getAsString());
        assertEquals("1", record.get("withdrawType").getAsString());
    }

    @Test
    public void topsUpTheDeposit() {
        FragmentMineStyle2 mine = mine();
        mine.binding.toDesposit.performClick();
        SubmitDespositActivity topUp = follow(mine.requireActivity(), SubmitDespositActivity.class);
        EditText digits = topUp.findViewById(R.id.digit_edt);
        // The amount field starts at "10".
        assertEquals("10", digits.getText().toString());
        // An empty amount must raise the toast asking for an amount.
        digits.setText("");
        topUp.findViewById(R.id.pay_btn).performClick();
        StandIn.await(() -> "请输入要充值的金额".equals(toast()));
        // A lone "." is not a number, so pressing pay must start nothing; this is checked at once,
        // without waiting.
        digits.setText(".");
        topUp.findViewById(R.id.pay_btn).performClick();
        assertNull(Screens.started(topUp));

        // The fifty preset then leads to PayActivity with 50, the deposit type and a non-empty
        // order number from the backend.
        topUp.findViewById(R.id.num_fifty).performClick();
        topUp.findViewById(R.id.pay_btn).performClick();
        StandIn.await(() -> Screens.started(topUp) != null);
        Intent pay = Screens.next(topUp);
        assertPay(pay, 50, PayActivity.DESPOSIT);
        assertTrue(pay.getStringExtra("orderSn").length() > 0);
    }

    @Test
    public void listsFinesAndPaysOne() {
        FragmentMineStyle2 mine = mine();
        mine.binding.finesAlreadyAwait.performClick();
        FineRecordActivity fines = follow(mine.requireActivity(), FineRecordActivity.class);
        TabLayout tabs = fines.findViewById(R.id.tablayout);
        // The fines screen opens on the unpaid tab.
        assertEquals("待交罚款", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        // The unpaid tab must list the "超时未上线" fine but not the "服务态度投诉" one.
        StandIn.await(() -> shows(fines, "罚款原因：超时未上线"));
        assertTrue(!shows(fines, "罚款原因：服务态度投诉"));
        // Paying the listed fine hands PayActivity 20 and that fine's own order number.
        Screens.find(fines.getWindow().getDecorView(), "去缴纳").performClick();
        Intent pay = Screens.next(fines);
        assertPay(pay, 20, PayActivity.FINE_PAYMENT);
        assertEquals("F202501040001", pay.getStringExtra("orderSn"));

        // Tab index 2 lists the paid fine, labelled "已交罚款".
        tabs.getTabAt(2).select();
        StandIn.await(() -> shows(fines, "罚款原因：服务态度投诉"));
        assertTrue(shows(fines, "已交罚款"));
    }

    @Test
    public void asksAgainForAFinesPageThatFailed() {
        // Adds ten more fines for user 10002, enough to fill a first page of ten so that loading
        // more is needed to reach the rest.
        for (int i = 0; i < 10; i++) {
            standIn.backend.table("penaltyOrders").add(JsonParser.parseString("{\"id\":\"px" + i + "\",\"orderNo\":\"F9" + i
                    + "\",\"userId\":\"10002\",\"amount\":5,\"content\":\"迟到\",\"payStatus\":1,\"createTime\":\"2025-01-03 10:00:00\",\"images\":\"\"}"));
        }
        FragmentMineStyle2 mine = mine();
        mine.binding.finesAlreadyAwait.performClick();
        FineRecordActivity fines = follow(mine.requireActivity(), FineRecordActivity.class);
        RecyclerView list = Screens.page(fines, 1).findViewById(R.id.recycleview);
        SmartRefreshLayout refresh = Screens.page(fines, 1).findViewById(R.id.refreshlayout);
        // Waits until the first page of ten is shown and the refresh layout is idle before arming
        // the failure.
        StandIn.await(() -> list.getAdapter().getItemCount() == 10 && Screens.idle(refresh));
        // Makes the next call to the fines list fail once. The first load-more therefore fails,
        // and the list can only reach 11 rows if the same page is asked for again by the second
        // load-more.
        standIn.backend.failNext("mall-oms/app-api/v1/penalty-orders/list", 1);
        StandIn.await(refresh::autoLoadMore);
        StandIn.await(() -> Screens.idle(refresh));
        StandIn.await(refresh::autoLoadMore);
        StandIn.await(() -> list.getAdapter().getItemCount() == 11);
    }

    @Test
    public void showsGradesAppliesAndPaysForOne() {
        FragmentMineStyle2 mine = mine();
        mine.binding.playerGradeTv.performClick();
        PlayerGradeActivity grade = follow(mine.requireActivity(), PlayerGradeActivity.class);
        // The current level, 青铜打手, is shown with its approved-application text.
        assertEquals("青铜打手", text(grade, R.id.player_levelname_tv));
        StandIn.await(() -> shows(grade, "基础接单"));
        assertEquals("您的等级申请已通过审核!", text(grade, R.id.applystatus_text));
        // Renewing the current level hands PayActivity an amount of 0 with the grade-charge type.
        grade.findViewById(R.id.player_penewal_tv).performClick();
        StandIn.await(() -> Screens.started(grade) != null);
        assertPay(Screens.next(grade), 0, PayActivity.CHARGE_GRADE);

        ((Banner<?, ?>) grade.findViewById(R.id.banner)).setCurrentItem(3, false);
        // Banner item 3 shows a level not yet applied for, so the button reads "申请".
        StandIn.await(() -> shows(grade, "降低抽成"));
        assertEquals("申请", text(grade, R.id.player_penewal_tv));
        grade.findViewById(R.id.player_penewal_tv).performClick();
        // Confirming the dialog must produce the "申请成功" toast and the pending text, and leave the
        // level "pl3" PENDING in the player's levelApplies.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.await(() -> "申请成功".equals(toast()));
        assertEquals("您的等级申请,正在处理中...", text(grade, R.id.applystatus_text));
        assertEquals("PENDING", player().getAsJsonObject("levelApplies").get("pl3").getAsString());
    }

    @Test
    public void ranksPlayersByPeriodAndKind() {
        FragmentMineStyle2 mine = mine();
        mine.binding.playerRankTv.performClick();
        PlayerRankActivity rank = follow(mine.requireActivity(), PlayerRankActivity.class);
        TabLayout tabs = rank.findViewById(R.id.tablayout);
        // The first tab is the daily board. Tab index 2 must list 小鹿打野 ranked by turnover
        // ("接单流水"), and the order-count button must switch the board to count, showing "按单单量" and
        // a value of 2.
        assertEquals("日榜", tabs.getTabAt(0).getText().toString());
        tabs.getTabAt(2).select();
        StandIn.await(() -> shows(rank, "小鹿打野"));
        assertTrue(shows(rank, "接单流水"));
        rank.findViewById(R.id.btn_order_price).performClick();
        StandIn.await(() -> shows(rank, "按单单量") && shows(rank, "2"));
    }

    @Test
    public void opensMyOwnPage() {
        FragmentMineStyle2 mine = mine();
        // The own-page entry starts ThugPage3Activity directly, with the signed-in user's id
        // "10002".
        mine.binding.myPage.performClick();
        Intent page = Screens.next(mine.requireActivity());
        assertEquals(ThugPage3Activity.class.getName(), page.getComponent().getClassName());
        assertEquals("10002", page.getStringExtra("id"));
    }
}
