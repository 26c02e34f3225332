/*
 * Shows refund reasons as a multi-select list. Each tap flips the select flag on that reason's
 * bean and rebinds the row, and binding turns the flag into the TextView's selected state. The
 * selection lives in the caller's beans, and getSelecttext reads it back as one comma-joined
 * string.
 */
package com.priravia.guaishouyiyou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.bean.RefundReasonBean;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class RefundReasonAdapter extends RecyclerView.Adapter<RefundReasonAdapter.MyHolder> {

    List<RefundReasonBean> reasons;
    private Context context;


    public RefundReasonAdapter(Context context, List<RefundReasonBean> reasons) {
        this.context = context;
        this.reasons = reasons;
    }


    @NonNull
    @NotNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.refund_reason_item, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MyHolder holder, int position) {
        RefundReasonBean refundReasonBean = reasons.get(position);
        holder.reason_text.setText(refundReasonBean.getTitle());
        // Flipping the flag and then calling notifyItemChanged makes onBindViewHolder run again,
        // which applies the new selected state below.
        holder.itemView.setOnClickListener(v -> {
            refundReasonBean.setSelect(!refundReasonBean.isSelect());
            notifyItemChanged(position);
        });
        holder.reason_text.setSelected(refundReasonBean.isSelect());
    }

    /**
     * With reasons A, B and C where A and C are selected, this returns "A,C"; with nothing
     * selected it returns an empty string. Order follows the list.
     */
    public String getSelecttext() {
        List<String> list=new ArrayList<>();
        for (RefundReasonBean refundReasonBean : reasons) {
            if (refundReasonBean.isSelect()){
                list.add(refundReasonBean.getTitle());
            }
        }
        return String.join(",", list);
    }

    @Override
    public int getItemCount() {
        return reasons.size();
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        public TextView reason_text;

        public MyHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            reason_text = itemView.findViewById(R.id.reason_text);

        }
    }
}
