/*
 * Lists product reviews, each row showing the reviewer's avatar, nickname, date and text above a
 * horizontal strip of that review's images. The images field is split on commas and handed to a
 * fresh nested adapter on every bind, so each row's inner list matches the review it currently
 * holds.
 */
package com.priravia.guaishouyiyou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.bean.ProduceBean;
import com.priravia.guaishouyiyou.tool.GlideUtil;
import com.priravia.guaishouyiyou.tool.SplitStringSafe;

import java.util.List;

public class EvaluateAdapter extends RecyclerView.Adapter<EvaluateAdapter.MyHolder>{
    private Context context;
    /**
     * Held by reference and read by position, so its size drives getItemCount.
     */
    private final List<ProduceBean.ReviewsBean> commentBeans;

    private int selectedPosition = 0;
    public EvaluateAdapter(Context context,List<ProduceBean.ReviewsBean> commentBeans) {
        this.context=context;
        this.commentBeans=commentBeans;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.evaluate_item, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        var commentBean = commentBeans.get(position);
        GlideUtil.loadHeadImage(context,commentBean.getUserAvatar(),holder.imageView);
        holder.nameTv.setText(commentBean.getUserNickname());
        holder.dateTv.setText(commentBean.getCreateTime());
        holder.commentTv.setText(commentBean.getContent());

        // The review's images arrive as one comma-separated string, and its pieces become the
        // items of the inner list.
        var split = SplitStringSafe.safeSplit(commentBean.getImages(), ",");
        var adapter = new EvaluateInnerAdapter(context, split);
        // A recycled row's nested list still holds the previous review's adapter, so both the
        // layout manager and the adapter are replaced on each bind; the strip scrolls horizontally
        // in normal, non-reversed order.
        holder.recycleview.setLayoutManager(new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false));
        holder.recycleview.setAdapter(adapter);


    }
    @Override
    public int getItemCount() {
        return commentBeans.size();
    }
    public class MyHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        TextView nameTv;
        TextView dateTv;

        TextView commentTv;

        public RecyclerView recycleview;

        /**
         * Looks up the row's views once when it is inflated, so binding only has to set their
         * content.
         */
        public MyHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img);

            nameTv = itemView.findViewById(R.id.name_tv);
            dateTv = itemView.findViewById(R.id.date_tv);
            commentTv = itemView.findViewById(R.id.comment_tv);
            recycleview = itemView.findViewById(R.id.recycleview);

        }
    }
}
