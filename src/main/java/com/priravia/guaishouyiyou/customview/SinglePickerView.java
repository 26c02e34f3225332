/*
 * Shows a PickerView in a bottom dialog spanning the screen width, with cancel and confirm
 * buttons. The constructor builds and wires everything, isLoop may adjust the wheel afterwards,
 * and show displays it; confirm passes the picker's current string to the handler and then closes
 * the dialog.
 */
package com.priravia.guaishouyiyou.customview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.databinding.DialogSinglePickerViewBinding;

import java.util.List;

/**
 * 单列选择弹窗
 */
public class SinglePickerView {

    public interface ResultHandler {
        void handle(String data);
    }

    private final Dialog dialog;
    private final DialogSinglePickerViewBinding binding;

    public SinglePickerView(Context context, ResultHandler resultHandler, List<String> data) {
        dialog = new Dialog(context, R.style.BottomDialogStyle);
        binding = DialogSinglePickerViewBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);  //消除边距
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full width plus the removed decor padding lets the panel reach both screen edges.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(lp);

        binding.pickerView.setData(data);
        binding.tvCancel.setText("取消");
        binding.tvSelect.setText("确定");
        binding.tvCancel.setOnClickListener(v -> dialog.dismiss());
        binding.tvSelect.setOnClickListener(v -> {
            String selected = binding.pickerView.getSelected();
            // Skipped when no handler was given or the list was empty, since getSelected then
            // returns null; the dialog closes either way.
            if (resultHandler != null && selected != null) {
                resultHandler.handle(selected);
            }
            dialog.dismiss();
        });
    }

    /** 是否循环滚动 */
    public void isLoop(boolean loop) {
        binding.pickerView.setIsLoop(loop);
    }

    public void show() {
        dialog.show();
    }
}
