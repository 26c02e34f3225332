/*
 * Shows a full-width dialog anchored to the bottom of the screen, with a confirm view and a cancel
 * view. Confirm passes position 0 and the string "0" to an optional listener and then dismisses
 * the dialog. Cancel dismisses it without telling anyone. The window attributes are set in the
 * constructor, while the content view is inflated later, in onCreate.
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
import com.priravia.guaishouyiyou.databinding.PermissionLayoutBinding;
import com.priravia.guaishouyiyou.tool.OnItemClickListener;

public class DialogPermission extends Dialog {

    PermissionLayoutBinding binding;
    private Context context;
    OnItemClickListener onItemClickListener;

    public DialogPermission(Context context) {
        super(context, R.style.BottomDialogStyle);
        this.context = context;
        setWindow();
    }


    private void setWindow() {
        Window window = getWindow();
        // Without clearing the decor view padding, any padding from the dialog style would keep
        // the window from reaching the screen edges, even with MATCH_PARENT width.
        window.getDecorView().setPadding(0, 0, 0, 0);  //消除边距
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(lp);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding exists only after the dialog is first created, so its views cannot be used
        // right after construction.
        binding = PermissionLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(0, "0");
                }
                dismiss();
            }
        });
        binding.cancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


    }

}
