/*
 * Lists the user's own draw records, each with prize cover, prize name and draw time taken
 * straight from the record with no formatting.
 */
package com.priravia.guaishouyiyou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.priravia.guaishouyiyou.bean.InvitationDetailsBean;
import com.priravia.guaishouyiyou.databinding.ItemInvitationDetailsPrizeLogBinding;
import com.priravia.guaishouyiyou.tool.GlideUtil;

import java.util.List;

/*我的抽奖记录*/
public class InvitationDetailsPrizeLogAdapter extends BaseAdapter<ItemInvitationDetailsPrizeLogBinding, InvitationDetailsBean.MyDrawRecordsBean> {

    public InvitationDetailsPrizeLogAdapter(Context context, List<InvitationDetailsBean.MyDrawRecordsBean> list) {
        super(context, list);
    }

    @Override
    public ViewHolder<ItemInvitationDetailsPrizeLogBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemInvitationDetailsPrizeLogBinding binding = ItemInvitationDetailsPrizeLogBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder<ItemInvitationDetailsPrizeLogBinding> holder, int position) {
        InvitationDetailsBean.MyDrawRecordsBean bean = list.get(position);
        // All three fields are set on every bind, so a recycled row shows only the current
        // record's values.
        GlideUtil.loadCommon(mContext, bean.getPrizeCover(), holder.view.rivPrizeCover);
        holder.view.tvPrizeName.setText(bean.getPrizeName());
        holder.view.tvCreateTime.setText(bean.getCreateTime());
    }
}
