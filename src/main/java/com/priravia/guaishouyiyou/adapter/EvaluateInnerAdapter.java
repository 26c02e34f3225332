/*
 * Shows image URLs as a horizontal row of fixed-size square thumbnails, and a tap opens
 * ImgAdapter's full-screen preview at the tapped image. Sizes are forced in code when each holder
 * is created. Binding only loads the URL into the image view.
 */
package com.priravia.guaishouyiyou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.priravia.guaishouyiyou.databinding.CommodityPicInnerItemBinding;
import com.priravia.guaishouyiyou.tool.Dputils;
import com.priravia.guaishouyiyou.tool.GlideUtil;

import java.util.ArrayList;
import java.util.Arrays;

/*评价 / 完成凭证 图片横向列表*/
public class EvaluateInnerAdapter extends BaseAdapter<CommodityPicInnerItemBinding, String> {

    public EvaluateInnerAdapter(Context context, String[] imgs) {
        // A null array becomes an empty list, which gives zero items. Arrays.asList wraps the
        // array as a fixed-size list, so adding or removing items through list throws.
        super(context, imgs == null ? new ArrayList<>() : Arrays.asList(imgs));
    }

    @Override
    public ViewHolder<CommodityPicInnerItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        CommodityPicInnerItemBinding binding = CommodityPicInnerItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        // 横向列表，每张图固定大小
        int size = Dputils.dp2pxConvertInt(mContext, 80);
        // The cast works because inflate with this RecyclerView as parent and attach false gives
        // the root RecyclerView.LayoutParams.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.getRoot().getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        layoutParams.rightMargin = Dputils.dp2pxConvertInt(mContext, 8);
        binding.getRoot().setLayoutParams(layoutParams);
        binding.img.getLayoutParams().height = size;
        binding.img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ViewHolder<CommodityPicInnerItemBinding> holder = new ViewHolder<>(binding);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time because one holder is reused for many rows.
            // NO_POSITION (-1) or an out-of-range index means the row is gone or not yet bound,
            // and the click is ignored.
            int position = holder.getBindingAdapterPosition();
            if (position >= 0 && position < list.size()) {
                ImgAdapter.preview(mContext, list, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder<CommodityPicInnerItemBinding> holder, int position) {
        GlideUtil.loadCommon(mContext, list.get(position), holder.view.img);
    }
}
