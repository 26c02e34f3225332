/*
 * Displays a row of pictures from a list of image addresses, loading each one with Glide and
 * framing the selected picture with a border drawable. The selection moves either through
 * setSelect or when a picture is tapped. A tap also passes the position and its address to the
 * optional click listener.
 */
package com.priravia.guaishouyiyou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.tool.OnItemClickListener;

import java.util.List;

public class CommodityPicItemAdapter extends RecyclerView.Adapter<CommodityPicItemAdapter.MyHolder> {
    private Context context;
    List<String> list;
    OnItemClickListener onItemClickListener;
    /**
     * Starts at 0, so the first picture is framed before any selection is made.
     */
    private int selectedPosition = 0;

    public CommodityPicItemAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.commodity_pic_item, viewGroup, false);
        return new MyHolder(view);
    }

    public void setSelect(int position) {
        // Both the old and new positions are rebound, the old one to lose its border and the new
        // one to gain it; moving from 2 to 5 refreshes just those two rows, and the click listener
        // is not called.
        notifyItemChanged(selectedPosition);
        selectedPosition = position;
        notifyItemChanged(position);
    }


    @Override
    public void onBindViewHolder(MyHolder holder, int position) {

        Glide.with(context).load(list.get(position)).into(holder.imageView);

        if (selectedPosition == position) {
            holder.itemView.setBackgroundResource(R.drawable.boder_bg);
        } else {
            // Rows are recycled, so the background must be cleared here or a reused row would keep
            // the border.
            holder.itemView.setBackground(null);
        }
        holder.imageView.setOnClickListener(v -> {
            notifyItemChanged(selectedPosition);
            selectedPosition = position;
            notifyItemChanged(position);
            // The listener is optional; without one a tap only moves the selection.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position, list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public MyHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.img);

        }
    }
}
