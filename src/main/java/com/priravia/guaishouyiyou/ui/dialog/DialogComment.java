/*
 * Shows a centered dialog where the user rates an order with a star rating bar. Submit sends the
 * order number and the current rating to ratingProduct. On success it passes the rating to the
 * RateOnClickListener and dismisses. On failure it shows the server message as a toast and leaves
 * the dialog open, so the user can submit again. The close button dismisses without sending
 * anything.
 */
package com.priravia.guaishouyiyou.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.clickListener.RateOnClickListener;
import com.priravia.guaishouyiyou.databinding.RatingCommentDialogBinding;
import com.priravia.guaishouyiyou.net.SimpleCallback;
import com.priravia.guaishouyiyou.service.AppServiceApi;

import java.util.HashMap;

public class DialogComment extends Dialog {
    private Context context;
    RatingCommentDialogBinding binding;
    RateOnClickListener rateOnClickListener;
    private String orderSn;

    /**
     * The listener is called without a null check on success, so callers must pass a non-null one;
     * orderSn is sent unchanged as the "orderSn" key.
     */
    public DialogComment(Context context, String orderSn, RateOnClickListener rateOnClickListener ) {
        super(context, R.style.CenterDialogStyle_pay);
        this.rateOnClickListener = rateOnClickListener;
        this.orderSn = orderSn;
        setWindow();
    }

    private void setWindow() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // WRAP_CONTENT width with CENTER gravity sizes the dialog to its layout in the middle of
        // the screen.
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RatingCommentDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.btnCommitRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String,Object> infoMap=new HashMap<>();
                infoMap.put("orderSn",orderSn);
                // RatingBar.getRating returns a float, so the map holds a boxed Float under
                // "star".
                infoMap.put("star", binding.ratingbar.getRating());
                AppServiceApi.Instance().ratingProduct(infoMap,new SimpleCallback<String>(){
                    @Override
                    public void onUiSuccess(@NonNull String response) {
                        // The rating is read again when the response arrives, so the listener gets
                        // the bar's value at that moment.
                        rateOnClickListener.onClick(binding.ratingbar.getRating());
                        dismiss();
                    }

                    @Override
                    public void onUiFailure(@NonNull String code, @NonNull String msg) {
                        // Only the message is shown; the dialog stays open with the chosen rating.
                        ToastUtils.showShort(msg);
                    }
                } );
            }
        });
        // Closes without calling ratingProduct, so the listener is never told.
        binding.dialogPayDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


}
