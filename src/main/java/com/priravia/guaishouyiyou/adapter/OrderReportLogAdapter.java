/*
 * Binds report log entries into item_order_report_log rows. Each entry has a creator avatar,
 * nickname, time, text content and an optional comma-separated list of image URLs. Images become
 * rounded tiles added at bind time into a FlexboxLayout. Tapping a tile opens the PictureSelector
 * preview over all of that entry's images, starting at the tapped one. Both the avatar and the
 * tiles load through Glide with the adapter's context.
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
import com.google.android.flexbox.FlexboxLayout;
import com.priravia.guaishouyiyou.R;
import com.priravia.guaishouyiyou.bean.OrderReportLogBean;
import com.priravia.guaishouyiyou.tool.Dputils;
import com.priravia.guaishouyiyou.tool.GlideEngine;
import com.priravia.guaishouyiyou.tool.SplitStringSafe;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class OrderReportLogAdapter extends RecyclerView.Adapter<OrderReportLogAdapter.ClassFicationHolder> {
    private final List<OrderReportLogBean.ListBean> recordsBeans;
    private final Context context;
    
    public OrderReportLogAdapter(Context context, List<OrderReportLogBean.ListBean> recordsBeans) {
        this.context = context;
        this.recordsBeans = recordsBeans;
    }
    
    @Override
    public ClassFicationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_report_log, parent, false);
        return new ClassFicationHolder(view);
    }
    
    @Override
    public void onBindViewHolder(ClassFicationHolder holder, int position) {
        OrderReportLogBean.ListBean recordsBean = recordsBeans.get(position);
        holder.tv_nickname.setText(recordsBean.getCreatorNickname());
        holder.tv_care_time.setText(recordsBean.getCreatedTime());
        Glide.with(context).load(recordsBean.getCreatorAvatar()).into(holder.iv_creatorAvatar);
        holder.tv_content.setText(recordsBean.getContent());
        // Cleared first because the holder may be recycled; without this, tiles from an earlier
        // entry would remain and the new ones would be appended after them.
        holder.flexbox_container.removeAllViews();
        // A null images field leaves the container empty; otherwise the string is split on commas
        // through SplitStringSafe.safeSplit.
        if (recordsBean.getImages() != null) {
            String[] array = SplitStringSafe.safeSplit(recordsBean.getImages(), ",");
            // One LocalMedia per URL, in the same order as the tiles, so a tile's index is also
            // its preview index; every tile of this entry shares this list.
            ArrayList<LocalMedia> imgUrls = new ArrayList<>();
            for (String url : array) {
                LocalMedia media = new LocalMedia();
                media.setPath(url);
                imgUrls.add(media);
            }
            for (int i = 0; i < array.length; i++) {
                RoundedImageView imageView = new RoundedImageView(context);
                // Width and height use the same value, so each tile is square; setPadding takes
                // raw pixels, so the 4 is not scaled the way these sizes are.
                int width = Dputils.dp2pxConvertInt(context, 100);
                imageView.setLayoutParams(new ViewGroup.LayoutParams(width, width));
                imageView.setCornerRadius(Dputils.dp2pxConvertInt(context, 10));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setPadding(4, 4, 4, 4);
                Glide.with(context).load(array[i]).into(imageView);
                // Copy of the loop index, because the lambda can only capture an effectively final
                // variable; for the third tile it is 2, and the preview opens on the third image.
                int finalI = i;
                imageView.setOnClickListener(v -> PictureSelector.create(context)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .startActivityPreview(finalI, false, imgUrls));
                holder.flexbox_container.addView(imageView);
            }
        }
    }
    
    @Override
    public int getItemCount() {
        return recordsBeans.size();
    }
    
    /**
     * Static nested holder with no reference to the adapter; it caches the row's views, found once
     * in the constructor.
     */
    public static class ClassFicationHolder extends RecyclerView.ViewHolder {
        public ImageView iv_creatorAvatar;
        public TextView tv_nickname;
        public TextView tv_care_time;
        public TextView tv_content;
        public FlexboxLayout flexbox_container;
        
        public ClassFicationHolder(@NonNull View itemView) {
            super(itemView);
            iv_creatorAvatar = itemView.findViewById(R.id.iv_creatorAvatar);
            tv_nickname = itemView.findViewById(R.id.tv_nickname);
            tv_care_time = itemView.findViewById(R.id.tv_care_time);
            tv_content = itemView.findViewById(R.id.tv_content);
            flexbox_container = itemView.findViewById(R.id.flexbox_container);
        }
    }
}
