/*
 * Lists system messages in message_item rows, showing title, content and creation time next to a
 * fixed customer icon. It builds on BaseAdapter for the context, the list and the binding-based
 * holder. It adds removeItem so a caller can drop one message and let the RecyclerView animate the
 * change.
 */
package com.priravia.guaishouyiyou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.bean.SystemMsgBean;
import com.priravia.guaishouyiyou.databinding.MessageItemBinding;

import java.util.List;

public class SysMsgAdapter extends BaseAdapter<MessageItemBinding, SystemMsgBean.RecordsBean> {

    public SysMsgAdapter(Context context, List<SystemMsgBean.RecordsBean> list) {
        super(context, list);
    }

    @Override
    public ViewHolder<MessageItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        MessageItemBinding binding = MessageItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        ViewHolder<MessageItemBinding> holder = new ViewHolder<>(binding);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder<MessageItemBinding> holder, int position) {
        SystemMsgBean.RecordsBean recordsBean = list.get(position);
        holder.view.title.setText(recordsBean.getTitle());
        holder.view.content.setText(recordsBean.getContent());
        holder.view.tvCareTime.setText(recordsBean.getCreateTime());
        // Every row loads the same bundled icon, which is also used as the placeholder and error
        // image, so the view shows that icon while loading or on failure.
        Glide.with(mContext)
                .load(R.mipmap.customer_icon)
                .placeholder(R.mipmap.customer_icon)
                .error(R.mipmap.customer_icon)
                .into(holder.view.img);


    }
    public void removeItem(int position) {
        // Positions outside the list, including -1 (RecyclerView.NO_POSITION), are ignored instead
        // of throwing.
        if (position >= 0 && position < list.size()) {
            list.remove(position);
            // The removal is reported to the RecyclerView only after the list shrinks, so the
            // adapter's count already matches when the animation runs.
            notifyItemRemoved(position);
            // The rows after the removed one each move up by one, so their positions are rebound.
            // For example, removing position 2 from 6 items leaves 5, and the range covers
            // positions 2 to 4, which is 3 items.
            notifyItemRangeChanged(position, list.size() - position);
        }
    }
}
