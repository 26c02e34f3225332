/*
 * Shows HTML text in a centered dialog that is 85% of the screen width, with a button that
 * dismisses it. The window size is set in the constructor, and the WebView content is loaded when
 * the dialog is created.
 */
package com.priravia.guaishouyiyou.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.databinding.SubmitOrderDialogBinding;

/**
 * 下单须知 / 活动说明 弹窗（HTML内容）
 */
public class DialogSubmitOrder extends Dialog {

    SubmitOrderDialogBinding binding;
    private final String content;

    public DialogSubmitOrder(Context context, String content) {
        super(context, R.style.CenterDialogStyle_pay);
        this.content = content;
        setWindow();
    }

    private void setWindow() {
        Window window = getWindow();
        // Clearing the decor view's padding lets the width apply to the content without the
        // theme's inset.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (ScreenUtils.getScreenWidth() * 0.85f);
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SubmitOrderDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Null content becomes an empty page; with a null base URL, relative links in the HTML
        // have nothing to resolve against.
        binding.webview.loadDataWithBaseURL(null, content == null ? "" : content, "text/html", "utf-8", null);
        binding.dialogPayDel.setOnClickListener(v -> dismiss());
    }
}
