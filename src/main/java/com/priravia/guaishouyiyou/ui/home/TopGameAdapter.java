/*
 * Shows games as icon-and-name items and keeps track of one selected position, which starts at 0.
 * A tap, a match on a game id or a direct position can change the selection. Each change calls
 * notifyItemChanged on the old position and then on the new one, so only those two rows rebind.
 * Binding gives the selected item black text and a plain icon, and gives every other item faded
 * text and a darkened icon. Taps also pass the position and game id to an optional listener.
 */
package com.priravia.guaishouyiyou.ui.home;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.bean.HomeBean;
import com.priravia.guaishouyiyou.tool.OnItemClickListener;

import java.util.List;

import jp.wasabeef.glide.transformations.ColorFilterTransformation;

public class TopGameAdapter extends RecyclerView.Adapter<TopGameAdapter.MyHolder> {
    private Context context;
    private final List<HomeBean.GamesBean> games;
    private int selectedPosition = 0;
    OnItemClickListener onItemClickListener;
    public TopGameAdapter(Context context, List<HomeBean.GamesBean> games) {
        this.context = context;
        this.games = games;
    }
    public void  setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_top_item, parent, false);
        return  new MyHolder(view);
    }

    /**
     * Matches ids with TextUtils.equals, so two null ids count as equal. The first match wins, and
     * an id that is not in the list leaves the selection unchanged.
     */
    public void setSelect(HomeBean.GamesBean bean){
        for (int i = 0; i < games.size(); i++) {
            if(TextUtils.equals(games.get(i).getId(),bean.getId())){
                // The old position is refreshed before it is replaced so that its row rebinds as
                // unselected. Without this step, two rows would stay highlighted.
                notifyItemChanged(selectedPosition);
                selectedPosition = i;
                notifyItemChanged(selectedPosition);
                return;
            }
        }

    }

    /**
     * Requires a non-empty list: selectedPosition starts at 0, and get throws
     * IndexOutOfBoundsException on an empty list.
     */
    public HomeBean.GamesBean getSelectGameBean(){
        return games.get(selectedPosition);
    }

    /**
     * Uses the position as given, with no range check.
     */
    public void setSelect(int position){
        notifyItemChanged(selectedPosition);
        selectedPosition = position;
        notifyItemChanged(selectedPosition);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        HomeBean.GamesBean bean = games.get(position);
        holder.tv.setText(bean.getName());
        if(selectedPosition == position){
            holder.tv.setTextColor(context.getColor(R.color.black));
            Glide.with(context).load(bean.getIconUrl()).into(holder.img);
        }else{
            holder.tv.setTextColor(context.getColor(R.color.black_30));
            // The ARGB colour #80000000 is black at about half alpha, so it dims the icons of
            // unselected items.
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new ColorFilterTransformation(Color.parseColor("#80000000")));
            Glide.with(context).load(bean.getIconUrl()).apply(requestOptions).into(holder.img);
        }
        holder.itemView.setOnClickListener(v -> {
            notifyItemChanged(selectedPosition);
            selectedPosition = position;
            notifyItemChanged(selectedPosition);
            // The listener runs after the selection has been updated, so calling getSelectGameBean
            // inside the callback already returns the tapped game.
            if(onItemClickListener != null){
                onItemClickListener.onItemClick(position,bean.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    /**
     * Looks up the icon and title views from home_top_item once per holder, so binding does not
     * repeat findViewById.
     */
    public static class MyHolder extends RecyclerView.ViewHolder{
        ImageView img;
        TextView tv;
        public MyHolder(View view) {
            super(view);
            img = view.findViewById(R.id.img);
            tv = view.findViewById(R.id.tv);
        }
    }
}
