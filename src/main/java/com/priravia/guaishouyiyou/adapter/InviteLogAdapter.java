/*
 * Shows invite records as RecyclerView rows. The adapter keeps a reference to the caller's list,
 * so the caller must notify it after changing that list. onCreateViewHolder inflates
 * item_invite_log, and the holder finds its five views once. onBindViewHolder then copies the
 * record at the bound position into those views and loads the avatar through Glide.
 */
package com.priravia.guaishouyiyou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.bean.InviteLogBean;

import java.util.List;

public class InviteLogAdapter extends RecyclerView.Adapter<InviteLogAdapter.ClassFicationHolder> {
    /**
     * Held by reference, not copied; both the per-position lookup in onBindViewHolder and the row
     * count in getItemCount read this same list.
     */
    private final List<InviteLogBean.RecordsBean> recordsBeans;
    private Context context;
    public InviteLogAdapter(Context context, List<InviteLogBean.RecordsBean> recordsBeans) {
        this.context = context;
        this.recordsBeans = recordsBeans;
    }
    
    @Override
    public ClassFicationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the item root get layout params from
        // RecyclerView, while RecyclerView itself attaches the view.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_invite_log,parent,false);
        return new ClassFicationHolder(view);
    }

    @Override
    public void onBindViewHolder(ClassFicationHolder holder, int position) {
        // RecyclerView only binds positions from 0 to getItemCount() - 1, so this get stays in
        // range while the list matches the last notification.
        InviteLogBean.RecordsBean recordsBean = recordsBeans.get(position);
        holder.tv_nickname.setText(recordsBean.getInviteeNickname());
        holder.tv_inviteSource.setText(recordsBean.getInviteSource());
        holder.tv_inviteeMobile.setText(recordsBean.getInviteeMobile());
        holder.tv_createTime.setText(recordsBean.getCreateTime());
        // The Glide request follows the context's lifecycle. Loading into a recycled ImageView
        // replaces the earlier request, so a slow image from the row this holder showed before
        // does not appear here.
        Glide.with(context)
                .load(recordsBean.getInviteeAvatar())
                .into(holder.riv_img);
    }

    @Override
    public int getItemCount() {
        return recordsBeans.size();
    }

    public class ClassFicationHolder extends RecyclerView.ViewHolder{
        public ImageView riv_img;
        public TextView tv_nickname;
        public TextView tv_inviteSource;
        public TextView tv_inviteeMobile;
        public TextView tv_createTime;
        
        /**
         * Each view is looked up once per holder, so scrolling and rebinding reuse these
         * references instead of searching the layout again.
         */
        public ClassFicationHolder(@NonNull View itemView) {
            super(itemView);
            riv_img = itemView.findViewById(R.id.riv_img);
            tv_nickname = itemView.findViewById(R.id.tv_nickname);
            tv_inviteSource = itemView.findViewById(R.id.tv_inviteSource);
            tv_inviteeMobile = itemView.findViewById(R.id.tv_inviteeMobile);
            tv_createTime = itemView.findViewById(R.id.tv_createTime);
        }
    }
}
