/*
 * Shows a loading dialog with a caption that cannot be closed by touching outside it. The caption
 * kept by setText is written into a custom layout when the dialog is created, and dismiss queues
 * hiding of the progress view before closing.
 */
package com.priravia.guaishouyiyou.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.priravia.guaishouyiyou.R;

public class DialogLoad extends AlertDialog {

    /**
     * Bound to the looper of the thread that constructs the dialog.
     */
    Handler handler = new Handler();
    TextView progress;
    private String text = "加载中";

    Context mContext;

    public DialogLoad(Context context) {
        super(context, R.style.dialog);
        setCanceledOnTouchOutside(false);
        mContext = context;
    }

    public DialogLoad(Context context, int theme) {
        super(context, theme);
        setCanceledOnTouchOutside(false);
        mContext = context;
    }

    @Override
    public void dismiss() {
        if (mContext != null && isShowing()) {
            // Hiding runs later on the handler's thread, after super.dismiss below has already
            // run.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (progress != null) progress.setVisibility(View.GONE);
                }
            });

        }
        super.dismiss();
    }


    public TextView getProgress() {
        return progress;
    }

    /**
     * Takes effect only if called before the dialog is first shown, because onCreate is the only
     * place the label reads this field.
     */
    public void setText(String text) {
        this.text = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.custom_progress_dialog);
        ((TextView) findViewById(R.id.progress_tv)).setText(text);
    }
}
