/*
 * Robolectric tests that drive the player's screens by clicking real views and then check what
 * reached the tables of the backend held by the StandIn rule. Each test signs a user in through
 * Screens.mineTab, uses follow to reach the activity a click started, and uses StandIn.await to
 * wait for asynchronous loads, toasts or a screen finishing. row reads seeded or written records
 * by a key. servedOrder is the shared path that opens the in-service order P202501050001 as user
 * 10002, and four of the tests start from it. Upload failures are set up with failNext just before
 * the click they should hit.
 */
package com.priravia.guaishouyiyou.ui.activity;

import static com.priravia.guaishouyiyou.Screens.clickRow;
import static com.priravia.guaishouyiyou.Screens.follow;
import static com.priravia.guaishouyiyou.Screens.pick;
import static com.priravia.guaishouyiyou.Screens.shows;
import static com.priravia.guaishouyiyou.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.Screens;
import com.priravia.guaishouyiyou.StandIn;
import com.priravia.guaishouyiyou.ui.home.moregame.AllGameClassActivity;
import com.priravia.guaishouyiyou.ui.mine.FragmentMineStyle1;
import com.priravia.guaishouyiyou.ui.mine.FragmentMineStyle2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The player's side: apply, the order hall, grabbing, serving orders (E1, E3–E8). */
@RunWith(RobolectricTestRunner.class)
public class PlayerOrdersTest {
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Scans the named table in order and returns the first record whose key field, read as a
     * string, equals value. If no record matches it throws AssertionError, so a bad lookup fails
     * the test and names the table and the value.
     */
    JsonObject row(String table, String key, String value) {
        for (var e : standIn.backend.table(table)) {
            if (value.equals(e.getAsJsonObject().get(key).getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError(table + " has no " + value);
    }

    /** The player opens 服务中 on the Mine tab and the order P202501050001 from the list. */
    OrderDetailsActivity servedOrder() {
        FragmentMineStyle2 mine = Screens.mineTab(standIn, "10002", FragmentMineStyle2.class);
        mine.requireView().findViewById(R.id.in_service_lin).performClick();
        OrderListActivity list = follow(mine.requireActivity(), OrderListActivity.class);
        clickRow(list, "绝密航天护航");
        OrderDetailsActivity details = follow(list, OrderDetailsActivity.class);
        // The test takes the main button reading 结单 as the sign that the details have loaded with
        // the order in service. Returning earlier would let callers click before the screen is
        // ready.
        StandIn.await(() -> "结单".contentEquals(details.binding.btnBuy.getText()));
        return details;
    }

    @Test
    public void appliesAsAPlayer() {
        // Signs in as 10001 and expects the Mine tab to be a FragmentMineStyle1; the other tests
        // sign in as 10002 and expect FragmentMineStyle2.
        FragmentMineStyle1 mine = Screens.mineTab(standIn, "10001", FragmentMineStyle1.class);
        mine.requireView().findViewById(R.id.gamer_in_tv).performClick();
        GamerInActivity apply = follow(mine.requireActivity(), GamerInActivity.class);
        apply.binding.sureTv.performClick();
        // A submit with no picture is refused at once with the image prompt, so the toast can be
        // read without waiting.
        assertEquals("请上传图片介绍", toast());

        pick(apply, 2);
        // The next upload call fails, so the first submit after picking two images stops with the
        // upload-failure toast. The second submit uploads the images and goes on to the
        // missing-name check.
        standIn.backend.failNext("youlai-system/app-api/v1/files/appUpload", 1);
        apply.binding.sureTv.performClick();
        StandIn.await(() -> "图片上传失败".equals(toast()));
        apply.binding.sureTv.performClick();
        StandIn.await(() -> "请输入真实姓名".equals(toast()));

        apply.binding.girlTv.performClick();
        apply.binding.wechatTv.performClick();
        apply.binding.numEdt.setText("luluwx");
        apply.binding.realnameEdt.setText("鹿小鹿");
        apply.binding.descEdt.setText("国服打野");
        // The counter follows the description field: 国服打野 is 4 characters against a limit of 50,
        // which gives 4/50.
        assertEquals("4/50", apply.binding.numTv.getText().toString());
        apply.binding.jiedanTv.performClick();
        AllGameClassActivity games = follow(apply, AllGameClassActivity.class);
        clickRow(games, "三角洲行动");
        // Choosing a game in the catalogue returns to the form, and gameTv is filled only once
        // that result is applied, hence the wait.
        StandIn.await(() -> "三角洲行动".contentEquals(apply.binding.gameTv.getText()));
        apply.binding.sureTv.performClick();
        // The form closes only after a successful submit, so waiting for it to finish is what
        // shows the certificate was posted.
        StandIn.await(apply::isFinishing);
        assertEquals("提交成功，请等待审核", toast());

        JsonObject cert = standIn.backend.table("gameCerts").get(0).getAsJsonObject();
        assertEquals("10001", cert.get("userId").getAsString());
        assertEquals("1", cert.get("gameId").getAsString());
        // The girl option is stored as gender 2 and the WeChat option as contactType 2 in the
        // saved record.
        assertEquals("2", cert.get("gender").getAsString());
        assertEquals("2", cert.get("contactType").getAsString());
        assertEquals("luluwx", cert.get("contact").getAsString());
        // Both picked images are stored as a single comma-joined string. The second address
        // starting with the backend's url shows that it was uploaded there.
        String[] imgs = cert.get("imgs").getAsString().split(",");
        assertEquals(2, imgs.length);
        assertTrue(imgs[1].startsWith(standIn.backend.url()));
    }

    @Test
    public void grabsAnOrderFromTheHallAfterReadingNotices() {
        // Seeds a notice for players whose readBy list is empty, so 10002 has not read it; this
        // unread notice is what blocks the first grab below.
        standIn.backend.table("platformNotices").add(JsonParser.parseString(
                "{\"id\":\"n9\",\"audience\":\"PLAYER\",\"position\":\"ALL\",\"title\":\"新规\",\"img\":\"\",\"startTime\":\"2020-01-01 00:00:00\",\"webVueLink\":\"\",\"readBy\":[]}"));
        FragmentMineStyle2 mine = Screens.mineTab(standIn, "10002", FragmentMineStyle2.class);
        Screens.clickItem(mine.requireView().findViewById(R.id.rv_dashen), "王者荣耀");
        OrderReceiveHallActivity hall = follow(mine.requireActivity(), OrderReceiveHallActivity.class);
        // The hall's tabs are built from the response, so the tab count is awaited before their
        // titles are read.
        StandIn.await(() -> hall.binding.tablayout.getTabCount() == 2);
        assertEquals("微信区", hall.binding.tablayout.getTabAt(0).getText().toString());
        assertEquals("QQ区", hall.binding.tablayout.getTabAt(1).getText().toString());
        clickRow(hall, "钻石上星耀");
        GrabOrderDetailActivity grab = follow(hall, GrabOrderDetailActivity.class);
        assertEquals("抢单详情", grab.binding.titlelayout.getTitle());

        // The first grab asks for confirmation in an AlertDialog. Confirming while the notice is
        // still unread opens PlatformNotifiActivity instead of grabbing the order.
        grab.binding.receiveBtn.performClick();
        StandIn.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.await(() -> Screens.started(grab) != null);
        Intent read = Screens.next(grab);
        assertEquals(PlatformNotifiActivity.class.getName(), read.getComponent().getClassName());
        // The order is still at status 3, so the blocked grab changed nothing.
        assertEquals("3", row("orders", "orderSn", "P202501050002").get("status").getAsString());

        // Marks the notice as read by 10002 directly in the table, so the next grab is no longer
        // held back by it.
        row("platformNotices", "id", "n9").getAsJsonArray("readBy").add("10002");
        // The second press is not followed by a confirmation click; it completes the grab and
        // closes both the grab screen and the hall.
        grab.binding.receiveBtn.performClick();
        StandIn.await(grab::isFinishing);
        assertTrue(hall.isFinishing());
        JsonObject order = row("orders", "orderSn", "P202501050002");
        // Status 4 together with gamerId 10002 records that this player took the order.
        assertEquals("4", order.get("status").getAsString());
        assertEquals("10002", order.get("gamerId").getAsString());
    }

    @Test
    public void showsMyOrdersAsAPlayer() {
        OrderDetailsActivity details = servedOrder();
        assertTrue(shows(details, "P202501050001"));
        // On the player's view of a served order, both the more button and the service fee row are
        // shown.
        assertTrue(details.binding.btnMore.isShown());
        assertTrue(details.binding.llProduceServiceFee.isShown());
    }

    @Test
    public void appliesToCloseAnOrderWithProof() {
        // Adds a rejection log to the served order before it is opened, so the close screen has a
        // reason to show after its prefix.
        row("orders", "orderSn", "P202501050001").add("rejectLogs", JsonParser.parseString(
                "[{\"operationTime\":\"2025-01-05 10:00:00\",\"reason\":\"截图不清晰\"}]"));
        OrderDetailsActivity details = servedOrder();
        details.binding.btnBuy.performClick();
        ApplyCompleteOrderActivity close = follow(details, ApplyCompleteOrderActivity.class);
        StandIn.await(() -> shows(close, "驳回原因：截图不清晰"));

        // The submit is refused three times in order: no image, then an injected upload failure,
        // then a missing remark. Each click runs the checks again from the start.
        close.binding.btnApplyCompleteOrder.performClick();
        assertEquals("请上传您的结单图片", toast());
        pick(close, 1);
        standIn.backend.failNext("youlai-system/app-api/v1/files/appUpload", 1);
        close.binding.btnApplyCompleteOrder.performClick();
        StandIn.await(() -> "图片上传失败".equals(toast()));
        close.binding.btnApplyCompleteOrder.performClick();
        StandIn.await(() -> "请输入您的备注".equals(toast()));
        close.binding.applyCompleteOrderRemarkEdt.setText("已撤离成功");
        close.binding.btnApplyCompleteOrder.performClick();
        StandIn.await(close::isFinishing);
        assertTrue(details.isFinishing());
        JsonObject order = row("orders", "orderSn", "P202501050001");
        // Status 9, the saved remark and an image address on the backend show that the close
        // request arrived; both the close screen and the details screen finish.
        assertEquals("9", order.get("status").getAsString());
        assertEquals("已撤离成功", order.get("completionProofDesc").getAsString());
        assertTrue(order.get("completionProofImages").getAsString().startsWith(standIn.backend.url()));
    }

    @Test
    public void reportsProgressFromTheMoreMenu() {
        OrderDetailsActivity details = servedOrder();
        details.binding.btnMore.performClick();
        Dialog more = ShadowDialog.getLatestDialog();
        // The more button opens a dialog, and its report entry starts OrderReportActivity.
        more.findViewById(R.id.tv_order_report).performClick();
        OrderReportActivity report = follow(details, OrderReportActivity.class);
        // With no content, the report is refused before any upload, even though no image has been
        // picked yet.
        report.binding.btnApplyCompleteOrder.performClick();
        assertEquals("请输入您的报备内容", toast());
        pick(report, 1);
        report.binding.applyCompleteOrderRemarkEdt.setText("已上号，第一局开始");
        report.binding.btnApplyCompleteOrder.performClick();
        StandIn.await(report::isFinishing);
        JsonObject saved = standIn.backend.table("progressReports").get(0).getAsJsonObject();
        assertEquals("P202501050001", saved.get("orderSn").getAsString());
        assertEquals("已上号，第一局开始", saved.get("content").getAsString());
        assertTrue(saved.get("images").getAsString().startsWith(standIn.backend.url()));
    }

    @Test
    public void sendsNoReportWhenAnImageFailsToUpload() {
        OrderDetailsActivity details = servedOrder();
        details.binding.btnMore.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_order_report).performClick();
        OrderReportActivity report = follow(details, OrderReportActivity.class);
        pick(report, 1);
        report.binding.applyCompleteOrderRemarkEdt.setText("已上号，第一局开始");
        standIn.backend.failNext("youlai-system/app-api/v1/files/appUpload", 1);
        report.binding.btnApplyCompleteOrder.performClick();
        StandIn.await(() -> "图片上传失败".equals(toast()));
        // After the failed upload the progressReports table is still empty, so nothing was posted
        // without its image. The next press retries the upload and saves the report.
        assertEquals(0, standIn.backend.table("progressReports").size());
        report.binding.btnApplyCompleteOrder.performClick();
        StandIn.await(report::isFinishing);
        assertTrue(standIn.backend.table("progressReports").get(0).getAsJsonObject().get("images").getAsString().startsWith(standIn.backend.url()));
    }

    @Test
    public void readsProgressReportsFromTheMoreMenu() {
        // Seeds a report on the served order whose creatorId is 10002. The log is expected to show
        // its content and the nickname that belongs to that id.
        standIn.backend.table("progressReports").add(JsonParser.parseString(
                "{\"id\":\"pr1\",\"orderSn\":\"P202501050001\",\"creatorId\":\"10002\",\"content\":\"第一局已撤离\",\"images\":\"\",\"createdTime\":\"2025-01-05 21:30:00\"}"));
        OrderDetailsActivity details = servedOrder();
        details.binding.btnMore.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_order_report_log).performClick();
        OrderReportLogActivity log = follow(details, OrderReportLogActivity.class);
        StandIn.await(() -> shows(log, "第一局已撤离"));
        assertTrue(shows(log, "小鹿打野"));
    }
}
