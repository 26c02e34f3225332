/*
 * Shows a list of games as rows, each with the game's name and an icon loaded through GlideUtil,
 * and passes a tapped row's game to a listener registered with setOnItemClick. The adapter keeps
 * the list it was given, so getItemCount and onBindViewHolder always read that list as it
 * currently is.
 */
package com.priravia.guaishouyiyou.ui.home.moregame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.bean.HomeBean;
import com.priravia.guaishouyiyou.tool.GlideUtil;

import java.util.List;

public class AllGameClassItemAdapter extends RecyclerView.Adapter<AllGameClassItemAdapter.InnerViewHolder> {


    /**
     * The caller's list is stored as given, not copied. If it is changed later, the adapter must
     * be notified or the rows shown will be out of date.
     */
    private List<HomeBean.GamesBean> innerDataList;
    private final Context context;

    public AllGameClassItemAdapter(Context context, List<HomeBean.GamesBean> innerDataList) {

        this.innerDataList=innerDataList;
        this.context=context;
    }

    @Override
    public InnerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inner, parent, false);
        return new InnerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InnerViewHolder holder, int position) {

        HomeBean.GamesBean gamesBean = innerDataList.get(position);
        holder.textView.setText(gamesBean.getName());
        GlideUtil.loadCommon(context,gamesBean.getIconUrl(),holder.img);

        // The listener is set again on every bind, so a recycled row reports the game it was bound
        // to most recently, not the one it first showed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored until a listener has been set.
                if (onItemClick != null) {
                    onItemClick.onItemClick(gamesBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return innerDataList.size();
    }

    public static class InnerViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        ImageView img;

        public InnerViewHolder(View itemView) {
            super(itemView);
           textView = itemView.findViewById(R.id.text_view);
           img = itemView.findViewById(R.id.img);

        }

    }
    public interface onItemClick{
        void onItemClick(HomeBean.GamesBean gamesBean);
    }

    /**
     * Null until setOnItemClick is called. It is read when a tap happens, not when a row is bound.
     */
    onItemClick onItemClick;

    public void setOnItemClick(AllGameClassItemAdapter.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
