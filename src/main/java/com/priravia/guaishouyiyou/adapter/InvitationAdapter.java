/*
 * Lists activities with cover, name, description, and a line combining time and status. Tapping a
 * row opens that activity's detail page by its id.
 */
package com.priravia.guaishouyiyou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.priravia.guaishouyiyou.bean.InvitationBean;
import com.priravia.guaishouyiyou.databinding.InvitationItemBinding;
import com.priravia.guaishouyiyou.tool.GlideUtil;
import com.priravia.guaishouyiyou.ui.activity.InvitationDetailsActivity;

import java.util.List;

/*活动列表*/
public class InvitationAdapter extends BaseAdapter<InvitationItemBinding, InvitationBean.RecordsBean> {

    public InvitationAdapter(Context context, List<InvitationBean.RecordsBean> list) {
        super(context, list);
    }

    @Override
    public ViewHolder<InvitationItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        InvitationItemBinding binding = InvitationItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        ViewHolder<InvitationItemBinding> holder = new ViewHolder<>(binding);
        // The listener is attached once per holder and looks up the record at click time, so it
        // opens whichever record the holder currently shows.
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (position >= 0 && position < list.size()) {
                InvitationDetailsActivity.start(mContext, list.get(position).getId());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder<InvitationItemBinding> holder, int position) {
        InvitationBean.RecordsBean bean = list.get(position);
        GlideUtil.loadCommon(mContext, bean.getImg(), holder.view.img);
        holder.view.tvName.setText(bean.getName());
        holder.view.tvDescription.setText(bean.getDescription());
        // Two spaces separate time and status. With %s, a null field prints as the text null.
        holder.view.tvCreateTimeStatus.setText(String.format("%s  %s", bean.getCreateTime(), bean.getStatus()));
    }
}
