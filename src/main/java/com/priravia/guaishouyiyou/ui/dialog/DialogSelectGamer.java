/*
 * A bottom DialogFragment that lets the user pick one gamer from a CompanionItemFragment list
 * hosted inside it, with a search box above it. gameId travels in the arguments bundle, and
 * onCreate reads it back and applies the bottom-sheet style. onCreateView adds the child list and
 * wires search, cancel and confirm. The choice reaches the caller only through the OnItemSelected
 * listener: cancel reports null and confirm reports the adapter's current selection. The listener
 * is a plain field, so it must be set by the caller before a button is pressed.
 */
package com.priravia.guaishouyiyou.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.bean.GamerListBean;
import com.priravia.guaishouyiyou.databinding.DialogSelectGamerBinding;
import com.priravia.guaishouyiyou.tool.OnItemSelected;
import com.priravia.guaishouyiyou.ui.companionship.CompanionItemAdapter;
import com.priravia.guaishouyiyou.ui.companionship.CompanionItemFragment;

public class DialogSelectGamer extends DialogFragment {
    DialogSelectGamerBinding binding;
    private String gameId;
    int type;
    /**
     * When this is null, both buttons just close the dialog without reporting anything.
     */
    OnItemSelected<GamerListBean.RecordsBean> onItemSelected;

    public DialogSelectGamer() {
    }

    /**
     * The id goes into the arguments rather than a field, so the framework can restore it when it
     * recreates the fragment through the no-argument constructor.
     */
    public DialogSelectGamer(String gameId) {
        Bundle args = new Bundle();
        args.putString("gameId", gameId);
        setArguments(args);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back the id stored by the one-argument constructor.
        gameId = getArguments().getString("gameId");
        // setStyle has to run before the dialog is created, which is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomDialogStyle);
    }

    public void setOnItemSelected(OnItemSelected<GamerListBean.RecordsBean> onItemSelected) {
        this.onItemSelected = onItemSelected;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogSelectGamerBinding.inflate(inflater, container, false);
        // The back key and outside taps do not close the dialog, so only cancel or confirm end it
        // and fire the listener.
        setCancelable(false);
        // Builds the list in TYPE_SELECT mode for this gameId.
        CompanionItemFragment companionItemFragment = CompanionItemFragment.newInstance(gameId, 0, CompanionItemAdapter.TYPE_SELECT);
        setWindow();
        // Added through the child fragment manager into framelayout_container of the inflated
        // layout. commit() is asynchronous, so the list appears after this method returns.
        getChildFragmentManager().beginTransaction().add(R.id.framelayout_container, companionItemFragment).commit();

        binding.searchImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed and passed even when empty.
                String s = binding.searchEdt.getText().toString().trim();
                companionItemFragment.search(s);
            }
        });
        binding.cancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 0;
                if (onItemSelected != null) {
                    // Cancel reports null.
                    onItemSelected.onItemSelect(null);
                }
                dismiss();
            }
        });
        binding.sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                // Reads the selection straight from the child's adapter and passes on whatever
                // getSelect returns.
                GamerListBean.RecordsBean itemBean = companionItemFragment.adapter.getSelect();
                if (onItemSelected != null) {
                    onItemSelected.onItemSelect(itemBean);
                }
                dismiss();
            }
        });
        return binding.getRoot();
    }


    /**
     * Same full-width bottom placement as the other dialogs, applied to the window of this
     * fragment's dialog.
     */
    private void setWindow() {
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);  //消除边距
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(lp);
    }


}
