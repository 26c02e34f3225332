/*
 * Shows a full-width bottom sheet for an order's detail page with three actions: file an order
 * report, view report records, or cancel. Each action dismisses the dialog first, and the two
 * report actions then open their activities with the order number.
 */
package com.priravia.guaishouyiyou.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.databinding.DialogMoreOperationThugBinding;
import com.priravia.guaishouyiyou.ui.activity.OrderReportActivity;
import com.priravia.guaishouyiyou.ui.activity.OrderReportLogActivity;

public class DialogUtils {

    //打手订单详情 更多操作：订单报备 / 报备记录 / 取消
    public static void thugOrderDetailsMoreOperation(Activity activity, String orderSn) {
        // A new dialog and binding are built on each call, so nothing carries over between
        // showings.
        Dialog dialog = new Dialog(activity, R.style.BottomDialogStyle);
        DialogMoreOperationThugBinding binding = DialogMoreOperationThugBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);  //消除边距
        WindowManager.LayoutParams lp = window.getAttributes();
        // MATCH_PARENT width with bottom gravity stretches the sheet across the bottom edge.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(lp);

        binding.tvOrderReport.setText("订单报备");
        binding.tvOrderReportLog.setText("报备记录");
        binding.btnCancel.setText("取消");
        binding.tvOrderReport.setOnClickListener(v -> {
            // Dismissing before starting the activity means the sheet is gone when the user
            // returns.
            dialog.dismiss();
            OrderReportActivity.start(activity, orderSn);
        });
        binding.tvOrderReportLog.setOnClickListener(v -> {
            dialog.dismiss();
            OrderReportLogActivity.start(activity, orderSn);
        });
        binding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
