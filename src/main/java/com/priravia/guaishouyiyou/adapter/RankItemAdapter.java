/*
 * Fills rank_item rows with one RankBean each: rank number, nickname, avatar and a count. The
 * isBoss flag, fixed in the constructor, chooses between two ways of filling the same row. In boss
 * mode the first three positions show a medal image instead of the number, and the count comes
 * from the total amount. In the other mode the count is the bean's value. A bold font from assets
 * is applied to the number and count views when each holder is created.
 */
package com.priravia.guaishouyiyou.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.bean.RankBean;
import com.priravia.guaishouyiyou.tool.GlideUtil;

import java.util.List;

public class RankItemAdapter extends RecyclerView.Adapter<RankItemAdapter.ClassFicationHolder> {
    int selectedPosition = 0;
    private final Context context;
    private final List<RankBean> rankBeanList;
    /**
     * Set once at construction, so switching modes means building a new adapter.
     */
    private final boolean isBoss;

    public RankItemAdapter(Context context, List<RankBean> rankBeanList,boolean isBoss) {
        this.context = context;
        this.rankBeanList = rankBeanList;
        this.isBoss = isBoss;
    }

    @NonNull
    @Override
    public ClassFicationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.rank_item, parent, false);
        ClassFicationHolder classFicationHolder = new ClassFicationHolder(view);
        // The typeface is applied at holder creation rather than on bind because it is the same
        // for every row.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/AlimamaShuHeiTi-Bold.ttf");
        classFicationHolder.numberText.setTypeface(typeface);
        classFicationHolder.count.setTypeface(typeface);
        return classFicationHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ClassFicationHolder holder, int position) {
        RankBean rankBean = rankBeanList.get(position);
        // Concatenating with an empty string gives setText a CharSequence, whatever type getRank
        // returns.
        holder.numberText.setText(rankBean.getRank() + "");
        holder.nameText.setText(rankBean.getNickname());
        if (isBoss) {
            // Medals depend on the row position, not on the bean's rank, so the list must already
            // be ordered best first; position 0 shows rank_1 whatever its getRank value is.
            if (position < 3) {
                holder. numberText.setVisibility(View.GONE);
                holder.num_img.setVisibility(View.VISIBLE);
                if (position == 0) {
                    holder.num_img.setImageResource(R.mipmap.rank_1);
                }else if (position == 1) {
                    holder.num_img.setImageResource(R.mipmap.rank_2);
                }else if (position == 2) {
                    holder.num_img.setImageResource(R.mipmap.rank_3);
                }
            }else {
                // Both visibilities are reset for position 3 and above, because a holder recycled
                // from a top-three row would otherwise keep the number hidden and the medal
                // visible.
                holder.numberText.setVisibility(View.VISIBLE);
                holder.num_img.setVisibility(View.GONE);
            }
            holder.count.setText(rankBean.getTotalAmount() + "");
        } else {
            // In this mode the number and medal visibility are never touched, so they stay as the
            // inflated layout defines them.
            holder.count.setText(rankBean.getValue());
        }
        //加载图片
        GlideUtil.loadHeadImage(context, rankBean.getAvatar(), holder.imageView);
    }

    @Override
    public int getItemCount() {
        // The count follows the list passed to the constructor, which is held by reference.
        return rankBeanList.size();
    }

    public class ClassFicationHolder extends RecyclerView.ViewHolder {

        ImageView imageView,num_img;
        TextView numberText;
        TextView nameText, count;


        /**
         * The five child views are resolved once per holder for reuse across binds.
         */
        public ClassFicationHolder(@NonNull View itemView) {
            super(itemView);
            numberText = itemView.findViewById(R.id.number_tv);
            nameText = itemView.findViewById(R.id.name_tv);
            count = itemView.findViewById(R.id.count_tv);
            imageView = itemView.findViewById(R.id.head_iv);
            num_img = itemView.findViewById(R.id.num_img);

        }
    }
}
