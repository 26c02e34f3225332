/*
 * Shows an album of image URLs as tiles cropped to a fixed 110dp height. A tap opens a swipeable
 * full-screen preview of the whole album, starting at the tapped image. The static preview helper
 * is package-visible and is also called by EvaluateInnerAdapter, so both image lists use one
 * preview path through PictureSelector with a Glide image engine.
 */
package com.priravia.guaishouyiyou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.priravia.guaishouyiyou.databinding.ImgItemBinding;
import com.priravia.guaishouyiyou.tool.Dputils;
import com.priravia.guaishouyiyou.tool.GlideEngine;
import com.priravia.guaishouyiyou.tool.GlideUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/*TA的相册*/
public class ImgAdapter extends BaseAdapter<ImgItemBinding, String> {

    public ImgAdapter(Context context, String[] imgs) {
        super(context, imgs == null ? new ArrayList<>() : Arrays.asList(imgs));
    }

    @Override
    public ViewHolder<ImgItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ImgItemBinding binding = ImgItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        // 三列网格，图片固定高度裁剪显示
        binding.img.getLayoutParams().height = Dputils.dp2pxConvertInt(mContext, 110);
        binding.img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ViewHolder<ImgItemBinding> holder = new ViewHolder<>(binding);
        holder.itemView.setOnClickListener(v -> {
            // The row is looked up when the click happens, and out-of-range positions are ignored,
            // as in the other image adapters.
            int position = holder.getBindingAdapterPosition();
            if (position >= 0 && position < list.size()) {
                preview(mContext, list, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder<ImgItemBinding> holder, int position) {
        GlideUtil.loadCommon(mContext, list.get(position), holder.view.img);
    }

    //大图预览
    static void preview(Context context, List<String> urls, int position) {
        // Wraps every URL in order as a LocalMedia whose path is the URL, so preview indexes match
        // list positions. For example, position 2 in a five-image list opens on the third image,
        // with all five swipeable.
        ArrayList<LocalMedia> medias = new ArrayList<>();
        for (String url : urls) {
            LocalMedia media = new LocalMedia();
            media.setPath(url);
            medias.add(media);
        }
        // Builds a fresh Glide engine on each call and passes it to the preview screen, which
        // loads the paths from it.
        PictureSelector.create(context)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .startActivityPreview(position, false, medias);
    }
}
