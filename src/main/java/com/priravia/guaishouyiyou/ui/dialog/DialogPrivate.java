/*
 * Shows a full-width, bottom-anchored dialog that neither the back key nor an outside tap can
 * close, so it ends only through its confirm or cancel view. Confirm reports position 1 and cancel
 * reports position 0, each with the string "0", to an optional listener, and both then dismiss the
 * dialog. Two other views open fixed web pages through WebViewActivity.start and leave the dialog
 * showing.
 */
package com.priravia.guaishouyiyou.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.databinding.PrivateLayoutBinding;
import com.priravia.guaishouyiyou.tool.OnItemClickListener;
import com.priravia.guaishouyiyou.ui.activity.WebViewActivity;

public class DialogPrivate extends Dialog {
    PrivateLayoutBinding binding;
    /**
     * May stay null; both buttons still dismiss the dialog, but then the user's choice is not
     * passed on.
     */
    OnItemClickListener onItemClickListener;
    private Context context;

    public DialogPrivate(Context context) {
        super(context, R.style.BottomDialogStyle);
        this.context = context;
        setWindow();
    }

    private void setWindow() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);  //消除边距
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PrivateLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Together with the next line, this blocks the back key and outside taps, which is why the
        // cancel view must notify the listener itself.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        binding.sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(1, "0");
                }
                dismiss();
            }
        });
        binding.cancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // Position 0 is the only signal a caller gets that the user declined.
                    onItemClickListener.onItemClick(0, "0");
                }
                dismiss();
            }
        });


        //隐私政策和协议点击跳转
        binding.privateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = "http://dev.shop.example/private.html";
                // Starts the page from the context given to the constructor and does not dismiss,
                // so this dialog stays open.
                WebViewActivity.start(context,url);
            }
        });
        binding.argumentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "http://www.club.example/userAgreement.html";
                WebViewActivity.start(context,url);
            }
        });
    }

}
