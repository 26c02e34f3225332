/*
 * Shows each task rule with its name, description, a progress bar, a count label and a completed
 * or not-completed label.
 */
package com.priravia.guaishouyiyou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.priravia.guaishouyiyou.bean.InvitationDetailsBean;
import com.priravia.guaishouyiyou.databinding.ItemInvitationDetailsTaskRuleBinding;

import java.util.List;

/*活动任务规则及进度*/
public class InvitationDetailsTaskRuleAdapter extends BaseAdapter<ItemInvitationDetailsTaskRuleBinding, InvitationDetailsBean.TaskRuleListBean> {

    public InvitationDetailsTaskRuleAdapter(Context context, List<InvitationDetailsBean.TaskRuleListBean> list) {
        super(context, list);
    }

    @Override
    public ViewHolder<ItemInvitationDetailsTaskRuleBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemInvitationDetailsTaskRuleBinding binding = ItemInvitationDetailsTaskRuleBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder<ItemInvitationDetailsTaskRuleBinding> holder, int position) {
        InvitationDetailsBean.TaskRuleListBean bean = list.get(position);
        // Target is floored at 1 and progress capped at target, so neither the bar nor the label
        // goes past full. For example, progress 7 of target 5 shows 5/5, and target 0 with
        // progress 0 shows 0/1.
        int target = Math.max(bean.getTarget(), 1);
        int progress = Math.min(bean.getProgress(), target);
        holder.view.tvRuleName.setText(bean.getRuleName());
        holder.view.tvRuleDescription.setText(bean.getRuleDescription());
        holder.view.pbTask.setMax(target);
        holder.view.pbTask.setProgress(progress);
        holder.view.tvProgress.setText(String.format("%d/%d", progress, target));
        // This label follows the isCompleted flag, not the counts, so it is set separately from
        // the bar.
        holder.view.tvCompleted.setText(bean.isCompleted() ? "已完成" : "未完成");
    }
}
