/*
 * Shows a full-width dialog pinned to the bottom of the screen where the user picks a reward
 * amount and reports it through OnItemClickListener. Six preset buttons act as a single-choice
 * group: each click selects only its own button, stores the amount in rewardNum and writes it into
 * the digit edit field. Confirm reads the edit field text, not rewardNum, and parses it with
 * Integer.parseInt. Cancel reports 0, and both buttons always dismiss. The dialog can't be closed
 * any other way, so each close goes through one of those two handlers.
 */
package com.priravia.guaishouyiyou.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.databinding.DialogBottomRewardLayoutBinding;

public class DialogBottomReward extends Dialog {
    private Context context;
    DialogBottomRewardLayoutBinding binding;
    OnItemClickListener onItemClickListener;
    /**
     * Last preset amount chosen, set to 5 in onCreate; the confirm handler reads the edit field
     * instead, so a typed value overrides it.
     */
    int rewardNum;
    /**
     * May stay null; the cancel and confirm buttons then just dismiss without reporting anything.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public DialogBottomReward(Context context) {
        super(context, R.style.BottomDialogStyle);
        this.context = context;
        // Runs in the constructor, before onCreate, so the window size and gravity are set before
        // any content view is attached.
        setWindow();
    }

    private void setWindow() {
        Window window = getWindow();
        // Clearing the decor padding together with MATCH_PARENT width lets the content reach both
        // screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DialogBottomRewardLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // With both flags off, neither an outside touch nor the back key closes the dialog; only
        // the cancel and confirm buttons do.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        binding.cancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemClickListener!=null){
                    // 0 is the value the caller receives for a cancel.
                    onItemClickListener.onItemClick(0);
                }
                dismiss();
            }
        });
        binding.sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemClickListener!=null){
                    // This local shadows the field and comes from the edit field, so typing wins
                    // over the last preset: tap 30, then type 45, and the listener gets 45.
                    String rewardNum=binding.digitEdt.getText().toString().trim();
                    // An empty field produces no callback, but the dialog still dismisses below.
                    if(!TextUtils.isEmpty(rewardNum)){
                        onItemClickListener.onItemClick(Integer.parseInt(rewardNum));
                    }
                }
                dismiss();
            }
        });
        // Preselects the five button and fills the field with "5", so confirming right away
        // reports 5.
        binding.numFive.setSelected(true);
        rewardNum=5;
        binding.digitEdt.setText(""+rewardNum);
        binding.numFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every preset handler sets all six selection states, so exactly one button stays
                // selected; adding a preset means updating each handler.
                binding.numFive.setSelected(true);
                binding.numTen.setSelected(false);
                binding.numThirty.setSelected(false);
                binding.numFifty.setSelected(false);
                binding.numHundred.setSelected(false);
                binding.numThreeHundred.setSelected(false);
                rewardNum=5;
                binding.digitEdt.setText(""+rewardNum);
            }
        });
        binding.numTen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.numFive.setSelected(false);
                binding.numTen.setSelected(true);
                binding.numThirty.setSelected(false);
                binding.numFifty.setSelected(false);
                binding.numHundred.setSelected(false);
                binding.numThreeHundred.setSelected(false);
                rewardNum=10;
                binding.digitEdt.setText(""+rewardNum);
            }
        });
        binding.numThirty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.numFive.setSelected(false);
                binding.numTen.setSelected(false);
                binding.numThirty.setSelected(true);
                binding.numFifty.setSelected(false);
                binding.numHundred.setSelected(false);
                binding.numThreeHundred.setSelected(false);
                rewardNum=30;
                binding.digitEdt.setText(""+rewardNum);
            }
        });
        binding.numFifty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.numFive.setSelected(false);
                binding.numTen.setSelected(false);
                binding.numThirty.setSelected(false);
                binding.numFifty.setSelected(true);
                binding.numHundred.setSelected(false);
                binding.numThreeHundred.setSelected(false);
                rewardNum=50;
                binding.digitEdt.setText(""+rewardNum);
            }
        });
        binding.numHundred.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.numFive.setSelected(false);
                binding.numTen.setSelected(false);
                binding.numThirty.setSelected(false);
                binding.numFifty.setSelected(false);
                binding.numHundred.setSelected(true);
                binding.numThreeHundred.setSelected(false);
                rewardNum=100;
                binding.digitEdt.setText(""+rewardNum);
            }
        });
        binding.numThreeHundred.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.numFive.setSelected(false);
                binding.numTen.setSelected(false);
                binding.numThirty.setSelected(false);
                binding.numFifty.setSelected(false);
                binding.numHundred.setSelected(false);
                binding.numThreeHundred.setSelected(true);
                rewardNum=300;
                binding.digitEdt.setText(""+rewardNum);
            }
        });
    }

    /**
     * Receives the amount to reward, or 0 when the user cancelled.
     */
    public interface OnItemClickListener{
        // 条目点击后的信息 可根据情况自己设置
        void onItemClick(int data);
    }
}
