/*
 * A full-width dialog pinned to the bottom of the screen, offering actions on one order. It can
 * open the page at url, cancel a refund or open the complaint screen depending on status, and
 * block the gamer. The constructor stores the order values and sizes the window. onCreate inflates
 * the layout, wires each entry and hides entries based on gamerId and status. Every entry closes
 * this dialog as soon as its action starts. Network results come back later through
 * SimpleCallback, which shows toasts or posts refresh signals on LiveDataBus.
 */
package com.priravia.guaishouyiyou.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.blankj.utilcode.util.ToastUtils;
import com.priravia.guaishouyiyou.AppService;
import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.databinding.DialogMoreOperationBinding;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.priravia.guaishouyiyou.net.base.StatusResult;
import com.priravia.guaishouyiyou.tool.LiveDataBus;
import com.priravia.guaishouyiyou.ui.activity.OrderComplaintActivity;
import com.priravia.guaishouyiyou.ui.activity.PayActivity;
import com.priravia.guaishouyiyou.ui.activity.WebViewActivity;

import java.util.HashMap;

/**
 * 更多操作dialog
 */
public class DialogMoreOperation extends Dialog {

    /**
     * Assigned in onCreate, so it is null until the dialog is first shown.
     */
    DialogMoreOperationBinding binding;
    private Context context;
    private final String orderNo;
    private final String url;
    private final String gamerId;
    /**
     * Only the values 6, 1 and 2 change behaviour here: 6 turns the refund entry into a
     * cancel-refund entry, and 1 or 2 hide it.
     */
    private final int status;//订单状态

    /**
     * setWindow runs here rather than in onCreate, because a Dialog already owns its Window once
     * constructed.
     */
    public DialogMoreOperation(Context context, String orderNo, String url, String gamerId, int status) {
        super(context, R.style.BottomDialogStyle);
        this.context = context;
        this.orderNo = orderNo;
        this.url = url;
        this.gamerId = gamerId;
        this.status = status;
        setWindow();
    }

    /**
     * Zeroes the decor view padding and sets MATCH_PARENT width and bottom-centre gravity, so the
     * sheet spans the screen edge to edge at the bottom.
     */
    private void setWindow() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);  //消除边距
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogMoreOperationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        binding.lxkfTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a null or empty url nothing is opened, but the dialog still closes.
                if (!TextUtils.isEmpty(url)) {
                    WebViewActivity.start(context, url);
                }
                dismiss();
            }
        });
        binding.btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        //填写订单投诉
        binding.ddtsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the same url as the lxkfTv entry, with the same empty-url rule.
                if (!TextUtils.isEmpty(url)) {
                    WebViewActivity.start(context, url);
                }
                dismiss();
            }
        });

        binding.requestRefundTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The branch must agree with the label chosen further down: status 6 shows the
                // cancel text and leads to the confirmation prompt, any other status opens the
                // complaint screen for orderNo. The prompt is its own AlertDialog, so it stays up
                // after this dialog is dismissed.
                if (status == 6) {
                    cancleRefund();
                } else {
                    OrderComplaintActivity.start(context, orderNo);
                }
                dismiss();
            }
        });
        // With no gamerId the block entry is hidden, so block() is reached only when there is an
        // id to send.
        if(TextUtils.isEmpty(gamerId)){
            binding.laheiTv.setVisibility(View.GONE);
        }
        //拉黑
        binding.laheiTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                block();
                dismiss();
            }
        });
        // Any status other than 6, 1 or 2 keeps the entry's layout text and leads to the complaint
        // screen.
        if (status == 6) {
            binding.requestRefundTv.setText("取消退款");
        } else if (status == 1 || status == 2) {
            binding.requestRefundTv.setVisibility(View.GONE);
        }
    }

    /**
     * Only the positive button starts refundCancel. Both buttons just close the prompt afterwards.
     */
    private void cancleRefund() {
        AlertDialog dialog = new AlertDialog.Builder(context).setMessage("确定取消退款吗")
                .setPositiveButton("确定", (dialogInterface, which) -> {
                    refundCancel();
                    dialogInterface.dismiss();
                })
                .setNegativeButton("取消", (dialogInterface, which) -> dialogInterface.dismiss())
                .create();

        // AlertDialog creates its buttons only when it is shown, so the colours are applied after
        // show(). The null checks skip a button that does not exist.
        dialog.show();
        Button neButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);//反馈弹窗按钮字体颜色
        if (neButton != null) {
            neButton.setTextColor(Color.parseColor("#000000"));
        }
        Button poButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);//反馈弹窗按钮字体颜色
        if (poButton != null) {
            poButton.setTextColor(Color.parseColor("#000000"));
        }
    }


    //取消退款
    private void refundCancel() {
        // The order number is sent under the key orderSn.
        HashMap<String, String> map = new HashMap<>();
        map.put("orderSn", orderNo);
        AppService.Instance().refundCancel(map, new SimpleCallback<StatusResult>() {
            @Override
            public void onUiSuccess(StatusResult statusResult) {
                // A call that reached the server can still report failure through isSuccess. Only
                // success posts 0 to both the order-details channel and the "refundCancel"
                // channel, so their observers refresh.
                if (statusResult.isSuccess()) {
                    //刷新订单详情
                    LiveDataBus.get().getChannel(PayActivity.ORDER_DETAILS).setValue(0);
                    LiveDataBus.get().getChannel("refundCancel").setValue(0);
                } else {
                    ToastUtils.showShort(statusResult.getMessage());
                }
            }

            @Override
            public void onUiFailure(String code, String message) {
                // Transport or server errors arrive here and only show their message.
                ToastUtils.showShort(message);
            }
        });
    }

    //拉黑
    private void block() {
        // Sends gamerId as blockUserId.
        HashMap<String,Object> map = new HashMap<>();
        map.put("blockUserId", gamerId);
        AppService.Instance().block(map, new SimpleCallback<StatusResult>() {
            @Override
            public void onUiSuccess(StatusResult statusResult) {
                // The server message is shown whether or not the block succeeded, since isSuccess
                // is not checked here.
                ToastUtils.showShort(statusResult.getMessage());
            }

            @Override
            public void onUiFailure(String code, String message) {
                ToastUtils.showShort(message);
            }
        });
    }


    /**
     * Only delegates to Dialog.dismiss.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }
}
