/*
 * Exercises the screens reached from the Mine tab: real-name check, boss level and spending ranks,
 * balance ledger, withdrawal and its accounts and records, activities with their draws, and
 * invitations. Each test seeds backend rows with MineTab.add, using JSON strings with times built
 * by MineTab.time offsets. It then logs a user in or opens the Mine tab, builds the screen under
 * test directly, and waits on list sizes before reading rows. Results are checked on screen
 * through rowText, count and toast, and in the backend through MineTab.row. The list helper finds
 * the RecyclerView on a ViewPager page, so the tabbed screens share one way of reaching their
 * lists.
 */
package com.priravia.guaishouyiyou.ui.activity;

import static com.priravia.guaishouyiyou.Screens.text;
import static com.priravia.guaishouyiyou.ui.activity.MineTab.add;
import static com.priravia.guaishouyiyou.ui.activity.MineTab.press;
import static com.priravia.guaishouyiyou.ui.activity.MineTab.row;
import static com.priravia.guaishouyiyou.ui.activity.MineTab.time;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.priravia.guaishouyiyou.PickedPictures;
import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.Screens;
import com.priravia.guaishouyiyou.StandIn;
import com.priravia.guaishouyiyou.tool.LiveDataBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Issue 8, the screens reached from the Mine tab: real name, levels and ranks, wallet, withdrawal, activities, invitations. */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * RecyclerView only creates holders for rows that are laid out, so the row is scrolled into
     * view and the test waits for its holder before reading the text view with the given id.
     */
    private static String rowText(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        StandIn.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return text(list.findViewHolderForAdapterPosition(position).itemView, id);
    }

    /**
     * Returns -1 while no adapter is set, so waits on a count never hit a null adapter and can
     * tell "not loaded" apart from an empty list.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /**
     * Waits until the latest toast matches the text exactly.
     */
    private void toast(String text) {
        StandIn.await(() -> text.equals(Screens.toast()));
    }

    @Test
    public void verifiesMyRealNameAfterEachCheck() {
        standIn.login("10001");
        IdAuthenActivity a = Robolectric.buildActivity(IdAuthenActivity.class).setup().get();
        // Each press of the sure button stops at the first missing item, in this order: real name,
        // a valid id number, the front photo, then the back photo.
        a.binding.sureTv.performClick();
        toast("请填写真实姓名");
        a.binding.realnameEdt.setText("王杰");
        // A 14-digit number is refused. The 18-character number ending in X set next gets past
        // this check.
        a.binding.idEdt.setText("11010519491231");
        a.binding.sureTv.performClick();
        toast("请输入正确身份证号");
        a.binding.idEdt.setText("11010519491231002X");
        a.binding.sureTv.performClick();
        toast("请上传身份证正面");
        PickedPictures.pick(() -> a.binding.idcardFront.performClick(), PickedPictures.file("front"));
        // Each photo uploads on pick. The test waits for its URL to be stored in param before
        // pressing sure again.
        StandIn.await(() -> a.param.get("idCardFrontUrl") != null);
        a.binding.sureTv.performClick();
        toast("请上传身份证反面");
        PickedPictures.pick(() -> a.binding.idcardBack.performClick(), PickedPictures.file("back"));
        StandIn.await(() -> a.param.get("idCardBackUrl") != null);

        a.binding.sureTv.performClick();
        StandIn.await(a::isFinishing);
        toast("实名认证成功");
        JsonObject u = row(standIn, "users", "id", "10001");
        assertTrue(u.get("realNameAuthenticated").getAsBoolean());
        assertEquals("王杰", u.get("realName").getAsString());
        // A successful check leaves 1 in the REFRESH_PERSONAL_DATA channel, the value other
        // screens read to reload the profile.
        assertEquals(1, LiveDataBus.get().getChannel("REFRESH_PERSONAL_DATA").getValue());
    }

    @Test
    public void showsMyBossLevelAndTheTopLevelHasNoNext() {
        standIn.login("10001");
        BossGradeActivity a = Robolectric.buildActivity(BossGradeActivity.class).setup().get();
        StandIn.await(() -> text(a.binding.getRoot(), R.id.grade_percent_tv).length() > 0);
        // With growth value 1200 toward the next level's 5000, the progress bar takes the raw
        // 1200.
        assertEquals("当前成长值1200/5000", a.binding.gradePercentTv.getText().toString());
        assertEquals("5%", a.binding.percentTv.getText().toString());
        assertEquals("升级到黄金会员", a.binding.nextNameTv.getText().toString());
        assertEquals("白银会员", a.binding.playerLevelnameTv.getText().toString());
        assertEquals(1200, a.binding.progress.getProgress());
        // Shows the next level's benefits: one row whose layout holds three children, with the
        // benefit text in the middle one.
        a.binding.nextEquityTv.performClick();
        StandIn.await(() -> "黄金会员-权益介绍".equals(a.binding.qyjsTv.getText().toString()));
        RecyclerView benefits = a.binding.recycleview;
        StandIn.await(() -> count(benefits) == 1);
        StandIn.await(() -> benefits.findViewHolderForAdapterPosition(0) != null);
        assertTrue(((android.view.ViewGroup) benefits.findViewHolderForAdapterPosition(0).itemView).getChildCount() == 3);
        assertEquals("下单九五折", ((TextView) ((android.view.ViewGroup) benefits.findViewHolderForAdapterPosition(0).itemView).getChildAt(1)).getText().toString());

        // Raising growth to 6000 puts a newly built screen at the top level, so asking for the
        // next level's benefits only shows the toast.
        synchronized (standIn.backend) { row(standIn, "users", "id", "10001").addProperty("growthValue", 6000); }
        BossGradeActivity top = Robolectric.buildActivity(BossGradeActivity.class).setup().get();
        StandIn.await(() -> "黄金会员".equals(top.binding.playerLevelnameTv.getText().toString()));
        top.binding.nextEquityTv.performClick();
        toast("您已经是当前最大等级了");
    }

    @Test
    @Config(qualifiers = "h2000dp") // tall enough that the four rows are laid out
    public void showsTheBossSpendingLeaderboardPerList() {
        // The order P9 by 10002 is recent and the largest. P8 and P7 were paid in 2020, so they
        // count toward the total list but not this month's.
        add(standIn, "orders", "{\"orderSn\":\"P9\",\"userId\":\"10002\",\"productId\":\"1001\",\"finalTotalAmount\":500,\"status\":\"5\",\"payAt\":\"" + time(-5) + "\"}");
        add(standIn, "orders", "{\"orderSn\":\"P8\",\"userId\":\"10003\",\"productId\":\"1001\",\"finalTotalAmount\":20,\"status\":\"5\",\"payAt\":\"2020-01-01 10:00:00\"}");
        add(standIn, "orders", "{\"orderSn\":\"P7\",\"userId\":\"10004\",\"productId\":\"1001\",\"finalTotalAmount\":10,\"status\":\"5\",\"payAt\":\"2020-01-01 10:00:00\"}");
        standIn.login("10001");
        BossRankActivity a = Robolectric.buildActivity(BossRankActivity.class).setup().get();
        StandIn.await(() -> a.binding.tablayout.getTabCount() == 2);
        assertEquals("土豪总榜", a.binding.tablayout.getTabAt(0).getText().toString());
        assertEquals("本月榜", a.binding.tablayout.getTabAt(1).getText().toString());
        StandIn.await(() -> "土豪总榜".equals(a.binding.title.getText().toString()));
        assertEquals("老板累计消费排行", a.binding.desc.getText().toString());
        RecyclerView all = list(a, 0);
        // Together with the seeded users' other spending, the total list has four rows. The top
        // three show the medal image num_img, and the fourth shows its rank as the text "4".
        StandIn.await(() -> count(all) == 4);
        assertEquals("小鹿打野", rowText(all, 0, R.id.name_tv));
        assertTrue(rowText(all, 0, R.id.count_tv).startsWith("500"));
        assertEquals("阿杰老板", rowText(all, 1, R.id.name_tv));
        for (int i = 0; i < 3; i++) assertEquals(View.VISIBLE, all.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.num_img).getVisibility());
        assertEquals(View.VISIBLE, all.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.number_tv).getVisibility());
        assertEquals("4", rowText(all, 3, R.id.number_tv));

        a.binding.tablayout.getTabAt(1).select();
        StandIn.await(() -> "本月榜".equals(a.binding.title.getText().toString()));
        assertEquals("本月消费排行", a.binding.desc.getText().toString());
        RecyclerView month = list(a, 1);
        StandIn.await(() -> count(month) >= 1 && count(month) <= 2);
        assertEquals("小鹿打野", rowText(month, 0, R.id.name_tv));
        // Failing the next single rank request and pulling the month page's refresh shows the
        // error toast. The wait afterward proves the layout still returns to idle after the failed
        // request.
        standIn.backend.failNext("gs-pay/app-api/v1/pay/rank/data", 1);
        SmartRefreshLayout layout = (SmartRefreshLayout) Screens.page(a, 1);
        StandIn.await(layout::autoRefresh);
        toast("系统执行出错");
        StandIn.await(() -> Screens.idle(layout));
    }

    /**
     * Finds the RecyclerView with id recycleview on the tab page at that position.
     */
    private static RecyclerView list(FragmentActivity a, int position) {
        return Screens.page(a, position).findViewById(R.id.recycleview);
    }

    @Test
    public void listsMyBalanceLedgerPageByPage() {
        // Eleven DIAMOND income rows for 10002. Row i is dated time(-i), so row 0 is the newest
        // and is listed first.
        for (int i = 0; i < 11; i++) {
            add(standIn, "assetLogs", "{\"id\":\"x" + i + "\",\"userId\":\"10002\",\"assetType\":\"DIAMOND\",\"amountType\":\"INCOME\",\"changeAmount\":" + (i + 1)
                    + ",\"changeTypeDesc\":\"订单结算\",\"remark\":\"结算" + i + "\",\"createTime\":\"" + time(-i) + "\"}");
        }
        MainActivity main = MineTab.open(standIn, "10002");
        BalanceRecordActivity a = Robolectric.buildActivity(BalanceRecordActivity.class, press(main, R.id.available_balance)).setup().get();
        assertEquals("320.5", a.binding.yuEChangeTv.getText().toString());
        // The first page holds 10 rows. Loading more brings 12: the 11 seeded rows plus one
        // existing ledger row, which sorts last and carries an order number as its remark.
        StandIn.await(() -> count(a.binding.recycleview) == 10);
        assertEquals("备注：结算0", rowText(a.binding.recycleview, 0, R.id.change_type_tv));
        StandIn.await(a.binding.refreshlayout::autoLoadMore);
        StandIn.await(() -> count(a.binding.recycleview) == 12);
        assertEquals("备注：P202501050003", rowText(a.binding.recycleview, 11, R.id.change_type_tv));

        a.binding.withDrawalBtn.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(WithDrawalActivity.class.getName(), next.getComponent().getClassName());
        // The withdraw button passes the ledger's asset type on to the withdrawal screen.
        assertEquals("DIAMOND", next.getStringExtra("assetType"));
    }

    @Test
    public void withdrawsFromMyBalance() {
        // Opening the Mine tab logs 10002 in and loads the profile whose balance, 320.5, appears
        // in the amount hint.
        MineTab.open(standIn, "10002");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), WithDrawalActivity.class).putExtra("assetType", "DIAMOND");
        WithDrawalActivity a = Robolectric.buildActivity(WithDrawalActivity.class, start).setup().get();
        assertEquals("账户余额 320.5元", a.binding.yuEEdt.getHint().toString());
        // An empty amount is refused. The "all" link then fills in the whole balance.
        a.binding.withDrawalBtn.performClick();
        toast("请输入提现金额");
        a.binding.allWithdrawTv.performClick();
        assertEquals("320.5", a.binding.yuEEdt.getText().toString());
        assertEquals(SetWithdrawalActivity.class.getName(), press(a, R.id.set_withdrawal_tv).getComponent().getClassName());
        a.binding.titlelayout.right_title.performClick();
        assertEquals(WithDrawRecordActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        a.binding.yuEEdt.setText("100");
        a.binding.radioAlipay.performClick();
        a.binding.withDrawalBtn.performClick();
        StandIn.await(a::isFinishing);
        toast("提现申请已提交，请等待审核");
        // The only record with status "0" is the new pending one. This payment choice is stored as
        // withdrawType "1", and the balance drops from 320.5 by 100 to 220.5.
        JsonObject record = row(standIn, "withdrawRecords", "status", "0");
        assertEquals("1", record.get("withdrawType").getAsString());
        assertEquals(100, record.get("withdrawAmount").getAsDouble(), 0.001);
        assertEquals(220.5, row(standIn, "users", "id", "10002").get("amount").getAsDouble(), 0.001);
    }

    @Test
    public void setsMyWithdrawalAccounts() {
        standIn.login("10002");
        SetWithdrawalActivity a = Robolectric.buildActivity(SetWithdrawalActivity.class).setup().get();
        // The Alipay fields are filled from the saved account. The account is shown masked, and
        // the save keeps it unchanged.
        StandIn.await(() -> "鹿小鹿".equals(a.binding.alipayNameEdt.getText().toString()));
        assertEquals("lu***@example.com", a.binding.alipayAccountEdt.getText().toString());
        a.binding.weixinNameEdt.setText("鹿小鹿");
        a.binding.weixinAccountEdt.setText("wx_lulu");
        // Each QR code uploads on pick. The test waits until its URL is in the matching bean
        // before going on.
        PickedPictures.pick(() -> a.binding.weixinImg.performClick(), PickedPictures.file("wxqr"));
        StandIn.await(() -> a.wBean.getQrCodeUrl() != null && a.wBean.getQrCodeUrl().contains("/files/"));
        PickedPictures.pick(() -> a.binding.alipayUpdateTv.performClick(), PickedPictures.file("aliqr"));
        StandIn.await(() -> a.aBean.getQrCodeUrl() != null && a.aBean.getQrCodeUrl().contains("/files/"));
        a.binding.bankNameEdt.setText("鹿小鹿");
        a.binding.bankAccountEdt.setText("6222000011112222");
        a.binding.bankKhhEdt.setText("招商银行");
        // Runs work the text edits posted to the main thread before saving.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        a.binding.withDrawalBtn.performClick();
        StandIn.await(a::isFinishing);
        toast("保存成功");
        // Sorts 10002's saved accounts by accountType: "1" is Alipay, "2" is WeChat, and any other
        // value is the bank card.
        JsonObject wx = null, ali = null, bank = null;
        for (int i = 0; i < standIn.backend.table("withdrawAccounts").size(); i++) {
            JsonObject r = standIn.backend.table("withdrawAccounts").get(i).getAsJsonObject();
            if (!"10002".equals(r.get("userId").getAsString())) continue;
            String t = r.get("accountType").getAsString();
            if (t.equals("1")) ali = r; else if (t.equals("2")) wx = r; else bank = r;
        }
        assertEquals("wx_lulu", wx.get("accountNo").getAsString());
        assertTrue(wx.get("qrCodeUrl").getAsString().contains("/files/"));
        assertTrue(ali.get("qrCodeUrl").getAsString().contains("/files/"));
        assertEquals("lu***@example.com", ali.get("accountNo").getAsString());
        assertEquals("招商银行", bank.get("bankName").getAsString());
        assertEquals("6222000011112222", bank.get("accountNo").getAsString());
    }

    @Test
    public void listsMyWithdrawalRecordsByStatus() {
        // Adds a pending and a rejected record to the existing ones, which gives three in total.
        // Each status tab lists one record, and the completed one is paid by Alipay.
        add(standIn, "withdrawRecords", "{\"id\":\"wr2\",\"userId\":\"10002\",\"assetType\":\"DIAMOND\",\"withdrawType\":\"2\",\"withdrawAmount\":50,\"feeAmount\":0,\"actualAmount\":50,\"status\":\"0\",\"withdrawTime\":\"" + time(-60) + "\",\"recipientName\":\"鹿小鹿\",\"recipientAccount\":\"wx\",\"qrCodeUrl\":\"\"}");
        add(standIn, "withdrawRecords", "{\"id\":\"wr3\",\"userId\":\"10002\",\"assetType\":\"PLEDGE\",\"withdrawType\":\"3\",\"withdrawAmount\":30,\"feeAmount\":0,\"actualAmount\":30,\"status\":\"2\",\"withdrawTime\":\"" + time(-30) + "\",\"recipientName\":\"鹿小鹿\",\"recipientAccount\":\"6222\",\"qrCodeUrl\":\"\"}");
        standIn.login("10002");
        WithDrawRecordActivity a = Robolectric.buildActivity(WithDrawRecordActivity.class).setup().get();
        String[] tabs = {"全部", "待审核", "已完成", "驳回"};
        String[] first = {"已驳回", "待审核", "已完成", "已驳回"};
        int[] counts = {3, 1, 1, 1};
        for (int i = 0; i < 4; i++) {
            assertEquals(tabs[i], a.binding.tablayout.getTabAt(i).getText().toString());
            a.binding.tablayout.getTabAt(i).select();
            RecyclerView list = list(a, i);
            int n = counts[i];
            // The wait also requires the first holder's status view, since a holder can exist
            // before it is read here.
            StandIn.await(() -> count(list) == n && list.findViewHolderForAdapterPosition(0) != null
                    && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.status_tv) != null);
            assertEquals(first[i], rowText(list, 0, R.id.status_tv));
        }
        RecyclerView done = list(a, 2);
        assertEquals("支付宝", rowText(done, 0, R.id.pay_tv));
        assertEquals("鹿小鹿", rowText(done, 0, R.id.skxm_tv));
    }

    @Test
    public void listsActivitiesAndOpensOneWithItsDraws() {
        // Adds a draw in activity a1 so its prize log has one row.
        add(standIn, "drawRecords", "{\"id\":\"d1\",\"userId\":\"10001\",\"activityId\":\"a1\",\"prizeIndex\":\"0\",\"prizeName\":\"10钻石\",\"prizeCover\":\"\",\"prizeType\":\"DIAMOND\",\"createTime\":\"" + time(-10) + "\"}");
        standIn.login("10001");
        Intent user = new Intent(RuntimeEnvironment.getApplication(), InvitationActivity.class).putExtra("activityType", "USER");
        InvitationActivity list = Robolectric.buildActivity(InvitationActivity.class, user).setup().get();
        StandIn.await(() -> count(list.binding.recycleview) == 1 && list.binding.recycleview.findViewHolderForAdapterPosition(0) != null
                && list.binding.recycleview.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name) != null);
        assertEquals("新春抽奖", rowText(list.binding.recycleview, 0, R.id.tv_name));
        assertEquals("下单即送抽奖机会", rowText(list.binding.recycleview, 0, R.id.tv_description));
        list.binding.recycleview.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        // Opening a list row passes the activity's id in the "Id" extra.
        assertEquals("a1", open.getStringExtra("Id"));

        // the prize strip scrolls itself for as long as the screen is started: each screen is stopped once read
        ActivityController<InvitationDetailsActivity> details = Robolectric.buildActivity(InvitationDetailsActivity.class, open).setup();
        InvitationDetailsActivity d = details.get();
        StandIn.await(() -> "新春抽奖".equals(d.binding.titlelayout.getTitle()));
        assertEquals("每天可抽 3 次", d.binding.tvLotteryLimitValue.getText().toString());
        assertTrue(d.binding.tvActivityEndTime.getText().length() > 0);
        assertEquals("下单一次", rowText(d.binding.rvTaskRule, 0, R.id.tv_ruleName));
        assertEquals("1/1", rowText(d.binding.rvTaskRule, 0, R.id.tv_progress));
        assertEquals("10钻石", rowText(d.binding.rvPrizeLog, 0, R.id.tv_prizeName));
        assertTrue(count(d.binding.rvPrize) > 2);
        d.binding.btnLottery.performClick();
        // The lottery button opens a web page whose URL carries the activity id.
        assertEquals("http://dev-host.example/luckyDraw/?id=a1", shadowOf(d).getNextStartedActivity().getStringExtra("url"));
        details.pause().stop();

        // Giving activity a2 an end time in 2020 marks it as ended. Its details then show a total
        // limit instead of a daily one, and pressing the lottery only gives the ended toast.
        synchronized (standIn.backend) { row(standIn, "activities", "id", "a2").addProperty("activityEndTime", "2020-01-01 00:00:00"); }
        Intent player = new Intent(RuntimeEnvironment.getApplication(), InvitationActivity.class).putExtra("activityType", "PLAYER");
        InvitationActivity players = Robolectric.buildActivity(InvitationActivity.class, player).setup().get();
        StandIn.await(() -> count(players.binding.recycleview) == 1 && players.binding.recycleview.findViewHolderForAdapterPosition(0) != null
                && players.binding.recycleview.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name) != null);
        assertEquals("打手冲单赛", rowText(players.binding.recycleview, 0, R.id.tv_name));
        players.binding.recycleview.findViewHolderForAdapterPosition(0).itemView.performClick();
        ActivityController<InvitationDetailsActivity> endedDetails = Robolectric.buildActivity(InvitationDetailsActivity.class, shadowOf(players).getNextStartedActivity()).setup();
        InvitationDetailsActivity ended = endedDetails.get();
        StandIn.await(() -> "打手冲单赛".equals(ended.binding.titlelayout.getTitle()));
        endedDetails.pause().stop();
        assertEquals("总共可抽 1 次", ended.binding.tvLotteryLimitValue.getText().toString());
        ended.binding.btnLottery.performClick();
        toast("活动已结束");
    }

    @Test
    public void invitesFriendsWithACodeAndAQrCode() {
        standIn.login("10002");
        InviteFriendsActivity a = Robolectric.buildActivity(InviteFriendsActivity.class).setup().get();
        // Shows 10002's invite code, the count of people it invited and a QR bitmap.
        StandIn.await(() -> "邀请码：GS10002".equals(a.binding.tvInviteCode.getText().toString()));
        assertEquals("1", a.binding.tvInvitedCount.getText().toString());
        assertNotNull(((BitmapDrawable) a.binding.ivRegUrl.getDrawable()).getBitmap());
        a.binding.btnSave.performClick();
        toast("保存成功");
        // Saving the QR inserts one PNG into MediaStore, whose display name starts with
        // inviteCode_.
        ContentValues saved = shadowOf(a.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("image/png", saved.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        assertTrue(saved.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).startsWith("inviteCode_"));
        a.binding.titlelayout.right_title.performClick();
        assertEquals(InviteLogActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void listsWhomIInvitedPageByPage() {
        // Eleven invitees, newest first, because entry i is dated time(-i).
        for (int i = 0; i < 11; i++) {
            add(standIn, "inviteRecords", "{\"id\":\"i" + i + "\",\"inviterId\":\"10002\",\"inviteeId\":\"2000" + i + "\",\"inviteeNickname\":\"新人" + i
                    + "\",\"inviteeMobile\":\"135****000" + i + "\",\"inviteeAvatar\":\"\",\"inviteSource\":\"APP\",\"inviteCode\":\"GS10002\",\"createTime\":\"" + time(-i) + "\"}");
        }
        standIn.login("10002");
        InviteLogActivity a = Robolectric.buildActivity(InviteLogActivity.class).setup().get();
        // The first page holds 10 invitees. Loading more brings 12: the 11 seeded plus one already
        // in the table, which sorts last.
        StandIn.await(() -> count(a.binding.recycleview) == 10 && a.binding.recycleview.findViewHolderForAdapterPosition(0) != null
                && a.binding.recycleview.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_nickname) != null);
        assertEquals("新人0", rowText(a.binding.recycleview, 0, R.id.tv_nickname));
        assertEquals("135****0000", rowText(a.binding.recycleview, 0, R.id.tv_inviteeMobile));
        StandIn.await(a.binding.refreshlayout::autoLoadMore);
        StandIn.await(() -> count(a.binding.recycleview) == 12);
        assertEquals("糖糖", rowText(a.binding.recycleview, 11, R.id.tv_nickname));
    }
}
