/*
 * Shows statement rejection records as rows, each giving a rejection time and a rejection reason
 * with Chinese labels in front. It builds on BaseAdapter, which supplies mContext, the list and a
 * ViewHolder that holds a view binding. It inflates a StatementRejectItemBinding for each holder
 * and fills its two text views on bind.
 */
package com.priravia.guaishouyiyou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.priravia.guaishouyiyou.bean.StateMentRejectBean;
import com.priravia.guaishouyiyou.databinding.StatementRejectItemBinding;

import java.util.List;

public class StateMentRejectAdapter extends BaseAdapter<StatementRejectItemBinding, StateMentRejectBean.ListBean> {

    public StateMentRejectAdapter(Context context, List<StateMentRejectBean.ListBean> list) {
        super(context, list);
    }

    @Override
    public ViewHolder<StatementRejectItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView attaches the row itself.
        StatementRejectItemBinding binding = StatementRejectItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        ViewHolder<StatementRejectItemBinding> holder = new ViewHolder<>(binding);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder<StatementRejectItemBinding> holder, int position) {
        // The position must lie inside the list BaseAdapter holds, since it is read directly with
        // get.
        StateMentRejectBean.ListBean listBean = list.get(position);
        // The labels are joined with plain string concatenation, so a null time or reason appears
        // as the text null after the label.
        holder.view.statementDateTv.setText("驳回时间："+listBean.getOperationTime());
        holder.view.statementReasonTv.setText("驳回原因："+listBean.getReason());

    }

}
