/*
 * Binds recharge options to grid cells showing each price and diamond count, and keeps one
 * selected position whose cell gets a highlighted background. The constructor reports the first
 * option through the listener at once, so the caller's state matches the initial highlight at
 * position 0. Tapping a cell moves the highlight by redrawing the old and new positions, then
 * passes the tapped option to the listener.
 */
package com.priravia.guaishouyiyou.ui.activity.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.bean.RechargeConfigBean;

import java.util.List;

public class MyDiamondAdapter extends RecyclerView.Adapter<MyDiamondAdapter.MyDiamondHolder> {

    private Context context;
    private List<RechargeConfigBean> rechargeConfigs;
    /**
     * Starts at 0 to agree with the option the constructor reports as selected.
     */
    private int selectedPosition = 0;
    private OnItemClickListener onItemClickListener;


    public MyDiamondAdapter(Context context, List<RechargeConfigBean> rechargeConfigs, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.rechargeConfigs = rechargeConfigs;
        this.onItemClickListener = onItemClickListener;
        if (rechargeConfigs != null && !rechargeConfigs.isEmpty()) {
            // The listener passed in must be non-null whenever the list has items, because it is
            // called here without a check.
            onItemClickListener.onItemClick(0, rechargeConfigs.get(0));
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * selectedPosition is kept as it is, so the highlight stays on the same index in the new list.
     */
    void refreshData(List<RechargeConfigBean> rechargeConfigs) {
        this.rechargeConfigs = rechargeConfigs;
        notifyDataSetChanged();

    }

    @Override
    public MyDiamondHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).
                inflate(R.layout.item_list_diamont_layout, parent, false);
        return new MyDiamondHolder(itemView);
    }

    public class MyDiamondHolder extends RecyclerView.ViewHolder {
        TextView tvAmound;
        TextView tvAmoundLabel;

        public MyDiamondHolder(View itemView) {
            super(itemView);
            tvAmound = itemView.findViewById(R.id.diamond_amount_tv);
            tvAmoundLabel = itemView.findViewById(R.id.tv_amount_label);


        }
    }

    @Override
    public void onBindViewHolder(MyDiamondHolder holder, int position) {
        // Both branches are needed because holders are recycled; without the else, a reused cell
        // could keep the highlight of an earlier position.
        if (selectedPosition == position) {
            holder.itemView.setBackgroundResource(R.drawable.boder_diamond_select_bg);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.white_bg);
        }
        RechargeConfigBean mRechargeConfigBean = rechargeConfigs.get(position);
        holder.tvAmoundLabel.setText("¥ " + mRechargeConfigBean.getRechargeAmount());
        holder.tvAmound.setText("" + mRechargeConfigBean.getTotalDiamondCount());
        // The position and option are captured at bind time. For example, with selection at 0,
        // tapping position 2 redraws cell 0 with the plain background and cell 2 with the
        // highlight.
        holder.itemView.setOnClickListener(v -> {

            // The old position is refreshed before the field changes, so that cell is rebound
            // without the highlight.
            notifyItemChanged(selectedPosition);
            selectedPosition = position;
            notifyItemChanged(selectedPosition);
            if (onItemClickListener != null) onItemClickListener.onItemClick(position, mRechargeConfigBean);
        });


    }

    private void onItemClicked(int position) {
        if (selectedPosition != position) {
            notifyItemChanged(selectedPosition);
            selectedPosition = position;
            notifyItemChanged(selectedPosition);
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null once the adapter is attached, since its size is read directly.
        return rechargeConfigs.size();
    }


    public interface OnItemClickListener {
        void onItemClick(int position, RechargeConfigBean rechargeConfigBean);
    }

}
