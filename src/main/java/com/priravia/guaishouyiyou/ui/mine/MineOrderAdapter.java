/*
 * Binds a list of per-game order summaries (icon, game name, total count) into mine_order_item
 * rows. It remembers the last tapped row and reports each tap, with its position and the game id,
 * to an optional listener.
 */
package com.priravia.guaishouyiyou.ui.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.bean.PersonInfo;
import com.priravia.guaishouyiyou.tool.GlideUtil;
import com.priravia.guaishouyiyou.tool.OnItemClickListener;

import java.util.List;

public class MineOrderAdapter extends RecyclerView.Adapter<MineOrderAdapter.MyHolder> {

    /**
     * The caller's list is kept by reference; changes to it only show after the caller notifies
     * the adapter.
     */
    private final List<PersonInfo.ProductOrderGameSummaryBean> list;
    OnItemClickListener onItemClickListener;
    private Context context;
    /**
     * Index of the last tapped row; it starts at 0 before any tap.
     */
    private int selectedPosition = 0;

    public MineOrderAdapter(Context context, List<PersonInfo.ProductOrderGameSummaryBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //创建ViewHolder对象，返回一个布局item
        View inflate = LayoutInflater.from(context).inflate(R.layout.mine_order_item, parent, false);
        return new MyHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        PersonInfo.ProductOrderGameSummaryBean bean = list.get(position);
        GlideUtil.loadCommon(context,bean.getIcon(),holder.imageView);
        holder.game_name_tv.setText(bean.getGameName());
        holder.order_count_tv.setText(bean.getTotalCount());
        // A tap refreshes both the previous and the new selection, e.g. selected 0, tap row 2:
        // notifyItemChanged(0), selectedPosition = 2, notifyItemChanged(2). The listener then gets
        // the position and that row's gameId.
        holder.itemView.setOnClickListener(view -> {
            notifyItemChanged(selectedPosition); // 之前选中的item位置更新
            selectedPosition = position;
            notifyItemChanged(selectedPosition); // 当前选中item位置更新
            if (onItemClickListener != null) {
                // With no listener set, taps still update the selection.
                onItemClickListener.onItemClick(position, list.get(position).getGameId());
            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        public TextView game_name_tv, order_count_tv;
        public ImageView imageView;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img);
            game_name_tv = itemView.findViewById(R.id.game_name_tv);
            order_count_tv = itemView.findViewById(R.id.order_count_tv);

        }
    }
}
