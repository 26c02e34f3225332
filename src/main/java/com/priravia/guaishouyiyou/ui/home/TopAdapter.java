/*
 * Draws a fixed row of five game tabs, each an icon with a name, and marks one as selected. The
 * selected tab shows its icon unchanged and black text, while the others get a dark color filter
 * on the icon and lighter text. Tapping a tab moves selectedPosition and rebinds both the old and
 * the new tab. The selection is kept only inside this adapter.
 */
package com.priravia.guaishouyiyou.ui.home;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.priravia.guaishouyiyou.R;

import jp.wasabeef.glide.transformations.ColorFilterTransformation;

public class TopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Parallel arrays indexed by adapter position. getItemCount uses gameIcons, so gameNames must
     * be at least as long.
     */
    private Integer gameIcons[] = {R.mipmap.sjz, R.mipmap.wzry, R.mipmap.wwqy, R.mipmap.aqtw, R.mipmap.wwqy};
    private String[] gameNames = {"三角洲", "王者荣耀", "无畏契约", "暗区突围", "无畏契约"};
    private Context context;
    /**
     * Starts at 0, so the first tab is drawn as selected.
     */
    private int selectedPosition = 0;

    public TopAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_top_item, parent, false);
        return new TopAdapterHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder keeps no view references, so both views are looked up on every bind.
        ImageView img = holder.itemView.findViewById(R.id.img);
        TextView textView = holder.itemView.findViewById(R.id.tv);

        textView.setText(gameNames[position]);

        if (selectedPosition == position) {
            textView.setTextColor(context.getColor(R.color.black));
            Glide.with(context)
                    .load(gameIcons[position])
                    .into(img);
        } else {
            textView.setTextColor(context.getColor(R.color.black_30));
            // Other tabs get a color filter through a Glide bitmap transform.
            Glide.with(context)
                    .load(gameIcons[position])
                    .apply(RequestOptions.bitmapTransform(new ColorFilterTransformation(Color.parseColor("#80000000")))) // #80000000为50%透明度的黑色
                    .into(img);
        }


        holder.itemView.setOnClickListener(v -> {
            // The old row is notified before selectedPosition changes. If tab 0 is selected and
            // tab 3 is tapped, rows 0 and 3 rebind, and row 0 is then drawn as unselected.
            notifyItemChanged(selectedPosition);  // 更新之前选中的项的UI
            selectedPosition = position;
            notifyItemChanged(position);  // 更新当前选中的项的UI

        });
    }

    @Override
    public int getItemCount() {
        return gameIcons.length;
    }

    /**
     * Plain holder with no fields. onBindViewHolder works through itemView directly.
     */
    public class TopAdapterHolder extends RecyclerView.ViewHolder {
        public TopAdapterHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
