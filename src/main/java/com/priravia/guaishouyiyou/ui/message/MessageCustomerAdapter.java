/*
 * Binds official message entries to list rows. Each row shows the entry's title and content and
 * loads its image with Glide, falling back to a built-in icon while loading or on failure. The
 * context and the list come from BaseAdapter.
 */
package com.priravia.guaishouyiyou.ui.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.adapter.BaseAdapter;
import com.priravia.guaishouyiyou.adapter.ViewHolder;
import com.priravia.guaishouyiyou.bean.OfficialMsgBean;
import com.priravia.guaishouyiyou.databinding.MessageItemCustomerBinding;

import java.util.List;

/*官方消息*/
public class MessageCustomerAdapter extends BaseAdapter<MessageItemCustomerBinding, OfficialMsgBean.ListBean> {

    public MessageCustomerAdapter(Context context, List<OfficialMsgBean.ListBean> list) {
        super(context, list);
    }

    @Override
    public ViewHolder<MessageItemCustomerBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        MessageItemCustomerBinding binding = MessageItemCustomerBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder<MessageItemCustomerBinding> holder, int position) {
        OfficialMsgBean.ListBean bean = list.get(position);
        holder.view.title.setText(bean.getTitle());
        holder.view.content.setText(bean.getContent());
        // Placeholder and error images are set on every bind, so a recycled row never keeps the
        // previous entry's picture while loading.
        Glide.with(mContext)
                .load(bean.getImg())
                .placeholder(R.mipmap.customer_icon)
                .error(R.mipmap.customer_icon)
                .into(holder.view.img);
    }
}
