/*
 * Tests diamond recharge: the Mine tab opens MyDiamondActivity, a recharge config is chosen, and
 * Alipay payment is tried first unpaid and then paid. PayTask.setPaid and the backend's setPaid
 * together decide the outcome. unpaid resets PayTask after each test, so the paid flag set here
 * does not carry into later tests.
 */
package com.priravia.guaishouyiyou.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.StandIn;
import com.priravia.guaishouyiyou.ui.activity.MainActivity;
import com.priravia.guaishouyiyou.ui.activity.MineTab;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Issue 8, F8: recharge diamonds from the Mine tab, paid through Alipay's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MyDiamondActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @After
    public void unpaid() {
        PayTask.setPaid(false);
    }

    @Test
    public void rechargesTheChosenConfigThroughAlipay() {
        MainActivity main = MineTab.open(standIn, "10001");
        // MineTab.press returns the intent the diamond entry starts, and that intent is built into
        // the recharge screen. The balance starts at 500.
        MyDiamondActivity a = Robolectric.buildActivity(MyDiamondActivity.class, MineTab.press(main, R.id.diamond_layout)).setup().get();
        assertTrue(a.binding.diamondAmountTv.getText().toString().startsWith("500"));
        RecyclerView configs = a.binding.recycleview;
        // Waits for all 4 configs and for the second row to be laid out, because
        // findViewHolderForAdapterPosition returns null until that row exists.
        StandIn.await(() -> configs.getAdapter() != null && configs.getAdapter().getItemCount() == 4 && configs.findViewHolderForAdapterPosition(1) != null);
        TextView price = configs.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_amount_label);
        assertTrue(price.getText().toString().startsWith("¥ 30"));
        configs.findViewHolderForAdapterPosition(1).itemView.performClick();
        a.binding.llZfb.performClick();
        assertTrue(a.binding.radioAlipay.isChecked());

        // While payment is not completed the screen shows the unfinished-payment toast, yet a
        // recharge order for config rc2 is already stored with paid false.
        a.binding.btnPay.performClick();
        StandIn.await(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject order = MineTab.row(standIn, "rechargeOrders", "configId", "rc2");
        assertEquals(false, order.get("paid").getAsBoolean());

        // Marks the payment as paid on both sides before retrying, then waits for the screen to
        // finish.
        standIn.backend.setPaid(true);
        PayTask.setPaid(true);
        a.binding.btnPay.performClick();
        StandIn.await(a::isFinishing);
        // 500 diamonds before plus the 33 this config adds gives 533.
        assertEquals(533, MineTab.row(standIn, "users", "id", "10001").get("diamond").getAsDouble(), 0.001);
    }
}
