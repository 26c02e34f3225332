/*
 * Shows a full-width dialog pinned to the bottom of the screen with a cancel button that dismisses
 * it. It never calls setCancelable, so the back key keeps the Dialog default behaviour.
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
import com.priravia.guaishouyiyou.databinding.DialogBuyAgainBinding;

public class DialogBuyAgain extends Dialog {
    private Context context;
    DialogBuyAgainBinding binding;


    public DialogBuyAgain(Context context) {
        super(context, R.style.BottomDialogStyle);
        this.context = context;
        setWindow();
    }

    /**
     * Clearing the decor padding and using MATCH_PARENT width makes the dialog span the screen;
     * gravity anchors it to the bottom.
     */
    private void setWindow() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DialogBuyAgainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The cancel button is the only view given a handler here.
        binding.btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Only delegates to Dialog.dismiss, so it behaves the same as the inherited method.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }
}
