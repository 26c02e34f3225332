/*
 * Binds a list of order messages to rows showing the sender's nickname, the content, the creation
 * time and an avatar. The adapter keeps the caller's list rather than a copy. refreshData swaps in
 * a new list, addData and removeItem change the current one in place, and getDataList hands back
 * that same list, so changes made outside appear after the next notify.
 */
package com.priravia.guaishouyiyou.ui.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.bean.OrderMessage;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MessageItemAdapter extends RecyclerView.Adapter<MessageItemAdapter.ClassFicationHolder> {
    private Context context;
    private List<OrderMessage> messageList;
    int selectedPosition = 0; //设置默认选择项

    public MessageItemAdapter(Context context, List<OrderMessage> messageList) {

        this.context = context;
        this.messageList = messageList;
    }

    @Override
    public ClassFicationHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.message_item, parent, false);
        return new ClassFicationHolder(view);
    }

    public void removeItem(int position) {
        // Positions outside the list are ignored instead of throwing.
        if (position >= 0 && position < messageList.size()) {
            messageList.remove(position);
            notifyItemRemoved(position);
            // Rebinds the rows after the removed one so their holders pick up their new positions.
            // Example: removing position 1 from 5 items leaves 4, and positions 1 to 3 are
            // refreshed.
            notifyItemRangeChanged(position, messageList.size() - position);
        }
    }

    @Override
    public void onBindViewHolder(ClassFicationHolder holder, int position) {

        OrderMessage orderMessage = messageList.get(position);

        holder.nameText.setText(orderMessage.getFromUserNickname());
        holder.content.setText(orderMessage.getContent());

       //订单时间
        holder.tv_care_time.setText(orderMessage.getCreateTime());
        // customer_icon is shown while the avatar loads and also when loading fails.
        Glide.with(context).load(orderMessage.getFromUserAvatar()).placeholder(R.mipmap.customer_icon).
                error(R.mipmap.customer_icon).into(holder.imageView);

    }


    void refreshData(List<OrderMessage> list) {
        // Keeps the given list itself, so later addData and removeItem calls modify the caller's
        // list.
        this.messageList = list;
        notifyDataSetChanged();
    }

    void addData(List<OrderMessage> list) {
        this.messageList.addAll(list);
        notifyDataSetChanged();
    }

    List<OrderMessage> getDataList(){
        return messageList;
    }
    @Override
    public int getItemCount() {
        return messageList.size();
    }

    /**
     * Looks up the four views once per inflated row, so onBindViewHolder only sets their content.
     */
    public class ClassFicationHolder extends RecyclerView.ViewHolder {

        private TextView nameText;
        private TextView content;
        private RoundedImageView imageView;
        private TextView tv_care_time;

        public ClassFicationHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.title);
            content = itemView.findViewById(R.id.content);
            imageView = itemView.findViewById(R.id.img);
            tv_care_time = itemView.findViewById(R.id.tv_care_time);

        }

    }
}
